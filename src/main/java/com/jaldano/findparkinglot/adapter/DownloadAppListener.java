/*
 * Handles a tap on the button of a recommended app that is not installed. An empty url shows a
 * toast through the adapter's context, and any other url is opened with an ACTION_VIEW intent.
 */
package com.jaldano.findparkinglot.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.entity.RecAPP;

class DownloadAppListener implements View.OnClickListener {

	private final RecAPP app;
	final RecAppAdapter adapter;

	DownloadAppListener(RecAppAdapter adapter, RecAPP app) {
		super();
		this.adapter = adapter;
		this.app = app;
	}

	@Override
	public void onClick(View v) {	
		
        // The literal comes first so the comparison itself never dereferences app.url.
        if("".equals(app.url)){
        	AppUtils.showToast(adapter.context, "敬请期待！");
        }
        else{
        	
            Uri uri = Uri.parse(app.url);  
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app handles the uri, the user is told instead.
            try {
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppUtils.showToast(adapter.context, "无法打开下载链接！");
            }
        }
       		
	}
}

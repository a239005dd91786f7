/*
 * Handles the add-lot server reply on the handler's thread. It hides the progress dialog and
 * parses the reply into a map. When the map's msgcode is 200, it stores a Parklot built from the
 * activity's form fields through parkinglotApi. The server's msgstr is then shown as a toast,
 * whatever the code was.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.util.LogUtil;

import java.util.Map;

class AddLotHandler extends Handler {
	
	public static final int REQUEST_RESPONSE = 0;
	
	final AddNewLotActivity activity;
	
	AddLotHandler(AddNewLotActivity aActivity) {
		activity = aActivity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		
		switch (msg.what) {
		
		case REQUEST_RESPONSE:
			
			activity.dismissDialog();
			
			String content = (String) msg.obj;
			
			Map<String, String> result = activity.parseResponse(content);
			
			if (result != null) {
				
				try {
					// A missing or non-numeric msgcode makes valueOf throw NumberFormatException.
					// That skips the save but still reaches the toast. A null map skips both.
					int status = Integer.valueOf(result.get("msgcode"));
					if (status == 200) {
						Parklot parklot = new Parklot();
						parklot.name = activity.lotName;
						parklot.pid = activity.lotPid;
						parklot.total = activity.totalSpaces;
						parklot.lat = activity.latitude;
						parklot.lon = activity.longitude;
						parklot.address = activity.addressText;
						
						activity.parkinglotApi.addParklot(parklot);
						
						LogUtil.log("Parklot", parklot.toString());
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				
				Toast.makeText(activity, result.get("msgstr"), Toast.LENGTH_SHORT).show();
			}
			
			break;
		}
	}

}

/*
 * Loading dialog built from the customprogressdialog layout and the CustomProgressDialog style.
 * Use create, so the layout is set before setTitle or setMessage look up their text views.
 */
package com.jaldano.findparkinglot.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;

/**
 * 加载数据时显示的对话框
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
	}

	public static LoadingDialog create(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setContentView(R.layout.customprogressdialog);
		dialog.setCancelable(true);
		return dialog;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		TextView titleView = (TextView) findViewById(R.id.title);
		// findViewById returns null until a content view is set; in that case the text is simply
		// not shown.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setMessage(String message) {
		TextView messageView = (TextView) findViewById(R.id.id_tv_loadingmsg);
		if (messageView != null) {
			messageView.setText(message);
		}
	}
}

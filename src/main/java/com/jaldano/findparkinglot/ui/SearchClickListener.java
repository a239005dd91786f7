/*
 * Handles both buttons on the search screen. A click on the search button sends empty message 0 to
 * the activity's searchHandler. A click on any other view opens a voice recognition dialog, and
 * its results go to a VoiceResultListener.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;

import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.jaldano.findparkinglot.R;

/**
 * 搜索界面的【搜索】和【语音】按钮：搜索交给searchHandler，语音打开识别对话框，结果填入关键词
 */
class SearchClickListener implements View.OnClickListener {

	final SearchActivity activity;

	SearchClickListener(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_search) {
			activity.searchHandler.sendEmptyMessage(0);
		} else {
			BaiduASRDigitalDialog dialog = new BaiduASRDigitalDialog(activity, new Bundle());
			dialog.setDialogRecognitionListener(new VoiceResultListener(activity));
			dialog.show();
		}
	}

}

/*
 * Fills the search box with the top voice-recognition result and places the cursor at its end.
 * Only the first entry of results_recognition is used. Its last character is cut off before use.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;

import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;

import java.util.ArrayList;

class VoiceResultListener implements DialogRecognitionListener {
	
	final SearchActivity activity;
	
	VoiceResultListener(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResults(Bundle results) {
		ArrayList<String> rs = results != null ? results.getStringArrayList("results_recognition") : null;
		
		if (rs != null && rs.size() > 0) {
			String vr = rs.get(0);
			
			//去掉识别结果的最后一个字符
			vr = vr.substring(0, vr.length()-1);
			
			activity.keywordEdit.setText(vr);
			// For a 5-character result, the text becomes 4 characters and the cursor goes to index
			// 4, after the last one.
			activity.keywordEdit.setSelection(vr.length());
		}
	}

}

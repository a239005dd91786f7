package com.baidu.voicerecognition.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu speech recognition SDK's dialog. Neither a microphone nor the speech
 * service can be had here, so the words are typed; on OK they reach the listener as the
 * recognizer would hand them on: one sentence ending in a full stop, under "results_recognition".
 * The parameters Bundle (the SDK's keys and settings) is accepted and ignored.
 */
public class BaiduASRDigitalDialog extends AlertDialog implements DialogInterface.OnClickListener {

	private final EditText speechEdit;

	private DialogRecognitionListener listener;

	public BaiduASRDigitalDialog(Context context, Bundle params) {
		super(context);
		setTitle("请说出关键词");
		speechEdit = new EditText(context);
		speechEdit.setId(android.R.id.input);
		speechEdit.setHint("在此输入要说的话");
		setView(speechEdit);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
	}

	public void setDialogRecognitionListener(DialogRecognitionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String words = speechEdit.getText().toString().trim();
		// Nothing heard gives no result, as with the recognizer.
		if (listener == null || words.length() == 0) {
			return;
		}
		ArrayList<String> sentences = new ArrayList<String>();
		sentences.add(words + "。");
		Bundle results = new Bundle();
		results.putStringArrayList("results_recognition", sentences);
		listener.onResults(results);
	}
}

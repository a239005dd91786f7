package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

/**
 * Stand-in for the listener of the Baidu speech recognition SDK's dialog: it receives the
 * recognized sentences under "results_recognition" (an ArrayList of String).
 */
public interface DialogRecognitionListener {

	void onResults(Bundle results);
}

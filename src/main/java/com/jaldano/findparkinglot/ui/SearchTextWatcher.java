/*
 * Reacts to edits of the search keyword. Every change clears the current results and, if an
 * adapter exists, refreshes it so the list empties. It then swaps the buttons: non-empty text
 * shows the search button and hides the voice button, and empty text does the reverse.
 */
package com.jaldano.findparkinglot.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
	
	final SearchActivity activity;
	
	SearchTextWatcher(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		activity.parklots.clear();
		if (activity.resultAdapter != null)
			activity.resultAdapter.notifyDataSetChanged();
		
		if (activity.keywordEdit.getText() != null) {
			if (!TextUtils.isEmpty(activity.keywordEdit.getText().toString())) {
				activity.searchButton.setVisibility(View.VISIBLE);
				activity.voiceButton.setVisibility(View.GONE);
			} else {
				activity.searchButton.setVisibility(View.GONE);
				activity.voiceButton.setVisibility(View.VISIBLE);
			}
		}
	}

}

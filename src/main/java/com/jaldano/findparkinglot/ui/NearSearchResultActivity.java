/*
 * Lists the places found by a search around a parking lot. It reads the NearSearchResult list from
 * the RESULTS_EXTRA extra, shows it through NearSearchResultAdapter, and hands taps on items to
 * NearSearchResultItemClickListener.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.adapter.NearSearchResultAdapter;
import com.jaldano.findparkinglot.entity.NearSearchResult;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.List;

/**
 * 停车场周边检索的结果
 */
public class NearSearchResultActivity extends BaseActivity {

	/** 检索结果（NearSearchResult列表）的Intent参数名 */
	public static final String RESULTS_EXTRA = "near_search_results";

	NearSearchResultAdapter resultAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.near_search_result_main);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_near_search_result_main);
		titleView.getTitleView().setText(getString(R.string.str_near_search));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new NearSearchResultCloseListener(this));

		List<NearSearchResult> results = getIntent().getParcelableArrayListExtra(RESULTS_EXTRA);
		resultAdapter = new NearSearchResultAdapter(this, results);

		ListView listView = (ListView) findViewById(R.id.near_search_result_list);
		// The empty view replaces the list whenever the adapter reports no items, which is the
		// case when the search found nothing.
		listView.setEmptyView(findViewById(R.id.tv_no_data));
		listView.setAdapter(resultAdapter);
		listView.setOnItemClickListener(new NearSearchResultItemClickListener(this));
	}
}

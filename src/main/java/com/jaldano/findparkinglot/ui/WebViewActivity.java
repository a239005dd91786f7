/*
 * Shows one web page in a WebView, chosen by the intent_type extra. Most types use fixed URLs;
 * TYPE_CUSTOM_URL takes the str_url extra, and TYPE_ADVERT reads a preference with a default.
 * onCreate picks the URL and title, sets up the WebView, then posts MSG_LOAD_URL to
 * WebViewHandler, which loads url. The refresh button on the BBS page posts the same message.
 * PageClient keeps link navigation inside the WebView and shows a loading dialog from page start
 * to page finish.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.view.ComTitle;

public class WebViewActivity extends BaseActivity {

	public static final String INTENT_TYPE_EXTRA = "intent_type";
	
	public static final int TYPE_FAQ = 0;	
	public static final int TYPE_LEASE_SEARCH = 1;
	public static final int TYPE_TEAM = 2;
	public static final int TYPE_HOSPITAL_HOME = 3;
	public static final int TYPE_BBS = 4;
	public static final int TYPE_CUSTOM_URL = 5;
	public static final int TYPE_ADVERT = 6;
	public static final int TYPE_HOSPITAL_SITE = 7;
	
	/**
	 * Message code shared with WebViewHandler and RefreshClickListener. When it arrives, the
	 * handler loads url.
	 */
	static final int MSG_LOAD_URL = 1;
	

	WebView webView = null;
	/**
	 * Read by WebViewHandler on every load. It stays empty if intentType matches none of the
	 * types.
	 */
	String url = ""; 
	
	private int intentType;
	private String appName = "";
	private String extraUrl = "";
	private String advTitle = "";
	
	/**
	 * Built when the activity is constructed, so it is tied to the looper of the thread that
	 * creates the activity.
	 */
	Handler loadHandler = new WebViewHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		
		Intent intent = getIntent();
		if (intent == null) {
			finish();
		}
	
		// A missing intent_type means TYPE_FAQ.
		intentType = intent.getIntExtra(INTENT_TYPE_EXTRA, TYPE_FAQ);
		appName = intent.getStringExtra("appName");
		extraUrl = intent.getStringExtra("str_url");
		advTitle = intent.getStringExtra("adv_title");
		
		if (intentType == TYPE_FAQ) {
			url = "http://portal.example/index.php?m=list&a=index&id=3";
		} else if (intentType == TYPE_LEASE_SEARCH) {
			url = "http://city.example/lease/search";
		} else if (intentType == TYPE_TEAM) {
			url = "http://portal.example/index.php?m=page&a=index&id=1";
		} else if (intentType == TYPE_HOSPITAL_HOME) {
			url = "http://clinic.example/";
		} else if (intentType == TYPE_BBS) {
			url = "http://forum.example/";
		} else if (intentType == TYPE_CUSTOM_URL) {
			url = extraUrl;
		} else if (intentType == TYPE_ADVERT) {
			// Uses the advert.url preference when one is stored, otherwise the built-in default
			// address.
			url = PreferenceUtil.getInstance(this).getString("advert.url", "http://203.0.113.10/app/innerweb/angel/");
		} else if (intentType == TYPE_HOSPITAL_SITE) {
			url = "http://clinic.example/";
		}
		
		setupViews();
		// Posting the load with a 10 ms delay makes it run from the message queue after onCreate
		// returns and the views exist.
		loadHandler.sendEmptyMessageDelayed(MSG_LOAD_URL, 10);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	private void setupViews() {
		ComTitle titleView = (ComTitle) findViewById(R.id.title_about_software);
		TextView titleText = titleView.getTitleView();
		if (intentType == TYPE_FAQ) {
			titleText.setText(getString(R.string.title_frequently_asked_questions));
		} else if (intentType == TYPE_LEASE_SEARCH) {
			titleText.setText(getString(R.string.title_lease_search));
		} else if (intentType == TYPE_TEAM) {
			titleText.setText(getString(R.string.title_about_team));
		} else if (intentType == TYPE_HOSPITAL_HOME) {
			titleText.setText(appName);
		} else if (intentType == TYPE_BBS) {
			titleText.setText(getString(R.string.title_spitslot));
			
			Button rightButton = titleView.getRightButton();
			rightButton.setBackgroundResource(R.drawable.btn_refresh);
			rightButton.setVisibility(View.VISIBLE);
			
			rightButton.setOnClickListener(new RefreshClickListener(this));
			
		} else if (intentType == TYPE_CUSTOM_URL) {
			titleText.setText(getString(R.string.title_happy_moment));
		} else if (intentType == TYPE_ADVERT) {
			titleText.setText(advTitle);
		} else if (intentType == TYPE_HOSPITAL_SITE) {
			titleText.setText("示例诊所官网");
		}
		
		// Every type except BBS gets a visible return view that closes the activity. BBS uses the
		// right button for refresh instead.
		if (intentType != TYPE_BBS) {
			TextView retView = titleView.getReturnView();
			retView.setVisibility(View.VISIBLE);
			retView.setOnClickListener(new WebViewBackListener(this));
		}
	
		webView = (WebView) findViewById(R.id.webview);
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(false);
		
		webView.setWebViewClient(new PageClient());
	}
	
	
	
	@Override
	public void onBackPressed() {
		// Back first steps through the WebView's history. The activity closes only when there is
		// no page to go back to.
		if (webView != null) {
			
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
			
		} else {
			super.onBackPressed();
		}
	}
	
	
	private class PageClient extends WebViewClient {
		
		/**
		 * Loads every followed link in this same WebView and returns true, so the navigation
		 * counts as handled here.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
		
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			
			// Pairs with the dialog shown in onPageStarted, so each finished page hides the
			// loading dialog again.
			dismissDialog();
		};

		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			
			showDialog(getString(R.string.str_loadingdata_title), getString(R.string.str_loadingdata_content));
		};
	}
}

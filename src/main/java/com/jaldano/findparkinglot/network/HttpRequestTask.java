/*
 * Performs one HTTP GET or POST and reports the body to the callback. run builds the shared client
 * if needed and executes the request. It turns a 200 response into a string and anything else into
 * null, then calls the callback, then asks the dialog handler to remove the loading dialog. The
 * callback is invoked directly from run, so it executes on whichever thread runs the task; only
 * the dialog removal goes through a Handler.
 */
package com.jaldano.findparkinglot.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jaldano.findparkinglot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class HttpRequestTask implements Runnable {
	
	final int method;	
	final Map<String, String> params;
	final Context context;
	final ResponseCallback callback;
	final String url;
	final boolean silent;
	/**
	 * Set from showLoadingDialog: true means a dialog was shown and must be removed after the
	 * callback.
	 */
	final boolean dismissDialog;
	/**
	 * The caller's cmd_url, returned unchanged in onResponse so callers can tell responses apart.
	 */
	final int requestId;
	
	public HttpRequestTask(int method, Map<String, String> params, Context context, ResponseCallback callback,
			String url ,boolean silent,boolean dismissDialog,int requestId) {
		this.method = method;
		this.params = params;
		this.context = context;
		this.callback = callback;
		this.url = url;
		this.silent = silent;
		this.dismissDialog = dismissDialog;
		this.requestId = requestId;
	}
	
	@Override
	public void run() {
		String result = null;
		try {
			HttpResponse response = null;
  
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, HttpHelper.CONNECT_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, HttpHelper.SOCKET_TIMEOUT);
			
			// The first request builds the shared client on a thread-safe connection manager; the
			// timeouts above carry over through clientParams, and later requests reuse them.
			if(HttpHelper.client==null){
				DefaultHttpClient tempClient = new DefaultHttpClient(httpParams);
				ClientConnectionManager mgr = tempClient.getConnectionManager();
				HttpParams clientParams = tempClient.getParams();
				HttpHelper.client = new DefaultHttpClient(new ThreadSafeClientConnManager(clientParams,mgr.getSchemeRegistry()), clientParams);
			}
		
			switch(method) {
				case HttpHelper.METHOD_GET:
						HttpGet httpGetRequest = new HttpGet(url);//这里的URL是你具体请求的网址。
						response = HttpHelper.client.execute(httpGetRequest);
						break;
				case HttpHelper.METHOD_POST:
						HttpPost httpPostRequest = new HttpPost(url);
						Log.i("httpurl", url+params.toString());
						// Every entry of params becomes a form field, URL-encoded as UTF-8 in the
						// body; an empty map still sends an empty form.
						List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
						if(params!=null&&params.size()>0){
							for(String key:params.keySet())
								requestParams.add(new BasicNameValuePair(key, params.get(key)));
						}
						httpPostRequest.setEntity(new UrlEncodedFormEntity(requestParams, HTTP.UTF_8));
						response = HttpHelper.client.execute(httpPostRequest);
						break;
			}
			// Any status other than 200 leaves result null; silent only suppresses the error
			// broadcast. Its body is read to the end so the pooled connection is released.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// Reading the whole entity as a string also frees the pooled connection for reuse.
				result = EntityUtils.toString(response.getEntity());
			}else{
				if(response.getEntity()!=null)
					response.getEntity().consumeContent();
				if(!silent)
					HttpHelper.sendBroadcastMessage(context, R.string.network_show_error);
			}
		} catch (Exception e) {
			// Network or protocol failures also end with a null result; the callback below still
			// runs.
			if(!silent)
				HttpHelper.sendBroadcastMessage(context, R.string.network_show_error);
		}
		try {
			// The callback runs inside its own try, so an exception from it cannot skip dismissing
			// the dialog.
			if (callback != null) {
				callback.onResponse(result, requestId);
				if (result != null)
					Log.i("httpurl", result);
			}
		} catch (Exception e) {
			Log.e(HttpHelper.TAG, e.getMessage());
		}
		try{
			if(dismissDialog)
				dialogHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			Log.e(HttpHelper.TAG, e.getMessage());
		}
	}

	/**
	 * Initialised when the task is constructed, so the handler binds to the constructing thread's
	 * looper; run posts to it to remove the dialog on that thread.
	 */
	private Handler dialogHandler = new DialogHandler(this); 
}

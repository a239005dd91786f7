/*
 * Builds HTTP requests and hands them to a background task. requestWithParams forms a GET URL from
 * the stored server address and query parameters, requestFromResource posts to a URL held in a
 * string resource, and requestUrl posts to a given or stored address. Each path may show loading
 * dialog 1, then queues an HttpRequestTask whose result reaches the ResponseCallback with cmd_url
 * as the request id. With no network, requestWithParams and requestUrl broadcast a message and
 * call back with null instead.
 */
package com.jaldano.findparkinglot.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.util.EncodeUtil;
import com.jaldano.findparkinglot.util.NetworkUtil;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.util.TaskExecutor;
import com.jaldano.findparkinglot.util.TimeUtil;

import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;

public class HttpHelper {

  /**连接超时*/  
  public static final int CONNECT_TIMEOUT = 10000;  
    
  /** 
   * 请求超时 
   */  
  public static final int SOCKET_TIMEOUT = 10000;  
  
  
  /**
   * Request methods understood by the switch in HttpRequestTask.
   */
  static final int METHOD_POST = 1;
  static final int METHOD_GET = 2;
	
	/**
	 * Shared client, built lazily by the first HttpRequestTask and reused by later ones.
	 */
	public static DefaultHttpClient client = null;
	
	static String TAG = HttpHelper.class.getSimpleName();
	
	public static void requestWithParams(Context context,ResponseCallback callback,int cmd_url, Map<String, String> params, boolean silent,boolean showLoadingDialog) {
		
		boolean isPage = true;
		StringBuffer sb = new StringBuffer();
		// The base address comes from preferences, falling back to the default; a trailing '?'
		// with nothing after it is trimmed later.
		sb.append(PreferenceUtil.getInstance(context).getString("server.url", "https://files.example/api/data.json")).append("?");
		if(params!=null&&params.size()>0){
			String p = "";
			if(params.containsKey("start")){
				if(params.get("start").equals("0")){
					isPage = true;
				}else{
					isPage = false;
				}
				// The start parameter is held back and appended after all others, so {q=a,
				// start=10} gives base?q=a&start=10& before trimming.
				p = "start="+params.get("start")+"&";
			}else{
				isPage = true;
			}
			for(String key:params.keySet()){
				if(!key.equals("start"))
					sb.append(key).append("=")
					.append(EncodeUtil.encode(params.get(key))).append("&");
			}
			sb.append(p);
		}
		String url = sb.toString();
		// Drops the final '&', or the lone '?' when params is null or empty, so base?q=a&start=10&
		// becomes base?q=a&start=10.
		url = url.substring(0,url.length() - 1);
		Log.i("httpurl", url);
		
		Object[] os = null;
		
		switch(NetworkUtil.getNetworkType(context)) {
			// With no connection, shows the no-connection message and calls back with null without
			// starting a request.
			case NetworkUtil.TYPE_NONE:
				if(os==null) {
					sendBroadcastMessage(context, R.string.network_show_connectionless);
					callback.onResponse(null, cmd_url);
					return;
				}
				break;
			case NetworkUtil.TYPE_WIFI:
				if(os!=null&&os.length>0&&isPage){
					if(TimeUtil.hoursSince(os[1])>3)
						return;
				}
				break;
			case NetworkUtil.TYPE_MOBILE:
				if(os!=null&&os.length>0&&isPage){
					if(TimeUtil.hoursSince(os[1])>48)
						return;
				}
				break;
			default:
				break;
		}
		
		if(silent){
			if(os!=null&&os.length>0){
				callback.onResponse((String)os[0], cmd_url);
				return;
			}
		}
		
		executeRequest(METHOD_GET,null, context, callback, url, silent,showLoadingDialog,cmd_url);

	}
	
	private static void executeRequest(int method, Map<String, String> params, Context context,
			ResponseCallback callback, String url, boolean silent,boolean showLoadingDialog,int cmd_url) {
		// The context must be an Activity when a dialog is shown; the task removes the same dialog
		// id after its callback.
		if (showLoadingDialog) {
			Activity activity = (Activity) context;
			activity.showDialog(1);
		}
		HttpRequestTask requester = new HttpRequestTask(method,params, context, callback, url,silent,showLoadingDialog,cmd_url);
		TaskExecutor.execute(requester);
	}

	public static void requestFromResource(Context context,ResponseCallback callback,int cmd_url, Map<String, String> params, boolean silent,boolean showLoadingDialog) {
		StringBuffer url = new StringBuffer();
		// cmd_url serves both as the string resource id holding the URL and as the request id
		// passed back to the callback.
		url.append(context.getResources().getString(cmd_url));
		Log.i("httpurl", url.toString());
		executeRequest(METHOD_POST,params, context, callback, url.toString(), silent,showLoadingDialog,cmd_url);
	
	}
	
	public static void requestUrl(Context context,String url,ResponseCallback callback,int cmd_url, Map<String, String> params, boolean silent,boolean showLoadingDialog) {
		
		StringBuffer sb = new StringBuffer();
		if(url!=null)
			sb.append(url);
		else
			sb.append(PreferenceUtil.getInstance(context).getString("server.url", "https://files.example/api/data.json"));
		String httpUrl = sb.toString();
		Log.i("httpurl", httpUrl + params.toString());
		boolean hasCon = NetworkUtil.isNetworkAvailable(context);
		if (!hasCon) {
			sendBroadcastMessage(context, R.string.network_show_connectionless);
			callback.onResponse(null, cmd_url);
			return;
		} else {
			executeRequest(METHOD_POST,params, context, callback, httpUrl,silent,showLoadingDialog,cmd_url);
		}
	}
	
	public static void sendBroadcastMessage(Context context, int msgId) {
		// Broadcasts a resource id under the extra msg so a registered receiver can show it.
		Intent intent = new Intent("com.fc.apps.vjmenu.app.showmgs");
		intent.putExtra("msg", msgId);
		context.sendBroadcast(intent);
	}
	
}

/*
 * Receives a response body, or null on failure, with the caller's request id.
 */
package com.jaldano.findparkinglot.network;

public interface ResponseCallback {

	public void onResponse(String response, int cmd_url);
	
}

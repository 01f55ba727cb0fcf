/*
 * Runs one form POST off the UI thread and hands the response body to a callback. onPreExecute can
 * show a modal progress dialog. doInBackground sends the name-value pairs as a URL-encoded form to
 * the fixed URL and reads the body as UTF-8. onPostExecute hides the dialog and calls the
 * listener. Any failure becomes the string "error", which onPostExecute swallows, so the listener
 * runs only after a completed request and never with null.
 */
package com.evratec.diwali.patakhe.helper.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class BaseResponseFromURL extends AsyncTask<BasicNameValuePair, Void, String> {

	private  String resolveURL = "";
	private OnTaskCompleted listener;
	private Context context;
	private ProgressDialog 	progressDialog;
	private boolean isProgressEnabled;
	/**
	 * Instantiates
	 * 
	 * @param fromURL
	 *            the from url
	 * @param listener
	 *            the listener
	 */
	public BaseResponseFromURL(String fromURL, OnTaskCompleted listener, Context context,
			boolean isProgressEnabled) {
		this.resolveURL = fromURL;
		this.listener = listener;
		this.context = context;
		this.isProgressEnabled = isProgressEnabled;
	}

	// interface for listener
	public interface OnTaskCompleted {
		/**
		 * On task completed.
		 * 
		 * @param result
		 *            the result returned by a webservice
		 */
		void onTaskCompleted(String result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is built here on the UI thread and stored so onPostExecute can dismiss it; it
		// cannot be cancelled, so it blocks the screen until the request ends.
		if(isProgressEnabled){
			progressDialog = new ProgressDialog(context);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Please wait..");
			progressDialog.setIndeterminate(true);
			progressDialog.show();
		}
			
		
	}

	@Override
	protected String doInBackground(BasicNameValuePair... arguments) {
		HttpClient httpClientGet = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(resolveURL);
		ArrayList<BasicNameValuePair> reqArguments = new ArrayList<BasicNameValuePair>();
		// Pairs are copied in the varargs order, and the form keeps that order, e.g. username then
		// password.
		for (int x = 0; x < arguments.length; x++) {
			BasicNameValuePair argument = new BasicNameValuePair(
					arguments[x].getName(), arguments[x].getValue());
			reqArguments.add(argument);
		}
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(reqArguments));

			HttpResponse responseFromURL = httpClientGet.execute(httpPost);
			if (responseFromURL == null)
					throw new NullPointerException("Response From URL is null");
      
			
			HttpEntity httpEntityGet = responseFromURL.getEntity();
			InputStream   is  =  httpEntityGet.getContent();        
			BufferedReader reader = new BufferedReader
                  (new InputStreamReader(is, "UTF-8"));
		      StringBuilder sb = new StringBuilder();

		      String line = null;
		       // readLine strips line endings, so a body of the two lines "ok" and "done" comes
		       // back as "okdone".
		       while ((line = reader.readLine()) != null) {
		           sb.append(line);
		       }
		       is.close();

		       StringBuilder str = new StringBuilder("");
		       // drop characters from U+FDE8 upward
		       char[] chars = sb.toString().toCharArray();
		       // Keeps only chars below U+FDE8: 'A' (U+0041) stays, U+FFFD is dropped, and
		       // surrogate halves, being lower, stay.
		       for(int i=0;i<chars.length;i++){
		    	   if(chars[i]<'\ufde8'){
		    		 str.append(chars[i]);
		    	   }
		    	 
		       }
		       
		    return	str.toString();
		    
	
			
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return "error";	
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return "error";
		} catch (IOException e) {
			e.printStackTrace();
			return "error";	
		}catch (NullPointerException ne){
			ne.printStackTrace();
			return "error";
			
		}

	}

	@Override
	protected void onPostExecute(String result) {
		if(isProgressEnabled)
			progressDialog.dismiss();

		// A server body that is literally "error" cannot be told from a failure and also skips the
		// listener.
		if (result.equals("error"))
			return;
		if (listener != null)
			listener.onTaskCompleted(result);
	}

}

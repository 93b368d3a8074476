/*
 * Static wrappers over android.util.Log under one fixed tag; LogError appends the exception
 * message straight after the text, with no separator.
 */
package com.prilerel.biblia;

import android.util.Log;

public class DebugHelper {
	
	public static final String TAG = "AcmeSoftware";
	
	public static void LogInfo( String message)
	{
		Log.i(TAG, message);
	}
	
	public static void LogError(String message,Exception ex)
	{
		Log.e(TAG,message + ex.getMessage());
	}
}

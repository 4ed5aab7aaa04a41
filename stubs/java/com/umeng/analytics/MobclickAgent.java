/*
 * Stand-in for Umeng's analytics agent (no package served it): it sends nothing and logs what it
 * records.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onError(Context context){
		Log.i(TAG, "onError " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context){
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context){
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId){
		Log.i(TAG, "onEvent " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label){
		Log.i(TAG, "onEvent " + eventId + " [" + label + "]");
	}
}

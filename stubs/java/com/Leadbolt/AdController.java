/*
 * Stand-in for Leadbolt's ad controller (an ad service, not rebuilt here): it shows no
 * notification and logs the load instead.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final Context context;
	private final String sectionId;
	private boolean asynchTask = false;

	public AdController(Context context, String sectionId){
		this.context = context;
		this.sectionId = sectionId;
	}

	public void setAsynchTask(boolean asynchTask){
		this.asynchTask = asynchTask;
	}

	public void loadNotification(){
		Log.i("AdController", "notification loaded for section " + sectionId);
	}
}

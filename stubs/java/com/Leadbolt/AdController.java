/*
 * Stand-in for Leadbolt's ad controller (an ad service, not rebuilt here): it shows no
 * notification and logs the load instead.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId){
		this.sectionId = sectionId;
	}

	/**
	 * The stand-in loads at once, so how it loads makes no difference.
	 */
	public void setAsynchTask(boolean asynchTask){
	}

	public void loadNotification(){
		Log.i("AdController", "notification loaded for section " + sectionId);
	}
}

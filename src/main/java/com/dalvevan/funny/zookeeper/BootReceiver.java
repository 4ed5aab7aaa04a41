package com.dalvevan.funny.zookeeper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

/**
 * Loads a notification on every broadcast it receives, whatever the intent's action.
 */
public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The id is assigned only in Zookeeper.onCreate, so a fresh process passes null.
		AdController mycontroller = new AdController(context ,Define.LEADBOLT_NOTIFY_ID);
		mycontroller.loadNotification();
	}
}

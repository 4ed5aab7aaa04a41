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
		// A fresh process has not run Zookeeper.onCreate, so the id is read from the game here too.
		System.loadLibrary("game");
		Define.LEADBOLT_NOTIFY_ID = new NativeManger().nativeGetHash(3);
		AdController mycontroller = new AdController(context ,Define.LEADBOLT_NOTIFY_ID);
		mycontroller.loadNotification();
	}
}

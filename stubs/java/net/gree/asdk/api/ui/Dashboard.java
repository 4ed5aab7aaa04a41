/*
 * Stand-in for GREE's dashboard (a sign-in and leaderboard service, not rebuilt here): it opens
 * nothing and logs the launch.
 */
package net.gree.asdk.api.ui;

import android.content.Context;
import android.util.Log;

public class Dashboard {
	public static void launch(Context context){
		Log.i("Dashboard", "dashboard opened");
	}
}

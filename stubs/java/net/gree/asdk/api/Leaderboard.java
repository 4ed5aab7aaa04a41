/*
 * Stand-in for GREE's leaderboard (a sign-in and leaderboard service, not rebuilt here): it keeps
 * each board's last score on this device and logs it.
 */
package net.gree.asdk.api;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import net.gree.asdk.api.auth.Authorizer;

import org.apache.http.HeaderIterator;

public class Leaderboard {
	private static final Map<String, Long> scores = new HashMap<String, Long>();

	public interface SuccessListener {
		void onSuccess();

		void onFailure(int statusCode, HeaderIterator headers, String response);
	}

	public static void createScore(String leaderboardId, long score, SuccessListener listener){
		if (Authorizer.isAuthorized()) {
			scores.put(leaderboardId, score);
			Log.i("Leaderboard", "score " + score + " posted to " + leaderboardId);
			listener.onSuccess();
		}else{
			listener.onFailure(401, null, "not signed in");
		}
	}
}

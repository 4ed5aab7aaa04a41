/*
 * Stand-in for GREE's leaderboard (a sign-in and leaderboard service, not rebuilt here): it sends
 * no score and logs each one that a signed-in player posts.
 */
package net.gree.asdk.api;

import android.util.Log;

import net.gree.asdk.api.auth.Authorizer;

import org.apache.http.HeaderIterator;

public class Leaderboard {
	public interface SuccessListener {
		void onSuccess();

		void onFailure(int statusCode, HeaderIterator headers, String response);
	}

	public static void createScore(String leaderboardId, long score, SuccessListener listener){
		if (Authorizer.isAuthorized()) {
			Log.i("Leaderboard", "score " + score + " posted to " + leaderboardId);
			listener.onSuccess();
		}else{
			listener.onFailure(401, null, "not signed in");
		}
	}
}

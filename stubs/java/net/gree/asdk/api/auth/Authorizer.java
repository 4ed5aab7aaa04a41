/*
 * Stand-in for GREE's sign-in (a sign-in service, not rebuilt here): authorize signs in on this
 * device at once, with no account behind it.
 */
package net.gree.asdk.api.auth;

import android.content.Context;

public class Authorizer {
	private static boolean authorized = false;

	public interface AuthorizeListener {
		void onAuthorized();

		void onError();

		void onCancel();
	}

	public interface UpdatedLocalUserListener {
		void onUpdateLocalUser();
	}

	public static boolean isAuthorized(){
		return authorized;
	}

	public static void authorize(Context context, AuthorizeListener listener, UpdatedLocalUserListener userListener){
		authorized = true;
		listener.onAuthorized();
		userListener.onUpdateLocalUser();
	}
}

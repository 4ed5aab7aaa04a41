/*
 * Stand-in for GREE's dialog of background errors (a sign-in service, not rebuilt here). The
 * stand-in has no background errors, so there is never one to show.
 */
package net.gree.asdk.api.ui;

import android.app.AlertDialog;
import android.content.Context;

public class AsyncErrorDialog extends AlertDialog {
	public AsyncErrorDialog(Context context){
		super(context);
	}

	public static boolean shouldShowErrorDialog(Context context){
		return false;
	}
}

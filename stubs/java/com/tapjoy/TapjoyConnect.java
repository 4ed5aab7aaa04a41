/*
 * Stand-in for Tapjoy's connection (an offer-wall service, not rebuilt here). It keeps a coin
 * balance on this device that starts at 0 and answers at once; it shows no offer wall and logs
 * the request instead. Nothing here credits coins: only the tests do, through the package-visible
 * balance and earned-points notifier.
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
	private static final String TAG = "TapjoyConnect";
	private static final String CURRENCY = "Coins";
	private static TapjoyConnect instance = null;

	private final String appId;
	int points = 0;
	TapjoyEarnedPointsNotifier earnedPointsNotifier = null;

	private TapjoyConnect(String appId){
		this.appId = appId;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey){
		instance = new TapjoyConnect(appId);
		Log.i(TAG, "connected app " + appId);
	}

	public static TapjoyConnect getTapjoyConnectInstance(){
		return instance;
	}

	/**
	 * The stand-in has no videos, so it never calls the video notifier.
	 */
	public void initVideoAd(TapjoyVideoNotifier notifier){
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier){
		earnedPointsNotifier = notifier;
	}

	public void getTapPoints(TapjoyNotifier notifier){
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier){
		if (amount <= points) {
			points -= amount;
			notifier.getSpendPointsResponse(CURRENCY, points);
		}else{
			notifier.getSpendPointsResponseFailed("Not enough " + CURRENCY + ": " + points + " of " + amount);
		}
	}

	public void showOffers(){
		Log.i(TAG, "offer wall asked for by app " + appId);
	}
}

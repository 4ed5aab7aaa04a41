package com.tapjoy;

/**
 * For the tests alone: an offer done on the wall, which credits the amount to the balance and
 * tells the earned-points notifier that Tapjoy.init registered.
 */
public class OfferWall {
	public static void complete(int amount){
		TapjoyConnect connect = TapjoyConnect.getTapjoyConnectInstance();
		connect.points += amount;
		connect.earnedPointsNotifier.earnedTapPoints(amount);
	}
}

/*
 * Stand-in for Tapjoy's earned-points callback (an offer-wall service, not rebuilt here).
 */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
	void earnedTapPoints(int amount);
}

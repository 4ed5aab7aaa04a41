/*
 * Stand-in for Tapjoy's balance callback (an offer-wall service, not rebuilt here).
 */
package com.tapjoy;

public interface TapjoyNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}

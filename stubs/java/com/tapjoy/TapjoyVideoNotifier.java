/*
 * Stand-in for Tapjoy's video callback (an offer-wall service, not rebuilt here).
 */
package com.tapjoy;

public interface TapjoyVideoNotifier {
	void videoReady();

	void videoError(int statusCode);

	void videoComplete();
}

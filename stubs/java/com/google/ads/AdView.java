/*
 * Stand-in for AdMob's banner (an ad service, not rebuilt here): one solid block of the banner's
 * size, which fetches no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;
	private final String adUnitId;
	private AdRequest request = null;

	public AdView(Activity activity, AdSize adSize, String adUnitId){
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
		setBackgroundColor(Color.rgb(0x33, 0x66, 0xcc));
	}

	public void loadAd(AdRequest request){
		this.request = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int)(adSize.width * density), (int)(adSize.height * density));
	}
}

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

	public AdView(Activity activity, AdSize adSize, String adUnitId){
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.rgb(0x33, 0x66, 0xcc));
	}

	/**
	 * The stand-in fetches no ad: the block stays as it is.
	 */
	public void loadAd(AdRequest request){
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int)(adSize.width * density), (int)(adSize.height * density));
	}
}

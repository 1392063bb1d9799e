package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's AdView (an ad service is not rebuilt): an empty view of the ad's size
 * that contacts nothing and shows no ad.
 */
public class AdView extends View {

	private final AdSize adSize;

	/**
	 * adUnitId is dropped; the SDK's AdView uses it to request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	/** Nothing is fetched: the stand-in has no ad service to ask. */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}

// Stand-in for the Chartboost ad SDK: no ad server here, so every interstitial request that the
// delegate lets through fails to load with NO_AD_FOUND, on the main thread.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void showInterstitial(final String location) {
		// The request runs later on the main thread, with the delegate set by then.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (delegate != null && delegate.shouldRequestInterstitial(location)) {
					delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
				}
			}
		});
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}

// Stand-in for the Chartboost ad SDK: no ad server here, so every interstitial the delegate lets
// through fails to load with NO_AD_FOUND, reported on the main thread.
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
		final ChartboostDelegate requester = delegate;
		if (requester != null && requester.shouldRequestInterstitial(location)) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					requester.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
				}
			});
		}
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

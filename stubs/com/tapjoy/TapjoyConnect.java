// Stand-in for the Tapjoy SDK: no ad server here, so every connect call fails.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
	public static void requestTapjoyConnect(Context context, String appId, String secretKey,
			Hashtable<String, Object> flags, TapjoyConnectNotifier notifier) {
		notifier.connectFail();
	}
}

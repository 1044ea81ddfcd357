// Stand-in for the in-app billing library and the store. The store's purchase screen is an
// activity started for result; only its RESULT_OK answer pays, and nothing here gives one.
package com.iap.billing.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
	public interface IBillingHandler {
		void onProductPurchased(String productId);

		void onPurchaseHistoryRestored();

		void onBillingError(int errorCode, Throwable error);

		void onBillingInitialized();
	}

	private static final int PURCHASE_FLOW_REQUEST_CODE = 32459;
	private final Activity activity;
	private final IBillingHandler handler;
	private final Set<String> owned = new HashSet<String>();
	private String pendingProductId;
	private boolean released;

	public BillingProcessor(Activity activity, String licenseKey, final IBillingHandler handler) {
		this.activity = activity;
		this.handler = handler;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!released) {
					handler.onBillingInitialized();
				}
			}
		});
	}

	public boolean purchase(String productId) {
		pendingProductId = productId;
		activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE")
				.putExtra("productId", productId), PURCHASE_FLOW_REQUEST_CODE);
		return true;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != PURCHASE_FLOW_REQUEST_CODE) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			owned.add(pendingProductId);
			handler.onProductPurchased(pendingProductId);
		} else {
			handler.onBillingError(resultCode, null);
		}
		return true;
	}

	public boolean isPurchased(String productId) {
		return owned.contains(productId);
	}

	public boolean consumePurchase(String productId) {
		return owned.remove(productId);
	}

	public void release() {
		released = true;
	}
}

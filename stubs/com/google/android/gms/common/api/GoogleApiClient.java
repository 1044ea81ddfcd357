// Stand-in for Google Play services' API client: no sign-in server here; connect() completes
// later on the main thread as a signed-in player, whose leaderboard scores it keeps.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(android.os.Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder {
		private final ConnectionCallbacks callbacks;

		/**
		 * This stub drops the failure listener, so onConnectionFailed is never called. The Play
		 * services client calls it whenever a connection fails.
		 */
		public Builder(android.content.Context context, ConnectionCallbacks callbacks,
				OnConnectionFailedListener failedListener) {
			this.callbacks = callbacks;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(callbacks);
		}
	}

	public final Map<String, Long> scores = new HashMap<String, Long>();
	private final ConnectionCallbacks callbacks;
	private boolean connected;

	private GoogleApiClient(ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				connected = true;
				callbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}

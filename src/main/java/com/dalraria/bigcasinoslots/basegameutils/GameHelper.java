/*
 * Owns one GoogleApiClient, built in setup with this helper as both its connection and its failure
 * callback. The helper turns those callbacks into onSignInSucceeded or onSignInFailed on the
 * listener. setup must run before onStart, onStop or any sign-in call, because each of them uses
 * the client that setup builds.
 */
package com.dalraria.bigcasinoslots.basegameutils;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs the player in to Play Games through a GoogleApiClient and tells the listener how it went.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity mActivity;
	private GoogleApiClient mGoogleApiClient;
	private GameHelperListener mListener;
	/**
	 * When true, onStart connects on its own. Set it to false before onStart to wait for
	 * beginUserInitiatedSignIn instead.
	 */
	private boolean mConnectOnStart = true;

	public GameHelper(Activity activity) {
		mActivity = activity;
	}

	public void setConnectOnStart(boolean connectOnStart) {
		mConnectOnStart = connectOnStart;
	}

	public void setup(GameHelperListener listener) {
		mListener = listener;
		mGoogleApiClient = new GoogleApiClient.Builder(mActivity, this, this).build();
	}

	public void onStart() {
		if (mConnectOnStart) {
			mGoogleApiClient.connect();
		}
	}

	public void onStop() {
		mGoogleApiClient.disconnect();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		// A client that is already connected reports success at once instead of connecting again.
		if (isSignedIn()) {
			mListener.onSignInSucceeded();
		} else {
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		mListener.onSignInFailed();
	}
}

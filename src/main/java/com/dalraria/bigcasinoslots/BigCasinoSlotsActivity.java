/*
 * Hosts the slot game: onCreate sets up a full-screen cocos2d GL view at a 960x640 design size,
 * runs the main menu scene, and starts billing, the ad and offer SDKs and the reminder service.
 * Coin purchases arrive as messages to VegaSlotHandlerIAP, which turns a coin count into a product
 * id with buyFeatureCoin and asks the billing processor to buy it. The purchase callback maps the
 * id back with coinsForProduct, adds the coins to the "coins" value in SharedPref and refreshes
 * the game layer's label. HighScore reads that same stored total, keeps the best score in an
 * AccomplishmentsOutbox and submits it to the games leaderboards when signed in. The lifecycle
 * methods pass pause, resume, stop and destroy on to the director, the sound classes and the ad
 * SDK.
 */
package com.dalraria.bigcasinoslots;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.dalraria.bigcasinoslots.Layers.CoinsView;
import com.dalraria.bigcasinoslots.Layers.GameLayer;
import com.dalraria.bigcasinoslots.Layers.MainMenuLayer;
import com.dalraria.bigcasinoslots.basegameutils.BaseGameActivity;
import com.dalraria.bigcasinoslots.common.Macros;
import com.dalraria.bigcasinoslots.common.SharedPref;
import com.dalraria.bigcasinoslots.common.SoundManager;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.mebes.partyslots.R;
import com.social.Amazon.AmazonIAP;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class BigCasinoSlotsActivity extends BaseGameActivity

{
	Handler handler2 = new Handler();
	int finalScore;
	private LinearLayout layout;
	private static List<String> log = new ArrayList(0);
	private BillingProcessor bp;
	/**
	 * Holds scores waiting to be submitted; a value of -1 marks a slot as having nothing pending.
	 */
	AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
	private int mIndexCounter = 0;
	/**
	 * Set only by onBillingInitialized; until then VegaSlotHandlerIAP refuses every purchase with
	 * a toast.
	 */
	private boolean readyToPurchase = false;
	/**
	 * Product id from the last purchase request; it is empty when the requested coin count matches
	 * no product.
	 */
	public String PRODUCT_ID = "";
	/**
	 * Coin count taken from the last purchase message, not the player's balance, which is kept in
	 * SharedPref under "coins".
	 */
	private int coins = 0;

	private CCGLSurfaceView mGLSurfaceView;
	private boolean isAdShown = false;
	private boolean isAdShowing = false;
	private boolean mHardMode = false;
	private int RC_UNUSED = 5001;
	static Activity me;
	public static LinearLayout mainLayout;
	public static PopupWindow popUp;
	public CoinsView buyCoinLayer;
	public VegaSlotHandlerIAP handlerIAP;
	static AdView adView;
	final String ADMOB_ID = "YOUR_ADMOB_ID";
	private Dialog alertDialog;
	Handler handler;
	private static final String BASE_KEY = "YOUR_LICENSE_KEY";

	Runnable mRunnable = new Runnable()
	{
		public void run()
		{
		}
	};
	private static final String TAG = "Chartboost";
	/**
	 * isAdShown is true from adDisplayed until adHidden for an ad using this listener.
	 */
	AppLovinAdDisplayListener displayListner = new AppLovinAdDisplayListener()
	{
		public void adHidden(AppLovinAd ad)
		{
			isAdShown = false;
		}

		public void adDisplayed(AppLovinAd ad)
		{
			isAdShown = true;
		}
	};
	private static final Hashtable CONNECT_FLAG_DEFAULTS = null;
	private AppLovinIncentivizedInterstitial incentivizedInterstitial;
	/**
	 * The number in each constant name differs from the count it sells; the trailing comments and
	 * buyFeatureCoin give the real pairing, e.g. 1200 coins maps to SKU_COIN1000.
	 */
	public static final String SKU_COIN1000 = "com.mebes.partyslots.coin1200"; //1200 coins
	public static final String SKU_COIN3200 = "com.mebes.partyslots.coin4480"; //4480 coins
	public static final String SKU_COIN8000 = "com.mebes.partyslots.coin13600"; //13600 coins
	public static final String SKU_COIN20000 = "com.mebes.partyslots.coin40000"; //40000 coins
	public static final String SKU_COIN80000 = "com.mebes.partyslots.coin200000"; //200000 coins
	public static final String SKU_COIN200000 = "com.mebes.partyslots.coin600000"; // 600000 coins

	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before setContentView, so these steps run first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Sign-in is not started automatically; it waits until HighScore calls
		// beginUserInitiatedSignIn.
		getGameHelper().setConnectOnStart(false);
		super.onCreate(savedInstanceState);
		// Billing starts here, and purchases are refused until its onBillingInitialized callback
		// sets readyToPurchase.
		initBilling();
		mGLSurfaceView = new CCGLSurfaceView(this);
		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(mGLSurfaceView);
		director.setDeviceOrientation(1);
		setContentView(mGLSurfaceView);

		// Logs the real window size before setScreenSize switches to the 960x640 design
		// resolution.
		CGSize size = CCDirector.sharedDirector().winSize();
		Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));
		director.setScreenSize(960, 640);
		// An interval of 1/60 s per frame targets 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
		CCDirector.sharedDirector().setDisplayFPS(false);

		Macros.INIT_SIZE_SCALE();
		SharedPref.initialize();
		SoundManager.sharedSoundManager().initialize();

		CCScene scene = CCScene.node();
		CCLayer layer = new MainMenuLayer();
		scene.addChild(layer);
		
		CCDirector.sharedDirector().runWithScene(scene);

		// initSocial runs on the UI thread, so the Handler it creates is bound to the main looper
		// and purchase messages are handled there.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				initSocial();
			}
		});

		String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
		String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";
		Hashtable<String, Object> connectFlags = new Hashtable();
		connectFlags.put("enable_logging", "true");

		// The connect call runs asynchronously; both callbacks only log the outcome.
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), tapjoyAppID, tapjoySecretKey, connectFlags, new TapjoyConnectNotifier() {

			public void connectFail()
			{
				Log.i("TapJoy", "The connect call failed");
			}

			public void connectSuccess()
			{
				Log.i("TAPJoy", "The Connect call succeeded ");
			}
		});
		// The SDK is started and given the delegate below, then told about onCreate; each later
		// lifecycle method forwards to it as well.
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(this);
		// Starts Receiver, which posts reminder notifications on a timer.
		startService(new Intent(this, Receiver.class));
		handler = new Handler();
		// The dialog is built once here and only dismissed in onStop and onDestroy; nothing in
		// this class shows it.
		alertDialog = new Dialog(BigCasinoSlotsActivity.this, android.R.style.Theme_Translucent);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.setContentView(R.layout.alertdialog);
	}

	private void initBilling()
	{
		bp = new BillingProcessor(this, BASE_KEY,
				new BillingProcessor.IBillingHandler() {

					@Override
					public void onProductPurchased(
							String productId) {
						// Unknown ids give 0 and add nothing. For example, the 4480 product on a
						// stored balance of 1000 stores 5480.
						int purchasedCoins = coinsForProduct(productId);
						if (purchasedCoins == 0) {
							return;
						}
						int storedCoins =  SharedPref.getIntValue(
								"coins", 0);
						int resultCoins = storedCoins + purchasedCoins;
						SharedPref.putValue("coins",
								resultCoins);
						// Reads the value back so the label shows what was actually stored.
						int savedCoins = SharedPref.getIntValue(
								"coins", 0);
						GameLayer.displayCoins.setString(String.format("%d", savedCoins));
					}

					@Override
					public void onPurchaseHistoryRestored() {
					}

					@Override
					public void onBillingError(
							int errorCode, Throwable error) {
					}

					@Override
					public void onBillingInitialized() {
						readyToPurchase = true;
					}
				});
	}

	private void showToast(String message)
	{
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each callback logs its event, the failure callbacks also show a short toast, and every
	 * should* callback returns true, allowing all requests and displays.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate()
	{
		public boolean shouldRequestInterstitial(String location)
		{
			Log.i(TAG, "SHOULD REQUEST INTERSTITIAL '" + (location != null ? location : "null"));

			return true;
		}

		public boolean shouldDisplayInterstitial(String location)
		{
			Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + (location != null ? location : "null"));


			return true;
		}

		public void didCacheInterstitial(String location)
		{
			Log.i(TAG, "DID CACHE INTERSTITIAL '" + (location != null ? location : "null"));

		}

		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
		{
			Log.i(TAG, "DID FAIL TO LOAD INTERSTITIAL '" + (location != null ? location : "null") + " Error: " + error.name());

			// Unlike the log line, location is concatenated as is here, so a null location prints
			// as "null".
			Toast.makeText(BigCasinoSlotsActivity.this.getApplicationContext(), "INTERSTITIAL '" + location + "' REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show();
		}

		public void didDismissInterstitial(String location)
		{
			Log.i(TAG, "DID DISMISS INTERSTITIAL: " + (location != null ? location : "null"));
		}

		public void didCloseInterstitial(String location)
		{
			Log.i(TAG, "DID CLOSE INTERSTITIAL: " + (location != null ? location : "null"));

		}

		public void didClickInterstitial(String location)
		{
			Log.i(TAG, "DID CLICK INTERSTITIAL: " + (location != null ? location : "null"));

		}

		public void didDisplayInterstitial(String location)
		{
			Log.i(TAG, "DID DISPLAY INTERSTITIAL: " + (location != null ? location : "null"));

		}

		public boolean shouldRequestMoreApps(String location)
		{
			Log.i(TAG, "SHOULD REQUEST MORE APPS: " + (location != null ? location : "null"));

			return true;
		}

		public boolean shouldDisplayMoreApps(String location)
		{
			Log.i(TAG, "SHOULD DISPLAY MORE APPS: " + (location != null ? location : "null"));

			return true;
		}

		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error)
		{
			Log.i(TAG, "DID FAIL TO LOAD MOREAPPS " + (location != null ? location : "null") + " Error: " + error.name());

			Toast.makeText(BigCasinoSlotsActivity.this.getApplicationContext(), "MORE APPS REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show();
		}

		public void didCacheMoreApps(String location)
		{
			Log.i(TAG, "DID CACHE MORE APPS: " + (location != null ? location : "null"));
		}

		public void didDismissMoreApps(String location) {
			Log.i(TAG, "DID DISMISS MORE APPS " + (location != null ? location : "null"));
		}

		public void didCloseMoreApps(String location) {
			Log.i(TAG, "DID CLOSE MORE APPS: " + (location != null ? location : "null"));
		}

		public void didClickMoreApps(String location) {
			Log.i(TAG, "DID CLICK MORE APPS: " + (location != null ? location : "null"));
		}

		public void didDisplayMoreApps(String location) {
			Log.i(TAG, "DID DISPLAY MORE APPS: " + (location != null ? location : "null"));
		}

		public void didFailToRecordClick(String uri, CBError.CBClickError error)
		{
			Log.i(TAG, "DID FAILED TO RECORD CLICK " + (uri != null ? uri : "null") + ", error: " + error.name());

			Toast.makeText(BigCasinoSlotsActivity.this.getApplicationContext(), "FAILED TO RECORD CLICK " + (uri != null ? uri : "null") + ", error: " + error.name(), Toast.LENGTH_SHORT).show();
		}

		public boolean shouldDisplayRewardedVideo(String location) {
			Log.i(TAG, String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", location != null ? location : "null"));


			return true;
		}

		public void didCacheRewardedVideo(String location) {
			Log.i(TAG, String.format("DID CACHE REWARDED VIDEO: '%s'", location != null ? location : "null"));


		}

		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			Log.i(TAG, String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", location != null ? location : "null", error.name()));


			Toast.makeText(BigCasinoSlotsActivity.this.getApplicationContext(), String.format("DID FAIL TO LOAD REWARDED VIDEO '%s' because %s", location, error.name()), Toast.LENGTH_SHORT).show();
		}
		@Override
		public void didDismissRewardedVideo(String location) {
			Log.i(TAG, String.format("DID DISMISS REWARDED VIDEO '%s'", location != null ? location : "null"));
		}

		@Override
		public void didCloseRewardedVideo(String location) {
			Log.i(TAG, String.format("DID CLOSE REWARDED VIDEO '%s'", location != null ? location : "null"));
		}

		@Override
		public void didClickRewardedVideo(String location) {
			Log.i(TAG, String.format("DID CLICK REWARDED VIDEO '%s'", location != null ? location : "null"));
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			Log.i(TAG, String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", location != null ? location : "null", reward));
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
			Log.i(TAG, String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location));
		}

		@Override
		public void willDisplayVideo(String location) {
			Log.i(TAG, String.format("WILL DISPLAY VIDEO '%s", location));
		}
	};

	/**
	 * Gives AmazonIAP the activity and creates the purchase handler; onCreate posts this to the UI
	 * thread.
	 */
	public void initSocial()
	{
		AmazonIAP.s_activity = this;
		handlerIAP = new VegaSlotHandlerIAP();
	}


	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Billing sees every activity result first; only results it does not handle reach the base
		// class.
		if (!bp.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Expects a bundle with "BUYCOIN_KIND" set to a coin count such as 4480; a missing key reads
	 * as 0 and leads to an empty product id.
	 */
	public class VegaSlotHandlerIAP extends Handler {
		public void handleMessage(Message msg) {
			Bundle data = msg.getData();
			coins = data.getInt("BUYCOIN_KIND");

			PRODUCT_ID = buyFeatureCoin(coins);
			if (!readyToPurchase)
			{
				showToast("Billing not initialized.");
			}
			else
			{
				// Only starts the purchase flow; the coins are credited later in
				// onProductPurchased.
				bp.purchase(PRODUCT_ID);
				super.handleMessage(msg);
				// A product already shown as owned is consumed so that the same coin pack can be
				// bought again.
				if (bp.isPurchased(PRODUCT_ID)) {
					bp.consumePurchase(PRODUCT_ID);
				}
			}
		}
	}

	/**
	 * Maps an exact coin count to its product id; any other count, including 0, returns an empty
	 * string.
	 */
	private String buyFeatureCoin(int coin)
	{
		String coinId = "";
		if (coin == 1200) {
			coinId = SKU_COIN1000;
		} else if (coin == 4480) {
			coinId = SKU_COIN3200;
		} else if (coin == 13600) {
			coinId = SKU_COIN8000;
		} else if (coin == 40000) {
			coinId = SKU_COIN20000;
		} else if (coin == 200000) {
			coinId = SKU_COIN80000;
		} else if (coin == 600000) {
			coinId = SKU_COIN200000;
		}
		return coinId;
	}

	/**
	 * Reverse lookup that tries each known count through buyFeatureCoin; for example the id ending
	 * "coin13600" matches on the third count and returns 13600, and an unmatched id returns 0.
	 */
	private int coinsForProduct(String productId)
	{
		// These counts must stay in step with the branches in buyFeatureCoin, or a purchase of a
		// left-out pack credits no coins.
		int[] kinds = { 1200, 4480, 13600, 40000, 200000, 600000 };
		for (int kind : kinds) {
			if (buyFeatureCoin(kind).equals(productId)) {
				return kind;
			}
		}
		return 0;
	}

	public void onStart()
	{
		super.onStart();
		Chartboost.onStart(this);

		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				
			}
		});
	}

	/**
	 * Pauses music and the director so the GL scene stops updating while the activity is hidden.
	 */
	public void onPause()
	{
		super.onPause();
		SoundManager.sharedSoundManager().pauseMusic();
		CCDirector.sharedDirector().onPause();
		Chartboost.onPause(this);
	}

	public void onStop()
	{
		super.onStop();
		Chartboost.onStop(this);
		if (alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	public void onResume()
	{
		super.onResume();
		Chartboost.onResume(this);
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume();
	}

	public void onDestroy()
	{
		// Ends the director and releases billing; bp is null-checked before release.
		super.onDestroy();
		Chartboost.onDestroy(this);
		SoundManager.sharedSoundManager().stopMusic();
		CCDirector.sharedDirector().end();
		if (bp != null) {
			bp.release();
		}
		// Dismissing a still-showing dialog here keeps its window from outliving the activity.
		if (alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
		runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Static, so it can be called without an activity reference; shows an interstitial at the
	 * "Default" location.
	 */
	public static void showCBInterstitials()
	{
		Chartboost.showInterstitial("Default");
	}

	public static void slider(Activity mainMenuLayer)
	{
		
	}

	public void moreGames()
	{

	}

	public void spin()
	{
		try
		{
			Runnable runnable = new Runnable()
			{
				public void run()
				{
					
				}
			};
			new Thread(runnable).start();
		}
		catch (Exception exc)
		{
		}
	}

	/**
	 * Starts sign-in, records the stored coin total as the score, pushes it if signed in, then
	 * opens the leaderboard list. If isSignedIn is still false when checked, the score stays in
	 * the outbox and no leaderboard opens.
	 */
	public void HighScore()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				BigCasinoSlotsActivity.this.beginUserInitiatedSignIn();
				finalScore = SharedPref.getIntValue("coins", 0);
				BigCasinoSlotsActivity.this.updateLeaderboards(finalScore);
				if (BigCasinoSlotsActivity.this.isSignedIn())
				{
					pushAccomplishments();
				}
				BigCasinoSlotsActivity.this.onShowLeaderboardsRequested();
			}
		});
	}

	/**
	 * Keeps only the higher score for the current mode; with mHardMode false, an easy score of -1
	 * and 5000 coins, the easy slot becomes 5000, and a later 4000 leaves it at 5000 until it is
	 * pushed.
	 */
	private void updateLeaderboards(int finalScore)
	{
		if ((this.mHardMode) && (this.mOutbox.mHardModeScore < this.finalScore)) {
			this.mOutbox.mHardModeScore = finalScore;
		} else if ((!this.mHardMode) && (this.mOutbox.mEasyModeScore < this.finalScore)) {
			this.mOutbox.mEasyModeScore = finalScore;
		}
	}


	public static void requestFacebookLogin() {

	}


	/**
	 * Submits each pending score that is 0 or more and resets it to -1 so it is not sent twice;
	 * saveLocal runs whether or not the player is signed in.
	 */
	private void pushAccomplishments()
	{
		if (!isSignedIn())
		{
			this.mOutbox.saveLocal(this);
		}
		else {
			if (this.mOutbox.mEasyModeScore >= 0) {
				Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_easy), this.mOutbox.mEasyModeScore);
				this.mOutbox.mEasyModeScore = -1;
			}
			if (this.mOutbox.mHardModeScore >= 0) {
				Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_hard), this.mOutbox.mHardModeScore);
				this.mOutbox.mHardModeScore = -1;
			}
			this.mOutbox.saveLocal(this);
		}
	}

	private void onShowLeaderboardsRequested()
	{
		if (isSignedIn()) {
			// The result for request code RC_UNUSED comes back through onActivityResult, where
			// billing sees it first.
			this.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), this.RC_UNUSED);
		}
	}

	public void onSignInFailed()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{

			}
		});
	}

	public void onSignInSucceeded()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
			}
		});
	}

	/**
	 * Scores use -1 for nothing pending; isEmpty is true only when no achievement flag is set,
	 * mBoredSteps is 0 and both scores are negative.
	 */
	class AccomplishmentsOutbox
	{
		boolean mPrimeAchievement = false;
		boolean mHumbleAchievement = false;
		boolean mLeetAchievement = false;
		boolean mArrogantAchievement = false;
		int mBoredSteps = 0;
		int mEasyModeScore = -1;
		int mHardModeScore = -1;

		boolean isEmpty() {
			return (!this.mPrimeAchievement) && (!this.mHumbleAchievement) && (!this.mLeetAchievement) && (!this.mArrogantAchievement) && (this.mBoredSteps == 0) && (this.mEasyModeScore < 0) && (this.mHardModeScore < 0);
		}

		public void saveLocal(Context ctx)
		{
		}

		public void loadLocal(Context ctx)
		{
		}
	}
}

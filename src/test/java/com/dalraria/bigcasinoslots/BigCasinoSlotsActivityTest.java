package com.dalraria.bigcasinoslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.dalraria.bigcasinoslots.Layers.GameLayer;
import com.dalraria.bigcasinoslots.Layers.MainMenuLayer;
import com.dalraria.bigcasinoslots.common.SharedPref;
import com.mebes.partyslots.R;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BigCasinoSlotsActivityTest {
	/**
	 * setup() runs create, start, postCreate, resume and visible, so each test begins with the
	 * menu already built.
	 */
	private final ActivityController<BigCasinoSlotsActivity> controller =
			Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup();
	private final BigCasinoSlotsActivity activity = controller.get();

	/** Activates the menu item with this label in the running scene, as a tap does. */
	private static void tap(String label) {
		// The test fails, with the label as its message, when no item with that text is in the
		// running scene.
		assertTrue(label, tap(CCDirector.sharedDirector().getRunningScene(), label));
	}

	/**
	 * Searches depth-first from node and activates only the first match, so a repeated label hits
	 * the earliest item in child order.
	 */
	private static boolean tap(CCNode node, String label) {
		if (node instanceof CCMenuItemFont && ((CCMenuItemFont) node).getLabel().getString().equals(label)) {
			((CCMenuItemFont) node).activate();
			return true;
		}
		for (CCNode child : node.getChildren()) {
			if (tap(child, label)) {
				return true;
			}
		}
		return false;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Taps a pack, lets handlerIAP process the queued Message, and then returns the store Intent
	 * that was started for result.
	 */
	private Intent buy(String pack) {
		tap(pack);
		idle();
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/**
	 * Builds the same Message that CoinsView.buy sends, so a test can feed handlerIAP any coin
	 * count.
	 */
	private static Message purchaseRequest(int coins) {
		Bundle data = new Bundle();
		data.putInt("BUYCOIN_KIND", coins);
		Message msg = Message.obtain();
		msg.setData(data);
		return msg;
	}

	private void answer(Intent purchase, int resultCode) {
		// Delivers the answer to the activity's onActivityResult, as closing the store screen
		// would.
		shadowOf(activity).receiveResult(purchase, resultCode, new Intent());
	}

	@Test
	public void start() {
		// The menu layer is the first child of the running scene, and building it started the
		// background track.
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		assertEquals(R.raw.background, SoundEngine.sharedEngine().getPlaying());
		assertEquals(Receiver.class.getName(),
				shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals("INTERSTITIAL 'Default' REQUEST FAILED - NO_AD_FOUND", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pauseResumeDestroy() {
		controller.pause();
		assertTrue(SoundEngine.sharedEngine().isPaused());
		assertTrue(CCDirector.sharedDirector().getIsPaused());
		controller.resume();
		assertFalse(SoundEngine.sharedEngine().isPaused());
		assertFalse(CCDirector.sharedDirector().getIsPaused());
		controller.pause().stop().destroy();
		// Destroying the activity must end the director, which clears the running scene.
		assertNull(CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void buyCoins() {
		// Worked case: 5000 saved plus the 4480 pack gives 9480, both in the preferences and in
		// the label.
		SharedPref.putValue("coins", 5000);
		tap("Play");
		// Buy Coins belongs to GameLayer, so Play must make that layer's scene the running one
		// first.
		tap("Buy Coins");
		answer(buy("4480 coins"), Activity.RESULT_OK);
		assertEquals(9480, SharedPref.getIntValue("coins", 0));
		assertEquals("9480", GameLayer.displayCoins.getString());
	}

	@Test
	public void purchaseNeedsBillingAndPayment() {
		tap("Play");
		tap("Buy Coins");
		// A cancelled answer credits nothing, so the balance stays at 0.
		answer(buy("1200 coins"), Activity.RESULT_CANCELED);
		assertEquals(0, SharedPref.getIntValue("coins", 0));

		// Created only: the billing processor has not yet reported ready.
		BigCasinoSlotsActivity starting = Robolectric.buildActivity(BigCasinoSlotsActivity.class).create().get();
		starting.handlerIAP.handleMessage(purchaseRequest(1200));
		assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(starting).getNextStartedActivityForResult());
	}

	@Test
	public void everyPackCreditsItsCount() {
		tap("Play");
		tap("Buy Coins");
		int total = 0;
		// These are the same values as CoinsView.PACKS. Each must map to its own product id and
		// add exactly its own count.
		for (int pack : new int[] { 1200, 4480, 13600, 40000, 200000, 600000 }) {
			Intent purchase = buy(pack + " coins");
			assertEquals("com.mebes.partyslots.coin" + pack, purchase.getStringExtra("productId"));
			answer(purchase, Activity.RESULT_OK);
			total += pack;
			assertEquals(total, SharedPref.getIntValue("coins", 0));
		}

		// 999 matches no pack, so a purchase is expected to start with an empty product id and
		// credit nothing even when paid.
		activity.handlerIAP.handleMessage(purchaseRequest(999));
		Intent unknown = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("", unknown.getStringExtra("productId"));
		answer(unknown, Activity.RESULT_OK);
		assertEquals(total, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void highScore() {
		SharedPref.putValue("coins", 700);
		// Expected sequence: the first tap opens nothing. After pending main-looper work runs, a
		// second tap opens the leaderboards with request code 5001, the 700 coins are on the easy
		// board, and the outbox is emptied to -1.
		tap("High Score");
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		idle();
		tap("High Score");
		IntentForResult leaderboards = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5001, leaderboards.requestCode);
		assertEquals(700, leaderboards.intent.getLongExtra(activity.getString(R.string.leaderboard_easy), 0));
		assertEquals(-1, activity.mOutbox.mEasyModeScore);
	}

	@Test
	public void signedOutOutboxKeepsTheHigherScore() {
		SharedPref.putValue("coins", 900);
		// Worked case: the outbox keeps the higher of the scores it is given, so 900 followed by
		// 300 leaves 900.
		activity.HighScore();
		SharedPref.putValue("coins", 300);
		activity.HighScore();
		assertEquals(900, activity.mOutbox.mEasyModeScore);
	}
}

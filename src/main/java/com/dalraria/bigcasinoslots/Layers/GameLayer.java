/*
 * Shows the saved coin balance above a Buy Coins item. Each tap of that item opens the coin shop
 * as a child of this layer and records the shop on the activity.
 */
package com.dalraria.bigcasinoslots.Layers;

import com.dalraria.bigcasinoslots.BigCasinoSlotsActivity;
import com.dalraria.bigcasinoslots.common.Macros;
import com.dalraria.bigcasinoslots.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {
	/** The saved coin balance, updated when a purchase is credited. */
	public static CCLabel displayCoins;

	public GameLayer() {
		// Each new GameLayer replaces the shared label. With no saved balance the label reads 0.
		displayCoins = CCLabel.makeLabel(String.format("%d", SharedPref.getIntValue("coins", 0)), "Arial", 32);
		displayCoins.setPosition(Macros.POS(480, 600));
		addChild(displayCoins);
		CCMenuItemFont buyCoins = CCMenuItemFont.item("Buy Coins", this, "buyCoins");
		buyCoins.setPosition(Macros.POS(480, 60));
		addChild(CCMenu.menu(buyCoins));
	}

	public void buyCoins(Object sender) {
		BigCasinoSlotsActivity activity = (BigCasinoSlotsActivity) CCDirector.sharedDirector().getActivity();
		// A second tap adds another shop layer and overwrites the activity's reference to the
		// first one.
		activity.buyCoinLayer = new CoinsView();
		addChild(activity.buyCoinLayer);
	}
}

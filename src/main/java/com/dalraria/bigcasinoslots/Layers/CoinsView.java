/*
 * Lays out the six packs as a column of text items. A tap reads the item's tag, not its label, and
 * hands that count to handlerIAP as a queued Message, so the purchase runs on that handler's
 * thread.
 */
package com.dalraria.bigcasinoslots.Layers;

import android.os.Bundle;
import android.os.Message;

import com.dalraria.bigcasinoslots.BigCasinoSlotsActivity;
import com.dalraria.bigcasinoslots.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * The coin shop: one item per pack, each sending its coin count to the activity's handlerIAP.
 */
public class CoinsView extends CCLayer {
	private static final int[] PACKS = { 1200, 4480, 13600, 40000, 200000, 600000 };

	public CoinsView() {
		CCMenu menu = CCMenu.menu();
		for (int i = 0; i < PACKS.length; i++) {
			CCMenuItemFont pack = CCMenuItemFont.item(PACKS[i] + " coins", this, "buy");
			pack.setTag(PACKS[i]);
			// Rows start at y 560 and step down by 90 in the 960x640 layout: pack 0 sits at 560
			// and pack 5 at 110. Macros then scales both.
			pack.setPosition(Macros.POS(480, 560 - i * 90));
			menu.addChild(pack);
		}
		addChild(menu);
	}

	public void buy(Object sender) {
		Bundle data = new Bundle();
		// The sender is the tapped item, so its tag is the count that the constructor set.
		data.putInt("BUYCOIN_KIND", ((CCNode) sender).getTag());
		Message msg = Message.obtain();
		msg.setData(data);
		((BigCasinoSlotsActivity) CCDirector.sharedDirector().getActivity()).handlerIAP.sendMessage(msg);
	}
}

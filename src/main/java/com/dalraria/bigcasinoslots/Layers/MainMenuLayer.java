/*
 * Builds the first screen. Play swaps the running scene for a new scene holding a fresh GameLayer,
 * and High Score passes control to the activity. Building the menu also starts the looping
 * background track and asks for an interstitial ad.
 */
package com.dalraria.bigcasinoslots.Layers;

import com.dalraria.bigcasinoslots.BigCasinoSlotsActivity;
import com.dalraria.bigcasinoslots.common.Macros;
import com.dalraria.bigcasinoslots.common.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;

public class MainMenuLayer extends CCLayer {
	public MainMenuLayer() {
		CCMenuItemFont play = CCMenuItemFont.item("Play", this, "play");
		play.setPosition(Macros.POS(480, 380));
		CCMenuItemFont highScore = CCMenuItemFont.item("High Score", this, "highScore");
		highScore.setPosition(Macros.POS(480, 260));
		addChild(CCMenu.menu(play, highScore));

		// The music uses the context that SoundManager.initialize stored, so that call must come
		// before this layer is built.
		SoundManager.sharedSoundManager().playBackgroundMusic();
		BigCasinoSlotsActivity.showCBInterstitials();
	}

	public void play(Object sender) {
		CCScene scene = CCScene.node();
		scene.addChild(new GameLayer());
		// The menu scene is replaced, not stacked, so nothing returns here unless a new
		// MainMenuLayer is built.
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void highScore(Object sender) {
		((BigCasinoSlotsActivity) CCDirector.sharedDirector().getActivity()).HighScore();
	}
}

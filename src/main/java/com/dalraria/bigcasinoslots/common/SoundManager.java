/*
 * One shared instance plays, pauses or releases the looping background track. initialize must
 * store the activity as the context before playBackgroundMusic uses it.
 */
package com.dalraria.bigcasinoslots.common;

import android.content.Context;

import com.mebes.partyslots.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

/**
 * The background music, played through the engine's SoundEngine.
 */
public class SoundManager {
	private static final SoundManager soundManager = new SoundManager();
	/**
	 * This stays null until initialize runs.
	 */
	private Context context;

	public static SoundManager sharedSoundManager() {
		return soundManager;
	}

	public void initialize() {
		context = CCDirector.sharedDirector().getActivity();
	}

	public void playBackgroundMusic() {
		SoundEngine.sharedEngine().playSound(context, R.raw.background, true);
	}

	public void pauseMusic() {
		SoundEngine.sharedEngine().pauseSound();
	}

	public void stopMusic() {
		SoundEngine.sharedEngine().realesAllSounds();
	}
}

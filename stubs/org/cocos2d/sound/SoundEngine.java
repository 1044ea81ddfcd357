// Stand-in for the cocos2d-android engine's sound engine: no audio; it keeps the sound that plays
// and whether it is paused.
package org.cocos2d.sound;

import android.content.Context;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private int playing;
	private boolean paused;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void playSound(Context context, int resId, boolean loop) {
		playing = resId;
		paused = false;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void realesAllSounds() {
		playing = 0;
	}

	public int getPlaying() {
		return playing;
	}

	public boolean isPaused() {
		return paused;
	}
}

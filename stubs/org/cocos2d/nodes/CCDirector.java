// Stand-in for the cocos2d-android engine's director: no rendering; it keeps the activity, the
// window size, the running scene and whether it is paused.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private CGSize winSize = CGSize.make(0, 0);
	private CCScene runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		winSize = CGSize.make(view.getWidth(), view.getHeight());
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * This stub ignores the orientation, animation interval and FPS display settings below. The
	 * engine's director applies each of them to its rendering.
	 */
	public void setDeviceOrientation(int orientation) {
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public void setAnimationInterval(double interval) {
	}

	public void setDisplayFPS(boolean display) {
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	public boolean getIsPaused() {
		return paused;
	}

	public void end() {
		runningScene = null;
	}
}

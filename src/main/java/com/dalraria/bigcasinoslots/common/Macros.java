package com.dalraria.bigcasinoslots.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Layers are laid out against a 960x640 size and scaled to the director's window.
 */
public class Macros {
	public static float m_fScaleX = 1;
	public static float m_fScaleY = 1;

	public static void INIT_SIZE_SCALE() {
		CGSize size = CCDirector.sharedDirector().winSize();
		m_fScaleX = size.width / 960;
		m_fScaleY = size.height / 640;
	}

	public static CGPoint POS(float x, float y) {
		return CGPoint.ccp(x * m_fScaleX, y * m_fScaleY);
	}
}

// Stand-in for the cocos2d-android engine's text menu item: no rendering; it keeps its label.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;

public class CCMenuItemFont extends CCMenuItem {
	private final CCLabel label;

	private CCMenuItemFont(String value, CCNode target, String selector) {
		super(target, selector);
		label = CCLabel.makeLabel(value, "Arial", 32);
	}

	public static CCMenuItemFont item(String value, CCNode target, String selector) {
		return new CCMenuItemFont(value, target, selector);
	}

	public CCLabel getLabel() {
		return label;
	}
}

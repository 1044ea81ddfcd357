/*
 * Wraps one private preferences file. initialize must run after the director has its activity and
 * before any get or put; until then prefs is null.
 */
package com.dalraria.bigcasinoslots.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

/**
 * Saved values, such as the "coins" balance, in the app's SharedPreferences.
 */
public class SharedPref {
	private static SharedPreferences prefs;

	public static void initialize() {
		prefs = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("BigCasinoSlots", Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static void putValue(String key, int value) {
		// commit writes synchronously, so the value is stored by the time putValue returns.
		prefs.edit().putInt(key, value).commit();
	}
}

/*
 * Keeps string pairs in one libGDX Preferences store; every write is flushed at once, and a
 * missing key reads as the given default.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * 存档: libGDX Preferences("tank_save"), 键值都是字符串. id 只是调用处的槽号, 只有一个槽.
 */
public class GameSave {
	Preferences prefs = Gdx.app.getPreferences("tank_save");

	public void updateData(int id, String key, String value) {
		prefs.putString(key, value);
		prefs.flush();
	}

	public String readData(int id, String key, String defValue) {
		return prefs.getString(key, defValue);
	}
}

package com.mo.mwgame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.me.haopu.GameState;

/**
 * Desktop start of the game: runs MyGdxGame in an 800x480 window.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("tank");
		config.setWindowedMode(GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT);
		// This constructor runs the game loop and returns only when the window closes, so every
		// config setting must come before it.
		new Lwjgl3Application(new MyGdxGame(), config);
	}
}

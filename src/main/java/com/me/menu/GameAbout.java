/*
 * Draws the about screen with a single BACK button. A press highlights the button under the
 * finger, and a release over it returns to the main menu.
 */
package com.me.menu;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * 关于界面 (状态6).
 */
public class GameAbout extends GameMenuInterface {
	static final int[][] pointPos = { { 340, 380, 120, 50 } };

	public void init() {
		MyGameCanvas.pointMenu = -1;
	}

	public void paint() {
		MyGameCanvas.rect(0, 0, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, MyGameCanvas.底色, 2000);
		MyGameCanvas.word("ABOUT", 340, 60, 2, 2100);
		MyGameCanvas.word("TANK\n\nDrive your tank and destroy the enemy\ntanks, turrets and bases.", 200, 150, 1.2f, 2100);
		MyGameCanvas.button(pointPos[0], "BACK", MyGameCanvas.pointMenu == 0, 2100);
	}

	public void pointerPressed_ABOUT(int x, int y) {
		MyGameCanvas.pointMenu = GameFunction.getPoint(pointPos, x, y);
	}

	public void pointerReleased_ABOUT(int x, int y) {
		MyGameCanvas.pointMenu = -1;
		// The release point is tested again, so pressing BACK and sliding off before lifting
		// leaves the screen open.
		if (GameFunction.getPoint(pointPos, x, y) == 0) {
			setST(GameState.ST_MENU);
		}
	}
}

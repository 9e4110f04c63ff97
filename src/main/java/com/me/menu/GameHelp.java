/*
 * Pages through a fixed list of help texts. PREV and NEXT are drawn only when a neighbouring page
 * exists. The release handler also checks the page bounds, so touching where a hidden button would
 * be does nothing.
 */
package com.me.menu;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * 帮助界面 (状态5), 几页, 上一页/下一页.
 */
public class GameHelp extends GameMenuInterface {
	static final String[] pages = {
			"Move: drag the stick at the bottom left.\n\nFire: press the buttons at the bottom right.\n\nPause: the button at the top right.",
			"Destroy the enemy tanks, turrets and bases\nbefore the time runs out.\n\nPick up the items they drop.",
			"Air strike, ice and shield buttons help\nin hard fights.\n\nWin coins and buy better parts in the shop." };
	// 0 返回, 1 上一页, 2 下一页
	static final int[][] pointPos = { { 340, 400, 120, 50 }, { 60, 400, 120, 50 }, { 620, 400, 120, 50 } };
	int page;

	public void init() {
		// Each init starts again on the first page.
		page = 0;
		MyGameCanvas.pointMenu = -1;
	}

	public void paint() {
		MyGameCanvas.rect(0, 0, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, MyGameCanvas.底色, 2000);
		// The header counts from 1, e.g. "HELP  2/3" on the second of three pages.
		MyGameCanvas.word("HELP  " + (page + 1) + "/" + pages.length, 310, 50, 2, 2100);
		MyGameCanvas.word(pages[page], 120, 150, 1.2f, 2100);
		MyGameCanvas.button(pointPos[0], "BACK", MyGameCanvas.pointMenu == 0, 2100);
		if (page > 0) {
			MyGameCanvas.button(pointPos[1], "PREV", MyGameCanvas.pointMenu == 1, 2100);
		}
		if (page < pages.length - 1) {
			MyGameCanvas.button(pointPos[2], "NEXT", MyGameCanvas.pointMenu == 2, 2100);
		}
	}

	public void pointerPressed_HELP(int x, int y) {
		MyGameCanvas.pointMenu = GameFunction.getPoint(pointPos, x, y);
	}

	public void pointerReleased_HELP(int x, int y) {
		MyGameCanvas.pointMenu = -1;
		// The release point is tested again, so a press that slides off its button before lifting
		// does nothing.
		switch (GameFunction.getPoint(pointPos, x, y)) {
		case 0:
			setST(GameState.ST_MENU);
			break;
		case 1:
			if (page > 0) {
				page--;
			}
			break;
		case 2:
			if (page < pages.length - 1) {
				page++;
			}
			break;
		}
	}
}

/*
 * Supplies two screen helpers: a point-in-rectangle search that the menus use for button hit
 * tests, where the right and bottom edges are exclusive, and a full-screen fill whose alpha byte
 * is forced to 0xff.
 */
package com.me.kbz;

import com.me.haopu.GameState;

/**
 * 界面用的小工具.
 */
public class GameFunction {

	/**
	 * 返回第一个包含点(x, y)的矩形{x, y, w, h}的下标, 都不包含时返回-1.
	 */
	public static int getPoint(int[][] rects, int x, int y) {
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			if (x >= r[0] && x < r[0] + r[2] && y >= r[1] && y < r[1] + r[3]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 用颜色color(0xRRGGBB, 不透明)铺满800x480的屏幕. 排在绘制层0, 在各界面所画的一切之下.
	 */
	public static void drawCleanScreen(int color) {
		GameDraw.add_Rect(0, 0, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, true, Tools.TOP_LEFT, 0xff000000 | color, 0);
	}
}

package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.Tools;

/**
 * 菜单界面的父类: 主菜单, 设置, 帮助, 关于, 签到.
 */
public abstract class GameMenuInterface {
	static final int 按钮色 = 0xff3a6ea5, 按下色 = 0xffe0a030, 底色 = 0xff1a2a44, 字色 = 0xffffffff;

	public abstract void init();

	public abstract void paint();

	public void run() {
	}

	protected static void setST(byte st) {
		MyGameCanvas.setST(st);
	}

	/** 整屏底板 */
	static void drawPanel(int drawLevel) {
		GameDraw.add_Rect(0, 0, 800, 480, true, Tools.TOP_LEFT, 底色, drawLevel);
	}

	/** 文字, (x,y)为左上角(y向下); 字符串入口的y不翻转, 这里换成y向上 */
	static void drawWord(String str, int x, int y, float scale, int drawLevel) {
		GameDraw.add_String(str, x, 480 - y, Tools.TOP_LEFT, 字色, drawLevel, scale);
	}

	/** 按钮 box={x,y,w,h}: 实心矩形, 按下时换色, 中间一个词 */
	static void drawButton(int[] box, String word, boolean pressed, int drawLevel) {
		GameDraw.add_Rect(box[0], box[1], box[2], box[3], true, Tools.TOP_LEFT, pressed ? 按下色 : 按钮色, drawLevel);
		drawWord(word, box[0] + (box[2] - word.length() * 8) / 2, box[1] + (box[3] - 18) / 2, 1, drawLevel + 1);
	}
}

package com.me.menu;

import com.me.haopu.MyGameCanvas;

/**
 * 菜单界面的父类: 主菜单, 设置, 帮助, 关于, 签到.
 */
public abstract class GameMenuInterface {
	public abstract void init();

	public abstract void paint();

	/**
	 * Empty by default; screens with nothing to update need not override it.
	 */
	public void run() {
	}

	protected static void setST(byte st) {
		MyGameCanvas.setST(st);
	}
}

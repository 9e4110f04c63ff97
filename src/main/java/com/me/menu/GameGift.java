/*
 * Shows the seven-day sign-in strip and grants one reward per local calendar day. init reads the
 * last sign date and the streak from the save, and paint colours past, current and future days
 * from them. A SIGN release adds coins or air strikes, saves them, records today and returns to
 * the menu.
 */
package com.me.menu;

import java.util.TimeZone;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * 每日签到 (状态86): 连续7天一轮, 每天领一次奖励. 存档键 "SignDate"(签到那天的日序号), "SignDay"(连续第几天).
 */
public class GameGift extends GameMenuInterface {
	// 第1..7天的奖励 {类型, 数量}: 类型0 金币, 类型1 空袭(ItemNum[0])
	static final int[][] reward = { { 0, 200 }, { 0, 300 }, { 1, 1 }, { 0, 500 }, { 0, 600 }, { 0, 800 }, { 1, 3 } };
	// 0 签到, 1 关闭
	static final int[][] pointPos = { { 230, 390, 150, 50 }, { 420, 390, 150, 50 } };
	int day; // 今天是连续第几天(1..7)
	boolean signed;

	public void init() {
		MyGameCanvas.pointMenu = -1;
		long last = Long.parseLong(MyGameCanvas.mySql.readData(1, "SignDate", "0"));
		int signDay = Integer.parseInt(MyGameCanvas.mySql.readData(1, "SignDay", "0"));
		signed = last == today();
		// If yesterday was the last sign-in, the streak advances and wraps after day 7: signDay 3
		// gives 4 and signDay 7 gives 1. Any older date, or none ("0"), restarts at day 1.
		day = signed ? signDay : last == today() - 1 ? signDay % 7 + 1 : 1;
	}

	public void paint() {
		MyGameCanvas.rect(0, 0, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, MyGameCanvas.底色, 2000);
		MyGameCanvas.word("DAILY GIFT", 290, 40, 2, 2100);
		for (int i = 0; i < 7; i++) {
			// 已签的天灰色, 今天绿色, 以后的蓝色
			int color = i < day - 1 || (signed && i == day - 1) ? 0xff606060 : i == day - 1 ? 0xff2e9e48 : MyGameCanvas.按钮色;
			MyGameCanvas.rect(40 + i * 105, 130, 90, 120, color, 2100);
			MyGameCanvas.word("DAY " + (i + 1) + "\n\n" + rewardName(i).replaceFirst(" ", "\n"), 48 + i * 105, 150, 1, 2200);
		}
		MyGameCanvas.word(signed ? "Signed today. Come back tomorrow!" : "Day " + day + ": " + rewardName(day - 1), 230, 300, 1.3f, 2100);
		if (!signed) {
			MyGameCanvas.button(pointPos[0], "SIGN", MyGameCanvas.pointMenu == 0, 2100);
		}
		MyGameCanvas.button(pointPos[1], "CLOSE", MyGameCanvas.pointMenu == 1, 2100);
	}

	static String rewardName(int i) {
		return reward[i][1] + (reward[i][0] == 0 ? " coins" : " air strike");
	}

	public void pointerPressed_SignIn(int x, int y) {
		MyGameCanvas.pointMenu = GameFunction.getPoint(pointPos, x, y);
	}

	public void pointerReleased_SignIn(int x, int y) {
		MyGameCanvas.pointMenu = -1;
		switch (GameFunction.getPoint(pointPos, x, y)) {
		case 0:
			if (signed) {
				break;
			}
			if (reward[day - 1][0] == 0) {
				MyGameCanvas.Money += reward[day - 1][1];
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money + "");
			} else {
				MyGameCanvas.ItemNum[0] += reward[day - 1][1];
				MyGameCanvas.mySql.updateData(1, "ItemNum0", MyGameCanvas.ItemNum[0] + "");
			}
			MyGameCanvas.mySql.updateData(1, "SignDate", today() + "");
			MyGameCanvas.mySql.updateData(1, "SignDay", day + "");
			setST(GameState.ST_MENU);
			break;
		case 1:
			setST(GameState.ST_MENU);
			break;
		}
	}

	/** 今天已签到 (MyGameCanvas载入后据此决定进86还是2) */
	public static boolean isSignedToday() {
		return MyGameCanvas.mySql.readData(1, "SignDate", "0").equals(today() + "");
	}

	/** 本地时区的日序号 */
	static long today() {
		long now = System.currentTimeMillis();
		// The zone offset is added before dividing by the 86,400,000 ms in a day, so the number
		// changes at local midnight rather than at UTC midnight.
		return (now + TimeZone.getDefault().getOffset(now)) / 86400000L;
	}
}

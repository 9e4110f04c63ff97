/*
 * Runs and draws the main menu: a layered circle slides in from the left, four menu labels then
 * rotate into place around it while fading in, and only after they settle does a tank animation
 * play and touch input work. run advances every counter once per frame, and paint reads those
 * counters to queue draw calls. init must run first, since it resets the timers, angles and alphas
 * and builds the tank animation. The pressed handler stores the touched index in
 * MyGameCanvas.pointMenu for paint to highlight, and the released handler clears it and changes
 * game state.
 */
package com.me.menu;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.SoundPlayerUtil;
import com.me.role.GameData;
import com.wt.ui.MyAnimation;

/**
 * 菜单界开门游戏主菜单.
 * 
 */
public class GameMainMenu extends GameMenuInterface {
	/**
	 * Indexes into the motion tables of drawTanke; they advance by 2 per frame once isStop is set
	 * and are clamped to 90 there.
	 */
	int TankTime1, TankTime2;
	int YuanxinX, YuanxinY;
	/**
	 * Resting centre of the circle; from the start (-20, 262) moveYuan reaches it in 16 steps of
	 * (+5, +3), both axes on the same step.
	 */
	final int finalYuanxinX = 60, finalYuanxinY = 310;
	int MenuTime1, MenuTime2, MenuTime3;
	/**
	 * Angles of the four labels; run_坑爹的旋转 drives them to 0, 0, 360 and 360, which is its stop
	 * condition.
	 */
	int Rota_开始游戏, Rota_帮助, Rota_关于, Rota_退出游戏;
	int Alpha_开始游戏, Alpha_帮助, Alpha_关于, Alpha_退出游戏;
	// true代表中间的圆从外边移动到菜单界面
	boolean isMove;
	MyAnimation ani;
	// 第一次记录游戏运行的时间
	int firstStopTime;
	// 菜单项旋转到位后为true
	boolean isStop;
	/**
	 * Glow angles and the pulsing alpha; index_蓝圆 gives the pulse direction (0 rising, 1 falling).
	 * init does not reset these.
	 */
	int Rota_绿圆光, Rota_蓝圆光, Alpha_蓝圆, index_蓝圆;

	public void init() {
		MenuTime1 = 0;
		MenuTime2 = 0;
		MenuTime3 = 0;
		isMove = true;
		YuanxinX = -20;
		YuanxinY = 262;
		TankTime1 = 0;
		TankTime2 = 0;
		// 顺时针走动。
		Rota_开始游戏 = 300;
		Rota_帮助 = 180;
		Rota_关于 = 180;
		Rota_退出游戏 = 60;
		Alpha_开始游戏 = 0;
		Alpha_帮助 = 0;
		Alpha_关于 = 0;
		Alpha_退出游戏 = 0;
		isStop = false;
		firstStopTime = 0;
		ani = new MyAnimation(66, GameData.data_kaijitk);
	}

	public void paint() {
		int[][] MenuUI1 = { { 0, 0, 800, 480 }, { 0, 494, 800, 74 },
				{ 18, 606, 70, 79 }, { 111, 607, 70, 78 }, { 199, 608, 79, 77 },
				{ 292, 608, 78, 77 }, };
		drawTanke();
		GameDraw.add_ImageRota(74, 0, 0, MenuUI1[0], 0, 0, 1000,
				0);
		GameDraw.add_ImageRota(74, 0, 480, MenuUI1[1], 1, 0,
				1100, 0);
		GameDraw.add_ImageRota(74, 650, 430, MenuUI1[2], 2, 0,
				1200, 0);
		GameDraw.add_ImageRota(87, 590, 70,
				0, 13,
				399, 125, 2, 0, 1200, 0);

		int[][] MenuUI2 = { { 430, 7, 220, 220 }, { 210, 8, 202, 202 },
				{ 5, 6, 200, 200 }, { 674, 17, 150, 150 },
				{ 871, 179, 122, 122 }, { 858, 43, 76, 76 }, { 13, 255, 278, 94 },
				{ 337, 324, 280, 44 }, { 333, 432, 280, 63 },
				{ 13, 370, 279, 90 }, { 309, 275, 187, 30 }, { 640, 332, 181, 30 }, { 636, 440, 181, 30 },
				{ 64, 472, 192, 30 } };
		// Every circle layer and label is placed at the moving centre, so they slide in together;
		// the third, fifth and sixth layers take the two glow angles and the pulse alpha.
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[0], 2, 0, 1100, 0, 1, 1, 255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[1], 2, 0, 1200, 0, 1, 1, 255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[2], 2, 0, 1300, Rota_绿圆光, 1, 1, 255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[3], 2, 0, 1400, 0, 1, 1, 255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[4], 2, 0, 1500, Rota_蓝圆光, 1, 1, 255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[5], 2, 0, 1600, 0, 1, 1, Alpha_蓝圆);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[6], 1, 0, 1350, Rota_开始游戏, 1, 1, Alpha_开始游戏);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[7], 1, 0, 1350, Rota_帮助, 1, 1, Alpha_帮助);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX,
				YuanxinY - 4, MenuUI2[8], 0, 0, 1350, Rota_关于, 1, 1,
				Alpha_关于);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				MenuUI2[9], 0, 0, 1350, Rota_退出游戏, 1, 1, Alpha_退出游戏);
		// Highlights show only in the menu state, and each label highlight is centred on its hit
		// box, e.g. case 0 at (YuanxinX + 158, YuanxinY - 61), whose 200 x 36 box starts 100 left
		// and 18 above that point.
		if ( MyGameCanvas.gameStatus == GameState.ST_MENU) {
			switch ( MyGameCanvas.pointMenu) {
				case 0:
					GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX
							+ 158, YuanxinY - 61, MenuUI2[10], 2, 0, 1700, 0, 1,
							1, 255);
					break;
				case 1:
					GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX
							+ 167, YuanxinY - 21, MenuUI2[11], 2, 0, 1700, 0, 1,
							1, 255);
					break;
				case 2:
					GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX
							+ 167, YuanxinY + 19, MenuUI2[12], 2, 0, 1700, 0, 1,
							1, 255);
					break;
				case 3:
					GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX
							+ 158, YuanxinY + 58, MenuUI2[13], 2, 0, 1700, 0, 1,
							1, 255);
					break;
				case 4:
					// The corner button is redrawn with another region at (650, 431), inside hit
					// box {610, 390, 80, 80}.
					GameDraw.add_ImageRota(74, 650, 431,
							MenuUI1[3], 2, 0, 1700, 0);
					break;
			}
		}

	}

	/**
	 * True just after a run of 1s ends: mm at least 8, motion[mm] is 0 and some entry from mm - 2
	 * to mm - 8 is 1. With motion1, whose 1s span 8..52, this holds for 53 through 60; at 61 the
	 * lookback 53..59 is all 0.
	 */
	boolean isHoutuiyizhen(int[] motion, int mm) {
		return mm >= 8
				&& ((motion[mm] == 0 && motion[mm] == 1)
						|| (motion[mm] == 0 && motion[mm - 2] == 1)
						|| (motion[mm] == 0 && motion[mm - 3] == 1)
						|| (motion[mm] == 0 && motion[mm - 4] == 1) 
						|| (motion[mm] == 0 && motion[mm - 5] == 1 )
				        || (motion[mm] == 0 && motion[mm - 6] == 1)
				        || (motion[mm] == 0 && motion[mm - 7] == 1)
				        || (motion[mm] == 0 && motion[mm - 8] == 1)
				);
	}

	/**
	 * Queues the chassis frame from motion1 and the tail frame from motion2, both 92 entries long
	 * and both indexed by TankTime1; the chassis shifts by (5, 2) while isHoutuiyizhen holds.
	 */
	public void drawTanke() {
		int[] motion1 = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0

		};
		int[] motion2 = { 0, 0, 0, 0, 0, 0, 0, 0, 2, 2,
				2, 2, 2, 3, 3, 3, 3, 3, 4, 4,
				4, 4, 4, 2, 2, 2, 2, 2, 3, 3,
				3, 3, 3, 4, 4, 4, 4, 4, 2, 2,
				2, 2, 2, 3, 3, 3, 3, 3, 4, 4,
				4, 4, 4, 5, 5, 5, 5, 5, 5, 5,
				5, 5, 5, 5, 5, 5, 5, 5, 6, 6,
				6, 6, 6, 6, 6, 6, 6, 7, 7, 7,
				7, 7, 7, 7, 7, 7, 0, 0, 0, 0,
				0, 0, };
		// Clamping to length - 2 (90) holds the last pose when the sequence ends, and keeps the
		// index below the length so the modulo never wraps.
		if (TankTime1 >= motion1.length - 2) {
			TankTime1 = motion1.length - 2;
		}
		if (TankTime2 >= motion2.length - 2) {
			TankTime2 = motion2.length - 2;
		}
		// 绘制坦克底盘
		GameDraw.renderAnimPic2(ani, motion1[TankTime1 % motion1.length],
				620
						+ (isHoutuiyizhen(motion1, TankTime1) ? 5 : 0),
				300
						+ (isHoutuiyizhen(motion1, TankTime1) ? 2 : 0),
				GameData.data_kaijitk, false, 1050, 0f, 1, 1, 255);
		// 绘制坦克车尾
		if (motion2[TankTime1 % motion2.length] == 0) {
			// Tail value 0 (indices 0..7 and 86..91) uses the chassis position; 2..4 (indices
			// 8..52) use a fixed (300, 80) and 5..7 (53..85) use (290, 70).
			GameDraw
					.renderAnimPic2(ani, motion2[TankTime1 % motion2.length],
							620
									+ (isHoutuiyizhen(motion1, TankTime1) ? 5
											: 0),
							300
									+ (isHoutuiyizhen(motion1, TankTime1) ? 2
											: 0), GameData.data_kaijitk, false, 1050,
							0f, 1, 1, 255);
		} else if (motion2[TankTime1 % motion2.length] == 2
				|| motion2[TankTime1 % motion2.length] == 3
				|| motion2[TankTime1 % motion2.length] == 4) {
			GameDraw.renderAnimPic2(ani, motion2[TankTime1 % motion2.length], 300, 80,
					GameData.data_kaijitk, false, 1050, 0f, 1, 1, 255);
		} else if (motion2[TankTime1 % motion2.length] == 5
				|| motion2[TankTime1 % motion2.length] == 6
				|| motion2[TankTime1 % motion2.length] == 7) {
			GameDraw.renderAnimPic2(ani, motion2[TankTime1 % motion2.length], 290, 70,
					GameData.data_kaijitk, false, 1050, 0f, 1, 1, 255);
		}

	}

	/**
	 * The glow animates every frame, while label rotation and tank motion wait until the circle
	 * stops moving.
	 */
	public void run() {
		moveYuan();
		run_中间的圆();
		if (!isMove) {
			// 坑爹的旋转动画
			run_坑爹的旋转();
			// 动画
			runTanke();
		}
	}

	/**
	 * firstStopTime counts every frame, so movement waits 20 frames; each axis is clamped on its
	 * own and isMove clears only when both sit on the target.
	 */
	void moveYuan() {
		firstStopTime++;
		// 开始移动
		if (isMove && firstStopTime >= 20) {
			YuanxinX += 5;
			YuanxinY += 3;
			if (YuanxinX >= finalYuanxinX) {
				YuanxinX = finalYuanxinX;
			}
			if (YuanxinY >= finalYuanxinY) {
				YuanxinY = finalYuanxinY;
			}
			if (YuanxinX == finalYuanxinX && YuanxinY == finalYuanxinY) {
				isMove = false;
			}

		}
	}

	/**
	 * Rising from 0 by 8, alpha clamps at 255 and flips index_蓝圆 to 1, so the second block runs in
	 * the same call and gives 247; falling, it clamps at 50 and rises from the next call.
	 */
	void run_中间的圆() {
		// 光圈()
		if (index_蓝圆 == 0) {
			Alpha_蓝圆 += 8;
			if (Alpha_蓝圆 >= 255) {
				Alpha_蓝圆 = 255;
				index_蓝圆 = 1;
			}
		}
		if (index_蓝圆 == 1) {
			Alpha_蓝圆 -= 8;
			if (Alpha_蓝圆 <= 50) {
				Alpha_蓝圆 = 50;
				index_蓝圆 = 0;
			}
		}

		MenuTime1++;
		// The green angle runs 0..358 in steps of 2; for the blue one the Java remainder keeps the
		// sign of -MenuTime1, so it runs 0 down to -354 in steps of 6, turning the other way.
		Rota_绿圆光 = (MenuTime1 % 180) * 2;
		Rota_蓝圆光 = (-MenuTime1 % 60) * 6;

	}

	/**
	 * After 20 frames, k = MenuTime2 turns the labels 7 degrees per frame from 300, 180, 180 and
	 * 60. Help and About pass their targets at k = 26 (by 2), Start and Exit at k = 43 (by 1), so
	 * the clamps land all four exactly and the next call sets isStop; the % 48 wrap is never
	 * reached.
	 */
	void run_坑爹的旋转() {
		MenuTime3++;
		if (Rota_开始游戏 == 0 && Rota_帮助 == 0 && Rota_关于 == 360
				&& Rota_退出游戏 == 360) {
			isStop = true;
		} else

		if (MenuTime3 > 20) {
			MenuTime2++;
			Rota_开始游戏 = 180 - (MenuTime2 % 48) * 7 + 120;
			Rota_帮助 = 180 - (MenuTime2 % 48) * 7;
			Rota_关于 = (MenuTime2 % 48) * 7 + 180;
			Rota_退出游戏 = (MenuTime2 % 48) * 7 + 180 - 120;
			if (Rota_开始游戏 <= 0) {
				Rota_开始游戏 = 0;
			}
			if (Rota_帮助 <= 0) {
				Rota_帮助 = 0;
			}
			if (Rota_关于 >= 360) {
				Rota_关于 = 360;
			}
			if (Rota_退出游戏 >= 360) {
				Rota_退出游戏 = 360;
			}

			// Start and Exit fade in after turning 150 degrees, Help and About after 30, at 15 per
			// frame, reaching 255 in 17 frames. The sound plays only while Start lies in (143,
			// 150], which happens once, at k = 22 with angle 146.
			if (Rota_开始游戏 <= 150) {
				if (Rota_开始游戏 > 150 - 7) {
					SoundPlayerUtil.playSound(12);
				}
				Alpha_开始游戏 += 15;
				if (Alpha_开始游戏 >= 255) {
					Alpha_开始游戏 = 255;
				}
			}
			if (Rota_帮助 <= 150) {
				Alpha_帮助 += 15;
				if (Alpha_帮助 >= 255) {
					Alpha_帮助 = 255;
				}

			}
			if (Rota_关于 >= 180 + 30) {
				Alpha_关于 += 15;
				if (Alpha_关于 >= 255) {
					Alpha_关于 = 255;
				}

			}
			if (Rota_退出游戏 >= 180 + 30) {
				Alpha_退出游戏 += 15;
				if (Alpha_退出游戏 >= 255) {
					Alpha_退出游戏 = 255;
				}

			}

		}
	}

	void runTanke() {
		if (isStop) {
			TankTime1 += 2;
			TankTime2 += 2;
		}
	}

	/**
	 * Four 200 x 36 boxes centred on the label highlights plus two 80 x 80 corner boxes; touches
	 * are ignored until isStop.
	 */
	public void pointerPressed_MENU(int x, int y) {
		int[][] pointPos = {
				{ (YuanxinX + 158) - 100, YuanxinY - 61 - 18, 200, 36 },
				{ (YuanxinX + 167) - 100, YuanxinY - 21 - 18, 200, 36 },
				{ (YuanxinX + 167) - 100, YuanxinY + 19 - 18, 200, 36 },
				{ (YuanxinX + 158) - 100, YuanxinY + 58 - 18, 200, 36 },
				{ 610, 390, 80, 80 }, { 700, 390, 80, 80 } };
		if (isStop)
			MyGameCanvas.pointMenu = GameFunction.getPoint(pointPos, x, y);
	}

	public void pointerReleased_MENU(int x, int y) {
		int[][] pointPos = {
				{ (YuanxinX + 158) - 100, YuanxinY - 61 - 18, 200, 36 },
				{ (YuanxinX + 167) - 100, YuanxinY - 21 - 18, 200, 36 },
				{ (YuanxinX + 167) - 100, YuanxinY + 19 - 18, 200, 36 },
				{ (YuanxinX + 158) - 100, YuanxinY + 58 - 18, 200, 36 },
				{ 610, 390, 80, 80 }, { 700, 390, 80, 80 } };
		// Clearing pointMenu removes the highlight; the value from GameFunction.getPoint selects
		// the action in box order.
		if (isStop) {
			 MyGameCanvas.pointMenu = -1;
			switch (GameFunction.getPoint(pointPos, x, y)) {
			case 0:
				// The first start goes to the intro state and stores isFirstPlayGame as "1", so
				// later starts go to ST_BIGMISSION.
				if(MyGameCanvas.isFirstPlayGame==0){
					 MyGameCanvas.setST(GameState.ST_MANHUA);
					 MyGameCanvas.isFirstPlayGame=1;
					 MyGameCanvas.me.updateData(1, "isFirstPlayGame", MyGameCanvas.isFirstPlayGame+"");
				}else{
					 MyGameCanvas.setST(GameState.ST_BIGMISSION);
				}
				
				break;
			case 1:
				 MyGameCanvas.setST(GameState.ST_HELP);
				break;
			case 2:
				 MyGameCanvas.setST(GameState.ST_ABOUT);
				break;
			case 3:
				// Exit opens dialog 101 when isCanSave is set; otherwise the process ends at once.
				if ( MyGameCanvas.isCanSave) {
					 MyGameCanvas.me.Dialog(101);
				} else {
					System.exit(0);
				}
				break;
			case 4:
				 MyGameCanvas.setST(GameState.ST_SETUP);
				break;
			}

		}
	}
}

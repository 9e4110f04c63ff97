package com.me.role;

import com.badlogic.gdx.Gdx;
import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Enemy extends GameInterface implements ImageName {
	// 一些与精灵有关的变量
	byte ADDspeed;// 速度
	int AttackStyle;// 攻击类型
	// 下面是一些时间
	int ExistTime;// 生命周期
	int isInCenter;// 进场移动计时
	int zidanNum;// 子弹数目
	public int BOSSBoom;// BOSS爆炸阶段
	int BOSSBoomTime;// 计时器
	int JituiTime;// 击退计时

	int BaxinTime1;// 巴心计时1

	int BaxinTime3;

	// BOSS
	int TotalJiange;// 子弹总间隔时间

	// 边色时间
	int BianseTime;
	int Lastyanse;

	// 特殊状态
	public int Time_定时;// 定时
	public boolean is_定时;

	// 常量
	final int TotalTime_定时;// 定时总时间

	public int curstu;// 当前状态
	int color = -1;

	// 小人人的原来帧变数
	int Speed_帧变数_小人人;

	int Speed_帧变数;

	// 巴心状态
	boolean isBaxin1;
	boolean isBaxin2;
	boolean isBaxin3;

	// 光圈刀刃状态
	boolean isGuangjian1;
	boolean isGuangjian2;

	// 闪烁状态
	final int totalBianseTime;

	// 减速与反箭光圈
	boolean isJiansuGuangquan;
	boolean isfanxiangGuangquan;
	int JiansuguangquanTime;
	int FanxiangguangquanTime;
	int GuangjianTime;

	public boolean isBingdong;
	int BingdongTime;// 冰冻时间
	int TotalBingdongTime;
	// 电击减速
	public boolean isDianSlow;
	int DianSlowTime;
	int TotalDianSlowTime;
	// 穿刺状态
	public boolean isChuancied;
	int ChuanciTime;
	final int TotalChuanciTime;// 穿刺总计时时间

	// 击退状态
	public boolean isJitui;
	int JituiX, JituiY;

	int ChongciCD;// 冲刺CD计时

	// 小人人冲刺CD状态
	boolean IsChongciCD;
	boolean isBeiGongji;// 被攻击状态
	int BaxinTime2;// 巴心计时2
	int BeiGongjiTime;// 被攻击计时

	boolean isbianse;//颜色发生变化

	boolean isHurtbianse;
	int HurtbianseTime;

	// 击退方向
	int JTfangxiang;

	/**
	 * Counts down the freeze while isBingdong is set. The length is picked from
	 * MyGameCanvas.ItemLv[1] on every tick. A level outside 1 to 5 keeps whatever total was set
	 * before.
	 */
	void runBingdong() {
		if (isBingdong) {
			// 根据道具等级来确定冰冻时间的长度
			switch (MyGameCanvas.ItemLv[1]) {
			case 1:
				TotalBingdongTime = (int) (160 * MyScreen.BILI);
				break;
			case 2:
				TotalBingdongTime = (int) (240 * MyScreen.BILI);
				break;
			case 3:
				TotalBingdongTime = (int) (320 * MyScreen.BILI);
				break;
			case 4:
				TotalBingdongTime = (int) (400 * MyScreen.BILI);
				break;
			case 5:
				TotalBingdongTime = (int) (480 * MyScreen.BILI);
				break;
			}
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				// Types 512 to 517 stay frozen half as long. At level 3 with BILI 1 that is 320 /
				// 2 = 160 ticks.
				TotalBingdongTime = TotalBingdongTime / 2;
			}
			// 9999999 is used as a frame interval so large that animation and movement stop for as
			// long as the state lasts.
			role_帧变速 = 9999999;
			Speed_帧变数 = 9999999;
			BingdongTime++;
			if (BingdongTime >= TotalBingdongTime) {
				BingdongTime = 0;
				isBingdong = false;
				// Speed_帧变数 goes back to 1 on release. Type 511 instead gets back its own saved
				// value, Speed_帧变数_小人人.
				role_帧变速 = 10;
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	void runDianSlow() {
		if (isDianSlow) {
			role_帧变速 = 15;
			Speed_帧变数 = 2;
			if (type == 511) {
				// Type 511 moves at half its own rate rather than at the shared slowed value of 2.
				Speed_帧变数 = Speed_帧变数_小人人 * 2;// 小人人的移动帧变数加倍
			}
			DianSlowTime++;
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				TotalDianSlowTime = TotalDianSlowTime / 2;
			}
			if (DianSlowTime >= TotalDianSlowTime) {
				DianSlowTime = 0;
				isDianSlow = false;
				role_帧变速 = (int) (7 * MyScreen.BILI);
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}

			}
		}
	}

	/**
	 * Keeps the position inside the 40 to 760 by 60 to 480 play area. ToSide2 uses a tighter box.
	 */
	void ToSide() {
		if (y >= 480) {
			y = 480;
		}
		if (y <= 60) {
			y = 60;
		}
		if (x >= 760) {
			x = 760;
		}
		if (x <= 40) {
			x = 40;
		}
	}

	void ToSide2() {
		if (y >= 420) {
			y = 420;
		}
		if (y <= 60) {
			y = 60;
		}
		if (x >= 730) {
			x = 730;
		}
		if (x <= 70) {
			x = 70;
		}
	}

	/**
	 * Knockback lasts 66 ticks. The push stops at tick 36 and the remaining ticks only spin the
	 * sprite. curstu is restored when it ends.
	 */
	void runJitui() {
		if (isJitui) {
			JituiTime++;
			Speed_帧变数 = 9999999;
			y += JituiY;
			x += JituiX;
			ToSide();// 防止出了边界
			// 根据击退时间轮流切换目标精灵显示的方向
			int curfangxiang[] = { 61, 67, 63, 65 };
			// The four facing statuses cycle once every 57 * BILI ticks. The modulo keeps the
			// index inside the array.
			setStatus(curfangxiang[(JituiTime / (int)(57 * MyScreen.BILI)) % curfangxiang.length]);
			if (JituiTime >= (int) (36)) {// 停止位移，目标精灵继续转动
				JituiX = 0;
				JituiY = 0;
			}
			// A 50x50 box above the feet is checked against the 60x60 box of every tile that
			// cannot be walked. Any overlap cancels the rest of the push.
			for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
				int xymm[] = GameEngine.getXYMidMid(i);
				if (isCanMove(i) == false) {
					if (GameHit.hit2(x - 25, y - 55, 50, 50, xymm[0] - 30,
							xymm[1] - 30, 60, 60)) {
						JituiX = 0;
						JituiY = 0;
					}
				}

			}
			if (JituiTime >= (int) (66)) {
				isJitui = false;
				JituiX = 0;
				JituiY = 0;
				JituiTime = 0;
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
				setStatus(curstu);

			}
		}
	}

	/**
	 * Directions 0 to 3 and their status codes map to a 5 pixel push on each tick. The push is
	 * cleared at once if the enemy already overlaps a blocked tile. Any other value leaves the
	 * earlier push unchanged but is still stored in JTfangxiang.
	 */
	public int Jituifangxiang(int fangxiang) {
		switch (fangxiang) {
		case 0:
		case 62:
		case 69:
			JituiX = 0;
			JituiY = (int) (-5);
			break;
		case 1:
		case 64:
		case 70:
			JituiX = 0;
			JituiY = (int) (5);
			break;

		case 2:
		case 66:
		case 71:
			JituiX = (int) (-5);
			JituiY = 0;
			break;

		case 3:
		case 68:
		case 72:
			JituiX = (int) (5);
			JituiY = 0;
			break;

		}
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int xymm[] = GameEngine.getXYMidMid(i);
			if (isCanMove(i) == false) {
				if (GameHit.hit2(x - 25, y - 55, 50, 50, xymm[0] - 30,
						xymm[1] - 30, 60, 60)) {
					JituiX = 0;
					JituiY = 0;
				}
			}

		}
		JTfangxiang = fangxiang;
		return fangxiang;

	}

	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}

		}
	}

	void rundingshi() {
		if (is_定时) {
			Time_定时++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			if (Time_定时 >= TotalTime_定时) {
				Time_定时 = 0;
				is_定时 = false;
				role_帧变速 = (int) (7 * MyScreen.BILI);
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	/**
	 * The death sequence runs in phases. Phase 1 freezes the boss and sets off explosions, phase 2
	 * waits, and phase 3 drops rewards once.
	 */
	void runBOSSBOOM() {
		// Eight points around the body plus the centre, used as explosion sites.
		int BOOMweizhi[][] = { { x, y + 30 }, { x - 15, y + 15 },
				{ x - 30, y }, { x - 15, y - 30 }, { x, y - 30 },
				{ x + 15, y - 15 }, { x + 30, y }, { x + 15, y + 15 },
				{ x, y } };
		if (BOSSBoom == 1) {
			BOSSBoomTime++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			// TotalJiange is raised as well as the frame intervals, so the boss stops shooting
			// during phase 1.
			TotalJiange = 9999999;
			switch (curStatus) {// 保持当前朝向的静止状态
			case 61:
			case 62:
			case 69:
				setStatus(61);
				break;
			case 63:
			case 64:
			case 70:
				setStatus(63);
				break;

			case 65:
			case 66:
			case 71:
				setStatus(65);
				break;

			case 67:
			case 68:
			case 72:
				setStatus(67);
				break;
			}
			// Explosions fire once every 15 * BILI ticks, at offset 5 within each period. With
			// BILI 1 that is ticks 5, 20, 35 and so on.
			if (BOSSBoomTime % ((int) (15 * MyScreen.BILI)) == 5) {
				Gdx.input.vibrate(100);
				GameEngine.effect.addEffect(BOOMweizhi[BOSSBoomTime / 25][0],
						BOOMweizhi[BOSSBoomTime / 25][1], (byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), (byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), (byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), (byte) 26);
			}
			// Phase 2 starts when the period count reaches 7, which is BOOMweizhi.length - 2. With
			// BILI 1 that is tick 105.
			if (BOSSBoomTime / (int) (15 * MyScreen.BILI) == BOOMweizhi.length - 2) {
				GameEngine.effect.addEffect(x, y, (byte) 37);
				BOSSBoom = 2;

			}
		}
		if (BOSSBoom == 2) {
			BOSSBoomTime++;
			// Phase 3 starts at period 8. Types 512 to 514 drop around the body. Types 515 and 516
			// drop at a fixed spot.
			if (BOSSBoomTime / (int) (15 * MyScreen.BILI) >= BOOMweizhi.length - 1) {
				BOSSBoom = 3;
				if (type == 512 || type == 513 || type == 514) {
					dropMoneyAndXunZhang(x - 60, y - 60, 120, 120);
				}
				if (type == 515 || type == 516) {
					dropMoneyAndXunZhang(340, 220, 120, 120);
				}

			}

		}
	}

	void runChongci() {
		if (IsChongciCD) {
			ChongciCD++;
			if (ChongciCD >= (int) (120 * MyScreen.BILI)) {
				ChongciCD = 0;
				IsChongciCD = false;
			}

		}
	}

	void runBeiGongji() {
		if (isBeiGongji) {
			BeiGongjiTime++;
			if (BeiGongjiTime >= (int) (300 * MyScreen.BILI)) {
				BeiGongjiTime = 0;
				isBeiGongji = false;

			}

		}
	}

	void runJiansuGuangQuan() {
		if (isJiansuGuangquan) {
			JiansuguangquanTime++;
			// Every sprite is marked only once, at tick 5 of the ring, not on every tick.
			if (JiansuguangquanTime == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					sprite.isJiansu = true;
				}
			}
			if (JiansuguangquanTime >= (int) (40 * MyScreen.BILI)) {
				JiansuguangquanTime = 0;
				isJiansuGuangquan = false;
				zidanNum = 0;
				// The next attack style depends on which health band is reached once the ring
				// ends.
				if (is20_50()) {
					AttackStyle = 160;
					Gongji2();
				} else if (is0_20()) {
					AttackStyle = 0;
				}
			}
		}
	}

	void runFanxiangguangquan() {
		if (isfanxiangGuangquan) {
			FanxiangguangquanTime++;
			if (FanxiangguangquanTime == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					sprite.isfanxiang = true;
				}
			}
			if (FanxiangguangquanTime >= (int) (40 * MyScreen.BILI)) {
				FanxiangguangquanTime = 0;
				isfanxiangGuangquan = false;
				AttackStyle = 10;
				zidanNum = 0;
				if (is20_50()) {
					AttackStyle = 30;
				}
			}
		}
	}

	void runGuangjian() {
		if (isGuangjian1) {
			GuangjianTime++;
			// Each sprite within 140 of the centre is hit once every 7 * BILI ticks. The sprite's
			// y is measured 30 above its feet.
			if (GuangjianTime % ((int) (7 * MyScreen.BILI)) == 1) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
						sprite.InjureSprite(14, 0, false, this);
					}
				}

			}
			if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
				GuangjianTime = 0;
				isGuangjian1 = false;
				AttackStyle = 280;
			}
		}
		if (isGuangjian2) {
			GuangjianTime++;
			if (GuangjianTime % ((int) (7 * MyScreen.BILI)) == 1) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
						sprite.InjureSprite(10, 0, false, this);
					}
				}

			}
			if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
				GuangjianTime = 0;
				isGuangjian2 = false;
				AttackStyle = 280;
			}
		}
	}

	/**
	 * Only boss types 512 to 517 flash. BianseTime counts down, and the flash ends once it drops
	 * to 20.
	 */
	void runbianse() {
		if (type == 512 || type == 513 || type == 514 || type == 515
				|| type == 516 || type == 517) {
			if (isbianse == true) {
				int yanY[][] = { { 512, 40 }, { 513, 40 }, { 514, 40 },
						{ 515, 20 }, { 516, 20 } };
				role_帧变速 = 9999999;
				Speed_帧变数 = 9999999;
				BianseTime--;
				// These are the countdown values at which smoke is spawned, offset by the height
				// taken from yanY.
				int YanTime[] = { totalBianseTime - 1,
						totalBianseTime - totalBianseTime,
						totalBianseTime - 40, totalBianseTime - 60 };// 召唤烟雾的时刻
				for (int i = 0; i < yanY.length; i++) {
					if (type == yanY[i][0]) {
						for (int j = 0; j < YanTime.length; j++) {
							if (BianseTime == YanTime[j]) {
								GameEngine.effect.addEffect(x, y
										+ yanY[i][1], (byte) 38);
							}
						}
					}
				}
				// The tint swaps between the two colours as ExistTime / BianseTime changes parity.
				if (ExistTime / BianseTime % 2 == 0) {
					color = -573163;
				} else if (ExistTime / BianseTime % 2 == 1) {
					color = -1;
				}
				// At the end the tint stays, and the boss's speedX and speedY each rise by 1.
				if (BianseTime <= 20) {
					BianseTime = 20;
					isbianse = false;
					color = -573163;
					role_帧变速 = 10;
					Speed_帧变数 = 1;
					speedX++;
					speedY++;
				}

			}
		}
	}

	void runHurtBianse() {
		if (isHurtbianse) {
			// The current colour is saved on the first tick so it can be put back after the flash.
			if (HurtbianseTime == 0) {
				Lastyanse = color;
			}
			HurtbianseTime++;
			// With BILI 1 the colour swaps every 3 ticks and the flash ends at tick 9.
			if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 1) {
				color = 0xffffa14e;
			} else if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 0) {
				color = Lastyanse;

			}
			if (HurtbianseTime >= (int) (9 * MyScreen.BILI)) {
				color = Lastyanse;
				isHurtbianse = false;
				HurtbianseTime = 0;
			}
		}
	}

	/**
	 * Three chained skills. Each one picks the next attack style from the health band once it
	 * finishes.
	 */
	void runBaxin() {
		if (isBaxin1) {
			BaxinTime1++;
			if (BaxinTime1 >= (int) (35 * MyScreen.BILI)) {
				isBaxin1 = false;
				BaxinTime1 = 0;
				// Twelve bullets land at random points inside 50..750 by 50..430.
				for (int i = 0; i < 12; i++) {
					GameEngine.bullets.add(new Bullet(GameRandom.result(50, 750), GameRandom.result(50, 430), 2331, 180,
							false, -1, ADDspeed,50, double_attack, double_attack_gailv,
							mingzhonglv));
				}
				if (is50_80()) {
					AttackStyle = 0;
				}

			}

		}

		if (isBaxin2) {
			BaxinTime2++;
			// Fires one bullet at each sprite once every 27 * BILI ticks, at offset 5, for five
			// periods in all.
			if (BaxinTime2 % ((int) (27 * MyScreen.BILI)) == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);

					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y - 30,
							2331, 180, false, -1, ADDspeed, 0,
							double_attack, double_attack_gailv, mingzhonglv));

				}
			}
			if (BaxinTime2 >= ((int) (27 * MyScreen.BILI)) * 5) {
				isBaxin2 = false;
				BaxinTime2 = 0;
				if (is80_100()) {

					AttackStyle = 0;

				} else if (is50_80()) {

					AttackStyle = 120;

				}

			}

		}
		if (isBaxin3) {
			BaxinTime3++;
			// The bullet volley fires on exactly one tick. Below 20% health it also starts
			// isBaxin2.
			if (BaxinTime3 == (int) (35 * MyScreen.BILI)) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y - 30,
							2332, 600, false, -1, ADDspeed, 0,
							double_attack, double_attack_gailv, mingzhonglv));
				}
				if (is0_20()) {
					isBaxin2 = true;
				}

			}
			if (BaxinTime3 >= (int) (132 * MyScreen.BILI)) {
				isBaxin3 = false;
				BaxinTime3 = 0;
				if (is20_50()) {
					AttackStyle = 0;
				} else if (is0_20()) {
					isBaxin1 = true;
					AttackStyle = 170;
				}

			}
		}
	}

	/**
	 * Only types 512 to 514 do this, and only during their first few ticks. It deals 9999 damage
	 * to every sprite within 120.
	 */
	void runSpriteBoom() {
		if (type == 512 || type == 513 || type == 514) {
			if (ExistTime <= 2) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (M3DMath.GetDistance(x, y, sprite.x, sprite.y - 30) <= 120) {
						sprite.InjureSprite(9999, 0, false, this);
					}
				}
			}
		}

	}

	/**
	 * isInCenter counts down from either 2000 or 1000. From 2000 it runs for 40 * BILI ticks and
	 * then becomes 0. From 1000 it runs for 66 * BILI ticks and then becomes 100 for a tank or 0
	 * otherwise.
	 */
	void runIsInCenterMove() {
		if (isInCenter > (2000 - (int) (MyScreen.BILI * 40))
				&& isInCenter <= 2000) {
			isInCenter--;
			if (isInCenter <= 2000 - (int) (MyScreen.BILI * 40)) {
				isInCenter = 0;
			}

		} else if (isInCenter > (1000 - (int) (MyScreen.BILI * 66))
				&& isInCenter <= 1000) {
			isInCenter--;
			if (isInCenter <= 1000 - (int) (MyScreen.BILI * 66)) {
				if (isTank()) {
					isInCenter = 100;
				} else {
					isInCenter = 0;
				}

			}

		}

		// With no sprites left after 80 * BILI ticks, the entry move is cut short in the same way.
		if (GameEngine.sprites.size() <= 0
				&& ExistTime >= (int) (80 * MyScreen.BILI)) {
			if (isTank() && isInCenter > 100) {
				isInCenter = 100;
			} else if (!isTank()) {
				isInCenter = 0;
			}
		}
	}

	/**
	 * Returns 1 when a is at most gavlv, and 0 otherwise.
	 */
	int ZeroOrOne(int a, int gavlv) {
		if (a <= gavlv) {
			return 1;
		} else
			return 0;

	}
}

package com.me.role;

import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;
import java.util.Iterator;

public class Enemy extends GameInterface implements ImageName {

	// 定时器
	public int Time_定时;
	// 攻击间隔
	public int Jiangetime;

	// 敌人动画
	private MyAnimation enemy;

	// 攻击类型
	int AttackStyle;

	// 攻击计时
	int AttackTime;
	// 攻击间隔
	int AttackJiange;

	// 是否开始攻击
	boolean isAtk;
	// 是否可以攻击
	boolean isCanAttack;
	// 是否被攻击
	boolean isBeiGongji;
	// 子弹数量
	int zidanNum;

	// 是否持续掉血
	public boolean isChixuDiaoXue;
	// 持续掉血时间
	int ChixuDiaoXueTime;

	// 是否冰冻
	public boolean isBingdong;
	// 冰冻时间
	int BingdongTime;

	// 是否定时
	public boolean is_定时;

	// 是否电减速
	public boolean isDianSlow;
	// 电时间
	int DianSlowTime;

	// 范围标记
	boolean isBaxin1;
	boolean isBaxin2;
	boolean isBaxin3;

	// 是否反向光圈
	boolean isfanxiangGuangquan;
	// 反向光圈时间
	int FanxiangguangquanTime;

	// 是否减速光圈
	boolean isJiansuGuangquan;
	// 减速光圈时间
	int JiansuguangquanTime;

	// 存在时间
	int ExistTime;
	int drawLevel = 1100;
	// 透明度
	int alpha = 255;
	// 颜色
	int color = 0xffffffff;

	// 底部闪烁方向
	boolean isDibu;

	int TotalShowBloodTime = (int) (80 * MyScreen.BILI);
	int ShowBloodTime = 1000;

	// 持续掉血动画
	MyAnimation ChixudiaoxueAni;
	// 冰冻动画
	MyAnimation BingdongAni;

	// 电动画
	MyAnimation DianAni;

	// 反向动画
	MyAnimation fanxiangAni;

	// 减速动画
	MyAnimation JiansuAni;

	// 是否显示光剑1
	boolean isGuangjian1;

	// 是否显示光剑2
	boolean isGuangjian2;

	// 光剑时间
	int GuangjianTime;

	// 光剑动画
	MyAnimation GuangjianAni;

	Sprite spr;

	// 底部闪烁透明度
	int AlphaDibu;

	// 技能设定
	public void AttackStyle(int Number) {
		// Skill state machine run once per tick. Most skills fire on one residue of ExistTime
		// modulo a period scaled by MyScreen.BILI, then switch AttackStyle on the period's last
		// tick. With BILI 1 and period 27, shots fall on ticks 5, 32, 59 and so on. If a scaled
		// period truncates to 0, the modulo throws.
		switch (Number) {
		case 10:
			if (isNear()) {
				if (ExistTime % (int) (100 * MyScreen.BILI) == 70) {
					Gongji2();
				}
			} else {
				AttackStyle = 0;
			}
			break;
		case 20:
			// Four shots, one per 27-unit period, then the enemy returns to skill 10 at the end of
			// the period.
			if (ExistTime % (int) (27 * MyScreen.BILI) == 5 && zidanNum < 4) {
				zidanNum++;
				Gongji2();
			}

			if (zidanNum >= 4
					&& ExistTime % (int) (27 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				AttackStyle = 10;
			}
			break;
		case 30:
			if (ExistTime % (int) (40 * MyScreen.BILI) == 2) {
				zidanNum++;
				Gongji1();
			}

			if (zidanNum >= 1
					&& ExistTime % (int) (40 * MyScreen.BILI) == (int) (40 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				AttackStyle = 0;
			}
			break;

		case 40:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 0) {
				zidanNum++;
				Gongji1();
			}

			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (20 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				// Both the 50–80 and the 20–50 bands lead to skill 60. If no band matches,
				// AttackStyle stays 40 and the skill repeats.
				if (is50_80()) {
					AttackStyle = 60;
				} else if (is20_50()) {
					AttackStyle = 60;
				} else if (is0_20()) {
					AttackStyle = 20;
				}
			}
			break;

		case 60:// 反向光圈
			// The flag keeps the ring from being cast again while it is active; it is cleared
			// elsewhere.
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1 && isfanxiangGuangquan != true) {
				isfanxiangGuangquan = true;
				Gongji2();
			}
			break;

		case 100:
			if (ExistTime % (int) (27 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}

			// The switch also waits for isMoving(), so a stationary enemy keeps repeating this
			// skill.
			if (zidanNum >= 1
					&& ExistTime % (int) (27 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1
					&& isMoving()) {
				zidanNum = 0;
				if (is80_100()) {
					AttackStyle = 2;
				} else if (is50_80()) {
					AttackStyle = 130;
					Gongji2();
				} else if (is20_50()) {
					AttackStyle = 170;
					Gongji2();
				}

				// Indexed loop over the live bullet list. Every bullet of type 2330 is given
				// status 19 at the moment the skill changes.
				for (int i = 0; i < GameEngine.bullets.size(); i++) {
					Bullet bullet = GameEngine.bullets.get(i);
					if (bullet.type == 2330) {
						bullet.setStatus(19);
					}
				}
			}
			break;

		case 102:
			if (ExistTime % (int) (27 * MyScreen.BILI) == 0) {
				zidanNum++;
				Gongji2();
			}

			if (zidanNum >= 1
					&& ExistTime % (int) (27 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1
					&& isMoving()) {
				zidanNum = 0;
				AttackStyle = 130;
				Gongji2();
				for (int i = 0; i < GameEngine.bullets.size(); i++) {
					Bullet bullet = GameEngine.bullets.get(i);
					if (bullet.type == 2330) {
						bullet.setStatus(19);
					}
				}
			}
			break;

		case 120:
			isBaxin1 = true;
			break;

		case 130:
			isBaxin2 = true;
			break;

		case 160:
			isBaxin3 = true;

			break;

		case 170:// 减速光圈
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1 && isJiansuGuangquan != true) {
				isJiansuGuangquan = true;
				Gongji2();
			}
			break;

		case 200:
			if (isNear() || isBeiGongji) {
				// The enemy fires only near the player or after being hit; otherwise the health
				// band chooses the next skill.
				if (ExistTime % (int) (80 * MyScreen.BILI) == (int) (80 * MyScreen.BILI) - 5) {
					Gongji1();
				}
			} else if (is80_100()) {
				AttackStyle = 210;
			} else if (is50_80()) {
				AttackStyle = 220;
			}

			break;
		case 210:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}
			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				AttackStyle = 0;
				// Only the second assignment has effect; the enemy moves on to skill 240.
				AttackStyle = 240;
			}

			break;
		case 220:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}
			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1
					&& isMoving()) {
				zidanNum = 0;
				AttackStyle = 210;
			}
			break;

		case 230:
			if (ExistTime % (int) (80 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}
			if (zidanNum >= 1
					&& ExistTime % (int) (80 * MyScreen.BILI) == (int) (27 * MyScreen.BILI) - 1
					&& isMoving()) {
				zidanNum = 0;
				AttackStyle = 0;
			}
			break;

		case 240:// 光剑范围1
			isGuangjian1 = true;

			break;

		case 250:// 光剑范围2
			isGuangjian2 = true;
			break;

		case 260:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}

			if (zidanNum >= 1 && isMoving()) {
				zidanNum = 0;
				AttackStyle = 0;
			}
			break;

		case 280:
			zidanNum++;
			// Here zidanNum counts ticks rather than shots, giving a wait of 120 scaled units
			// before the health band picks the next skill.
			if (zidanNum >= (int) (120 * MyScreen.BILI)) {
				zidanNum = 0;
				if (is50_80()) {
					AttackStyle = 0;
				} else if (is20_50()) {
					AttackStyle = 230;
				} else if (is0_20()) {
					AttackStyle = 230;
				}
			}
			break;
		default:
			break;
		}
	}


	// 绘制
	@Override
	public void paint() {
		// Draw depth is drawLevel + y, so enemies lower on screen draw over ones higher up. The
		// overlays after this use the same base.
		GameDraw.renderAnimPic2(enemy, curIndex, x, y, data, isLeft, drawLevel
				+ y, 0f, 1f, 1f, alpha, color);

		drawTouying();
		drawLvdaiyin();
		drawChixudiaoxue();
		drawBingdong();
		drawDianSlow();
		drawDingshi();
		drawfanxiangGuangquan();
		drawJiansuGuangquan();
		drawGuangjian();

		drawJingying();

		drawHp();
	}

	// 精英标记
	void drawJingying() {
		// Each row holds an enemy type, the mission it is elite in, and two further numbers. The
		// mark is drawn only while gameStatus is 7.
		int[][] temp = new int[][] {
				{502, 5, 880, 160},
				{505, 3, 880, 240 },
				{504, 16, 1600, 360 },
				{508, 18, 2000, 360 },
				{510, 10, 1200, 360 }
		};
		if (MyGameCanvas.gameStatus == 7) {
			for (int i = 0; i < temp.length; i++) {
				if (type == temp[i][0] && temp[i][1] == MyGameCanvas.CurMission) {
					// The alpha bounces between 100 and 255 in steps of 10. The add_myImage call
					// below is given a fixed 70 rather than AlphaDibu.
					if (isDibu) {
						AlphaDibu -= 10;
						if (AlphaDibu <= 100) {
							AlphaDibu = 100;
							isDibu = false;
						}
					} else if (!isDibu) {
						AlphaDibu += 10;
						if (AlphaDibu >= 255) {
							AlphaDibu = 255;
							isDibu = true;
						}
					}
					GameDraw.add_myImage(297, x, y - 20,
							13.0f,
							13.0f, 85.0f, 70, 2, 0, y + 1070);
				}
			}
		} else {
			return;
		}
	}

	// 血条
	public void drawHp() {
		// Boss types get a fixed screen-top bar. Its width is hp * 342 / hp_max, so it is full at
		// hp_max and empty at 0; hp_max must be nonzero.
		if (type == 512 || type == 513
				|| type == 514 || type == 515
				|| type == 516) {
			int temp[][] = { { 2, 1, 459, 60 }, { 10, 104, 342, 14 } };
			GameDraw.add_myImage(295, 340 / 2, 10,
					temp[0][0], temp[0][1], temp[0][2], temp[0][3], 1.0f, 1.0f, 0.0f, 0,
					0, 1980, 255);

			GameDraw.add_myImage(295, 275, 40, temp[1][0],
					temp[1][1], hp * temp[1][2] / hp_max, temp[1][3],
					1.0f, 1.0f, 0.0f, 0, 0, 1990, 255);
		} else {
			// Other enemies show the bar above their tile only while ShowBloodTime is under
			// TotalShowBloodTime. It starts at 1000, so the bar stays hidden until ShowBloodTime
			// is reset.
			if (ShowBloodTime < TotalShowBloodTime) {
				// 血条底框
				GameDraw.add_myImage(294,
						x - GameEngine.mapTile.tileWidth / 2 + 1, y
								- GameEngine.mapTile.tileHight - 10 + 1, 3,
						26, hp * 63 / hp_max, 9, 1.0f, 1.0f, 0.0f, 0, 0,
						drawLevel + y + 200, 255);
				// 血条框
				GameDraw.add_myImage(294,
						x - GameEngine.mapTile.tileWidth / 2, y
								- GameEngine.mapTile.tileHight - 10, 2, 37, 65,
						11, 1.0f, 1.0f, 0.0f, 0, 0, drawLevel + y + 190, 255);
			}
		}

	}

	// 阴影
	void drawTouying() {
		if (isTank()) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0f,
					1.0f, 0.0f, 2, 0, (drawLevel + y - 1), 255);
		} else if (type == 509) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0f,
					1.0f, 0.0f, 2, 0, (drawLevel + y - 1), 255);
		} else if (type == 511) {
			GameDraw.add_myImage(392, x, y - 5, 2, 2, 25, 26, 1.0f,
					1.0f, 0.0f, 2, 0, (drawLevel + y - 1), 255);
		} else if (type != 512 && type != 513) {

		}
	}

	// 履带印绘制
	public void drawLvdaiyin() {
	}

	// 持续掉血绘制
	public void drawChixudiaoxue() {
		if (isChixuDiaoXue) {
			GameDraw.renderAnimPic2(
					ChixudiaoxueAni,
					ChixuDiaoXueTime
							/ ((int) (3 * MyScreen.BILI)) % 3 + 8, x, y,
					GameData.data_Bullet_jiaxue, false, drawLevel + y, 0f);
		}
	}

	// 冰冻绘制
	public void drawBingdong() {
		if (isBingdong) {
			GameDraw.renderAnimPic2(BingdongAni, BingdongTime
					/ ((int) (6 * MyScreen.BILI)) % 5, x, y,
					GameData.data_bingdongxiaoguo, false, drawLevel + y, 0f);
		}
	}

	// 电绘制
	public void drawDianSlow() {
		if (isDianSlow) {
			GameDraw.renderAnimPic2(DianAni, DianSlowTime
					/ ((int) (3 * MyScreen.BILI)) % 4, x, y,
					GameData.data_Bullet_dian, false, drawLevel + y, 0f);
		}
	}

	// 定时绘制
	public void drawDingshi() {
		if (is_定时) {
			// The timed effect reuses the electric animation and its frame data.
			GameDraw.renderAnimPic2(DianAni, Time_定时
					/ ((int) (3 * MyScreen.BILI)) % 4, x, y,
					GameData.data_Bullet_dian, false, drawLevel + y, 0f);
		}
	}

	// 反向光圈
	public void drawfanxiangGuangquan() {
		if (isfanxiangGuangquan) {
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangguangquanTime
					/ ((int) (3 * MyScreen.BILI)) % 5, x, y - 30,
					GameData.data_fanxiang, false, drawLevel + y, 0f);
		}
	}

	// 减速光圈
	public void drawJiansuGuangquan() {
		// The slow ring is drawn only during its first 57 ticks.
		if (isJiansuGuangquan && JiansuguangquanTime <= 57) {
			GameDraw.renderAnimPic2(JiansuAni, JiansuguangquanTime
					/ ((int) (3 * MyScreen.BILI)) % 5, x, y - 30,
					GameData.data_jiansu, false, drawLevel + y, 0f);
		}
	}

	// 光剑绘制
	public void drawGuangjian() {
		if (isGuangjian1 || isGuangjian2) {
			GameDraw.renderAnimPic2(GuangjianAni, GuangjianTime
					/ ((int) (3 * MyScreen.BILI)) % 4, x, y - 30,
					GameData.data_Bullet_boss3_guangjian, false, drawLevel + y,
					0f);
		}
	}

	public void checkAttack() {
		switch (type) {
		case 509:
			if (isCanAttack && !isBingdong && !is_定时) {
				// Both positions are sampled half a tile above their anchor so that enemy and
				// sprite are mapped to the tile each stands in.
				int MyIndex = GameEngine.mapTile.getMapIndex(x, y
						- GameEngine.mapTile.tileHight / 2);
				Iterator<Sprite> iter = GameEngine.sprites.iterator();
				while (iter.hasNext()) {
					Sprite s = iter.next();
					int SpriteIndex = GameEngine.mapTile.getMapIndex(s.x, s.y
							- GameEngine.mapTile.tileHight / 2);
					// The index of a sprite directly above (or below) differs by a multiple of 15,
					// so the map is treated as 15 tiles wide; a sprite on the same row shares
					// index / 15. The first match in iteration order decides the direction and
					// ends the scan.
					if (MyIndex > SpriteIndex
							&& (SpriteIndex - MyIndex)
									% 15 == 0) {
						this.setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex < SpriteIndex
							&& (SpriteIndex - MyIndex)
									% 15 == 0) {
						this.setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex > SpriteIndex
							&& SpriteIndex / 15 == MyIndex
									/ 15) {
						this.setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex < SpriteIndex
							&& SpriteIndex / 15 == MyIndex
									/ 15) {
						this.setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
				}
			}
			break;
		case 510:
			if (isCanAttack && !isBingdong && !is_定时) {
				int MyIndex = GameEngine.mapTile.getMapIndex(x, y
						- GameEngine.mapTile.tileHight / 2);
				Iterator<Sprite> iter = GameEngine.sprites.iterator();
				while (iter.hasNext()) {
					Sprite s = iter.next();
					int SpriteIndex = GameEngine.mapTile.getMapIndex(s.x, s.y
							- GameEngine.mapTile.tileHight / 2);
					// Same four-direction test as type 509, but only sprites closer than 240 are
					// targets, so type 510 does not fire across the whole map.
					if (MyIndex > SpriteIndex
							&& (SpriteIndex - MyIndex)
									% 15 == 0
							&& GameMath.distance(this, s) < 240) {
						this.setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex < SpriteIndex
							&& (SpriteIndex - MyIndex)
									% 15 == 0
							&& GameMath.distance(this, s) < 240) {
						this.setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex > SpriteIndex
							&& SpriteIndex / 15 == MyIndex
									/ 15
							&& GameMath.distance(this, s) < 240) {
						this.setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (MyIndex < SpriteIndex
							&& SpriteIndex / 15 == MyIndex
									/ 15
							&& GameMath.distance(this, s) < 240) {
						this.setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
				}
			}
			break;
		case 511:
			if (!isBingdong && !is_定时 && isNear()) {
				// AttackJiange must be nonzero, or the modulo throws. The status is set once per
				// cycle, on the tick 20 before the cycle wraps.
				if (AttackTime % AttackJiange == AttackJiange - 20) {
					Iterator<Sprite> E_Iter = GameEngine.sprites.iterator();
					while (E_Iter.hasNext()) {
						Sprite e = E_Iter.next();
						// Angle bands of 90 degrees pick one of four facing statuses. Every sprite
						// is visited with no break, so the last sprite in the list sets the final
						// status.
						if (GameMath.getAngel(x, y - 5, e.x, e.y - 30) >= 45
								&& GameMath.getAngel(x, y - 5, e.x, e.y - 30) < 135) {
							this.setStatus(62);
						} else if (GameMath
								.getAngel(x, y - 5, e.x, e.y - 30) >= 225
								&& GameMath
										.getAngel(x, y - 5, e.x, e.y - 30) < 315) {
							this.setStatus(64);
						} else if (GameMath
								.getAngel(x, y - 5, e.x, e.y - 30) >= 135
								&& GameMath
										.getAngel(x, y - 5, e.x, e.y - 30) < 225) {
							this.setStatus(66);
						} else if (GameMath
								.getAngel(x, y - 5, e.x, e.y - 30) >= 315
								|| GameMath
										.getAngel(x, y - 5, e.x, e.y - 30) < 45) {
							this.setStatus(68);
						}
					}
				}
			}
			break;
		default:
			break;
		}
		// Types 515, 516 and 517 skip the skill state machine entirely and only attack through
		// their animation frames.
		if (type != 515 && type != 516
				&& type != 517) {
			AttackStyle(AttackStyle);
		}

		// Damage and shooting are tied to the attack statuses and status 10; a frozen enemy keeps
		// its status but deals nothing.
		if (curStatus == 10 || curStatus == 62
				|| curStatus == 64 || curStatus == 66
				|| curStatus == 68 || curStatus == 69
				|| curStatus == 70 || curStatus == 71
				|| curStatus == 72) {
			if (!isBingdong) {
				Kouxue(spr);
			}
		}

		CheckSpriteStopMove();
		CheckBlock();
	}

	// 攻击
	public void Kouxue(Sprite spr) {
		// Each type fires on fixed animation frames. isAtk is set again on any other frame, so a
		// frame that is held for several ticks fires only once, and a second shot requires the
		// frame to change first.
		switch (type) {
		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
			if (curIndex == 3 || curIndex == 9 || curIndex == 15) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 508:
			if (curIndex == 5 || curIndex == 14 || curIndex == 23) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 502:
			if (curIndex == 5 || curIndex == 13) {
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 509:
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 511:
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if (isAtk) {
					Iterator<Sprite> iter = GameEngine.sprites.iterator();
					while (iter.hasNext()) {
						Sprite s = iter.next();
						// Type 511 hits every sprite at once instead of spawning a bullet.
						s.InjureSprite(attack, 0, false, this);
					}
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 510:
			if (curIndex == 8 || curIndex == 18 || curIndex == 28) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 515:
			if (curIndex == 1 || curIndex == 10) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 516:
			if (curIndex == 9 || curIndex == 27 || curIndex == 31) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 517:
			if (curIndex == 19) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 513:
			if (curIndex == 3 || curIndex == 6 || curIndex == 20
					|| curIndex == 23 || curIndex == 37 || curIndex == 40
					|| curIndex == 14 || curIndex == 31 || curIndex == 48) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 514:
			if (curIndex == 10 || curIndex == 23 || curIndex == 36
					|| curIndex == 46 || curIndex == 50 || curIndex == 54) {
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 512:
			if (curIndex == 3 || curIndex == 14 || curIndex == 25
					|| curIndex == 10 || curIndex == 21 || curIndex == 32) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		default:
			break;
		}
	}
}

/*
 * Turret unit that sits on one map tile, animates from motion tables, picks an attack direction
 * from enemy tile indices, spawns bullets on set frames and takes damage until it dies. Each tick
 * run() advances the animation, refreshes hit boxes, counts down the isChuancied flag and runs the
 * attack cooldown. checkAttack() then uses the cooldown flag to choose one of four attack
 * statuses, and while the turret is in one of them Kouxue() fires through FaZidan(). move() calls
 * setStatus() when a non-looping status ends. The tile under the turret is marked 64 in propData
 * on construction and reset to -1 on death.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

/**
 * 炮台
 */

public class SpritePaotai extends GameInterface {

	byte ADDspeed;
	int ChuanciTime;
	public int Jiangetime;
	int RoadLine;
	private MyAnimation animation;
	Enemy eny;

	boolean isAtk;
	boolean isCanAttack;
	public boolean isChuancied;

	float Scale = 1f;
	int drawLevel = 1100;
	/**
	 * Number of ticks that isChuancied stays set, scaled by MyScreen.BILI when the object is
	 * built, e.g. 35 * 0.75 = 26.25 truncates to 26.
	 */
	final int TotalChuanciTime = (int) (35 * MyScreen.BILI);
	int slowIndex = 0;
	/**
	 * Cooldown in ticks between attacks, e.g. 66 * 0.75 truncates to 49.
	 */
	final int TotalJiange = (int) (66 * MyScreen.BILI);

	public SpritePaotai(int x, int y, int type, int mapIndex) {
		this.x = x;
		this.y = y;
		curStatus = 61;
		this.type = type;
		this.mapIndex = mapIndex;
		initData(type);
		initProp(type);
		// The tile index is taken half a tile above y, the same point checkAttack and InjureSprite
		// use, so the mark set here is the one cleared on death.
		int SpriteMapIndex = GameEngine.mapTile
				.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
		GameEngine.mapTile.propData[SpriteMapIndex] = 64;
	}

	@Override
	public void init() {
	}

	@Override
	public void initData(int type) {
		switch (type) {
		case 1010:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Sprite_炮台;
			motion = GameData.motion_Sprite_炮台;
			break;
		}
		animation = new MyAnimation(imgIndex, data);
	}

	@Override
	public void initProp(int type) {
		switch (type) {
		case 1010:
			speedX = 0;
			speedY = 0;
			attack = 120;
			hp = 400;
			AtkDistance = 800;
			break;
		}
		hp_max = hp;
	}

	@Override
	public void move() {
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			// A motion row holds the status in entry 0, the follow-up status in entry 1, and frame
			// numbers from entry 2 on.
			curIndex = motion[n][index + 2];
			// index advances once every role_帧变速 ticks, e.g. 7 * 0.75 truncates to 5, so each
			// frame shows for 5 ticks; the counter is zeroed past 10000 to keep it bounded.
			slowIndex++;
			if (slowIndex <= 10000) {
				if (slowIndex % role_帧变速 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			// Reaching length - 2 means every frame entry has been shown. A row whose first two
			// entries match loops, while a row such as {62, 61, a, b, c} switches to 61 after
			// three frames.
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
			if (hp >= hp_max) {
				hp = hp_max;
			}
		}
	}

	@Override
	public void paint() {
		GameDraw.renderAnimPic2(animation, curIndex, x, y, data, isLeft,
				drawLevel + y, 0, Scale, Scale, 255);
	}

	@Override
	public void run() {
		move();
		getBox();
		runChuanci();
		runAttackJiange();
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

	void runAttackJiange() {
		Jiangetime++;
		// checkAttack zeroes Jiangetime when it chooses a shot, so the next attack opens
		// TotalJiange ticks later; while no target is found, isCanAttack simply stays true.
		if (Jiangetime % TotalJiange == 0) {
			isCanAttack = true;
		}
	}

	public void fanzhuan() {
		switch (type) {
		case 1010:
			// Only statuses 67 and 68 mirror the sprite, and setStatus calls this after each
			// change.
			if (curStatus == 67 || curStatus == 68) {
				isLeft = true;
			} else {
				isLeft = false;
			}
			break;
		}
	}

	/**
	 * 计算攻击怪物
	 */

	public void checkAttack() {
		switch (type) {
		case 1010:
			if (isCanAttack) {
				int SpriteMapIndex = GameEngine.mapTile
				.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);

				// Tests run in this order, and the first enemy in list order that meets any of
				// them wins. With turret index 47: enemy 17 differs by 30, a multiple of 15,
				// giving 62; enemy 77 differs by -30, giving 64; enemy 45 shares 47 / 15 = 3,
				// giving 66; enemy 50 shares row 3 and is higher, giving 68.
				for (Enemy enemy : GameEngine.enemys) {

					int EnemyMapIndex = GameEngine.mapTile.getMapIndex(enemy.x, enemy.y
							- GameEngine.mapTile.tileHight / 2);
					if (SpriteMapIndex > EnemyMapIndex&&(SpriteMapIndex-EnemyMapIndex)%15==0) {
						setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
					if (SpriteMapIndex < EnemyMapIndex&&(SpriteMapIndex-EnemyMapIndex)%15==0) {
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
					if (SpriteMapIndex > EnemyMapIndex&&SpriteMapIndex/15==EnemyMapIndex/15) {
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
					if (SpriteMapIndex < EnemyMapIndex&&SpriteMapIndex/15==EnemyMapIndex/15) {
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
					
				}
			}
			break;
		}
		// Runs on every call while the turret is in an attack status, not only on the tick a
		// target was chosen, so Kouxue can watch the animation frames.
		if (curStatus == 62 || curStatus == 64
				|| curStatus == 66
				|| curStatus == 68) {
			Kouxue(eny);
		}
	}

	/**
	 * 
	 * 
	 * @param eny
	 *            敌兵（副将或士兵）
	 */

	public void Kouxue(Enemy eny) {
		switch (this.type) {
		case 1010:
			// curIndex stays on one frame for several ticks, so isAtk acts as a latch: a bullet
			// fires once on entering frame 1, 5 or 9, and the latch rearms only after some other
			// frame is shown.
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		}
		switch (type) {
		case 1010:
			break;
		}
	}

	/***
	 * 发射子弹
	 */

	void FaZidan() {
		int CurZidan = 0;
		switch (type) {
		case 1010:
			MyGameCanvas.sound.playSound(0);
			CurZidan = 2010;
			break;
		}
		// The spawn point depends on the attack status: 70 above for 62, at the origin for 64, 30
		// left and up for 66, and 30 right and up for 68; the status is also passed to Bullet.
		switch (curStatus) {
		case 62:
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60, CurZidan, attack,
					false, curStatus, ADDspeed, 0, double_attack,
					double_attack_gailv, 100));
			break;
		case 64:
			GameEngine.bullets.add(new Bullet(x, y , CurZidan, attack,
					false, curStatus, ADDspeed, 0, double_attack,
					double_attack_gailv, 100));
			break;
		case 66:
			GameEngine.bullets.add(new Bullet(x-30, y - 30, CurZidan, attack,
					false, curStatus, ADDspeed, 0, double_attack,
					double_attack_gailv, 100));
			break;
		case 68:
			GameEngine.bullets.add(new Bullet(x+30, y - 30, CurZidan, attack,
					false, curStatus, ADDspeed, 0, double_attack,
					double_attack_gailv, 100));
			break;
			
		}
	}

	/**
	 * 伤害计算方法
	 * 
	 * @param attack
	 * @param hurtIndex
	 * @param isSkill
	 * @param role
	 */

	public void InjureSprite(int attack, int hurtIndex, boolean isSkill,
			GameInterface role) {
		int hit;
		// Damage applies only when injureTime is not positive, the status is neither 19 nor 8, and
		// hp is still positive; once death sets status 19, later hits are ignored.
		if (injureTime <= 0) {
			if (curStatus != 19
					&& curStatus != 8) {
				if (hp > 0) {
					// The bounds are attack minus and plus a fifth using integer division, e.g. 96
					// and 144 for attack 120; a non-positive roll becomes 0.
					hit = GameRandom.result(attack - attack / 5, attack / 5
							+ attack);
					if (hit <= 0) {
						hit = 0;
					}
					if (injureTime <= 0) {
						hp -= hit;
						if (hp <= 0) {
							int SpriteMapIndex = GameEngine.mapTile.getMapIndex(x, y
									- GameEngine.mapTile.tileHight / 2);
							// Clears the tile mark set in the constructor.
							GameEngine.mapTile.propData[SpriteMapIndex] = -1;
							switch (role.type) {
							case 508:
							case 2200:
							case 2210:
							case 2220:
							case 2240:
							case 2260:
								GameEngine.effect.addEffect(role.x, role.y,
										GameEffect.EFFECT_攻击特效1, drawLevel + y
												+ 10);
								break;
							// For this role type the effect shows only while isChuancied is false;
							// setting the flag blocks repeats until runChuanci clears it after
							// TotalChuanciTime ticks.
							case 2230:
								if (!isChuancied) {
									isChuancied = true;
									GameEngine.effect.addEffect(role.x, role.y,
											GameEffect.EFFECT_攻击特效1, drawLevel
													+ y + 10);
								}
								break;
							case 2250:
								GameEngine.effect.addEffect(role.x, role.y,
										GameEffect.EFFECT_地雷爆炸, drawLevel + y
												+ 10);
								break;
							
							}
							setStatus(19);
							MyGameCanvas.SpriteDeadNum++;
							// Also clears mapData at the index 30 pixels above y, looked up
							// through GameEngine.map rather than mapTile.
							GameMap.mapData[GameEngine.map.getMapIndex(x, y - 30)] = -1;
						} else {
							switch (role.type) {
							case 508:
							case 2200:
							case 2210:
							case 2220:
							case 2240:
							case 2260:
								GameEngine.effect.addEffect(role.x, role.y,
										GameEffect.EFFECT_攻击特效1, drawLevel + y
												+ 10);
								break;
							case 2230:
								if (!isChuancied) {
									isChuancied = true;
									GameEngine.effect.addEffect(role.x, role.y,
											GameEffect.EFFECT_攻击特效1, drawLevel
													+ y + 10);
								}
								break;
							case 2250:
								GameEngine.effect.addEffect(role.x, role.y,
										GameEffect.EFFECT_地雷爆炸, drawLevel + y
												+ 10);
								break;
							}
						}
					}
				}
			}
		}
	}

	@Override
	public int getStatusNum(int curS, short motion[][]) {
		// Linear search for the motion row whose first entry equals the status. It returns -1 for
		// a null table or no match, which makes move() skip the tick.
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS) {
					return i;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}

	/**
	 * 改变状态的方法
	 * 
	 * @param status
	 */
	@Override
	public void setStatus(int status) {
		// Resetting index here makes move() start the new status row at its first frame.
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
		fanzhuan();
	}

	public void setType(byte type) {
		// Animation data is rebuilt only when the type changes, and initData runs with the new
		// type before the field is updated.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	public void drawHitArea(int x, int y) {
		GameDraw.add_Rect(attackBox[0] + x, attackBox[1] + y + RoadLine,
				attackBox[2], attackBox[3], false, 1, -65536, 1000);
		GameDraw.add_Rect(coxBox[0] + x, coxBox[1] + y + RoadLine,
				coxBox[2], coxBox[3], false, 1, -256, 1000);
	}

	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			// Both boxes come from frame curIndex in data[1], mirrored with !isLeft. A failing
			// lookup is printed, and any box not yet reassigned keeps its earlier value.
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}

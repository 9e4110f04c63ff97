package com.me.role;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {

	public int Jiangetime;
	int TotalJiange, AttackJiange, AttackTime, AttackStyle, isReach80Or50Or20;
	byte ADDspeed;
	public boolean isChixuDiaoXue;
	int ChixuDiaoXueTime;
	private MyAnimation enemy;

	int TotalShowBloodTime = (int) (80 * MyScreen.BILI), ShowBloodTime = 1000;// 掉血后血条显示

	boolean isCanAttack;
	int runTime, ExistTime;

	public void CheckBlock() {
		// Types 512 to 514 break every block inside a 114 by 114 box around their centre, using
		// damage 9999. They are then kept inside fixed edges of the 800-wide field, one edge for
		// each MoveStatus.
		if (type == 512 || type == 513 || type == 514) {//靶子
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - 57, y - 57, 114, 114, block.x - 28,
						block.y - 56, 56, 56)) {
					block.InjureBlock(9999, 0, false, this);
				}
			}

			switch (MoveStatus) {
			case 0:
				if (y < GameEngine.mapTile.tileHight + 60) {
					y = (GameEngine.mapTile.tileHight + 60);
				}
				break;
			case 1:
				if (y > 360) {
					y = 360;
				}
				break;
			case 2:
				if (x < GameEngine.mapTile.tileWidth + 60) {
					x = (GameEngine.mapTile.tileWidth + 60);
				}
				break;
			case 3:
				if (x > 800 - GameEngine.mapTile.tileWidth - 60) {
					x = 800 - GameEngine.mapTile.tileWidth - 60;
				}
				break;
			}
		} else if (type != 509 && type != 515 && type != 516 && type != 517) {//障碍
			switch (MoveStatus) {
			case 0:
				// Both front corners are tested, 4 pixels in from the sides, so an enemy half over
				// a blocked tile still stops.
				if ((GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y - GameEngine.mapTile.tileHight - 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y - GameEngine.mapTile.tileHight - 2)
						|| y < GameEngine.mapTile.tileHight)) {
					// The tile is taken 30 pixels above y, because y is the enemy's foot point.
					int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);

					int[] xy = GameEngine.getXY(mapIndex);
					y = xy[1];
					initFangxiang();
				}
				break;
			case 1:
				if ((GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y + 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y + 2)
						|| y > 480)) {
					int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);

					int[] xy = GameEngine.getXY(mapIndex);
					y = xy[1];
					initFangxiang();

				}
				break;
			case 2:
				if ((GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth
						/ 2 - 2, y - GameEngine.mapTile.tileHight + 4)
						|| GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth
								/ 2 - 2, y - 4) || x < GameEngine.mapTile.tileWidth
						/ 2 + 10)) {
					int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);

					int[] xy = GameEngine.getXY(mapIndex);
					x = xy[0];
					initFangxiang();
				}
				break;
			case 3:
				if ((GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth
						/ 2 + 2, y - GameEngine.mapTile.tileHight + 4)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth
								/ 2 + 2, y - 4) || x > 800
						- GameEngine.mapTile.tileWidth / 2 - 10)) {
					int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);

					int[] xy = GameEngine.getXY(mapIndex);
					x = xy[0];
					initFangxiang();
				}
				break;
			}
		}
	}

	@Override
	public void run() {
		runTime++;
		ExistTime++;
		// During these tutorial steps the enemy neither moves nor attacks. Timers and status
		// effects below still run.
		if (MyGameCanvas.TeachStep != 250 && MyGameCanvas.TeachStep != 260
				&& MyGameCanvas.TeachStep != 270
				&& MyGameCanvas.TeachStep != 280
				&& MyGameCanvas.TeachStep != 286
				&& MyGameCanvas.TeachStep != 290
				&& MyGameCanvas.TeachStep != 300
				&& MyGameCanvas.TeachStep != 292
				&& MyGameCanvas.TeachStep != 294
				&& MyGameCanvas.TeachStep != 295
				&& MyGameCanvas.TeachStep != 310
				&& MyGameCanvas.TeachStep != 400
				&& MyGameCanvas.TeachStep != 410
				&& MyGameCanvas.TeachStep != 420
				&& MyGameCanvas.TeachStep != 430
				&& MyGameCanvas.TeachStep != 442
				&& MyGameCanvas.TeachStep != 452
				&& MyGameCanvas.TeachStep != 450
				&& MyGameCanvas.TeachStep != 1450
				&& MyGameCanvas.TeachStep != 454
				&& MyGameCanvas.TeachStep != 480) {
			move();
			runAttackJiange();
		}
        runIsInCenterMove();
		getBox();
		runHp();
		runMaidilei();
		runChixudiaoxue();
		runBingdong();
		runDianSlow();
		runJitui();
		runChuanci();
		rundingshi();
		runBOSSBOOM();
		runChongci();
		runBeiGongji();
		runJiansuGuangQuan();
		runFanxiangguangquan();
		runGuangjian();
		runbianse();
		runHurtBianse();
		runBaxin();
		runSpriteBoom();
	}

	public void runAttackJiange() {
		AttackTime++;
		Jiangetime++;
		switch (type) {
		case 509:// 箭塔

			TotalJiange = (int) (80 * MyScreen.BILI);
			// Attacks are allowed once every TotalJiange ticks. isCanAttack is only set here,
			// never cleared. TotalJiange must be at least 1, or the modulo throws
			// ArithmeticException.
			if (Jiangetime % TotalJiange == 0) {
				isCanAttack = true;
			}
			break;
		case 510:// 寒冰塔

			TotalJiange = (int) (200 * MyScreen.BILI);
			if (Jiangetime % TotalJiange == 0) {
				isCanAttack = true;
			}
			break;
		case 511:

			break;
		case 512:
		case 513:

			break;
		case 514:

			if (is80_100()) {
				int i = AttackTime % (AttackJiange);
			} else {
				if (is50_80()) {
					int i = AttackTime % (AttackJiange);
				} else {
					if (is20_50()) {
						int i = AttackTime % (AttackJiange);
					} else if (is0_20()) {
						int i = AttackTime % (AttackJiange);

					}
				}
			}
			break;
		case 516:
			if (is80_100()) {
				if (ExistTime % (int) (160 * MyScreen.BILI) == 40) {
					setStatus(66);
				}
			} else if (is50_80()) {

				// Each timed attack adds 2 to AttackStyle, so five attacks take it from 0 to 10.
				// From 10 to 19 the boss walks to x = 400 instead. Type 517 enemies get the same
				// increments so their AttackStyle matches this one.
				if (AttackStyle < 10) {
					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				} else if (AttackStyle >= 10 && AttackStyle < 20) {
					// Moves 2 * speedX per tick toward x = 400 and clamps on overshoot, so the
					// centre is reached exactly. The centre status is set only once, on arrival,
					// so its animation is not restarted.
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					}
					if (this.curIndex == 13) {
						this.AttackStyle = 0;
						this.MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
				}
			} else if (is20_50()) {

				// Value 30 of isReach80Or50Or20 starts the walk to the centre column x = 400.
				// Value 40 with AttackStyle 30 holds the attack there. Value 40 with AttackStyle
				// below 10 goes back to the timed counting attacks.
				if (this.isReach80Or50Or20 == 30 || (this.isReach80Or50Or20 == 40 && this.AttackStyle >= 10 && this.AttackStyle < 20)) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 64) {
								setStatus(64);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 64) {
								setStatus(64);
							}
						}
					}
					// Frame 13 of the current animation ends this stage. This instance and every
					// type 517 enemy get the same AttackStyle and isReach80Or50Or20, so both keep
					// in the same stage.
					if (this.curIndex == 13) {
						this.isReach80Or50Or20 = 40;
						this.AttackStyle = 30;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 30;
								enemy.isReach80Or50Or20 = 40;
							}
						}
					}
				} else if (this.isReach80Or50Or20 == 40 && this.AttackStyle == 30) {
					x = 400;
					if (this.curStatus != 71) {
						setStatus(71);
						// The frame is reset only when status 71 is first entered. Resetting it on
						// each tick would keep curIndex from ever reaching 13, so this stage would
						// never end.
						this.curIndex = 0;
					}
					if (this.curIndex == 13) {
						this.AttackStyle = 0;
						this.MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
				} else if (this.isReach80Or50Or20 == 40 && this.AttackStyle < 10) {

					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}
			} else if (is0_20()) {

				if (this.AttackStyle < 10) {
					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(68);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				} else if (this.AttackStyle >= 10 && this.AttackStyle < 20) {
					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				} else if (this.AttackStyle >= 20 && this.AttackStyle < 30) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 64) {
								setStatus(64);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 64) {
								setStatus(64);
							}
						}
					}
					if (this.curIndex == 13) {
						this.AttackStyle = 0;
						this.MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
				}
			}
			break;
		case 515:

			if (is80_100()) {
				if (ExistTime % (int) (80 * MyScreen.BILI) == 40) {
					setStatus(64);
				}
			} else if (is50_80()) {
				if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
					setStatus(64);
				}
				if (ExistTime % (int) (120 * MyScreen.BILI) == 0) {
					setStatus(70);
				}
			} else if (is20_50()) {
				// Every sprite is checked. Any sprite within 200 puts AttackStyle at 21 for close
				// attacks, and any sprite beyond 200 sets it back to 0. With several sprites the
				// last one in the list decides the value.
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.distance(sprite, this) <= 200
							&& this.AttackStyle < 20) {
						this.AttackStyle = 21;
					}
					if (GameMath.distance(sprite, this) > 200
							&& this.AttackStyle >= 20) {
						this.AttackStyle = 0;
					}
				}

				if (this.AttackStyle < 10) {
					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(64);
					}
					if (ExistTime % (int) (120 * MyScreen.BILI) == 0 && this.AttackStyle < 10) {
						setStatus(70);
					}
				} else if (this.AttackStyle >= 10 && this.AttackStyle < 20) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 70) {
								setStatus(70);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 70) {
								setStatus(70);
							}
						}
					}
					// This stage ends once the animation reaches frame 20 or more, not at one
					// exact frame.
					if (this.curIndex >= 20) {
						this.AttackStyle = 0;
					}
				} else if (this.AttackStyle >= 20 && this.AttackStyle < 30) {
					if (ExistTime % (int) (27 * MyScreen.BILI) == 10) {
						setStatus(64);
					}
				}
			} else if (is0_20()) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.distance(sprite, this) <= 200
							&& this.AttackStyle < 20) {
						this.AttackStyle = 21;
					}
					if (GameMath.distance(sprite, this) > 200
							&& this.AttackStyle >= 20) {
						this.AttackStyle = 0;
					}
				}
				if (this.AttackStyle < 10) {
					if (ExistTime % (int) (120 * MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(70);
					}
					if (ExistTime % (int) (120 * MyScreen.BILI) == 0 && this.AttackStyle < 10) {
						setStatus(70);
					}
				} else if (this.AttackStyle >= 10 && this.AttackStyle < 20) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 70) {
								setStatus(70);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 70) {
								setStatus(70);
							}
						}
					}
					if (this.curIndex >= 20) {
						this.AttackStyle = 0;
					}
				} else if (this.AttackStyle >= 20 && this.AttackStyle < 30) {
					if (ExistTime % (int) (27 * MyScreen.BILI) == 10) {
						setStatus(64);
					}
				}
			}
			break;
		case 517:
			if (is80_100()) {
				// Fires when ExistTime sits 40 frames past the middle of the 160-unit cycle, so
				// this boss attacks out of phase with type 516, which fires at offset 40 of the
				// same cycle. With BILI 1.0 the period is 160 and this fires at 120, 280, and so
				// on.
				if (ExistTime % (int) (160 * MyScreen.BILI) == (int) (160 * MyScreen.BILI) / 2 + 40) {
					setStatus(64);
				}
			} else if (is50_80()) {
				if (ExistTime % (int) (120 * MyScreen.BILI) == 0 && this.AttackStyle < 10) {
					setStatus(66);
				} else if (this.AttackStyle >= 10 && this.AttackStyle < 20) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					}
				}
			} else if (is20_50()) {
				if (this.isReach80Or50Or20 == 30 || (this.isReach80Or50Or20 == 40 && this.AttackStyle >= 10 && this.AttackStyle < 20)) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 69) {
								setStatus(69);
							}
						}
					}
				} else if (this.isReach80Or50Or20 == 40 && this.AttackStyle == 30) {
					x = 400;
					if (this.curStatus != 69) {
						setStatus(69);
					}
				} else if (this.isReach80Or50Or20 == 40 && x % (int) (120 * MyScreen.BILI) == 0 && this.AttackStyle < 10) {
					setStatus(66);
				}
			} else if (is0_20()) {
				if (ExistTime % (int) (67 * MyScreen.BILI) == (int) (67 * MyScreen.BILI) - 7 && this.AttackStyle >= 10 && this.AttackStyle < 20) {
					setStatus(64);
				} else if (this.AttackStyle >= 20 && this.AttackStyle < 30) {
					if (x < 400) {
						x += this.speedX * 2;
						if (x >= 400) {
							x = 400;
							if (this.curStatus != 66) {
								setStatus(66);
							}
						}
					} else if (x > 400) {
						x -= this.speedX * 2;
						if (x <= 400) {
							x = 400;
							if (this.curStatus != 66) {
								setStatus(66);
							}
						}
					}
				}
			}
			break;

		default:
			switch (curStatus) {
			// Odd statuses are wind-ups. Fifteen ticks before each AttackJiange period ends, the
			// matching even attack status starts. AttackJiange must be positive and above 15, or
			// the check throws or never matches as intended.
			case 61:
				if (AttackTime % AttackJiange == AttackJiange - 15)
					setStatus(62);
				break;
			case 63:
				if (AttackTime % AttackJiange == AttackJiange - 15)
					setStatus(64);
				break;
			case 65:
				if (AttackTime % AttackJiange == AttackJiange - 15)
					setStatus(66);
				break;
			case 67:
				if (AttackTime % AttackJiange == AttackJiange - 15)
					setStatus(68);
				break;
			}
			break;
		}
	}

	void runHp() {

		// ShowBloodTime starts at 1000, so the health bar stays hidden until damage sets it lower.
		// It then counts up to TotalShowBloodTime.
		if (ShowBloodTime < TotalShowBloodTime) {
			ShowBloodTime++;
		}
	}

	void runMaidilei() {
		if (type == 506) {
			// A mine can only be laid when the enemy is on the 60-pixel grid, with x offset by 20.
			// No new mine is laid within 20 of an existing type 2250 bullet. Each chance has 8 in
			// 100 odds.
			if ((x + 20) % 60 == 0 && y % 60 == 0) {
				boolean isMai = true;
				for (int i = 0; i < GameEngine.bullets.size(); i++) {
					Bullet bullet = GameEngine.bullets.get(i);
					if (bullet.type == 2250) {
						if (M3DMath.GetDistance(x, y, bullet.x, bullet.y) <= 20) {
							isMai = false;
						}
					}
				}
				int ranDilei = GameRandom.result(100);
				if (ranDilei < 8 && isMai) {
					GameEngine.bullets.add(new Bullet(x, y, 2250,
							attack, false, 62, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
				}
			}
		}
	}

	void runChixudiaoxue() {
		if (isChixuDiaoXue) {
			ChixuDiaoXueTime++;
			// With BILI 1.0, damage comes every 7 ticks, on ticks 6, 13, 20 and so on. Each hit
			// also heals every sprite by 3, capped at hp_max.
			if (ChixuDiaoXueTime % (int) (MyScreen.BILI * 7.0F) == (int) (MyScreen.BILI * 7.0F) - 1) {
				InjureEnemy(1, 8, true, this);
				for (Sprite sprite : GameEngine.sprites) {
					GameEngine.effect.addEffect(sprite.x, sprite.y, (byte) 9,
							sprite.drawLevel + y + 10);
					sprite.hp += 3;
					if (sprite.hp >= sprite.hp_max) {
						sprite.hp = sprite.hp_max;
					}
				}
			}

			// The effect runs for 100 ticks. The counter is then reset so the next application
			// starts fresh.
			if (ChixuDiaoXueTime >= 100) {
				ChixuDiaoXueTime = 0;
				isChixuDiaoXue = false;
			}
		}
	}

}

package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
	/*
	 * type
	 * 509：炮台
	 * 511：步兵
	 * 516：BOSS，受伤和死亡时同步影响 517
	 */
	int AttackStyle;
	boolean isbianse;// 变色阶段，期间不受伤害
	public boolean isDianSlow;// 电减速
	boolean IsChongciCD;// 是不是突刺CD时间里
	public boolean isChixuDiaoXue;// 持续掉血
	public boolean isChuancied;
	int isReach80Or50Or20;
	boolean isGuangjian1;
	boolean isGuangjian2;
	boolean isHurtbianse;
	int RoadLine;// 在第几行走
	public boolean isBingdong;// 冰冻
	int isInCenter;
	int moveStyle;
	private MyAnimation enemy;
	int drawLevel = 1100;
	int ShowBloodTime = 1000;
	boolean isBeiGongji;// 被攻击
	
	public void InjureEnemy(int damage, int fromType, boolean isSkill,
			GameInterface role) {
            // Damage is only taken when the hit timer has run out, the enemy has hp left and its
            // status is neither 8 nor 19; 19 is set below on death, so a dead enemy ignores later
            // hits.
            if (injureTime <= 0 && curStatus != 19 && curStatus != 8 && hp>0) {
                int hurt;
                if (role == null) {
                    // With no attacker the damage varies by a fifth either way: 100 gives a value
                    // between 80 and 120.
                    hurt = GameRandom.result(damage - damage / 5, damage + damage / 5);
                } else {
                    // The base term is damage²/(defend+damage), so damage 100 against defend 100
                    // gives 50. A critical adds double_attack percent of that on top. The whole is
                    // scaled by the hit factor and by (1 - dodge factor), so a dodge makes it 0.
                    hurt = (int) (ZeroOrOne(GameRandom.result(100), role.mingzhonglv)
                    * ((float) damage * damage / (defend + damage) + (float) damage * damage / (defend + damage) * role.double_attack / 100.0F
                    * ZeroOrOne(GameRandom.result(100), role.double_attack_gailv))
                    * (1 - ZeroOrOne(GameRandom.result(100), shanbilv)));
                }
                // During the guard or colour-change phases the enemy takes no damage, but the rest
                // of the hit handling still runs.
                if (isGuangjian1 || isGuangjian2 || isbianse) {
                    hurt = 0;
                }
                // This tutorial step makes any hit kill.
                if (MyGameCanvas.TeachStep == 290) {// 教学步骤中一击致死
                    hurt = 9999;
                }
                if (hurt > 0) {
                    isHurtbianse = true;
                }
                // The test does not use spr, so any non-empty sprite list sets isBeiGongji
                // whenever the enemy is not near and not in the charge cooldown.
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite spr = GameEngine.sprites.get(i);
                    if (!isNear() && !IsChongciCD && !isBeiGongji) {
                        isBeiGongji = true;
                    }
                }
                // A tank that is hit first gets an isInCenter mode from its moveStyle: 110 for
                // 1000 and 4000, 120 for 2000, 3000 and 5000. This happens only while isInCenter
                // is still 0.
                if (isTank() && isInCenter == 0) {
                    if (moveStyle == 1000 || moveStyle == 4000) {
                        isInCenter = 110;
                    } else if (moveStyle == 2000 || moveStyle == 3000 || moveStyle == 5000) {
                        isInCenter = 120;
                    }
                }
                if (injureTime <= 0) {
                    hp -= hurt;
                    // In these tutorial steps hp cannot fall below a third of hp_max, and the
                    // tutorial moves on to step 1442.
                    if ((MyGameCanvas.TeachStep == 1440 || (MyGameCanvas.TeachStep == 442)) && hp <= hp_max / 3) {
                        hp = hp_max / 3;// 血量保持在三分之一
                        MyGameCanvas.TeachStep = 1442;
                    }
                    // In these tutorial steps the enemy cannot die, and hp stays at 1 until the
                    // step changes.
                    if ((MyGameCanvas.TeachStep == 1442 || (MyGameCanvas.TeachStep >= 450 && MyGameCanvas.TeachStep <= 500)||(MyGameCanvas.TeachStep == 1450)) && hp <= 1) {
                        hp = 1;// 血一直保持在1

                        if (MyGameCanvas.TeachStep != 452) {
                            MyGameCanvas.TeachStep = 450;
                            MyGameCanvas.TeachStep = 1450;
                        }
                    }
                    // hp_max is multiplied before it is divided, so hp_max 1000 gives thresholds
                    // of 800, 500 and 200. Each threshold raises isReach80Or50Or20 (to 10, 30, 50)
                    // so that a phase fires only once. The 50% phase also starts the colour
                    // change, and no damage is taken while it lasts.
                    if (type == 512 || type == 513 || type == 514 || type == 515) {
                        // 血量降到 4/5、1/2、1/5 时分阶段切换攻击方式
                        if (isReach80Or50Or20 == 0 && hp > 0 && hp <= hp_max * 4 / 5) {
                            isReach80Or50Or20 = 10;
                            AttackStyle = 0;
                        } else if (isReach80Or50Or20 <= 20 && hp > 0 && hp <= hp_max / 2) {
                            isReach80Or50Or20 = 30;
                            AttackStyle = 0;
                            if (isbianse == false) {
                                isbianse = true;
                            }
                        } else if (isReach80Or50Or20 <= 40 && hp > 0 && hp <= hp_max / 5) {
                            isReach80Or50Or20 = 50;
                            AttackStyle = 0;
                        }
                    }
                    // The 516 boss passes the same hurt to every 517 and copies its phase flags
                    // and colour change onto them, so the linked parts move through phases
                    // together.
                    if (type == 516) {
                        for (int i = 0; i < GameEngine.enemys.size(); i++) {
                            Enemy enemy = GameEngine.enemys.get(i);
                            if (enemy.type == 517) {
                                enemy.hp -= hurt;
                                if (isReach80Or50Or20 == 0 && hp > 0 && hp <= hp_max * 4 / 5) {
                                    isReach80Or50Or20 = 10;
                                    AttackStyle = 0;
                                    enemy.isReach80Or50Or20 = 10;
                                    enemy.AttackStyle = 0;
                                } else if (isReach80Or50Or20 <= 20 && hp > 0 && hp <= hp_max / 2) {
                                    isReach80Or50Or20 = 30;
                                    AttackStyle = 0;
                                    if (isbianse == false) {
                                        isbianse = true;
                                    }
                                    enemy.isReach80Or50Or20 = 10;
                                    enemy.AttackStyle = 0;
                                    enemy.isbianse = true;
                                } else if (isReach80Or50Or20 <= 40 && hp > 0 && hp <= hp_max / 5) {
                                    isReach80Or50Or20 = 50;
                                    enemy.isReach80Or50Or20 = 50;
                                    AttackStyle = 0;
                                    enemy.AttackStyle = 0;
                                }
                            }
                        }
                    }

                    // Effect 15 marks a miss or dodge. Type 511 shows no damage number.
                    if (hurt <= 0) {
                        GameEngine.effect.addEffect(x, y - 30, (byte) 15, drawLevel + y + 10);// 闪过了特效
                    } else if (hurt <= (1 - defend / 100) * damage && hurt > 0 && type != 511) {
                        GameEngine.effect.addEffect(x, y - 30, (byte) 34, drawLevel + y + 10, hurt);
                    } else if (hurt > (1 - defend / 100) * damage && type != 511) {
                        GameEngine.effect.addEffect(x, y - 30, (byte) 35, drawLevel + y + 10, hurt);
                    }
                    ShowBloodTime = 0;
                    // Items drop and kill counters update before the death effects and before
                    // status 19 is set.
                    if (hp <= 0) {
                        DropItem();
                        if (type == 509) {
                            // A destroyed turret clears its prop cell on the map at its tile.
                            int ind = GameEngine.mapTile.getMapIndex(x, y - 30);
                            GameEngine.mapTile.propData[ind] = -1;
                            MyGameCanvas.EnemyPaotaiDeadNum += 1;
                            MyGameCanvas.sound.playSound(20);// 死亡
                        } else if (type == 511) {
                            MyGameCanvas.SoilderDeadNum += 1;
                        } else {
                            MyGameCanvas.EnemyTankDeadNum += 1;
                            GameEngine.IsZhengping = 0;
                            MyGameCanvas.sound.playSound(20);// 死亡
                        }
                        // 根据攻击者类型播放特效
                        if (!isSkill) {
                            switch (role.type) {
                                case 2000:
                                case 2010:
                                case 2090:
                                case 2130:
                                case 2190:
                                case 2370:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 4, drawLevel + y + 10);
                                    break;
                                case 2020:
                                case 2030:
                                case 2070:
                                case 2080:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 23, drawLevel + y + 10);
                                    break;
                                case 2039:
                                case 2040:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 21, drawLevel + y + 10);
                                    break;
                                case 2050:
                                case 2060:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 22, drawLevel + y + 10);
                                    break;
                                case 2100:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, (byte) 25, drawLevel + y + 10);
                                    }
                                    break;
                                case 2110:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
                                    }
                                    break;
                                case 2120:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, (byte) 22, drawLevel + y + 10);
                                    }
                                    break;
                                case 2140:
                                    GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
                                    break;
                                default:
                                    break;
                            }
                            GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
                        } else if (isSkill) {
                            // Skill kills choose the death effect position by fromType; only 2 and
                            // 8 show one.
                            switch (fromType) {
                                case 2:
                                    GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
                                    break;
                                case 8:
                                    GameEngine.effect.addEffect(x, y, (byte) 7, drawLevel + y + 100);
                                    break;
                                default:
                                    break;
                            }

                        }
                        // When the boss dies it kills every 517 through a skill hit with no
                        // attacker, so the role lookup above is skipped. A 517 is not type 516, so
                        // the call does not come back here.
                        if (type == 516) {
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy enemy = GameEngine.enemys.get(i);
                                if (enemy.type == 517) {
                                    enemy.InjureEnemy(9999, 0, true, null);
                                }
                            }
                        }
                        // The score gain uses integer division: hp_max 550 gives 100 points.
                        MyGameCanvas.CurScore += hp_max * 10 / 55;
                        // Status 19 makes the guard at the top reject any further hits.
                        setStatus(19);// 彻底被打死了
                    } else {
                        // The status effects from a surviving hit are set here: 2030 burns over
                        // time, 2040 freezes and 2060 slows.
                        if (!isSkill) {
                            switch (role.type) {
                                case 2000:
                                case 2010:
                                case 2090:
                                case 2130:
                                case 2190:
                                case 2370:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 4, drawLevel + y + 10);
                                    break;
                                case 2020:
                                case 2070:
                                case 2080:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 23, drawLevel + y + 10);
                                    break;
                                case 2030:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 23, drawLevel + y + 10);
                                    isChixuDiaoXue = true;
                                    break;
                                case 2039:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 21, drawLevel + y + 10);
                                    break;
                                case 2040:
                                    isBingdong = true;
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 21, drawLevel + y + 10);
                                    break;
                                case 2050:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 22, drawLevel + 10);
                                    break;
                                case 2060:
                                    GameEngine.effect.addEffect(role.x, role.y, (byte) 22, drawLevel + 10);
                                    isDianSlow = true;
                                    break;
                                case 2100:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, (byte) 25, drawLevel + y + 10);
                                    }
                                    break;
                                case 2110:
                                    if (!isChuancied) {// 在身上只贴一次
										isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
                                    }
                                    break;
                                case 2120:
									if (!isChuancied) {// 在身上只贴一次
										isChuancied = true;
										GameEngine.effect.addEffect(x, y - 30, (byte) 22, drawLevel + y + 10);
									}
                                    break;
                                case 2140:
                                    GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel
                                            + y + 10);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
	}
	
	/**
	 * 随机掉落
	 */
	public void DropItem() {
		// Only types outside 511 to 517 drop items and coins.
		if (type != 511 && type != 512 && type != 513 && type != 514 && type != 515 && type != 516 && type != 517) {
			// Each row holds the low and high of a roll band, the item type, and a mission counter
			// that must be above 1 for the item to drop. Bands do not overlap, so at most one item
			// drops.
			int [][] gailv = {{0, 9, 2500, MyGameCanvas.Mission[5]},
							{10, 13, 2520, MyGameCanvas.Mission[16]},
							{20, 27, 2530, MyGameCanvas.Mission[3]},
							{30, 35, 2540, MyGameCanvas.Mission[18]},
							{40, 43, 2510, MyGameCanvas.Mission[10]},
							{60, 69, 2542, MyGameCanvas.Mission[0]}};
			// Mission 1 leaves out the 2542 row. From mission 8 on, 2542 drops only on a roll of
			// exactly 60.
			if(MyGameCanvas.CurMission == 1){// 第一关不掉落 2542
				gailv = new int [][] {{0, 9, 2500, MyGameCanvas.Mission[5]},
								{10, 13, 2520, MyGameCanvas.Mission[16]},
								{20, 27, 2530, MyGameCanvas.Mission[3]},
								{30, 35, 2540, MyGameCanvas.Mission[18]},
								{40, 43, 2510, MyGameCanvas.Mission[10]}};
			}
			if(MyGameCanvas.CurMission >= 8){
				gailv = new int [][] {{0, 9, 2500, MyGameCanvas.Mission[5]},
									{10, 13, 2520, MyGameCanvas.Mission[16]},
									{20, 27, 2530, MyGameCanvas.Mission[3]},
									{30, 35, 2540, MyGameCanvas.Mission[18]},
									{40, 43, 2510, MyGameCanvas.Mission[10]},
									{60, 60, 2542, MyGameCanvas.Mission[0]}};
			}
			int Ran = GameRandom.result(100);
			// In mission 0 the roll is forced to 99, which is in no band, so no item drops there.
			if(MyGameCanvas.CurMission == 0){
				Ran = 99;
			}
			for (int i = 0; i < gailv.length; i++) {
				if(Ran >= gailv[i][0] && Ran <= gailv[i][1]){
					if (gailv[i][3] > 1) {
						GameEngine.items.add(new Item(x, y, gailv[i][2]));
					}
				}
			}
			// A 60x60 area gives 3600/700 = 5 coins.
			dropMoneyAndXunZhang1(x - 30, y - 60, 60, 60);
		}
	}

	/**
	 * 在给定区域内掉落铜钱，每600单位面积掉落一个
	 */
	void dropMoneyAndXunZhang(int x, int y, int w, int h) {

		int num;
		// A 60x60 area gives 3600/600 = 6 coins. An area under 600 gives none.
		int geshu = w * h / 600;
		// This roll result is thrown away; it only moves the random sequence on.
		GameRandom.result(100);
		num = geshu;
		for (int i = 0; i < num; i++) {
			int ranX = GameRandom.result(x, x + w); // 掉落物的位置
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}

	}

	/**
	 * 在给定区域内掉落铜钱，每700单位面积掉落一个
	 */
	void dropMoneyAndXunZhang1(int x, int y, int w, int h) {

		int num;
		int geshu = w * h / 700;
		num = geshu;// 个数产生，和下落
		for (int i = 0; i < num; i++) {
			int ranX = GameRandom.result(x, x + w); // 掉落物的位置
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}


	}

	/* 按关卡区间决定每枚铜钱的数额 */
	int DropMoneyNum() {
		int num = 0;
		int Moneynum1[] = {8, 9, 10, 13, 16, 16};
		int Money1Rang = 3;
		if (MyGameCanvas.CurMission <= 14) {
			num = GameRandom.result(Moneynum1[0] - Money1Rang + 1, Moneynum1[0] + Money1Rang);
		} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
			num = GameRandom.result(Moneynum1[1] - Money1Rang + 1, Moneynum1[1] + Money1Rang);
		} else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44) {
			num = GameRandom.result(Moneynum1[2] - Money1Rang + 1, Moneynum1[2] + Money1Rang);
		} else if (MyGameCanvas.CurMission > 44 && MyGameCanvas.CurMission <= 59) {
			num = GameRandom.result(Moneynum1[3] - Money1Rang + 1, Moneynum1[3] + Money1Rang);
		} else if (MyGameCanvas.CurMission > 59 && MyGameCanvas.CurMission <= 74) {
			num = GameRandom.result(Moneynum1[4] - Money1Rang + 1, Moneynum1[4] + Money1Rang);
		} else if (MyGameCanvas.CurMission > 74 && MyGameCanvas.CurMission <= 89) {
			num = GameRandom.result(Moneynum1[5] - Money1Rang + 1, Moneynum1[5] + Money1Rang);
		}
		return num;
	}

	@Override
	public int getStatusNum(int curS, short[][] motion) {
		// Returns the row whose first entry matches the status, or -1 if there is no match or no
		// table.
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS) {
					return i;
				}
			}
			return -1;
		} else {
			System.out.println("type:" + type);
			return -1;
		}
	}

	/**
	 * Only types 508 and 510 map walk statuses 61, 63, 65 and 67 to directions 0 to 3. When one is
	 * in mode 320 and its x+20 is off the 60 grid while y is on it, it switches to mode 120.
	 */
	public void ToMove(int curS) {// 根据状态设置移动方向
		if (type == 508 || type == 510) {

			switch (curS) {
				case 61:
					MoveStatus = 0;
					if (isInCenter == 320 && (x+20) % 60 != 0 && y % 60 == 0) {
						isInCenter = 120;
					}
					break;
				case 63:
					MoveStatus = 1;
					if (isInCenter == 320 && (x+20) % 60 != 0 && y % 60 == 0) {
						isInCenter = 120;
					}
					break;
				case 65:
					MoveStatus = 2;
					if (isInCenter == 320 && (x+20) % 60 != 0 && y % 60 == 0) {
						isInCenter = 120;
					}
					break;

				case 67:

					MoveStatus = 3;
					if (isInCenter == 320 && (x+20) % 60 != 0 && y % 60 == 0) {
						isInCenter = 120;
					}
					break;
				default:
					break;
			}
		}
	}


	@Override
	public void setStatus(int curS) {
		// curStatus has to be set before initData, fanzhuan and ToMove, because they work from the
		// new status. Resetting index restarts the animation.
		nextStatus = curS;
		index = 0;
		curStatus = curS;
		initData(type);
		fanzhuan();
		ToMove(curStatus);
	}

	@Override
	public void setType(int type) {
		// Props and data reload only when the type really changes. The field is assigned last, so
		// the comparison sees the old type.
		if (this.type != type) {
			this.index = 0;
			initProp(type);
			initData(type);
		}
		this.type = type;
	}


	public void drawHitArea(int x, int y) {
		// 画攻击矩形区域
		GameDraw.add_Rect(x + attackBox[0], y + attackBox[1] + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		// 画碰撞矩形区域
		GameDraw.add_Rect(x + coxBox[0], y + coxBox[1] + RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}

	/**
	 * 获取碰撞盒
	 */
	public void getBox() {

		this.rx = 18;
		this.lx = 18;
		this.w = 30;
		this.bh = 8;
		this.by = 0;
		this.ty = 0;
		this.h = 40;
		try {
			attackBox = hitArea2(data[1], curIndex, true, !isLeft);// 攻击矩形区域
			coxBox = hitArea2(data[1], curIndex, false, !isLeft);// 碰撞矩形区域
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 获取碰撞盒 */
	public int[] hitArea2(short[] motionData, int actionNum, boolean ishitArea, boolean isLeft) {
		int num = 0;
		if (ishitArea) {
			num = 4;
		}
		int[] box = new int[4];
		short xStart = motionData[actionNum * 8 + num + 0];
		// When the box faces the other way it is shifted by its width and then negated. Corners 10
		// and 30 give x = -(10 + 20) = -30 with width 20.
		box[0] = xStart + (isLeft ? 0 : Math.abs(motionData[actionNum * 8 + num + 0] - motionData[actionNum * 8 + num + 2]));
		box[1] = motionData[actionNum * 8 + num + 3];
		box[2] = Math.abs(motionData[actionNum * 8 + num + 0] - motionData[actionNum * 8 + num + 2]);
		box[3] = Math.abs(motionData[actionNum * 8 + num + 1] - motionData[actionNum * 8 + num + 3]);
		if (!isLeft) {
			box[0] = -box[0];
		}
		return box;
	}
}

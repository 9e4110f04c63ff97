package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.wt.ui.ImageName;

public class Enemy extends GameInterface implements ImageName {
	
	byte ADDspeed = 0;
	int AttackStyle;
	
	/**
	 * typeID,子弹ID,四种攻击状态下的子弹xy偏移(下标2-9),音效常量(下标10)
	 */
	public static final int[][] zidanPianyi1;
	/**
	 * typeID,子弹ID,四种攻击状态下的子弹xy偏移(下标2-9),音效常量(下标10),四种攻击状态下的子弹xy速度(下标11-18)
	 */
	public static final int[][] zidanPianyi2;
	/**
	 * 子弹ID,基础攻击力
	 */
	public static final int[][] zidanAtk;
	/**
	 * 关卡,子弹ID,攻击力,子弹ID,攻击力,子弹ID,攻击力
	 */
	public static final int[][] Dizeng;
	/**
	 * 特殊子弹 X偏移，Y偏移
	 */
	int X_子弹偏移, Y_子弹偏移;
	int BOSSzidanXSpeed, BOSSzidanYSpeed;
	/**
	 * 当前子弹ID
	 */
	int CurZidan;
	/**
	 * 保存敌人的ID
	 */
	public int ID;
	/**
	 * 存在时间
	 */
	int ExistTime;
    /**
     * 是否降速光圈
     */
    boolean isJiansuGuangquan;
    /**
     * 是否返向光圈
     */
    boolean isfanxiangGuangquan;
	/**
	 * 根据攻击状态取子弹xy偏移
	 */
	int[] zidanXYPainyi(int status,int[] pianyi) {
		// Any status outside the eight listed ones leaves both entries at 0, so the bullet spawns
		// at the enemy's own position. Statuses are paired by direction: each pair shares one
		// offset column pair.
		int[] xy = new int[2];
		switch (status) {
		case 62:
		case 69:
			xy[0] = pianyi[2];
			xy[1] = pianyi[3];
			break;
		case 64:
		case 70:
			xy[0] = pianyi[4];
			xy[1] = pianyi[5];
			break;
		case 66:
		case 71:
			xy[0] = pianyi[6];
			xy[1] = pianyi[7];
			break;
		case 68:
		case 72:
			xy[0] = pianyi[8];
			xy[1] = pianyi[9];
			break;
		}
		return xy;
	}
	/**
	 * 根据攻击状态取BOSS子弹xy速度
	 */
	int[] BOSSzidanXYspeed(int status,int[] speed) {
		// The same status pairing as zidanXYPainyi, but reading columns 11-18, which only
		// zidanPianyi2 rows have. Passing a zidanPianyi1 row would run past its end.
		int[] xy = new int[2];
		switch (status) {
		case 62:
		case 69:
			xy[0] = speed[11];
			xy[1] = speed[12];
			break;
		case 64:
		case 70:
			xy[0] = speed[13];
			xy[1] = speed[14];
			break;
		case 66:
		case 71:
			xy[0] = speed[15];
			xy[1] = speed[16];
			break;
		case 68:
		case 72:
			xy[0] = speed[17];
			xy[1] = speed[18];
			break;
		}
		return xy;
	}
	/**
	 * 按敌人类型取子弹ID、子弹偏移并播放音效
	 */
	void zidanTypeAndPianyiAndYinxiao() {
		// 先获取到子弹ID，子弹偏移,还有音效
		for (int i = 0; i < zidanPianyi1.length; i++)
			if (zidanPianyi1[i][0]==type) {
				MyGameCanvas.sound.playSound(zidanPianyi1[i][10]);
				CurZidan = zidanPianyi1[i][1];
				X_子弹偏移 = zidanXYPainyi(curStatus,zidanPianyi1[i])[0];
				Y_子弹偏移 = zidanXYPainyi(curStatus,zidanPianyi1[i])[1];
			}
	}
	/**
	 * 按敌人类型和子弹ID取子弹偏移、子弹速度并播放音效
	 */
	void zidanTypeAndPianyiAndYinxiao2(int curzidan) {

		// Rows match on both type and bullet ID, and the first match stops the search. If nothing
		// matches, the offset and the speed fields keep their previous values.
		for (int i = 0; i < zidanPianyi2.length; i++)
			if (zidanPianyi2[i][0] == type && curzidan == zidanPianyi2[i][1]) {
				MyGameCanvas.sound.playSound(zidanPianyi2[i][10]);
				X_子弹偏移 = zidanXYPainyi(curStatus,zidanPianyi2[i])[0];
				Y_子弹偏移 = zidanXYPainyi(curStatus,zidanPianyi2[i])[1];
				BOSSzidanXSpeed = BOSSzidanXYspeed(curStatus,zidanPianyi2[i])[0];
				BOSSzidanYSpeed = BOSSzidanXYspeed(curStatus,zidanPianyi2[i])[1];
				break;
			}
	}
	/**
	 * 往英雄发射子弹
	 */
	public void FaZidan() {
		switch (type) {
		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 510:
			zidanTypeAndPianyiAndYinxiao();
			break;
		case 508:
			zidanTypeAndPianyiAndYinxiao();
			break;
		case 512:
			if (is80_100()) {
				if (AttackStyle==10) {
					// Here ID 2302 skips the table lookup. Its offset and speed are loaded per
					// sub-bullet when the bullets are spawned below.
					CurZidan = 2302;
				} else if (AttackStyle==20) {
					CurZidan = 2310;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				}
			} else if (is50_80()) {
				CurZidan = 2302;
			} else if (is20_50()) {
				if (AttackStyle==40) {
					CurZidan = 2302;
				} else if (AttackStyle==30) {
					CurZidan = 2311;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				}
			} else if (is0_20()) {
				if (AttackStyle==40) {
					CurZidan = 2302;
				} else if (AttackStyle==30) {
					CurZidan = 2311;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				}
			}
			/**
			 * 标记反向光圈
			 */
			if (AttackStyle==60 && !isfanxiangGuangquan) {
				isfanxiangGuangquan = true;
			}
			break;
		case 513:
			// Only styles 100 and 102 fire 2330. Any other style leaves CurZidan unchanged, and
			// the spawn switch then fires nothing.
			if (AttackStyle==100 ||AttackStyle==102) {
				CurZidan = 2330;
				zidanTypeAndPianyiAndYinxiao2(CurZidan);
			}
			/**
			 * 标记降速光圈
			 */
			if (AttackStyle==170 && !isJiansuGuangquan) {
				isJiansuGuangquan = true;
			}
			break;
			case 515:
				if (is80_100()) {
					CurZidan = 2350;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is50_80()) {
					// These branches set the ID and vertical offset by hand rather than from
					// zidanPianyi2, so X_子弹偏移 keeps whatever value an earlier lookup left.
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2370;
					Y_子弹偏移 = 60;
				} else if (is20_50()) {
					
					if (AttackStyle<10) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2370;
						Y_子弹偏移 = 60;
					} else if (AttackStyle>=10 && AttackStyle<20) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2360;
						Y_子弹偏移 = 60;
					} else if (AttackStyle>20 && AttackStyle<=30) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2350;
						Y_子弹偏移 = 0;
					}
				} else if (is0_20()) {
					if (AttackStyle<10) {
						// ExistTime cycles every 180 ticks. Ticks 40-140 of each cycle fire 2360
						// and the rest fire 2370; for example, ExistTime 400 gives 400 % 180 = 40,
						// which fires 2360.
						if (ExistTime%180>=40 && ExistTime%180<=140) {
							MyGameCanvas.sound.playSound(0);
							CurZidan = 2360;
							Y_子弹偏移 = 60;
						} else {
							MyGameCanvas.sound.playSound(0);
							CurZidan = 2370;
							Y_子弹偏移 = 60;
						}
					} else if (AttackStyle>=10 && AttackStyle<20) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2360;
						Y_子弹偏移 = 60;
					} else if (AttackStyle>20 && AttackStyle<=30) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2350;
						Y_子弹偏移 = 0;
					}
				}
				// This check runs after the HP branches, so at this teaching step it overrides
				// whatever they chose.
				if (MyGameCanvas.TeachStep == 460) {
					MyGameCanvas.sound.playSound(9);
					CurZidan = 2400;
					Y_子弹偏移 = 0;
				}
				break;
			case 516:
				if (is80_100()) {
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2430;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is50_80()) {
						// A status other than 66 or 69 leaves CurZidan unchanged from the previous
						// shot before the lookup.
						switch (curStatus) {
						case 66:
							CurZidan = 2430;
							break;
						case 69:
							CurZidan = 2410;
							break;
						}
					MyGameCanvas.sound.playSound(0);
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is20_50()) {
					switch (curStatus) {
					case 64:
						CurZidan = 2400;
						break;
					case 66:
						CurZidan = 2430;
						break;
					case 71:
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2360;
						Y_子弹偏移 = 40;
						break;
					}
					// When status is 71, this plays a second sound after the one played inside the
					// switch.
					MyGameCanvas.sound.playSound(0);
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is0_20()) {
					switch (curStatus) {
					case 64:
						MyGameCanvas.sound.playSound(9);
						CurZidan = 2400;
						break;
					case 66:
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2430;
						break;
					case 68:
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2360;
						Y_子弹偏移 = 40;
						break;
					}
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				}
				break;
			case 517:
				if (is80_100()) {
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2420;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is50_80()) {
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2370;
					Y_子弹偏移 = 40;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is20_50()) {
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2370;
					Y_子弹偏移 = 40;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is0_20()) {
					if (AttackStyle>=10 && AttackStyle<20) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2420;
						zidanTypeAndPianyiAndYinxiao2(CurZidan);
					} else if (AttackStyle>=20 && AttackStyle<30) {
						MyGameCanvas.sound.playSound(0);
						CurZidan = 2370;
						Y_子弹偏移 = 40;
						zidanTypeAndPianyiAndYinxiao2(CurZidan);
					}
				}
				break;
		}
		
		switch (type) {
		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 508:
		case 510:
			// Only type 510 passes the enemy ID as the bullet index. All other types pass 0.
			int index = 0;
			if (type==510) {
				index = ID;
			}
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
					+ Y_子弹偏移,CurZidan, attack,
					false, curStatus, ADDspeed, index, double_attack,double_attack_gailv,mingzhonglv));
			break;
		case 512:
			// AttackStyle 60 only sets the reverse-ring flag in the first switch, so no bullet is
			// spawned for it here.
			if (AttackStyle!=60) {
				switch (CurZidan) {
				case 2310:
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							+ Y_子弹偏移, CurZidan,BOSSAtk(CurZidan), false,
							curStatus, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					break;
				case 2311:
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							+ Y_子弹偏移, CurZidan,BOSSAtk(CurZidan), false,
							BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					break;
				case 2302:
					// For ID 2302, three bullets 2301, 2302 and 2303 are fired. Before each one,
					// the offset and speed are reloaded for that ID, so each uses its own table
					// row. Every one of them still takes its attack from BOSSAtk(CurZidan), which
					// is 2302's value.
					zidanTypeAndPianyiAndYinxiao2(2301);
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							+ Y_子弹偏移, 2301, 
							BOSSAtk(CurZidan), false,
							BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					zidanTypeAndPianyiAndYinxiao2(2302);
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							+ Y_子弹偏移, 2302, 
							BOSSAtk(CurZidan), false,
							BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					zidanTypeAndPianyiAndYinxiao2(2303);
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							+ Y_子弹偏移, 2303, 
							BOSSAtk(CurZidan), false,
							BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					break;
				}
			}
			break;
		case 513:
			// The != 170 test is implied by the 100/102 test. ID 2330 is only set for those two
			// styles in the first switch.
			if (AttackStyle!=170 && (AttackStyle==100 || AttackStyle==102)) {
				if (CurZidan == 2330) {
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
							CurZidan, BOSSAtk(CurZidan), false,
							curStatus, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 515:
			if (CurZidan == 2400) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + 170,
						CurZidan, BOSSAtk(CurZidan), false,
						64, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (CurZidan == 2350) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
						CurZidan, BOSSAtk(CurZidan), false,
						64, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (hp > 0 && hp < hp_max / 5 && x % 180 >= 50 && x % 180 <= 140 && AttackStyle < 10) {
				// 血量低于五分之一时
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + Y_子弹偏移,CurZidan, 
						BOSSAtk(CurZidan), false,
						0, 3, ADDspeed, 30, double_attack, double_attack_gailv,mingzhonglv));
			} else {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + Y_子弹偏移,CurZidan, 
						BOSSAtk(CurZidan), false,
						0, 3, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
			}
			break;
		case 516:
			if (CurZidan == 2430) {
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移 -20, y
					- 10 - 60 + 100, CurZidan, BOSSAtk(CurZidan), false,
					0, 6, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
					- 10 - 60 + 100, CurZidan,  BOSSAtk(CurZidan), false,
					0, 6, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
			
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移  + 20, y
					- 10 - 60 + 100, CurZidan,  BOSSAtk(CurZidan), false,
					0, 6, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (CurZidan == 2400) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + 100 + 70,
						CurZidan, BOSSAtk(CurZidan), false,
						64, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
		} else if (CurZidan == 2410) {
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移 -20, y
							- 10 - 60 + 100, CurZidan, BOSSAtk(CurZidan), false,
							-2, 3, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							- 10 - 60 + 100, CurZidan,  BOSSAtk(CurZidan), false,
							0, 3, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
					
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移  + 20, y
							- 10 - 60 + 100, CurZidan,  BOSSAtk(CurZidan), false,
							2, 3, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
			} else if (CurZidan == 2360) {
				// When HP is above 50%, a 2360 bullet is chosen but never spawned, since neither
				// branch matches.
				if (is0_20()) {
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							- 10 - 60 + Y_子弹偏移,CurZidan, 
							BOSSAtk(CurZidan), false,
							0, 3, ADDspeed, 30, double_attack, double_attack_gailv,mingzhonglv));
				} else if (is20_50()) {
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
							- 10 - 60 + Y_子弹偏移,CurZidan, 
							BOSSAtk(CurZidan), false,
							0, 3, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 517:
			// Each shot fires a pair of bullets 100 px to either side of the offset point. 2420
			// bullets fall at speed 6, and 2370 bullets at speed 2.
			if (CurZidan == 2370) {
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100, y - 10 - 60 + 100,
					CurZidan, BOSSAtk(CurZidan), false,
							0, 2, ADDspeed,  0, double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100, y - 10 - 60 + 100,
					CurZidan, BOSSAtk(CurZidan), false,
					0, 2, ADDspeed,  0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (CurZidan == 2420) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100, y - 10 - 60 + 100,
						CurZidan, BOSSAtk(CurZidan), false,
						0, 6, ADDspeed,  0, double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100, y - 10 - 60 + 100,
						CurZidan, BOSSAtk(CurZidan), false,
						0, 6, ADDspeed,  0, double_attack,double_attack_gailv,mingzhonglv));
				
			}
			break;
		}
	}
	/**
	 * 根据子弹ID和关数获得攻击数值
	 */
	int BOSSAtk(int zidan) {
		int Atk = 0;
		// A bullet ID absent from zidanAtk yields 0 even if Dizeng lists it, because the override
		// search runs only after a base entry is found.
		for (int k1 = 0; k1 < zidanAtk.length; k1++)
			if (zidan == zidanAtk[k1][0]) {
				// 若本关有特殊配置，就按配置返回
				for (int k = 0; k < Dizeng.length; k++) {
					// An override row only applies when its first column equals the current
					// mission. The first row whose pairs contain this bullet ID wins, so duplicate
					// rows for the same mission are shadowed.
					if (Dizeng[k][0] == MyGameCanvas.CurMission) {
						if (zidan == Dizeng[k][1]) {
							Atk = Dizeng[k][2];
							return Atk;
						} else if (zidan == Dizeng[k][3]) {
							Atk = Dizeng[k][4];
							return Atk;
						} else if (zidan == Dizeng[k][5]) {
							Atk = Dizeng[k][6];
							return Atk;
						}
					}
				}
				// Fallback when no per-mission override matches: attack = base × (1 +
				// CurMission/50), computed in float and truncated. Example: mission 10 with base
				// 40 gives 40 × 1.2 = 48; mission 3 with base 40 gives 40 × 1.06 = 42.4, stored as
				// 42.
				Atk = (int) ((1 + MyGameCanvas.CurMission / 5f / 5f / 2f)
						* zidanAtk[k1][1]);
				break;
			}
		return Atk;
	}
}

package com.me.role;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName{
	int YinshenTime;
	boolean isYinshen;
	public short Is_换装;
	int Uppianyi[];
	int Downpianyi[];
	int Leftpianyi[];
	int Rightpianyi[];
	int Lvdai_换装_X;
	int Peijian_换装_X;
	int Paoguan_换装_X;
	int Lvdai_换装_Alpha;
	int Peijian_换装_Alpha;
	int Paoguan_换装_Alpha;
	public static int CurYinqing, CurZhuangjia, CurPeijian, CurLvdai,CurPaoguan;
	int Lastyanse;
	public boolean is_变身;
	public int Time_变身;// 变身持续时间
	int TotalTime_变身 = (int) (480 * MyScreen.BILI);
	public boolean is_变身ing;
	int SecondJiange;// 技能时间间隔
	int InYanjiangTime;// 变身--延缓时间间隔
	int InShandianTime;// 变身--闪电力场时间间隔
	int Time_变身神之坦克;// 变身--神之坦克时间间隔
	int lvdaiTime,quanquanTime;
	public int runTime;
	boolean isDibu;
	int huixueTime;
	boolean isHuixue;
	boolean is_浮游炮;
	int Time_浮游炮;
	float angel_浮游炮;
	int AttackLv,SpeedLv;
	boolean isAtk;
	final int TotalChuanciTime = (int) (10 * MyScreen.BILI);
	int ChuanciTime;
	public boolean isChuancied;
	boolean isCanZhuangtuiEnemy;
	public boolean isZhuangqiang;
	int CurZidan;
	public int ID;
	public int Attacksudu;
	int init_Attacksudu;
	public int Jiangetime;
	public int ExistTime;

	public int Attacksudu_临时;
	public int attack_临时;
	public int defend_临时;
	public int double_attack_gailv_临时;
	public int double_attack_临时;
	public int hp_临时;
	public int hp_max_临时;
	public int mingzhonglv_临时;
	public int huifuli_临时;
	public int shanbilv_临时;

	public boolean is_临时;

	public int SnowJiansu;
	public boolean isJiansu;

	public boolean isfanxiang;
	int FanxiangTime;
	boolean isHurtbianse;
	int HurtbianseTime;

	int RoadLine;

	Enemy eny;
	private MyAnimation role;
	float Scale = 1.0f;
	public int alpha = 255;
	int color = -1;
	int rotahuoyan;
	int slowIndex = 0;

	boolean isEquip_peijian_圈圈_速度增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;

	public Sprite(int x, int y, int type, int mapIndex) {
		this.x = x;
		this.y = y;
		// The ID is taken from the game clock, so two sprites built in the same tick share an ID.
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 61;
		this.type = type;
		this.mapIndex = mapIndex;
		CurZidan = 2000;
		init();
		initData(type);
		initProp(type);
		initLv();
		// In tutorial status 7 the sprite is forced to the main tank type and re-equipped from the
		// engine's last choices. initShuxing() must run after the Change calls so their bonuses
		// are summed into the stats.
		if (MyGameCanvas.engine.isTeachToMaxStar
				&& MyGameCanvas.gameStatus == 7) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			// drawLevel may have been raised past 2000 by an earlier step; taking 2000 off puts it
			// back into the normal layer range.
			if (drawLevel > 2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}

	/**
	 * Unlike the four-argument constructor, this one skips initLv() and leaves mapIndex unset.
	 */
	public Sprite(int x, int y, int type) {
		this.x = x;
		this.y = y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 67;
		this.type = type;
		CurZidan = 2000;
		init();
		initData(type);
		initProp(type);
		// Only this constructor lifts the sprite to layer 2300 in status 78. The tutorial branch
		// below then subtracts 2000 if it also applies.
		if (MyGameCanvas.gameStatus == 78) {
			drawLevel = 2300;
		}
		if (MyGameCanvas.engine.isTeachToMaxStar
				&& MyGameCanvas.gameStatus == 7) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			if (drawLevel > 2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}

	int Time_吸收伤害;
	final int TotalTime_吸收伤害 = 90000000;
	int Time_无敌;
	int TotalTime_无敌 = 180;
	final int TotalTime_浮游炮 = 90000000;
	boolean is_吸收伤害;
	boolean is_激光炮弹;
	boolean is_变身神之坦克;
	public int drawLevel = 1100;
	public boolean is_无敌;

	@Override
	public void init() {
		hp = 300;
		hp_max = 300;
		attack = 40;
		defend = 10;
		double_attack_gailv = 10;
		double_attack = 50;
		mingzhonglv = 90;
		shanbilv = 5;
		huifuli = 0;
		// Speed divides by BILI while timers elsewhere multiply by it; the int cast truncates, so
		// a BILI above 4 gives a speed of 0.
		speedX = (int) (4 / MyScreen.BILI);
		speedY = (int) (4 / MyScreen.BILI);
		Attacksudu = 12;

		init_hp = 300;
		init_hp_max = 300;
		init_attack = 40;
		init_defend = 10;
		init_double_attack_gailv = 10;
		init_double_attack = 50;
		init_mingzhonglv = 90;
		init_shanbilv = 5;
		init_huifuli = 0;
		init_speedX = (int) (4 / MyScreen.BILI);
		init_speedY = (int) (4 / MyScreen.BILI);
		init_Attacksudu = 12;

		// 新手教学期间提高生命值
		if(MyGameCanvas.TeachStep<1500&&MyGameCanvas.CurMission==1){
			hp *= 10;
			hp_max *= 10;
			
			init_hp *= 10;
			init_hp_max *= 10;
		}
		// Both checks can pass only when their mission numbers match, which they never do here, so
		// the x10 and x100 boosts never stack.
		if(MyGameCanvas.TeachStep<1310&&MyGameCanvas.CurMission==0){
			hp *= 100;
			hp_max *= 100;
			
			init_hp *= 100;
			init_hp_max *= 100;
		}
	}

	int AlphaDibu = 255;
	MyAnimation XuliAni = new MyAnimation(161,
			GameData.data_Sprite_zhutanke);
	MyAnimation XulihouAni = new MyAnimation(158,
			GameData.data_xuliguangquan);
	MyAnimation JianShangAni = new MyAnimation(155,
			GameData.data_xixuehuzhao);
	MyAnimation WudiAni = new MyAnimation(44,
			GameData.data_fangyuzhao);
	MyAnimation FuyoupaoAni = new MyAnimation(47,
			GameData.data_Bullet_fuyoupao);
	MyAnimation fanxiangAni = new MyAnimation(156,
			GameData.data_xuanyun);
	MyAnimation CitieAni = new MyAnimation(27,
			GameData.data_citie);
	int CitieTime = 0;
	MyAnimation Ani变身神之坦克 = new MyAnimation(8,
			GameData.data_bianshenyan);
	MyAnimation JiasuAni = new MyAnimation(55,
			GameData.data_jiasu);
	int X_火焰偏移, Y_火焰偏移;
	byte ADDspeed;
	int JiansuTime;
	final int TotalJiange = 6;// 技能间隔时间
	int CurAtk = attack;
	/**
	 * Field initializers run before the constructor body, so attack is still 0 here; CurAtk starts
	 * at 0, not the 40 set later in init().
	 */
	int init_hp, init_hp_max, init_attack, init_defend,
	init_double_attack_gailv, init_double_attack, init_mingzhonglv,
	init_shanbilv, init_huifuli, init_speedX, init_speedY;
	public int kaishiGongji = (int) (40 * MyScreen.BILI);
	final int TotalTinshentime = (int) (240 * MyScreen.BILI);

	public void init_临时_Shuxing() {
		// Each stat is its init_ base plus the matching column of all five equipment rows, read
		// from shuxing_临时 instead of shuxing. Column order is attack, crit chance, crit damage,
		// defend, hit rate, hp max, recovery, dodge, attack speed.
		attack_临时 = init_attack + shuxing_临时[0][0] + shuxing_临时[1][0]
				+ shuxing_临时[2][0] + shuxing_临时[3][0] + shuxing_临时[4][0];
		double_attack_gailv_临时 = init_double_attack_gailv
				+ shuxing_临时[0][1] + shuxing_临时[1][1] + shuxing_临时[2][1]
						+ shuxing_临时[3][1] + shuxing_临时[4][1];
		double_attack_临时 = init_double_attack + shuxing_临时[0][2]
				+ shuxing_临时[1][2] + shuxing_临时[2][2] + shuxing_临时[3][2]
						+ shuxing_临时[4][2];
		defend_临时 = init_defend + shuxing_临时[0][3] + shuxing_临时[1][3]
				+ shuxing_临时[2][3] + shuxing_临时[3][3] + shuxing_临时[4][3];
		mingzhonglv_临时 = init_mingzhonglv + shuxing_临时[0][4]
				+ shuxing_临时[1][4] + shuxing_临时[2][4] + shuxing_临时[3][4]
						+ shuxing_临时[4][4];
		hp_max_临时 = init_hp_max + shuxing_临时[0][5] + shuxing_临时[1][5]
				+ shuxing_临时[2][5] + shuxing_临时[3][5] + shuxing_临时[4][5];
		// The temporary hp is likewise reset to the full temporary maximum each time this runs.
		hp_临时 = hp_max_临时;
		huifuli_临时 = init_huifuli + shuxing_临时[0][6] + shuxing_临时[1][6]
				+ shuxing_临时[2][6] + shuxing_临时[3][6] + shuxing_临时[4][6];
		shanbilv_临时 = init_shanbilv + shuxing_临时[0][7] + shuxing_临时[1][7]
				+ shuxing_临时[2][7] + shuxing_临时[3][7] + shuxing_临时[4][7];
		Attacksudu_临时 = init_Attacksudu + shuxing_临时[0][8]
				+ shuxing_临时[1][8] + shuxing_临时[2][8] + shuxing_临时[3][8]
						+ shuxing_临时[4][8];
	}

	public void initShuxing() {
		// Same column sum as init_临时_Shuxing but over shuxing; it overwrites the live stats and
		// ignores any temporary ones.
		attack = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0]
				+ shuxing[3][0] + shuxing[4][0];
		double_attack_gailv = init_double_attack_gailv + shuxing[0][1]
				+ shuxing[1][1] + shuxing[2][1] + shuxing[3][1] + shuxing[4][1];
		double_attack = init_double_attack + shuxing[0][2] + shuxing[1][2]
				+ shuxing[2][2] + shuxing[3][2] + shuxing[4][2];
		defend = init_defend + shuxing[0][3] + shuxing[1][3] + shuxing[2][3]
				+ shuxing[3][3] + shuxing[4][3];
		mingzhonglv = init_mingzhonglv + shuxing[0][4] + shuxing[1][4]
				+ shuxing[2][4] + shuxing[3][4] + shuxing[4][4];
		hp_max = init_hp_max + shuxing[0][5] + shuxing[1][5] + shuxing[2][5]
				+ shuxing[3][5] + shuxing[4][5];
		// Recomputing stats always refills hp to the new maximum, so calling this mid-fight heals
		// the sprite fully.
		hp = hp_max;
		huifuli = init_huifuli + shuxing[0][6] + shuxing[1][6] + shuxing[2][6]
				+ shuxing[3][6] + shuxing[4][6];
		shanbilv = init_shanbilv + shuxing[0][7] + shuxing[1][7] + shuxing[2][7]
				+ shuxing[3][7] + shuxing[4][7];
		Attacksudu = init_Attacksudu + shuxing[0][8] + shuxing[1][8]
				+ shuxing[2][8] + shuxing[3][8] + shuxing[4][8];
		// Track and accessory speed bonuses are added in full to both axes, so the sprite moves
		// faster diagonally in step.
		speedX = init_speedX + lvdaiSpeed + peijianSpeed;
		speedY = init_speedY + lvdaiSpeed + peijianSpeed;
		// The cooldown shrinks as attack speed grows: at the base speed of 12 it is (40 - 12) *
		// BILI = 28 * BILI. Speeds of 40 or more give zero or a negative cooldown.
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
	}

	final int PenzhangWucha = 15;
	int lvdaiSpeed, peijianSpeed;
	/**
	 * Five rows of nine ints each. A stat column index above 8 or a sixth equipment row would be
	 * out of bounds.
	 */
	int[] shuxing[] = { new int[9], new int[9], new int[9], new int[9],
			new int[9] };
	int[] shuxing_临时[] = { new int[9], new int[9], new int[9], new int[9],
			new int[9] };

	@Override
	public void initData(int type) {
		// Only type 1000 fills the part motions (shadow, tail wings, hit marker, muzzle flash).
		// The other types set the single motion field. An unknown type keeps the previous imgIndex
		// and data, and the animation is still rebuilt from them.
		switch (type) {
		case 1000:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 161;
			data = GameData.data_Sprite_zhutanke;
			motion_阴影 = GameData.motion_Sprite_阴影;
			motion_尾翼1 = GameData.motion_Sprite_尾翼1;
			motion_尾翼1上的翅膀 = GameData.motion_Sprite_尾翼1上的翅膀;
			motion_尾翼2 = GameData.motion_Sprite_尾翼2;
			motion_尾翼2上的翅膀 = GameData.motion_Sprite_尾翼2上的翅膀;
			motion_炮台上的命中 = GameData.motion_Sprite_炮台上的命中;
			motion_开火 = GameData.motion_Sprite_开火;
			break;
		case 1020:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 34;
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;
		case 1030:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 40;
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_sprite_激光;
			break;
		case 1040:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 42;
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 1050:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 36;
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
		case 1060:
			role_帧变速 = (int) (MyScreen.BILI * 7);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
		default:
			break;
		}
		// The role animation is rebuilt on every call, so changing type drops any current frame
		// state.
		role = new MyAnimation(imgIndex, data);
	}

	/**
	 * This only swaps the parts. initShuxing() still has to be called afterwards to fold their
	 * bonuses into the stats.
	 */
	public void initEquip() {
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}

	void init_炮管() {
		// A purchased slot is one whose isPayItem value is 2. Only the first matching
		// duiyingzhuangbei row is used, and if several slots are marked, the last one in index
		// order wins.
		for (int i = 0; i < MyGameCanvas.isPayItem[0].length; i++) {
			if (MyGameCanvas.isPayItem[0][i] == 2) {
				// Column 0 of duiyingzhuangbei is the slot index, and columns 1 to 5 give the part
				// id for the barrel, accessory, track, armour and engine. Note the isPayItem rows
				// go 0 barrel, 1 accessory, 2 track, 3 armour, 4 engine.
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}

	void init_履带() {
		for (int i = 0; i < MyGameCanvas.isPayItem[2].length; i++) {
			if (MyGameCanvas.isPayItem[2][i] == 2) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeLvdai(MyGameCanvas.duiyingzhuangbei[j][3]);
						break;
					}
				}
			}
		}
	}

	void init_装甲() {
		for (int i = 0; i < MyGameCanvas.isPayItem[3].length; i++) {
			if (MyGameCanvas.isPayItem[3][i] == 2) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[j][4]);
						break;
					}
				}
			}
		}
	}

	void init_配件() {
		for (int i = 0; i < MyGameCanvas.isPayItem[1].length; i++) {
			if (MyGameCanvas.isPayItem[1][i] == 2) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangePeijian(MyGameCanvas.duiyingzhuangbei[j][2]);
						break;
					}
				}
			}
		}
	}

	void init_引擎() {
		for (int i = 0; i < MyGameCanvas.isPayItem[4].length; i++) {
			if (MyGameCanvas.isPayItem[4][i] == 2) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeYinqing(MyGameCanvas.duiyingzhuangbei[j][5]);
						break;
					}
				}
			}
		}

	}

	public void initEquip_临时() {
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}

	void init_炮管_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[0].length; i++) {
			// The temporary versions go by a selection value of 1 rather than a purchase value of
			// 2, but they call the same Change methods, so they replace the equipped parts.
			if (MyGameCanvas.isSelectItem[0][i] == 1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}

	void init_履带_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[2].length; i++) {
			if (MyGameCanvas.isSelectItem[2][i] == 1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeLvdai(MyGameCanvas.duiyingzhuangbei[j][3]);
						break;
					}
				}
			}
		}
	}

	void init_装甲_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[3].length; i++) {
			if (MyGameCanvas.isSelectItem[3][i] == 1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[j][4]);
						break;
					}
				}
			}
		}
	}

	void init_配件_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[1].length; i++) {
			if (MyGameCanvas.isSelectItem[1][i] == 1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangePeijian(MyGameCanvas.duiyingzhuangbei[j][2]);
						break;
					}
				}
			}
		}
	}

	void init_引擎_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[4].length; i++) {
			if (MyGameCanvas.isSelectItem[4][i] == 1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangeYinqing(MyGameCanvas.duiyingzhuangbei[j][5]);
						break;
					}
				}
			}
		}

	}

}

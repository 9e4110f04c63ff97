package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.DBdate;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {

	int runTime;
	int color = 0xffffffff;
	int alpha = 255;
	int drawLevel = 1100;// 贴图等级
	// 子弹偏移属性
	public static final int[][] zidanPianyi1 = {
			{ 500, 2200, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 501, 2210, 0, -70, 0, -30, 0, -40, 30, -40, 0 },
			{ 503, 2220, 0, -70, 0, -30, 0, -40, 30, -40, 0 },
			{ 504, 2230, 0, -70, 0, 0, -30, -45, 30, -50, 0 },
			{ 505, 2240, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 506, 2200, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 507, 2260, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 509, 2270, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 508, 2280, 0, 0, 0, 0, 0, 0, 0, 0, 14, }, // 火焰弹
			{ 510, 2290, 0, 0, 0, 0, 0, 0, 0, 0, 8, }, // 激光

	};

	// BOSS子弹偏移属性
	public static final int[][] zidanPianyi2 = {
			{ 512, 2301, 0, -70, 0, 0, -30, -40, 30, -40, 0, -3, -5, 3, 5,
					-5, 3, 5, -3 },
			{ 512, 2302, 0, -70, 0, 0, -30, -40, 30, -40, 0, 0, -7, 0, 7, -7,
					0, 7, 0 },
			{ 512, 2303, 0, -70, 0, 0, -30, -40, 30, -40, 0, 3, -5, -3, 5, -5,
					-3, 5, 3 },
			{ 512, 2310, 0, -70, 0, 0, -30, -50, 30, -50, 0, 0, 0, 0, 0, 0,
					0, 0, 0 },
			{ 512, 2311, 0, -70, 0, 0, -30, -40, 30, -40, 0, 0, -3, 0, 3, -3,
					0, 3, 0 },
			{ 513, 2330, -18, -140, -18, 60, -180, -60, 73, -55, 8, 0, 0, 0,
					0, 0, 0, 0, 0, },
			{ 515, 2350, 5, 0, 5, 0, 18, 20, -18, 20, 0, 0, 0, 0, 0, 0, 0, 0,
					0, },
			{ 516, 2430, 0, 30, 0, 30, 0, 30, 0, 30, 0, 0, 6, 0, 6, 0, 6, 0,
					6, },
			{ 516, 2410, 0, 0, 0, 0, 0, -40, 0, -40, 0, 0, 0, 0, 0, 0, 0, 0,
					0, },

	};
	/**
	 * Pairs of bullet ID and damage; lookups match on the first column.
	 */
	public static final int[][] zidanAtk = {
			// 子弹ID,子弹攻击力
			{ 2301, 200 }, { 2302, 200 }, { 2303, 200 }, { 2310, 180 },
			{ 2311, 50 }, { 2330, 400 }, { 2331, 180 }, { 2332, 600 },
			{ 2340, 300 }, { 2343, 300 }, { 2345, 300 }, { 2350, 200 },
			{ 2360, 210 }, { 2370, 210 }, { 2430, 100 }, { 2400, 10000 },
			{ 2410, 600 }, { 2420, 80 },

	};
	/**
	 * Each row starts with a mission number, then pairs of bullet ID and damage for that tier; the
	 * tiers are 15 missions apart, from mission 7 to 52.
	 */
	public static final int[][] Dizeng = {
			// 每完成15关，敌人属性增强（属性包含子弹攻击力增强）
			{ 7, 2350, 200, 2360, 210, 2370, 210 },
			{ 22, 2350, 250, 2360, 240, 2370, 240 },
			{ 37, 2350, 300, 2360, 270, 2370, 270 },
			{ 52, 2350, 350, 2360, 300, 2370, 300 }, };

	byte ADDspeed;
	public int BOSSBoom;
	int BOSSBoomTime;
	byte iszhixian;// 是否按线走
	int RoadLine;// 走的路线
	public int Jiangetime;// 发射时间间隔
	int AttackJiange;// 攻击间隔
	int AttackStyle;// 攻击目标的方式
	int AttackTime;
	int lvdaiTime;// 绿袋子的出现时间
	public boolean isChixuDiaoXue;// 是否持续掉血
	int ChixuDiaoXueTime;
	final int TotalChixuDiaoXueTime = 100;
	public boolean isBingdong;
	int BingdongTime;
	/**
	 * Timer lengths are scaled by the screen factor so durations stay the same across frame
	 * scales; 160 * BILI frames for freezing.
	 */
	int TotalBingdongTime = (int) (160 * MyScreen.BILI);
	boolean IsChongciCD;// 是否在冲刺冷却
	int ChongciCD;// 冲刺时间
	public boolean isDianSlow;
	int DianSlowTime;
	int TotalDianSlowTime = (int) (200 * MyScreen.BILI);
	public boolean isChuancied;
	int ChuanciTime;
	final int TotalChuanciTime = (int) (15 * MyScreen.BILI);
	int zidanNum;// 使用那个子弹属性

	int ExistTime;// 存在游戏中的时间显示号
	public int Time_定时;// 定时是否到达
	final int TotalTime_定时 = (int) (200 * MyScreen.BILI);
	public boolean is_定时;// 定时是否启动
	int TargetX, TargetY;

	int Speed_帧变数_小人人 = 4;
	final int Speed_帧变数_坦克 = 1;
	int Speed_帧变数 = Speed_帧变数_坦克;
	int slowIndex = 0;// 下标

	MyAnimation ChixudiaoxueAni = new MyAnimation(56,
			GameData.data_Bullet_jiaxue);
	MyAnimation BingdongAni = new MyAnimation(11,
			GameData.data_bingdongxiaoguo);
	MyAnimation DianAni = new MyAnimation(30, GameData.data_Bullet_dian);
	MyAnimation fanxiangAni = new MyAnimation(45, GameData.data_fanxiang);
	MyAnimation JiansuAni = new MyAnimation(54, GameData.data_jiansu);
	MyAnimation GuangjianAni = new MyAnimation(19,
			GameData.data_Bullet_boss3_guangjian);

	boolean isDibu;// 地图是否显示
	int AlphaDibu = 255;// 地图显示时间
	int XXX = 0;
	int YYY = 0;
	boolean isBaxin1;// 散弹巴信是否发起
	boolean isBaxin2;// 其他巴信是否发起
	boolean isBaxin3;// 穿头巴信是否发起
	int BaxinTime1;// 散弹巴信间隔时间
	int BaxinTime2;
	int BaxinTime3;
	boolean isGuangjian1;// 散弹光剑是否发起
	boolean isGuangjian2;// 其他光剑是否发起
	int GuangjianTime;// 光剑间隔时间
	boolean isbianse;// 是否碰撞变色
	int Lastyanse;// 记录上一个颜色
	boolean isBeiGongji;// 是否被攻击
	int BeiGongjiTime;// 被攻击的时间
	boolean isHurtbianse;
	int HurtbianseTime;
	boolean isfanxiangGuangquan;
	int FanxiangguangquanTime;
	boolean isJiansuGuangquan;
	int JiansuguangquanTime;
	int ShowBloodTime = 1000;
	int TotalShowBloodTime = (int) (80 * MyScreen.BILI);
	private MyAnimation enemy;
	Sprite spr;

	public int curstu;

	public int ID;

	int JTfangxiang;// 激光可以追踪的方向
	int CurZidan;// 使用那个子弹
	int X_子弹偏移, Y_子弹偏移;// 子弹从怪物处发射的偏移量
	int BOSSzidanXSpeed;// BOSS3穿头专用
	int BOSSzidanYSpeed;// BOSS3穿头专用
	// 运动方式
	int moveStyle;

	boolean isCanAttack;// 是否可以攻击
	boolean isAtk;// 穿头用

	int StaySameplaceTime;// 在同一坐标停留的时间
	int TotalJiange = (int) (67 * MyScreen.BILI);// 攻击间隔

	int isInCenter;// 他还在不在场内（进入场内用）
	/**
	 * A knockback moves the enemy back over 5 frames.
	 */
	final int PerJitui = 5;// 每次击退后退5帧
	public boolean isJitui;// 是否可以击退
	int JituiTime;
	int JituiX;// 不在场内时的X偏移
	int JituiY;// 不在场内时的Y偏移

	int isReach80Or50Or20;// 是否达到80，50,20%血量了
	final int totalBianseTime = (int) (90 * MyScreen.BILI);
	int BianseTime = totalBianseTime;// 变色时间
	int specialAttackGailv;// 特殊攻击概率

	public Enemy(int x, int y, int type) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		// The ID is negative and offset by 10000 from the current game time, so enemies spawned on
		// the same tick share an ID.
		ID = -MyGameCanvas.gameTime - 10000;
		// Order matters: initFangxiang sets curStatus, which initData reads for bosses 512 and
		// 514, and initProp must run after type is stored because it indexes tables by type - 500.
		initFangxiang();
		initData(type);
		initProp(type);
		TankeMoveStyle(type);
	}

	@Override
	public void init() {// 初始化属性

	}

	boolean isBlock(int m) {
		// The repeated -1 test is redundant; any tile property other than -1, 59, 60, 51, 61 or 62
		// counts as blocked, so only those six values let an enemy start moving that way.
		return m != -1 && m != -1 && m != 59 && m != 60 && m != 51
				&& m != 61 && m != 62;
	}

	public void initFangxiang() {
		if (type != 509) {
			int ran = 0;
			short UpMove, DownMove, LeftMove, RightMove;
			short[] ranMove2, ranMove3;
			int UpIndex, DownIndex, LeftIndex, RightIndex, MapIndex;
			MapIndex = GameEngine.mapTile.getMapIndex(x, y
					- GameEngine.mapTile.tileHight / 2);// 出兵的显示时的图标编号

			// Tile indices assume a map 15 tiles wide: ±15 is the row above or below and ±1 the
			// tile beside it. Indices 0 to 14 are the top row, so no up neighbour is read.
			if (MapIndex <= 14) {
				DownIndex = MapIndex + 15;
				LeftIndex = MapIndex - 1;
				RightIndex = MapIndex + 1;
				DownMove = GameEngine.mapTile.propData[DownIndex];
				LeftMove = GameEngine.mapTile.propData[LeftIndex];
				RightMove = GameEngine.mapTile.propData[RightIndex];
				ranMove3 = new short[] { DownMove, LeftMove, RightMove };
				ran = GameRandom.restlt_3(ranMove3);
				// The loop retries until a non-blocking neighbour is drawn; if every candidate
				// tile is blocked it never ends, so spawn points need at least one open neighbour.
				while (isBlock(ran)) {
					ran = GameRandom.restlt_3(ranMove3);
					MyGameCanvas.me.PRINT("出兵时敌人方向1");

				}
				// Direction is picked by comparing property values, not positions; if two
				// neighbours share the same value the earlier branch wins, so Down is preferred
				// over Left and Right here.
				if (ran == DownMove) {
					setStatus(63);
					MoveStatus = 1;
				} else if (ran == LeftMove) {
					setStatus(65);
					MoveStatus = 2;
				} else if (ran == RightMove) {
					setStatus(67);
					MoveStatus = 3;
				}
			}
			// 如果是出现在底部
			else if (MapIndex >= 105) {
				UpIndex = MapIndex - 15;
				LeftIndex = MapIndex - 1;
				RightIndex = MapIndex + 1;
				UpMove = GameEngine.mapTile.propData[UpIndex];
				LeftMove = GameEngine.mapTile.propData[LeftIndex];
				RightMove = GameEngine.mapTile.propData[RightIndex];
				ranMove3 = new short[] { UpMove, LeftMove, RightMove };
				ran = GameRandom.restlt_3(ranMove3);
				while (isBlock(ran)) {
					ran = GameRandom.restlt_3(ranMove3);
					MyGameCanvas.me.PRINT("出兵时敌人方向2");
				}
				if (ran == UpMove) {
					setStatus(61);
					MoveStatus = 0;
				} else if (ran == LeftMove) {
					setStatus(65);
					MoveStatus = 2;
				} else if (ran == RightMove) {
					setStatus(67);
					MoveStatus = 3;
				}
			}
			// 其他
			else {
				UpIndex = MapIndex - 15;// 上面的图标编号
				DownIndex = MapIndex + 15;// 下面的图标编号
				LeftIndex = MapIndex - 1;// 左边的图标编号
				RightIndex = MapIndex + 1;// 右面的图标编号
				// 分别得到上下左右的行走属性
				UpMove = GameEngine.mapTile.propData[UpIndex];
				DownMove = GameEngine.mapTile.propData[DownIndex];
				LeftMove = GameEngine.mapTile.propData[LeftIndex];
				RightMove = GameEngine.mapTile.propData[RightIndex];

				ranMove2 = new short[] { UpMove, DownMove, LeftMove, RightMove };
				ran = GameRandom.restlt_3(ranMove2);
				while (isBlock(ran)) {
					ran = GameRandom.restlt_3(ranMove2);
					MyGameCanvas.me.PRINT("出兵时敌人方向3");
				}
				if (ran == UpMove) {
					setStatus(61);
					MoveStatus = 0;
				} else if (ran == DownMove) {
					setStatus(63);
					MoveStatus = 1;
				} else if (ran == LeftMove) {
					setStatus(65);
					MoveStatus = 2;
				} else if (ran == RightMove) {
					setStatus(67);
					MoveStatus = 3;
				}
			}
			// Bosses override the random start: 515 to 517 always face status 67 with MoveStatus
			// 2, and 512 to 514 face status 63 with MoveStatus 1, whatever the tile check chose.
			if (type == 515 || type == 516 || type == 517) {// 为了跟照顾BOSS5的左右走样
				curStatus = 67;
				MoveStatus = 2;
			} else if (type == 512 || type == 513 || type == 514) {
				curStatus = 63;
				MoveStatus = 1;
			}
		}
	}

	@Override
	public void initData(int type) {
		switch (type) {
		case 500:// 绿坦克
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 32;// 图片编号
			data = GameData.data_Enemy_绿;
			motion = GameData.motion_Enemy_1;
			break;
		case 501:// 蓝坦克
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 35;// 图片编号
			data = GameData.data_Enemy_蓝;
			motion = GameData.motion_Enemy_蓝;
			break;
		case 502:// 红十字
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 34;// 图片编号
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;
		case 503:// 导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 33;// 图片编号
			data = GameData.data_Enemy_导弹;
			motion = GameData.motion_Enemy_导弹;
			break;
		case 504:// 穿刺导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 42;// 图片编号
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 505:// 深蓝
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 36;// 图片编号
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
		case 506:// 地雷
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 37;// 图片编号
			data = GameData.data_Enemy_地雷;
			motion = GameData.motion_Enemy_地雷;
			break;
		case 507:// 双发(光芒)
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 38;// 图片编号
			data = GameData.data_Enemy_双发;
			motion = GameData.motion_Enemy_双发;
			break;
		case 508:// 火焰
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 39;// 图片编号
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
		case 509:// 炮台
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 41;// 图片编号
			data = GameData.data_Enemy_炮台;
			motion = GameData.motion_Enemy_炮台;
			break;
		case 510:// 激光
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 40;// 图片编号
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_Enemy_激光;
			break;
		case 511:// 小人人
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 43;// 图片编号
			data = GameData.data_Enemy_小人人;
			motion = GameData.motion_Enemy_小人人;
			drawLevel = 1050;// 贴图等级
			Speed_帧变数 = Speed_帧变数_小人人;
			break;
		case 512:// BOSS1 图片编号
			role_帧变速 = (int) (4 * MyScreen.BILI);
			// The frame delay depends on curStatus, so it is only right when initData runs after
			// the status is set; statuses 69 to 72 use a different delay.
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (6 * MyScreen.BILI);
				break;
			}
			imgIndex = 15;// 图片编号
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_Enemy_BOSS1;
			specialAttackGailv = 50;
			break;
		case 513:// BOSS2(巨坦)图片编号
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 17;// 图片编号
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_Enemy_BOSS2;
			specialAttackGailv = 50;
			break;
		case 514:// BOSS3图片编号
			role_帧变速 = (int) (4 * MyScreen.BILI);
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (3 * MyScreen.BILI);
				break;
			}
			imgIndex = 18;// 图片编号
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_Enemy_BOSS3;
			break;
		case 515:// BOSS4图片编号
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 20;// 图片编号
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_Enemy_BOSS4;
			specialAttackGailv = 50;
			drawLevel = 1310;// 贴图等级
			break;
		case 516:// BOSS5图片编号 (主)
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 21;// 图片编号
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_主;
			specialAttackGailv = 50;
			drawLevel = 1310;// 贴图等级
			break;
		case 517:// BOSS5图片编号 (分支)
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 21;// 图片编号
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_分支;
			specialAttackGailv = 50;
			drawLevel = 1310;// 贴图等级
			break;

		}
		// A type outside 500 to 517 leaves imgIndex and data unchanged from the base class
		// defaults before the animation is built.
		enemy = new MyAnimation(imgIndex, data);
	}

	/**
	 * 选用怪物属性
	 */
	@Override
	public void initProp(int type) {
		// Base stats come from row type - 500, so types 500 to 517 map to rows 0 to 17; the speed
		// is divided by the screen scale while timers elsewhere are multiplied by it.
		this.speedX = (int) (DBdate.enemyDataBase[type - 500][2] / MyScreen.BILI);// 移动速度
		this.speedY = (int) (DBdate.enemyDataBase[type - 500][2] / MyScreen.BILI);// 移动速度
		this.attack = DBdate.enemyDataBase[type - 500][4];// 攻击力
		this.hp = DBdate.enemyDataBase[type - 500][6];// 生命值
		this.hp_max = DBdate.enemyDataBase[type - 500][6];// 生命值
		this.AttackJiange = DBdate.enemyDataBase[type - 500][16];// 攻击间隔
		this.mingzhonglv = DBdate.enemyDataBase[type - 500][12];// 命中率
		this.defend = DBdate.enemyDataBase[type - 500][8];// 防御力
		this.double_attack = DBdate.enemyDataBase[type - 500][14];// 双重攻击
		this.double_attack_gailv = DBdate.enemyDataBase[type - 500][15];// 双重攻击概率
		this.shanbilv = DBdate.enemyDataBase[type - 500][10];// 闪避率

		// These adjust hp and attack in order; hp_max is copied again at the end so it includes
		// every bonus added here.
		TankBlood();// 坦克属性
		BOSSBlood();// BOSS的属性
		TankAtk();// 坦克属性
		JingYing();// 精英增强
		// Dodge is cleared after all bonuses, so no later step can give early-stage enemies a
		// dodge chance.
		if (MyGameCanvas.CurMission <= 7) {
			this.shanbilv = 0;// 前七关敌人不闪躲
		}
		hp_max = hp;
	}

	void TankBlood() {
		// 怪物类型， 每几关, 增加血量
		int[][] blood = { { 500, 10, 35 }, { 501, 10, 55 }, { 505, 10, 110 },
				{ 509, 15, 200 }, { 502, 15, 150 }, { 507, 15, 200 },
				{ 504, 15, 220 }, { 506, 15, 200 }, { 510, 15, 300 },
				{ 508, 15, 350 }, { 503, 15, 400 }, };
		for (int i = 0; i < blood.length; i++) {
			if (this.type == blood[i][0]) {
				// Integer division gives a step bonus: for type 500 at mission 25, 25 / 10 = 2
				// steps, so hp rises by 2 * 35 = 70.
				this.hp = this.hp
						+ (int) (MyGameCanvas.CurMission / blood[i][1])
						* blood[i][2];
			}
		}
		// 前面的绿、蓝坦克很好走多增加血量
		if (this.type == 500 || this.type == 501) {
			// On mission 1 during the tutorial phase (TeachStep below 1500), green and blue tanks
			// get triple the base hp, replacing any mission bonus.
			if (MyGameCanvas.TeachStep < 1500
					&& MyGameCanvas.CurMission == 1) {
				this.hp = DBdate.enemyDataBase[type - 500][6] * 3;
			}
		}
	}

}

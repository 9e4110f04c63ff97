/*
 * Runs one enemy unit, from ordinary tanks and a fixed turret to multi-phase bosses, chosen by its
 * numeric type 500-517. The constructor picks a starting heading from the tile properties around
 * the spawn cell, then loads animation data and combat stats from DBdate, scaled by the current
 * mission. Each tick run() advances counters and timed effects, calls move() to step the animation
 * and the type's movement routine, and lets runAttackJiange switch the unit into attack statuses.
 * checkAttack() turns those statuses into bullets through Kouxue and FaZidan, and InjureEnemy
 * applies incoming damage, boss phase changes, death effects and drops. Every status change goes
 * through setStatus, which resets the frame index, reloads animation data and recomputes facing
 * and MoveStatus, while the unit shares state with the GameEngine lists and MyGameCanvas statics
 * such as CurMission and TeachStep.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.DBdate;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;
import com.badlogic.gdx.Gdx;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.Math.Node;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import java.util.ArrayList;
import java.util.Iterator;

public class Enemy extends GameInterface implements ImageName {

	/**
	 * Incremented once per run() call and not reset anywhere in this class.
	 */
	int runTime;
	/**
	 * ARGB tint passed to renderAnimPic2; runbianse and runHurtBianse swap it to flash the sprite,
	 * and runHurtBianse restores the saved value afterwards.
	 */
	int color = 0xffffffff;
	/**
	 * Alpha passed with the tint on every paint call.
	 */
	int alpha = 255;
	/**
	 * Base depth for drawing; paint adds y so the level grows as the unit moves down the screen,
	 * and overlays add small offsets to sit above or below the body.
	 */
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
	 * The two tables above are read by column: 0 is the enemy type, 1 the bullet id, 2-9 four x/y
	 * offset pairs for the attack statuses 62/69, 64/70, 66/71 and 68/72 (see zidanXYPainyi), and
	 * 10 the sound id played on firing; zidanPianyi2 adds 11-18, four x/y speed pairs in the same
	 * order (see BOSSzidanXYspeed). The table below maps a bullet id to the base attack that
	 * BOSSAtk scales by mission.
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
	 * Each row is {mission, bullet, attack, bullet, attack, bullet, attack}; BOSSAtk uses the
	 * listed attack only when CurMission equals the first column exactly, so missions 7, 22, 37
	 * and 52 override the scaled value for bullets 2350, 2360 and 2370.
	 */
	public static final int[][] Dizeng = {
			// 每完成15关，敌人属性增强（属性包含子弹攻击力增强）
			{ 7, 2350, 200, 2360, 210, 2370, 210 },
			{ 22, 2350, 250, 2360, 240, 2370, 240 },
			{ 37, 2350, 300, 2360, 270, 2370, 270 },
			{ 52, 2350, 350, 2360, 300, 2370, 300 }, };

	/**
	 * Passed unchanged into every Bullet this class creates.
	 */
	byte ADDspeed;
	/**
	 * Death sequence phase used by runBOSSBOOM: 1 plays the staged explosions while frozen, 2
	 * waits for the last one, 3 means the coins have been dropped.
	 */
	public int BOSSBoom;
	int BOSSBoomTime;
	/**
	 * Random-walk flag for moveRandom: 0 means the straight-or-turn roll may be made at the next
	 * tile centre, 2 means a turn was chosen and moveRandom2 runs on that same centred tick.
	 */
	byte iszhixian;// 是否按线走
	int RoadLine;// 走的路线
	/**
	 * Ticks since the turret types last fired; runAttackJiange re-arms isCanAttack on each
	 * multiple of TotalJiange and checkAttack sets it back to 0 on firing.
	 */
	public int Jiangetime;// 发射时间间隔
	/**
	 * Attack period from DBdate column 16; runAttackJiange and checkAttack use it as a modulus, so
	 * it must be non-zero for types that reach those branches.
	 */
	int AttackJiange;// 攻击间隔
	/**
	 * Current state of the attack state machine in AttackStyle(int); for types 515-517
	 * runAttackJiange instead uses it as a phase counter that grows by 2.
	 */
	int AttackStyle;// 攻击目标的方式
	int AttackTime;
	int lvdaiTime;// 履带印的出现时间
	public boolean isChixuDiaoXue;// 是否持续掉血
	int ChixuDiaoXueTime;
	final int TotalChixuDiaoXueTime = 100;
	public boolean isBingdong;
	int BingdongTime;
	/**
	 * Freeze length, recomputed in runBingdong from the item level before each use.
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
	/**
	 * Doubles as a shot counter in most AttackStyle states and as a tick timer in state 280.
	 */
	int zidanNum;// 使用那个子弹属性

	/**
	 * Ticks since spawn; almost every periodic action tests ExistTime modulo a period scaled by
	 * MyScreen.BILI.
	 */
	int ExistTime;// 存在游戏中的时间显示号
	public int Time_定时;// 定时是否到达
	final int TotalTime_定时 = (int) (200 * MyScreen.BILI);
	public boolean is_定时;// 定时是否启动
	int TargetX, TargetY;

	/**
	 * Movement divisor for type 511: Zoudong moves it only on every fourth tick of slowIndex,
	 * against every tick for the other types.
	 */
	int Speed_帧变数_小人人 = 4;
	final int Speed_帧变数_坦克 = 1;
	int Speed_帧变数 = Speed_帧变数_坦克;
	/**
	 * Tick counter shared by the frame step in move() and the position step in Zoudong; it wraps
	 * to 0 after 10000.
	 */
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

	boolean isDibu;// 精英底图的透明度是否在减小
	int AlphaDibu = 255;// 精英底图的透明度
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
	/**
	 * Body animation, rebuilt by initData on each setStatus.
	 */
	private MyAnimation enemy;
	/**
	 * Passed to Kouxue from checkAttack; no assignment to it appears in this class.
	 */
	Sprite spr;

	public int curstu;

	public int ID;

	int JTfangxiang;// 激光可以追踪的方向
	/**
	 * Bullet id chosen by FaZidan's first switch and spawned by its second.
	 */
	int CurZidan;// 使用那个子弹
	/**
	 * Spawn offset from the unit's position, filled from the pianyi tables or set directly for ids
	 * without a table row.
	 */
	int X_子弹偏移, Y_子弹偏移;// 子弹从怪物处发射的偏移量
	int BOSSzidanXSpeed;// BOSS3穿头专用
	int BOSSzidanYSpeed;// BOSS3穿头专用
	// 运动方式
	int moveStyle;

	/**
	 * Set by runAttackJiange for the turret types and cleared by checkAttack when they fire, so
	 * each period gives at most one shot.
	 */
	boolean isCanAttack;// 是否可以攻击
	/**
	 * Latch used by Kouxue so a firing frame that stays on screen for several ticks spawns only
	 * one volley.
	 */
	boolean isAtk;// 穿头用

	/**
	 * Counts ticks while a sprite stands still; runXiaobaxin uses it to time bullets dropped on
	 * that sprite.
	 */
	int StaySameplaceTime;// 在同一坐标停留的时间
	int TotalJiange = (int) (67 * MyScreen.BILI);// 攻击间隔

	/**
	 * Movement state code: 0 random walk, 100/110/120 head to the current tile centre and then
	 * switch to 0/310/320, 310 A* to the stored target cell, 320 A* chase of the first sprite,
	 * 501-1000 a standing pause, and 1000 or 2000 a countdown started by a bump that
	 * runIsInCenterMove winds down.
	 */
	int isInCenter;// 他还在不在场内（进入场内用）
	final int PerJitui = 5;// 每次击退后退5帧
	public boolean isJitui;// 是否可以击退
	int JituiTime;
	int JituiX;// 击退时每帧的X位移
	int JituiY;// 击退时每帧的Y位移

	/**
	 * Boss phase code written by InjureEnemy as health crosses 4/5, 1/2 and 1/5 (10, 30, 50), and
	 * by runAttackJiange for type 516/517 (40).
	 */
	int isReach80Or50Or20;// 是否达到80，50,20%血量了
	final int totalBianseTime = (int) (90 * MyScreen.BILI);
	/**
	 * Counts down from totalBianseTime while the boss is in its colour-change freeze.
	 */
	int BianseTime = totalBianseTime;// 变色时间
	/**
	 * Set to 50 for several bosses; no other method in this class reads it.
	 */
	int specialAttackGailv;// 特殊攻击概率

	/**
	 * Construction order matters: type must be set before initFangxiang, whose setStatus calls
	 * initData(type), and initProp reads DBdate row type-500, so type must lie inside that table.
	 */
	public Enemy(int x, int y, int type) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		// Negative id derived from the game clock; type 510 passes it to its bullets as their
		// index argument.
		ID = -MyGameCanvas.gameTime - 10000;
		// Picks a heading before stats load; type 509 keeps its default status here.
		initFangxiang();
		initData(type);
		initProp(type);
		TankeMoveStyle(type);
	}

	@Override
	public void init() {// 初始化属性

	}

	/**
	 * True when a tile property value is not one of the passable values -1, 59, 60, 51, 61 and 62,
	 * the inverse of isCanMove.
	 */
	boolean isBlock(int m) {
		return m != -1 && m != -1 && m != 59 && m != 60 && m != 51
				&& m != 61 && m != 62;
	}

	/**
	 * Chooses the heading from the spawn tile's neighbours on the 15-column grid: MapIndex up to
	 * 14 is treated as the top row (no up choice), 105 and above as the bottom row (no down
	 * choice), and any other cell offers all four.
	 */
	public void initFangxiang() {
		if (type != 509) {
			int ran = 0;
			short UpMove, DownMove, LeftMove, RightMove;
			short[] ranMove2, ranMove3;
			int UpIndex, DownIndex, LeftIndex, RightIndex, MapIndex;
			// The tile is looked up half a tile above the unit's y, the same reference point used
			// across this class.
			MapIndex = GameEngine.mapTile.getMapIndex(x, y
					- GameEngine.mapTile.tileHight / 2);// 出兵的显示时的图标编号

			if (MapIndex <= 14) {
				DownIndex = MapIndex + 15;
				LeftIndex = MapIndex - 1;
				RightIndex = MapIndex + 1;
				DownMove = GameEngine.mapTile.propData[DownIndex];
				LeftMove = GameEngine.mapTile.propData[LeftIndex];
				RightMove = GameEngine.mapTile.propData[RightIndex];
				ranMove3 = new short[] { DownMove, LeftMove, RightMove };
				ran = GameRandom.resultOf(ranMove3);
				// GameRandom.resultOf draws one of the neighbour property values; the redraw only
				// ends once a passable value comes up, so at least one neighbour must be passable.
				while (isBlock(ran)) {
					ran = GameRandom.resultOf(ranMove3);
					MyGameCanvas.me.PRINT("出兵时敌人方向1");

				}
				// The match is on property values, not directions, so when two neighbours share a
				// value the earlier branch wins; for example Down -1 and Left -1 always produce
				// the down heading.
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
				// Bottom row: up replaces down among the candidates.
				UpIndex = MapIndex - 15;
				LeftIndex = MapIndex - 1;
				RightIndex = MapIndex + 1;
				UpMove = GameEngine.mapTile.propData[UpIndex];
				LeftMove = GameEngine.mapTile.propData[LeftIndex];
				RightMove = GameEngine.mapTile.propData[RightIndex];
				ranMove3 = new short[] { UpMove, LeftMove, RightMove };
				ran = GameRandom.resultOf(ranMove3);
				while (isBlock(ran)) {
					ran = GameRandom.resultOf(ranMove3);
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
				// Interior cell: all four neighbours are candidates with equal weight.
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
				ran = GameRandom.resultOf(ranMove2);
				while (isBlock(ran)) {
					ran = GameRandom.resultOf(ranMove2);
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
			// Boss types then get a fixed heading; curStatus is written directly, so unlike
			// setStatus the frame index and animation data are not reset here.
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
		// Loads the frame delay, image and motion tables for the type. Because setStatus calls
		// this on every status change, BOSS1 and BOSS3 pick a different frame delay while in
		// statuses 69-72, and the body animation object is recreated each time.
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
		// The animation object is rebuilt from whatever imgIndex and data the switch left, so an
		// unlisted type reuses the previous values.
		enemy = new MyAnimation(imgIndex, data);
	}

	/**
	 * 选用怪物属性
	 */
	@Override
	public void initProp(int type) {
		// Base stats come from DBdate.enemyDataBase[type-500]: column 2 speed (divided by
		// MyScreen.BILI), 4 attack, 6 hp, 8 defend, 10 dodge, 12 hit rate, 14 and 15 double attack
		// and its chance, 16 attack period.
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

		// Modifier order matters: TankBlood adds hp, BOSSBlood overwrites it for bosses, TankAtk
		// scales attack, and JingYing overwrites both on elite missions, so a later step replaces
		// an earlier one.
		TankBlood();// 坦克属性
		BOSSBlood();// BOSS的属性
		TankAtk();// 坦克属性
		JingYing();// 精英增强
		// Dodge is zeroed for missions up to 7 regardless of the table.
		if (MyGameCanvas.CurMission <= 7) {
			this.shanbilv = 0;// 前七关敌人不闪躲
		}
		// hp_max is taken after all modifiers so the health bands and bars use the final value.
		hp_max = hp;
	}

	/**
	 * Adds health per completed block of missions: each row is {type, missions per step, hp per
	 * step}.
	 */
	void TankBlood() {
		// 怪物类型， 每几关, 增加血量
		int[][] blood = { { 500, 10, 35 }, { 501, 10, 55 }, { 505, 10, 110 },
				{ 509, 15, 200 }, { 502, 15, 150 }, { 507, 15, 200 },
				{ 504, 15, 220 }, { 506, 15, 200 }, { 510, 15, 300 },
				{ 508, 15, 350 }, { 503, 15, 400 }, };
		// Worked example: type 500 on mission 25 gets 25/10 = 2 steps, so 2 * 35 = 70 extra hp;
		// integer division drops partial blocks.
		for (int i = 0; i < blood.length; i++) {
			if (this.type == blood[i][0]) {
				this.hp = this.hp
						+ (MyGameCanvas.CurMission / blood[i][1])
						* blood[i][2];
			}
		}
		// 前面的绿、蓝坦克很好走多增加血量
		if (this.type == 500 || this.type == 501) {
			// During the first mission's tutorial steps below 1500, types 500 and 501 get three
			// times the base table hp, replacing the per-mission bonus above.
			if (MyGameCanvas.TeachStep < 1500
					&& MyGameCanvas.CurMission == 1) {
				this.hp = DBdate.enemyDataBase[type - 500][6] * 3;
			}
		}
	}



	
	/**
	 * Boss health by exact mission: each row is read only in columns 0-2, so hp changes only when
	 * both type and CurMission match.
	 */
	void BOSSBlood(){
		// {类型, 关卡, 血量}
		int [][] blood = {{515,1,30000},
				{515,7,3000},
				{512,14,4000},
				{515,22,6000},
				{513,29,8000},
				{515,37,10000},
				{514,44,12000},
				{515,52,14000},
				{516,59,16000, 517,59,16000},};
	for(int i=0;i<blood.length;i++)
		if(type == blood[i][0] && MyGameCanvas.CurMission == blood[i][1])
			hp = blood[i][2];
	
	// From mission 75 on every boss type uses a linear formula instead; mission 80 gives 80000 + 5
	// * 4000 = 100000.
	if(MyGameCanvas.CurMission >= 75 && (type == 512 || type == 513 || type == 514 || type == 515 ||type == 516 ||type == 517) 
			)
			hp = 80000 + ((MyGameCanvas.CurMission-75)*4000);
	
	}
	
	/**
	 * Scales tank and turret attack by 1 + mission/25 in float and truncates; mission 10
	 * multiplies by 1.4, so attack 100 becomes 140.
	 */
	void TankAtk(){
		if(isTank() ||type == 509)
			attack=(int)(attack*(1+(MyGameCanvas.CurMission/5f/5f)));
	}
	
	/**
	 * Elite missions from GameState constants override hp and attack with fixed values for the
	 * listed types.
	 */
	void JingYing(){
		// {类型, 关卡, 血量, 攻击}
		int [][] index = {{502,GameState.Mission_十字精英,880,240},
				{505,GameState.Mission_深蓝精英,880,360},
				{504,GameState.Mission_穿刺精英,1600,480},
				{508,GameState.Mission_火焰精英,2000,480},
				{510,GameState.Mission_激光精英,1200,480},
		};
		// Only an exact mission match applies; the same table drives the marker drawn by
		// drawJingying.
		for(int i=0;i<index.length;i++)
			if(type == index[i][0] && index[i][1]== MyGameCanvas.CurMission ){
				hp = index[i][2];
				attack = index[i][3];
			}
		
	}
	
	/* 80%-100% */
	boolean is80_100(){
		// The four band tests use integer fractions of hp_max; with hp_max 1000 they cover
		// 801-1000, 501-800, 201-500 and 1-200, and all four are false once hp is 0 or less, so
		// band-based branches do nothing for a dead unit.
		return (hp >hp_max*4/5)&&(hp <= hp_max);
	}
	/* 50%-80% */
	boolean is50_80(){
		return (hp >hp_max/2)&&(hp <= hp_max*4/5);
	}
	/* 20%-50% */
	boolean is20_50(){
		return (hp >hp_max/5)&&(hp <= hp_max/2);
	}
	/* 0%-20% */
	boolean is0_20(){
		return (hp >0)&&(hp <= hp_max/5);
	}
	
	/**
	 * True for any type except the turret 509, the foot unit 511 and the bosses 512-517.
	 */
	public boolean isTank(){
		return  type != 509 && type != 511 && type != 512 && type != 513 && type !=514 && type != 515 && type != 516 && type != 517 ;
	}
	
	
	/**
	 * True whenever the unit should hold position: during the listed attack states, a pause code
	 * 501-1000, an active Baxin or slowing-ring attack, types 508/510 in an attack status, or type
	 * 513 in statuses 69-72; callers then set MoveStatus to -1, which Zoudong ignores.
	 */
	boolean isDingdian(){
		return  AttackStyle == 20 || AttackStyle == 30 || AttackStyle == 60 || AttackStyle ==100 || AttackStyle ==102 || AttackStyle ==120 || AttackStyle ==130 || AttackStyle ==140 || AttackStyle ==150 || AttackStyle ==160 || AttackStyle ==170 || AttackStyle ==240 ||AttackStyle ==280 || isInCenter>500 &&isInCenter<=1000 ||isBaxin1 || isBaxin2 || isBaxin3 || isJiansuGuangquan || (type== 510|| type == 508) && (curStatus == 62 || curStatus == 64|| curStatus == 66|| curStatus == 68 )|| type ==513 && (curStatus == 69|| curStatus == 70|| curStatus == 71|| curStatus == 72);
	}
	/**
	 * Groups tank types into behaviour codes: 3000, 4000 and 5000 watch ahead for sprites in
	 * ENEMY_绿move, InjureEnemy sends 1000/4000 to the go-to-target path and the others to the
	 * chase path, and printSizhui drops 4000 out of a chase beyond 300 px; unlisted types keep 0.
	 */
	public void TankeMoveStyle(int type){
		switch(type){
		case 500:
		case 504:
		case 509:
			moveStyle = 1000;
			break;
		case 501:
		case 502:
		case 505:
			moveStyle = 2000;
			break;
		case 503:
		case 507:
			moveStyle = 4000;
			break;
		case 506:
			moveStyle = 3000;
			break;
		case 508:
		case 510:
			moveStyle = 5000;
			break;
		}		
	}
	
	@Override
	public void move() {
		// Finds the motion row whose column 0 equals curStatus; each row is {status, next status,
		// frame indices...}, and -1 means the status has no row, so nothing in move() runs.
		int n = getStatusNum(curStatus, motion);// 根据状态取得当前动作
		
		if (n != -1) {
			// Frame indices start at column 2, hence index + 2.
			curIndex = motion[n][index + 2];// 取得当前值
			
			// The frame advances once every role_帧变速 ticks; with a delay of 7 it steps on ticks 7,
			// 14, 21. Effects that set the delay to 9999999 stop the animation because slowIndex
			// wraps at 10000 before reaching it.
			slowIndex++;
			if(slowIndex<=10000 ){
				if(slowIndex % role_帧变速 == 0)
					index++;
			}else 
				slowIndex=0;
			
			// Movement routine per type; 511 has no routine, so only Zoudong moves it along its
			// current heading.
			switch(type){
			case 500:
			case 501:
			case 502:
			case 503:
			case 504:
			case 505:
			case 506:
			case 507:
			case 508:
			case 509:
			case 510:
				ENEMY_绿move();
				break;

			case 512:
				BOSS1move();
				break;
			case 513:
				BOSS2move();
				break;
			case 514:
				BOSS3move();
				break;
			case 515://左右走
				BOSS4move();
				break;
			case 516://x<=200为右，x>=600为左
				BOSS5move();
				break;
			case 517://x<=200为右，x>=600为左
				BOSS5_分支move();
				break;
			}

			// Applies the heading chosen above as a pixel step.
			Zoudong();
			
			// When index passes the last frame, a row whose next status equals its own loops from
			// frame 0; otherwise setStatus moves to the next status, such as an attack returning
			// to walking.
			if(index == motion[n].length - 2) {
				if(motion[n][0] == motion[n][1]) {// 前后帧相等, 说明是单帧动画
					index=0;
				} else
					setStatus(motion[n][1]);
			}
			
			// A dead unit leaves any attack state so the state machine stops acting.
			if (hp <= 0) {
				AttackStyle = 0;
			}
		}
	}
	
	/**
	 * Moves speedX or speedY pixels along MoveStatus 0-3 only on ticks where slowIndex is a
	 * multiple of Speed_帧变数; with a divisor of 4 it moves on every fourth tick, and -1 or the
	 * large freeze values leave it in place.
	 */
	public void Zoudong(){
		if(slowIndex % Speed_帧变数 == 0 ) switch (MoveStatus) { // 根据方向改变坐标值
			case 0: // 0为上
				y -= speedY;
				break;

			case 1: // 1为下
				y += speedY;
				break;

			case 2: // 2为左
				x -= speedX;
				break;
			case 3: // 3为右
				x += speedX;
				break;
			}
	}

	/**
	 * True when any sprite is within the type's radius: 400 for 512, 300 for 513, 700 for 514, 100
	 * for 511 and 160 otherwise.
	 */
	boolean isNear(){
		int Juli = 160;
		switch(type){
		case 512: Juli  =400; break;
		case 513: Juli  =300; break;
		case 514: Juli  =700;
			is50_80();
			break;
		case 511: Juli  =100; break;
		default: Juli  =160;
		}
		// Non-boss types measure both points 30 px above their y; bosses 512-514 use their own y
		// unshifted.
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite = GameEngine.sprites.get(i);
			if(type != 512 && type != 513 && type != 514){
					if(M3DMath.GetDistance(sprite.x, sprite.y-30, x,y-30)  <=Juli)
						return true;
			}else{
				if(M3DMath.GetDistance(sprite.x, sprite.y-30, x,y)  <=Juli)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * For behaviour codes 3000-5000 a sprite within 120 px whose angle from getAngel falls in the
	 * range tested for the current heading switches the unit to chase mode 320; the code then runs
	 * the routine for the current isInCenter state.
	 */
	public void ENEMY_绿move(){
		// 移动方向上120以内有角色时, isInCenter设为320
		switch(moveStyle){
		case 3000:
		case 4000:
		case 5000:
			switch(MoveStatus){
			case 0:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=225  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=315) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 1:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=45  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=135) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=315 &&  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=45 &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=135  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=225) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
			break;
			}
			break;
		}
		
		// Holding position overrides every other movement state.
		if(isDingdian())
			MoveStatus = -1;
		else if(isInCenter == 0){
			// Random walk needs a tile centre, where (x+20) and y are multiples of 60; only when
			// both are off-grid does it first head to the centre (for example x 70, y 125),
			// otherwise moveRandom waits for the next centred tick.
			if((x+20) % 60 !=0  && y % 60 !=0)
				isInCenter = 100;
			else moveRandom();
		}
		else if(isInCenter == 100  || isInCenter == 110  || isInCenter == 120 ){
			 	moveToCenter();
		}
		else if(isInCenter == 320 ){
			moveAstarSizhui();
		}
		else if(isInCenter == 310){
			moveAstar2();
		}
		else if(isInCenter > 1000 && isInCenter <= 2000){
		}
	}
	
	/**
	 * BOSS1 movement per health band: with no sprite near and no recent hit it wanders; otherwise
	 * it steers toward the sprite until isYiXian finds a lined-up sprite, then charges along that
	 * axis unless the charge cooldown is running.
	 */
	public void BOSS1move(){
		if(isDingdian()){
			MoveStatus = -1;
			return ;
		}
		// Codes 1001-2000 are the countdown after a bump, during which this routine leaves the
		// heading alone.
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(is80_100()){
			if(!isNear() && !isBeiGongji){
				// isNear and isYiXian are recomputed at each test, and isYiXian also turns the
				// boss and sets moveStyle to the charge direction as a side effect.
				MoveStyle(0);
			}else if(isNear() || isBeiGongji)
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD && AttackStyle == 0)
						MoveStyle(moveStyle);
					else if(IsChongciCD)
						MoveStyle(0);
				}
		}else if(is50_80()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD)
					MoveStyle(0);
				}
			}
		}else if(is20_50()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD)
					MoveStyle(0);
				}
			}
		}else if(is0_20()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji)
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD){
					MoveStyle(0);
					// In the lowest band a charge cooldown also starts attack state 200.
					AttackStyle = 200;
				}
			}
		}
		}
	}
	
	/**
	 * BOSS2 movement: each tick it may drop a bullet on a standing sprite, and when a sprite is
	 * near or the boss was hit it steers toward it and, if idle, starts attack state 100 (or 160
	 * in the lowest band).
	 */
	public void BOSS2move(){
		if(isDingdian()){
			MoveStatus = -1;
			return ;
		}
		if(isInCenter <= 1000 || isInCenter > 2000){
			runXiaobaxin();
			if(is80_100()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD){
						MoveStyle(0);
					}else if(((isNear() || isBeiGongji)) && !IsChongciCD)
						{
									MoveStyle(50);
									if(AttackStyle == 0){
										// Only the top band starts the charge cooldown here, so
										// the lower bands can restart state 100 as soon as it
										// returns to 0.
										AttackStyle = 100;
										IsChongciCD = true;
									}
									}
				// State 2 is what AttackStyle 100 leaves in the top band; it is promoted to 102,
				// which also holds position.
				if(AttackStyle == 2){
					AttackStyle = 102;
				}
			}else if(is50_80()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 100;
							}
			}else if(is20_50()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 100;
							}
			}else if(is0_20()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 160;
				}
			}
		}
	}
	
	/**
	 * BOSS3 movement: in the top band it only closes in when a sprite is near or it was hit; in
	 * lower bands it always steers toward the sprite.
	 */
	public void BOSS3move(){
		if(isDingdian()){
			MoveStatus = -1;
			return ;
		}
		if(isInCenter <= 1000 || isInCenter > 2000){
			if(is80_100()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				MoveStyle(50);
				if(AttackStyle == 0)
					AttackStyle = 200;
			}
		}else if(is50_80()){
			MoveStyle(50);
			if(AttackStyle == 0)
				AttackStyle = 200;
		}else if(is20_50()){
			MoveStyle(50);
			// Below half health the sweep state 250 starts only while walking and only on ticks
			// where ExistTime % 100 is 50, so at most once per 100 ticks.
			if(AttackStyle == 0 && (curStatus==61 ||curStatus==63  ||curStatus==65  ||curStatus==67 ) && (ExistTime % 100) == 50)
				AttackStyle = 250;
		}else if(is0_20()){
			MoveStyle(50);
			if(AttackStyle == 0 && (curStatus==61 ||curStatus==63  ||curStatus==65  ||curStatus==67 )&& (ExistTime % 100) == 50)
				AttackStyle = 250;
		}
		}
	}

	/**
	 * BOSS4 patrols left and right, turning at x 100 and 700.
	 */
	public void BOSS4move(){
		if(isDingdian()){
			MoveStatus = -1;
			return ;
		}
		
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(x<=100)
			moveRight(this);
		if(x >=700)
			moveLeft(this);
		// Every 480*BILI ticks it pauses: the heading is saved and MoveStatus set to -1, then
		// restored when ExistTime modulo the same period reaches 120 (with BILI 1, pause at 0 and
		// 480, resume at 120 and 600).
		if(ExistTime % (int)(120*4*MyScreen.BILI) == 0){
			LastMoveStatus = MoveStatus;
			MoveStatus = -1;
		}
		if(ExistTime % (int)(120*4*MyScreen.BILI) == 120 && LastMoveStatus !=-1 && MoveStatus == -1)
			MoveStatus = LastMoveStatus;
		}
	}
	
	/**
	 * BOSS5 main body turns at x 200 and 600 and ignores the hold-position test the other bosses
	 * use.
	 */
	public void BOSS5move(){
		if(x<=200)
			MoveStatus = 3;
		if(x >=600)
			MoveStatus = 2;
		
		// While the main body is in status 64, frozen or colour-changing, every 516 and 517 gets a
		// huge movement divisor so all parts stop together; otherwise all of them move on every
		// tick.
		if (curStatus == 64 || isBingdong || isbianse) {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.get(i);
				if (enemy.type == 516 || enemy.type == 517)
					enemy.Speed_帧变数 = 999999;
			}
		} else {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.get(i);
				if (enemy.type == 516 || enemy.type == 517)
					enemy.Speed_帧变数 = 1;
			}
		}
	}
	
	/**
	 * BOSS5 part: bounces between the same limits as the body.
	 */
	public void BOSS5_分支move(){
		if(isDingdian()){
			MoveStatus = -1;
			return ;
		}
		
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(x<=200)
			MoveStatus = 3;
		else if(x >=600)
			MoveStatus = 2;
	
		// Each tick the part copies x and hp from the type 516 body, so the parts track the body
		// horizontally and show its health.
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			Enemy enemy = GameEngine.enemys.get(i);
			if (enemy.type == 516) {
				x = enemy.x;
				hp = enemy.hp;
			}
		}
		}
	}
	
	/**
	 * Counts ticks while any sprite stands still (MoveStatus -1) and resets when one moves; the
	 * counter is shared across sprites.
	 */
	public void runXiaobaxin(){
		for (int i = 0; i < GameEngine.sprites.size(); i++){
			Sprite sprite = GameEngine.sprites.get(i);
			if(sprite.MoveStatus == -1){
				StaySameplaceTime ++;
				// Fires 10 ticks before each period end: with BILI 1 the period is 100, so bullet
				// 2331 lands on the standing sprite at counts 90, 190, 290.
				if(StaySameplaceTime %(int)(100*MyScreen.BILI) == (int)(100*MyScreen.BILI)-10)
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y -30, 2331, 100, false, -1, ADDspeed,  0,double_attack,double_attack_gailv ,mingzhonglv));
			}else 
				StaySameplaceTime = 0;
		}
	}
	
	
	/**
	 * Sets isLeft for mirrored drawing: types 504, 513 and 514 mirror on the left statuses 65, 66
	 * and 71, every other type on the right statuses 67, 68 and 72.
	 */
	public void 	fanzhuan(){
		switch(type){
		case 504:
		case 513:
		case 514:
			if(curStatus == 65||curStatus == 66||curStatus == 71)
				isLeft = true;
			else isLeft = false;
			break;
		default:
			if(curStatus == 67 ||curStatus == 68 ||curStatus == 72)
				isLeft = true;
			else isLeft = false;
			break;
		}
		
	}
	
	/**
	 * Passable property values for a cell index; the index is not range-checked, so callers must
	 * keep it inside propData.
	 */
	public boolean isCanMove(int mapindex){
		return GameEngine.mapTile.propData[mapindex] == -1 
				|| GameEngine.mapTile.propData[mapindex] == 59
				|| GameEngine.mapTile.propData[mapindex] == 60
				|| GameEngine.mapTile.propData[mapindex] == 51
				|| GameEngine.mapTile.propData[mapindex] == 61
				|| GameEngine.mapTile.propData[mapindex] == 62
				;
	}

	/**
	 * Lets moveRandom2 skip its redraw loops when no candidate cell is passable.
	 */
	boolean isCanMoveAny(int[] mapindexs) {
		for (int mapindex : mapindexs) {
			if (isCanMove(mapindex)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Turret 509 never walks; bosses 512-514 pick a new random heading only on ticks where
	 * ExistTime modulo 140*BILI is 50.
	 */
	public void moveRandom(){
		if(type == 509)
			return;
			switch(type){
			case 512:
			case 513:
			case 514:
				if(ExistTime % (int)(140*MyScreen.BILI)==50)
					moveRandom2();
				
				break;
			default:
			// Other types decide only at a tile centre and only while no turn is pending.
			if((x+20) % 60 ==0 && y % 60 ==0 && iszhixian == 0){
			// gailv is the chance, out of 100, of carrying straight on; it drops to 0 when the
			// cell ahead is off the grid or impassable, and then ran >= 0 forces a turn.
			int gailv = 50,ran = GameRandom.result(100),MapIndex = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			switch(MoveStatus){
			case 0://0为上
				if(MapIndex>14 && isCanMove(MapIndex-15))
					gailv = 50;
				else gailv = 0;break;
			case 1://1为下
				if(MapIndex<105 && isCanMove(MapIndex+15))
					gailv = 50;
				else gailv = 0;break;
			case 2://2为左
				// Column 1 and column 13 already count as edges for the left and right checks.
				if(MapIndex%15>1 && isCanMove(MapIndex-1))
					gailv = 50;
				else gailv = 0;break;
			case 3://3为右
				if(MapIndex%15<13 && isCanMove(MapIndex+1))
					gailv = 50;
				else gailv = 0;break;
			}
			// With the way ahead open a roll of 50 or more picks a turn, so roughly half the
			// centred ticks turn and half keep going.
			if(ran >=gailv)
				iszhixian = 2;
			}
			
			// Runs on the same centred tick, so a chosen turn is applied at once and the flag
			// returns to 0.
			if((x+20) % 60 ==0 && y % 60 ==0 && iszhixian == 2){
				iszhixian = 0;
				moveRandom2();
			}
			break;
			}

	}
	

	/**
	 * 随机移动
	 */
	public void moveRandom2() {
		// Each pass recomputes the same MapIndex because the move helpers only change status and
		// MoveStatus, not x or y; the heading left in place is the one drawn on the last pass.
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int MapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
			if (MapIndex <= 14) {//如果是上面一行
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexDown = MapIndex + 15;
				// Down fills five of the seven slots, so from the top row down is chosen five
				// times in seven when every neighbour is passable.
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexDown, MapIndexDown, MapIndexDown,
						MapIndexDown, MapIndexDown };// 向下的概率更大
				// With no passable neighbour the enemy is given no new direction.
				if (!isCanMoveAny(ran)) {
					return;
				}
				int moveWhere = GameRandom.resultOf(ran);// 找到随机数中的一个格子
				// This keeps redrawing until isCanMove accepts a cell.
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					moveWhere = GameRandom.resultOf(ran);
				}
				if (moveWhere == MapIndexLeft) {// 如果是左，并且左边可以走
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {// 如果是右，并且右边可以走
					moveRight(this);
				} else if (moveWhere == MapIndexDown) {// 如果是下，并且下边可以走
					moveDown(this);
				} 
			}else if (MapIndex >= 105) {//如果是下面一行
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexUp = MapIndex - 15;
				// Bottom row mirrors the top: up fills five of seven slots.
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexUp, MapIndexUp, MapIndexUp,
						MapIndexUp, MapIndexUp };
				if (!isCanMoveAny(ran)) {
					return;
				}
				int moveWhere = GameRandom.resultOf(ran);
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					moveWhere = GameRandom.resultOf(ran);
				}
				if (moveWhere == MapIndexLeft) {
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {
					moveRight(this);
				} else if (moveWhere == MapIndexUp) {
					moveUp(this);
				}
			}else{
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexUp = MapIndex - 15;
				int MapIndexDown = MapIndex + 15;
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexUp, MapIndexDown };
				// Near the side columns the table is reweighted toward the interior: right fills
				// five of eight slots at columns 0-1, left five of eight at columns 13-14.
				if (MapIndex % 15 <= 1) {
					ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexRight, MapIndexRight, MapIndexRight,
							MapIndexRight, MapIndexUp, MapIndexDown };
				} else if (MapIndex % 15 >= 13) {
					ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexLeft, MapIndexLeft, MapIndexLeft,
							MapIndexLeft, MapIndexUp, MapIndexDown };
				}
				if (!isCanMoveAny(ran)) {
					return;
				}
				int moveWhere = GameRandom.resultOf(ran);
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					moveWhere = GameRandom.resultOf(ran);
				}
				if (moveWhere == MapIndexLeft) {
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {
					moveRight(this);
				} else if (moveWhere == MapIndexUp) {
					moveUp(this);
				} else if (moveWhere == MapIndexDown) {
					moveDown(this);
				}		
			}
		}
	}
	/**
	 * 移动到格子中心
	 */
	public void moveToCenter() {
		// Steers toward the centre of the current cell, aligning x before y; the move helpers only
		// set the heading and Zoudong applies the step, and the target y is the cell centre plus
		// half a tile, matching the half-tile offset used for map lookups.
		int MapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
		int xymidDi[] = GameEngine.getXYMidMid(MapIndex);
		{
			if (x > xymidDi[0]) {
					moveLeft(this);
				if (x <= xymidDi[0]) {
					x = xymidDi[0];
				}
			} else if (x < xymidDi[0]) {
					moveRight(this);
				if (x >= xymidDi[0]) {
					x = xymidDi[0];
				}
			} else if (x == xymidDi[0]) {
				if (y > xymidDi[1]+GameEngine.mapTile.tileHight/2) {
					moveUp(this);
					if(y<=xymidDi[1]+GameEngine.mapTile.tileHight/2){
						y = xymidDi[1]+GameEngine.mapTile.tileHight/2;
					}
				} else if (y < xymidDi[1]+GameEngine.mapTile.tileHight/2) {
					moveDown(this);
					if(y>=xymidDi[1]+GameEngine.mapTile.tileHight/2){
						y = xymidDi[1]+GameEngine.mapTile.tileHight/2;
					}
				}
			}
			// Once exactly centred the state machine advances: 100 returns to random walk, 110
			// records a target and switches to 310, 120 switches to the chase state 320.
			if(x == xymidDi[0] && y == xymidDi[1]+GameEngine.mapTile.tileHight/2){
				if(isInCenter == 100){
					isInCenter = 0;
				}else if(isInCenter == 110){
					isInCenter = 310;
					// The target is the cell of the last sprite in the list; TargetX holds its row
					// and TargetY its column, the order aStar.search takes them in.
					for(int i=0;i<GameEngine.sprites.size();i++){
						Sprite sprite = GameEngine.sprites.get(i);
						TargetX = (sprite.y-GameEngine.mapTile.tileHight/2)/60;
						TargetY = (sprite.x+50)/60;
					}
				}else if(isInCenter == 120){
					isInCenter = 320;
				}
			}
		}	
	}
	/**
	 * 寻路追踪精灵
	 */
	public void moveAstarSizhui() {
		// Pathing runs only at tile centres, and only the first sprite in the list is chased.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {// 判断是不是格子中心
				{for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(i==0){
				// Grid coordinates: row (y - tileHight/2)/60 and column (x + 50)/60; x 160 gives
				// column 210/60 = 3.
				int yIndex = (y - GameEngine.mapTile.tileHight / 2) / 60;// 起始行索引
				int xIndex = (x + 50) / 60;// 起始列索引
				int SpriteyIndex = (sprite.y-GameEngine.mapTile.tileHight/2)/60;// 终点行索引
				int SpritexIndex = (sprite.x+50)/60;// 终点列索引
				ArrayList<Node> roadList = GameEngine.aStar.search(yIndex, xIndex, SpriteyIndex,
						SpritexIndex);// 寻路
				// Without a path the unit drops back to random walk at once.
				if (roadList == null) {// 如果没有寻路成功
					isInCenter = 0;
					moveRandom();
				}else{
					printSizhui(GameEngine.AstarMap, yIndex, xIndex, SpriteyIndex, SpritexIndex, roadList, this);
				}
				}}}
			}
		}
	
	/**
	 * 寻路移动到目标格子
	 */
	public void moveAstar2() {
		// Same as the chase but toward the row and column stored in TargetX and TargetY when the
		// unit reached its tile centre in state 110.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {// 判断是不是格子中心
				{for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(i==0){
				int yIndex = (y - GameEngine.mapTile.tileHight / 2) / 60;// 起始行索引
				int xIndex = (x + 50) / 60;// 起始列索引
				ArrayList<Node> roadList = GameEngine.aStar.search(yIndex, xIndex, TargetX,
						TargetY);// 寻路
				if (roadList == null) {// 如果没有寻路成功
					isInCenter = 0;
					moveRandom();
				}else{
					print(GameEngine.AstarMap, yIndex, xIndex, TargetX, TargetY, roadList, this);
				}
				}}}
			}
		}
	
	/**
	 * Turns the unit toward the first step of an A* path: row1 and col1 stay at the start cell, so
	 * only a node next to the start matches, and each turn calls initAstar on the engine.
	 */
	private void print(int[][] map, int row1, int col1, int row2, int col2, ArrayList<Node> road,Enemy eny) {// 按路径移动
		for (Node n : road) {
			if (n.getCol() == col1 && row1 - n.getRow() == 1) {// 如果是向上的
				moveUp(eny);
				eny.MoveStatus = 0;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() == col1 && row1 - n.getRow() == -1) {// 如果是向下
				moveDown(eny);
				eny.MoveStatus = 1;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() - col1 == -1 && row1 == n.getRow()) {// 如果是向左
				moveLeft(eny);
				eny.MoveStatus = 2;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() - col1 == 1 && row1 == n.getRow()) {// 如果是向右
				moveRight(eny);
				eny.MoveStatus = 3;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}
			// Arriving at the target cell ends the target-path state and returns to random walk.
			if(col1 == col2 && row2 == row1){
				if(isInCenter == 310)
				isInCenter = 0;
			}
		}
	}
	/**
	 * Like print, but when the sprite is one or two cells away in a straight line along the step's
	 * direction the unit only faces it and stops (MoveStatus -1); for example the sprite two rows
	 * up in the same column with an up step.
	 */
	private void printSizhui(int[][] map, int row1, int col1, int row2, int col2, ArrayList<Node> road,Enemy eny) {// 按路径追踪
		for (Node n : road) {
			if (n.getCol() == col1 && row1 - n.getRow() == 1) {// 如果是向上的
				if(col1 == col2 && (row2 - row1 == -1||row2 - row1 == -2)){//如果在同一列不用跑
					moveUp(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveUp(eny);
					eny.MoveStatus = 0;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() == col1 && row1 - n.getRow() == -1) {// 如果是向下
				if(col1 == col2 && (row2 - row1 == 1||row2 - row1 == 2)){//如果在同一列不用跑
					moveDown(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveDown(eny);
					eny.MoveStatus = 1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() - col1 == -1 && row1 == n.getRow()) {// 如果是向左
				if((col1 - col2 == 1||col1 - col2 == 2) && row2 == row1){//如果在同一行不用跑
					moveLeft(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveLeft(eny);
					eny.MoveStatus = 2;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() - col1 == 1 && row1 == n.getRow()) {// 如果是向右
				if((col1 - col2 == -1||col1 - col2 == -2) && row2 == row1){//如果在同一行不用跑
					moveRight(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveRight(eny);
					eny.MoveStatus = 3;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}
			// Behaviour 4000 gives up the chase when any sprite is 300 px or more away, returning
			// to centre-then-random via state 100.
			if(moveStyle == 4000){
				for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)>=300){
						isInCenter = 100;
					}
				}
			}
		}
	}
	/**
	 * Each move helper restarts the walk animation only if the unit is not already in one of that
	 * direction's walk or attack statuses, so an attack in progress keeps playing; the heading is
	 * always set and no coordinate changes here.
	 */
	public void moveUp(Enemy enemy) {
		if (enemy.curStatus != 61&&enemy.curStatus != 62&&enemy.curStatus != 69){
			enemy.setStatus(61);
		}
		MoveStatus = 0;
		fanzhuan();
	}
	public void moveDown(Enemy enemy) {
		if (enemy.curStatus != 63&&enemy.curStatus != 64&&enemy.curStatus != 70) {		
			enemy.setStatus(63);
		}
		MoveStatus = 1;
		fanzhuan();
	}
	public void moveLeft(Enemy enemy) {
		if (enemy.curStatus != 65&&enemy.curStatus != 66&&enemy.curStatus != 71) {
			enemy.setStatus(65);
		}
		MoveStatus = 2;
		fanzhuan();
	}
	public void moveRight(Enemy enemy) {
		if (enemy.curStatus != 67&&enemy.curStatus != 68&&enemy.curStatus != 72){
			enemy.setStatus(67);
		}
		MoveStatus = 3;
		fanzhuan();
	}
	/**
	 * Steers bosses toward each sprite: along x when 120 px or more apart and within 120 px
	 * vertically (sprite y taken 30 px higher), along y when 120 px apart and within 90 px
	 * horizontally; the diagonal cases move sideways while keeping the vertical gap between -150
	 * and 90, and anything else falls back to moveRandom.
	 */
	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			 // With several sprites the loop runs for each, so the last sprite's rule decides the
			 // final heading.
			 if(x-sprite.x>=120&&Math.abs(y-(sprite.y-30))<=120){
				moveLeft(this);
			}
			else if(x-sprite.x<=-120&&Math.abs(y-(sprite.y-30))<=120){
				moveRight(this);
			}
			
			 if(y-sprite.y>=120&&Math.abs(x-sprite.x)<=90){
				moveUp(this);
			}
			 else if(y-sprite.y<=-120&&Math.abs(x-sprite.x)<=90){
				moveDown(this);
			}
			 
			 else if(x-sprite.x>=120&&y-sprite.y>=90){
				moveLeft(this);
				if(y-sprite.y<=90){
					y = sprite.y+90;
					moveUp(this);
				}
			 }
			 else if(x-sprite.x>=120&&y-sprite.y<=-150){
				moveLeft(this);
				if(y-sprite.y>=-150){
					y = sprite.y-150;
					moveDown(this);
				}
			 }
			 else if(x-sprite.x<=-120&&y-sprite.y>=90){
				moveRight(this);	
				if(y-sprite.y<=90){
					y = sprite.y+90;
					moveUp(this);
				}
			 }
			 else if(x-sprite.x<=-120&&y-sprite.y<=-150){
					moveRight(this);
					if(y-sprite.y>=-150){
						y = sprite.y-150;
						moveDown(this);
					}				
				 }else{
					 moveRandom();
			}	
		}
	}
	/**
	 * Follow-up attack after a BOSS1 charge, chosen by band: 20, 30, 40 and 40 from top to bottom;
	 * other types are unchanged.
	 */
	public void chongcihoufazidan(){
		if(type == 512&&is80_100()){//如果血在0.8-1之间
			AttackStyle = 20;
		}else if(type == 512&&is50_80()){//如果血在0.5-0.8之间
			AttackStyle = 30;
		}else if(type == 512&&is20_50()){
			AttackStyle = 40;
		}else if(type == 512&&is0_20()){
			AttackStyle = 40;
		}
	}
	/**
	 * 冲刺
	 */
	public void Chongci(int number){
		// Moves 3 px per call along the direction isYiXian stored in moveStyle (10 up, 20 down, 30
		// left, 40 right); once the signed gap to the sprite on that axis is within 800 px the
		// charge ends, the cooldown starts, the follow-up attack is set and the unit stops.
		int ChongciSudu = 3;
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			switch (moveStyle) {
			case 10:
					y-=ChongciSudu;	
					int juli = 800;
					if(y-sprite.y<=juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 20:
				y+=ChongciSudu;	
					juli = 800;
					if(y-sprite.y>=-juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 30:
				x-=ChongciSudu;
					juli = 800;
					if(x-sprite.x<=juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 40:
				x+=ChongciSudu;	
					juli = 800;
					if(x-sprite.x>=-juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			}
		}
	}
	/**
	 * True only for the four walking statuses, used to delay state changes until an attack
	 * animation has finished.
	 */
	boolean isMoving() {
		return curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67;
	}

	/**
	 * Switches a walking status to its ordinary attack status (61 to 62, 63 to 64, 65 to 66, 67 to
	 * 68); any other status is left as is.
	 */
	public void Gongji1(){
		switch (curStatus) {
		case 61:
			this.setStatus(62);
			break;
		case 63:
			this.setStatus(64);
			break;
		case 65:
			this.setStatus(66);
			break;
		case 67:
			this.setStatus(68);
			break;
		}
	}
	/**
	 * Switches a walking status to its special attack status 69-72; any other status is left as
	 * is.
	 */
	public void Gongji2(){
		switch (curStatus) {
		case 61:
			this.setStatus(69);
			break;
		case 63:
			this.setStatus(70);
			break;
		case 65:
			this.setStatus(71);
			break;
		case 67:
			this.setStatus(72);
			break;
		}
	}
	
	/**
	 * Reports whether a sprite lines up with the boss: within 70 px on x and at least 40 px above
	 * or 100 px below, or within 70 px on y (sprite y shifted up 30) and 70 px to either side. On
	 * a match it turns toward the sprite and stores the charge direction 10/20/30/40 in moveStyle.
	 */
	public boolean isYiXian(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			if(Math.abs(x-sprite.x)<=70&&y-sprite.y>=40){
				moveUp(this);
				moveStyle = 10;
				return true;
			}
			else if(Math.abs(x-sprite.x)<=70&&y-sprite.y<=-100){
				moveDown(this);
				moveStyle = 20;
				return true;
			}
			else if(Math.abs(y-(sprite.y-30))<=70&&x-sprite.x>=70){
				moveLeft(this);
				moveStyle = 30;
				return true;
			}
			else if(Math.abs(y-(sprite.y-30))<=70&&x-sprite.x<=-70){
				moveRight(this);
				moveStyle = 40;
				return true;
			}
		}
		return false;
	}
	/**
	 * Dispatches a movement mode: 0 random walk, 10-40 charge, 50 steer toward sprites; other
	 * codes, such as the tank behaviour codes, do nothing.
	 */
	public void MoveStyle(int Number){
		switch (Number) {
		case 0:
			moveRandom();
			break;
		case 10:
		case 20:
		case 30:
		case 40:
			Chongci(Number);
			break;
		case 50:
			BOSSMoveToSprite();
			break;
		}
	}
	


	// 定时器

	// 技能设定
	public void AttackStyle(int Number) {
		// One step of the attack state machine; each state times its attacks with ExistTime modulo
		// a period scaled by MyScreen.BILI and moves to the next state when done.
		switch (Number) {
		// State 10: while a sprite is near, a special attack on each tick where ExistTime modulo
		// 100*BILI is 70; once none is near, back to idle.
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
			// State 20: up to four special attacks, one per 27*BILI period at remainder 5; with
			// BILI 1 and the state entered at tick 0 they fall on ticks 5, 32, 59 and 86, and at
			// tick 107, the next period end, the counter resets and state 10 begins.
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
		// State 30: one ordinary attack at remainder 2 of a 40*BILI period, then idle at that
		// period's end.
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

		// State 40: one ordinary attack per 20*BILI period; afterwards the two middle bands go to
		// 60 and the lowest band back to 20, while the top band has no branch and stays in 40.
		case 40:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 0) {
				zidanNum++;
				Gongji1();
			}

			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (20 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				if (is50_80()) {
					AttackStyle = 60;
				} else if (is20_50()) {
					AttackStyle = 60;
				} else if (is0_20()) {
					AttackStyle = 20;
				}
			}
			break;

		// State 60 starts the reverse ring once; runFanxiangguangquan later moves the state on to
		// 10 or 30.
		case 60:// 反向光圈
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1 && isfanxiangGuangquan != true) {
				isfanxiangGuangquan = true;
				Gongji2();
			}
			break;

		// State 100: special attacks each 27*BILI period; at a period end while walking it picks
		// 2, 130 or 170 by band, and every bullet of type 2330 on the field is set to status 19.
		case 100:
			if (ExistTime % (int) (27 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}

			// The isMoving check waits for the attack animation to return to walking before
			// changing state.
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

				for (int i = 0; i < GameEngine.bullets.size(); i++) {
					Bullet bullet = GameEngine.bullets.get(i);
					if (bullet.type == 2330) {
						bullet.setStatus(19);
					}
				}
			}
			break;

		// State 102 behaves like 100 but always continues into 130.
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

		// States 120, 130 and 160 only raise a Baxin flag; runBaxin times the bullets and the next
		// state.
		case 120:
			isBaxin1 = true;
			break;

		case 130:
			isBaxin2 = true;
			break;

		case 160:
			isBaxin3 = true;

			break;

		// State 170 starts the slowing ring once; runJiansuGuangQuan later sets the follow-up
		// state.
		case 170:// 减速光圈
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1 && isJiansuGuangquan != true) {
				isJiansuGuangquan = true;
				Gongji2();
			}
			break;

		// State 200: while a sprite is near or the boss was hit, an ordinary attack 5 ticks before
		// each 80*BILI period ends; otherwise the top band moves to 210 and the next band to 220.
		case 200:
			if (isNear() || isBeiGongji) {
				if (ExistTime % (int) (80 * MyScreen.BILI) == (int) (80 * MyScreen.BILI) - 5) {
					Gongji1();
				}
			} else if (is80_100()) {
				AttackStyle = 210;
			} else if (is50_80()) {
				AttackStyle = 220;
			}

			break;
		// State 210: one special attack, then the sweep state 240.
		case 210:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}
			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (20 * MyScreen.BILI) - 1) {
				zidanNum = 0;
				AttackStyle = 0;
				AttackStyle = 240;
			}

			break;
		// State 220: one special attack, then state 210 once the animation is back to walking.
		case 220:
			if (ExistTime % (int) (20 * MyScreen.BILI) == 1) {
				zidanNum++;
				Gongji2();
			}
			if (zidanNum >= 1
					&& ExistTime % (int) (20 * MyScreen.BILI) == (int) (20 * MyScreen.BILI) - 1
					&& isMoving()) {
				zidanNum = 0;
				AttackStyle = 210;
			}
			break;

		// State 230: a special attack each 80*BILI period, returning to idle when its end
		// condition meets a walking status.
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

		// States 240 and 250 raise the sweep flags; runGuangjian applies the damage and then sets
		// 280.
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

		// State 280 uses zidanNum as a tick timer: after 120*BILI ticks the 50-80 band goes idle
		// and the lower bands go to 230.
		case 280:
			zidanNum++;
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
		// Body first, then shadow, status overlays, elite marker and health bar; each call queues
		// an image with its own depth, so the order here does not decide what appears on top.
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
		// Only columns 0 and 1 (type and elite mission) are read here.
		int[][] temp = new int[][] {
				{502, GameState.Mission_十字精英, 880, 160},
				{505, GameState.Mission_深蓝精英, 880, 240 },
				{504, GameState.Mission_穿刺精英, 1600, 360 },
				{508, GameState.Mission_火焰精英, 2000, 360 },
				{510, GameState.Mission_激光精英, 1200, 360 }
		};
		// The marker pulses only while the game is in ST_PLAY: AlphaDibu moves by 10 per paint
		// between 100 and 255, reversing at each limit.
		if (MyGameCanvas.gameStatus == GameState.ST_PLAY) {
			for (int i = 0; i < temp.length; i++) {
				if (type == temp[i][0] && temp[i][1] == MyGameCanvas.CurMission) {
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
		// Bosses 512-516 share a fixed bar at the top of the screen; the fill width is hp * 342 /
		// hp_max, so half health draws 171 px.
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
			// Other units show a small bar above them only for TotalShowBloodTime ticks after a
			// hit; InjureEnemy resets ShowBloodTime to 0 and its start value of 1000 keeps the bar
			// hidden until then. The fill is hp * 63 / hp_max px wide.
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
		// Tanks and the turret share one shadow image, 511 gets a smaller one, and bosses get
		// none.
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
			// Cycles frames 8-10 of the overlay, changing every 3*BILI ticks of the effect timer;
			// with BILI 1, ticks 0-2 show frame 8, 3-5 frame 9, 6-8 frame 10.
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
			// Frames 0-4, changing every 6*BILI ticks of the freeze timer.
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
			// Reuses the DianSlow overlay animation, driven by the Time_定时 timer.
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
		// Drawn only during the first 57 ticks of the slowing ring, although the ring lasts
		// 40*BILI ticks.
		if (isJiansuGuangquan && JiansuguangquanTime <= 57) {
			GameDraw.renderAnimPic2(JiansuAni, JiansuguangquanTime
					/ ((int) (3 * MyScreen.BILI)) % 5, x, y - 30,
					GameData.data_jiansu, false, drawLevel + y, 0f);
		}
	}

	// 光剑绘制
	public void drawGuangjian() {
		if (isGuangjian1 || isGuangjian2) {
			// One overlay for both sweep flags, driven by the shared GuangjianTime.
			GameDraw.renderAnimPic2(GuangjianAni, GuangjianTime
					/ ((int) (3 * MyScreen.BILI)) % 4, x, y - 30,
					GameData.data_Bullet_boss3_guangjian, false, drawLevel + y,
					0f);
		}
	}

	/**
	 * Turns movement into attacks: the turret types aim along the grid, 511 faces the sprite, the
	 * state machine runs for types other than 515-517, any attack status fires on its marked
	 * frames, and collisions are checked last.
	 */
	public void checkAttack() {
		switch (type) {
		case 509:
			// Turret 509 fires only when re-armed and not frozen or under Time_定时, at the first
			// sprite sharing its column or row.
			if (isCanAttack && !isBingdong && !is_定时) {
				int MyIndex = GameEngine.mapTile.getMapIndex(x, y
						- GameEngine.mapTile.tileHight / 2);
				Iterator<Sprite> iter = GameEngine.sprites.iterator();
				while (iter.hasNext()) {
					Sprite s = iter.next();
					int SpriteIndex = GameEngine.mapTile.getMapIndex(s.x, s.y
							- GameEngine.mapTile.tileHight / 2);
					// Same column means the index difference is a multiple of 15; a sprite at
					// index 22 and the turret at 52 give -30 % 15 == 0, a sprite above, so the up
					// attack status 62 is chosen. A sprite on the turret's own cell matches no
					// branch.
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
		// Type 510 uses the same grid rule but also needs the sprite within 240 px.
		case 510:
			if (isCanAttack && !isBingdong && !is_定时) {
				int MyIndex = GameEngine.mapTile.getMapIndex(x, y
						- GameEngine.mapTile.tileHight / 2);
				Iterator<Sprite> iter = GameEngine.sprites.iterator();
				while (iter.hasNext()) {
					Sprite s = iter.next();
					int SpriteIndex = GameEngine.mapTile.getMapIndex(s.x, s.y
							- GameEngine.mapTile.tileHight / 2);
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
				// Type 511 attacks once per AttackJiange ticks, 20 ticks before the period ends,
				// while a sprite is near.
				if (AttackTime % AttackJiange == AttackJiange - 20) {
					Iterator<Sprite> E_Iter = GameEngine.sprites.iterator();
					while (E_Iter.hasNext()) {
						Sprite e = E_Iter.next();
						// Angle quadrants from getAngel pick the attack status; with several
						// sprites the last one decides.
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
		// Types 515-517 drive their attacks from runAttackJiange instead of this state machine.
		if (type != 515 && type != 516
				&& type != 517) {
			AttackStyle(AttackStyle);
		}

		// Status 10 and the eight attack statuses fire through Kouxue unless the unit is frozen.
		if (curStatus == 10 || curStatus == 62
				|| curStatus == 64 || curStatus == 66
				|| curStatus == 68 || curStatus == 69
				|| curStatus == 70 || curStatus == 71
				|| curStatus == 72) {
			if (!isBingdong) {
				Kouxue(spr);
			}
		}

		// Bump checks run after attacking, so a reversal applies from the next tick.
		CheckSpriteStopMove();
		CheckBlock();
	}

	// 攻击
	public void Kouxue(Sprite spr) {
		// Fires on specific animation frames per type; isAtk is true on any other frame and
		// cleared on firing, so a frame held for several ticks fires once. For type 500 a frame-3
		// hold of 7 ticks gives one shot, and the next comes at frame 9.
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
						// Type 511 has no bullet: on its firing frames it damages every sprite
						// directly.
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

	
	/**
	 * 根据攻击状态取子弹xy偏移
	 */
	int[] zidanXYPainyi(int status,int[] pianyi) {
		// Maps an attack status to its offset pair in a pianyi row: 62/69 columns 2-3, 64/70 4-5,
		// 66/71 6-7, 68/72 8-9; any other status returns {0, 0}.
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
		// Same mapping for the speed pairs in zidanPianyi2 columns 11-18.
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
				// The loop does not stop at a match, so the last row for the type wins; types
				// without a row, such as 502 and 511, leave CurZidan and the offsets unchanged and
				// play nothing.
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

		// Needs both type and bullet id to match and stops at the first hit; when no row matches,
		// for example any type 517 bullet, the offsets and speeds keep their earlier values.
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
		// Two steps: the first switch chooses the bullet id and offsets for the type, health band
		// and attack state, the second spawns bullets from those fields.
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
				// BOSS1 top band: state 10 fires the three-way 2302 spread, whose offsets the
				// spawn step looks up per bullet; state 20 fires 2310.
				if (AttackStyle==10) {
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
				// State 60 only marks the reverse ring here; the spawn step skips bullets in that
				// state.
				isfanxiangGuangquan = true;
			}
			break;
		// BOSS2 fires 2330 only in states 100 and 102 and marks the slowing ring in state 170.
		case 513:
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
			// BOSS4: the top band fires 2350 with table offsets; lower bands choose 2360 or 2370
			// by AttackStyle phase and set Y offset directly because no table row exists for those
			// ids.
			case 515:
				if (is80_100()) {
					CurZidan = 2350;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is50_80()) {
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
				// During tutorial step 460 the choice above is replaced by bullet 2400.
				if (MyGameCanvas.TeachStep == 460) {
					MyGameCanvas.sound.playSound(9);
					CurZidan = 2400;
					Y_子弹偏移 = 0;
				}
				break;
			// BOSS5 body: the bullet depends on the band and on the attack status playing; a
			// status with no case keeps the previous CurZidan.
			case 516:
				if (is80_100()) {
					MyGameCanvas.sound.playSound(0);
					CurZidan = 2430;
					zidanTypeAndPianyiAndYinxiao2(CurZidan);
				} else if (is50_80()) {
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
			// BOSS5 parts alternate 2420 and 2370 by band and phase.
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
		
		// Ordinary types spawn one bullet at the offset position with curStatus in the slot
		// FaZidan4side fills with 62/64/66/68, and with the enemy's own attack.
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
			int index = 0;
			// Type 510 passes its negative ID as the index argument; the others pass 0.
			if (type==510) {
				index = ID;
			}
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
					+ Y_子弹偏移,CurZidan, attack,
					false, curStatus, ADDspeed, index, double_attack,double_attack_gailv,mingzhonglv));
			break;
		case 512:
			// BOSS1 uses BOSSAtk for damage; in state 60 nothing spawns.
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
					// The spread fires 2301, 2302 and 2303 in turn, looking up each one's offset
					// and speed just before spawning, all at BOSSAtk(2302) damage.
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
			// BOSS2 spawns only its 2330 bullet and only in states 100 or 102.
			if (AttackStyle!=170 && (AttackStyle==100 || AttackStyle==102)) {
				if (CurZidan == 2330) {
					GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
							CurZidan, BOSSAtk(CurZidan), false,
							curStatus, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 515:
			// BOSS4 bullets start at fixed vertical offsets from y; 2400 starts 100 px below y.
			if (CurZidan == 2400) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + 170,
						CurZidan, BOSSAtk(CurZidan), false,
						64, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (CurZidan == 2350) {
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
						CurZidan, BOSSAtk(CurZidan), false,
						64, ADDspeed, 0, double_attack,double_attack_gailv,mingzhonglv));
			} else if (hp > 0 && hp < hp_max / 5 && ExistTime % 180 >= 50 && ExistTime % 180 <= 140 && AttackStyle < 10) {
				// 血量低于五分之一时
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + Y_子弹偏移,CurZidan, 
						BOSSAtk(CurZidan), false,
						0, 3, ADDspeed, 30, double_attack, double_attack_gailv,mingzhonglv));
			} else {
				// Default BOSS4 shot with speeds 0 and 3; the branch above differs only by passing
				// 30 in the index slot, below one fifth health inside ticks 50-140 of each 180.
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y
						- 10 - 60 + Y_子弹偏移,CurZidan, 
						BOSSAtk(CurZidan), false,
						0, 3, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
			}
			break;
		case 516:
			// BOSS5 spreads: 2430 fires three bullets 20 px apart straight down at speed 6.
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
					// 2410 fans out with sideways speeds -2, 0 and 2.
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
			// BOSS5 parts fire a pair 100 px either side of x.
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
		// Returns a bullet's damage: its base from zidanAtk, replaced by the Dizeng value on the
		// exact missions listed there, otherwise scaled by 1 + mission/50. Bullet 2350 on mission
		// 10 gives 200 * 1.2 = 240, on mission 22 the Dizeng value 250; an id missing from
		// zidanAtk gives 0.
		int Atk = 0;
		for (int k1 = 0; k1 < zidanAtk.length; k1++)
			if (zidan == zidanAtk[k1][0]) {
				// 若本关有特殊配置，就按配置返回
				for (int k = 0; k < Dizeng.length; k++) {
					// Dizeng is consulted only for bullets that also appear in zidanAtk.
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
				Atk = (int) ((1 + MyGameCanvas.CurMission / 5f / 5f / 2f)
						* zidanAtk[k1][1]);
				break;
			}
		return Atk;
	}


	/**
	 * Steps back two speed units against the current heading.
	 */
	void Diaotouyidong(){
		switch (MoveStatus) {
		case 0:
			y += 2*speedY;//往下走
			
			break;
		case 1:
			y -= 2*speedY;//往上走
			
			break;
			
		case 2:
			x += 2*speedX;//往右走
			
			break;
		case 3:
			x -= 2*speedX;//往左走
			
			break;
		default:
			break;
		}
	}
	/**
	 * Reacts to bumping into a player sprite: either backs away from it and pauses, or turns round
	 * and carries on.
	 */
	void StopOrDiaotou(Sprite sp){//与玩家碰撞调头
		if(sp!=null){
			// Chance of backing away is 80 out of 100; it drops to 50 when this is not a tank and
			// some sprite is outside the box x 80-400, y 50-750, and to 20 for type 514.
			int ran = GameRandom.result(100);
			int Gailv = 80;
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				if(sprite.x>80&&sprite.x<400&&sprite.y>50&&sprite.y<750||isTank()){
				}else{
					Gailv = 50;
				}
			}
			if(type==514){//特殊混合型Boss
				Gailv = 20;
			}
			if(ran<Gailv ){
				// Code 1000 holds position (isDingdian) while runIsInCenterMove counts it down.
				isInCenter = 1000;
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					// Steps away from the sprite by the angle quadrant getAngel reports and shows
					// the matching walking status; with several sprites each one adds its own
					// step.
					if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>45&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<135){
						y += 2*speedY;//往下走
						setStatus(61);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>225&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<315){
						y -= 2*speedY;//往上走
						setStatus(63);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>135&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<225){
						x += 2*speedX;//往右走
						setStatus(65);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>315||GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<45){
						x -= 2*speedX;//往左走
						setStatus(67);
					}
				}
			}else{
				// Otherwise code 2000 starts the shorter countdown and the unit reverses, stepping
				// back only when the sprite is within 40 px along the axis.
				isInCenter = 2000;
				//按敌人行走方向走
				switch (MoveStatus) {
				case 0:
					if(sp.y-y<=40){
						y += 2*speedY;//往下走
					}
					setStatus(63);
					MoveStatus =1;
					break;
				case 1:
					if(sp.y-y>=-40){
						y -= 2*speedY;//往上走
					}
					setStatus(61);
					MoveStatus =0;
					break;
				case 2:
					if(sp.x-x<=40){
						x += 2*speedX;//往右走
					}
					setStatus(67);
					MoveStatus =3;
					break;
				case 3:
					if(sp.x-x>=-40){
						x -= 2*speedX;//往左走
					}
					setStatus(65);
					MoveStatus =2;
					break;
				default:
					break;
				}
			}
			
		}
	}
	/**
	 * Turrets placed by the player always make the unit reverse.
	 */
	void StopOrDiaotouPT(SpritePaotai sp){//与玩家炮台碰撞调头
		switch (MoveStatus) {
		case 0:
			y += 2*speedY;//往下走
			setStatus(63);
			MoveStatus =1;
			break;
		case 1:
			y -= 2*speedY;//往上走
			setStatus(61);
			MoveStatus =0;
			break;
		case 2:
			x += 2*speedX;//往右走
			setStatus(67);
			MoveStatus =3;
			break;
		case 3:
			x -= 2*speedX;//往左走
			setStatus(65);
			MoveStatus =2;
			break;
		default:
			break;
		}
	}
	/**
	 * Runs only when MoveStatus is 0-3; the loop over the four values just matches the current
	 * one.
	 */
	public void CheckSpriteStopMove() {//判断玩家是否挡在前面// 调头行走
		int[] fangxiang ={0,1,2,3};
		for (int i = 0; i < fangxiang.length; i++) {
			if(MoveStatus==fangxiang[i]){
				// Probe box around the unit: 56x56 for most types and 116x116 for bosses 512-514.
				int[] fanwei = {28,56,56,56};
				if(type==512||type==513||type==514){
					fanwei = new int[]{58,58,116,116};
				}
				for (int j = 0; j < GameEngine.sprites.size(); j++) {//判断玩家
					Sprite sprite = GameEngine.sprites.get(j);
					if(GameHit.hit2(x-fanwei[0], y-fanwei[1], fanwei[2], fanwei[3],sprite.x-28, sprite.y-56, 56, 56)){
						// Skipped while a bump countdown (500 and above) is running, so one
						// contact does not retrigger every tick.
						if(isInCenter<500){
							StopOrDiaotou(sprite);
						}
					}
				}
				for (int j = 0; j < GameEngine.sprites2.size(); j++) {//判断炮台
					SpritePaotai pt = GameEngine.sprites2.get(j);
					if(GameHit.hit2(x-fanwei[0], y-fanwei[1], fanwei[2], fanwei[3],pt.x-30, pt.y-60, 60, 60)){
						if(isInCenter<500){
							StopOrDiaotouPT(pt);
						}
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Turns a unit around when it runs into another enemy ahead of it; BOSS5 types are exempt.
	 */
	public void CheckEnemyGoBack() {//判断敌人是否拥挤在前面// 调头行走
		if(type!=516&&type!=517){
		// Box sizes for this unit and the other one; bosses 512-514 use the larger box.
		int[] fanwei1 = {29,58,58,58};
		int[] fanwei2 = {29,58,58,58};
		if(type==512||type==513||type==514){
			fanwei1 = new int[]{60,120,60,120};
		}
		// The labelled break stops at the first overlapping enemy, whether or not it triggered a
		// turn.
		a:switch (MoveStatus) {
			case 0:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}else{
						fanwei2 = new int[]{29,58,58,58};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int RowEnemy2 = (enemy2.y-GameEngine.mapTile.tileHight/2)/60;
						int RowEnemy = (y-GameEngine.mapTile.tileHight/2)/60;
						// Moving up, only an enemy exactly one row above makes the unit reverse
						// and step down; an overlap in the same row is ignored.
						if((RowEnemy-RowEnemy2)==1){
							setStatus(63);
							MoveStatus =1;
							y += 2*speedY;//往下走
						}
						break a;
					}
				}
				break;
			case 1:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}else{
						fanwei2 = new int[]{29,58,58,58};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int RowEnemy2 = (enemy2.y-GameEngine.mapTile.tileHight/2)/60;
						int RowEnemy = (y-GameEngine.mapTile.tileHight/2)/60;
						if((RowEnemy-RowEnemy2)==-1){
							setStatus(61);
							MoveStatus =0;
							y -= 2*speedY;//往上走
						}
						break a;
					}
				}
				break;
				
			case 2:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}else{
						fanwei2 = new int[]{29,58,58,58};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int ColEnemy2 = (enemy2.x+50)/60;
						int ColEnemy = (x+50)/60;
						if((ColEnemy-ColEnemy2)==1){
							setStatus(67);
							MoveStatus =3;
							x += 2*speedX;//往右走
						}
						break a;
					}
				}
				break;
			case 3:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}else{
						fanwei2 = new int[]{29,58,58,58};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int ColEnemy2 = (enemy2.x+50)/60;
						int ColEnemy = (x+50)/60;
						if((ColEnemy-ColEnemy2)==-1){
							setStatus(65);
							MoveStatus =2;
							x -= 2*speedX;//往左走
						}
						break a;
					}
				}
				break;
	
			default:
				break;
			}
		}
		
	}
	
	/**
	 * Four-way and ring volleys for types 502 and 514.
	 */
	public void FaZidan4side(){
		switch (type) {
		case 502:

			// Type 502 fires bullet 2200 up, down, left and right from fixed offsets around its
			// body.
			GameEngine.bullets.add(new Bullet(x,y-10-60,2200, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x,y,2200, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x-30,y-40,2200, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x+30,y-40,2200, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
		
			break;
		case 514:

			// BOSS3 patterns depend on band and state: state 200 fires four-way (at a fixed 300
			// damage in the top band), 210 an eight-way ring of 2343 at speed 10, 220 four-way
			// 2341, 230 a slower ring of 2344, 260 a four-way burst of 2345.
			if(is80_100()){
				if(AttackStyle==200){
					GameEngine.bullets.add(new Bullet(x,y-10-60,2340, 300, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2340, 300, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2340, 300, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2340, 300, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}else if(AttackStyle==210){
					// Diagonal components of 7 keep the ring's diagonals close to the straight
					// speed of 10.
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}else if(is50_80()){
				if(AttackStyle==200){
					GameEngine.bullets.add(new Bullet(x,y-10-60,2340, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2340, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2340, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2340, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}else if(AttackStyle==210){
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}else if(AttackStyle==220){
					GameEngine.bullets.add(new Bullet(x,y-10-60,2341, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2341, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2341, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2341, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}
			}else if(is20_50()){
				if(AttackStyle==210){
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}else if(AttackStyle==230){
					int[][] fangxiang = new int[][]{
							{0,-7},
							{ 5, -5},
							{ 7,0},
							{ 5,  5},
							{ 0,  7},
							{ -5,  5},
							{ -7,  0},
							{ -5, -5},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2344, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}else if(is0_20()){
				if(AttackStyle==230){
					int[][] fangxiang = new int[][]{
							{0,-7},
							{ 5, -5},
							{ 7,0},
							{ 5,  5},
							{ 0,  7},
							{ -5,  5},
							{ -7,  0},
							{ -5, -5},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2344, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
			
				}else if(AttackStyle==260){

					int[][] fangxiang = new int[][]{
							{0,-5},
							{ 5, 0},
							{ 0,5},
							{ -5, 0},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2345, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}
			break;

		default:
			break;
		}
	
		}



	/**
	 * Bosses 512-514 smash any block they overlap and are clamped inside the arena along their
	 * heading; the other walking types stop at impassable tiles.
	 */
	public void CheckBlock() {
		if (type == 512 || type == 513 || type == 514) {//靶子
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				// The boss box is 114x114 around its position and hits blocks with 9999 damage.
				if (GameHit.hit2(x - 57, y - 57, 114, 114, block.x - 28,
						block.y - 56, 56, 56)) {
					block.InjureBlock(9999, 0, false, this);
				}
			}

			// Only the axis of the current heading is clamped: top at tileHight+60, bottom at 360,
			// left at tileWidth+60, right at screen width minus tileWidth+60.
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
				if (x > GameState.SCREEN_WIDTH - GameEngine.mapTile.tileWidth - 60) {
					x = GameState.SCREEN_WIDTH - GameEngine.mapTile.tileWidth - 60;
				}
				break;
			}
		} else if (type != 509 && type != 515 && type != 516 && type != 517) {//障碍
			// Two probe points just ahead of the body, 4 px in from its edges, are tested with
			// mapTile.isBlock; leaving the screen counts as blocked.
			switch (MoveStatus) {
			case 0:
				if ((GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y - GameEngine.mapTile.tileHight - 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y - GameEngine.mapTile.tileHight - 2)
						|| y < GameEngine.mapTile.tileHight)) {
					// On a block the moving axis snaps to the current cell's coordinate from getXY
					// and initFangxiang picks a new passable heading.
					int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);

					int[] xy = GameEngine.getXY(mapIndex);
					y = xy[1];
					initFangxiang();
				}
				break;
			case 1:
				if ((GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y + 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y + 2)
						|| y > GameState.SCREEN_HEIGHT)) {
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
								/ 2 + 2, y - 4) || x > GameState.SCREEN_WIDTH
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
		// Both counters advance on every tick, even in the tutorial steps below that freeze
		// movement and attack timing.
		runTime++;
		ExistTime++;
		// During the listed tutorial steps move() and runAttackJiange are skipped, so the unit
		// neither walks, animates nor starts attacks, but timed effects still run.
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
        // The remaining steps run on every tick in this order; the effect timers restore speeds
        // and statuses as their effects end.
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

	/**
	 * Per-type attack timing, called each tick unless a tutorial step freezes the unit.
	 */
	public void runAttackJiange() {
		AttackTime++;
		Jiangetime++;
		switch (type) {
		case 509:// 箭塔

			// Turret periods: 80*BILI ticks for 509 and 200*BILI for 510; with BILI 1 a 509 that
			// fires at tick 0 is re-armed at tick 80.
			TotalJiange = (int) (80 * MyScreen.BILI);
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
		// BOSS5 body: in the top band it shows status 66 once per 160*BILI ticks.
		case 516:
			if (is80_100()) {
				if (ExistTime % (int) (160 * MyScreen.BILI) == 40) {
					setStatus(66);
				}
			} else if (is50_80()) {

				// In the 50-80 band AttackStyle works as a phase counter: +2 at remainder 60 of
				// each 120*BILI period, copied to every part, so it reaches 10 after five periods.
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
					// Phase 10-19 slides the body to x 400 at twice its speed and plays status 69;
					// at frame 13 the phase resets and the body and parts head right again.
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

				// In the 20-50 band isReach80Or50Or20 tracks progress: 30 (set by InjureEnemy)
				// slides to the centre with status 64, frame 13 moves body and parts to 40 with
				// AttackStyle 30, status 71 then plays, and afterwards the counter cycle resumes.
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
					// Held at the centre while status 71 plays; curIndex is set to 0 so the
					// frame-13 check waits for that animation.
					x = 400;
					if (this.curStatus != 71) {
						setStatus(71);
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

				// Below one fifth health the counter runs through three ranges: 0-9 plays status
				// 68, 10-19 status 66, and 20-29 slides to the centre with status 64 before
				// resetting.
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
		// BOSS4: the top band plays status 64 once per 80*BILI ticks; the 50-80 band alternates 64
		// and 70 every 120*BILI ticks.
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
				// Below half health a sprite within 200 px switches to close-range phase 21 and a
				// sprite beyond 200 px ends it; with several sprites the last one checked decides.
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

				// Far phase: the counter grows by 2 per 120*BILI ticks; at 10-19 the boss slides
				// to x 400 and plays status 70, and once the frame index reaches 20 the counter
				// resets.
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
					if (this.curIndex >= 20) {
						this.AttackStyle = 0;
					}
				} else if (this.AttackStyle >= 20 && this.AttackStyle < 30) {
					// Close phase: status 64 every 27*BILI ticks.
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
		// BOSS5 parts follow the body's phase, which the body copies into their AttackStyle and
		// isReach80Or50Or20.
		case 517:
			if (is80_100()) {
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
				} else if (this.isReach80Or50Or20 == 40 && ExistTime % (int) (120 * MyScreen.BILI) == 0 && this.AttackStyle < 10) {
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
			// Other types switch from walking to the matching attack status 15 ticks before each
			// AttackJiange period ends; with a period of 100 this happens at ticks 85, 185, 285.
			switch (curStatus) {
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

		// Counts up to TotalShowBloodTime and then stops, which hides the small health bar.
		if (ShowBloodTime < TotalShowBloodTime) {
			ShowBloodTime++;
		}
	}

	/**
	 * Type 506 may drop bullet 2250 at a tile centre: a roll below 8 on a centred tick, and only
	 * if no 2250 bullet lies within 20 px.
	 */
	void runMaidilei() {
		if (type == 506) {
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
			// Every 7*BILI ticks the unit hurts itself through InjureEnemy with itself as the
			// source, so its own hit, double-attack and dodge rolls decide the amount, and each
			// sprite regains 3 hp up to its maximum.
			if (ChixuDiaoXueTime % (int) (MyScreen.BILI * 7.0F) == (int) (MyScreen.BILI * 7.0F) - 1) {
				InjureEnemy(1, 8, true, this);
				for (Sprite sprite : GameEngine.sprites) {
					GameEngine.effect.addEffect(sprite.x, sprite.y, GameEffect.Effect_持续加血,
							sprite.drawLevel + y + 10);
					sprite.hp += 3;
					if (sprite.hp >= sprite.hp_max) {
						sprite.hp = sprite.hp_max;
					}
				}
			}

			// The effect ends after 100 ticks, a length not scaled by BILI.
			if (ChixuDiaoXueTime >= 100) {
				ChixuDiaoXueTime = 0;
				isChixuDiaoXue = false;
			}
		}
	}


	// 一些与精灵有关的变量

	void runBingdong() {
		// Freeze length by ItemLv[1]: levels 1-5 give 160, 240, 320, 400 and 480 ticks times BILI,
		// recomputed every tick.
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
			// Bosses are frozen for half the time.
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				TotalBingdongTime = TotalBingdongTime / 2;
			}
			// Huge frame and movement divisors stop animation and walking; on expiry the frame
			// delay becomes 10 and the movement divisor returns to the type's normal value.
			role_帧变速 = 9999999;
			Speed_帧变数 = 9999999;
			BingdongTime++;
			if (BingdongTime >= TotalBingdongTime) {
				BingdongTime = 0;
				isBingdong = false;
				role_帧变速 = 10;
				Speed_帧变数 = Speed_帧变数_坦克;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	/**
	 * Slows the unit while active: frame delay 15 and a step every second tick (every eighth for
	 * 511); bosses recover after 100*BILI ticks instead of 200*BILI.
	 */
	void runDianSlow() {
		if (isDianSlow) {
			role_帧变速 = 15;
			Speed_帧变数 = 2;
			if (type == 511) {
				Speed_帧变数 = Speed_帧变数_小人人 * 2;// 小人人的移动帧变数加倍
			}
			DianSlowTime++;
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				TotalDianSlowTime = (int) (200 * MyScreen.BILI) / 2;
			}
			if (DianSlowTime >= TotalDianSlowTime) {
				DianSlowTime = 0;
				isDianSlow = false;
				role_帧变速 = (int) (7 * MyScreen.BILI);
				Speed_帧变数 = Speed_帧变数_坦克;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}

			}
		}
	}

	/**
	 * Clamps the position to x 40-760 and y 60-480.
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

	/**
	 * Narrower clamp: x 70-730 and y 60-420.
	 */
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
	 * Knockback: normal movement is frozen while JituiX/JituiY from Jituifangxiang are added each
	 * tick and the position is clamped by ToSide.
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
			// Cycles the facing through up, right, down and left every 57*BILI ticks; with BILI 1
			// it changes once, at tick 57.
			setStatus(curfangxiang[(JituiTime / (int)(57 * MyScreen.BILI)) % curfangxiang.length]);
			// Displacement stops after 36 ticks, so a 5 px push moves the unit at most 180 px.
			if (JituiTime >= 36) {// 停止位移，目标精灵继续转动
				JituiX = 0;
				JituiY = 0;
			}
			// Overlapping any impassable cell (a 50x50 body box against the 60x60 cell) cancels
			// the push.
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
			// After 66 ticks the knockback ends, speed is restored and status curstu is set back.
			if (JituiTime >= 66) {
				isJitui = false;
				JituiX = 0;
				JituiY = 0;
				JituiTime = 0;
				Speed_帧变数 = Speed_帧变数_坦克;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
				setStatus(curstu);

			}
		}
	}

	/**
	 * Turns a direction code 0-3 or an attack status into a 5 px push in that direction, zeroed if
	 * the unit already overlaps an impassable cell; it does not set isJitui itself and returns its
	 * argument.
	 */
	public int Jituifangxiang(int fangxiang) {
		switch (fangxiang) {
		case 0:
		case 62:
		case 69:
			JituiX = 0;
			JituiY = -5;
			break;
		case 1:
		case 64:
		case 70:
			JituiX = 0;
			JituiY = 5;
			break;

		case 2:
		case 66:
		case 71:
			JituiX = -5;
			JituiY = 0;
			break;

		case 3:
		case 68:
		case 72:
			JituiX = 5;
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

	/**
	 * Keeps isChuancied set for 15*BILI ticks, which InjureEnemy uses to show the 2100/2110/2120
	 * hit effect once per window.
	 */
	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}

		}
	}

	/**
	 * Freezes animation and movement for 200*BILI ticks, then restores the normal frame delay and
	 * movement divisor.
	 */
	void rundingshi() {
		if (is_定时) {
			Time_定时++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			if (Time_定时 >= TotalTime_定时) {
				Time_定时 = 0;
				is_定时 = false;
				role_帧变速 = (int) (7 * MyScreen.BILI);
				Speed_帧变数 = Speed_帧变数_坦克;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	void runBOSSBOOM() {
		// Nine explosion anchor points around the boss, rebuilt each tick from its current
		// position.
		int BOOMweizhi[][] = { { x, y + 30 }, { x - 15, y + 15 },
				{ x - 30, y }, { x - 15, y - 30 }, { x, y - 30 },
				{ x + 15, y - 15 }, { x + 30, y }, { x + 15, y + 15 },
				{ x, y } };
		// Phase 1 freezes the boss and holds the walking status of its current facing while
		// explosions play.
		if (BOSSBoom == 1) {
			BOSSBoomTime++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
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
			// Every 15*BILI ticks at remainder 5 the device vibrates for 100 ms and four
			// explosions are added: one at anchor BOSSBoomTime/25 and three within 60 px; with
			// BILI 1 that is ticks 5, 20, ..., 95.
			if (BOSSBoomTime % ((int) (15 * MyScreen.BILI)) == 5) {
				Gdx.input.vibrate(100);
				GameEngine.effect.addEffect(BOOMweizhi[BOSSBoomTime / 25][0],
						BOOMweizhi[BOSSBoomTime / 25][1], GameEffect.EFFECT_BOSS爆炸);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), GameEffect.EFFECT_BOSS爆炸);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), GameEffect.EFFECT_BOSS爆炸);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60), GameEffect.EFFECT_BOSS爆炸);
			}
			// When BOSSBoomTime/(15*BILI) reaches 7 (tick 105 with BILI 1) a large explosion plays
			// and phase 2 starts.
			if (BOSSBoomTime / (int) (15 * MyScreen.BILI) == BOOMweizhi.length - 2) {
				GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_BOSS爆炸大);
				BOSSBoom = 2;

			}
		}
		if (BOSSBoom == 2) {
			BOSSBoomTime++;
			// Phase 3 starts at tick 120 with BILI 1 and drops coins once: 120x120 / 600 = 24
			// coins around bosses 512-514, or in a fixed area for 515 and 516.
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

	/**
	 * Charge cooldown lasts 120*BILI ticks.
	 */
	void runChongci() {
		if (IsChongciCD) {
			ChongciCD++;
			if (ChongciCD >= (int) (120 * MyScreen.BILI)) {
				ChongciCD = 0;
				IsChongciCD = false;
			}

		}
	}

	/**
	 * The hit-reaction flag lasts 300*BILI ticks, during which bosses keep chasing even with no
	 * sprite near.
	 */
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
			// At tick 5 of the ring every sprite is marked slowed.
			if (JiansuguangquanTime == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					sprite.isJiansu = true;
				}
			}
			// After 40*BILI ticks the ring ends: the 20-50 band moves to 160 with a special
			// attack, the lowest band goes idle, and other bands keep their state.
			if (JiansuguangquanTime >= (int) (40 * MyScreen.BILI)) {
				JiansuguangquanTime = 0;
				isJiansuGuangquan = false;
				zidanNum = 0;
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
			// The reverse ring marks sprites at tick 5 and ends after 40*BILI ticks with state 10,
			// or 30 in the 20-50 band.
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

	/**
	 * Sweep damage: every 7*BILI ticks each sprite within 140 px takes 14 (first sweep) or 10
	 * (second); each lasts 120*BILI ticks and then sets state 280. Both share GuangjianTime, which
	 * advances twice per tick if both are on.
	 */
	void runGuangjian() {
		if (isGuangjian1) {
			GuangjianTime++;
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
	 * Boss colour-change phase: frozen while BianseTime counts down from totalBianseTime, spawning
	 * smoke at the listed moments and flashing between two tints.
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
				// Smoke spawn moments are compared with the countdown; type 517 has no smoke row.
				int YanTime[] = { totalBianseTime - 1,
						totalBianseTime - totalBianseTime,
						totalBianseTime - 40, totalBianseTime - 60 };// 召唤烟雾的时刻
				for (int i = 0; i < yanY.length; i++) {
					if (type == yanY[i][0]) {
						for (int j = 0; j < YanTime.length; j++) {
							if (BianseTime == YanTime[j]) {
								GameEngine.effect.addEffect(x, y
										+ yanY[i][1], GameEffect.EFFECT_BOSS烟雾2);
							}
						}
					}
				}
				// The flash period shrinks as BianseTime falls, since the tint follows ExistTime
				// divided by the remaining time.
				if (ExistTime / BianseTime % 2 == 0) {
					color = -573163;
				} else if (ExistTime / BianseTime % 2 == 1) {
					color = -1;
				}
				// At 20 the phase ends: normal speeds return and speedX and speedY each grow by 1,
				// so every phase completion makes the boss faster.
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

	/**
	 * Hit flash: saves the current tint on the first tick, alternates with an orange tint every
	 * 3*BILI ticks, and restores the saved tint after 9*BILI ticks.
	 */
	void runHurtBianse() {
		if (isHurtbianse) {
			if (HurtbianseTime == 0) {
				Lastyanse = color;
			}
			HurtbianseTime++;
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
	 * Times the three Baxin attacks started by AttackStyle states 120, 130 and 160.
	 */
	void runBaxin() {
		if (isBaxin1) {
			BaxinTime1++;
			if (BaxinTime1 >= (int) (35 * MyScreen.BILI)) {
				isBaxin1 = false;
				BaxinTime1 = 0;
				// First attack: after 35*BILI ticks, 12 bullets 2331 land at random points with x
				// 50-750 and y 50-430.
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
			// Second attack: a bullet on every sprite at remainder 5 of each 27*BILI period for
			// five periods, then idle in the top band or state 120 in the next.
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
		// Third attack: at 35*BILI ticks a 600-damage bullet 2332 lands on every sprite (also
		// starting the second attack in the lowest band), and after 132*BILI ticks the state moves
		// on by band.
		if (isBaxin3) {
			BaxinTime3++;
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
	 * During a boss's first two ticks every sprite within 120 px of its spawn point takes 9999
	 * damage.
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
	 * Counts down the bump pauses: 2000 returns to random walk after 40*BILI ticks, 1000 after
	 * 66*BILI ticks to state 100 for tanks or 0 for the others.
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

		// With no sprites left after 80*BILI ticks, tanks drop into centre-then-random and other
		// types into random walk.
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
	 * Returns 1 when ran is at most gailv, and 0 otherwise.
	 */
	int ZeroOrOne(int ran, int gailv) {
		// Used as a yes/no roll against a percentage: a roll of 0-99 against 100 always gives 1,
		// against 0 only a roll of 0 does.
		if (ran <= gailv) {
			return 1;
		} else
			return 0;

	}

	/*
	 * type
	 * 509：炮台
	 * 511：步兵
	 * 516：BOSS，受伤和死亡时同步影响 517
	 */
	
	public void InjureEnemy(int damage, int fromType, boolean isSkill,
			GameInterface role) {
            // Ignored while injureTime is positive, in statuses 19 or 8, or when already dead, so
            // a killed unit cannot be hit again.
            if (injureTime <= 0 && curStatus != 19 && curStatus != 8 && hp>0) {
                int hurt;
                if (role == null) {
                    // Without a source the damage is uniform within 20 percent of the input: 100
                    // gives 80 to 120.
                    hurt = GameRandom.result(damage - damage / 5, damage + damage / 5);
                } else {
                    // With a source: hit roll x (d²/(defend+d)) x (1 + double_attack/100 on a
                    // double roll) x (0 on a dodge). Damage 100 against defend 25 gives 10000/125
                    // = 80, and 120 with a 50 percent double; the float result is truncated.
                    hurt = (int) (ZeroOrOne(GameRandom.result(100), role.mingzhonglv)
                    * ((float) damage * damage / (defend + damage) + (float) damage * damage / (defend + damage) * role.double_attack / 100.0F
                    * ZeroOrOne(GameRandom.result(100), role.double_attack_gailv))
                    * (1 - ZeroOrOne(GameRandom.result(100), shanbilv)));
                }
                // Sweep and colour-change phases make the unit immune.
                if (isGuangjian1 || isGuangjian2 || isbianse) {
                    hurt = 0;
                }
                if (MyGameCanvas.TeachStep == 290) {// 教学步骤中一击致死
                    hurt = 9999;
                }
                if (hurt > 0) {
                    isHurtbianse = true;
                }
                // Any hit while no sprite is near and no charge cooldown runs sets the
                // hit-reaction flag that bosses use to chase.
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite spr = GameEngine.sprites.get(i);
                    if (!isNear() && !IsChongciCD && !isBeiGongji) {
                        isBeiGongji = true;
                    }
                }
                // A tank hit during random walk first re-centres and then follows the target path
                // (110) or the chase (120), by behaviour code.
                if (isTank() && isInCenter == 0) {
                    if (moveStyle == 1000 || moveStyle == 4000) {
                        isInCenter = 110;
                    } else if (moveStyle == 2000 || moveStyle == 3000 || moveStyle == 5000) {
                        isInCenter = 120;
                    }
                }
                if (injureTime <= 0) {
                    hp -= hurt;
                    // Tutorial steps cap the damage: hp stays at one third in steps 1440/442 and
                    // at 1 in the later steps.
                    if ((MyGameCanvas.TeachStep == 1440 || (MyGameCanvas.TeachStep == 442)) && hp <= hp_max / 3) {
                        hp = hp_max / 3;// 血量保持在三分之一
                        MyGameCanvas.TeachStep = 1442;
                    }
                    if ((MyGameCanvas.TeachStep == 1442 || (MyGameCanvas.TeachStep >= 450 && MyGameCanvas.TeachStep <= 500)||(MyGameCanvas.TeachStep == 1450)) && hp <= 1) {
                        hp = 1;// 血一直保持在1

                        if (MyGameCanvas.TeachStep != 452) {
                            MyGameCanvas.TeachStep = 450;
                            MyGameCanvas.TeachStep = 1450;
                        }
                    }
                    // Boss phases at 4/5, 1/2 and 1/5 of hp_max reset AttackStyle, and the
                    // half-way phase starts the colour change. The else-if chain advances one
                    // phase per hit: with hp_max 10000, a first hit to 4000 sets only phase 10,
                    // and the next hit sets 30.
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
                    // BOSS5 body also applies the same damage to its parts and copies its phase to
                    // them.
                    if (type == 516) {
                        for (int i = 0; i < GameEngine.enemys.size(); i++) {
                            Enemy enemy = GameEngine.enemys.get(i);
                            if (enemy.type == 517) {
                                // The part keeps 1 hp while the boss lives, so the kill call
                                // below still reaches it.
                                enemy.hp = Math.max(1, enemy.hp - hurt);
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
                                    enemy.isReach80Or50Or20 = 30;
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

                    // The number effect: a miss at 0, normal up to (1 - defend/100) * damage,
                    // critical above it; defend/100 is integer division, so for defend 0-99 the
                    // cut-off is the damage itself. Type 511 shows no number.
                    if (hurt <= 0) {
                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_MISS, drawLevel + y + 10);// 闪过了特效
                    } else if (hurt <= (1 - defend / 100) * damage && hurt > 0 && type != 511) {
                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_普通掉血量, drawLevel + y + 10, hurt);
                    } else if (hurt > (1 - defend / 100) * damage && type != 511) {
                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_暴击掉血量, drawLevel + y + 10, hurt);
                    }
                    // Shows the small health bar again.
                    ShowBloodTime = 0;
                    if (hp <= 0) {
                        DropItem();
                        // A destroyed turret clears its tile property to -1, making that cell
                        // passable.
                        if (type == 509) {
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
                            // Non-skill kills read role.type, so a non-skill hit must come with a
                            // source.
                            switch (role.type) {
                                case 2000:
                                case 2010:
                                case 2090:
                                case 2130:
                                case 2190:
                                case 2370:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                                    break;
                                case 2020:
                                case 2030:
                                case 2070:
                                case 2080:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2039:
                                case 2040:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2050:
                                case 2060:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2100:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
                                    }
                                    break;
                                case 2110:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                                    }
                                    break;
                                case 2120:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
                                    }
                                    break;
                                case 2140:
                                    GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                                    break;
                                default:
                                    break;
                            }
                            GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
                        } else if (isSkill) {
                            switch (fromType) {
                                case 2:
                                    GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
                                    break;
                                case 8:
                                    GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
                                    break;
                                default:
                                    break;
                            }

                        }
                        // The body's death kills every part with a 9999 skill hit without a
                        // source; the parts kept at least 1 hp until now, so that hit still
                        // reaches them.
                        if (type == 516) {
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy enemy = GameEngine.enemys.get(i);
                                if (enemy.type == 517) {
                                    enemy.InjureEnemy(9999, 0, true, null);
                                }
                            }
                        }
                        // Score grows with the unit's maximum health: hp_max 5500 adds 1000.
                        MyGameCanvas.CurScore += hp_max * 10 / 55;
                        // Status 19 also blocks further damage through the guard at the top.
                        setStatus(19);// 彻底被打死了
                    } else {
                        if (!isSkill) {
                            switch (role.type) {
                                case 2000:
                                case 2010:
                                case 2090:
                                case 2130:
                                case 2190:
                                case 2370:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                                    break;
                                case 2020:
                                case 2070:
                                case 2080:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2030:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
                                    // Some player bullet types start lasting effects on a
                                    // non-lethal hit: 2030 the damage-over-time, 2040 the freeze,
                                    // 2060 the slow.
                                    isChixuDiaoXue = true;
                                    break;
                                case 2039:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2040:
                                    isBingdong = true;
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
                                    break;
                                case 2050:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
                                    break;
                                case 2060:
                                    GameEngine.effect.addEffect(role.x, role.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
                                    isDianSlow = true;
                                    break;
                                case 2100:
                                    if (!isChuancied) {// 在身上只贴一次
                                        isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
                                    }
                                    break;
                                case 2110:
                                    if (!isChuancied) {// 在身上只贴一次
										isChuancied = true;
                                        GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                                    }
                                    break;
                                case 2120:
									if (!isChuancied) {// 在身上只贴一次
										isChuancied = true;
										GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
									}
                                    break;
                                case 2140:
                                    GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel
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
		// Only ordinary types drop items; bosses drop coins from runBOSSBOOM instead.
		if (type != 511 && type != 512 && type != 513 && type != 514 && type != 515 && type != 516 && type != 517) {
			// Rows are {low roll, high roll, item, gate}: a roll of 0-99 inside the range drops
			// the item, but only if the Mission entry in column 3 is above 1.
			int [][] gailv = {{0, 9, 2500, MyGameCanvas.Mission[5]},
							{10, 13, 2520, MyGameCanvas.Mission[16]},
							{20, 27, 2530, MyGameCanvas.Mission[3]},
							{30, 35, 2540, MyGameCanvas.Mission[18]},
							{40, 43, 2510, MyGameCanvas.Mission[10]},
							{60, 69, 2542, MyGameCanvas.Mission[0]}};
			// Mission 1 drops the last row; from mission 8 on it drops only on a roll of exactly
			// 60.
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
			// Mission 0 forces a roll of 99, which matches no row.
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
			// Coins fall in a 60x60 area above the unit: 3600 / 700 = 5 coins.
			dropMoneyAndXunZhang1(x - 30, y - 60, 60, 60);
		}
	}

	/**
	 * 在给定区域内掉落铜钱，每600单位面积掉落一个
	 */
	void dropMoneyAndXunZhang(int x, int y, int w, int h) {

		// Coin count is the area divided by 600, truncated; each coin lands at a random point in
		// the area and carries a value from DropMoneyNum.
		int geshu = w * h / 600;
		GameRandom.result(100);
		for (int i = 0; i < geshu; i++) {
			int ranX = GameRandom.result(x, x + w); // 掉落物的位置
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}

	}

	/**
	 * 在给定区域内掉落铜钱，每700单位面积掉落一个
	 */
	void dropMoneyAndXunZhang1(int x, int y, int w, int h) {

		// Same as above with one coin per 700 units of area.
		int geshu = w * h / 700;// 个数产生，和下落
		for (int i = 0; i < geshu; i++) {
			int ranX = GameRandom.result(x, x + w); // 掉落物的位置
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}


	}

	/* 按关卡区间决定每枚铜钱的数额 */
	int DropMoneyNum() {
		// Coin value is drawn from the base value for the mission's band of 15 missions plus or
		// minus 3 (base - 2 to base + 3): missions up to 14 give 6-11. Missions above 89 match no
		// band and give 0.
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
		// Linear search for the motion row of a status; -1 when the status has no row or the table
		// is missing.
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

	public void ToMove(int curS) {// 根据状态设置移动方向
		// Only 508 and 510 derive their heading from their walking status, and a chase that is on
		// a centred row but off a column centre goes back to re-centring (120).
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
		// Resets the frame index before initData, which rebuilds the animation and may change the
		// frame delay for the new status; fanzhuan and ToMove then update mirroring and heading.
		nextStatus = curS;
		index = 0;
		curStatus = curS;
		initData(type);
		fanzhuan();
		ToMove(curStatus);
	}

	@Override
	public void setType(int type) {
		// A different type resets the frame index and reloads stats and animation; the new type is
		// stored after that.
		if (this.type != type) {
			this.index = 0;
			initProp(type);
			initData(type);
		}
		this.type = type;
	}


	/**
	 * Debug outline of the current attack box (red) and collision box (yellow), shifted down by
	 * RoadLine.
	 */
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

		// The fixed fields are reset each tick before the per-frame boxes are read.
		this.rx = 18;
		this.lx = 18;
		this.w = 30;
		this.bh = 8;
		this.by = 0;
		this.ty = 0;
		this.h = 40;
		// Boxes come from data[1] for the current frame; on failure the stack trace is printed and
		// the previous boxes stay.
		try {
			attackBox = hitArea2(data[1], curIndex, true, !isLeft);// 攻击矩形区域
			coxBox = hitArea2(data[1], curIndex, false, !isLeft);// 碰撞矩形区域
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 获取碰撞盒 */
	public int[] hitArea2(short[] motionData, int actionNum, boolean ishitArea, boolean isLeft) {
		// Each frame uses 8 shorts in data[1]: the collision corners first and the attack corners
		// at offset 4.
		int num = 0;
		if (ishitArea) {
			num = 4;
		}
		int[] box = new int[4];
		// Returns {x, y, w, h}, with x mirrored when the isLeft argument is false; corners at x
		// -20 and 30 give width 50, box x -20 when isLeft is true, or -(-20 + 50) = -30 otherwise.
		short xStart = motionData[actionNum * 8 + num + 0];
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

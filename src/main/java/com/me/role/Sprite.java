/*
 * Runs one player tank per instance: run() advances timers, terrain effects and movement each
 * tick, checkAttack() fires bullets into GameEngine.bullets and handles contact with enemies,
 * blocking tiles and items, and paint() queues layered frames and overlays through GameDraw, some
 * of which also change state. The Change* methods write one row per equipment slot into shuxing or
 * shuxing_临时, and initShuxing sums those rows onto the init_* bases, so equipment must be set
 * first. The Cur* equipment ids are static and shared by all instances. Many methods also write
 * shared fields on MyGameCanvas, GameState and the engine.
 */
package com.me.role;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;
import com.me.Math.M3DMath;
import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;

/**
 * 精灵
 * <p>
 * Player-controlled shooter: picks a bullet type and spawn offset per facing, then adds bullets to
 * GameEngine.bullets; also keeps the sprite out of enemies and blocked tiles.
 */
public class Sprite extends GameInterface implements ImageName{
	/**
	 * Counts ticks of the current invisibility. runYinshen starts blinking alpha at 200*BILI ticks
	 * and ends the effect at TotalTinshentime. initLv and items 2570 and 2610 reset it to 0 when
	 * they start the effect.
	 */
	int YinshenTime;
	boolean isYinshen;
	/**
	 * Phase counter read by runHuanzhuang: 0 is idle, 1–100 slides the barrel layer out and
	 * 101–200 brings it back, 201–400 does the same for the track layers and 401–600 for the
	 * accessory layers; init_换装 puts it back to 0.
	 */
	public short Is_换装;
	/**
	 * Spawn offsets per facing as {status, dx, dy}. FaZidan nulls and rebuilds all four on each
	 * call and reads only elements 1 and 2, so any element it does not set stays 0.
	 */
	int Uppianyi[];
	int Downpianyi[];
	int Leftpianyi[];
	int Rightpianyi[];
	/**
	 * Pixel slide, 0 up to 90, that drawZhuTanke adds to the x of the swapped part in statuses
	 * 65–68 while runHuanzhuang animates a swap.
	 */
	int Lvdai_换装_X;
	int Peijian_换装_X;
	int Paoguan_换装_X;
	/**
	 * Alpha deltas, 0 down to -255, that drawZhuTanke adds to alpha for the swapped part, so with
	 * alpha 255 a delta of -255 draws that part at 0.
	 */
	int Lvdai_换装_Alpha;
	int Peijian_换装_Alpha;
	int Paoguan_换装_Alpha;
	/**
	 * Equipment ids of the five slots, written by the Change* methods. Being static they are
	 * shared by every Sprite, so one instance's change alters what FaZidan, drawXuli,
	 * drawJianShang and CheckItem read for all of them.
	 */
	public static int CurYinqing, CurZhuangjia, CurPeijian, CurLvdai,CurPaoguan;
	/**
	 * Colour saved on the first tick of a hurt flash and put back when the flash ends.
	 */
	int Lastyanse;
	public boolean is_变身;
	public int Time_变身;// 变身持续时间
	/**
	 * Length of a 变身 in ticks; runBianshen overwrites it with 9999999 when CurMission is 0, and
	 * the type flickers during its last 15 ticks.
	 */
	int TotalTime_变身 = (int) (480 * MyScreen.BILI);
	public boolean is_变身ing;
	/**
	 * FaZidan, FaZidan4side and FaZidan2 use it as the pixel distance between the first and the
	 * trailing bullet; eatStar sets it to 0 below attack level 2 and to 40 from level 2.
	 */
	int SecondJiange;// 技能时间间隔
	int InYanjiangTime;// 变身--延缓时间间隔
	/**
	 * Percent taken off outgoing bullet damage: runShandianDimian holds it at 0 off a prop-62
	 * tile, 49 on the first tick on one and 50 after that.
	 */
	int InShandianTime;// 变身--闪电力场时间间隔
	int Time_变身神之坦克;// 变身--神之坦克时间间隔
	/**
	 * lvdaiTime spaces track marks in runLvdaiyin; quanquanTime spaces rings in runJiasuPeijian.
	 */
	int lvdaiTime,quanquanTime;
	/**
	 * Incremented once per run(); drawing code divides it to cycle frames, for example runTime/7%3
	 * for the extra layer in statuses 61 and 62.
	 */
	public int runTime;
	/**
	 * Direction of the AlphaDibu pulse in drawDibu: true fades down toward 100, false fades up
	 * toward 255.
	 */
	boolean isDibu;
	int huixueTime;
	boolean isHuixue;
	boolean is_浮游炮;
	int Time_浮游炮;
	float angel_浮游炮;
	/**
	 * Levels 0–4, loaded from MyGameCanvas.CurSpeedLv and CurAttackLv by initLv and raised by
	 * items 2570 and 2660, which also raise and save the shared counters.
	 */
	int AttackLv,SpeedLv;
	/**
	 * Latch that makes Kouxue fire once per trigger: the shot clears it and any non-trigger tick
	 * sets it again.
	 */
	boolean isAtk;
	/**
	 * Ticks isChuancied stays set after a piercing hit; 10 at BILI 1.
	 */
	final int TotalChuanciTime = (int) (10 * MyScreen.BILI);
	int ChuanciTime;
	public boolean isChuancied;
	/**
	 * Read by zhuangtuiEnemy. Engines 1165, 1170 and 1190 set it false, and the other engine ids
	 * in ChangeYinqing leave it as it was.
	 */
	boolean isCanZhuangtuiEnemy;
	/**
	 * move() clears it at the start of each step, and CheckBlock or Diaotouyidong set it when they
	 * stop the sprite; while it is set, runJiasuPeijian adds no rings.
	 */
	public boolean isZhuangqiang;
	/**
	 * Bullet id chosen by FaZidan. It starts at 2000, keeps its last value when CurPaoguan matches
	 * no case, and FaZidan4side tests it for the second volley.
	 */
	int CurZidan;
	/**
	 * gameTime + 10000 at construction, so two sprites made on the same tick share it; FaZidan2
	 * passes it as the last Bullet argument for bullet ids 2110 and 2140.
	 */
	public int ID;
	public int Attacksudu;
	int init_Attacksudu;
	/**
	 * Incremented on each Kouxue call; the value 2 triggers the shot for types 1000–1040, and
	 * drawZhuTanke shows recoil frames while it is below 18.
	 */
	public int Jiangetime;
	/**
	 * Ticks since creation: runYinshen cancels invisibility during the first 10, and InjureSprite
	 * deals no damage during the first 60.
	 */
	public int ExistTime;

	/**
	 * Parallel stats that init_临时_Shuxing fills from shuxing_临时, kept apart from the live fields
	 * that initShuxing fills.
	 */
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

	/**
	 * When true, each Change* method writes its stat row into shuxing_临时 instead of shuxing;
	 * motion tables, flags, speed bonuses and cooling are set either way.
	 */
	public boolean is_临时;

	/**
	 * Added to speedX or speedY on every step in move(); runSnowJiansu sets 0, -1 or -2, so a
	 * negative value slows the sprite.
	 */
	public int SnowJiansu;
	public boolean isJiansu;

	/**
	 * While isfanxiang is set, drawfanxiang shows its overlay, and runFanxiang clears it after
	 * 200*BILI ticks.
	 */
	public boolean isfanxiang;
	int FanxiangTime;
	/**
	 * InjureSprite sets isHurtbianse on any positive damage, and runHurtBianse plays the colour
	 * flash over 9*BILI ticks.
	 */
	boolean isHurtbianse;
	int HurtbianseTime;

	/**
	 * Vertical shift added to both rectangles in drawHitArea.
	 */
	int RoadLine;

	Enemy eny;
	/**
	 * Animation for the sheet chosen by initData; it is rebuilt on every initData call, which
	 * setStatus and setType both make.
	 */
	private MyAnimation role;
	float Scale = 1.0f;
	public int alpha = 255;
	/**
	 * -1 is the colour passed to GameDraw outside a hurt flash; runHurtBianse swaps it with
	 * 0xffffa14e and back.
	 */
	int color = -1;
	int rotahuoyan;
	/**
	 * Paces frame advance in move(): layers step once every role_帧变速 ticks, and the counter
	 * restarts at 0 after passing 10000.
	 */
	int slowIndex = 0;

	/**
	 * Set by ChangePeijian, which writes all four each time; they choose which accessory layers
	 * drawZhuTanke adds, and the 圈圈 flag also enables drawJiasuHuoyan and runJiasuPeijian.
	 */
	boolean isEquip_peijian_圈圈_速度增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;

	/**
	 * Builds a sprite at (x, y) in status 61. init fills the init_* bases before initProp sums
	 * equipment onto them, and initLv runs last because it overwrites speed and, through eatStar,
	 * attack and cooling slot 0.
	 */
	public Sprite(int x, int y, int type, int mapIndex) {
		this.x = x;
		this.y = y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 61;
		this.type = type;
		this.mapIndex = mapIndex;
		CurZidan = 2000;
		init();
		initData(type);
		initProp(type);
		initLv();
		// With the teach-to-max-star flag set during play, gear is taken from the engine's Last*
		// ids, stats are recomputed, and ToMinXingXing forces the attack level back to 0.
		if (MyGameCanvas.engine.isTeachToMaxStar
				&& MyGameCanvas.gameStatus == GameState.ST_PLAY) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			// A drawLevel above 2000 is lowered by 2000, so 2300 becomes 300; the default 1100 is
			// left alone.
			if (drawLevel > 2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}

	/**
	 * Same setup as the four-argument constructor but starting in status 67, with no mapIndex and
	 * no initLv call, so the stored speed and attack levels are not applied here.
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
		// On the win screen the sprite is drawn at depth 2300 + y.
		if (MyGameCanvas.gameStatus == GameState.ST_WIN) {
			drawLevel = 2300;
		}
		if (MyGameCanvas.engine.isTeachToMaxStar
				&& MyGameCanvas.gameStatus == GameState.ST_PLAY) {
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

	/**
	 * Timers and limits for the absorb, invincible and floating-gun effects; the 90000000 limits
	 * are reached only after that many run() ticks.
	 */
	int Time_吸收伤害;
	final int TotalTime_吸收伤害 = 90000000;
	int Time_无敌;
	/**
	 * Default invincibility length of 180 ticks; runWudi replaces it according to
	 * MyGameCanvas.ItemLv[2].
	 */
	int TotalTime_无敌 = 180;
	final int TotalTime_浮游炮 = 90000000;
	boolean is_吸收伤害;
	boolean is_激光炮弹;
	boolean is_变身神之坦克;
	/**
	 * Base depth; every draw call adds y, so a sprite lower on screen gets a larger depth value.
	 */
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
		// Speed is divided by the screen ratio and truncated: BILI 1 gives 4, BILI 2 gives 2.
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
			// Mission 1 before teach step 1500 gives 3000 hp; mission 0 before step 1310 gives
			// 30000. The bases are scaled too, so initShuxing keeps the higher value.
			hp *= 10;
			hp_max *= 10;
			
			init_hp *= 10;
			init_hp_max *= 10;
		}
		if(MyGameCanvas.TeachStep<1310&&MyGameCanvas.CurMission==0){
			hp *= 100;
			hp_max *= 100;
			
			init_hp *= 100;
			init_hp_max *= 100;
		}
	}

	/**
	 * Alpha of the ground marker drawn by drawDibu, pulsing between 100 and 255.
	 */
	int AlphaDibu = 255;
	/**
	 * Per-instance overlay animations; each pairs an image index with frame data and is drawn with
	 * the matching GameData table.
	 */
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
	/**
	 * Ticks left for the magnet effect: item 2670 sets 400 and runCitie counts down.
	 */
	int CitieTime = 0;
	MyAnimation Ani变身神之坦克 = new MyAnimation(8,
			GameData.data_bianshenyan);
	MyAnimation JiasuAni = new MyAnimation(55,
			GameData.data_jiasu);
	int X_火焰偏移, Y_火焰偏移;
	/**
	 * Extra speed passed to every Bullet; eatStar sets 6 at attack level 1 and 4 at levels 3 and
	 * 4.
	 */
	byte ADDspeed;
	int JiansuTime;
	final int TotalJiange = 6;// 技能间隔时间
	/**
	 * Damage used by FaZidan, recomputed by runXuli each tick from attack plus any charge bonus.
	 */
	int CurAtk = attack;
	/**
	 * Bases set by init(); initShuxing, init_临时_Shuxing, eatStar and the level methods add
	 * equipment rows onto them.
	 */
	int init_hp, init_hp_max, init_attack, init_defend,
	init_double_attack_gailv, init_double_attack, init_mingzhonglv,
	init_shanbilv, init_huifuli, init_speedX, init_speedY;
	public int kaishiGongji = (int) (40 * MyScreen.BILI);
	/**
	 * Invisibility length, 240 ticks at BILI 1.
	 */
	final int TotalTinshentime = (int) (240 * MyScreen.BILI);

	/**
	 * Sums the five shuxing_临时 rows onto the init_* bases, one column per stat: 0 attack, 1
	 * double_attack_gailv, 2 double_attack, 3 defend, 4 mingzhonglv, 5 hp_max, 6 huifuli, 7
	 * shanbilv, 8 Attacksudu. It changes neither speed nor any cooling slot.
	 */
	public void init_临时_Shuxing() {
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
		// hp_临时 starts at its new maximum.
		hp_临时 = hp_max_临时;
		huifuli_临时 = init_huifuli + shuxing_临时[0][6] + shuxing_临时[1][6]
				+ shuxing_临时[2][6] + shuxing_临时[3][6] + shuxing_临时[4][6];
		shanbilv_临时 = init_shanbilv + shuxing_临时[0][7] + shuxing_临时[1][7]
				+ shuxing_临时[2][7] + shuxing_临时[3][7] + shuxing_临时[4][7];
		Attacksudu_临时 = init_Attacksudu + shuxing_临时[0][8]
				+ shuxing_临时[1][8] + shuxing_临时[2][8] + shuxing_临时[3][8]
						+ shuxing_临时[4][8];
	}

	/**
	 * Applies equipment: each stat is its init_* base plus column k of all five rows. With the
	 * gear draw变身神之坦克 installs (1270, 1160, 1040, 1100, 1220), attack is 40 + 218 + 28 + 8 + 40 +
	 * 35 = 369.
	 */
	public void initShuxing() {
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
		// Refills health, so every call heals to the new maximum.
		hp = hp_max;
		huifuli = init_huifuli + shuxing[0][6] + shuxing[1][6] + shuxing[2][6]
				+ shuxing[3][6] + shuxing[4][6];
		shanbilv = init_shanbilv + shuxing[0][7] + shuxing[1][7] + shuxing[2][7]
				+ shuxing[3][7] + shuxing[4][7];
		Attacksudu = init_Attacksudu + shuxing[0][8] + shuxing[1][8]
				+ shuxing[2][8] + shuxing[3][8] + shuxing[4][8];
		// Speed adds the flat track and accessory bonuses; the level floors from initLv are not
		// reapplied here.
		speedX = init_speedX + lvdaiSpeed + peijianSpeed;
		speedY = init_speedY + lvdaiSpeed + peijianSpeed;
		// Cooling slot 0 shrinks as Attacksudu grows. The same gear gives 12 + 3 + 5 + 2 + 2 + 2 =
		// 26 and (40 - 26) * BILI = 14 at BILI 1; an Attacksudu of 40 or more gives 0 or less.
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
	}

	final int PenzhangWucha = 15;
	/**
	 * Flat speed bonuses: ChangeLvdai sets 0–2, ChangePeijian 0 or 1.
	 */
	int lvdaiSpeed, peijianSpeed;
	/**
	 * Stat bonuses per slot: row 0 from ChangePaoguan, 1 ChangePeijian, 2 ChangeLvdai, 3
	 * ChangeZhuangjia, 4 ChangeYinqing. Columns follow the order summed in initShuxing.
	 */
	int[] shuxing[] = { new int[9], new int[9], new int[9], new int[9],
			new int[9] };
	/**
	 * Same layout, written instead of shuxing while is_临时 is true.
	 */
	int[] shuxing_临时[] = { new int[9], new int[9], new int[9], new int[9],
			new int[9] };

	@Override
	public void initData(int type) {
		switch (type) {
		case 1000:
			// Ticks per animation frame in move(); 7 at BILI 1.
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
		// Creates a new MyAnimation on every call, so each setStatus and setType also rebuilds it.
		role = new MyAnimation(imgIndex, data);
	}

	/**
	 * Applies owned gear slot by slot from isPayItem entries equal to 2. It must run before
	 * initShuxing, which reads the rows these calls fill.
	 */
	public void initEquip() {
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}

	/**
	 * Scans isPayItem[0] for the value 2, finds the duiyingzhuangbei row whose column 0 equals
	 * that item index and equips its column 1. When several entries are 2, each is applied in
	 * turn, so the last one stays.
	 */
	void init_炮管() {
		for (int i = 0; i < MyGameCanvas.isPayItem[0].length; i++) {
			if (MyGameCanvas.isPayItem[0][i] == 2) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}

	/**
	 * Same search over isPayItem[2], equipping duiyingzhuangbei column 3 through ChangeLvdai.
	 */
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

	/**
	 * Same search over isPayItem[3], equipping column 4 through ChangeZhuangjia.
	 */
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

	/**
	 * Same search over isPayItem[1], equipping column 2 through ChangePeijian.
	 */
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

	/**
	 * Same search over isPayItem[4], equipping column 5 through ChangeYinqing.
	 */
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

	/**
	 * Same five lookups driven by isSelectItem entries equal to 1. Rows land in shuxing_临时 only if
	 * is_临时 is already true, since none of these methods sets it.
	 */
	public void initEquip_临时() {
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}

	/**
	 * Like init_炮管 but scans isSelectItem[0] for the value 1.
	 */
	void init_炮管_临时() {
		for (int i = 0; i < MyGameCanvas.isSelectItem[0].length; i++) {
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

	/**
	 * isSelectItem[2] value 1, column 3 through ChangeLvdai.
	 */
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

	/**
	 * isSelectItem[3] value 1, column 4 through ChangeZhuangjia.
	 */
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

	/**
	 * isSelectItem[1] value 1, column 2 through ChangePeijian.
	 */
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

	/**
	 * isSelectItem[4] value 1, column 5 through ChangeYinqing.
	 */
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


	@Override
	public void initProp(int type){
		switch(type){
		case 1000:
			initEquip();
			initShuxing();
			AtkDistance=800;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Copies the shared speed and attack levels onto this sprite. It then raises speed to the
	 * level's floor (5, 6, 7, 7 divided by BILI) without lowering a faster value, and calls
	 * eatStar to apply the attack level.
	 */
	public void initLv(){
		SpeedLv=MyGameCanvas.CurSpeedLv;
		AttackLv=MyGameCanvas.CurAttackLv;
		switch(SpeedLv){
		case 0:
			// Level 0 recomputes speed from the bases, dropping any earlier floor.
			speedX=init_speedX+lvdaiSpeed+peijianSpeed;
			speedY=init_speedY+lvdaiSpeed+peijianSpeed;
			break;
		case 1:
			// At BILI 1 a speed of 4 becomes 5, while a speed of 6 from gear stays 6. Only speedX
			// is compared, and speedY takes the same floor.
			if(speedX<5.0F/MyScreen.BILI){
				speedX=(int)(5.0F/MyScreen.BILI);
				speedY=(int)(5.0F/MyScreen.BILI);
			}
			break;
		case 2:
			if(speedX<6.0F/MyScreen.BILI){
				speedX=(int)(6.0F/MyScreen.BILI);
				speedY=(int)(6.0F/MyScreen.BILI);
			}
			break;
		case 3:
			if(speedX<7.0F/MyScreen.BILI){
				speedX=(int)(7.0F/MyScreen.BILI);
				speedY=(int)(7.0F/MyScreen.BILI);
			}
			break;
		case 4:
			if(speedX<7.0F/MyScreen.BILI){
				speedX=(int)(7.0F/MyScreen.BILI);
				speedY=(int)(7.0F/MyScreen.BILI);
			}
			//最高等级附带隐身
			isYinshen=true;
			// The timer restarts so the full TotalTinshentime applies.
			YinshenTime=0;
			break;
		default:
			break;
		}
		eatStar();
	}
	
	/**
	 * Ends or loops each animation layer. A row holds the status in column 0, the next status in
	 * column 1 and frame ids from column 2, so an index equal to length - 2 has passed the last
	 * frame. If columns 0 and 1 match, the layer restarts at 0; otherwise setStatus switches to
	 * the next status. For a row {61, 61, a, b, c}, index 3 loops back to 0. move() reads index +
	 * 2 before this runs, so the reset keeps the next read inside the row.
	 */
	void NextStatus(){// 消除一帧帧动画里的废帧
		switch(type){
		case 1000:
			// Each layer of type 1000 is checked on its own, so one layer reaching its end can
			// call setStatus, which resets every layer's index.
			if(index_阴影==motion_阴影[getStatusNum(curStatus,motion_阴影)].length-2)
			{
				if(motion_阴影[getStatusNum(curStatus,motion_阴影)][0]==motion_阴影[getStatusNum(curStatus,motion_阴影)][1])
					index_阴影=0;
				else setStatus(motion_阴影[getStatusNum(curStatus,motion_阴影)][1]);

			}
			if(index_履带1 ==motion_履带1[getStatusNum(curStatus,motion_履带1)].length-2)
			{
				if(motion_履带1[getStatusNum(curStatus,motion_履带1) ][0]==motion_履带1[getStatusNum(curStatus,motion_履带1)][1])
					index_履带1=0;
				else setStatus(motion_履带1[getStatusNum(curStatus,motion_履带1) ][1]);

			}
			if(index_履带2==motion_履带2[getStatusNum(curStatus,motion_履带2) ].length-2)
			{
				if(motion_履带2[getStatusNum(curStatus,motion_履带2) ][0]==motion_履带2[getStatusNum(curStatus,motion_履带2) ][1])
					index_履带2=0;
				else setStatus(motion_履带2[getStatusNum(curStatus,motion_履带2) ][1]);
			}
			if(index_履带中间的横板==motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ].length-2)
			{
				if(motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][0]==motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][1])
					index_履带中间的横板=0;
				else setStatus(motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][1]);
			}
			if(index_盖在履带上的板子1==motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ].length-2)
			{
				if(motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][0]==motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][1])
					index_盖在履带上的板子1=0;
				else setStatus(motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][1]);
			}
			if(index_盖在履带上的板子2==motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ].length-2)
			{
				if (motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][0]==motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][1])
					index_盖在履带上的板子2=0;
				else setStatus(motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][1]);
			}
			if(index_炮管==motion_炮管[getStatusNum(curStatus,motion_炮管) ].length-2)
			{
				if (motion_炮管	[getStatusNum(curStatus,motion_炮管) ][0]==motion_炮管	[getStatusNum(curStatus,motion_炮管) ][1])
					index_炮管=0;
				else setStatus(motion_炮管[getStatusNum(curStatus,motion_炮管) ][1]);
			}
			
			if(index_尾翼1 ==motion_尾翼1	[getStatusNum(curStatus,motion_尾翼1) ].length-2)
			{
				if(motion_尾翼1	[getStatusNum(curStatus,motion_尾翼1) ][0]==motion_尾翼1[getStatusNum(curStatus,motion_尾翼1) ][1])
					index_尾翼1=0;
				else setStatus(motion_尾翼1[getStatusNum(curStatus,motion_尾翼1) ][1]);
			}
			if (index_尾翼1上的翅膀==motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)].length-2)
			{
				if (motion_尾翼1上的翅膀	[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [0]==motion_尾翼1上的翅膀	[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [1])
					index_尾翼1上的翅膀=0;
				else setStatus(motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [1]);
			}
			if(index_尾翼2==motion_尾翼2	[getStatusNum(curStatus,motion_尾翼2) ].length-2)
			{
				if(motion_尾翼2[getStatusNum(curStatus,motion_尾翼2) ][0]==motion_尾翼2	[getStatusNum(curStatus,motion_尾翼2) ][1])
					index_尾翼2=0;
				else setStatus(motion_尾翼2[getStatusNum(curStatus,motion_尾翼2) ][1]);
			}
			if (index_尾翼2上的翅膀==motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)].length-2)
			{
				if (motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀) ][0]==motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)] [1])
					index_尾翼2上的翅膀=0;
				else setStatus(motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀) ][1]);
			}
			if(index_炮台	==motion_炮台[getStatusNum(curStatus,motion_炮台) ].length-2)
			{
				if (motion_炮台		[getStatusNum(curStatus,motion_炮台) ][0]==motion_炮台	[getStatusNum(curStatus,motion_炮台) ][1])
					index_炮台=0;
				else setStatus(motion_炮台		[getStatusNum(curStatus,motion_炮台) ][1]);
			}
			if (index_炮台上的命中==motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)].length-2)
			{
				if (motion_炮台上的命中	[getStatusNum(curStatus,motion_炮台上的命中)] [0]==motion_炮台上的命中	[getStatusNum(curStatus,motion_炮台上的命中)] [1])
					index_炮台上的命中=0;
				else setStatus(motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)] [1]);
			}
			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			// Single-layer types apply the same rule to the shared index.
			if (index == motion[getStatusNum(curStatus, motion)].length - 2) {
				if (motion[getStatusNum(curStatus, motion)][0] == motion[getStatusNum(curStatus, motion)][1]) {
					index = 0;
				} else {
					setStatus(motion[getStatusNum(curStatus, motion)][1]);
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Sets isLeft, which every renderAnimPic2 call receives: 65 and 66 for types 1000 and 1040, 67
	 * and 68 for 1030, 1050 and 1060. Type 1020 is not listed and keeps its previous isLeft.
	 */
	public void fanzhuan(){
		switch(type){
		case 1000:
		case 1040:
			if(
					curStatus==65
					||(curStatus==66)
					){
				isLeft=true;
			}else{
				isLeft=false;
			}
			
			break;
		case 1030:
		case 1050:
		case 1060:
			if(
					(curStatus==67)
					||(curStatus==68)
					){
				isLeft=true;
			}else{
				isLeft=false;
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the frame offset (column j less the two header columns) of the first cell in this
	 * type's motion table whose value equals the current index. It returns 0 when nothing matches
	 * or for any type other than 1030 and 1060. Callers use it to keep the running frame position
	 * across a direction change.
	 */
	int curIndex(){//吧消失的帧找回来
		if(type==1060){
			for (int i=0;i<GameData.motion_Enemy_火焰.length;i++){
				for (int j=0;j<GameData.motion_Enemy_火焰[i].length;j++){
					if(GameData.motion_Enemy_火焰[i][j]==index&&j>1){
						return j-2;
					}}
			}
		}else if(type==1030){
			for (int i=0;i<GameData.motion_sprite_激光.length;i++){
				for (int j=0;j<GameData.motion_sprite_激光[i].length;j++){
					if(GameData.motion_sprite_激光[i][j]==index&&j>1){
						return j-2;
					}}
			}
		}
		return 0;
	}
	/**
	 * Faces up: MoveStatus 0 makes move() step upward. Statuses 63, 65 and 67 become 61, and 64,
	 * 66 and 68, where checkAttack calls Kouxue, become 62 with the frame position kept. A sprite
	 * already in 61 or 62 is left alone.
	 */
	public void moveUp(){
		if(MoveStatus!=0){
			MoveStatus=0;
		}
		switch (curStatus) {
		case 63:
		case 65:
		case 67:
			//走立
			this.setStatus(61);
			break;
		case 64:
		case 66:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(62);
			index=curindex;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Downward version: MoveStatus 1, status 63, or 64 from the Kouxue statuses.
	 */
	public void moveDown(){
		if(MoveStatus!=1){
			MoveStatus=1;
		}
		switch (curStatus) {
		case 61:
		case 65:
		case 67:
			//走立
			this.setStatus(63);
			break;
		case 62:
		case 66:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(64);
			index=curindex;
			break;
		default:
			break;
		}
	}
	/**
	 * Leftward version: MoveStatus 2, status 65 or 66.
	 */
	public void moveLeft(){
		if(MoveStatus!=2){
			MoveStatus=2;
		}
		switch (curStatus) {
		case 61:
		case 63:
		case 67:
			//走立
			this.setStatus(65);
			break;
		case 62:
		case 64:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(66);
			index=curindex;
			break;
		default:
			break;
		}
	}
	/**
	 * Rightward version: MoveStatus 3, status 67 or 68.
	 */
	public void moveRight(){
		if(MoveStatus!=3){
			MoveStatus=3;
		}
		switch (curStatus) {
		case 61:
		case 63:
		case 65:
			//走立
			this.setStatus(67);
			break;
		case 62:
		case 64:
		case 66:
			//跑立
			int curindex=curIndex();
			this.setStatus(68);
			index=curindex;
			break;
		default:
			break;
		}
	}
	@Override
	public void move(){
		switch(type){
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			// Column index + 2, because columns 0 and 1 of a row hold the status codes.
			if(getStatusNum(curStatus,motion)!=-1){
				curIndex=motion[getStatusNum(curStatus,motion)][index+2];
			}else{
				return ;
			}
			break;
		case 1000:
			// Type 1000 needs a row in all thirteen layer tables; a table that lacks the status or
			// is null stops the whole update for this tick.
			if(getStatusNum(curStatus,motion_阴影)!=-1){
				curIndex_阴影=motion_阴影[getStatusNum(curStatus,motion_阴影)][index_阴影+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_履带1)!=-1){
				curIndex_履带1=motion_履带1[getStatusNum(curStatus,motion_履带1)][index_履带1+2];
			}else{
				return ;
			}
			if(getStatusNum(curStatus,motion_履带2)!=-1){
				curIndex_履带2=motion_履带2[getStatusNum(curStatus,motion_履带2)][index_履带2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_履带中间的横板)!=-1){
				curIndex_履带中间的横板=motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板)][index_履带中间的横板+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_盖在履带上的板子1)!=-1){
				curIndex_盖在履带上的板子1=motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1)][index_盖在履带上的板子1+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_盖在履带上的板子2)!=-1){
				curIndex_盖在履带上的板子2=motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2)][index_盖在履带上的板子2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮管)!=-1){
				curIndex_炮管=motion_炮管[getStatusNum(curStatus,motion_炮管)][index_炮管+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼1)!=-1){
				curIndex_尾翼1=motion_尾翼1[getStatusNum(curStatus,motion_尾翼1)][index_尾翼1+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼1上的翅膀)!=-1){
				curIndex_尾翼1上的翅膀=motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)][index_尾翼1上的翅膀+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼2)!=-1){
				curIndex_尾翼2=motion_尾翼2[getStatusNum(curStatus,motion_尾翼2)][index_尾翼2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼2上的翅膀)!=-1){
				curIndex_尾翼2上的翅膀=motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)][index_尾翼2上的翅膀+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮台)!=-1){
				curIndex_炮台=motion_炮台[getStatusNum(curStatus,motion_炮台)][index_炮台+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮台上的命中)!=-1){
				curIndex_炮台上的命中=motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)][index_炮台上的命中+2];
			}else{
				return ;
			}
			break;
		default:break;
		}
		// All counters advance together, once every 7 ticks at BILI 1. On the tick slowIndex
		// passes 10000 it returns to 0 and no frame advances.
		slowIndex++;
		if(slowIndex<=10000){
			if (slowIndex % role_帧变速 == 0) {
				index++;
				index_阴影++;
				index_履带1++;
				index_履带2++;
				index_履带中间的横板++;
				index_盖在履带上的板子1++;
				index_盖在履带上的板子2++;
				index_炮管++;
				index_尾翼1++;
				index_尾翼1上的翅膀++;
				index_尾翼2++;
				index_尾翼2上的翅膀++;
				index_炮台++;
				index_炮台上的命中++;
			}
		}else{
			slowIndex=0;
		}
		switch(MoveStatus){
		case 0://上
			// Moving up subtracts speedY + SnowJiansu, so a snow value of -2 turns a speed of 6
			// into 4.
			this.y-=speedY+SnowJiansu;
			isZhuangqiang=false;
			// Corner nudge: if the tile above the left edge blocks but a point 15 px to its right
			// can be driven on, x snaps to the x GameEngine.getXY gives for the tile under (x, y -
			// tileHight/2). The next test mirrors this for the right edge.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2+15, y-GameEngine.mapTile.tileHight)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXY(Index);
				x=xy[0];
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2-15, y-GameEngine.mapTile.tileHight)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXY(Index);
				x=xy[0];
			}
			break;
		case 1://下
			// Down probes at y itself rather than a tile above, and snaps through getXYMidMid.
			this.y+=speedY+SnowJiansu;
			isZhuangqiang=false;
			
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2+15, y)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				//居然让人物居中了
				x=xy[0];
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2-15, y)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				x=xy[0];
			}
			break;
		case 2://左
			// Horizontal moves snap y instead, to the tile's y from getXYMidMid plus half a tile
			// height, probing 15 px inside the top and bottom.
			this.x-=speedX+SnowJiansu;
			isZhuangqiang=false;
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight+15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2, y-15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			break;
		case 3://右
			this.x+=speedX+SnowJiansu;
			isZhuangqiang=false;
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight+15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2, y-15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			break;
		default:break;
		}
		// Runs after the step so animations that ended this tick wrap before the next read.
		NextStatus();
		// Caps hp at hp_max.
		if(hp>=hp_max){
			hp=hp_max;
		}
	}

	@Override
	public void paint() {


		// Type 1000 draws its layered body, and types 1020–1060 draw one frame from role. Any
		// other type draws no body but still gets the overlays below.
		switch (type) {

		case 1000:
			// 画主坦克
			drawZhuTanke();

			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft, drawLevel
					+ y, 0, 1, 1, alpha, color);
			break;

		}
		// Overlays are queued after the body. Several also change state: drawFuyoupao turns the
		// guns and spawns bullets, drawDibu moves its alpha, draw变身神之坦克 swaps gear, and
		// drawYanjiangBaozha adds effects.
		drawJianShang();
		drawWudi();	
		drawFuyoupao();
		drawfanxiang();
		drawInShandian();
		drawYanjiangBaozha();
		drawCitie();
		drawTouying();
		drawDibu();
		draw变身神之坦克();
		// The health bar and attack stars show only during play and not while is_变身ing is set.
		if (MyGameCanvas.gameStatus == GameState.ST_PLAY && is_变身ing == false) {
			// 血条
			drawHp();
			// 强力武器图标显示
			drawAttackLv();
		
		}

	}



	/**
	 * Queues each visible layer at depth drawLevel + y. Statuses 61–64 draw the layers in one
	 * order with no offsets, while 65–68 use another order and add the 换装 slide and alpha to the
	 * tracks, barrel and accessory layers. Accessory layers appear only when ChangePeijian set
	 * their flag.
	 */
	public void drawZhuTanke() {
		switch (curStatus) {
		case 61:
		case 62:
		case 63:
		case 64:

			// 画阴影
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带中间的横板1
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			
			// 画履带1
			GameDraw.renderAnimPic2(role, curIndex_履带1, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带2
			GameDraw.renderAnimPic2(role, curIndex_履带2, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);



			// 画覆盖在履带上的板子1
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);

			// 画炮管
			GameDraw.renderAnimPic2(role, curIndex_炮管, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画炮台
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}

			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
		
			// 装备炮台上的命中
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}

			
			// In statuses 61 and 62 an extra layer cycles frame ids 750, 751 and 752, one every 7
			// ticks of runTime.
			if (curStatus == 62 || curStatus == 61) {
			
				GameDraw.renderAnimPic2(role, runTime / 7 % 3 +750, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha);
	
			}

			// 画被跳弹到网格时的效果
			if (curStatus == 62 && Jiangetime < 6 * 3) {
				// During the first 18 Kouxue ticks, status 62 shows frames 169–171 for six ticks
				// each, 64 uses 173–175 and 66 or 68 use 165–167, all at 200 depth above the body.
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 169, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}
			if (curStatus == 64 && Jiangetime < 6 * 3) {
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 173, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}

			// 画蓄力效果
			drawXuli();
			drawJiasuHuoyan();
			break;

		case 65:// 向下开炮
		case 66:// 向下不开炮
		case 67:// 向上开炮
		// In the side statuses the 换装 offsets shift layers, so while runHuanzhuang animates, the
		// swapped part slides up to 90 px and fades.
		case 68:

			// 画阴影
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带1
			GameDraw.renderAnimPic2(role, curIndex_履带1, x + Lvdai_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha + Lvdai_换装_Alpha, color);


			// 画履带上的板子
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);


			// 画履带中间的横板
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			// 画履带2
			GameDraw.renderAnimPic2(role, curIndex_履带2, x + Lvdai_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha  + Lvdai_换装_Alpha, color);



			// 画炮管
			GameDraw.renderAnimPic2(role, curIndex_炮管, x+Paoguan_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha +Paoguan_换装_Alpha, color);

			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子2, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

			

			// 画炮台
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

		
			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

			// 装备了炮台上的命中
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

		
		
			// Side statuses cycle frame ids 747–749, one every 10 ticks.
			GameDraw.renderAnimPic2(role, runTime / 10 % 3 +747, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha);
			// 画被跳弹到网格时的效果
			if ((curStatus == 66 || curStatus == 68) && Jiangetime < 6 * 3) {
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 165, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}

			// 画蓄力效果
			drawXuli();

			drawJiasuHuoyan();

			break;
		}
	}
	
	/**
	 * While isXuli is above 0 and the status is 61, 63, 65 or 67, plays an eight-frame charge-up
	 * and then a seven-frame loop. Frames last 4*BILI ticks, or 3*BILI with engines 1180 and 1220.
	 */
	public void drawXuli() {
		if (MyGameCanvas.engine.isXuli > 0) {
			if (curStatus == 61 || curStatus == 63 || curStatus == 65
					|| curStatus == 67) {
				int zhenJiange = (int) (4 * MyScreen.BILI);
				int[] motion1=null;
				int[] motion2 = new int[] { 0, 1, 2, 3, 4, 5, 6 };
				if (CurYinqing == 1180 || CurYinqing == 1220) {
					zhenJiange = (int) (3 * MyScreen.BILI);
				}
				
				switch (curStatus) {
				case 61:// 右向开炮
					motion1 = new int[] { 730, 731, 732, 733, 734, 735, 736,
							737 };
					break;
				

				case 63:
					motion1 = new int[] { 739, 740, 741, 742, 743, 744, 745,
							746 };
					break;
				case 65:
					motion1 = new int[] { 721, 722, 723, 724, 725, 726, 727,
							728 };

					break;

				case 67:
					motion1 = new int[] { 721, 722, 723, 724, 725, 726, 727,
							728 };
					break;

				}
				// The charge-up plays while XuliTiaoTime is below eight frames' worth, 32 ticks at
				// BILI 1, and XulihouAni then loops on gameTime. motion1 is always set here,
				// because the outer test admits only the four listed statuses.
				if (MyGameCanvas.engine.XuliTiaoTime < motion1.length * zhenJiange) {
					GameDraw.renderAnimPic2(XuliAni, motion1[MyGameCanvas.engine.XuliTiaoTime
							/ zhenJiange], x, y, GameData.data_Sprite_zhutanke,
							isLeft, drawLevel + y + 100, 0, Scale, Scale, 255);
				} else {
					GameDraw.renderAnimPic2(XulihouAni, motion2[(MyGameCanvas.gameTime
							/ zhenJiange)
							% motion2.length], x, y,
							GameData.data_xuliguangquan, isLeft, drawLevel + y
									+ 100, 0, Scale, Scale, 255);
				}

			}

		}

	}



	/**
	 * 处理雪地减速
	 */
	void runSnowJiansu() {
		// Skipped while loading or before map data exists.
		if (MyGameCanvas.gameStatus == GameState.ST_STARTLOAD) {
			return;
		}
		if(GameEngine.mapTile.mapData==null)
		{
			return;
		}
		
		// Reads layer 0 of the tile under (x, y - 30) and subtracts 78; on layer-0 image 52, any
		// result but 10 slows the sprite.
		int SnowIndex = GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x,y-30)] - 77 - 1;
		if (GameEngine.mapTile.imgIndex_layer0 == 52 && SnowIndex != 10) {
			// Faster sprites lose more: at BILI 1 a speed of 5 or more gets -2, anything slower
			// gets -1.
			if (speedX >= 5.0f / MyScreen.BILI) {
				SnowJiansu = -2;
			} else {
				SnowJiansu = -1;
			}

		} else {
			SnowJiansu = 0;
		}

	}



	/**
	 * Adds a Lvdaiyin at the current position on every second call while MoveStatus is 0–3;
	 * nothing is added while is_变身ing is set.
	 */
	public void runLvdaiyin() {
		if (is_变身ing == true) {
			return;
		}

		lvdaiTime++;
		switch (MoveStatus) {
		case 0:
		case 1:
		case 2:
		case 3:
			// 每两帧留下一个履带印
			if (lvdaiTime % 2 == 0) {
				GameEngine.lvdaiyins.add(new Lvdaiyin(x, y, MoveStatus));
			}
			break;
		}
		
	}

	/**
	 * 无敌
	 */
	void drawWudi() {
		// Draws the shield while is_无敌 holds. In the last 60 ticks of TotalTime_无敌, alternate
		// blocks of 4*BILI ticks are skipped, so it flashes.
		if (is_无敌 == true) {

		
		
			boolean isYiShanYiShan = false;
			if (Time_无敌 >= (TotalTime_无敌 - 60)) {
				// With BILI 1 the shield is hidden on ticks 0-3, 8-11, 16-19 and so on.
				if (Time_无敌 / (int) (MyScreen.BILI * 4) % 2 == 0) {
					isYiShanYiShan = true;
				} else {
					isYiShanYiShan = false;
				}
			}

			if (isYiShanYiShan == false) {
				// Four frames of 4*BILI ticks each, drawn at y - 3.
				GameDraw.renderAnimPic2(WudiAni, Time_无敌/(int)(MyScreen.BILI * 4) % 4, x, y+17-20, GameData.data_fangyuzhao,
						false, drawLevel + y + 110, 0, 1, 1, 255);
			}

		}

	}
	
	/**
	 * 画吸血护罩
	 */
	void drawJianShang() {

		// Draws only when is_吸收伤害 is set and the static engine id is 1220; engine 1170 also sets
		// the flag but draws nothing here.
		if (is_吸收伤害 == true) {

			if (Sprite.CurYinqing == 1220) {
				
					// The frame Time_吸收伤害/(5*BILI)%5 runs 0–4. For 61 and 62 it is drawn unrotated
					// at the sprite; for the others, the table row for that frame shifts it and
					// the angle is 180, -90 or 90.
					switch (curStatus) {
					case 61:// 右向开炮
					case 62:
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
								x,
								y,
								GameData.data_xixuehuzhao, false, drawLevel
										+ y + 100, 1, 1.1f, 1.1f, 255);
					break;
				case 63:// 左向开炮
				case 64:

					// 每帧的偏移: {帧, x偏移, y偏移}
					int[][] JianshangArr = 
						{		{ 0, -3, -20 },
								{ 1, 2, 6 },
						{ 2, 0, -2 },
						{ 3, -4, -1 },
						{ 4, -3, 4 },
						{ 5, -5, 0 },
						};

				
			
					
					
					// For example in 63 or 64 at frame 2 the shield is drawn at (x, y - 2) rotated
					// 180.
					for (int i = 0; i < JianshangArr.length; i++) {

						if (Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel
											+ y + 100, 180,  1.1f, 1.1f, 255);
						}

					}
					break;
				case 67:// 向上开炮
				case 68:// 向上不开炮
					 JianshangArr = new int[][]
						{		{ 0, -11, -6 },
								{ 1, 6, 1 },
						{ 2, 0, -1 },
						{ 3, -1, 0 },
						{ 4, 1, 0 },
						{ 5, 25, 25 },
						};

				
		
					
					for (int i = 0; i < JianshangArr.length; i++) {

						if (Time_吸收伤害/(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni,Time_吸收伤害/(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel + y + 100, -90, 1.1f, 1.1f, 255);
						}

					}
					break;
				case 65:// 向下开炮
				case 66:
					 JianshangArr = new int[][]
						{		{ 0, 10, -10 },
								{ 1, -1, 5 },
						{ 2, 5, 0 },
						{ 3, 2, -2 },
						{ 4, -2, 2 },
						{ 5, 0, 0 },
						};

				
		
					for (int i = 0; i < JianshangArr.length; i++) {

						if (Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel + y + 100, 90,  1.1f, 1.1f, 255);
						}

					}
					break;
			

				}
			}

		}

			
	}

	

	void drawFuyoupao()
	{
		// Four guns orbit 40 px around (x, y - 30), offset by 1.57, 3.14 and 4.71 radians. The
		// angle grows 7*BILI degrees per paint and resets to 0 at 360, so orbit speed follows
		// paint calls.
		if(is_浮游炮)
		{
			angel_浮游炮 += 7*MyScreen.BILI;
			if(angel_浮游炮>=360)
			{
				angel_浮游炮=0;
			}
			// Degrees to radians; at an angle of 0 the guns sit near (+40, 0), (0, -40), (-40, 0)
			// and (0, +40) from the centre.
			float hudu=(angel_浮游炮*3.1415925f)/180;
			int X_浮游炮1=(int)(40*Math.cos(hudu));
			int Y_浮游炮1=(int)(40*Math.sin(hudu));
			int X_浮游炮2=(int)(40*Math.cos(hudu-1.57f));
			int Y_浮游炮2=(int)(40*Math.sin(hudu-1.57f));
			
			int X_浮游炮3=(int)(40*Math.cos(hudu-3.14f));
			int Y_浮游炮3=(int)(40*Math.sin(hudu-3.14f));
			int X_浮游炮4=(int)(40*Math.cos(hudu-4.71f));
			int Y_浮游炮4=(int)(40*Math.sin(hudu-4.71f));
			
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮1, y-30+Y_浮游炮1,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮2, y-30+Y_浮游炮2,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮3, y-30+Y_浮游炮3,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮4, y-30+Y_浮游炮4,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			// Fires when Time_浮游炮 modulo 30*BILI equals 10, at ticks 10, 40, 70 at BILI 1.
			// runFuyoupao advances that timer, so no volley comes while it is skipped.
			if(Time_浮游炮%(30f*MyScreen.BILI)==10f)
			{
				MyGameCanvas.sound.playSound(7);
				switch(curStatus)
				{
					case 61:
					case 62:
						// Each gun fires bullet 2190 at attack/15, for example 369/15 = 24, in the
						// direction of the status pair.
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 63:
					case 64:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 65:
					case 66:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 67:
					case 68:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					default:break;
				}
			}
		}
	}
	void drawfanxiang()
	{
		// Draws the overlay animation 60 px above the feet plus a fixed image at half a tile up.
		if(isfanxiang)
		{
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangTime/(int)(3*MyScreen.BILI)%5, x,y-60,GameData.data_xuanyun,false,drawLevel+y+20,0);
			GameDraw.add_ImageRotaScaleAlpha(156, x, y-GameEngine.mapTile.tileHight/2, 166, 61,43 , 43, 2, 0,drawLevel+y+20, 0,0.9f,0.9f,200);
		}
	}
	void drawInShandian()
	{
		// While the shock value is above 0 during play, draws an indicator that bobs 0–5 px with
		// runTime.
		if(InShandianTime>0&&MyGameCanvas.gameStatus==GameState.ST_PLAY)
		{
			int nuchongtu[][]={{0,0,70,22},{70,0,26,31}};
			GameDraw.add_ImageRota(150, x+30, y-GameEngine.mapTile.tileHight+runTime/(int)(3*MyScreen.BILI)%6, nuchongtu[1], 2, 0,drawLevel+y+210,0);
		}
	}
	void drawYanjiangBaozha()
	{
		// Adds a small effect at a random point between x-28 and x+28 and y-56 and y-2 each time
		// the lava counter is 5 modulo 13*BILI: ticks 5, 18, 31 at BILI 1.
		if(InYanjiangTime>0&&InYanjiangTime%(int)(13*MyScreen.BILI)==5)
		{
			GameEngine.effect.addEffect(GameRandom.result(x-28,x+28),GameRandom.result(y-56,y-2),GameEffect.EFFECT_岩浆小爆炸, drawLevel+y+210);
		}
	}
	void drawCitie()
	{
		// Magnet overlay, eight frames of 6*BILI ticks.
		if(CitieTime>0)
		{
			GameDraw.renderAnimPic2(CitieAni, CitieTime/(int)(6*MyScreen.BILI)%8, x,y-30,GameData.data_citie,false,drawLevel+y+20,0);
		}
	}
	void drawTouying()
	{
		// Shadow image queued every paint at depth drawLevel + y - 1.
		GameDraw.add_myImage(390, x, y-20, 16,5,60,52,1, 1,0, 2, 0, drawLevel+y-1, 255);
	}
	void drawDibu()
	{
		// Pulses AlphaDibu by 10 per paint between 100 and 255, turning at each end, only during
		// play. From 255 with isDibu false, one paint clamps at 255 and turns the fade down, and
		// 16 more reach 100.
		if(MyGameCanvas.gameStatus!=GameState.ST_PLAY)
			return;
		if(isDibu)
		{
			AlphaDibu-=10;
			if(AlphaDibu<=100)
			{
				AlphaDibu=100;
				isDibu=false;
			}
		}else 
		{
			if(!isDibu)
			{
				AlphaDibu+=10;
				if(AlphaDibu>=255)
				{
					AlphaDibu=255;
					isDibu=true;
				}
			}
		}
		// Drawn at depth y + 1070, independent of drawLevel.
		GameDraw.add_myImage(296, x, y-20, 13,13,85,70,1, 1,0, 2, 0, y+1070, AlphaDibu);
	}
	void draw变身神之坦克()
	{
		// Runs while is_变身神之坦克 holds; during the first four frames of 5*BILI ticks it draws the
		// change at fixed depth 8000.
		if(is_变身神之坦克)
		{
			if(Time_变身神之坦克<(int)(5*MyScreen.BILI)*4)
			{
				GameDraw.add_ImageRotaScaleAlpha(147,x-35, y, 12, 12,88 , 439, 1, 0, 8000, 0,1,1,255);
				GameDraw.renderAnimPic2(Ani变身神之坦克, Time_变身神之坦克/(int)(5*MyScreen.BILI)%4, x, y,GameData.data_bianshenyan,false,8000,0);
			}	
			
			// At tick 18 of Time_变身神之坦克 (BILI 1) every sprite in GameEngine.sprites is switched to
			// type 1000 with the 1270/1040/1100/1160/1220 gear. The current static ids go into the
			// engine's Last* fields first, and runBianshen神之坦克 restores them after 480*BILI ticks.
			if(Time_变身神之坦克==(int)(5*MyScreen.BILI)*4-2)
			{
				for (int j=0;j<GameEngine.sprites.size();j++) 
				{
					Sprite f =GameEngine.sprites.get(j);
					f.setType(1000);
					MyGameCanvas.engine.LastPaoguan= CurPaoguan;
					MyGameCanvas.engine.LastLvdai=CurLvdai;
					MyGameCanvas.engine.LastZhuangjia=CurZhuangjia;
					MyGameCanvas.engine.LastPeijian=CurPeijian;
					MyGameCanvas.engine.LastYinqing=CurYinqing;
					f.ChangePaoguan(1270);
					f.ChangeLvdai(1040);
					f.ChangeZhuangjia(1100);
					f.ChangePeijian(1160);
					f.ChangeYinqing(1220);
					f.initShuxing();
					
				}
			}
		}
	}
	void drawHp()
	{
		// Fill width is hp*63/hp_max pixels: 150 of 300 hp gives 31, and 0 hp gives 0.
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2+1, y-GameEngine.mapTile.tileHight-10+1,3,1,hp*63/hp_max,9,1, 1, 0, 0, 0, drawLevel+y+200, 255);
		// The frame uses depth +190 and the fill +200.
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight-10,2,12,65,11,1, 1, 0, 0, 0, drawLevel+y+190, 255);
	}
	
	void drawAttackLv()//显示攻击等级
	{
		
		// One to four star images 20 px apart, centred on x, 75 px above the feet; level 0 draws
		// none.
		switch (AttackLv) {
			case 1://*攻击
				GameDraw.add_ImageRota(4, x, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 2://**攻击
				GameDraw.add_ImageRota(4, x-10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 3://***攻击
				GameDraw.add_ImageRota(4, x-20, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+20, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 4://****攻击
				GameDraw.add_ImageRota(4, x-30, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x-10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+30, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			default:break;
		}
	}
	/**根据移动方向绘制加速火焰*/
	public void drawJiasuHuoyan()
	{
		// The frame alternates between 2 and 3 every 3*BILI ticks; for MoveStatus 0 and 1, frame 3
		// shifts the flame 3 px left and 2 px up.
		if(isEquip_peijian_圈圈_速度增幅)
		{
			switch (MoveStatus) {
				case 0://下
					X_火焰偏移=5;Y_火焰偏移=8;
					if(runTime/(int)(3*MyScreen.BILI)%2+2==3)
					{
						X_火焰偏移=2;Y_火焰偏移=6;
					}
					rotahuoyan=90;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				case 1://上
					X_火焰偏移=5;Y_火焰偏移=-70;
					if(runTime/(int)(3*MyScreen.BILI)%2+2==3)
					{
						X_火焰偏移=2;Y_火焰偏移=-72;
					}
					rotahuoyan=270;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y-50,rotahuoyan,1,1,255);
					break;
				case 2://右
					X_火焰偏移=45;Y_火焰偏移=-25;rotahuoyan=180;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				case 3://左
					X_火焰偏移=-35;Y_火焰偏移=-25;rotahuoyan=1;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				default:break;
			}
			
		}
	}
	/**攻击逻辑判断*/
	public void checkAttack()
	{	
		// Kouxue runs only in 62, 64, 66 and 68, while the collision checks run in every status:
		// enemy push-back first, the tile snap after it, items last.
		if(curStatus==62||curStatus==64||curStatus==66||curStatus==68)
			Kouxue(eny);
		
		CheckEnemy();//索敌
		CheckBlock();
		CheckItem();//查看周围道具
	}
	public void Kouxue(Enemy eny)
	{
		// Counts calls in Jiangetime. For types 1000–1040 the shot comes when it equals 2 and
		// isAtk re-arms on any other value, so each count cycle gives one shot.
		Jiangetime++;
		switch (type) {
			case 1000:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan();
							isAtk=false;
						}
						break;
					default:
						isAtk=true;
						break;
				}
				break;
				
			case 1020:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan4side();
							isAtk=false;
						}
						break;
					default:
						isAtk=true;
						break;
				}
				break;
			case 1030:
			case 1040:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan2();
							isAtk=false;
						}
						break;
					default:
						isAtk=true;
						break;
				}
				break;
			case 1050://3 9 15帧可攻击
				
				// Types 1050 and 1060 fire on animation frame ids instead. curIndex holds for
				// role_帧变速 ticks, so the isAtk latch keeps it to one shot per frame.
				if(curIndex==3||curIndex==9||curIndex==15)
				{
					if(isAtk)
					{
						FaZidan2();
						isAtk=false;
					}
				}else 
				{
					isAtk=true;
				}
				break;
			case 1060://5 14 23帧可攻击
				if(curIndex==5||curIndex==14||curIndex==23)
				{
					if(isAtk)
					{
						FaZidan2();
						isAtk=false;
					}
					
				}else 
				{
					isAtk=true;
				}
				break;
			default:break;
		}
	}
	
boolean isXiaozidan(int zidan)
{
	// Bullet ids that get the trailing second bullet from AttackLv 2; charged ids such as 2040 and
	// 2100 are not listed, so charged shots stay single.
	if(zidan==2000||zidan==2039||zidan==2050||zidan==2070||zidan==2020||zidan==2090||zidan==2130||zidan==2120)
	{
		return true;
	}return false;
}



	// ---------------------放子弹---------------------
	public void FaZidan() {
		// ----------各种炮管所对应的各种子弹---------------------
		Uppianyi = null;
		Downpianyi = null;
		Leftpianyi = null;
		Rightpianyi = null;
		// Picks the bullet from the static CurPaoguan: a plain id when isXuli is 0, a charged id
		// otherwise. Barrel 1220 ignores the charge, 1270 plays a different sound for each, and an
		// unlisted barrel keeps the previous CurZidan.
		switch (CurPaoguan) {
		case 1220:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2000;
			break;
		case 1230:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2039;
			} else {// 蓄力
				CurZidan = 2040;
			}
			break;
		case 1240:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2050;
			} else {// 蓄力
				CurZidan = 2060;
			}
			break;
		case 1250:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2070;
			} else {// 蓄力
				CurZidan = 2080;
			}
			break;
		case 1260:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2020;
			} else {// 蓄力
				CurZidan = 2030;
			}
			break;
		case 1270:
			if (MyGameCanvas.engine.isXuli == 0) {
				SoundPlayerUtil.playSound(1);
				CurZidan = 2090;
			} else {// 蓄力
				SoundPlayerUtil.playSound(26);
				CurZidan = 2100;
			}
			break;
		default:
			break;
		}
		// /------------------------各种子弹相对应的位置偏移--------------------------
		// 偏移数组：{方向状态, x偏移, y偏移}
		switch (CurZidan) {
		// Offsets per facing: up spawns at y - 70, down at y, left and right 30 px out and 40 px
		// up. Ids 2020, 2030 and 2040 move the vertical shots by -10, -15 and +5 px in x.
		case 2000:
		case 2039:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2020:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = -10;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = -10;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2030:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = -15;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = -15;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2040:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = 5;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = 5;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		default:
			break;
		}

		// Spawns only in 62, 64, 66 and 68; called from any other status, for example by
		// CheckItem, it adds nothing.
		switch (curStatus) {
		case 62: {// 向上
			// Damage is CurAtk minus the shock percent: 150 with InShandianTime 50 gives 150 - 75
			// = 75.
			GameEngine.bullets.add(new Bullet(x + Uppianyi[1], y + Uppianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				// The second bullet starts SecondJiange (40) px behind the first along the firing
				// axis and passes 20 where the first passes 0.
				GameEngine.bullets.add(new Bullet(x + Uppianyi[1], y + Uppianyi[2]+ SecondJiange, CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 64: {// 向下
			GameEngine.bullets.add(new Bullet(x + Downpianyi[1], y + Downpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Downpianyi[1], y + Downpianyi[2]
						- SecondJiange, CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 66: {// 向左
			GameEngine.bullets.add(new Bullet(x + Leftpianyi[1], y + Leftpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Leftpianyi[1] + SecondJiange,
						y + Leftpianyi[2], CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 68: {// 向右
			GameEngine.bullets.add(new Bullet(x + Rightpianyi[1], y + Rightpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Rightpianyi[1] - SecondJiange,
						y + Rightpianyi[2], CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		}
		// A charged shot ends the charge and starts cooling slot 4 at its full length.
		if (MyGameCanvas.engine.isXuli > 0) {
			MyGameCanvas.engine.isXuli = 0;
			MyGameCanvas.isCoolingTime[4] = true;
			MyGameCanvas.CoolingTime[4] = MyGameCanvas.TotalCoolingTime[4];
		}
	}// 放子弹

	void FaZidan4side() {

		// Only type 1020 fires here: four 2000 bullets from fixed spots, using attack rather than
		// CurAtk. The second volley depends on the CurZidan field, which FaZidan sets.
		switch (type) {
		case 1020:
			SoundPlayerUtil.playSound(0);
			// 上方子弹
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60, 2000,
					(attack - attack * InShandianTime / 100), false, 62,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 下方子弹
			GameEngine.bullets.add(new Bullet(x, y, 2000,
					(attack - attack * InShandianTime / 100), false, 64,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 左边子弹
			GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2000,
					(attack - attack * InShandianTime / 100), false, 66,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 右方子弹
			GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2000,
					(attack - attack * InShandianTime / 100), false, 68,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				// 上方子弹
				GameEngine.bullets.add(new Bullet(x, y - 10 - 60+ SecondJiange, 2000,
						(attack - attack * InShandianTime / 100), false, 62,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 下方子弹
				GameEngine.bullets.add(new Bullet(x, y -  SecondJiange, 2000,
						(attack - attack * InShandianTime / 100), false, 64,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 左边子弹
				GameEngine.bullets.add(new Bullet(x - 30+ SecondJiange, y - 40, 2000,
						(attack - attack * InShandianTime / 100), false, 66,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 右方子弹
				GameEngine.bullets.add(new Bullet(x + 30- SecondJiange, y - 40, 2000,
						(attack - attack * InShandianTime / 100), false, 68,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		}
	}// 放子弹4个方向

	/**
	 * For statuses 62–68 it ignores its arguments, returning {0, 0} up or down and {0, -40} left
	 * or right; any other status returns the arguments unchanged.
	 */
	int[] zidanXYPainyi(int x, int y) {// 按朝向求子弹偏移
		int[] xy = new int[2];
		switch (curStatus) {
		case 62: {// 向上
			x = 0;
			y = 0;
		}
			break;
		case 64: {// 向下
			x = 0;
			y = 0;
		}
			break;
		case 66: {// 向左
			x = 0;
			y = -40;
		}
			break;
		case 68: {// 向右
			x = 0;
			y = -40;
		}
			break;
		}
		xy[0] = x;
		xy[1] = y;
		return xy;
	}

	public void FaZidan2() {// 放子弹
		// Fires for types 1030–1060 using attack, not CurAtk. The local CurZidan hides the field,
		// so these shots leave what FaZidan and FaZidan4side read unchanged.
		int X_子弹偏移 = 0, Y_子弹偏移 = 0;
		int CurZidan = 0;
		switch (type) {
		case 1030:
			SoundPlayerUtil.playSound(8);
			CurZidan = 2110;
			break;
		case 1040:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2120;
			switch (curStatus) {
			case 62: {// 向上
				X_子弹偏移 =0;
				Y_子弹偏移 = 0;
			}
				break;
			case 64: {// 向下
				X_子弹偏移 = 0;
				Y_子弹偏移 = 0;
			}
				break;
			case 66: {// 向左
				X_子弹偏移 = 0;
				Y_子弹偏移 = -45;
			}
				break;
			case 68: {// 向右
				X_子弹偏移 =0;
				Y_子弹偏移 = -50;
			}
				break;
			}
			break;
		case 1050:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2130;
		      // Called twice; the second call receives the updated x, but for 62–68 both results
		      // ignore the input, so the pair is {0, 0} or {0, -40}.
		      X_子弹偏移=zidanXYPainyi(X_子弹偏移, Y_子弹偏移)[0];
		      Y_子弹偏移=zidanXYPainyi(X_子弹偏移, Y_子弹偏移)[1];
			break;
		case 1060:
			SoundPlayerUtil.playSound(14);
			CurZidan = 2140;
			break;
		}
		int index = 0;

		// Bullets 2140 and 2110 carry the sprite's ID as the last Bullet argument, others 0;
		// setStatus re-aims every bullet of these two ids when the sprite turns.
		if (CurZidan == 2140 || CurZidan == 2110) {// 这两种子弹以自身ID为索引
			index = ID;
		}

		// Statuses 69–72 are accepted with the same spawn points as 62–68.
		switch (curStatus) {
		case 62: // 向上;
		case 69: {// 向上隐身
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y - 10 - 60+ Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				// Of these ids only 2120 (type 1040) and 2130 (type 1050) are in isXiaozidan, so
				// only those two types add the trailing bullet from AttackLv 2.
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移,( y - 10 - 60 + Y_子弹偏移+ 
						SecondJiange), CurZidan, (attack - attack * InShandianTime / 100), 
						false,curStatus, ADDspeed,index,double_attack,
						double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 64: // 向下;
		case 70: {// 向下隐身
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
					CurZidan, (attack - attack * InShandianTime / 100),
					false, curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移-
						SecondJiange, CurZidan, (attack - attack * InShandianTime / 100), 
						false,curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 66: // 向左;
		case 71: {// 向左隐身
			GameEngine.bullets.add(new Bullet(x - 30 + X_子弹偏移, y + Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x - 30 + X_子弹偏移 + SecondJiange, y + Y_子弹偏移, CurZidan,
						(attack - attack * InShandianTime / 100), false,
						curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
			
		}
			break;
		case 68: // 向右;
		case 72: {// 向右隐身
			GameEngine.bullets.add(new Bullet(x + 30 + X_子弹偏移, y + Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + 30 + X_子弹偏移 - SecondJiange, y + Y_子弹偏移, CurZidan,
						(attack - attack * InShandianTime / 100), false,
						curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Undoes this tick's step when the enemy is in the same 60 px row or column or the next one
	 * ahead and within 55 px on the other axis. The step back is speedX or speedY alone, without
	 * SnowJiansu, and a null enemy does nothing.
	 */
	void Diaotouyidong(Enemy enemy) {
		if (enemy == null)
			return;
		switch (MoveStatus) {
		case 0: {// up
			// Up example with tileHight 60: sprite y 190 gives row 2 and enemy y 130 row 1, a
			// difference of 1, so with the x gap at most 55 the sprite moves back down by speedY.
			int RowSprite = (y - GameEngine.mapTile.tileHight / 2) / 60;// 角色所在的行
			int RowEnemy = (enemy.y - GameEngine.mapTile.tileHight / 2) / 60;// 怪物所在的行
			if (((RowSprite - RowEnemy) == 1 || (RowSprite - RowEnemy) == 0)
					&& (Math.abs(enemy.x - x) <= 55)) {
				y += speedY;
				isZhuangqiang = true;
			}
		}
			break;
		case 1: {// down
			int RowSprite = (y - GameEngine.mapTile.tileHight / 2) / 60;// 角色所在的行
			int RowEnemy = (enemy.y - GameEngine.mapTile.tileHight / 2) / 60;// 怪物所在的行
			if (((RowSprite - RowEnemy) == -1 || (RowSprite - RowEnemy) == 0)
					&& (Math.abs(enemy.x - x) <= 55)) {
				y -= speedY;
				isZhuangqiang = true;
			}
		}
			break;
		case 2: {// left
			// Columns use (x + 50) / 60: x 100 is column 2, x 40 column 1.
			int ColSprite = (x + 50) / 60;// 角色所在的列
			int ColEnemy = (enemy.x + 50) / 60;// 怪物所在的列
			if (((ColSprite - ColEnemy) == 1 || (ColSprite - ColEnemy) == 0)
					&& (Math.abs(enemy.y - y) <= 55)) {
				x += speedX;
				isZhuangqiang = true;
			}
		}
			break;
		case 3: {// right
			int ColSprite = (x + 50) / 60;// 角色所在的列
			int ColEnemy = (enemy.x + 50) / 60;// 怪物所在的列
			if (((ColSprite - ColEnemy) == -1 || (ColSprite - ColEnemy) == 0)
					&& (Math.abs(enemy.y - y) <= 55)) {
				x -= speedX;
				isZhuangqiang = true;
			}
		}
			break;
		}
	}

	/*************************** 检测角色和敌人是否相碰 **********************************/
	public void CheckEnemy() {
		// Tests the sprite's 56 by 56 box at (x - 28, y - 56) against each enemy. A 511 enemy
		// explodes on contact, and any other overlap blocks the sprite through Diaotouyidong.
		Enemy enemy;
		for (int j = 0; j < GameEngine.enemys.size(); j++) {
			enemy = GameEngine.enemys.get(j);
			// Default enemy box {dx, dy, w, h} is {28, 56, 56, 56}, the same as the sprite's; 512,
			// 513 and 514 use 116 by 116 centred on the enemy position, 511 a narrow 16 by 27.
			int Enemyfanwei[] = { 28, 56, 56, 56 };// 怪物碰撞范围：x偏移, y偏移, 宽, 高
			if (enemy.type == 512 || enemy.type == 514) {
				Enemyfanwei = new int[] { 58, 58, 58 * 2, 58 * 2 };
			} else if (enemy.type == 513) {
				Enemyfanwei = new int[] { 58, 58, 58 * 2, 58 * 2 };
			} else if (enemy.type == 511) {// 自爆怪
				Enemyfanwei = new int[] { 8, 27, 8 * 2, 27 };
			}
			if (GameHit.hit2(x - 28, y - 56, 56, 56, enemy.x - Enemyfanwei[0],
					enemy.y - Enemyfanwei[1], Enemyfanwei[2],
					Enemyfanwei[3])) {
				
				// 自爆怪与角色相撞即爆炸
				if(enemy.type == 511 && enemy.curStatus != 19){
					// 9999 damage with is_beidong true; the status 19 test keeps it from
					// triggering again on later ticks.
					enemy.InjureEnemy(9999, 0, true,this);
					enemy.setStatus(19);
					SoundPlayerUtil.playSound(19);
					GameEngine.effect.addEffect(enemy.x, enemy.y,GameEffect.EFFECT_小人人倒下, MoveStatus);
					GameEngine.effect.addEffect(enemy.x, enemy.y,GameEffect.EFFECT_爆血浆);
				}else{
					Diaotouyidong(enemy);
				}
			}
		}
	}
	/*************************** 检测障碍物 **********************************/
	public void CheckBlock() {
		// Stops the sprite at blocking tiles and screen edges. Two probes sit 15 px inside the
		// leading edge and 2 px past it, and on a hit the blocked axis snaps to GameEngine.getXY
		// for the tile under (x, y - 30).
		int mapIndex = 0;
		int xy[] = new int[2];
		switch (MoveStatus) {
		case 0: // up
			
			// Up also stops once y is less than one tile height.
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) + 15, y
					- GameEngine.mapTile.tileHight - 2)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) - 15,
							y - GameEngine.mapTile.tileHight - 2)
					|| y < GameEngine.mapTile.tileHight) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				
				xy = GameEngine.getXY(mapIndex);
				y = xy[1];
				isZhuangqiang = true;
			}
			break;
		case 1: // down
			
			// Down also stops past SCREEN_HEIGHT, left below half a tile plus 10 px, and right
			// beyond SCREEN_WIDTH minus that margin.
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) + 15, y + 2)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) - 15,
							y + 2) || y > GameState.SCREEN_HEIGHT) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				y = xy[1];
				isZhuangqiang = true;
			}
			break;
		case 2: // left
			
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) - 2, y
					- GameEngine.mapTile.tileHight + 15)
					|| GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) - 2, y - 15)
					|| x < GameEngine.mapTile.tileWidth / 2 + 10) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				x = xy[0];
				isZhuangqiang = true;
			}
			break;
		case 3: // right
			
			if (GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) + 2, y
					- GameEngine.mapTile.tileHight + 15)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) + 2, y - 15)
					|| x > GameState.SCREEN_WIDTH - GameEngine.mapTile.tileWidth / 2 - 10) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				x = xy[0];
				isZhuangqiang = true;
			}
			break;
		}
	}


	/**
	 * 推动敌人
	 * @param e
	 */
	public void zhuangtuiEnemy(Enemy e){
		// Knocks the enemy back when isCanZhuangtuiEnemy holds: sets isJitui, calls Jituifangxiang
		// and gives it the opposite curstu and MoveStatus, so MoveStatus 0 gives curstu 63 and
		// MoveStatus 1. Status codes 62–72 in each case map the same way.
		if(isCanZhuangtuiEnemy){
			e.isJitui=true;
			e.Jituifangxiang(MoveStatus);

			switch (MoveStatus) {
			case 0:
			case 62:
			case 69:
				e.curstu=63;
				e.MoveStatus=1;
				break;
			case 1:
			case 64:
			case 70:
				e.curstu=61;
				e.MoveStatus=0;
				break;
			case 2:
			case 66:
			case 71:
				e.curstu=67;
				e.MoveStatus=3;
				break;
			case 3:
			case 68:
			case 72:
				e.curstu=65;
				e.MoveStatus=2;
				break;


			default:
				break;
			}
		}


	}

	/**
	 * 检测道具
	 */
	public void CheckItem(){ 

		// Applies at most one item per call: the first overlapping item not yet hit is used and
		// marked, then the loop stops.
		for(Item e : GameEngine.items){
			// Item box 40 by 40 just above (e.x, e.y); sprite box 58 by 58 just above the feet.
			if(GameHit.hit2(e.x-20, e.y-40, 40, 40, x-29, y-58, 58, 58)){//道具必须进入主角攻击碰撞区
				if(!e.isAlreadyHit){
					switch (e.type) {
					case 2500://履带坦克
					case 2510:
					case 2520:
					case 2530:
					case 2540:
						// Items 2500–2540 hide the sprite with alpha 0 and set is_变身ing; the
						// effect receives e.type - 1480.
						alpha=0;is_变身ing=true;
						// A charge in progress is fired at once and cleared.
						if(MyGameCanvas.engine.isXuli>0){//蓄力射击被打断
							FaZidan();
							MyGameCanvas.engine.isXuli=0;
						}
						MyGameCanvas.sound.playSound(2);
						//2500→1020，2510→1030 … 2540→1060
						GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,e.type-1480);
						break;
					case 2542://百变坦克
						// Starts the 变身神之坦克 sequence; a repeat pickup while it runs leaves its
						// timer alone.
						if(!is_变身神之坦克){
							is_变身神之坦克=true;

						}
						MyGameCanvas.sound.playSound(2);
						break;
					case 2550://定时
						GameEngine.isEatDingshi=true;
						MyGameCanvas.sound.playSound(4);
						break;
					case 2570://速度
						MyGameCanvas.sound.playSound(4);
						// Below level 4 each pickup raises both the sprite's level and the shared
						// one and saves the shared value through updateData.
						if(SpeedLv<4){
							e.isQianghua=true;
							SpeedLv++;
							MyGameCanvas.CurSpeedLv++;
							MyGameCanvas.me.updateData(1, "CurSpeedLv", ""+MyGameCanvas.CurSpeedLv);
							switch (SpeedLv) {
							case 0:
								speedX=init_speedX+lvdaiSpeed+peijianSpeed;
								speedY=init_speedY+lvdaiSpeed+peijianSpeed;
								break;
							// Floors here are the plain values 5, 6 and 7, not divided by BILI as
							// in initLv.
							case 1:if(speedX<5){
								speedX=5;
								speedY=5;
							}break;
							case 2:if(speedX<6){
								speedX=6;
								speedY=6;
								}break;
							case 3:if(speedX<7){
									speedX=7;
									speedY=7;
								}
								break;
							case 4:if(speedX<7){
								speedX=7;
								speedY=7;
							}
								isYinshen=true;
								YinshenTime=0;
								break;

							default:
								break;
							}

						}
						break;
					case 2580:
						MyGameCanvas.sound.playSound(4);
						// Heals a third of hp_max, capped: a 300 maximum heals 100.
						hp+=(hp_max/3);
						if(hp>=hp_max)hp=hp_max;
						GameEngine.effect.addEffect(x,y,GameEffect.Effect_持续加血,drawLevel+y+10,hp_max/3) ;
						break;
					case 2590:
						MyGameCanvas.sound.playSound(4);
						// Lives go up only while below 2.
						if(MyGameCanvas.CurLifeNum<2)MyGameCanvas.CurLifeNum++;
						GameEngine.effect.addEffect(x,y-30,GameEffect.EFFECT_加命,drawLevel+y+10);
						break;
					case 2600:
						MyGameCanvas.sound.playSound(4);
						break;
					case 2610:
						MyGameCanvas.sound.playSound(4);
						isYinshen=true;
						YinshenTime=0;
						break;
					case 2620:
						MyGameCanvas.sound.playSound(4);
						is_激光炮弹=true;
						break;	
									
					case 2630:
						MyGameCanvas.sound.playSound(5);
						break;
					case 2650://金币
						MyGameCanvas.sound.playSound(5);
						// Coins count double with engines 1190 and 1220.
						if(CurYinqing==1190||CurYinqing==1220)MyGameCanvas.Money+=e.MoneyNum*2;//特殊引擎效果 金币数目翻倍
						else
						MyGameCanvas.Money+=e.MoneyNum;
						break;
					case 2660://攻击力
						MyGameCanvas.sound.playSound(4);
						// Raises the attack level up to 4 and reapplies eatStar, which rebuilds
						// attack from the bases.
						if(AttackLv<4){
							e.isQianghua=true;
							AttackLv++;
							MyGameCanvas.CurAttackLv++;
							MyGameCanvas.me.updateData(1, "CurAttackLv", ""+MyGameCanvas.CurAttackLv);
							eatStar();
						}
						break;	
					case 2670:
						MyGameCanvas.sound.playSound(4);
						CitieTime=400;
						break;


					default:
						break;
					}

					// Marking the item and breaking ends the scan, so a second overlapping item
					// waits for the next tick.
					e.isAlreadyHit=true;
					break;
				}
			}
		}
	}
	/**
	 * Applies AttackLv: the trailing-bullet gap, bullet speed bonus, attack and cooling slot 0.
	 * YuanshiAtk rebuilds attack from the bases and the five rows, so earlier level multipliers do
	 * not stack.
	 */
	void eatStar(){
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		switch (AttackLv) {
		case 0:
			SecondJiange=0;ADDspeed=0;attack=YuanshiAtk;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
			break;
		case 1:
			SecondJiange=0;ADDspeed=6;attack=YuanshiAtk;
			// At BILI 1 with Attacksudu 12 the base cooling is 28; level 1 makes it 28*5/6 = 23.
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*5/6;
			break;
		case 2:
			// Levels 2 and up trade damage for the trailing bullet: an attack of 40 becomes 28 at
			// level 2 and 26 (13/20) at levels 3 and 4.
			SecondJiange=40;ADDspeed=0;attack=YuanshiAtk*7/10;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
			break;
		case 3:
			SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*13/14;
			break;
		case 4:
			SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
			// Level 4 also starts the orbiting guns with their timer at 0.
			is_浮游炮=true;
			Time_浮游炮=0;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*13/14;
			
			
			break;
			

		default:
			break;
		}
	}
	/**
	 * Forces attack level 4 on the sprite and the shared counter without calling updateData.
	 * Cooling uses 7/8, so a base of 28 gives 24, where eatStar's level 4 gives 28*13/14 = 26.
	 */
	public void ToMaxXingXing(){
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		AttackLv=4;
		MyGameCanvas.CurAttackLv=4;
		SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
		GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*7/8;
		is_浮游炮=true;
		Time_浮游炮=0;
	}
	/**
	 * Resets to attack level 0 and stops the guns; like ToMaxXingXing it does not call updateData.
	 */
	public void ToMinXingXing(){
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		AttackLv=0;
		MyGameCanvas.CurAttackLv=0;
		SecondJiange=0;ADDspeed=0;attack=YuanshiAtk;
		GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
		is_浮游炮=false;
		Time_浮游炮=0;
	}
	/**
	 * 换履带改变方法
	 * @param Lvdai
	 */
	public void ChangeLvdai(int Lvdai){

		// Sets the shared CurLvdai, the track tables, lvdaiSpeed and row 2. The speed takes effect
		// on the next initShuxing or initLv; an unlisted id changes CurLvdai but keeps the old
		// tables and row.
		if(CurLvdai!=Lvdai){//类型不同，就换
			CurLvdai=Lvdai;//备份
		}
		// For example 1040 adds 8 attack, 70 hp_max, 10 defend and 2 speed.
		switch (CurLvdai) {
		case 1000:
			motion_履带1=GameData.motion_Sprite_履带1_kind1;
			motion_履带2=GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed=0;
			if(is_临时){
				shuxing_临时[2][0]=0;
				shuxing_临时[2][1]=0;
				shuxing_临时[2][2]=0;
				shuxing_临时[2][3]=0;
				shuxing_临时[2][4]=0;
				shuxing_临时[2][5]=0;
				shuxing_临时[2][6]=0;
				shuxing_临时[2][7]=0;
				shuxing_临时[2][8]=0;
			}
			else{
				shuxing[2][0]=0;
				shuxing[2][1]=0;
				shuxing[2][2]=0;
				shuxing[2][3]=0;
				shuxing[2][4]=0;
				shuxing[2][5]=0;
				shuxing[2][6]=0;
				shuxing[2][7]=0;
				shuxing[2][8]=0;
			}
			break;
		case 1001:
			motion_履带1=GameData.motion_Sprite_履带1_kind1;
			motion_履带2=GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=2;
				shuxing_临时[2][1]=1;
				shuxing_临时[2][2]=2;
				shuxing_临时[2][3]=4;
				shuxing_临时[2][4]=1;
				shuxing_临时[2][5]=15;
				shuxing_临时[2][6]=0;
				shuxing_临时[2][7]=4;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=2;
				shuxing[2][1]=1;
				shuxing[2][2]=2;
				shuxing[2][3]=4;
				shuxing[2][4]=1;
				shuxing[2][5]=15;
				shuxing[2][6]=0;
				shuxing[2][7]=4;
				shuxing[2][8]=1;
			}
			break;
		case 1010:
			motion_履带1=GameData.motion_Sprite_履带1_闪避;
			motion_履带2=GameData.motion_Sprite_履带2_闪避;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=4;
				shuxing_临时[2][1]=2;
				shuxing_临时[2][2]=4;
				shuxing_临时[2][3]=6;
				shuxing_临时[2][4]=1;
				shuxing_临时[2][5]=25;
				shuxing_临时[2][6]=1;
				shuxing_临时[2][7]=10;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=4;
				shuxing[2][1]=2;
				shuxing[2][2]=4;
				shuxing[2][3]=6;
				shuxing[2][4]=1;
				shuxing[2][5]=25;
				shuxing[2][6]=1;
				shuxing[2][7]=10;
				shuxing[2][8]=1;
			}
			break;
		case 1020:
			motion_履带1=GameData.motion_Sprite_履带1_雷霆;
			motion_履带2=GameData.motion_Sprite_履带2_雷霆;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=6;
				shuxing_临时[2][1]=3;
				shuxing_临时[2][2]=6;
				shuxing_临时[2][3]=8;
				shuxing_临时[2][4]=2;
				shuxing_临时[2][5]=45;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=6;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=6;
				shuxing[2][1]=3;
				shuxing[2][2]=6;
				shuxing[2][3]=8;
				shuxing[2][4]=2;
				shuxing[2][5]=45;
				shuxing[2][6]=2;
				shuxing[2][7]=6;
				shuxing[2][8]=1;
			}
			break;
		case 1030:
			motion_履带1=GameData.motion_Sprite_履带1_雷火;
			motion_履带2=GameData.motion_Sprite_履带2_雷火;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=8;
				shuxing_临时[2][1]=4;
				shuxing_临时[2][2]=8;
				shuxing_临时[2][3]=10;
				shuxing_临时[2][4]=3;
				shuxing_临时[2][5]=55;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=8;
				shuxing_临时[2][8]=2;
			}
			else {
				shuxing[2][0]=8;
				shuxing[2][1]=4;
				shuxing[2][2]=8;
				shuxing[2][3]=10;
				shuxing[2][4]=3;
				shuxing[2][5]=55;
				shuxing[2][6]=2;
				shuxing[2][7]=8;
				shuxing[2][8]=2;
			}
			break;
		case 1040:
			motion_履带1=GameData.motion_Sprite_履带1_神;
			motion_履带2=GameData.motion_Sprite_履带2_神;
			lvdaiSpeed=2;
			if(is_临时){
				shuxing_临时[2][0]=8;
				shuxing_临时[2][1]=5;
				shuxing_临时[2][2]=8;
				shuxing_临时[2][3]=10;
				shuxing_临时[2][4]=3;
				shuxing_临时[2][5]=70;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=10;
				shuxing_临时[2][8]=2;
			}
			else {
				shuxing[2][0]=8;
				shuxing[2][1]=5;
				shuxing[2][2]=8;
				shuxing[2][3]=10;
				shuxing[2][4]=3;
				shuxing[2][5]=70;
				shuxing[2][6]=2;
				shuxing[2][7]=10;
				shuxing[2][8]=2;
			}
			break;

		default:
			break;
		}



	}
	

	
	
	/*
	 * 功能：换装甲
	 * */
	public void ChangeZhuangjia(int Zhuangjia) {
		// Sets the shared CurZhuangjia, the four body layer tables, isHuixue and row 3; 1090 and
		// 1100 set isHuixue and the others clear it. An unlisted id keeps the previous tables and
		// row.
		if(CurZhuangjia!=Zhuangjia) {
			CurZhuangjia=Zhuangjia;
		}
		
		switch(CurZhuangjia) { 
		case 1050: //黄色装甲，无属性加成
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台=GameData.motion_Sprite_炮台_黄;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=0;
				shuxing_临时[3][1]=0;
				shuxing_临时[3][2]=0;
				shuxing_临时[3][3]=0;
				shuxing_临时[3][4]=0;
				shuxing_临时[3][5]=0;
				shuxing_临时[3][6]=0;
				shuxing_临时[3][7]=0;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=0;
				shuxing[3][1]=0;
				shuxing[3][2]=0;
				shuxing[3][3]=0;
				shuxing[3][4]=0;
				shuxing[3][5]=0;
				shuxing[3][6]=0;
				shuxing[3][7]=0;
				shuxing[3][8]=0;
			}
			break;
		case 1060: //生命值增强了
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台=GameData.motion_Sprite_炮台_生命绿;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=2;
				shuxing_临时[3][1]=1;
				shuxing_临时[3][2]=1;
				shuxing_临时[3][3]=1;
				shuxing_临时[3][4]=1;
				shuxing_临时[3][5]=248;
				shuxing_临时[3][6]=1;
				shuxing_临时[3][7]=1;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=2;
				shuxing[3][1]=1;
				shuxing[3][2]=1;
				shuxing[3][3]=1;
				shuxing[3][4]=1;
				shuxing[3][5]=248;
				shuxing[3][6]=1;
				shuxing[3][7]=1;
				shuxing[3][8]=0;
			}
			break;
		case 1070: //防御增强
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台=GameData.motion_Sprite_炮台_防御白;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=6;
				shuxing_临时[3][1]=2;
				shuxing_临时[3][2]=2;
				shuxing_临时[3][3]=24;
				shuxing_临时[3][4]=2;
				shuxing_临时[3][5]=288;
				shuxing_临时[3][6]=2;
				shuxing_临时[3][7]=2;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=6;
				shuxing[3][1]=2;
				shuxing[3][2]=2;
				shuxing[3][3]=24;
				shuxing[3][4]=2;
				shuxing[3][5]=288;
				shuxing[3][6]=2;
				shuxing[3][7]=2;
				shuxing[3][8]=0;
			}
			break;
		case 1080: //攻击强大
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台=GameData.motion_Sprite_炮台_攻击红;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=40;
				shuxing_临时[3][1]=2;
				shuxing_临时[3][2]=2;
				shuxing_临时[3][3]=8;
				shuxing_临时[3][4]=2;
				shuxing_临时[3][5]=338;
				shuxing_临时[3][6]=3;
				shuxing_临时[3][7]=2;
				shuxing_临时[3][8]=1;
			}else {
				shuxing[3][0]=40;
				shuxing[3][1]=2;
				shuxing[3][2]=2;
				shuxing[3][3]=8;
				shuxing[3][4]=2;
				shuxing[3][5]=338;
				shuxing[3][6]=3;
				shuxing[3][7]=2;
				shuxing[3][8]=1;
			}
			break;
		case 1090: //回复生命值
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台=GameData.motion_Sprite_炮台_回血蓝;
			isHuixue=true;
			if(is_临时) {
				shuxing_临时[3][0]=10;
				shuxing_临时[3][1]=4;
				shuxing_临时[3][2]=4;
				shuxing_临时[3][3]=16;
				shuxing_临时[3][4]=3;
				shuxing_临时[3][5]=408;
				shuxing_临时[3][6]=12;
				shuxing_临时[3][7]=6;
				shuxing_临时[3][8]=1;
			}else {
				shuxing[3][0]=10;
				shuxing[3][1]=4;
				shuxing[3][2]=4;
				shuxing[3][3]=16;
				shuxing[3][4]=3;
				shuxing[3][5]=408;
				shuxing[3][6]=12;
				shuxing[3][7]=6;
				shuxing[3][8]=1;
			}
			break;
		case 1100: //打造神级装甲
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台=GameData.motion_Sprite_炮台_神;
			isHuixue=true;
			if(is_临时) {
				shuxing_临时[3][0]=40;
				shuxing_临时[3][1]=6;
				shuxing_临时[3][2]=5;
				shuxing_临时[3][3]=24;
				shuxing_临时[3][4]=3;
				shuxing_临时[3][5]=528;
				shuxing_临时[3][6]=12;
				shuxing_临时[3][7]=8;
				shuxing_临时[3][8]=2;
			}else {
				shuxing[3][0]=40;
				shuxing[3][1]=6;
				shuxing[3][2]=5;
				shuxing[3][3]=24;
				shuxing[3][4]=3;
				shuxing[3][5]=528;
				shuxing[3][6]=12;
				shuxing[3][7]=8;
				shuxing[3][8]=2;
			}
			break;
		}
	}
	

	
	/*
	 * 功能：换配件
	 * */
	public void ChangePeijian(int Peijian) {
		// Sets the shared CurPeijian, the four accessory flags, peijianSpeed and row 1. 1160 sets
		// all four flags; 1140 and 1160 add 1 speed and enable the flame and rings.
		if(CurPeijian!=Peijian) {
			CurPeijian=Peijian;
		}
		
		switch(CurPeijian) {
		case 1110: //无配件加成
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=0;
				shuxing_临时[1][1]=0;
				shuxing_临时[1][2]=0;
				shuxing_临时[1][3]=0;
				shuxing_临时[1][4]=0;
				shuxing_临时[1][5]=0;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=0;
				shuxing_临时[1][8]=0;
			}else {
				shuxing[1][0]=0;
				shuxing[1][1]=0;
				shuxing[1][2]=0;
				shuxing[1][3]=0;
				shuxing[1][4]=0;
				shuxing[1][5]=0;
				shuxing[1][6]=0;
				shuxing[1][7]=0;
				shuxing[1][8]=0;
			}
			break;
		case 1120: //攻速增幅
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=true;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=4;
				shuxing_临时[1][1]=4;
				shuxing_临时[1][2]=4;
				shuxing_临时[1][3]=1;
				shuxing_临时[1][4]=2;
				shuxing_临时[1][5]=20;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=1;
				shuxing_临时[1][8]=5;
			}else {
				shuxing[1][0]=4;
				shuxing[1][1]=4;
				shuxing[1][2]=4;
				shuxing[1][3]=1;
				shuxing[1][4]=2;
				shuxing[1][5]=20;
				shuxing[1][6]=0;
				shuxing[1][7]=1;
				shuxing[1][8]=5;
			}
			break;
		case 1130: //暴击伤害增幅
			isEquip_peijian_尾翼_暴击伤害增幅=true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=12;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=20;
				shuxing_临时[1][3]=1;
				shuxing_临时[1][4]=4;
				shuxing_临时[1][5]=40;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=2;
				shuxing_临时[1][8]=2;
			}else {
				shuxing[1][0]=12;
				shuxing[1][1]=20;
				shuxing[1][2]=20;
				shuxing[1][3]=1;
				shuxing[1][4]=4;
				shuxing[1][5]=40;
				shuxing[1][6]=0;
				shuxing[1][7]=2;
				shuxing[1][8]=2;
			}
			break;
		case 1140: //速度增幅
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=true;
			peijianSpeed=1;
			if(is_临时) {
				shuxing_临时[1][0]=18;
				shuxing_临时[1][1]=12;
				shuxing_临时[1][2]=6;
				shuxing_临时[1][3]=2;
				shuxing_临时[1][4]=8;
				shuxing_临时[1][5]=60;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=4;
				shuxing_临时[1][8]=3;
			}else {
				shuxing[1][0]=18;
				shuxing[1][1]=12;
				shuxing[1][2]=6;
				shuxing[1][3]=2;
				shuxing[1][4]=8;
				shuxing[1][5]=60;
				shuxing[1][6]=0;
				shuxing[1][7]=4;
				shuxing[1][8]=3;
			}
			break;
		case 1150: //命中增幅
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=true;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=14;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=12;
				shuxing_临时[1][3]=3;
				shuxing_临时[1][4]=18;
				shuxing_临时[1][5]=80;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=4;
				shuxing_临时[1][8]=4;
			}else {
				shuxing[1][0]=14;
				shuxing[1][1]=20;
				shuxing[1][2]=12;
				shuxing[1][3]=3;
				shuxing[1][4]=18;
				shuxing[1][5]=80;
				shuxing[1][6]=0;
				shuxing[1][7]=4;
				shuxing[1][8]=4;
			}
			break;
		case 1160: //全部增幅
			isEquip_peijian_尾翼_暴击伤害增幅=true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=true;
			isEquip_peijian_炮台上的命中_命中增幅=true;
			isEquip_peijian_圈圈_速度增幅=true;
			peijianSpeed=1;
			if(is_临时) {
				shuxing_临时[1][0]=28;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=20;
				shuxing_临时[1][3]=5;
				shuxing_临时[1][4]=18;
				shuxing_临时[1][5]=100;
				shuxing_临时[1][6]=1;
				shuxing_临时[1][7]=5;
				shuxing_临时[1][8]=5;
			}else {
				shuxing[1][0]=28;
				shuxing[1][1]=20;
				shuxing[1][2]=20;
				shuxing[1][3]=5;
				shuxing[1][4]=18;
				shuxing[1][5]=100;
				shuxing[1][6]=1;
				shuxing[1][7]=5;
				shuxing[1][8]=5;
			}
			break;
		}
	}
	


    public void ChangeYinqing(int Yinqing) {
        // Sets the shared CurYinqing, is_吸收伤害, the length of cooling slot 4 and row 4. Ids 1180,
        // 1200 and 1220 leave isCanZhuangtuiEnemy as it was.
        if (Sprite.CurYinqing!=Yinqing) {
            Sprite.CurYinqing=Yinqing;
        }
        switch (Sprite.CurYinqing) {
        case 1165:
            is_吸收伤害=false;
            isCanZhuangtuiEnemy=false;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                shuxing_临时[4][0]=0;shuxing_临时[4][1]=0;shuxing_临时[4][2]=0;shuxing_临时[4][3]=0;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=0;shuxing_临时[4][6]=0;shuxing_临时[4][7]=0;shuxing_临时[4][8]=0;
            } else {
                shuxing[4][0]=0;shuxing[4][1]=0;shuxing[4][2]=0;shuxing[4][3]=0;	shuxing[4][4]=0;shuxing[4][5]=0;shuxing[4][6]=0;shuxing[4][7]=0;shuxing[4][8]=0;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1170:
            is_吸收伤害=true;
            isCanZhuangtuiEnemy=false;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                shuxing_临时[4][0]=5;shuxing_临时[4][1]=0;shuxing_临时[4][2]=2;shuxing_临时[4][3]=1;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=15;shuxing_临时[4][6]=1;shuxing_临时[4][7]=2;shuxing_临时[4][8]=1;
            } else {
                shuxing[4][0]=5;shuxing[4][1]=0;shuxing[4][2]=2;shuxing[4][3]=1;	shuxing[4][4]=0;shuxing[4][5]=15;shuxing[4][6]=1;shuxing[4][7]=2;shuxing[4][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1180:
            is_吸收伤害=false;
            // 1180 and 1220 shorten slot 4 to 3/5, so an XuLiTime of 100 gives 60; runXuli and
            // drawXuli also speed up the charge for these two.
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime*3/5;
            if (is_临时) {
                shuxing_临时[4][0]=9;shuxing_临时[4][1]=0;shuxing_临时[4][2]=4;shuxing_临时[4][3]=2;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=35;shuxing_临时[4][6]=2;shuxing_临时[4][7]=4;shuxing_临时[4][8]=1;
            } else {
                shuxing[4][0]=9;shuxing[4][1]=0;shuxing[4][2]=4;shuxing[4][3]=2;	shuxing[4][4]=0;shuxing[4][5]=35;shuxing[4][6]=2;shuxing[4][7]=4;shuxing[4][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1190:
            is_吸收伤害=false;
            isCanZhuangtuiEnemy=false;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                // 1190 subtracts stats, attack -11 and hp_max -55, and CheckItem pairs it with
                // doubled coins.
                shuxing_临时[4][0]=-11;shuxing_临时[4][1]=0;shuxing_临时[4][2]=-8;shuxing_临时[4][3]=-3;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=-55;shuxing_临时[4][6]=0;shuxing_临时[4][7]=-5;shuxing_临时[4][8]=-2;
            } else {
                shuxing[4][0]=-11;shuxing[4][1]=0;shuxing[4][2]=-8;shuxing[4][3]=-3;	shuxing[4][4]=0;shuxing[4][5]=-55;shuxing[4][6]=0;shuxing[4][7]=-5;shuxing[4][8]=-2;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1200:
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            is_吸收伤害=false;
            if (is_临时) {
                shuxing_临时[4][0]=25;shuxing_临时[4][1]=2;shuxing_临时[4][2]=12;shuxing_临时[4][3]=4;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=75;shuxing_临时[4][6]=4;shuxing_临时[4][7]=8;shuxing_临时[4][8]=2;
            } else {
                shuxing[4][0]=25;shuxing[4][1]=2;shuxing[4][2]=12;shuxing[4][3]=4;	shuxing[4][4]=0;shuxing[4][5]=75;shuxing[4][6]=4;shuxing[4][7]=8;shuxing[4][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1220:
            is_吸收伤害=true;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime*3/5;
            if (is_临时) {
                shuxing_临时[4][0]=35;shuxing_临时[4][1]=4;shuxing_临时[4][2]=18;shuxing_临时[4][3]=6;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=100;shuxing_临时[4][6]=6;shuxing_临时[4][7]=10;shuxing_临时[4][8]=2;
            } else {
                shuxing[4][0]=35;shuxing[4][1]=4;shuxing[4][2]=18;shuxing[4][3]=6;	shuxing[4][4]=0;shuxing[4][5]=100;shuxing[4][6]=6;shuxing[4][7]=10;shuxing[4][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        default:
            break;
        }

    }



    /*
     * 功率/动力 范围增幅 攻击增幅 冷却/频率 吸血 爆率 暴伤 爆率增幅 暴伤增幅
     */
    public void ChangePaoguan(int Paoguan) {
        // Sets the shared CurPaoguan, the barrel table and row 0. FaZidan picks bullets from this
        // id, and runXuli doubles the charge bonus for 1270.
        if (Sprite.CurPaoguan!=Paoguan) {
            Sprite.CurPaoguan=Paoguan;
        }
        switch (Sprite.CurPaoguan) {
        case 1220:	// 当型号为这一项时
            motion_炮管=GameData.motion_Sprite_炮管_单管;
            if (is_临时) {
                shuxing_临时[0][0]=0;shuxing_临时[0][1]=0;shuxing_临时[0][2]=0;shuxing_临时[0][3]=0;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=0;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=0;
            } else {
                shuxing[0][0]=0;shuxing[0][1]=0;shuxing[0][2]=0;shuxing[0][3]=0;	shuxing[0][4]=0;shuxing[0][5]=0;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=0;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1230:
            motion_炮管=GameData.motion_Sprite_炮管_单管;
            if (is_临时) {
                shuxing_临时[0][0]=15;shuxing_临时[0][1]=0;shuxing_临时[0][2]=4;shuxing_临时[0][3]=1;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=10;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=15;shuxing[0][1]=0;shuxing[0][2]=4;shuxing[0][3]=1;	shuxing[0][4]=0;shuxing[0][5]=10;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1240:
            motion_炮管=GameData.motion_Sprite_炮管_大口径单管;
            if (is_临时) {
                shuxing_临时[0][0]=60;shuxing_临时[0][1]=1;shuxing_临时[0][2]=6;shuxing_临时[0][3]=1;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=20;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=60;shuxing[0][1]=1;shuxing[0][2]=6;shuxing[0][3]=1;	shuxing[0][4]=0;shuxing[0][5]=20;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1250:
            motion_炮管=GameData.motion_Sprite_炮管_双管;
            if (is_临时) {
                shuxing_临时[0][0]=108;shuxing_临时[0][1]=2;shuxing_临时[0][2]=8;shuxing_临时[0][3]=2;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=30;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=108;shuxing[0][1]=2;shuxing[0][2]=8;shuxing[0][3]=2;	shuxing[0][4]=0;shuxing[0][5]=30;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1260:
            motion_炮管=GameData.motion_Sprite_炮管_回血双管;
            if (is_临时) {
                shuxing_临时[0][0]=154;shuxing_临时[0][1]=4;shuxing_临时[0][2]=10;shuxing_临时[0][3]=3;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=40;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=2;
            } else {
                shuxing[0][0]=154;shuxing[0][1]=4;shuxing[0][2]=10;shuxing[0][3]=3;	shuxing[0][4]=0;shuxing[0][5]=40;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        // 1270 gives the largest row: attack +218, hp_max +60, Attacksudu +3.
        case 1270:
            motion_炮管=GameData.motion_Sprite_炮管_神;
            if (is_临时) {
                shuxing_临时[0][0]=218;shuxing_临时[0][1]=10;shuxing_临时[0][2]=12;shuxing_临时[0][3]=6;	shuxing_临时[0][4]=1;shuxing_临时[0][5]=60;shuxing_临时[0][6]=1;shuxing_临时[0][7]=1;shuxing_临时[0][8]=3;
            } else {
                shuxing[0][0]=218;shuxing[0][1]=10;shuxing[0][2]=12;shuxing[0][3]=6;	shuxing[0][4]=1;shuxing[0][5]=60;shuxing[0][6]=1;shuxing[0][7]=1;shuxing[0][8]=3;	//这里的等级，属性如何读取录入？
            }
            break;
        default:
            break;
        }

    }



    @Override
    public void run() {
        // One tick. runSnowJiansu runs before move so the slowdown applies to this step, and
        // getBox after move so the hit boxes use the new frame.
        runTime++;
        ExistTime++;
        runSnowJiansu();
        move();
        getBox();
        runXuli();
        runChuanci();
        runYinshen();
        runJiasuPeijian();
        runBianshen();
        runBianshen神之坦克();
        runJianShang();
        runWudi();
        runjiaguangpaodan();
        runFanxiang();
        runjiansu();
        // Outside the win screen, teach steps 452–999 of mission 1 return here, skipping the guns'
        // timer and everything after it: hurt flash, regeneration, tile effects, swap animation,
        // cooling and magnet.
        if( MyGameCanvas.gameStatus!=GameState.ST_WIN){
            if (MyGameCanvas.CurMission==1
                    && MyGameCanvas.TeachStep>=452 && MyGameCanvas.TeachStep<1000) {
                return;
            }
            runFuyoupao();
        }
        runHurtBianse();
        runHuixue();
        runShandianDimian();
        runYanjiang();
        runHuanzhuang();
        runHuoyanGongjiJiange();
        runCitie();
    }

    void runXuli() {
        // While charging, it sets the engine's full charge length, 160*BILI or 2/3 of that with
        // engines 1180 and 1220, and adds a share of attack in proportion to the charge so far.
        if (MyGameCanvas.engine.isXuli>0) {
            if (Sprite.CurYinqing==1180 || Sprite.CurYinqing==1220) {//蓝色动力和串刺加速
                MyGameCanvas.engine.TotalXuliTiaoTime=(int)(160*MyScreen.BILI)*2/3;
            } else {
                MyGameCanvas.engine.TotalXuliTiaoTime=(int)(160*MyScreen.BILI);
            }
            // attack 100 with XuliTiaoTime 80 of 160 gives 100 + 100*1*80/160 = 150, and barrel
            // 1270 doubles the bonus for 200. The integer math runs left to right.
            CurAtk=attack+attack*(CurPaoguan==1270?2:1)*MyGameCanvas.engine.XuliTiaoTime/MyGameCanvas.engine.TotalXuliTiaoTime;
        }else {
            CurAtk=attack;
        }
    }

    void runChuanci() {
        // Clears isChuancied after TotalChuanciTime ticks so the next piercing hit shows its
        // effect again.
        if (isChuancied) {
            ChuanciTime++;
            if (ChuanciTime>=TotalChuanciTime) {
                isChuancied=false;
                ChuanciTime=0;
            }
        }
    }

    void runYinshen() {
        // No invisibility during the first 10 ticks of existence.
        if (ExistTime<=10) {
            isYinshen=false;YinshenTime=0;
        }
        if (isYinshen) {
            alpha=50;
            YinshenTime++;
            // From 200*BILI ticks alpha switches between 255 and 50 every 2 ticks until
            // TotalTinshentime.
            if (YinshenTime>=(int)(200*MyScreen.BILI)) {
                if (YinshenTime/2%2==0) {
                    alpha=255;
                }else if (YinshenTime/2%2==1) {
                    alpha=50;
                }
            }
            // Below speed level 4, entering 62, 64, 66 or 68 ends invisibility at once.
            if (SpeedLv<4) {
                if (curStatus==62 || curStatus==64
                        || curStatus==66 || curStatus==68) {
                    YinshenTime=0;isYinshen=false;alpha=255;
                }
            }
            if (YinshenTime>=TotalTinshentime) {
                YinshenTime=0;isYinshen=false;alpha=255;
            }
        }
    }

    void runJiasuPeijian() {
        // Adds a JiasuGuangquan every 4*BILI ticks while MoveStatus is 0–3 and the sprite is not
        // stopped; in the shop a second stream with direction 3 comes every 5*BILI ticks.
        if (isEquip_peijian_圈圈_速度增幅 && !isZhuangqiang) {
            quanquanTime++;
            switch (MoveStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (quanquanTime%(int)(4*MyScreen.BILI)==0) {//每多少事件运行增幅
                    GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,MoveStatus));
                }
                break;

            }
            if (MyGameCanvas.gameStatus==GameState.ST_SHOP) {
                if (quanquanTime%(int)(5*MyScreen.BILI)==0) {
                    GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,3));
                }
            }
        }
    }

    void runBianshen() {
        // Counts the 变身; during its last 15 ticks the type alternates between lastStatus and 1000
        // each tick, then settles on 1000.
        if (is_变身) {
            Time_变身++;
            if (MyGameCanvas.CurMission==0) {
                TotalTime_变身=9999999;
            }
            if (Time_变身>=TotalTime_变身-15) {
                if (Time_变身%2==0) {
                    setType(lastStatus);
                }else if (Time_变身%2==1) {
                    setType(1000);
                }
            }
            if (Time_变身>=TotalTime_变身) {
                Time_变身=0;
                is_变身=false;
                setType(1000);
            }
        }
    }

    void runBianshen神之坦克() {
        // After 480*BILI ticks it restores type 1000 and the engine's Last* gear saved by
        // draw变身神之坦克, then recomputes stats, which also refills hp.
        if (is_变身神之坦克) {
            Time_变身神之坦克++;
            if (Time_变身神之坦克>=(int)(480*MyScreen.BILI)) {
                is_变身神之坦克=false;
                Time_变身神之坦克=0;
                setType(1000);
                ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
                ChangeLvdai(MyGameCanvas.engine.LastLvdai);
                ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
                ChangePeijian(MyGameCanvas.engine.LastPeijian);
                ChangeYinqing(MyGameCanvas.engine.LastYinqing);
                initShuxing();
            }
        }
    }

    void runJianShang() {
        // Advances the timer drawJianShang uses for frames; the flag drops at 90000000 ticks.
        if (is_吸收伤害) {
            Time_吸收伤害++;
            if (Time_吸收伤害>=90000000) {
                Time_吸收伤害=0;
                is_吸收伤害=false;
            }
        }
    }

    void runWudi() {
        if (is_无敌) {
            // Duration by MyGameCanvas.ItemLv[2]: 120, 160, 240, 360 or 520 times BILI; other
            // levels keep the current TotalTime_无敌.
            switch (MyGameCanvas.ItemLv[2]) {
            case 1:TotalTime_无敌=(int)(120*MyScreen.BILI);break;
            case 2:TotalTime_无敌=(int)(160*MyScreen.BILI);break;
            case 3:TotalTime_无敌=(int)(240*MyScreen.BILI);break;
            case 4:TotalTime_无敌=(int)(360*MyScreen.BILI);break;
            case 5:TotalTime_无敌=(int)(520*MyScreen.BILI);break;
            }
            Time_无敌++;
            if (Time_无敌>=TotalTime_无敌) {
                Time_无敌=0;
                is_无敌=false;
            }
        }
    }

    void runjiaguangpaodan() {
        // One-shot: spawns a single 999-damage bullet, id 2150–2180 by facing, and clears the flag
        // in the same tick.
        if (is_激光炮弹) {
            switch (curStatus) {
            case 61:case 62:
                GameEngine.bullets.add(new Bullet(x, y-110, 2150, 999, false, 62, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 63:case 64:
                GameEngine.bullets.add(new Bullet(x, y+90, 2160, 999, false, 64, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 65:case 66:
                GameEngine.bullets.add(new Bullet(x, y, 2170, 999, false, 66, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 67:case 68:
                GameEngine.bullets.add(new Bullet(x, y, 2180, 999, false, 68, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            }
            is_激光炮弹=false;
        }
    }

    void runFanxiang() {
        // Ends the effect after 200*BILI ticks.
        if (isfanxiang) {
            FanxiangTime++;
            if (FanxiangTime>=(int)(200*MyScreen.BILI)) {
                FanxiangTime=0;
                isfanxiang=false;
            }
        }
    }

    void runjiansu() {
        // Takes 2 off speedX and speedY on tick 2, adds 2 back at 120*BILI ticks and then clears.
        if (isJiansu) {
            JiansuTime++;
            if (JiansuTime==2) {
                speedX-=2;speedY-=2;
            }
            if (JiansuTime>=(int)(120*MyScreen.BILI)) {
                speedX+=2;speedY+=2;
                JiansuTime=0;
                isJiansu=false;
            }
        }
    }

    void runFuyoupao() {
        // Advances the guns' timer that drawFuyoupao uses for frames and volleys.
        if (is_浮游炮) {
            Time_浮游炮++;
            if (Time_浮游炮>=90000000) {
                Time_浮游炮=0;
                is_浮游炮=false;
            }
        }
    }

    void runHuixue() {
        // Adds huifuli on ticks where huixueTime modulo 20*BILI is 1, ticks 1, 21, 41 at BILI 1,
        // capped at hp_max.
        huixueTime++;
        if (huixueTime%(int)(20*MyScreen.BILI)==1) {
            hp+=huifuli;
            if (hp>=hp_max) {
                hp=hp_max;
            }
        }
    }



    void runHurtBianse() {
        // Trace at BILI 1: tick 1 saves the colour; ticks 1–2 keep it, 3–5 use the tint, 6–8
        // restore it, and tick 9 ends the flash on the saved colour.
        if (isHurtbianse) {
            if (HurtbianseTime == 0) {
                Lastyanse = color;
            }
            HurtbianseTime++;
            if (HurtbianseTime / ((int) (3 * MyScreen.BILI)) % 2 == 1) {
                color = 0xffffa14e;
            } else if (HurtbianseTime / ((int) (3 * MyScreen.BILI)) % 2 == 0) {
                color = Lastyanse;
            }

            if (HurtbianseTime >= (int) (9 * MyScreen.BILI)) {
                color = Lastyanse;
                isHurtbianse = false;
                HurtbianseTime = 0;
            }
        }
    }


    void runShandianDimian() {
        // On a prop-62 tile during play with tracks other than 1020, 1030 and 1040, the value
        // becomes 49 on the first tick, when the warning effect is added, and is held at 50 after;
        // leaving the tile resets it to 0.
        if (MyGameCanvas.gameStatus == GameState.ST_STARTLOAD)
            return;
        if (GameEngine.mapTile.propData == null)
            return;
        if (GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y - 30)] == 62
                && MyGameCanvas.gameStatus == GameState.ST_PLAY
                && CurLvdai != 1020
                && CurLvdai != 1030
                && CurLvdai != 1040
        ) {
            InShandianTime += 49;
            if (InShandianTime == 49) {
                GameEngine.effect.addEffect(x, y - 60,
                        GameEffect.EFFECT_弱化攻击字, drawLevel + y + 210);
            }
            if (InShandianTime >= 50) {
                InShandianTime = 50;
            }
        } else {
            InShandianTime = 0;
        }
    }

    void runYanjiang() {
        // Counts ticks on a prop-61 tile unless the tracks are 1030 or 1040, and resets to 0 off
        // it; drawYanjiangBaozha turns the count into small effects.
        if (MyGameCanvas.gameStatus == GameState.ST_STARTLOAD)
            return;
        if (GameEngine.mapTile.propData == null)
            return;
        if (GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y - 30)] == 61
                && MyGameCanvas.gameStatus == GameState.ST_PLAY
                && CurLvdai != 1030
                && CurLvdai != 1040
        ) {
            InYanjiangTime += 1;
        } else {
            InYanjiangTime = 0;
        }
    }


    /**
     * 循环处理换装
     */
    void runHuanzhuang() {
        // Barrel phase: X grows by 20 up to 90 and the alpha delta drops by 40 down to -255. Once
        // at -255 the phase steps each tick, and at 3 it jumps to 101 and calls intiEquip. From 1
        // that takes 8 ticks: -40 through -240, then -255 twice.
        if (Is_换装 >= 1 && Is_换装 <= 100) {
            Paoguan_换装_X += 20;
            Paoguan_换装_Alpha -= 40;
            if (Paoguan_换装_X >= 90) {
                Paoguan_换装_X = 90;
            }
            if (Paoguan_换装_Alpha <= -255) {
                Paoguan_换装_Alpha = -255;
            }
            if (Paoguan_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 3) {
                    Is_换装 = 101;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 101 && Is_换装 <= 200) {
            // Return phase: X falls by 20 from 90 and alpha rises by 60; at 70, 50, 30, 10, -10
            // the fifth tick resets everything to 0.
            Paoguan_换装_X -= 20;
            Paoguan_换装_Alpha += 60;
            if (Paoguan_换装_Alpha >= 0) {
                Paoguan_换装_Alpha = 0;
            }
            if (Paoguan_换装_X <= 0) {
                Is_换装 = 0;
                Paoguan_换装_Alpha = 0;
                Paoguan_换装_X = 0;
            }
        } else if (Is_换装 >= 201 && Is_换装 <= 300) {
            // Same steps for the tracks, jumping from 203 to 301.
            Lvdai_换装_X += 20;
            Lvdai_换装_Alpha -= 40;
            if (Lvdai_换装_X >= 90) {
                Lvdai_换装_X = 90;
            }
            if (Lvdai_换装_Alpha <= -255) {
                Lvdai_换装_Alpha = -255;
            }
            if (Lvdai_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 203) {
                    Is_换装 = 301;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 301 && Is_换装 <= 400) {
            Lvdai_换装_X -= 20;
            Lvdai_换装_Alpha += 60;
            if (Lvdai_换装_Alpha >= 0) {
                Lvdai_换装_Alpha = 0;
            }
            if (Lvdai_换装_X <= 0) {
                Is_换装 = 0;
                Lvdai_换装_Alpha = 0;
                Lvdai_换装_X = 0;
            }
        } else if (Is_换装 >= 401 && Is_换装 <= 500) {
            // The accessory slides left instead, down to -90, and comes back rightward in the next
            // phase.
            Peijian_换装_X -= 20;
            Peijian_换装_Alpha -= 40;
            if (Peijian_换装_X <= -90) {
                Peijian_换装_X = -90;
            }
            if (Peijian_换装_Alpha <= -255) {
                Peijian_换装_Alpha = -255;
            }
            if (Peijian_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 403) {
                    Is_换装 = 501;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 501 && Is_换装 <= 600) {
            Peijian_换装_X += 20;
            Peijian_换装_Alpha += 60;
            if (Peijian_换装_Alpha >= 0) {
                Peijian_换装_Alpha = 0;
            }
            if (Peijian_换装_X >= 0) {
                Is_换装 = 0;
                Peijian_换装_Alpha = 0;
                Peijian_换装_X = 0;
            }
        }
    }

    /**
     * 初始化装备显示，不显示
     */
    public void init_换装() {
        // Clears the swap phase and every offset, so a swap in progress stops at once.
        Is_换装 = 0;
        Paoguan_换装_X = 0;
        Paoguan_换装_Alpha = 0;
        Lvdai_换装_X = 0;
        Lvdai_换装_Alpha = 0;
        Peijian_换装_X = 0;
        Peijian_换装_Alpha = 0;
    }

    /**
     * 根据攻击速度设置攻击冷却时间
     */
    void runHuoyanGongjiJiange() {
        // Sets cooling slot 0 on every tick run() reaches it, after eatStar and initShuxing have
        // written it. Type 1060 gets twice the normal length: Attacksudu 12 at BILI 1 gives 28*6/3
        // = 56.
        if (type == 1060) {
            GameState.TotalCoolingTime[0] = (40 - Attacksudu)
                    * (int) (6 * MyScreen.BILI) / 3;
        } else {
            GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
        }
    }

    /**
     * 磁铁持续时间内，吸附附近的道具
     */
    void runCitie() {
        // Counts CitieTime down and marks unhit coins (2650) within 180 px as isBeixi, measuring
        // from (x, y - 30) to (item.x, item.y - 20).
        if (CitieTime > 0) {
            CitieTime--;
        } else {
            return;
        }
        Item item;
        for (int i = 0; i < GameEngine.items.size(); i++) {
            item = GameEngine.items.get(i);
            if (item.type == 2650) {
                if (M3DMath.GetDistance(x, y - 30, item.x, item.y - 20) <= 6 * 30
                        && item.isAlreadyHit == false) {
                    item.isBeixi = true;
                }

            }
        }
    }

    /**
     * 随机值不超过几率时返回1，否则返回0
     */
    int ZeroOrOne(int ran, int gailv) {
        // With gailv 90, a roll of 90 returns 1 and a roll of 91 returns 0.
        return (ran) <= (gailv) ? 1 : 0;
    }

    /**
     * 受到攻击，计算并扣除伤害
     */
    public void InjureSprite(int attack, int hurtIndex, boolean is_beidong, GameInterface attacker) {
        // Ignores hits while injureTime is above 0, in status 19 or 8, or with hp already 0 or
        // less.
        if (injureTime > 0) {
            return;
        }
        if (curStatus == 19 || curStatus == 8) {
            return;
        }
        if (hp <= 0) {
            return;
        }
        // With no attacker, damage is attack ±20%: 50 gives GameRandom.result between 40 and 60.
        // With one it is hit × a²/(defend+a) × (1 + double_attack/100 × crit) × (1 − dodge), each
        // roll through ZeroOrOne: attack 50, defend 10 gives 41, or 62 on a crit with
        // double_attack 50.
        int shanghai = 0;
        if (attacker == null) {
            int r = (attack / 5);// 上下浮动20%
            shanghai = GameRandom.result((attack - r), (attack + r));

        } else {
            // 命中、暴击、闪避
            shanghai = (int) (ZeroOrOne(GameRandom.result(100), attacker.mingzhonglv)
                    * (((float) attack) * attack / (defend + attack)
                    + ((float) attack) * attack / (defend + attack)
                    * attacker.double_attack / 100.0F
                    * ZeroOrOne(GameRandom.result(100), attacker.double_attack_gailv))
                    * (1 - ZeroOrOne(GameRandom.result(100), shanbilv)));
        }
        // is_吸收伤害 cuts damage to 4/5, so 62 becomes 49.
        if (is_吸收伤害) {
            shanghai = (shanghai * 4) / 5;
        }
        if (injureTime <= 0) {
            if (is_无敌) {
                shanghai = 0;
            }
            // Invincible sprites and those under 60 ticks old take 0 and show MISS.
            if (ExistTime <= 60) {
                shanghai = 0;
            }
            hp -= shanghai;

            // Zero shows MISS; otherwise the popup compares damage with (1 - defend/100) * attack,
            // and because defend/100 is integer division, any defend under 100 makes that limit
            // attack itself.
            if (shanghai <= 0) {
                shanghai = 0;
                GameEngine.effect.addEffect(x, y - 30,
                        GameEffect.EFFECT_MISS, drawLevel + y + 10);
            } else if (shanghai <= ((1 - (defend / 100)) * attack)
                    && shanghai > 0) {
                GameEngine.effect.addEffect(x, y - 30,
                        GameEffect.EFFECT_普通掉血量, drawLevel + y + 10,
                        shanghai);

            } else if (shanghai > ((1 - (defend / 100)) * attack)) {
                GameEngine.effect.addEffect(x, y - 30,
                        GameEffect.EFFECT_暴击掉血量, drawLevel + y + 10,
                        shanghai);
            }
            if (shanghai > 0)
                isHurtbianse = true;
            // Death resets and saves the shared speed and attack levels, adds the explosion, sets
            // status 19 and counts the death.
            if (hp <= 0) {
                SoundPlayerUtil.playSound(20);
                MyGameCanvas.CurSpeedLv = 0;
                MyGameCanvas.CurAttackLv = 0;
                MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv + "");
                MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv + "");
                // A type 1010 sprite also clears propData under itself.
                if (type == 1010) {
                    int mapindex = GameEngine.mapTile.getMapIndex(x, y - 30);
                    GameEngine.mapTile.propData[mapindex] = -1;
                }
                // Extra effects by attacker type when the hit is not passive; 2230, 2330, 2290 and
                // 2400 show theirs once per isChuancied window.
                if (!is_beidong) {
                    // 按攻击者类型播放特效
                    switch (attacker.type) {
                        case 511:
                        case 2280:
                        case 2331:
                        case 2332:
                            GameEngine.effect.addEffect(x, y - 30,
                                    GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            break;
                        case 2230:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
                            }
                            break;
                        case 2210:
                        case 2220:
                        case 2200:
                        case 2260:
                        case 2240:
                        case 2270:
                        case 2350:
                        case 2301:
                        case 2302:
                        case 2303:
                        case 2343:
                        case 2345:
                        case 2340:
                        case 2341:
                        case 2344:
                        case 2310:
                        case 2320:
                        case 2361:
                        case 2362:
                        case 2380:
                        case 2420:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            break;
                        case 2410:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_紫子弹攻击特效, drawLevel + 10);
                            break;
                        case 2330:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        GameEffect.EFFECT_绿子弹攻击特效, drawLevel + 10);
                            }
                            break;
                        case 2250:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_地雷爆炸, drawLevel + y + 10);
                            break;
                        case 2400:
                        case 2290:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            }
                            break;
                        case 2390:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + 10);
                            break;
                        case 2430:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_红子弹攻击特效, drawLevel + 10);
                            break;
                    }
                }
                GameEngine.effect.addEffect(x, y - 30,
                        GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
                this.setStatus(19);
                MyGameCanvas.SpriteDeadNum++;
            } else {
                // Surviving hits use a similar table, mostly the plain effect at the attacker's
                // position.
                if (!is_beidong) {// 被动技
                    switch (attacker.type) {
                        case 2230:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            }
                            break;
                        case 511:
                        case 2280:
                        case 2331:
                        case 2332:
                            GameEngine.effect.addEffect(x, y - 30,
                                    GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            break;
                        case 2210:
                        case 2220:
                        case 2200:
                        case 2260:
                        case 2240:
                        case 2270:
                        case 2350:
                        case 2301:
                        case 2302:
                        case 2303:
                        case 2343:
                        case 2345:
                        case 2340:
                        case 2341:
                        case 2344:
                        case 2310:
                        case 2361:
                        case 2362:
                        case 2380:
                        case 2390:
                        case 2410:
                        case 2430:
                        case 2420:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            break;
                        case 2250:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    GameEffect.EFFECT_地雷爆炸, drawLevel + y + 10);
                            break;
                        case 2400:
                        case 2290:
                        case 2330:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
                            }
                            break;
                    }
                }
            }
        }

    }

    @Override
    public int getStatusNum(int state, short[][] data) {
        // Linear search for the first row whose column 0 equals state; -1 when none matches or the
        // table is null, which callers use to skip a layer or the whole move.
        int num = -1;

        if (data == null) {
            return -1;
        } else {
            for (int i = 0; i < data.length; i++) {
                if (data[i][0] == state) {
                    num = i;
                    break;
                }
            }
            return num;
        }

    }

    @Override
    public void setStatus(int index) {
        // Order matters: indices reset before curStatus changes, then initData and fanzhuan run
        // with the new status; moveUp and its siblings restore index after this call.
        nextStatus = index;

        initIndex();
        curStatus = index;
        initData(type);

        fanzhuan();
        // Types 1060 and 1030 turn every 2140 or 2110 bullet in the list to the new status and
        // reinitialise it; 1060 returns early.
        if (type == 1060) {
            for (int i = 0; i < GameEngine.bullets.size(); i++) {
                Bullet bullet = GameEngine.bullets.get(i);
                if (bullet.type == 2140) {
                    bullet.MoveStatus = curStatus;
                    bullet.initData(2140);
                }
            }
            return;
        }
        if (type == 1030) {
            for (int i = 0; i < GameEngine.bullets.size(); i++) {
                Bullet bullet = GameEngine.bullets.get(i);
                if (bullet.type == 2110) {
                    bullet.MoveStatus = curStatus;
                    bullet.initData(2110);
                }
            }
        }
    }

    @Override
    public void setType(int typex) {
        // Changes type without changing curStatus, resets the frame counters and reloads that
        // type's data and facing.
        type = typex;
        initIndex();
        initData(typex);
        fanzhuan();
    }

    public void initIndex() {
        // Resets every layer counter to 0; move() advances all of them except index_开火.
        index = 0;
        index_阴影 = 0;
        index_履带1 = 0;
        index_履带2 = 0;
        index_履带中间的横板 = 0;
        index_盖在履带上的板子1 = 0;
        index_盖在履带上的板子2 = 0;
        index_炮管 = 0;
        index_尾翼1 = 0;
        index_尾翼1上的翅膀 = 0;
        index_尾翼2 = 0;
        index_尾翼2上的翅膀 = 0;
        index_炮台 = 0;
        index_炮台上的命中 = 0;
        index_开火 = 0;
    }


    public void drawHitArea(int screenX, int screenY) {
        // Outlines attackBox in red and coxBox in yellow at depth 1000, offset by the screen
        // position and RoadLine.
        GameDraw.add_Rect(screenX + attackBox[0], screenY + attackBox[1] + RoadLine, attackBox[2],
                attackBox[3], false, 1, 0xffff0000, 1000);
        GameDraw.add_Rect(screenX + coxBox[0], screenY + coxBox[1] + RoadLine,
                coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
    }

    public void getBox() {
        // Fixed box sizes are set before both boxes are read from data[1] at curIndex; the facing
        // argument passed is the inverse of isLeft.
        lx = rx = 18;
        w = 30;
        h = 40;
        by = ty = 0;
        bh = 8;
        try {
            attackBox = hitArea(data[1], curIndex, true,
                    isLeft ? false : true);
            coxBox = hitArea(data[1], curIndex, false, isLeft ? false : true);
        } catch (Exception e) {
            // A failed lookup is printed, and the box that failed keeps its previous value.
            e.printStackTrace();
        }

    }

}

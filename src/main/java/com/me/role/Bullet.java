/*
 * Models one projectile whose look, speed, draw layer, durability and hit rules are all chosen by
 * a numeric type code. Both constructors run initRota, initData, initProp and initLife in that
 * order to set the rotation, the animation tables, Speed and drawLevel, and LifeNum. On each
 * frame, run advances runTime, steps the animation through move, and refreshes the hit boxes; move
 * also moves the bullet or lets some types add new bullets to GameEngine.bullets. checkAttack
 * tests the shared GameEngine lists: codes under 2200 damage Enemy objects, codes from 2200 up
 * damage Sprite and SpritePaotai objects, and both can damage blocks. A hit, an edge or a finished
 * volley usually ends in setStatus(19).
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class Bullet extends GameInterface {
	static final int maxSpeedX = 10;
	/**
	 * Base draw layer; initProp and runSecond overwrite it per type, and most paint paths add y to
	 * it.
	 */
	public int drawLevel = 1300;
	/**
	 * Pixels per move step along the MoveStatus direction, set by initProp from MyScreen.BILI;
	 * HitSide also uses it as the edge margin.
	 */
	int Speed;
	int acceleration;
	/**
	 * Extra pixels added to Speed on each directional step; initProp zeroes it for the stationary
	 * types, so initProp must run after it is assigned.
	 */
	byte ADDspeed;
	/**
	 * Meaning depends on type: for 2110/2140 and 2290 it is the ID of the Sprite or Enemy the
	 * bullet snaps to in paint, 30 picks Sandan2 for type 2360, 50 switches type 2331 to another
	 * motion, and 20 drives runSecond's layer swap.
	 */
	int IndexZiDan;
	int RoadLine;
	float scale = 1f;
	/**
	 * Counts move calls so that index advances only every role_帧变速 calls; move resets it after
	 * 10000 to keep it bounded.
	 */
	int slowIndex = 0;
	/**
	 * Set once a volley-firing type reaches its stop point; after that the firing counter runs
	 * instead of the stop test.
	 */
	boolean isStop;
	int time;
	int yDown = GameRandom.result(100, 400);
	/**
	 * Durability; initLife raises it to 3 or 30 for some types, and HitZidan lowers it by one for
	 * each cancelling collision.
	 */
	public int LifeNum = 1;
	boolean isAtk;
	/**
	 * Passed to Block.InjureBlock; checkAttack sets 1 for the types that target enemies and 2 for
	 * the types that target sprites before any block routine runs.
	 */
	int WhichZidan;
	/**
	 * Draw scale used only for types 2150 to 2180 in paint.
	 */
	float ScaleX_激光炮弹 = 0.8f, ScaleY_激光炮弹 = 2;
	int InitX, InitY;
	int X_子弹偏移, Y_子弹偏移;
	/**
	 * Sandantime counts frames after a volley-firing type stops and times its volleys; runTime
	 * counts run calls since creation and drives early hit-box widening, pulsing and timeouts.
	 */
	int Sandantime, runTime;
	Enemy emy;
	/**
	 * Rebuilt by initData on every call, including each setStatus.
	 */
	private MyAnimation animation;
	final static int minTime = 30;// 比较小的时间要按照最小时间计算
	

	/**
	 * Builds a bullet that travels in a fixed grid direction given by MoveWhich; the initial
	 * status is 21 and the Speed from initProp drives movement.
	 */
	public Bullet(int x, int y, int type, int attack, boolean isLeft,int MoveWhich, byte ADDspeed,
			int IndexZiDan,int double_attack,int double_attack_gailv,int mingzhonglv) {
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = type;
		this.attack = attack;
		this.isLeft = isLeft;
		this.MoveStatus = MoveWhich;
		curStatus = 21;
		this.ADDspeed = ADDspeed;
		this.IndexZiDan = IndexZiDan;
		this.double_attack=double_attack;
		this.double_attack_gailv=double_attack_gailv;
		this.mingzhonglv=mingzhonglv;
		// The order matters: initData reads MoveStatus and IndexZiDan, which must already be set,
		// and initProp may zero ADDspeed, so it must run after that assignment.
		initRota(type, MoveWhich);
		initData(type);
		initProp(type);
		initLife();
	}

	/**
	 * Builds a bullet with an explicit per-step velocity; the volley methods use this form for the
	 * fragments they spawn.
	 */
	public Bullet(int x, int y, int type, int attack, boolean isLeft,
			int SpeedX, int SpeedY, byte ADDspeed, int IndexZiDan,int double_attack,int double_attack_gailv,int mingzhonglv) {
		// 自己手动制定方向
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = type;
		this.attack = attack;
		this.isLeft = isLeft;
		this.ADDspeed = ADDspeed;
		this.IndexZiDan = IndexZiDan;	
		this.double_attack=double_attack;
		this.double_attack_gailv=double_attack_gailv;
		this.mingzhonglv=mingzhonglv;
		curStatus = 21;
		// MoveStatus is not assigned in this constructor, so initRota and initData see whatever
		// value the field already holds.
		initRota(type, this.MoveStatus);
		initData(type);
		initProp(type);
		initLife();
		// These are set after the init calls so nothing in them overwrites the velocity; move
		// applies speedX/speedY only for the types in its first case list, such as 2361 and 2380.
		speedX = SpeedX;
		speedY = SpeedY;
	}

	@Override
	public void init() {

	}

	/**
	 * Chooses the sprite rotation in degrees from the type and the direction code. Each group of
	 * types maps the four direction groups to its own angles, because their source images face
	 * different ways. Codes a group does not list, such as 69 to 72 for 2010/2270, leave rota
	 * unchanged.
	 */
	public void initRota(int type, int MoveWhich) {
		switch (type) {
		case 2010:
		case 2270:
			// 上下左右
			switch (MoveWhich) {
			case 0:
			case 62:
				rota = 180;
				break;
			case 1:
			case 64:
				rota = 0;
				break;
			case 2:
			case 66:
				rota = -90;
				break;
			case 3:
			case 68:
				rota = 90;
				break;
			}
			break;
		case 2020:
		case 2030:
			switch (MoveWhich) {
			case 0:
			case 62:
			case 69:
				rota = -90;
				break;
			case 1:
			case 64:
			case 70:
				rota = 90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 0;
				break;
			case 3:
			case 68:
			case 72:
				rota = 180;
				break;
			}
			break;

		case 2040:
		case 2050:
		case 2070:
		case 2130:
		case 2190:
		case 2240:
		case 2260:
		case 2320:
		case 2330:
			switch (MoveWhich) {
			case 0:
			case 62:
			case 69:
				rota = 90;
				break;
			case 1:
			case 64:
			case 70:
				rota = -90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 180;
				break;
			case 3:
			case 68:
			case 72:
				rota = 0;
				break;
			}
			break;

		case 2090:
		case 2100:
		case 2120:
		case 2210:
		case 2220:
		case 2230:
			switch (MoveWhich) {
			case 0:
			case 62:
				rota = 0;
				break;
			case 1:
			case 64:
				rota = 180;
				break;
			case 2:
			case 66:
				rota = 90;
				break;
			case 3:
			case 68:
				rota = -90;
				break;
			}
			break;

		// These two types always face the same way, whatever the direction.
		case 2170:
		case 2180:
			rota = 90;
			break;
		default:
			rota = 0;
			break;
		}
	}

	/**
	 * Sets the frame delay role_帧变速, the image index, the hit data and the motion table for the
	 * type, then builds a new MyAnimation. Frame delay example: with BILI 1.5 the delay is
	 * (int)10.5 = 10 move calls per frame. Types with no case keep their previous data and motion,
	 * but still get a fresh animation.
	 */
	@Override
	public void initData(int type) {
		switch (type) {
		case 2000:
		case 2200:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 154;
			data = GameData.data_Bullet_xiaoyuandan;
			motion = GameData.motion_小子弹;
			break;
		case 2010:
		case 2270:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Bullet_paotaizidan;
			motion = GameData.motion_炮台子弹;
			break;
		case 2020:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_红小圆子弹;
			break;
		case 2030:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_加血子弹;
			break;
		case 2039:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰小子弹;
			break;
		case 2040:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰子弹;
			break;
		case 2050:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电小子弹;
			break;
		case 2060:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电大子弹;
			break;
		case 2070:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退小子弹;
			break;
		case 2080:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退大子弹;
			break;
		case 2090:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 111;
			data = GameData.data_Bullet_shenxiaozidan;
			motion = GameData.motion_神小子弹;
			break;
		case 2100:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 110;
			data = GameData.data_Bullet_shendazidan;
			motion = GameData.motion_神大子弹;
			break;
		case 2110:
		case 2290:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Bullet_jiguang;
			// These types pick the motion by the 61-to-68 direction codes only; for any other
			// MoveStatus, motion keeps its earlier value.
			switch (MoveStatus) {
			case 61:
			case 62:
				motion = GameData.motion_激光上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_激光下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_激光左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_激光右;
				break;
			}
			break;
		case 2120:
		case 2230:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Bullet_chuancidaodan;
			motion = GameData.motion_穿刺导弹;
			break;
		case 2130:
		case 2240:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Bullet_dazidan2;
			motion = GameData.motion_大子弹2;
			break;
		case 2140:
		case 2280:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			switch (MoveStatus) {
			case 61:
			case 62:
				motion = GameData.motion_火焰上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_火焰下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_火焰左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_火焰右;
				break;
			}
			break;
		case 2190:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 47;
			data = GameData.data_Bullet_fuyoupao;
			motion = GameData.motion_浮游炮弹;
			break;
		case 2210:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 35;
			data = GameData.data_Bullet_dazidan;
			motion = GameData.motion_大子弹;
			break;
		case 2220:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 33;
			data = GameData.data_Bullet_daodan;
			motion = GameData.motion_导弹;
			break;
		case 2250:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 37;
			data = GameData.data_Bullet_dilei;
			motion = GameData.motion_地雷;
			break;
		case 2260:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 38;
			data = GameData.data_Bullet_shuangfa;
			motion = GameData.motion_双发;
			break;
		case 2301:
		case 2302:
		case 2303:
		case 2311:
			// 原子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_BOSS1_子弹1原子弹;
			break;
		case 2310:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			switch (MoveStatus) {
			case 61:
			case 62:
			case 69:
				motion = GameData.motion_BOSS1_子弹2导弹上;
				break;
			case 63:
			case 64:
			case 70:
				motion = GameData.motion_BOSS1_子弹2导弹下;
				break;
			case 65:
			case 66:
			case 71:
				motion = GameData.motion_BOSS1_子弹2导弹左;
				break;
			case 67:
			case 68:
			case 72:
				motion = GameData.motion_BOSS1_子弹2导弹右;
				break;
			}
			break;
		case 2312:
		case 2360:
		case 2380:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_散弹;
			break;
		case 2320:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹1;
			break;
		case 2330:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹2;
			break;
		case 2331:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 153;
			data = GameData.data_Bullet_boss3_xiaobaxin;
			motion = GameData.motion_BOSS3_小靶心子弹;
			// With IndexZiDan 50 the same type plays a different motion table.
			if (IndexZiDan == 50) {
				motion = GameData.motion_BOSS3_小靶心子弹全屏;
			}
			break;
		case 2332:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 28;
			data = GameData.data_Bullet_boss3_dabaxin;
			motion = GameData.motion_BOSS3_大靶心子弹;
			break;
		case 2340:
		case 2341:
		case 2343:
		case 2344:
		case 2345:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 18;
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_BOSS3_子弹;
			break;
		case 2350:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_导弹;
			break;
		case 2361:
		case 2362:
		case 2370:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_炸弹;
			break;
		case 2390:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_蓝火焰弹;
			break;
		case 2400:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 22;
			data = GameData.data_Bullet_boss5_jiguang;
			motion = GameData.motion_BOSS5_激光;
			break;
		case 2410:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_三颗散弹;
			break;
		case 2420:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_导弹;
			break;
		case 2430:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_红子弹;
			break;
		}
		// Runs on every setStatus too, so the animation object is replaced at each status change.
		animation = new MyAnimation(imgIndex, data);
	}

	/**
	 * Sets Speed, ADDspeed and drawLevel per type. Speed divides by BILI while the frame delay in
	 * initData multiplies by it: with BILI 2, Speed is 5 pixels per step and each frame lasts 14
	 * calls. Types with no case keep Speed at its default and drawLevel at 1300.
	 */
	@Override
	public void initProp(int type) {
		switch (type) {
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
		case 2130:
		case 2200:
		case 2210:
		case 2220:
		case 2240:
		case 2260:
		case 2270:
		case 2310:
		case 2320:
		case 2340:
			Speed = (int) (10 / MyScreen.BILI);
			break;
		case 2110:
		case 2140:
		case 2280:
		case 2290:
			// Stationary types: they rely on paint snapping them to an owner, or they never move.
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1800;
			break;
		case 2120:
		case 2190:
		case 2230:
		case 2350:
		case 2360:
		case 2361:
		case 2362:
		case 2370:
		case 2380:
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			Speed = (int) (15 / MyScreen.BILI);
			drawLevel = 1450;
			break;
		case 2150:
		case 2160:
		case 2170:
		case 2180:
		case 2330:
		case 2400:
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1500;
			break;
		case 2250:
		case 2343:
		case 2344:
		case 2345:
			drawLevel = 1050;
			Speed = 0;
			break;
		case 2331:
		case 2332:
			Speed = 0;
			drawLevel = 1500;
			break;
		case 2341:
			Speed = (int) (7 / MyScreen.BILI);
			break;
		default:
			break;
		}
	}

	/**
	 * Raises LifeNum for types that survive several cancelling hits in HitZidan; every other type
	 * keeps 1.
	 */
	public void initLife() {
		switch (type) {
		case 2030:
			LifeNum = 3;
			break;
		case 2040:
			LifeNum = 3;
			break;
		case 2060:
			LifeNum = 3;
			break;
		case 2080:
			LifeNum = 3;
			break;
		case 2100:
			LifeNum = 3;
			break;
		case 2140:
		case 2280:
			LifeNum = 30;
			break;
		default:
			break;
		}
	}

	/**
	 * The four direction tests mirror the code groups used throughout: 0/62/69 lower y, 1/64/70
	 * raise y, 2/66/71 lower x and 3/68/72 raise x, as move applies them.
	 */
	public boolean isMoveUp() {
		return MoveStatus == 0
				|| MoveStatus == 62
				|| MoveStatus == 69;
	}

	public boolean isMoveDown() {
		return MoveStatus == 1
				|| MoveStatus == 64
				|| MoveStatus == 70;
	}

	public boolean isMoveLeft() {
		return MoveStatus == 2
				|| MoveStatus == 66
				|| MoveStatus == 71;
	}

	public boolean isMoveRight() {
		return MoveStatus == 3
				|| MoveStatus == 68
				|| MoveStatus == 72;
	}

	/**
	 * Advances the animation and the position by one frame. Each motion row holds [status, next
	 * status, frame ids...]. If no row matches curStatus, the bullet neither animates nor moves.
	 */
	@Override
	public void move() {
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			// index is offset by 2 to skip the status and next-status cells at the head of the
			// row.
			curIndex = motion[n][index + 2];
			slowIndex++;
			// The frame steps only when slowIndex is a multiple of role_帧变速; with a delay of 7,
			// calls 1 to 7 show the first frame and call 7 moves index to 1.
			if (slowIndex <= 10000) {
				if ((slowIndex % role_帧变速) == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			// Types with an explicit velocity add speedX/speedY; some of them also run a volley
			// routine after moving.
			switch (type) {
			case 2301:
			case 2302:
			case 2303:
			case 2343:
			case 2344:
			case 2361:
			case 2362:
			case 2380:
			case 2390:
			case 2420:
			case 2430:
				x += speedX;
				y += speedY;
				break;
			case 2311:
				x += speedX;
				y += speedY;
				Eightzidan();
				break;
			case 2345:
				x += speedX;
				y += speedY;
				Shizidan2();
				break;
			case 2360:
				x += speedX;
				y += speedY;
				if (IndexZiDan == 30) {
					Sandan2();
				} else {
					Sandan1();
				}
				break;
			case 2370:
				x += speedX;
				y += speedY;
				Shizidan1();
				break;
			case 2410:
				x += speedX;
				y += speedY;
				Eightzidan2();
				break;
			default:
				// Grid movers step Speed + ADDspeed pixels in their direction; codes 61, 63, 65
				// and 67 match no case and stay still.
				switch (MoveStatus) {
				case 0:
				case 62:
				case 69:
					y -= Speed + ADDspeed;
					break;
				case 1:
				case 64:
				case 70:
					y += Speed + ADDspeed;
					break;
				case 2:
				case 66:
				case 71:
					x -= Speed + ADDspeed;
					break;
				case 3:
				case 68:
				case 72:
					x += Speed + ADDspeed;
					break;
				}
				break;
			}
			// When index passes the last frame the row is finished: rows whose next status equals
			// their own loop; others switch status. Example: row {21,21,5,6,7} has length 5, so
			// index 3 sends it back to 0 after frames 5, 6 and 7.
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					// 将子弹的换成下一行动
					setStatus(motion[n][1]);
				}
			}
		}
	}

	void Sandan1() {
		// 多个散弹
		if (y >= 110) {
			// Only vertical speed is cleared, so any horizontal speedX keeps carrying the shell
			// sideways while it fires.
			speedY = 0;
			Sandantime++;
			int Num = MyGameCanvas.CurBigMission + 1;
			int dir[][] = { { 0, 2 }, { -1, 2 }, { 1, 2 }, { -2, 2 },
					{ 2, 2 }, { -3, 2 }, { 3, 2 }, { -4, 2 }, { 4, 2 } };
			int Time = (int) (27 * MyScreen.BILI);
			// Volleys fire when the counter's remainder is 3. With BILI 1, Time is 27; with
			// CurBigMission 2, Num is 3, so volleys come at 3, 30 and 57, and status 19 follows at
			// 81.
			if (Sandantime % Time == 3) {
				// The fan holds mission + 3 bullets. Past the last row of dir, extra bullets reuse
				// the widest direction, and the loop ends after mission + 3 passes.
				for (int i = 0; i < MyGameCanvas.CurBigMission + 3; i++) {
					int d = Math.min(i, dir.length - 1);
					GameEngine.bullets.add(new Bullet(x, y,
							2361, attack / 3, false,
							dir[d][0], dir[d][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			if (Sandantime >= Time * Num) {
				setStatus(19);
			}
		}
	}

	/**
	 * Like Sandan1 but stops at y 120 and fires a fixed three-shot spread (dx -1, 0, 1, dy 2). Its
	 * volley count is CurBigMission + 3: with BILI 1 and CurBigMission 0 it fires at 3, 30 and 57
	 * and ends at 81.
	 */
	void Sandan2() {
		// 多个散弹
		if (y >= 120) {
			speedY = 0;
			Sandantime++;
			int Num = MyGameCanvas.CurBigMission + 3;
			int Time = (int) (27 * MyScreen.BILI);
			if (Sandantime % Time == 3) {
				GameEngine.bullets.add(new Bullet(x, y,
						2361, attack / 3, false,
						-1, 2, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y,
						2361, attack / 3, false, 0,
						2, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y,
						2361, attack / 3, false, 1,
						2, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			}
			if (Sandantime >= Time * Num) {
				setStatus(19);
			}
		}
	}

	void Shizidan1() {
		// 多个十字弹
		if (!isStop) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				// The bullet stops as soon as it reaches 40 pixels above any sprite in the list;
				// only speedY is cleared.
				if (y >= (sprite.y - 40)) {
					isStop = true;
					speedY = 0;
				}
			}
		}
		if (isStop) {
			Sandantime++;
			int Time = (int) (27 * MyScreen.BILI);
			// Each volley is four fragments of type 2380 moving ±2 on one axis, each with a third
			// of the parent's attack.
			if (Sandantime % Time == 3) {
				GameEngine.bullets.add(new Bullet(x, y,
						2380, attack / 3, false,
						0, 2, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y,
						2380, attack / 3, false,
						0, -2, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y,
						2380, attack / 3, false,
						-2, 0, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y,
						2380, attack / 3, false,
						2, 0, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			}
			// With CurBigMission 0 the limit is 0, so on the first stopped frame Sandantime
			// becomes 1 and status 19 is set before any volley.
			if (Sandantime >= Time * MyGameCanvas.CurBigMission) {
				setStatus(19);
			}
		}
	}

	/**
	 * Fires while moving; it has no stop point and never changes its own status. Fragments carry
	 * the full attack.
	 */
	void Shizidan2() {
		// 多个十字弹
		Sandantime++;
		int Time1 = (int) (17 * MyScreen.BILI);
		int Time2 = (int) (27 * MyScreen.BILI);
		// With BILI 1, Time1 is 17 and Time2 is 27, so volleys come at Sandantime 15, 42, 69 and
		// so on.
		if (Sandantime % Time2 == Time1 - 2) {
			GameEngine.bullets.add(new Bullet(x, y,
					2380, attack, false, 0, 2,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x, y,
					2380, attack, false, 0, -2,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x, y,
					2380, attack, false, -2, 0,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x, y,
					2380, attack, false, 2, 0,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
		}
	}

	void Eightzidan() {
		// runTime is raised in run before move, so the bullet halts on its third frame.
		if (!isStop && runTime >= 3) {
			isStop = true;
			speedX = 0;
			speedY = 0;
		}
		if (isStop) {
			Sandantime++;
			int Time = (int) (27 * MyScreen.BILI);
			if (Sandantime % Time == 5) {
				int dir[][] = { { 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 },
						{ 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } };
				for (int i = 0; i < dir.length; i++) {
					GameEngine.bullets.add(new Bullet(x, y,
							2380, attack, false,
							dir[i][0], dir[i][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			// The limit equals one period, so with Time 27 exactly one eight-way volley fires at 5
			// before status 19 at 27.
			if (Sandantime >= Time * 1) {
				setStatus(19);
			}
		}
	}

	/**
	 * Same eight-way burst as Eightzidan, but it halts when y reaches 300 and fragments get a
	 * third of the attack.
	 */
	void Eightzidan2() {
		// 多个八角弹
		if (!isStop) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				// The test sits inside the sprite loop, so it only takes effect while
				// GameEngine.sprites is not empty.
				if (y >= 300) {
					isStop = true;
					speedY = 0;
					speedX = 0;
				}
			}
		}
		if (isStop) {
			Sandantime++;
			int Time = (int) (27 * MyScreen.BILI);
			if (Sandantime % Time == 5) {
				int dir[][] = { { 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 },
						{ 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } };
				for (int i = 0; i < dir.length; i++) {
					GameEngine.bullets.add(new Bullet(x, y,
							2380, attack / 3,
							false, dir[i][0], dir[i][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			if (Sandantime >= Time * 1) {
				setStatus(19);
			}
		}
	}

	/**
	 * Sets per-type drawing offsets or scale for particular frame ids, then draws through
	 * GameDraw.renderAnimPic2, and finally calls drawJiguang. The offset fields persist between
	 * frames until a branch overwrites them.
	 */
	@Override
	public void paint() {
		switch (type) {
		case 2020:
			if (isMoveUp()) {
				if (curIndex == 12) {
					X_子弹偏移 = 2;
				} else {
					X_子弹偏移 = 0;
				}
			} else if (isMoveRight()) {
				if (curIndex == 12) {
					Y_子弹偏移 = -2;
				} else {
					Y_子弹偏移 = 0;
				}
			} else if (isMoveDown()) {
				if (curIndex == 12) {
					X_子弹偏移 = 3;
				} else {
					X_子弹偏移 = 0;
				}
			}
			break;
		case 2100:
			if (isMoveLeft()) {
				if (curIndex == 1) {
					Y_子弹偏移 = 6;
				} else if (curIndex == 2) {
					Y_子弹偏移 = 9;
				} else if (curIndex == 3) {
					Y_子弹偏移 = 3;
				} else {
					Y_子弹偏移 = 0;
				}
			} else if (isMoveRight()) {
				if (curIndex == 3) {
					Y_子弹偏移 = 10;
				} else if (curIndex == 2) {
					Y_子弹偏移 = 10;
				} else {
					Y_子弹偏移 = 0;
				}
			}
			break;
		case 2110:
		case 2290:
			if (isMoveUp() || isMoveDown()) {
				X_子弹偏移 = -30;
			}
			break;
		case 2130:
		case 2240:
			if (isMoveUp() || isMoveDown()) {
				X_子弹偏移 = 10;
			}
			break;
		case 2330:
			if (isMoveDown()) {
				if (curIndex == 51) {
					X_子弹偏移 = -20;
				} else {
					X_子弹偏移 = -30;
				}
			} else if (isMoveUp()) {
				X_子弹偏移 = -30;
			}
			break;
		case 2341:
		case 2344:
		case 2345:
			scale = 1.2f;
			break;
		}

		// 2280, 2140, 2110 and 2290 draw at a fixed drawLevel; most other types use drawLevel + y.
		if (type == 2280) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2140) {
			// 跟随ID对应的角色的坐标
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				if (sprite.ID == IndexZiDan) {
					x = sprite.x;
					y = sprite.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false,
					drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2110) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				if (sprite.ID == IndexZiDan) {
					x = sprite.x;
					y = sprite.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false,
					drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2290) {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.get(i);
				if (enemy.ID == IndexZiDan) {
					x = enemy.x;
					y = enemy.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false,
					drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2150
				|| type == 2160
				|| type == 2170
				|| type == 2180) {
			// Types 2150 to 2180 use the separate ScaleX_激光炮弹/ScaleY_激光炮弹 pair.
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel + y, rota,
					ScaleX_激光炮弹, ScaleY_激光炮弹, 255);
		} else if (type == 2360) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel + y, rota, 1.5f, 1.5f, 255);
		} else if (type == 2370) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel + y, rota, 1.5f, 1.5f, 255);
		} else if (type == 2250) {
			// Pulses between scale 1.5 and 1.3: with BILI 1, runTime 0 to 5 gives 1.5 and 6 to 11
			// gives 1.3.
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel + y, rota, 1.5f - ((runTime
					/ (int) (6 * MyScreen.BILI) % 2 == 0) ? 0 : 0.2f), 1.5f
					- ((runTime / (int) (6 * MyScreen.BILI) % 2 == 0) ? 0 : 0.2f), 255);
		} else {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y
					+ Y_子弹偏移, data, false, drawLevel + y, rota, scale, scale, 255);
		}
		// Runs for every type; drawJiguang itself returns unless the type is 2330, 2290 or 2110.
		drawJiguang();
	}

	/**
	 * For three types, draws a line of extra tiles from the bullet outward in its direction, but
	 * only on frames listed in the duiying table. Each XYArea row is a source rectangle {x, y, w,
	 * h} in the image, and each duiying row maps a frame id to the XYArea row to use. The third
	 * column of duiying is not read here.
	 */
	public void drawJiguang() {
		if (type == 2330 || type == 2290 || type == 2110) {
			int XYArea[][] = null, image = 0, duiying[][] = null, X_激光尾偏移 = 0, Y_激光尾偏移 = 0;// 激光画的是直线，那么每一段都画就行
			// 激光在第一张图的X，Y，尺寸w，h
			final int array_TYPE_ENEMY_BULLET_激光[][] = { { 146, 214, 36, 12 },
					// 0
					{ 135, 259, 46, 29 },// 1
					{ 90, 214, 32, 9 },// 2
					{ 81, 266, 32, 14 } }, array_TYPE_BOSS2_BULLET_子弹2[][] = {
					{ 120, 313, 67, 25 },// 上激光
					{ 18, 288, 80, 48 },// 下激光
					{ 551, 408, 32, 12 },// 左激光
					{ 330, 404, 32, 22 } // 右激光
			};

			final int duiying_TYPE_ENEMY_BULLET_激光[][] = {
					{ 30, 3, 1 },
					{ 31, 2, 0 },
					{ 32, 3, 1 }, },
					duiying_TYPE_BOSS2_BULLET_子弹2[][] = {
							{ 51, 3, 1 },
							{ 52, 2, 0 },
							{ 53, 3, 1 }, };
			// Picks the image, rectangle table and frame map, plus a per-direction offset for the
			// first tile.
			if (type == 2290
					|| type == 2110) {
				XYArea = array_TYPE_ENEMY_BULLET_激光;
				image = 40;
				duiying = duiying_TYPE_ENEMY_BULLET_激光;
				switch (MoveStatus) {
				case 0:
				case 62:
				case 69:
					Y_激光尾偏移 = 10;
					break;
				case 1:
				case 64:
				case 70:
					X_激光尾偏移 = 2;
					Y_激光尾偏移 = -13;
					break;
				case 2:
				case 66:
				case 71:
					X_激光尾偏移 = 20;
					Y_激光尾偏移 = 2;
					break;
				case 3:
				case 68:
				case 72:
					X_激光尾偏移 = 5;
					// initProp sets Speed to 0 for 2110, 2290 and 2330, so this adds nothing to x
					// for these types.
					x += Speed;
					break;
				}
			} else if (type == 2330) {
				XYArea = array_TYPE_BOSS2_BULLET_子弹2;
				image = 17;
				duiying = duiying_TYPE_BOSS2_BULLET_子弹2;
				switch (MoveStatus) {
				case 0:
				case 62:
				case 69:
					X_激光尾偏移 = 12;
					Y_激光尾偏移 = 10;
					break;
				case 1:
				case 64:
				case 70:
					X_激光尾偏移 = 18;
					Y_激光尾偏移 = -13;
					break;
				case 2:
				case 66:
				case 71:
					X_激光尾偏移 = 30;
					Y_激光尾偏移 = 5;
					break;
				case 3:
				case 68:
				case 72:
					X_激光尾偏移 = 5;
					Y_激光尾偏移 = 0;
					x += Speed;
					break;
				}
			}
			for (int i = 0; i < duiying.length; i++) {
				if (curIndex == duiying[i][0]) {
					int ForSpeed = 30;
					// r takes 0, 30, ... 780, so 27 tiles are queued 30 pixels apart along the
					// direction; each sits 5 layers under drawLevel + y.
					for (int r = 0; r < 800; r += ForSpeed) {
						int X_中 = 0, Y_中 = 0;
						switch (MoveStatus) {
						case 0:
						case 62:
						case 69:
							Y_中 = -r;
							break;
						case 1:
						case 64:
						case 70:
							Y_中 = r;
							break;
						case 2:
						case 66:
						case 71:
							X_中 = -r;
							break;
						case 3:
						case 68:
						case 72:
							X_中 = r;
							break;
						}
						GameDraw
								.add_ImageRota(image, x + X_激光尾偏移 + X_中, y
										+ Y_激光尾偏移 + Y_中, XYArea
										[duiying[i][1]], 2, 0, drawLevel + y
										- 5, rota);
					}
				}
			}
		}
	}

	/**
	 * One frame of logic. runTime is raised first so that every later step sees at least 1, and
	 * getBox runs last so the hit boxes match the frame move just chose.
	 */
	@Override
	public void run() {
		runTime++;
		runSecond();
		move();
		runbazi();
		runDileiZidongBaozha();
		getBox();
	}

	/**
	 * For IndexZiDan 20 the bullet draws at layer 900 for its first 5 frames, then at 1500,
	 * overriding initProp.
	 */
	void runSecond() {
		if (IndexZiDan == 20) {
			if (runTime <= 5) {
				drawLevel = 900;
			} else {
				drawLevel = 1500;
			}
		}
	}

	/**
	 * Types 2331/2332 pulse between scale 0.95 and 1 while on frame id 0, switching every
	 * (int)(7*BILI) frames; on other frames the scale is 1. paint reads this scale in its default
	 * branch.
	 */
	void runbazi() {
		if (type == 2331
				|| type == 2332) {
			if (curIndex == 0) {
				if (runTime / (int) (7 * MyScreen.BILI) % 2 == 0) {
					scale = 0.95f;
				} else {
					scale = 1f;
				}
			} else {
				scale = 1f;
			}
		}
	}

	/**
	 * Type 2250 goes off by itself after (int)(270*BILI) frames, 270 with BILI 1. The curStatus
	 * check makes the effect fire only once.
	 */
	void runDileiZidongBaozha() {
		// 到时间自动爆炸
		if (type == 2250
				&& runTime >= (int) (270 * MyScreen.BILI) && curStatus != 19) {
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_地雷爆炸, drawLevel + y + 10);
			setStatus(19);
		}
	}

	/**
	 * Runs the collision routines for the type. Cases without an entry, such as 2150 to 2180, 2311
	 * and 2360, do no hit testing. WhichZidan is set before any block routine reads it.
	 */
	public void checkAttack() {
		switch (type) {
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2130:
		case 2190:
			HitZidan();
			HitEnemy();
			WhichZidan = 1;
			HitBlock();
			HitSide();
			break;
		case 2100:
		case 2120:
			WhichZidan = 1;
			HitZidan();
			HitEnemy();
			HitBlock();
			HitSide();
			break;
		case 2110:
			WhichZidan = 1;
			Chuanci2();
			SpriteJiguangChuanciBlock();
			break;
		case 2140:
			WhichZidan = 1;
			SpriteHuoyanHitEnemy();
			SpriteHuoyanHitBlock();
			break;
		case 2200:
		case 2210:
		case 2220:
		case 2240:
		case 2260:
		case 2270:
		case 2310:
		case 2320:
		case 2340:
		case 2341:
		case 2343:
		case 2344:
		case 2345:
		case 2350:
		case 2361:
		case 2362:
		case 2380:
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			HitZidan();
			HitSprite();
			HitSprite2();
			WhichZidan = 2;
			HitBlock();
			HitSide();
			break;
		case 2230:
			HitZidan();
			HitSprite();
			HitSprite2();
			WhichZidan = 2;
			HitBlock();
			HitSide();
			break;
		case 2250:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			break;
		case 2280:
			WhichZidan = 2;
			EnemyHuoyanHitSprite();
			EnemyHuoyanHitBlock();
			break;
		case 2290:
		case 2330:
		case 2400:
			WhichZidan = 2;
			Chuanci();
			EnemyJiguangChuanciBlock();
			break;
		case 2301:
		case 2302:
		case 2303:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			HitSide();
			HitBlock();
			break;
		case 2331:
		case 2332:
			WhichZidan = 2;
			baxinSprite();
			break;
		case 2370:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			HitSide();
			break;
		}
	}

	/**
	 * Lists the types that neither cancel nor are cancelled by other bullets: the stationary,
	 * owner-following, pulsing and area types.
	 */
	boolean isCanDuixiao() {
		return type != 2110
				&& type != 2150
				&& type != 2160
				&& type != 2170
				&& type != 2180
				&& type != 2280
				&& type != 2290
				&& type != 2330
				&& type != 2331
				&& type != 2332
				&& type != 2360
				&& type != 2370
				&& type != 2250;
	}

	/**
	 * Cancels against the first overlapping bullet from the opposite side of the 2200 divide. Only
	 * this bullet's LifeNum drops and only its effect plays; the other bullet handles its own side
	 * when its own checkAttack runs. No status change happens here.
	 */
	void HitZidan() {
		for (Bullet bullet : GameEngine.bullets) {
			if (isCanDuixiao() && bullet.isCanDuixiao() && bullet != this) {
				if (GameHit.hit_hit(this, bullet)) {
					if ((type < 2200 && bullet.type >= 2200)
							|| (type >= 2200 && bullet.type < 2200)) {
						zidanTexiao(type);
						LifeNum--;
						break;
					}
				}
			}
		}
	}

	/**
	 * Adds a hit effect at the bullet's position, with the colour chosen by the type argument. The
	 * layer is drawLevel + 10, without the y term most painting uses.
	 */
	public void zidanTexiao(int type) {
		switch (type) {
		case 2020:
		case 2030:
		case 2070:
		case 2080:
		case 2430:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + 10);
			break;
		case 2039:
		case 2040:
		case 2390:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + 10);
			break;
		case 2050:
		case 2060:
		case 2120:
		case 2230:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
			break;
		case 2100:
		case 2410:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + 10);
			break;
		case 2330:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_绿子弹攻击特效, drawLevel + 10);
			break;
		default:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_攻击特效1, drawLevel + 10);
			break;
		}
	}

	/**
	 * Damages every enemy whose box overlaps the bullet's box. The bullet box is 12×12 around (x,
	 * y), widened to 56×56 for the first 3 frames. The loop keeps going after setStatus(19), so
	 * one call can damage several overlapping enemies.
	 */
	void HitEnemy() {
		final int range_Enemy[] = { 30, 60, 60, 60 }, Enemy_jianjietaidiao[] = { 160, 70, 320, 100 }, Enemy_boss[] = {
				70, 51, 140, 70 };
		int[] ZD = { 6, 6, 12, 12 }, Enemyfanwei = range_Enemy;
		if (runTime <= 3) {
			ZD = new int[] { 28, 28, 56, 56 };
		}
		for (Enemy enemy : GameEngine.enemys) {
			// Reset for each enemy so that a larger box chosen for one enemy type does not carry
			// over to the next enemy.
			Enemyfanwei = range_Enemy;
			if (enemy.type == 512 || enemy.type == 513
					|| enemy.type == 514) {
				Enemyfanwei = new int[] { 60, 60, 120, 120 };
			} else if (enemy.type == 515) {
				Enemyfanwei = Enemy_boss;
			} else if (enemy.type == 516) {
				Enemyfanwei = Enemy_jianjietaidiao;
			}
			// Enemy boxes sit above the enemy's position: the default spans x-30 to x+30 and y-60
			// to y; types 512 to 514 use 120×120 from (x-60, y-60).
			if (GameHit.hit2(x - ZD[0], y - ZD[1], ZD[2], ZD[3], enemy.x
					- Enemyfanwei[0], enemy.y - Enemyfanwei[1],
					Enemyfanwei[2], Enemyfanwei[3])) {
				// 相交了
				if (type == 2080) {
					// Type 2080 pushes back all enemy types except those listed, reversing each
					// one's direction group and setting curstu to the matching 61/63/65/67 code.
					if (enemy.type != 509
							&& enemy.type != 512
							&& enemy.type != 513
							&& enemy.type != 514
							&& enemy.type != 515 && enemy.type != 516
							&& enemy.type != 517) {
						enemy.isJitui = true;
						enemy.Jituifangxiang(MoveStatus);
						switch (MoveStatus) {
						// 震退
						case 0:
						case 62:
						case 69:
							enemy.curstu = 63;
							enemy.MoveStatus = 1;
							break;
						case 1:
						case 64:
						case 70:
							enemy.curstu = 61;
							enemy.MoveStatus = 0;
							break;
						case 2:
						case 66:
						case 71:
							enemy.curstu = 67;
							enemy.MoveStatus = 3;
							break;
						case 3:
						case 68:
						case 72:
							enemy.curstu = 65;
							enemy.MoveStatus = 2;
							break;
						}
					}
				}
				// 2120 and 2100 pierce: they skip enemies flagged isChuancied and keep going
				// without changing status.
				if (type == 2120
						|| type == 2100) {
					if (!enemy.isChuancied) {
						enemy.InjureEnemy(attack, 0,false,this);
					}
				} else if (type == 2130) {
					// 2130 deals one and a half times its attack with integer maths: attack 7
					// gives 21/2 = 10.
					enemy.InjureEnemy(attack * 3 / 2, 0,false,this);
					setStatus(19);
				} else {
					enemy.InjureEnemy(attack, 0,false,this);
					setStatus(19);
				}
			}
		}
	}

	/**
	 * Damages sprites that are not isYinshen when their box, FanweiX*2 wide and FanweiY tall above
	 * the sprite's feet, overlaps the bullet box.
	 */
	void HitSprite() {
		final int range_sprite[] = { 30, 60 };
		int FanweiX = range_sprite[0], FanweiY = range_sprite[1];
		for (Sprite sprite : GameEngine.sprites) {
			// If any sprite has is_无敌 set, the wider 56/83 box applies to every sprite in this
			// call.
			if (sprite.is_无敌) {
				FanweiX = 56;
				FanweiY = 83;
			}
		}
		int ZD[] = { 6, 6, 12, 12 };
		if (type == 2340 || type == 2341
				|| type == 2343 || type == 2344) {
			ZD = new int[] { 25, 25, 50, 50 };
		}
		// The order of these overrides matters: the first-3-frames widening replaces the larger
		// box for 2340-2344, and 2250 then replaces both with its own box.
		if (runTime <= 3) {
			ZD = new int[] { 28, 28, 56, 56 };
		}
		if (type == 2250) {
			ZD = new int[] { 15, 25, 30, 25 };
			FanweiY = 40;
		}
		for (Sprite sprite : GameEngine.sprites) {
			if (GameHit.hit2(x - ZD[0], y - ZD[1], ZD[2], ZD[3], sprite.x - FanweiX,
					sprite.y - FanweiY, FanweiX * 2, FanweiY)) {
				if (!sprite.isYinshen) {
					// 2250 always deals a fixed 120; 2230 pierces without ending; every other type
					// hits once and switches to status 19.
					if(type==2250){
						sprite.InjureSprite(120, 0,false,this);
						setStatus(19);
					}else if (type == 2230) {
						if (!sprite.isChuancied) {
							sprite.InjureSprite(attack, 0,false,this);
						}
					} else {
						sprite.InjureSprite(attack, 0,false,this);
						setStatus(19);
					}
				}
			}
		}
	}

	/**
	 * The same test against GameEngine.sprites2 with a fixed 12×12 bullet box and no early
	 * widening. Every type here deals its attack and ends with status 19, including 2250 and 2230.
	 */
	void HitSprite2() {
		final int range_spritePaoTai[] = { 30, 60 };
		int Fanwei = range_spritePaoTai[1];
		if(type==2250){
			Fanwei=40;
		}
		for (SpritePaotai sprite2 : GameEngine.sprites2) {
			if (GameHit.hit2(x - 6, y - 6, 12, 12, sprite2.x - 30, sprite2.y - Fanwei,
					60, Fanwei)) {
				sprite2.InjureSprite(attack, 0,false,this);
				setStatus(19);
			}
		}
	}

	/**
	 * Hits every sprite and turret inside a band from the bullet to the screen edge in its
	 * direction, dealing a third of the attack: attack 30 gives 10, and attack 2 gives 0. The
	 * band's half-width is 6, 15 for 2330/2400, or 30 during the first 3 frames. Targets flagged
	 * isChuancied are skipped, as are sprites flagged isYinshen.
	 */
	void Chuanci() {
		// 四个方向穿刺的碾压
		int range = 6;
		if (type == 2290) {
			range = 6;
		} else if (type == 2330
				|| type == 2400) {
			range = 15;
		}
		if (runTime <= 3) {
			range = 30;
		}
		switch (MoveStatus) {
		case 0:
		case 62:
		case 69:
			for (Sprite sprite : GameEngine.sprites) {
				// Upward band: x ± range, from the top of the screen down to y.
				if (GameHit.hit2(x - range, 0, range * 2, y, sprite.x - 30,
						sprite.y - 60, 60, 60)) {
					if (!sprite.isChuancied && !sprite.isYinshen) {
						sprite.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			for (SpritePaotai sprite2 : GameEngine.sprites2) {
				if (GameHit.hit2(x - range, 0, range * 2, y, sprite2.x - 30,
						sprite2.y - 60, 60, 60)) {
					if (!sprite2.isChuancied) {
						sprite2.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (Sprite sprite : GameEngine.sprites) {
				if (GameHit.hit2(x - range, y, range * 2, GameState.SCREEN_HEIGHT, sprite.x - 30,
						sprite.y - 60, 60, 60)) {
					if (!sprite.isChuancied && !sprite.isYinshen) {
						sprite.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			for (SpritePaotai sprite2 : GameEngine.sprites2) {
				if (GameHit.hit2(x - range, y, range * 2, GameState.SCREEN_HEIGHT, sprite2.x - 30,
						sprite2.y - 60, 60, 60)) {
					if (!sprite2.isChuancied) {
						sprite2.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (Sprite sprite : GameEngine.sprites) {
				// Horizontal bands run along y-30, the middle of a target's 60-pixel box, from x
				// to the screen edge on that side.
				if (GameHit.hit2(0, y - 30 - range, x, range * 2, sprite.x - 30,
						sprite.y - 60, 60, 60)) {
					if (!sprite.isChuancied && !sprite.isYinshen) {
						sprite.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			for (SpritePaotai sprite2 : GameEngine.sprites2) {
				if (GameHit.hit2(0, y - 30 - range, x, range * 2, sprite2.x - 30,
						sprite2.y - 60, 60, 60)) {
					if (!sprite2.isChuancied) {
						sprite2.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (Sprite sprite : GameEngine.sprites) {
				if (GameHit.hit2(x, y - 30 - range, GameState.SCREEN_WIDTH, range * 2, sprite.x - 30,
						sprite.y - 60, 60, 60)) {
					if (!sprite.isChuancied && !sprite.isYinshen) {
						sprite.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			for (SpritePaotai sprite2 : GameEngine.sprites2) {
				if (GameHit.hit2(x, y - 30 - range, GameState.SCREEN_WIDTH, range * 2, sprite2.x - 30,
						sprite2.y - 60, 60, 60)) {
					if (!sprite2.isChuancied) {
						sprite2.InjureSprite(attack / 3, 0,false,this);
					}
				}
			}
			break;
		}
	}

	/**
	 * The enemy-side version of Chuanci: a fixed band 12 pixels wide that also reaches 60 pixels
	 * behind the origin, dealing the full attack to enemies not flagged isChuancied.
	 */
	void Chuanci2() {
		// 四个方向穿刺的碾压
		switch (MoveStatus) {
		case 0:
		case 62:
		case 69:
			for (Enemy enemy : GameEngine.enemys) {
				if (GameHit.hit2(x - 6, 0, 12, y + 60, enemy.x - 30, enemy.y - 60, 60,
						60)) {
					if (!enemy.isChuancied) {
						enemy.InjureEnemy(attack, 0,false,this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (Enemy enemy : GameEngine.enemys) {
				if (GameHit.hit2(x - 6, y - 60, 12, GameState.SCREEN_HEIGHT, enemy.x - 30, enemy.y - 60, 60,
						60)) {
					if (!enemy.isChuancied) {
						enemy.InjureEnemy(attack, 0,false,this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (Enemy enemy : GameEngine.enemys) {
				if (GameHit.hit2(0, y - 30 - 6, x + 60, 12, enemy.x - 30, enemy.y - 60,
						60, 60)) {
					if (!enemy.isChuancied) {
						enemy.InjureEnemy(attack, 0,false,this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (Enemy enemy : GameEngine.enemys) {
				if (GameHit.hit2(x - 60, y - 30 - 6, GameState.SCREEN_WIDTH, 12, enemy.x - 30,
						enemy.y - 60, 60, 60)) {
					if (!enemy.isChuancied) {
						enemy.InjureEnemy(attack, 0,false,this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Applies Chuanci's band to blocks, without the first-frames widening, dealing attack/5
	 * (attack 50 gives 10). It only hits blocks with a positive type, isZidanCanHit set and
	 * isChuancied clear.
	 */
	void EnemyJiguangChuanciBlock() {
		// 四个方向穿刺的碾压
		int range = 6;
		if (type == 2290) {
			range = 6;
		} else if (type == 2330
				|| type == 2400) {
			range = 15;
		}
		switch (MoveStatus) {
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - range, 0, range * 2, y, block.x - 30,
						block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - range, y, range * 2, GameState.SCREEN_HEIGHT, block.x - 30,
						block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - range, x, range * 2, block.x - 30,
						block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - range, GameState.SCREEN_WIDTH, range * 2, block.x - 30,
						block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Block version of the 12-wide band from the bullet, dealing attack/5. Unlike Chuanci2 it does
	 * not reach 60 pixels behind the origin.
	 */
	void SpriteJiguangChuanciBlock() {
		// 四个方向穿刺的碾压
		switch (MoveStatus) {
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - 6, 0, 12, y, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - 6, y, 12, GameState.SCREEN_HEIGHT, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - 6, x, 12, block.x - 30, block.y - 60, 60,
						60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - 6, GameState.SCREEN_WIDTH, 12, block.x - 30, block.y - 60, 60,
						60)) {
					if (!block.isChuancied && block.type > 0
							&& block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan,false,this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Deals damage only on the odd frame ids 27 to 41; on any other frame it sets isAtk instead.
	 * The area is 50 by 170 pixels and starts just beyond the bullet in its direction. Damage is
	 * attack divided by (int)(5*BILI): with BILI 1, attack 50 gives 10.
	 */
	void EnemyHuoyanHitSprite() {
		if (curIndex == 27 || curIndex == 29 || curIndex == 31
				|| curIndex == 33 || curIndex == 35 || curIndex == 37
				|| curIndex == 39 || curIndex == 41) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				if (isMoveUp()) {
					if (GameHit.hit2(sprite.x - 30, sprite.y - 60, 60, 60, x - 25, y
							- 60 - 170, 50, 170)) {
						if (!sprite.isYinshen) {
							sprite.InjureSprite(attack
									/ (int) (5 * MyScreen.BILI), 0,false,this);
						}
					}
				} else if (isMoveDown()) {
					if (GameHit.hit2(sprite.x - 30, sprite.y - 60, 60, 60, x - 25, y
							- 10, 50, 170)) {
						if (!sprite.isYinshen) {
							sprite.InjureSprite(attack
									/ (int) (5 * MyScreen.BILI), 0,false,this);
						}
					}
				} else if (isMoveLeft()) {
					if (GameHit.hit2(sprite.x - 30, sprite.y - 60, 60, 60, x - 30 - 170,
							y - 30 - 25, 170, 50)) {
						if (!sprite.isYinshen) {
							sprite.InjureSprite(attack
									/ (int) (5 * MyScreen.BILI), 0,false,this);
						}
					}
				} else if (isMoveRight()) {
					if (GameHit.hit2(sprite.x - 30, sprite.y - 60, 60, 60, x + 30, y
							- 30 - 25, 170, 50)) {
						if (!sprite.isYinshen) {
							sprite.InjureSprite(attack
									/ (int) (5 * MyScreen.BILI), 0,false,this);
						}
					}
				}
			}
		} else {
			isAtk = true;
		}
	}

	/**
	 * The area is anchored on each sprite's position, not the bullet's, and every sprite in the
	 * list projects one. With two sprites, an enemy inside both areas is hit twice in one call.
	 */
	void SpriteHuoyanHitEnemy() {
		for (Enemy enemy : GameEngine.enemys) {
			if (curIndex == 27 || curIndex == 29 || curIndex == 31
					|| curIndex == 33 || curIndex == 35 || curIndex == 37
					|| curIndex == 39 || curIndex == 41) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (isMoveUp()) {
						if (GameHit.hit2(sprite.x - 20, sprite.y - 60 - 150, 40, 210,
								enemy.x - 30, enemy.y - 60, 60, 60)) {
							enemy.InjureEnemy(attack/(int)(5*MyScreen.BILI),0,false,this);
						}
					} else if (isMoveDown()) {
						if (GameHit.hit2(sprite.x - 20, sprite.y, 40, 150, enemy.x - 30,
								enemy.y - 60, 60, 60)) {
							enemy.InjureEnemy(attack/(int)(5*MyScreen.BILI),0,false,this);
						}
					} else if (isMoveLeft()) {
						if (GameHit.hit2(sprite.x - 30 - 150, sprite.y - 30 - 25, 180,
								50, enemy.x - 30, enemy.y - 60, 60, 60)) {
							enemy.InjureEnemy(attack/(int)(5*MyScreen.BILI),0,false,this);
						}
					} else if (isMoveRight()) {
						if (GameHit.hit2(sprite.x + 30, sprite.y - 30 - 25, 150, 50,
								enemy.x - 30, enemy.y - 60, 60, 60)) {
							enemy.InjureEnemy(attack/(int)(5*MyScreen.BILI),0,false,this);
						}
					}
				}
			}
		}
	}

	/**
	 * Same frames and area as EnemyHuoyanHitSprite, applied to blocks with a positive type and
	 * isZidanCanHit set, and excluding block types 57 and 58.
	 */
	void EnemyHuoyanHitBlock() {
		if (curIndex == 27 || curIndex == 29 || curIndex == 31
				|| curIndex == 33 || curIndex == 35 || curIndex == 37
				|| curIndex == 39 || curIndex == 41) {
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (!block.isChuancied && block.type > 0
						&& block.isZidanCanHit
						&& block.type != 57
						&& block.type != 58) {
					if (isMoveUp()) {
						if (GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x - 25, y
								- 60 - 170, 50, 170)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveDown()) {
						if (GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x - 25,
								y - 10, 50, 170)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveLeft()) {
						if (GameHit.hit2(block.x - 30, block.y - 60, 60, 60,
								x - 30 - 170, y - 30 - 25, 170, 50)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveRight()) {
						if (GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x + 30, y
								- 30 - 25, 170, 50)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					}
				}
			}
		} else {
			isAtk = true;
		}
	}

	/**
	 * Sprite-anchored area like SpriteHuoyanHitEnemy, applied to qualifying blocks except types 53
	 * and 54.
	 */
	void SpriteHuoyanHitBlock() {
		for (int i = 0; i < GameEngine.blocks.size(); i++) {
			Block block = GameEngine.blocks.get(i);
			if (!block.isChuancied
					&& block.type > 0
					&& block.isZidanCanHit
					&& block.type != 53
					&& block.type != 54
					&& (curIndex == 27 || curIndex == 29 || curIndex == 31
							|| curIndex == 33 || curIndex == 35
							|| curIndex == 37 || curIndex == 39 || curIndex == 41)) {
				for (int j = 0; j < GameEngine.sprites.size(); j++) {
					Sprite sprite = GameEngine.sprites.get(j);
					if (isMoveUp()) {
						if (GameHit.hit2(sprite.x - 20, sprite.y - 60 - 150, 40, 210,
								block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveDown()) {
						if (GameHit.hit2(sprite.x - 20, sprite.y, 40, 150, block.x - 30,
								block.y - 60, 60, 60)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveLeft()) {
						if (GameHit.hit2(sprite.x - 30 - 150, sprite.y - 30 - 25, 180,
								50, block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					} else if (isMoveRight()) {
						if (GameHit.hit2(sprite.x + 30, sprite.y - 30 - 25, 150, 50,
								block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack
									/ (int) (5 * MyScreen.BILI),
									WhichZidan,false,this);
						}
					}
				}
			}
		}
	}

	/**
	 * Damages only the first qualifying block that overlaps, because of the break; the bullet
	 * box's half-size is 6, or 10 for the listed boss types.
	 */
	public void HitBlock() {
		int Zidan范围 = 6;
		if (type == 2301
				|| type == 2302
				|| type == 2303
				|| type == 2310
				|| type == 2320
				|| type == 2340
				|| type == 2341
				|| type == 2350
				|| type == 2361
				|| type == 2362
				|| type == 2420
				|| type == 2430
				|| type == 2410
				|| type == 2390) {
			Zidan范围 = 10;
		}

		for (int i = 0; i < GameEngine.blocks.size(); i++) {
			Block block = GameEngine.blocks.get(i);
			if (block.type > 0 && block.isZidanCanHit) {
				if (GameHit.hit2(x - Zidan范围, y - Zidan范围, Zidan范围 * 2,
						Zidan范围 * 2, block.x - 30, block.y - 60, 60, 60)) {
					block.InjureBlock(attack, WhichZidan,false,this);
					// The piercing types 2120 and 2100 keep flying after damaging the block.
					if (type != 2120
							&& type != 2100) {
						setStatus(19);
					}
					break;
				}
			}
		}
	}

	/**
	 * Ends the bullet with an effect when it comes within Speed + 1 pixels of any screen edge:
	 * with Speed 10 and a height of 800, that is y below 11 or above 789. The four tests are
	 * separate, so a corner can play the effect twice.
	 */
	public void HitSide() {
		// 上下左右
		if (y < Speed + 1) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (y > (GameState.SCREEN_HEIGHT - Speed - 1)) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (x < Speed + 1) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (x > (GameState.SCREEN_WIDTH - Speed - 1)) {
			zidanTexiao(type);
			setStatus(19);
		}
	}

	/**
	 * Damages sprites only while frame id 2 is shown; the box is 70×50, or 150×90 for 2332.
	 */
	public void baxinSprite() {
		int fanweiX = 35, fanweiY = 25, hurtZhen = 2;
		if (type == 2332) {
			fanweiX = 75;
			fanweiY = 45;
		}
		if (curIndex == hurtZhen) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				if (GameHit.hit2(x - fanweiX, y - fanweiY, fanweiX * 2, fanweiY * 2,
						sprite.x - 30, sprite.y - 60, 60, 60)) {
					// Each frame lasts role_帧变速 move calls, so the damage is split by that delay;
					// with attack 70 and a delay of 7, a sprite takes 10 per call.
					sprite.InjureSprite(attack / role_帧变速, 0,false,this);
				}
			}
		}
	}

	/**
	 * Horizontal speed to cover x2 - x1 in time steps, truncated toward zero and clamped to ±10: a
	 * distance of 400 in 30 steps gives 13, which is clamped to 10. time must not be 0.
	 */
	public int initSpeedX(int x1, int x2, int time) {
		int speedx = (x2 - x1) / time;
		if (speedx > maxSpeedX) {
			speedx = maxSpeedX;
		}
		if (speedx < -maxSpeedX) {
			speedx = -maxSpeedX;
		}
		return speedx;
	}

	/**
	 * Returns the v for which y1 - v·time + acceleration·time²/2 equals y2, truncated by integer
	 * division. With y1 = y2, time 30 and acceleration 1 it gives 900/60 = 15.
	 */
	public int initSpeedy(int y1, int y2, int time, int acceleration) {
		return (time * time * acceleration - (y2 - y1) * 2) / (time * 2);
	}

	/**
	 * Steps needed at top horizontal speed, but never fewer than minTime: a distance of 600 gives
	 * 60 and a distance of 200 gives 30. Both branches divide the absolute distance by the same
	 * truncating division, so the test and the result agree.
	 */
	public int initTime(int x1, int x2) {
		int time;
		if (Math.abs((x2 - x1) / maxSpeedX) < minTime) {
			time = minTime;
		} else {
			time = Math.abs((x2 - x1)) / maxSpeedX;
		}
		return time;
	}

	/**
	 * Returns the index of the first motion row whose first cell equals curS, or -1 for a null
	 * table or no match; move then skips the frame.
	 */
	@Override
	public int getStatusNum(int curS, short[][] motion) {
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
	 * Starts the new status from its first frame and reloads the type's data. slowIndex is not
	 * reset, so the first frame of the new status can be shorter than role_帧变速.
	 */
	@Override
	public void setStatus(int status) {
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
	}

	public void setType(byte type) {
		// Reloads the data only when the type really changes. initRota, initProp and initLife are
		// not rerun, so rotation, Speed, drawLevel and LifeNum keep the previous type's values.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	public void drawHitArea(int x, int y) {
		// Outlines the attack box and the collision box at the given origin, shifted down by
		// RoadLine.
		GameDraw.add_Rect(attackBox[0] + x, attackBox[1] + y + RoadLine,
				attackBox[2], attackBox[3], false, 1, -65536, 1000);
		GameDraw.add_Rect(coxBox[0] + x, coxBox[1] + y + RoadLine, coxBox[2],
				coxBox[3], false, 1, -256, 1000);
	}

	/**
	 * Sets fixed extent fields, then derives both boxes from data[1] for the current frame, facing
	 * !isLeft. If hitArea throws, the trace is printed and the boxes from the last successful call
	 * remain.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

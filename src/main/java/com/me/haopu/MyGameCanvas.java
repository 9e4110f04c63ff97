/*
 * Runs the game as a screen state machine. paint is called once per frame. It first does any
 * screen entry work left over from another thread, then polls touch, runs and queues drawing for
 * the screen in gameStatus, shows any message, and flushes the queue with Tools.drawAll. setST
 * changes screens: it stores the old one in lastStatus and runs initST, either at once on the GL
 * thread or deferred to the next frame. Screen state lives in static fields shared with the
 * engine, menus and billing code, and in instance fields of the one canvas held in me. Each screen
 * has draw code and pointerPressed_/pointerReleased_ handlers that set pointMenu on press and act
 * on release.
 */
package com.me.haopu;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.jifei.BillingResult;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameSave;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.menu.GameAbout;
import com.me.menu.GameGift;
import com.me.menu.GameHelp;
import com.me.menu.GameMainMenu;
import com.me.menu.GameOption;
import com.me.role.JiasuGuangquan;
import com.me.role.Sprite;
import com.mo.mwgame.tank.MainActivity;
import com.mw.pay.MPay;

/**
 * 画布: 屏幕状态机. FirstActor 每帧调 paint(batch): 读触摸(Point), 跑并画当前界面, 最后 Tools.drawAll 画出队列.
 * GameState 的表都是接口里的静态量, 这里直接用, 不声明同名字段.
 * 静态初始化里不碰 Gdx, 不读 GameState 的表 (类最早在 Android 界面线程上载入, 那时 BILI 还没定).
 */
public class MyGameCanvas implements GameState {
	/**
	 * The single canvas, set in the constructor. The static setST calls initST on it, so the
	 * canvas must be constructed before any setST call.
	 */
	public static MyGameCanvas me;
	public static Context context;// MainActivity 设置; 桌面上为 null
	/**
	 * Null until loading step 2, so only screens reached after loading may use it.
	 */
	public static GameEngine engine;
	public static SoundPlayerUtil sound;
	/**
	 * The save store, built in loading step 1. readInt and updateData both go through it, so no
	 * save access works before that step.
	 */
	public static GameSave mySql;
	/**
	 * The five menu screens are built in loading step 3. Entering ST_MENU or ST_SETUP calls init
	 * on them, so those screens must not be entered before then.
	 */
	public static GameMainMenu menu;
	public static GameOption option;
	public static GameAbout about;
	public static GameHelp help;
	public static GameGift gift;

	/**
	 * The current screen. The switch in paint picks its run and draw work; a value with no case
	 * there draws only the message box and the queue.
	 */
	public static byte gameStatus = ST_KAIJI;
	/**
	 * The screen that was current before the last setST. Entering ST_MENU reads it so the menu
	 * stays put when coming back from settings, help or about.
	 */
	public static byte lastStatus = ST_KAIJI;
	/**
	 * drawJifeiBack draws this screen behind the billing panel, and the payment or cancel path
	 * returns to it.
	 */
	public static byte JifeiLastStatus = ST_MENU;// 计费结束后回到的界面
	public static int JifeiIndex = -1;// 计费界面卖的商品, -1 没有
	/**
	 * A highlight only shows when gameStatus also matches the screen the button belongs to; see
	 * isPress.
	 */
	public static int pointMenu = -1;// 按下的按钮, -1 没有

	/**
	 * Tutorial progress. Below 100 shows the shop tips and 100..199 the item shop tips. In-battle
	 * teaching starts at 200 for level 0 and at 1310 for level 1, and 1500 or more means past the
	 * tutorial. startMission moves it into the band for the level being started.
	 */
	public static int TeachStep;
	public static int CurMission;
	public static int CurBigMission;
	public static int Money;
	public static int CurLifeNum = 2;
	public static int CurScore;
	public static int CurUseTime;
	public static int CurGetStarTime;
	public static int AppearEnemyNum;
	public static int EnemyTankDeadNum;
	public static int SoilderDeadNum;
	public static int EnemyJidiDeadNum;
	public static int EnemyPaotaiDeadNum;
	public static int SpriteDeadNum;
	public static int WinTime;
	public static int CurAttackLv, CurSpeedLv;
	/**
	 * Frame counter; paint adds one on every call.
	 */
	public static int gameTime;
	public static boolean is_music = true, is_sound = true;
	public static int isFirstPlayGame;
	public static boolean isCanSave;// 载入完成后为 true: 返回键/退出按钮先问一句, 复活价每关重置
	public static boolean isjihuoShop;
	public static int ShopChangeIndex, ItemChangeIndex;// 商店: 当前的装备种类(行), 装备(列)

	public int BossNum;// BOSS 介绍卡的动画计数
	/**
	 * Set to one less than Money after loading and after each win payout.
	 */
	public int Last2ZhenMoney;
	public boolean isEquipSuccess;// 礼包装备成功的提示

	/**
	 * Touch reader, polled at the start of every paint.
	 */
	Point point;
	// setST 在别的线程(界面, 计费)上调用时, 进入界面的工作留到下一帧在 GL 线程上做
	static Thread glThread;
	/**
	 * Marks that no entry work is pending. It lies outside the byte range, so it can never equal a
	 * screen id.
	 */
	static final int 无 = -1000;
	/**
	 * Written by setST off the GL thread and taken once per frame by paint. It is volatile so the
	 * GL thread sees the write. Only the latest deferred screen is kept.
	 */
	static volatile int nextInitST = 无;

	/**
	 * Colour values passed to GameDraw through rect, frame and button.
	 */
	public static final int 按钮色 = 0xff3a6ea5, 按下色 = 0xffe0a030, 底色 = 0xff1a2a44, 面板色 = 0xff24385a, 框色 = 0xff10182a,
			选中色 = 0xff2e9e48, 锁色 = 0xff606060, 字色 = 0xffffffff, 黄色 = 0xffffd030;
	/**
	 * Draw level for panels. Text and buttons on a panel use 面板层 + 2 and above so they stay on top
	 * of it.
	 */
	static final int 面板层 = 9500;

	/**
	 * Records the constructing thread as the GL thread, so the setST(ST_KAIJI) below runs its
	 * entry work at once.
	 */
	public MyGameCanvas() {
		me = this;
		glThread = Thread.currentThread();
		point = new Point();
		setST(ST_KAIJI);
	}

	// ------------------------------------------------------------------ 主循环

	public void paint(SpriteBatch batch) {
		// Recorded again every frame, so setST can tell calls made during paint from calls made on
		// other threads.
		glThread = Thread.currentThread();
		int next = nextInitST;
		if (next != 无) {
			nextInitST = 无;
			// Deferred entry work runs only if no later setST has moved to a different screen. For
			// example, a billing callback sets ST_MENU, then a tap on the GL thread sets ST_SHOP:
			// ST_SHOP's entry already ran, and the stale ST_MENU entry is dropped here.
			if (next == gameStatus) {
				initST((byte) next);
			}
		}
		point.ctrl_Point();
		gameTime++;
		switch (gameStatus) {
		case ST_KAIJI:
			runKaiji();
			break;
		case ST_STARTLOAD:
			runStartLoad();
			break;
		case ST_MENU:
			// The menu screen runs and draws itself. ST_SETUP, ST_HELP and ST_ABOUT draw the menu
			// under their own panels without running it, so it stays frozen behind them.
			menu.run();
			menu.paint();
			break;
		case ST_SETUP:
			menu.paint();
			option.paint();
			break;
		case ST_HELP:
			menu.paint();
			help.run();
			help.paint();
			break;
		case ST_ABOUT:
			menu.paint();
			about.run();
			about.paint();
			break;
		case ST_SIGNIN:
			gift.run();
			gift.paint();
			break;
		case ST_MANHUA:
			drawManhua();
			break;
		case ST_BIGMISSION:
			runBigMission();
			drawBigMission();
			break;
		case ST_MISSION:
			drawMission();
			break;
		case ST_PREPLAY:
			// Pre-play runs and draws the engine's scene, then puts the ready panel on top.
			engine.runPrePlay();
			engine.drawPrePlay();
			drawPrePlay();
			break;
		case ST_SHOP:
			runShop();
			drawShop();
			break;
		case ST_SHOP2:
			drawShop2();
			break;
		case ST_PLAY:
			engine.runGame();
			// runGame 里可能已转到胜利/失败, 那时不再碰撞检测, 也不弹 BOSS 介绍
			if (gameStatus == ST_PLAY) {
				engine.checkGame1();
				engine.checkGame2();
				engine.runBOSSIntro();
			}
			engine.drawGame();
			break;
		case ST_MIDMENU:
			engine.drawGame();
			// The paused game is drawn but not run, so it stays frozen behind the pause panel.
			drawMidMenu();
			break;
		case ST_MIDSETUP:
			// In-game settings reuse GameOption's drawing. drawMidSetup only adds a press frame,
			// and presses are handled by this class's MidSetup handlers.
			option.paint();
			drawMidSetup();
			break;
		case ST_BOSSINTRO:
			// Grows on every frame the intro is up. drawBossIntro scales the boss image by BossNum
			// / 12, so the image is full size once BossNum reaches 12.
			BossNum++;
			engine.drawGame();
			drawBossIntro();
			break;
		case ST_WIN:
			// 只让坦克动, 不跑 runGame (否则会再结算一次)
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				GameEngine.sprites.get(i).run();
			}
			engine.drawGame();
			drawWin();
			break;
		case ST_LOSE:
			engine.drawGame();
			drawLose();
			break;
		case ST_JIFEI:
			// Billing draws the screen it came from as a backdrop, then its own panel over it.
			drawJifeiBack();
			drawJifei();
			break;
		}
		// Called for every screen, so a message set on one screen stays up across screen changes
		// until its 60 frames run out.
		drawMessage();
		// The drawing calls above only queue shapes and text; nothing reaches the batch until this
		// flush.
		Tools.drawAll(batch);
	}

	/**
	 * 换界面. lastStatus 记下原来的界面, 然后做新界面的进入工作.
	 */
	public static void setST(byte st) {
		// Overwritten on every call, even when st is already the current screen, so re-entering a
		// screen loses the older value.
		lastStatus = gameStatus;
		gameStatus = st;
		// On the GL thread the entry work runs now. From the UI or billing thread only the id is
		// stored, and paint runs initST for it at the start of the next frame if that screen is
		// still current. gameStatus itself changes at once on either thread.
		if (Thread.currentThread() == glThread) {
			me.initST(st);
		} else {
			nextInitST = st;
		}
	}

	/**
	 * Opens billing for the product index. last is the screen to return to after payment or
	 * cancel.
	 */
	public static void set_JIFEI(byte last, int index) {
		JifeiLastStatus = last;
		JifeiIndex = index;
		setST(ST_JIFEI);
	}

	/**
	 * Entry work for each screen, run once per setST, either at once or deferred. Many screens
	 * clear pointMenu so a press held over from the old screen does not light a button on the new
	 * one.
	 */
	void initST(byte st) {
		switch (st) {
		case ST_KAIJI:
			kaijiTime = 0;
			break;
		case ST_STARTLOAD:
			loadStep = 0;
			break;
		case ST_MENU:
			// 从设置/帮助/关于回来时菜单停在原处, 不重放开场
			if (lastStatus != ST_SETUP && lastStatus != ST_HELP && lastStatus != ST_ABOUT) {
				menu.init();
			}
			pointMenu = -1;
			// Starts the menu track only if it is not already playing, so moving between menu
			// screens does not restart it.
			playMenuMusicIfOff();
			break;
		case ST_SETUP:
			option.init();
			pointMenu = -1;
			break;
		case ST_HELP:
			help.init();
			break;
		case ST_ABOUT:
			about.init();
			break;
		case ST_SIGNIN:
			gift.init();
			break;
		case ST_MANHUA:
			manhuaPage = 0;
			pointMenu = -1;
			break;
		case ST_BIGMISSION:
			// The carousel opens centred on the current chapter with no slide. The offset is
			// -bigIndex * 卡距, so chapter index 2 gives -680.
			bigIndex = CurBigMission;
			bigOffset = -bigIndex * 卡距;
			isBigDrag = false;
			pointMenu = -1;
			playMenuMusicIfOff();
			break;
		case ST_MISSION:
			pointMenu = -1;
			playMenuMusicIfOff();
			break;
		case ST_SHOP:
			initShop();
			break;
		case ST_PLAY:
			// The level track restarts only if it is not already playing, so resuming from pause
			// or the boss intro keeps it going. Levels 60 and up use track 1 and other levels use
			// the chapter's track, the same rule as PlayBGMusic.
			if (!isMusicOn(CurMission >= 60 ? 1 : CurBigMission)) {
				PlayBGMusic();
			}
			break;
		case ST_WIN:
			// 奖励金币每关只加一次 (从计费界面回到胜利界面时不再加); 教学步数随胜利存下, 赢过的教学不再重来
			if (!isRewardPaid) {
				isRewardPaid = true;
				// The payout is saved at once, together with the tutorial step, so a win survives
				// an exit straight after it.
				Money += engine.RewardMoney;
				Last2ZhenMoney = Money - 1;
				updateData(1, "Money", "" + Money);
				updateData(1, "TeachStep", "" + TeachStep);
			}
			pointMenu = -1;
			break;
		case ST_JIFEI:
			// A new billing screen starts without the waiting text.
			isJifeiWait = false;
			pointMenu = -1;
			break;
		default:
			pointMenu = -1;
			break;
		}
	}

	// ------------------------------------------------------------------ 开机, 载入

	int kaijiTime;
	/**
	 * The next loading step. runStartLoad does one step per frame so the progress bar is drawn
	 * between steps.
	 */
	int loadStep;

	/**
	 * Splash screen: draws the title for 20 frames, then moves on to loading.
	 */
	void runKaiji() {
		kaijiTime++;
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		wordCenter("TANK", 400, 180, 4, 910);
		if (kaijiTime >= 20) {
			setST(ST_STARTLOAD);
		}
	}

	/**
	 * Steps run one per frame in order: sound, then the save store with saved fields and billing
	 * records, then the engine, then the menus. The fifth frame does no work, draws a full bar,
	 * and leaves for the menu, or for sign-in if today's gift has not been taken.
	 */
	void runStartLoad() {
		switch (loadStep) {
		case 0:
			sound = new SoundPlayerUtil();
			break;
		case 1:
			mySql = new GameSave();
			// Must follow creating mySql, because readInt reads through it.
			readSave();
			BillingResult.loadRMS();
			break;
		case 2:
			engine = new GameEngine();
			engine.init(5);
			engine.init(6);
			break;
		case 3:
			menu = new GameMainMenu();
			option = new GameOption();
			about = new GameAbout();
			help = new GameHelp();
			gift = new GameGift();
			Last2ZhenMoney = Money - 1;
			isCanSave = true;
			break;
		}
		loadStep++;
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		wordCenter("LOADING", 400, 200, 2, 910);
		rect(200, 260, 400, 24, 框色, 910);
		// The bar width is 400 * step / 4, capped at four steps; loadStep 2 fills 200 of the 400
		// px.
		rect(200, 260, 400 * Math.min(loadStep, 4) / 4, 24, 选中色, 920);
		if (loadStep > 4) {
			setST(GameGift.isSignedToday() ? ST_MENU : ST_SIGNIN);
		}
	}

	/**
	 * The current value is passed as a string default. A stored value that is not an integer makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	int readInt(String key, int def) {
		return Integer.parseInt(mySql.readData(1, key, "" + def));
	}

	/** 把存档的每个键读回它的字段, 没存过的用初值 */
	void readSave() {
		Money = readInt("Money", Money);
		// Array entries are keyed by the field name plus index, such as ItemNum0. isPayItem uses
		// both indexes, such as isPayItem32.
		for (int i = 0; i < ItemNum.length; i++) {
			ItemNum[i] = readInt("ItemNum" + i, ItemNum[i]);
		}
		for (int i = 0; i < ItemLv.length; i++) {
			ItemLv[i] = readInt("ItemLv" + i, ItemLv[i]);
		}
		for (int n = 0; n < Mission.length; n++) {
			Mission[n] = readInt("Mission" + n, Mission[n]);
		}
		for (int k = 0; k < BigMission.length; k++) {
			BigMission[k] = readInt("BigMission" + k, BigMission[k]);
		}
		for (int n = 0; n < LoseNum.length; n++) {
			LoseNum[n] = readInt("LoseNum" + n, LoseNum[n]);
		}
		TeachStep = readInt("TeachStep", TeachStep);
		isFirstPlayGame = readInt("isFirstPlayGame", isFirstPlayGame);
		// Booleans are stored as 1 or 0; any other stored number reads as false.
		is_music = readInt("is_music", is_music ? 1 : 0) == 1;
		is_sound = readInt("is_sound", is_sound ? 1 : 0) == 1;
		CurSpeedLv = readInt("CurSpeedLv", CurSpeedLv);
		CurAttackLv = readInt("CurAttackLv", CurAttackLv);
		for (int i = 0; i < isPayItem.length; i++) {
			for (int j = 0; j < isPayItem[i].length; j++) {
				isPayItem[i][j] = readInt("isPayItem" + i + j, isPayItem[i][j]);
			}
		}
		for (int k = 0; k < isFirstPlayBOSS.length; k++) {
			isFirstPlayBOSS[k] = readInt("isFirstPlayBOSS" + k, isFirstPlayBOSS[k]);
		}
	}

	/**
	 * Every call in this class passes record id 1.
	 */
	public void updateData(int id, String key, String value) {
		mySql.updateData(id, key, value);
	}

	// ------------------------------------------------------------------ 声音, 对话框, 调试

	public void PlayBGMusic() {
		// Levels 60 and up loop track 1. Earlier levels loop the track whose number is the
		// chapter, CurBigMission.
		if (CurMission >= 60) {
			SoundPlayerUtil.setLooping(1, true);
		} else {
			SoundPlayerUtil.setLooping(CurBigMission, true);// 播放当前地图的背景bgm
		}
	}

	public void PlayMenuMusic() {
		SoundPlayerUtil.setLooping(0, true);
	}

	/**
	 * False when no music is loaded yet, so the ...IfOff callers then start the track.
	 */
	static boolean isMusicOn(int index) {
		return SoundPlayerUtil.music != null && SoundPlayerUtil.music[index].isPlaying();
	}

	void playMenuMusicIfOff() {
		if (!isMusicOn(0)) {
			PlayMenuMusic();
		}
	}

	/**
	 * 对话框交给 Android 的界面线程. 桌面上没有 MainActivity: 确认类的直接照确认做, 提示类在屏幕上显示一句.
	 */
	public void Dialog(int code) {
		// On Android the activity shows the dialog and handles the answer; nothing more is done
		// here.
		if (context != null && MainActivity.activity != null) {
			MainActivity.activity.MessageBill(code);
			return;
		}
		// Desktop fallback: exit and back-navigation codes act as if confirmed, information codes
		// show a 60-frame message, and any other code does nothing.
		switch (code) {
		case MainActivity.is_退出游戏:
			Gdx.app.exit();
			break;
		case MainActivity.is_返回主菜单:
			setST(ST_MENU);
			PlayMenuMusic();
			break;
		case MainActivity.is_返回关卡:
		// On desktop, is_作弊 is handled the same way as is_返回关卡.
		case MainActivity.is_作弊:
			setST(ST_MISSION);
			PlayMenuMusic();
			break;
		case MainActivity.is_开启隐藏按键:
			showMessage("Code accepted");
			break;
		case MainActivity.is_复活:
			showMessage("Revive is offered by the Android dialog only");
			break;
		case MainActivity.is_金币不足:
			showMessage("Not enough coins!");
			break;
		case MainActivity.is_已购买:
			showMessage("Already bought!");
			break;
		case MainActivity.is_已满级:
			showMessage("Already at the top level!");
			break;
		case MainActivity.is_未激活正版:
			showMessage("The full game is not activated!");
			break;
		}
	}

	String messageText;
	int messageTime;

	/**
	 * A new message replaces any message on screen and restarts the 60-frame count.
	 */
	void showMessage(String s) {
		messageText = s;
		messageTime = 60;
	}

	void drawMessage() {
		if (messageTime > 0) {
			// Counts down once per painted frame, so the message shows for 60 frames.
			messageTime--;
			rect(100, 212, 600, 50, 框色, 9900);
			wordCenter(messageText, 400, 229, 1.2f, 9901);
		}
	}

	public void PRINT(String s) {
		// Skips logging when no libGDX application is running.
		if (Gdx.app != null) {
			Gdx.app.debug("TANK", s);
		}
	}

	/** 换装动画的中点: 把选好的装备装到坦克上 (商店里试穿用临时表) */
	public void intiEquip() {
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			// Tanks marked is_临时 take the try-on tables and other tanks take the bought ones;
			// initIndex runs for both.
			if (s.is_临时) {
				s.initEquip_临时();
				s.init_临时_Shuxing();
			} else {
				s.initEquip();
				s.initShuxing();
			}
			s.initIndex();
		}
	}

	// ------------------------------------------------------------------ 画图小工具

	public static void rect(int x, int y, int w, int h, int color, int level) {
		// Filled rectangle anchored at its top-left corner, with y pointing down.
		GameDraw.add_Rect(x, y, w, h, true, Tools.TOP_LEFT, color, level);
	}

	static void frame(int[] box, int color, int level) {
		// Fills a rectangle 3 px larger on every side. When it is drawn below the box it
		// surrounds, only a 3 px border shows.
		GameDraw.add_Rect(box[0] - 3, box[1] - 3, box[2] + 6, box[3] + 6, true, Tools.TOP_LEFT, color, level);
	}

	/** 文字, (x,y) 是左上角 (y 向下); 字符串入口的 y 不翻转, 这里换成 y 向上 */
	public static void word(String s, int x, int y, float scale, int level) {
		GameDraw.add_String(s, x, SCREEN_HEIGHT - y, Tools.TOP_LEFT, 字色, level, scale);
	}

	/** 按最长的一行居中 */
	static void wordCenter(String s, int cx, int y, float scale, int level) {
		// Width is estimated at 8 px per character times scale, using the longest line. "BACK" at
		// 1.2 is 38 px wide, so it starts 19 px left of cx.
		int len = 0;
		for (String line : s.split("\n")) {
			len = Math.max(len, line.length());
		}
		word(s, cx - (int) (len * 8 * scale) / 2, y, scale, level);
	}

	public static void button(int[] box, String s, boolean pressed, int level) {
		button(box, s, pressed ? 按下色 : 按钮色, level);
	}

	static void button(int[] box, String s, int color, int level) {
		button(box, s, color, level, 1.2f);
	}

	static void button(int[] box, String s, int color, int level, float scale) {
		rect(box[0], box[1], box[2], box[3], color, level);
		// Text is centred vertically assuming a line height of 12 times scale. A 50 px box at
		// scale 1.2 puts the text top (50 - 14) / 2 = 18 px down.
		wordCenter(s, box[0] + box[2] / 2, box[1] + (box[3] - (int) (12 * scale)) / 2, scale, level + 1);
	}

	/** 只在这个界面上按着时算按下 (别的界面在后面画它时不亮) */
	static boolean isPress(byte st, int i) {
		return gameStatus == st && pointMenu == i;
	}

	static void panel(int x, int y, int w, int h) {
		// A border 4 px wider on every side at 面板层, with the body one level above it.
		rect(x - 4, y - 4, w + 8, h + 8, 框色, 面板层);
		rect(x, y, w, h, 面板色, 面板层 + 1);
	}

	static String levelName(int mission) {
		// Levels are numbered 15 to a chapter: mission 0 shows 1-1 and mission 17 shows 2-3.
		return (mission / 15 + 1) + "-" + (mission % 15 + 1);
	}

	/** 星: 三个小方块, 得到的黄色, 没得到的灰色 */
	static void stars(int n, int cx, int y, int level) {
		for (int i = 0; i < 3; i++) {
			// Squares are 24 px apart and centred on cx: they start at cx-34, cx-10 and cx+14. If
			// n is 3 or more, all three are yellow; if n is 0 or less, all are grey.
			rect(cx - 34 + i * 24, y, 20, 20, i < n ? 黄色 : 锁色, level);
		}
	}

	// ------------------------------------------------------------------ 漫画 (第一次开始游戏)

	static final String[] 漫画 = {
			"The enemy army has crossed the border.\n\nTowns fall one after another.",
			"One tank crew is still fighting:\n\nyours.",
			"Fit your tank in the workshop,\n\nthen drive the enemy back!" };
	/**
	 * The current comic page. Entry resets it to 0, and each release moves it on by one.
	 */
	int manhuaPage;

	void drawManhua() {
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0xff101010, 900);
		rect(60, 50, 680, 320, manhuaPage == 1 ? 0xff5a2a2a : manhuaPage == 2 ? 0xff2a4a2a : 面板色, 910);
		word(漫画[manhuaPage], 110, 150, 1.6f, 920);
		wordCenter((manhuaPage + 1) + "/" + 漫画.length + "   TAP TO CONTINUE", 400, 410, 1.2f, 920);
	}

	public void pointerPressed_MANHUA(int x, int y) {
		pointMenu = 0;
	}

	public void pointerReleased_MANHUA(int x, int y) {
		pointMenu = -1;
		// The page turns on release, not on press.
		manhuaPage++;
		if (manhuaPage >= 漫画.length) {
			// 漫画之后: 商店教学(0..99) → 商店2教学(100..199) → 第0关 (TeachStep=200)
			boolean teach = TeachStep < 200;
			// Level 0 is prepared here once. The tutorial path later enters ST_PLAY directly,
			// without calling startMission again.
			startMission(0);
			if (teach) {
				// teach is read before startMission, which raises any TeachStep under 1310 to 200.
				// A player who had not reached 200 is set back to 0 for the shop tips.
				TeachStep = 0;
				setST(ST_SHOP);
			} else {
				setST(ST_PREPLAY);
			}
		}
	}

	// ------------------------------------------------------------------ 大关选择 (可左右拖)

	static final int 卡宽 = 300, 卡高 = 250, 卡距 = 340, 卡Y = 100;
	/**
	 * Back button box as x, y, width, height; both the chapter screen and the level screen use it.
	 */
	static final int[] 返回键 = { 20, 410, 140, 50 };
	int bigIndex;// 居中的大关
	/**
	 * 0 when chapter 0 is centred; each chapter further right lowers it by 卡距.
	 */
	int bigOffset;// 卡片的横向偏移
	int bigPressX, bigPressOffset;
	boolean isBigDrag;

	/**
	 * Left edge of card k. With bigOffset -340 (chapter 1 centred), card 1 sits at 400 - 150 + 340
	 * - 340 = 250, so it is centred on 400.
	 */
	int bigCardX(int k) {
		return 400 - 卡宽 / 2 + k * 卡距 + bigOffset;
	}

	void runBigMission() {
		if (!isBigDrag) {
			// 松手后滑到居中的那张
			int target = -bigIndex * 卡距;
			// Closes a third of the remaining gap each frame. Going from 0 toward -340 it passes
			// -113 and then -188, and it snaps to the target once within 3 px.
			bigOffset += (target - bigOffset) / 3;
			if (Math.abs(target - bigOffset) < 3) {
				bigOffset = target;
			}
		}
	}

	void drawBigMission() {
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		wordCenter("SELECT CHAPTER", 400, 30, 2, 910);
		for (int k = 0; k < BigMission.length; k++) {
			int x = bigCardX(k);
			// Cards that are wholly off screen are skipped.
			if (x > SCREEN_WIDTH || x + 卡宽 < 0) {
				continue;
			}
			boolean open = BigMission[k] == 1;
			// A locked chapter stays grey even while pressed.
			int color = !open ? 锁色 : isPress(ST_BIGMISSION, k) ? 按下色 : k == bigIndex ? 选中色 : 按钮色;
			rect(x, 卡Y, 卡宽, 卡高, color, 920);
			wordCenter("CHAPTER " + (k + 1), x + 卡宽 / 2, 卡Y + 40, 2, 930);
			int star = 0;
			// Level values of 3 or more give value - 2 stars, so a 5 adds 3. Values 1 and 2 add
			// none. Fifteen levels give at most 45.
			for (int i = 0; i < 15; i++) {
				if (Mission[k * 15 + i] >= 3) {
					star += Mission[k * 15 + i] - 2;
				}
			}
			wordCenter("Levels " + (k * 15 + 1) + " - " + (k * 15 + 15), x + 卡宽 / 2, 卡Y + 110, 1.2f, 930);
			wordCenter(open ? "Stars " + star + " / 45" : "LOCKED", x + 卡宽 / 2, 卡Y + 160, 1.4f, 930);
		}
		wordCenter("Drag to scroll, tap a chapter to open it", 400, 375, 1, 910);
		button(返回键, "BACK", isPress(ST_BIGMISSION, 10), 910);
	}

	int bigCardAt(int x, int y) {
		for (int k = 0; k < BigMission.length; k++) {
			int cx = bigCardX(k);
			if (x >= cx && x < cx + 卡宽 && y >= 卡Y && y < 卡Y + 卡高) {
				return k;
			}
		}
		return -1;
	}

	public void pointerPressed_BigMission(int x, int y) {
		bigPressX = x;
		bigPressOffset = bigOffset;
		isBigDrag = true;
		// Pressing Back highlights code 10; otherwise the card under the finger is highlighted, or
		// -1 if there is none.
		pointMenu = GameFunction.getPoint(new int[][] { 返回键 }, x, y) == 0 ? 10 : bigCardAt(x, y);
	}

	public void pointerMove_BigMission(int x, int y) {
		if (!isBigDrag) {
			return;
		}
		// Moving more than 10 px drops the highlight, so a drag is not drawn as a press.
		if (Math.abs(x - bigPressX) > 10) {
			pointMenu = -1;// 拖动时不算按下
		}
		bigOffset = bigPressOffset + x - bigPressX;
		// Clamped to 100 px beyond the first and last cards. With 6 chapters the range is -1800 to
		// 100.
		bigOffset = Math.max(-(BigMission.length - 1) * 卡距 - 100, Math.min(100, bigOffset));
	}

	public void pointerReleased_BigMission(int x, int y) {
		isBigDrag = false;
		pointMenu = -1;
		if (Math.abs(x - bigPressX) > 10) {
			// 拖动: 停在最近的一张
			bigIndex = Math.max(0, Math.min(BigMission.length - 1, (-bigOffset + 卡距 / 2) / 卡距));
			return;
		}
		// A release within 10 px of the press counts as a tap.
		if (GameFunction.getPoint(new int[][] { 返回键 }, x, y) == 0) {
			setST(ST_MENU);
			return;
		}
		int k = bigCardAt(x, y);
		if (k < 0) {
			return;
		}
		// Tapping a side card only centres it. Tapping the centred card opens its levels, but only
		// if the chapter is unlocked.
		if (k != bigIndex) {
			bigIndex = k;
		} else if (BigMission[k] == 1) {
			CurBigMission = k;
			setST(ST_MISSION);
		}
	}

	// ------------------------------------------------------------------ 关卡选择

	int[] missionBox(int i) {
		// Five boxes to a row, 140 px apart across and 105 px down; box 7 is at (340, 195).
		return new int[] { 60 + i % 5 * 140, 90 + i / 5 * 105, 120, 90 };
	}

	void drawMission() {
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		wordCenter("CHAPTER " + (CurBigMission + 1), 400, 30, 2, 910);
		word("COINS " + Money, 600, 40, 1.2f, 910);
		for (int i = 0; i < 15; i++) {
			int n = CurBigMission * 15 + i;
			int[] box = missionBox(i);
			// Colour priority: locked first, then pressed, then starred (3 or more), then plain
			// open.
			int color = Mission[n] <= 0 ? 锁色 : isPress(ST_MISSION, i) ? 按下色 : Mission[n] >= 3 ? 选中色 : 按钮色;
			rect(box[0], box[1], box[2], box[3], color, 920);
			wordCenter("" + (n + 1), box[0] + box[2] / 2, box[1] + 15, 2, 930);
			if (Mission[n] <= 0) {
				wordCenter("LOCKED", box[0] + box[2] / 2, box[1] + 60, 1.2f, 930);
			} else {
				// Values 1 and 2 draw three grey stars.
				stars(Mission[n] - 2, box[0] + box[2] / 2, box[1] + 58, 930);
			}
		}
		button(返回键, "BACK", isPress(ST_MISSION, 15), 910);
	}

	int missionAt(int x, int y) {
		for (int i = 0; i < 15; i++) {
			if (GameFunction.getPoint(new int[][] { missionBox(i) }, x, y) == 0) {
				return i;
			}
		}
		// 15 means Back and -1 means nothing was hit.
		return GameFunction.getPoint(new int[][] { 返回键 }, x, y) == 0 ? 15 : -1;
	}

	public void pointerPressed_Mission(int x, int y) {
		pointMenu = missionAt(x, y);
	}

	public void pointerReleased_Mission(int x, int y) {
		pointMenu = -1;
		int i = missionAt(x, y);
		if (i == 15) {
			setST(ST_BIGMISSION);
		} else if (i >= 0) {
			int n = CurBigMission * 15 + i;
			// Any open level, value 1 or more, starts at once.
			if (Mission[n] >= 1) {
				startMission(n);
				setST(ST_PREPLAY);
			} else if (n >= 2 && Mission[1] >= 3 && BillingResult.sms_RMS[BillingResult.Billing_正版激活] <= 0) {
				// 第2关起要激活正版: 激活的发放按第1关记 (Mission[1]=5, Mission[2]=1)
				CurMission = 1;
				CurBigMission = 0;
				// The path here is a locked level from the third on, with the second level starred
				// and the full game not activated. It opens activation billing, which returns to
				// level select. Any other locked level does nothing.
				set_JIFEI(ST_MISSION, BillingResult.Billing_正版激活);
			}
		}
	}

	// ------------------------------------------------------------------ 开始一关

	boolean isRewardPaid;

	/** 准备一关: 设关卡, 清场, 建地图/寻路/出兵/目标, 教学步数归位, 放这关的音乐. 之后由调用处换界面. */
	void startMission(int mission) {
		CurMission = mission;
		CurBigMission = Math.min(mission / 15, BigMission.length - 1);
		GameEngine.gameRank = mission;
		// Sprites are cleared after the engine's two init calls and before the map is set up, so
		// no tank from an earlier level or from the shop carries over.
		engine.initGame1();
		engine.initGame2();
		GameEngine.sprites.clear();
		engine.initBlock();
		engine.initAstar();
		engine.initChubing();
		engine.initTarget();
		// Item cooldowns start cleared for each level.
		for (int i = 0; i < isCoolingTime.length; i++) {
			isCoolingTime[i] = false;
		}
		CoolingTime[0] = 0;
		CoolingTime[1] = 0;
		SpriteDeadNum = 0;
		// Clearing isRewardPaid lets the next win pay its reward once.
		isRewardPaid = false;
		engine.XuliTiaoTime = 0;
		// The joystick goes back to its centre.
		engine.YaoGanX = engine.YaoGanYuanxinX;
		engine.YaoGanY = engine.YaoGanYuanxinY;
		engine.JuqingBlackY1 = 0;
		engine.JuqingBlackY2 = 0;
		engine.tishiteachTime = 0;
		engine.jiaoxue286Time = engine.jiaoxue295Time = engine.jiaoxue470Time = engine.jiaoxue480Time = 0;
		engine.jiaoxue600Time = engine.jiaoxue1500Time = 0;
		// 教学: 第0关从200起, 第1关从1310起, 之后的关至少1500 (中途放弃的教学重来, 不会落进没有输入的步数).
		// 未激活时第1关的目标是教学里才出场的BOSS (GameEngine.initTarget), 所以重玩时教学也重来
		if (mission == 0) {
			if (TeachStep < 1310) {
				TeachStep = 200;
			}
		} else if (mission == 1) {
			if (TeachStep < 1500 || BillingResult.sms_RMS[BillingResult.Billing_正版激活] <= 0) {
				TeachStep = 1310;
			}
		} else if (TeachStep < 1500) {
			TeachStep = 1500;
		}
		// Restarts the level track even if it was already playing.
		PlayBGMusic();
	}

	// ------------------------------------------------------------------ 准备面板

	static final int[][] 准备键 = { { 190, 300, 130, 50 }, { 335, 300, 130, 50 }, { 480, 300, 130, 50 },
			{ 335, 370, 130, 50 } };

	void drawPrePlay() {
		panel(170, 110, 460, 330);
		wordCenter("LEVEL " + levelName(CurMission), 400, 135, 2.2f, 面板层 + 2);
		wordCenter("Coins " + Money + "    Air strikes " + ItemNum[0], 400, 200, 1.2f, 面板层 + 2);
		// Stars show only once the level has been starred.
		if (Mission[CurMission] >= 3) {
			stars(Mission[CurMission] - 2, 400, 235, 面板层 + 2);
		}
		String[] s = { "PLAY", "SHOP", "ITEMS", "BACK" };
		for (int i = 0; i < s.length; i++) {
			button(准备键[i], s[i], isPress(ST_PREPLAY, i), 面板层 + 2);
		}
	}

	public void pointerPressed_PrePlay(int x, int y) {
		// The index of the box hit becomes pointMenu, which matches isPress(ST_PREPLAY, i) in
		// drawPrePlay.
		pointMenu = GameFunction.getPoint(准备键, x, y);
	}

	public void pointerReleased_PrePlay(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(准备键, x, y)) {
		case 0:
			setST(ST_PLAY);
			break;
		case 1:
			setST(ST_SHOP);
			break;
		case 2:
			setST(ST_SHOP2);
			break;
		case 3:
			setST(ST_MISSION);
			break;
		}
	}

	// ------------------------------------------------------------------ 装备商店

	static final String[] 装备种类 = { "BARREL", "EXTRA", "TRACK", "ARMOUR", "ENGINE" };
	static final int[] 商品列 = { 6, 0, 1, 2, 3, 4 };// 显示顺序: 基本装备(第6列), 然后第0..4列
	static final int[] 购买键 = { 340, 330, 140, 50 }, 礼包键 = { 490, 330, 140, 50 }, 道具键 = { 490, 410, 140, 50 },
			商店返回键 = { 640, 410, 140, 50 };
	/**
	 * Where the try-on tank is placed when the shop has to create one.
	 */
	static final int 坦克X = 170, 坦克Y = 300;

	/**
	 * Hit boxes indexed as pointMenu codes: 0-4 the part types, 5-10 the six part cards in 商品列
	 * order, 11 buy, 12 bundle, 13 items, 14 back. The array is built again on every call.
	 */
	int[][] shopBoxes() {
		int[][] b = new int[15][];
		for (int i = 0; i < 5; i++) {
			// Part-type tabs, 91 px apart.
			b[i] = new int[] { 335 + i * 91, 20, 86, 40 };
		}
		for (int i = 0; i < 6; i++) {
			// Part cards in two rows of three: card i is at x 340 + (i % 3) * 150 and y 80 + (i /
			// 3) * 115.
			b[5 + i] = new int[] { 340 + i % 3 * 150, 80 + i / 3 * 115, 140, 100 };
		}
		b[11] = 购买键;
		b[12] = 礼包键;
		b[13] = 道具键;
		b[14] = 商店返回键;
		return b;
	}

	void initShop() {
		pointMenu = -1;
		// 试穿从身上现有的装备开始
		for (int i = 0; i < isPayItem.length; i++) {
			for (int j = 0; j < isPayItem[i].length; j++) {
				// isPayItem 2 marks the part in use, and only that part starts selected for
				// try-on. ItemChangeIndex moves to it only for the current row, ShopChangeIndex.
				isSelectItem[i][j] = isPayItem[i][j] == 2 ? 1 : 0;
				if (isPayItem[i][j] == 2 && i == ShopChangeIndex) {
					ItemChangeIndex = j;
				}
			}
		}
		// A shop opened with no tanks gets a new try-on tank; otherwise the existing tanks become
		// try-on tanks.
		if (GameEngine.sprites.isEmpty()) {
			GameEngine.sprites.add(new Sprite(坦克X, 坦克Y, 1000));
		}
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			s.MoveStatus = -1;
			s.init_换装();
			s.is_临时 = true;
		}
		// Dresses the tank in the selection just built.
		intiEquip();
	}

	/** 离开商店: 试穿的坦克不带进关卡, 开打时引擎按买好的装备重新出一辆 */
	void leaveShop() {
		GameEngine.sprites.clear();
		GameEngine.jiasuguangquans.clear();
	}

	void runShop() {
		// Tanks animate in place, because MoveStatus is forced to -1 before every run.
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			s.MoveStatus = -1;
			s.run();
		}
		// Going backwards lets faded rings be removed without skipping the next one.
		for (int i = GameEngine.jiasuguangquans.size() - 1; i >= 0; i--) {
			JiasuGuangquan q = GameEngine.jiasuguangquans.get(i);
			q.run();
			if (q.Alpha <= 0) {
				GameEngine.jiasuguangquans.remove(i);
			}
		}
	}

	void drawShop() {
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		rect(20, 80, 300, 300, 框色, 950);
		word("COINS " + Money, 20, 30, 1.4f, 2000);
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			GameEngine.sprites.get(i).paint();
		}
		for (int i = 0; i < GameEngine.jiasuguangquans.size(); i++) {
			GameEngine.jiasuguangquans.get(i).paint();
		}
		int[][] b = shopBoxes();
		for (int i = 0; i < 5; i++) {
			// Tab colour priority: pressed, then the open type, then plain.
			button(b[i], 装备种类[i], isPress(ST_SHOP, i) ? 按下色 : i == ShopChangeIndex ? 选中色 : 按钮色, 2000, 1);
		}
		// r is the row on screen. The cards show its columns in 商品列 order, with column 6 first.
		int r = ShopChangeIndex;
		for (int i = 0; i < 6; i++) {
			int c = 商品列[i];
			int[] box = b[5 + i];
			int color = isPress(ST_SHOP, 5 + i) ? 按下色 : c == ItemChangeIndex ? 选中色 : 按钮色;
			if (c == ItemChangeIndex) {
				frame(box, 黄色, 1999);
			}
			rect(box[0], box[1], box[2], box[3], color, 2000);
			wordCenter(c == 6 ? "BASIC" : "MK " + (c + 1), box[0] + box[2] / 2, box[1] + 15, 1.4f, 2001);
			String state;
			// 0 shows the price, 2 shows IN USE and 3 shows MAX; 1 and any other value show OWNED.
			switch (isPayItem[r][c]) {
			case 0:
				state = EquipPrice[r][c] + "";
				break;
			case 2:
				state = "IN USE";
				break;
			case 3:
				state = "MAX";
				break;
			default:
				state = "OWNED";
				break;
			}
			wordCenter(state, box[0] + box[2] / 2, box[1] + 60, 1.2f, 2001);
		}
		int c = ItemChangeIndex;
		// The label is BUY with the price, EQUIP, or IN USE; values 2 and 3 both show IN USE.
		button(购买键, isPayItem[r][c] == 0 ? "BUY " + EquipPrice[r][c] : isPayItem[r][c] == 1 ? "EQUIP" : "IN USE",
				isPress(ST_SHOP, 11), 2000);
		button(礼包键, "BUNDLE", isPress(ST_SHOP, 12), 2000);
		button(道具键, "ITEMS", isPress(ST_SHOP, 13), 2000);
		button(商店返回键, "BACK", isPress(ST_SHOP, 14), 2000);
		if (isEquipSuccess) {
			panel(200, 170, 400, 140);
			wordCenter("Bundle equipped!", 400, 210, 1.6f, 面板层 + 2);
			wordCenter("TAP TO CONTINUE", 400, 265, 1.2f, 面板层 + 2);
		}
		// Shop tips cover TeachStep 0..99, one tip per 10 steps, capped at the last: 25 shows
		// 商店教学[2].
		if (TeachStep < 100) {
			drawTeach(商店教学[Math.min(TeachStep / 10, 商店教学.length - 1)]);
		}
	}

	/** 试穿: 选中的装备进临时表, 炮管/履带/配件放一段换装动画 (动画中点调 intiEquip), 装甲/引擎直接换 */
	void tryOn(int r, int c) {
		// Only one part per row is selected for try-on.
		for (int j = 0; j < isSelectItem[r].length; j++) {
			isSelectItem[r][j] = 0;
		}
		isSelectItem[r][c] = 1;
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			s.is_临时 = true;
			s.init_换装();
			// Rows 0, 2 and 1 start a change animation, each with its own Is_换装 value. Rows 3 and
			// 4 start none and are dressed at once below.
			switch (r) {
			case 0:
				s.Is_换装 = 1;
				break;
			case 2:
				s.Is_换装 = 201;
				break;
			case 1:
				s.Is_换装 = 401;
				break;
			}
		}
		if (r == 3 || r == 4) {
			intiEquip();
		}
	}

	/** 装上第 r 行第 c 列: 原来正在用的(2)改成已买(1), 新的改成 2, 存档 */
	void equip(int r, int c) {
		// Every in-use mark in the row is cleared and saved, so only column c ends up at 2.
		for (int j = 0; j < isPayItem[r].length; j++) {
			if (isPayItem[r][j] == 2) {
				isPayItem[r][j] = 1;
				updateData(1, "isPayItem" + r + j, isPayItem[r][j] + "");
			}
		}
		isPayItem[r][c] = 2;
		updateData(1, "isPayItem" + r + c, isPayItem[r][c] + "");
	}

	public void pointerPressed_Shop(int x, int y) {
		// While the bundle notice is up, a press highlights nothing and the release closes the
		// notice.
		if (isEquipSuccess) {
			pointMenu = -1;
			return;
		}
		pointMenu = GameFunction.getPoint(shopBoxes(), x, y);
	}

	public void pointerReleased_Shop(int x, int y) {
		pointMenu = -1;
		if (isEquipSuccess) {
			isEquipSuccess = false;
			return;
		}
		int p = GameFunction.getPoint(shopBoxes(), x, y);
		// Buy acts on the row and part that were on screen at release.
		int r = ShopChangeIndex, c = ItemChangeIndex;
		if (p >= 0 && p < 5) {
			ShopChangeIndex = p;
			// Switching tab moves the selection to that row's tried-on part, the last one marked
			// if there are several.
			for (int j = 0; j < isSelectItem[p].length; j++) {
				if (isSelectItem[p][j] == 1) {
					ItemChangeIndex = j;
				}
			}
		} else if (p >= 5 && p < 11) {
			ItemChangeIndex = 商品列[p - 5];
			tryOn(r, ItemChangeIndex);
		} else if (p == 11) {
			// By state: 0 pays and equips if affordable, 1 equips for free, and 2 and 3 only show
			// a notice.
			switch (isPayItem[r][c]) {
			case 0:
				if (Money >= EquipPrice[r][c]) {
					Money -= EquipPrice[r][c];
					updateData(1, "Money", "" + Money);
					// Money is saved before equip saves the part.
					equip(r, c);
				} else {
					Dialog(MainActivity.is_金币不足);
				}
				break;
			case 1:
				equip(r, c);
				break;
			case 2:
				Dialog(MainActivity.is_已购买);
				break;
			case 3:
				Dialog(MainActivity.is_已满级);
				break;
			}
		} else if (p == 12) {
			// The bundle goes through billing, which returns to the shop.
			set_JIFEI(ST_SHOP, BillingResult.Billing_四星神之坦克);
		} else if (p == 13) {
			// Leaving drops the try-on tank; entering ST_SHOP again creates a new one.
			leaveShop();
			setST(ST_SHOP2);
		} else if (p == 14) {
			leaveShop();
			setST(ST_PREPLAY);
		}
	}

	// ------------------------------------------------------------------ 教学提示 (商店 0..99, 商店2 100..199)

	static final String[] 商店教学 = { "WORKSHOP\n\nBuy new parts for your tank here.",
			"Choose a part type at the top,\n\nthen tap a part to try it on.",
			"BUY fits the part if you have the coins.\n\nYou win coins in every battle." };
	static final String[] 商店2教学 = { "ITEMS\n\nAir strikes hit every enemy on the map.",
			"Ice freezes the enemies, the shield\n\nmakes you invincible for a while.",
			"Now on to your first battle!" };

	/** 教学提示放在右边, 左边的坦克露出来 */
	void drawTeach(String s) {
		// The panel sits right of x 330, which leaves the tank area at 20..320 visible.
		panel(330, 130, 450, 200);
		word(s, 350, 155, 1.3f, 面板层 + 2);
		wordCenter("TAP TO CONTINUE", 555, 295, 1.2f, 面板层 + 2);
	}

	public void pointerPressed_ShopTeach(int x, int y) {
		pointMenu = 0;
	}

	public void pointerReleased_ShopTeach(int x, int y) {
		pointMenu = -1;
		// Each tap moves on 10 steps, one tip. After the third shop tip (TeachStep 30) it jumps to
		// 100 for the item shop tips.
		TeachStep += 10;
		if (TeachStep >= 商店教学.length * 10) {
			TeachStep = 100;
			leaveShop();
			setST(ST_SHOP2);
		}
	}

	public void pointerPressed_Shop2Teach(int x, int y) {
		pointMenu = 0;
	}

	public void pointerReleased_Shop2Teach(int x, int y) {
		pointMenu = -1;
		TeachStep += 10;
		// The item shop tips end at 100 + 3 * 10 = 130.
		if (TeachStep >= 100 + 商店2教学.length * 10) {
			// 教学结束, 进第0关 (startMission(0) 已在漫画之后做过)
			TeachStep = 200;
			// Saved so that progress reloaded later starts past the shop tips.
			updateData(1, "TeachStep", "" + TeachStep);
			// Goes straight into battle and skips pre-play, because level 0 was already prepared
			// after the comic.
			setST(ST_PLAY);
		}
	}

	// ------------------------------------------------------------------ 道具商店 (空袭, 冰冻, 无敌)

	static final int 空袭价 = 500, 空袭上限 = 99;
	static final String[] 道具名 = { "AIR STRIKE", "ICE", "SHIELD" };
	/**
	 * Three item buttons, then the shared back box, so index 3 is Back.
	 */
	static final int[][] 道具键组 = { { 75, 290, 150, 50 }, { 325, 290, 150, 50 }, { 575, 290, 150, 50 }, 商店返回键 };

	/** 冰冻/无敌的价格表 (按等级): 解锁用1级的价, 从 L 级升一级用第 L 项 */
	static int[] itemPrice(int k) {
		// k 1 uses XuehuaLvPrice and any other k uses WudiLvPrice. In this class it is only called
		// with k 1 or 2.
		return k == 1 ? XuehuaLvPrice : WudiLvPrice;
	}

	String itemState(int k) {
		if (k == 0) {
			return "You have " + ItemNum[0];
		}
		// An ItemNum of 1000 or more marks ice or shield as unlocked, and ItemLv is then its
		// level.
		return ItemNum[k] >= 1000 ? "LEVEL " + ItemLv[k] : "LOCKED";
	}

	String itemButton(int k) {
		if (k == 0) {
			return "BUY " + 空袭价;
		}
		if (ItemNum[k] < 1000) {
			return "UNLOCK " + itemPrice(k)[1];
		}
		// Upgrading from level L costs price[L]; level 5 is the cap.
		return ItemLv[k] >= 5 ? "MAX" : "UP " + itemPrice(k)[ItemLv[k]];
	}

	void drawShop2() {
		rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
		wordCenter("ITEMS", 400, 25, 2, 2000);
		word("COINS " + Money, 20, 30, 1.4f, 2000);
		for (int k = 0; k < 3; k++) {
			int x = 50 + k * 250;
			// The air strike card is never drawn as locked.
			rect(x, 90, 200, 270, ItemNum[k] >= 1000 || k == 0 ? 按钮色 : 锁色, 2000);
			wordCenter(道具名[k], x + 100, 110, 1.6f, 2001);
			wordCenter(itemState(k), x + 100, 170, 1.3f, 2001);
			button(道具键组[k], itemButton(k), isPress(ST_SHOP2, k) ? 按下色 : 选中色, 2002);
		}
		button(商店返回键, "BACK", isPress(ST_SHOP2, 3), 2000);
		if (TeachStep >= 100 && TeachStep < 200) {
			// Item shop tips cover TeachStep 100..199, one per 10 steps.
			drawTeach(商店2教学[Math.min((TeachStep - 100) / 10, 商店2教学.length - 1)]);
		}
	}

	public void pointerPressed_Shop2(int x, int y) {
		pointMenu = GameFunction.getPoint(道具键组, x, y);
	}

	public void pointerReleased_Shop2(int x, int y) {
		pointMenu = -1;
		int k = GameFunction.getPoint(道具键组, x, y);
		if (k == 3) {
			setST(ST_PREPLAY);
		} else if (k == 0) {
			// At most 99 air strikes can be held, at 500 coins each.
			if (ItemNum[0] >= 空袭上限) {
				Dialog(MainActivity.is_已满级);
			} else if (Money >= 空袭价) {
				Money -= 空袭价;
				ItemNum[0]++;
				updateData(1, "Money", "" + Money);
				updateData(1, "ItemNum0", "" + ItemNum[0]);
			} else {
				Dialog(MainActivity.is_金币不足);
			}
		} else if (k > 0) {
			int[] price = itemPrice(k);
			if (ItemNum[k] < 1000) {
				if (Money >= price[1]) {
					Money -= price[1];
					// Unlocking sets the count to 1000, the unlocked marker, and leaves the level
					// unchanged.
					ItemNum[k] = 1000;
					updateData(1, "Money", "" + Money);
					updateData(1, "ItemNum" + k, "" + ItemNum[k]);
				} else {
					Dialog(MainActivity.is_金币不足);
				}
			} else if (ItemLv[k] >= 5) {
				Dialog(MainActivity.is_已满级);
			} else if (Money >= price[ItemLv[k]]) {
				Money -= price[ItemLv[k]];
				ItemLv[k]++;
				updateData(1, "Money", "" + Money);
				updateData(1, "ItemLv" + k, "" + ItemLv[k]);
			} else {
				Dialog(MainActivity.is_金币不足);
			}
		}
	}

	// ------------------------------------------------------------------ 暂停菜单, 游戏内设置

	static final int[][] 暂停键 = { { 300, 120, 200, 50 }, { 300, 185, 200, 50 }, { 300, 250, 200, 50 },
			{ 300, 315, 200, 50 } };

	void drawMidMenu() {
		panel(275, 60, 250, 330);
		wordCenter("PAUSED", 400, 80, 1.8f, 面板层 + 2);
		String[] s = { "RESUME", "SETTINGS", "LEVELS", "MAIN MENU" };
		for (int i = 0; i < s.length; i++) {
			button(暂停键[i], s[i], isPress(ST_MIDMENU, i), 面板层 + 2);
		}
	}

	public void pointerPressed_MIDMENU(int x, int y) {
		pointMenu = GameFunction.getPoint(暂停键, x, y);
	}

	public void pointerReleased_MIDMENU(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(暂停键, x, y)) {
		case 0:
			setST(ST_PLAY);
			break;
		case 1:
			setST(ST_MIDSETUP);
			break;
		case 2:
			// Leaving the level goes through Dialog: on Android it asks first, and on desktop it
			// leaves at once.
			Dialog(MainActivity.is_返回关卡);
			break;
		case 3:
			Dialog(MainActivity.is_返回主菜单);
			break;
		}
	}

	// 与 GameOption 同样的按钮位置: 0 关闭, 1 音乐, 2 音效
	static final int[][] 设置键 = { { 700, 0, 100, 100 }, { 430, 200, 60, 60 }, { 430, 270, 60, 60 } };

	/**
	 * Only adds a press frame over GameOption's drawing of the same buttons.
	 */
	void drawMidSetup() {
		if (pointMenu >= 0 && pointMenu < 设置键.length) {
			frame(设置键[pointMenu], 按下色, 2150);
		}
	}

	public void pointerPressed_MidSetup(int x, int y) {
		pointMenu = GameFunction.getPoint(设置键, x, y);
	}

	public void pointerReleased_MidSetup(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(设置键, x, y)) {
		case 0:
			setST(ST_MIDMENU);
			break;
		case 1:
			// Toggles are saved at once. Music on starts the current level's track; music off
			// stops all sound and music.
			is_music = !is_music;
			updateData(1, "is_music", (is_music ? 1 : 0) + "");
			if (is_music) {
				PlayBGMusic();
			} else {
				SoundPlayerUtil.closeAllSoundAndMusic();
			}
			break;
		case 2:
			is_sound = !is_sound;
			updateData(1, "is_sound", (is_sound ? 1 : 0) + "");
			break;
		}
	}

	// ------------------------------------------------------------------ BOSS 介绍

	static final int[] BOSS图 = { 15, 17, 18, 20, 21 };// 512..516 的图
	static final int[] 出战键 = { 330, 385, 140, 50 };

	void drawBossIntro() {
		// BossIntroNum is clamped to 0..4 for the picture and heading, so an out-of-range value
		// shows the nearest boss.
		int k = Math.max(0, Math.min(BOSS图.length - 1, engine.BossIntroNum));
		// The image grows from nothing to full size over the first 12 counts of BossNum.
		float scale = Math.min(1f, BossNum / 12f);
		panel(200, 40, 400, 410);
		wordCenter("WARNING: BOSS " + (k + 1), 400, 60, 1.8f, 面板层 + 2);
		GameDraw.add_ImageRotaScaleAlpha(BOSS图[k], 400, 210, 0, 0, 160, 160, Tools.HCENTER_VCENTER, 0, 面板层 + 3, 0,
				scale, scale, 255);
		wordCenter("A heavy enemy is coming.\nHit it until it breaks!", 400, 310, 1.2f, 面板层 + 2);
		button(出战键, "FIGHT", isPress(ST_BOSSINTRO, 0), 面板层 + 2);
	}

	public void pointerPressed_BossIntro(int x, int y) {
		pointMenu = GameFunction.getPoint(new int[][] { 出战键 }, x, y);
	}

	public void pointerReleased_BossIntro(int x, int y) {
		pointMenu = -1;
		if (GameFunction.getPoint(new int[][] { 出战键 }, x, y) == 0) {
			int k = engine.BossIntroNum;
			// Marks this boss as seen and saves it. An out-of-range BossIntroNum skips the mark,
			// but play still resumes.
			if (k >= 0 && k < isFirstPlayBOSS.length) {
				isFirstPlayBOSS[k] = 1;
				updateData(1, "isFirstPlayBOSS" + k, "1");
			}
			setST(ST_PLAY);
		}
	}

	// ------------------------------------------------------------------ 胜利, 失败

	static final int[][] 结算键 = { { 170, 330, 105, 50 }, { 290, 330, 105, 50 }, { 410, 330, 105, 50 },
			{ 530, 330, 105, 50 } };

	void drawWin() {
		panel(150, 60, 500, 340);
		wordCenter("MISSION COMPLETE", 400, 80, 2, 面板层 + 2);
		for (int i = 0; i < 3; i++) {
			// Lights CurGetStar of the three squares.
			rect(290 + i * 80, 130, 60, 50, i < engine.CurGetStar ? 黄色 : 锁色, 面板层 + 2);
		}
		wordCenter("Score " + CurScore + "    Time " + CurGetStarTime + " s", 400, 205, 1.3f, 面板层 + 2);
		wordCenter("Reward +" + engine.RewardMoney + "    Coins " + Money, 400, 245, 1.3f, 面板层 + 2);
		String[] s = { "NEXT", "RETRY", "LEVELS", "SHOP" };
		for (int i = 0; i < s.length; i++) {
			button(结算键[i], s[i], isPress(ST_WIN, i), 面板层 + 2);
		}
	}

	boolean isNextOpen() {
		// True only when CurMission is below 89 and the next level is open (1 or more), so
		// CurMission 89 never gets a next level here.
		return CurMission < 89 && Mission[CurMission + 1] >= 1;
	}

	public void pointerPressed_WIN(int x, int y) {
		pointMenu = GameFunction.getPoint(结算键, x, y);
	}

	public void pointerReleased_WIN(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(结算键, x, y)) {
		case 0:
			if (isNextOpen()) {
				// startMission comes before setST, so pre-play shows the new level.
				startMission(CurMission + 1);
				setST(ST_PREPLAY);
			} else if (CurMission < 89 && CurMission + 1 >= 2
					&& BillingResult.sms_RMS[BillingResult.Billing_正版激活] <= 0) {
				// 下一关要激活正版
				set_JIFEI(ST_WIN, BillingResult.Billing_正版激活);
			} else {
				// Any other case, including the last level, goes back to level select.
				setST(ST_MISSION);
			}
			break;
		case 1:
			startMission(CurMission);
			setST(ST_PREPLAY);
			break;
		case 2:
			setST(ST_MISSION);
			break;
		case 3:
			// The shop opens with the next level prepared if it is open, otherwise with the same
			// level prepared again.
			startMission(isNextOpen() ? CurMission + 1 : CurMission);
			setST(ST_SHOP);
			break;
		}
	}

	void drawLose() {
		panel(150, 60, 500, 340);
		wordCenter("MISSION FAILED", 400, 90, 2, 面板层 + 2);
		wordCenter("Level " + levelName(CurMission) + "    Score " + CurScore, 400, 170, 1.3f, 面板层 + 2);
		wordCenter("Revive costs " + MainActivity.payFuhuoMoney + " coins.   Coins " + Money, 400, 220, 1.2f, 面板层 + 2);
		String[] s = { "REVIVE", "RETRY", "LEVELS", "SHOP" };
		for (int i = 0; i < s.length; i++) {
			button(结算键[i], s[i], isPress(ST_LOSE, i), 面板层 + 2);
		}
	}

	public void pointerPressed_LOSE(int x, int y) {
		pointMenu = GameFunction.getPoint(结算键, x, y);
	}

	public void pointerReleased_LOSE(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(结算键, x, y)) {
		case 0:
			// Revive goes through Dialog; on desktop it only shows a message.
			Dialog(MainActivity.is_复活);
			break;
		case 1:
			startMission(CurMission);
			setST(ST_PREPLAY);
			break;
		case 2:
			setST(ST_MISSION);
			break;
		case 3:
			// Retry and shop both rebuild the level first.
			startMission(CurMission);
			setST(ST_SHOP);
			break;
		}
	}

	// ------------------------------------------------------------------ 计费

	static final String[][] 商品 = { { "FULL GAME", "Opens every level.\n+1000 coins and 2 air strikes." },
			{ "30000 COINS", "Adds 30000 coins." }, { "100000 COINS", "Adds 100000 coins." },
			{ "4-STAR TANK BUNDLE", "The top part of every kind,\nfull attack power and 8888 coins." } };
	static final int[][] 计费键 = { { 230, 300, 150, 50 }, { 420, 300, 150, 50 } };
	boolean isJifeiWait;

	/** 卖的商品: 复活缺钱时传来的 4 两个计费 SDK 都没有, 按3万金币卖 */
	static int product() {
		// Indexes other than 4 pass through unchanged.
		return JifeiIndex == 4 ? BillingResult.Billing_3万金币 : JifeiIndex;
	}

	void drawJifeiBack() {
		// Screens inside a level draw the frozen game scene behind the panel, the three listed
		// menus draw themselves, and anything else gets a plain background.
		switch (JifeiLastStatus) {
		case ST_SHOP:
			drawShop();
			break;
		case ST_SHOP2:
			drawShop2();
			break;
		case ST_MISSION:
			drawMission();
			break;
		case ST_PLAY:
		case ST_MIDMENU:
		case ST_PREPLAY:
		case ST_BOSSINTRO:
		case ST_WIN:
		case ST_LOSE:
			engine.drawGame();
			break;
		default:
			rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 底色, 900);
			break;
		}
	}

	void drawJifei() {
		// Clamped into the four entries of 商品, so a JifeiIndex of -1 shows the first.
		int p = Math.max(0, Math.min(商品.length - 1, product()));
		panel(200, 100, 400, 280);
		wordCenter(商品[p][0], 400, 125, 1.8f, 面板层 + 2);
		word(商品[p][1], 240, 190, 1.2f, 面板层 + 2);
		if (isJifeiWait) {
			wordCenter("Waiting for the payment...", 400, 260, 1.2f, 面板层 + 2);
		}
		button(计费键[0], "BUY", isPress(ST_JIFEI, 0), 面板层 + 2);
		button(计费键[1], "CANCEL", isPress(ST_JIFEI, 1), 面板层 + 2);
	}

	public void pointerPressed_JIFEI(int x, int y) {
		pointMenu = GameFunction.getPoint(计费键, x, y);
	}

	public void pointerReleased_JIFEI(int x, int y) {
		pointMenu = -1;
		switch (GameFunction.getPoint(计费键, x, y)) {
		case 0:
			// context is only set on Android, so it decides between real billing and the desktop
			// fallback.
			if (context != null) {
				// 结果由计费回调发放, 并 setST(JifeiLastStatus); 失败时不回调, 可以取消
				isJifeiWait = true;
				MPay.pay(context, product());
			} else {
				// 桌面上没有计费: 什么也不买, 回到原来的界面
				showMessage("Payment needs the Android billing. Nothing bought.");
				JifeiIndex = -1;
				setST(JifeiLastStatus);
			}
			break;
		case 1:
			// Cancel clears the product and returns. The waiting text is reset the next time
			// billing is entered.
			JifeiIndex = -1;
			setST(JifeiLastStatus);
			break;
		}
	}
}

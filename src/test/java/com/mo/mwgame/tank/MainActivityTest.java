package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.Point;
import com.me.jifei.BillingResult;
import com.me.kbz.GameSave;
import com.mw.pay.IAPListener;

/**
 * The Android host (MainActivity) under Robolectric. The GL surface never draws here, so the test
 * makes the canvas as MyScreen does and runs its start-up load (state 34) itself; touches go
 * through the game's Point dispatch, keys through the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> host;
	MainActivity a;
	final Point touch = new Point();

	/** A fresh install with the given save (key, value pairs), loaded up to the sign-in or the menu. */
	void start(String... save) throws Exception {
		// Robolectric's MediaPlayer plays only files it is told the length of
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// This resets the canvas's static state, as a fresh process has it.
		new MyGameCanvas(); // state 92, as in a fresh process
		host = Robolectric.buildActivity(MainActivity.class).setup();
		a = host.get();
		// The save is written after setup but before the start-up load, which reads it.
		for (int i = 0; i < save.length; i += 2) {
			new GameSave().updateData(1, save[i], save[i + 1]);
		}
		MyGameCanvas.setST(GameState.ST_STARTLOAD);
		// Ten calls of runStartLoad at most. The load stops once the state leaves ST_STARTLOAD.
		for (int i = 0; i < 10 && MyGameCanvas.gameStatus == GameState.ST_STARTLOAD; i++) {
			call(MyGameCanvas.me, "runStartLoad");
		}
	}

	static void call(Object o, String method) throws Exception {
		// getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
		// ones.
		Method m = o.getClass().getDeclaredMethod(method);
		m.setAccessible(true);
		m.invoke(o);
	}

	static void idle() {
		// This runs what the main looper has queued, such as dialogs and billing answers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(int x, int y) {
		// Press and release at the same point, with no frame between them.
		touch.pointerPressed(x, y);
		touch.pointerReleased(x, y);
		idle(); // the UI thread's turn: dialogs asked for by the tap
	}

	void key(int code) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle();
	}

	static AlertDialog dialog(String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(message, shadowOf(d).getMessage().toString());
		return d;
	}

	static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle();
		assertFalse(d.isShowing());
		// Every button leaves Bill_Num at -1.
		assertEquals(-1, MainActivity.Bill_Num);
	}

	/** Sign-in CLOSE, the main menu's opening spin, START: the chapter and its level screen. */
	void toLevels() {
		tap(495, 415);
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		// 200 runs let the opening spin finish before START is accepted.
		for (int i = 0; i < 200; i++) {
			MyGameCanvas.menu.run();
		}
		tap(218, 249); // START
		assertEquals(GameState.ST_BIGMISSION, MyGameCanvas.gameStatus);
		tap(400, 225); // chapter 1
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
	}

	/** Level (0-based, first row) from the level screen, then PLAY. */
	void play(int level) {
		// The x is 120 + 140 * level. For example, level 2 is at 400.
		tap(120 + level * 140, 135);
		assertEquals(GameState.ST_PREPLAY, MyGameCanvas.gameStatus);
		tap(255, 325);
		assertEquals(GameState.ST_PLAY, MyGameCanvas.gameStatus);
	}

	/** The last life is spent: the engine's own Lose() moves to the lose screen. */
	void lose() throws Exception {
		// No lives left, so Lose() ends on the lose screen instead of respawning.
		MyGameCanvas.CurLifeNum = 0;
		call(MyGameCanvas.engine, "Lose");
		assertEquals(GameState.ST_LOSE, MyGameCanvas.gameStatus);
	}

	@Test
	public void hostStartsAndBackOnTheMainMenuAsksToExitAndNoKeepsTheGame() throws Exception {
		start();
		assertTrue(a.isResumed());
		assertSame(a, MainActivity.activity);
		assertSame(a, MyGameCanvas.context);
		assertSame(a, Gdx.app);
		assertEquals(GameState.ST_SIGNIN, MyGameCanvas.gameStatus);
		tap(495, 415); // CLOSE
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);

		key(KeyEvent.KEYCODE_BACK);
		press(dialog("你确定要退出游戏吗？"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		assertFalse(a.isFinishing());
	}

	@Test
	public void menuKeyPausesPlayButNotTheTutorial() throws Exception {
		// Mission1 at 1 opens level 2. TeachStep 0 turns the tutorial on.
		start("isFirstPlayGame", "1", "Mission1", "1", "TeachStep", "0");
		toLevels();
		key(KeyEvent.KEYCODE_MENU); // not in play: nothing
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
		play(0); // level 1 runs the tutorial
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(GameState.ST_PLAY, MyGameCanvas.gameStatus);
		// Leaving and coming back pauses play into the mid-game menu.
		host.pause().resume(); // back from the background: play is paused
		assertEquals(GameState.ST_MIDMENU, MyGameCanvas.gameStatus);
		tap(400, 275); // LEVELS
		press(dialog("返回关卡选择界面？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
		play(1); // level 2: past the tutorial
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(GameState.ST_MIDMENU, MyGameCanvas.gameStatus);
		tap(400, 145); // RESUME
		assertEquals(GameState.ST_PLAY, MyGameCanvas.gameStatus);
	}

	@Test
	public void dialogCodesShowTheirDialogOrToastAndTheButtonsDoWhatTheySay() throws Exception {
		start(); // on the sign-in screen
		MyGameCanvas.me.Dialog(MainActivity.is_返回主菜单);
		idle();
		press(dialog("返回主菜单？"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(GameState.ST_SIGNIN, MyGameCanvas.gameStatus);
		MyGameCanvas.me.Dialog(MainActivity.is_返回主菜单);
		idle();
		press(dialog("返回主菜单？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		MyGameCanvas.me.Dialog(MainActivity.is_返回关卡);
		idle();
		press(dialog("返回关卡选择界面？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
		MyGameCanvas.me.Dialog(MainActivity.is_作弊);
		idle();
		// The cheat code shows the same question as is_返回关卡.
		AlertDialog cheat = dialog("返回关卡选择界面？");
		press(cheat, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);

		Object[][] toasts = { { MainActivity.is_开启隐藏按键, "密码正确，获得大量钱和开启所有装备!" }, { MainActivity.is_金币不足, "金币不足!" },
				{ MainActivity.is_已购买, "已购买!" }, { MainActivity.is_已满级, "已满级!" }, { MainActivity.is_未激活正版, "未激活正版!" } };
		for (Object[] t : toasts) {
			MyGameCanvas.me.Dialog((Byte) t[0]);
			idle();
			assertEquals(t[1], ShadowToast.getTextOfLatestToast());
			assertEquals(-1, MainActivity.Bill_Num);
		}
		// Five codes gave five toasts, and none opened a dialog; the latest dialog is still the
		// cheat one.
		assertEquals(toasts.length, ShadowToast.shownToastCount());
		assertSame(cheat, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
	}

	@Test
	public void reviveSpendsTheCoinsWhenTheySufficeElseOpensBilling() throws Exception {
		// 2499 covers the first revive (1000), leaving 1499, short of the second (1500).
		start("isFirstPlayGame", "1", "Money", "2499");
		toLevels();
		play(0);
		lose();
		tap(222, 355); // REVIVE
		press(dialog("花1000个金币复活？"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(GameState.ST_LOSE, MyGameCanvas.gameStatus);
		tap(222, 355);
		press(dialog("花1000个金币复活？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_PLAY, MyGameCanvas.gameStatus);
		assertEquals(1499, MyGameCanvas.Money);
		assertEquals("1499", new GameSave().readData(1, "Money", ""));
		assertEquals(2, MyGameCanvas.CurLifeNum);

		lose();
		tap(222, 355);
		press(dialog("花1500个金币复活？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		// JifeiLastStatus is where billing returns.
		assertEquals(GameState.ST_LOSE, MyGameCanvas.JifeiLastStatus);
		assertEquals(1499, MyGameCanvas.Money);
	}

	/** BUY on the billing screen: MPay orders on a worker thread; wait for it, then for the main looper. */
	void buy() throws InterruptedException {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try {
			// Threads that the tap starts with default names are joined for up to 10 s each.
			// System.out is captured because the answer is printed.
			Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
			tap(305, 325);
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (!before.contains(t) && t.getName().startsWith("Thread-")) {
					t.join(10000);
					assertFalse(t.isAlive());
				}
			}
		} finally {
			// Restored even if a join fails.
			System.setOut(out);
		}
		idle();
		assertTrue(seen.toString().contains("订购结果")); // IAPListener had the SDK's answer
	}

	@Test
	public void purchasesComeBackToTheScreenTheyCameFromUnpaidOrWithTheActivationHeld() throws Exception {
		start("isFirstPlayGame", "1", "Money", "0", "Mission0", "5", "Mission1", "3");
		toLevels();
		play(0);
		lose();
		tap(222, 355); // REVIVE without the coins: billing
		press(dialog("花1000个金币复活？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		buy(); // China Mobile MM answers unpaid: still waiting, CANCEL goes back
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		tap(495, 325);
		assertEquals(GameState.ST_LOSE, MyGameCanvas.gameStatus);
		tap(222, 355);
		press(dialog("花1000个金币复活？"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		// The Wo answer is posted to the main looper, so it arrives on idle().
		MainActivity.m_wo.sendBillingMsg(BillingResult.Billing_3万金币); // Unicom Wo answers unpaid
		idle();
		assertEquals(GameState.ST_LOSE, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.Money);

		// 400 = 120 + 2 * 140, the third level.
		tap(462, 355); // LEVELS; level 3 needs the full game
		tap(400, 135);
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		assertEquals(GameState.ST_MISSION, MyGameCanvas.JifeiLastStatus);
		buy();
		assertEquals(GameState.ST_JIFEI, MyGameCanvas.gameStatus);
		tap(495, 325);
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
		tap(400, 135);
		MainActivity.m_wo.sendBillingMsg(BillingResult.Billing_正版激活); // a failed activation goes to the menu
		idle();
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		assertEquals(-1, BillingResult.sms_RMS[BillingResult.Billing_正版激活]);
		assertEquals(0, MyGameCanvas.Mission[2]);
		assertEquals(0, MyGameCanvas.Money);

		toLevels();
		tap(400, 135);
		new IAPListener(a, BillingResult.Billing_正版激活).onBillingFinish("1030000", null); // the test's own paid answer
		idle();
		assertEquals(GameState.ST_MISSION, MyGameCanvas.gameStatus);
		// The activation flag and Mission[2] are both set to 1.
		assertEquals(1, BillingResult.sms_RMS[BillingResult.Billing_正版激活]); // held, so level 2's next win keeps level 3 open
		assertEquals(1, MyGameCanvas.Mission[2]);
	}

	@Test
	public void orientationDetectorTurnsTheScreenAt90And270Degrees() throws Exception {
		start();
		// 90 turns to reverse landscape; 180 and 45 keep the last choice. -1,
		// OrientationEventListener's unknown orientation, gives landscape, and so does 270.
		int[][] turns = { { 90, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE },
				{ 180, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE }, { 45, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE },
				{ -1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }, { 90, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE },
				{ 270, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE } };
		for (int[] t : turns) {
			a.detector.onOrientationChanged(t[0]);
			assertEquals("at " + t[0], t[1], a.getRequestedOrientation());
		}
	}
}

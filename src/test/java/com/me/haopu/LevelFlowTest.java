package com.me.haopu;

import static com.me.haopu.MyGameCanvas.*;
import static com.mo.mwgame.GameHarness.hold;
import static com.mo.mwgame.GameHarness.ticks;
import static com.mo.mwgame.GameHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.me.jifei.BillingResult;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Sprite;
import com.mo.mwgame.GameHarness;

/** Job "levels": menu → chapter → level → pre-play/shops → play → result → level select, and what is saved. */
public class LevelFlowTest {
	/**
	 * Replaced by a new harness whenever a test stands for a restart of the game.
	 */
	GameHarness h;
	String dir;

	@Test
	public void playsLevelOneFromTheMenuToTheResultAndSavesIt() {
		boot();
		ticks(120);// the main menu's opening spin; its buttons answer once it stops
		h.tap(218, 249);// START
		assertEquals(ST_BIGMISSION, gameStatus);
		h.tap(400, 200);// chapter 1
		assertEquals(ST_MISSION, gameStatus);
		h.tap(120, 135);// level 1-1
		assertEquals(ST_PREPLAY, gameStatus);
		assertEquals(0, CurMission);

		h.tap(400, 325);// SHOP
		assertEquals(ST_SHOP, gameStatus);
		h.tap(560, 130);// barrel "MK 1" (1000 coins)
		h.tap(410, 355);// BUY with the 200 coins of the sign-in gift: refused
		assertEquals(200, Money);
		assertEquals(0, isPayItem[0][0]);
		Money = 1200;// stands for coins won in earlier battles
		h.tap(410, 355);// BUY
		// 1200 - 1000 for the barrel leaves 200.
		assertEquals(200, Money);
		// 2 marks the fitted item and 1 an owned one, as the next line shows for the basic barrel.
		assertEquals(2, isPayItem[0][0]);
		assertEquals(1, isPayItem[0][6]);// the basic barrel is kept, no longer fitted
		h.tap(560, 355);// BUNDLE: a purchase offer...
		assertEquals(ST_JIFEI, gameStatus);
		h.tap(495, 325);// ...cancelled returns to the shop
		assertEquals(ST_SHOP, gameStatus);
		h.tap(710, 435);// BACK
		assertEquals(ST_PREPLAY, gameStatus);
		h.tap(255, 325);// PLAY
		assertEquals(ST_PLAY, gameStatus);

		// The tank is added some ticks after PLAY, so get(0) would fail before this wait.
		until(() -> !GameEngine.sprites.isEmpty(), 200);
		Sprite tank = GameEngine.sprites.get(0);
		assertEquals(1230, Sprite.CurPaoguan);// the bought barrel is on the tank
		int x0 = tank.x;
		hold(40, 374, 8);// joystick left
		assertTrue(tank.x < x0);
		h.tap(735, 415);// FIRE
		// The losing test fires enemy shells as type 2200, so a type below that is a shell of the
		// player's own.
		until(() -> GameEngine.bullets.stream().anyMatch(b -> b.type < 2200), 10);

		h.tap(770, 30);// pause
		assertEquals(ST_MIDMENU, gameStatus);
		// Taken after the pause, so any change during the ticks below would mean the battle kept
		// running.
		int clock = CurGetStarTime, battleTime = engine.RunGameTime;
		ticks(40);// the battle stands still
		assertEquals(clock, CurGetStarTime);
		assertEquals(battleTime, engine.RunGameTime);
		h.tap(400, 145);// RESUME
		assertEquals(ST_PLAY, gameStatus);

		// All three must be on the map before the air strike, or the ones still to come would
		// survive it.
		until(() -> AppearEnemyNum == 3, 400);// level 1-1 sends three tanks
		h.tap(751, 230);// skill: the air strike hits every enemy on the map
		// The one air strike that boot gives is used up.
		assertEquals(0, ItemNum[0]);
		until(() -> gameStatus == ST_WIN, 600);// the win countdown runs first
		assertEquals(300, engine.RewardMoney);
		// 200 from the sign-in + 300 reward = 500.
		assertEquals(500, Money);
		assertEquals(5, Mission[0]);// three stars
		assertEquals(1, Mission[1]);// level 1-2 opened
		h.tap(462, 355);// LEVELS
		assertEquals(ST_MISSION, gameStatus);
		// Saved values come back as strings, with "" as the default for a missing key.
		assertEquals("500", mySql.readData(1, "Money", ""));
		assertEquals("5", mySql.readData(1, "Mission0", ""));
		assertEquals("1", mySql.readData(1, "Mission1", ""));
		assertEquals("2", mySql.readData(1, "isPayItem00", ""));
	}

	@Test
	public void winningPaysTheRewardOnceAndAnUnpaidOfferGoesBack() {
		boot();
		// Jumps straight to level select, past the chapter screen.
		setST(ST_MISSION);
		h.tap(120, 135);
		h.tap(255, 325);
		until(() -> AppearEnemyNum == 3, 400);
		h.tap(751, 230);
		until(() -> gameStatus == ST_WIN, 600);
		assertEquals(500, Money);// 200 from the sign-in, 300 for three stars
		// what NEXT does on level 1-2 before the game is activated
		set_JIFEI(ST_WIN, BillingResult.Billing_正版激活);
		h.tap(495, 325);// CANCEL
		assertEquals(ST_WIN, gameStatus);
		set_JIFEI(ST_WIN, BillingResult.Billing_正版激活);
		h.tap(305, 325);// BUY: the desktop has no billing, nothing is paid
		assertEquals(ST_WIN, gameStatus);
		// A count of 0 or less means the activation was never bought.
		assertTrue(BillingResult.sms_RMS[BillingResult.Billing_正版激活] <= 0);
		assertEquals(500, Money);// not paid again on either return
		assertEquals("500", mySql.readData(1, "Money", ""));
		h.tap(342, 355);// RETRY: a replay of a 3-star level pays a tenth
		h.tap(255, 325);
		until(() -> AppearEnemyNum == 3, 400);
		killEnemies();
		until(() -> gameStatus == ST_WIN, 600);
		// A replay of a 3-star level pays a tenth of 300: 500 + 30 = 530.
		assertEquals(530, Money);
	}

	@Test
	public void levelThreeStaysLockedUntilTheGameIsActivated() {
		boot();
		setST(ST_MISSION);
		h.tap(400, 135);// level 1-3 while 1-2 is not cleared: nothing
		assertEquals(ST_MISSION, gameStatus);
		Mission[1] = 1;// opened by clearing 1-1
		CurMission = 1;
		engine.getScoreStarAndOpenNextMission();// clearing 1-2 unactivated
		// Cleared with a score of 4, but the next level is neither opened in memory nor in the
		// saves while unactivated.
		assertEquals(4, Mission[1]);
		assertEquals(0, Mission[2]);
		assertEquals("0", mySql.readData(1, "Mission2", ""));
		h.tap(400, 135);// level 1-3: the activation offer instead of the level
		assertEquals(ST_JIFEI, gameStatus);
		assertEquals(BillingResult.Billing_正版激活, JifeiIndex);
		h.tap(495, 325);// CANCEL
		assertEquals(ST_MISSION, gameStatus);
		h.tap(540, 135);// level 1-4, BUY unpaid
		assertEquals(ST_JIFEI, gameStatus);
		h.tap(305, 325);
		assertEquals(ST_MISSION, gameStatus);
		assertEquals(0, Mission[2]);
		assertTrue(BillingResult.sms_RMS[BillingResult.Billing_正版激活] <= 0);
		h.tap(260, 135);// level 1-2 can be replayed
		assertEquals(ST_PREPLAY, gameStatus);
		assertEquals(1, CurMission);
		h.tap(400, 395);// BACK
		h.tap(80, 435);// BACK to the chapters: chapter 2 is locked
		assertEquals(ST_BIGMISSION, gameStatus);
		h.tap(740, 200);// brings chapter 2 to the middle
		ticks(30);
		// 30 ticks let the chapter strip slide until chapter 2 is in the middle.
		assertEquals(1, me.bigIndex);
		h.tap(400, 200);
		assertEquals(ST_BIGMISSION, gameStatus);
	}

	@Test
	public void losingCountsTheLossAndPaysNothing() {
		boot();
		setST(ST_MISSION);
		h.tap(120, 135);
		h.tap(255, 325);
		for (int life = 0; life < 2; life++) {// two tanks, both shot to pieces by enemy shells
			until(() -> !GameEngine.sprites.isEmpty() && GameEngine.sprites.get(0).ExistTime > 60, 300);
			Sprite tank = GameEngine.sprites.get(0);
			// Fails the test at 50 shots instead of looping forever if the tank stops dying.
			for (int i = 0; !GameEngine.sprites.isEmpty(); i++) {// the tank dodges a shot now and then
				assertNotEquals(50, i);
				// Aimed at y - 30, the cell centre of a tank whose y is its feet.
				GameEngine.bullets.add(new Bullet(tank.x, tank.y - 30, 2200, 99999, false, 1, (byte) 0, 0, 0, 0, 100));
				ticks(1);
			}
		}
		// Losing the second tank must end the level within 5 ticks.
		until(() -> gameStatus == ST_LOSE, 5);
		assertEquals(0, CurLifeNum);
		assertEquals(1, LoseNum[0]);
		assertEquals("1", mySql.readData(1, "LoseNum0", ""));
		assertEquals(200, Money);
		assertEquals(1, Mission[0]);
		assertEquals(0, Mission[1]);
		h.tap(342, 355);// RETRY: the level starts over
		assertEquals(ST_PREPLAY, gameStatus);
		// RETRY restores the two lives.
		assertEquals(2, CurLifeNum);
		h.tap(400, 395);// BACK to the levels
		assertEquals(ST_MISSION, gameStatus);
	}

	@Test
	public void aRestartReadsBackCoinsItemsAndProgress() {
		boot();
		setST(ST_SHOP2);
		h.tap(150, 315);// an air strike for 500 with 200 coins: refused
		assertEquals(200, Money);
		assertEquals(1, ItemNum[0]);
		Money = 700;// stands for coins won in earlier battles
		h.tap(150, 315);
		// 700 - 500 for the air strike leaves 200.
		assertEquals(200, Money);
		assertEquals(2, ItemNum[0]);
		CurMission = 0;
		// Clearing the level also writes the saves that the restart reads.
		engine.getScoreStarAndOpenNextMission();// clearing 1-1 with three stars
		// The fields are static, so without this reset the checks below could pass on values left
		// in memory instead of values loaded.
		Money = 0;// a new process starts from the initial values
		ItemNum[0] = 0;
		Mission[0] = 1;
		Mission[1] = 0;
		h = new GameHarness(dir);
		// Either screen will do; only the loading is checked.
		until(() -> gameStatus == ST_MENU || gameStatus == ST_SIGNIN, 60);// loaded
		assertEquals(200, Money);
		assertEquals(2, ItemNum[0]);
		assertEquals(5, Mission[0]);
		assertEquals(1, Mission[1]);
	}

	@Test
	public void theLevelOneTutorialIsWonOnceAndNotReplayedAfterARestart() {
		boot();
		TeachStep = 200;// where the shop tutorials leave a new player
		setST(ST_MISSION);
		h.tap(120, 135);
		h.tap(255, 325);
		until(() -> TeachStep == 202, 200);
		tapTeach(210);
		tapTeach(220);
		Sprite tank = GameEngine.sprites.get(0);
		for (int[] step : new int[][] { { 67, 230 }, { 40, 240 } }) {// drives onto the two marks
			int[] mark = GameEngine.getXYMidMid(step[0]);
			tank.x = mark[0];
			// The tank's y is its feet, below the cell centre, so +28 puts it on the mark's cell.
			tank.y = mark[1] + 28;
			until(() -> TeachStep == step[1], 5);
		}
		until(() -> TeachStep == 250, 400);
		tapTeach(1250);
		// Kills the enemies on every tick until the step is reached.
		until(() -> kills(TeachStep == 280), 400);
		tapTeach(1282);
		until(() -> kills(TeachStep == 284), 1500);
		tapTeach(1284);
		Item crawler = GameEngine.items.stream().filter(i -> i.type == 2500).findFirst().get();
		tank.x = crawler.x;// drives over the tutorial's first item and turns into its tank
		tank.y = crawler.y;
		until(() -> TeachStep == 285, 400);
		tapTeach(286);
		until(() -> { // two waves drop in; each is shot once it has landed
			if (TeachStep == 1286 || TeachStep == 1295)
				killEnemies();
			return TeachStep == 297;
		}, 2000);
		h.tap(751, 230);// AIR
		until(() -> gameStatus == ST_WIN, 1000);
		assertEquals(1310, TeachStep);

		// Left at 0, the tutorial would run again unless 1310 is read back from the saves.
		TeachStep = 0;// a new process starts from the initial values
		h = new GameHarness(dir);
		until(() -> gameStatus == ST_MENU, 60);
		setST(ST_MISSION);
		h.tap(120, 135);
		h.tap(255, 325);
		until(() -> AppearEnemyNum == 3, 400);// the level's own tanks, no tutorial step
		// Still 1310: the saved step keeps the tutorial from starting over.
		assertEquals(1310, TeachStep);
	}

	/** Waits out the tutorial prompt, then taps the screen; the tutorial goes on to step next. */
	private void tapTeach(int next) {
		// One tick past the prompt's time, or the tap is not taken yet.
		ticks(engine.TotaltishiteachTime + 1);
		h.tap(400, 240);
		assertEquals(next, TeachStep);
	}

	/** Finishes off the enemies on the map while the condition does not hold. */
	private static boolean kills(boolean done) {
		if (!done)
			killEnemies();
		return done;
	}

	/** A new install, booted through the sign-in (SIGN: +200 coins) to the main menu. The comic and the tutorial count as seen (what the menu and runTeachPlay save). */
	private void boot() {
		// The game state lives in static fields shared by every test in the JVM, so each boot
		// resets it to a new install.
		Arrays.fill(Mission, 0);
		Mission[0] = 1;
		Arrays.fill(LoseNum, 0);
		Arrays.fill(BigMission, 0);
		BigMission[0] = 1;
		ItemNum[0] = 1;
		for (int[] row : isPayItem) {
			Arrays.fill(row, 0);
			row[6] = 2;
		}
		Money = 0;
		CurBigMission = 0;
		TeachStep = 1500;
		isFirstPlayGame = 1;
		// A fresh save folder so no test reads another's saves.
		dir = "target/prefs-" + System.nanoTime() + "/";
		h = new GameHarness(dir);
		until(() -> gameStatus == ST_SIGNIN, 60);
		h.tap(305, 415);
		assertEquals(ST_MENU, gameStatus);
	}

	/** Shots from the player's tank finishing off every enemy on the map. */
	private static void killEnemies() {
		for (Enemy e : GameEngine.enemys) {
			e.InjureEnemy(9999, 0, true, null);
		}
	}
}

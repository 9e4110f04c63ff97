package com.me.role;

import static com.me.haopu.GameState.*;
import static com.mo.mwgame.GameHarness.hold;
import static com.mo.mwgame.GameHarness.ticks;
import static com.mo.mwgame.GameHarness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.jifei.BillingResult;
import com.me.kbz.GameDraw;
import com.me.kbz.Tools;
import com.mo.mwgame.GameHarness;

/** Job "battle": the tank, the enemies, their bullets, blocks and bases in a running level. */
public class BattleTest {
	GameHarness h;
	final Map<Enemy, Integer> spawnTile = new HashMap<>();
	final Set<Integer> enemyStatuses = new HashSet<>(), enemyFrames = new HashSet<>();
	boolean enemyShot;

	@Test
	public void aLevelRunsTheTankEnemiesAndBulletsFrameByFrame() {
		// The level button sits at (120, 135) on chapter 0's level screen.
		start(0, 120, 135);// level 1-1
		Set<Integer> spawnList = new HashSet<>();
		// The first entry of each Curchubing row is an enemy type the level sends.
		for (int[] row : GameEngine.Curchubing) {
			spawnList.add(row[0]);
		}
		Block brick = blockAt(80);// row 5, column 5
		int brickHp = brick.hp;
		// This waits at most 100 frames for the player's tank to appear.
		for (int i = 0; GameEngine.sprites.isEmpty(); i++) {
			assertNotEquals(100, i);
			watch(1);
		}
		Sprite tank = GameEngine.sprites.get(0);
		assertEquals(1000, tank.type);
		// The finger stays down across frames until the tank passes x 285, within 60 frames.
		GameHarness.touchX = 40;// joystick left until the tank is below the brick
		GameHarness.touchY = 374;
		GameHarness.touched = true;
		for (int i = 0; tank.x > 285; i++) {
			assertNotEquals(60, i);
			watch(1);
		}
		GameHarness.touched = false;
		h.tap(106, 300);// joystick up: the tank turns to the brick
		h.tap(735, 415);// FIRE
		watch(150);

		assertFalse(spawnTile.isEmpty());
		for (Enemy e : spawnTile.keySet()) {
			if (e.type == 511)
				continue;// a soldier, dropped where a block or tank died
			// spawnTile holds the tile code under each enemy's centre (y - 30) when it was first
			// seen, and 60 is the spawn code.
			assertEquals(60, (int) spawnTile.get(e));// each enemy appeared on a spawn tile
			assertTrue(spawnList.contains(e.type));// of a type this level sends
		}
		assertTrue(enemyStatuses.stream().anyMatch(s -> s == 61 || s == 63 || s == 65 || s == 67));// driving
		assertTrue(enemyStatuses.stream().anyMatch(s -> s == 62 || s == 64 || s == 66 || s == 68));// firing
		assertTrue(enemyFrames.size() > 1);// animated
		assertTrue(enemyShot);
		assertTrue(brick.hp < brickHp);
	}

	@Test
	public void bulletsHurtWhatTheirSideMayHitAndStopThere() {
		setUp(0, 120, 135);
		Block brick = blockAt(32);// 40 hp
		Bullet shell = shell(brick, 2000);
		shell.checkAttack();
		// 19 is the state a shell is left in once it hits something, so it goes no further.
		assertEquals(19, shell.curStatus);
		assertTrue(brick.hp <= 0);
		assertEquals(-1, GameEngine.mapTile.propData[32]);// the tile is open ground now

		Block rock = put(64, 45);// indestructible (maps of chapter 3 on)
		shell = shell(rock, 2000);
		shell.checkAttack();
		assertEquals(19, shell.curStatus);
		assertTrue(rock.hp > 999999000);
		assertEquals(45, GameEngine.mapTile.propData[64]);

		// A base is two blocks, codes 53 and 54 on tiles 94 and 95, that share one hp, so a hit on
		// one shows on both.
		Block base = put(94, 53), base2 = put(95, 54);// the player's base
		shell(base, 2000).checkAttack();
		shell(base, 2200).checkAttack();// enemy fire in the base's first 60 frames
		assertEquals(600, base.hp);
		// After 61 runs the base is past its 60-frame guard, and enemy fire counts.
		for (int i = 0; i < 61; i++) {
			base.run();
		}
		shell(base, 2200).checkAttack();
		assertTrue(base.hp < 600);
		assertEquals(base.hp, base2.hp);

		Block camp = put(66, 57), camp2 = put(67, 58);// the enemy's base
		// The enemy's base (57 and 58) ignores enemy shells and takes player shells.
		shell(camp, 2200).checkAttack();
		assertEquals(400, camp.hp);
		shell(camp, 2000).checkAttack();
		assertTrue(camp.hp < 400);
		assertEquals(camp.hp, camp2.hp);

		// y is the tile's bottom edge; rows are 60 px high (480 / 8), so y - 30 is its middle.
		int[] xy = GameEngine.getXY(61);
		Enemy enemy = new Enemy(xy[0], xy[1], 500);
		Sprite tank = new Sprite(xy[0], xy[1], 1000, 0);
		GameEngine.enemys.add(enemy);
		GameEngine.sprites.add(tank);
		int enemyHp = enemy.hp, tankHp = tank.hp;
		shell = new Bullet(xy[0], xy[1] - 30, 2200, 50, false, 0, (byte) 0, 0, 0, 0, 100);
		shell.checkAttack();// an enemy shell passes enemies
		assertEquals(enemyHp, enemy.hp);
		shell = new Bullet(xy[0], xy[1] - 30, 2000, 50, false, 0, (byte) 0, 0, 0, 0, 100);
		shell.checkAttack();// a player shell passes the player's tank
		assertEquals(tankHp, tank.hp);
	}

	@Test
	public void aDestroyedBaseLosesTheLevel() {
		// Chapter 2 starts at index 15, so level 2-3 is Mission[17].
		MyGameCanvas.Mission[17] = 1;// level 2-3 reached...
		BillingResult.sms_RMS[BillingResult.Billing_正版激活] = 1;// ...after the activation was bought
		// 400 = 120 + 2 * 140, the third level in the first row.
		start(1, 400, 135);// level 2-3 guards the player's base
		int losses = MyGameCanvas.LoseNum[17];
		// 62 frames take the base past the 60 frames in which enemy fire does not hurt it.
		ticks(62);
		Block base = blockAt(111);
		assertEquals(53, base.type);
		// an enemy shell lands on the base
		GameEngine.bullets.add(new Bullet(base.x, base.y - 30, 2200, 9999, false, 1, (byte) 0, 0, 0, 0, 100));
		until(() -> MyGameCanvas.gameStatus == ST_LOSE, 5);
		assertTrue(base.hp <= 0);
		assertEquals(losses + 1, MyGameCanvas.LoseNum[17]);
		// The loss count is also written to save 1 under "LoseNum17".
		assertEquals("" + (losses + 1), MyGameCanvas.mySql.readData(1, "LoseNum17", ""));
	}

	@Test
	public void theTankStopsAtWallsAndDrivesOverOpenGround() {
		start(0, 120, 135);
		until(() -> !GameEngine.sprites.isEmpty(), 100);
		Sprite tank = GameEngine.sprites.get(0);
		tank.x = 100;// driven along the bottom row to column 2, under a wall
		hold(106, 300, 15);// joystick up
		// y 480 is the bottom row. tank.y - 90 = 390 is the middle of the row above, where the
		// wall is.
		assertEquals(480, tank.y);
		assertTrue(GameEngine.mapTile.isBlock(tank.x, tank.y - 90));
		tank.x = 160;// column 3: open ground above
		hold(106, 300, 15);
		// Under 420 means the tank crossed at least one 60 px row.
		assertTrue(tank.y < 420);
	}

	@Test
	public void snowSlowsTheTankOffTheRoadOnlyOnSnowMissions() {
		start(0, 120, 135);// level 1-1, a snow mission
		assertTrue(rightwards(360) < rightwards(480));// snow in row 5, the road in the bottom row
		MyGameCanvas.Mission[15] = 1;// level 2-1 reached after the activation was bought
		BillingResult.sms_RMS[BillingResult.Billing_正版激活] = 1;
		start(1, 120, 135);// level 2-1, no snow
		assertEquals(rightwards(360), rightwards(480));
	}

	@Test
	public void bossSkillsPhasesAndSlowsRunOnTheirTimers() {
		setUp(0, 120, 135);
		Enemy boss = new Enemy(400, 240, 514);
		GameEngine.enemys.add(boss);
		boss.AttackStyle = 210;// fires, then raises its light sword
		skill(boss, 210);
		assertEquals(240, boss.AttackStyle);
		boss.AttackStyle = 220;// fires while walking, then goes on to 210
		skill(boss, 220);
		assertEquals(210, boss.AttackStyle);

		// Twenty calls of runDianSlow still leave the boss slowed.
		boss.isDianSlow = true;// an electric slow lasts half as long on a boss, not a few ticks
		for (int i = 0; i < 20; i++) {
			boss.runDianSlow();
		}
		assertTrue(boss.isDianSlow);

		Bullet cross = new Bullet(400, 200, 2345, 50, false, 0, (byte) 0, 0, 0, 0, 100);
		for (int i = 0; i < 30; i++) {
			cross.run();
		}
		// Within 30 runs, the 2345 shell has added at least one 2380 shell.
		assertTrue(GameEngine.bullets.stream().anyMatch(b -> b.type == 2380));// it fires its crosses

		Enemy boss5 = new Enemy(400, 240, 516), part = new Enemy(400, 240, 517);
		GameEngine.enemys.add(boss5);
		GameEngine.enemys.add(part);
		// hp at two fifths of the maximum, with isReach80Or50Or20 at 40, puts the part in its last
		// stage. The loop waits up to 120 frames for status 66.
		part.hp = part.hp_max * 2 / 5;// the part's timed attack in its last stage
		part.isReach80Or50Or20 = 40;
		for (int i = 0; i < 120 && part.curStatus != 66; i++) {
			part.ExistTime++;
			part.runAttackJiange();
		}
		assertEquals(66, part.curStatus);
		boss5.hp = part.hp = 10;// the killing hit on the boss also ends its part
		boss5.InjureEnemy(500, 0, true, null);
		assertEquals(19, boss5.curStatus);
		assertEquals(19, part.curStatus);
	}

	/**
	 * If the move search never ends, the test fails after 20 s instead of hanging the run.
	 */
	@Test(timeout = 20000)
	public void enemiesTurnOnlyForWhatBlocksThem() {
		setUp(0, 120, 135);
		int[] xy = GameEngine.getXY(52);// row 3, column 7
		GameEngine.enemys.clear();
		GameEngine.enemys.add(new Enemy(760, 480, 512));// a boss far off, first in the list
		Enemy ahead = new Enemy(xy[0], xy[1] - 60, 500), tank = new Enemy(xy[0], xy[1], 500);
		GameEngine.enemys.add(ahead);
		GameEngine.enemys.add(tank);
		tank.MoveStatus = 0;// driving up behind a tank 2 px clear of it
		tank.CheckEnemyGoBack();
		assertEquals(0, tank.MoveStatus);

		// These are the neighbours of tile 52: 52 - 15, 52 - 1, 52 + 1 and 52 + 15.
		for (int cell : new int[] { 37, 51, 53, 67 }) {
			put(cell, 45);// walled in on all four sides
		}
		tank.moveRandom2();
		// With every side walled, moveRandom2 leaves MoveStatus as it was.
		assertEquals(0, tank.MoveStatus);
	}

	@Test
	public void queuedImagesKeepTheirAlphaAndTheQueueGrows() {
		start(0, 120, 135);
		until(() -> !GameEngine.sprites.isEmpty(), 100);
		Sprite tank = GameEngine.sprites.get(0);
		ticks(3);// the tank's base glow pulses
		assertTrue(tank.AlphaDibu < 255);
		// A queued image of type 102 and image 296 carries the tank's current AlphaDibu.
		assertTrue(java.util.stream.IntStream.range(0, Tools.MAX)
				.anyMatch(i -> Tools.type[i] == 102 && Tools.imageID[i] == 296 && Tools.alpha[i] == tank.AlphaDibu));
		Tools.initTools(800, 480, 1000, null);
		// With curIndex at 900, the next image added lands in slot 900.
		Tools.curIndex = 900;
		GameDraw.add_myImage(296, 0, 0, 2, 0);
		assertEquals(296, Tools.imageID[900]);
	}

	/** Runs the skill state machine, the enemy walking between shots, until the skill changes. */
	private static void skill(Enemy e, int style) {
		// The skill gets at most 60 frames. Status 61 is a driving status, so the enemy walks
		// between shots.
		for (int i = 0; i < 60 && e.AttackStyle == style; i++) {
			e.setStatus(61);
			e.ExistTime++;
			e.AttackStyle(e.AttackStyle);
		}
	}

	/** How far the tank drives right in 5 frames from column 10 of the row whose bottom edge is y. */
	private static int rightwards(int y) {
		until(() -> !GameEngine.sprites.isEmpty(), 100);
		Sprite tank = GameEngine.sprites.get(0);
		// x 580 puts the tank in column 10. Each call resets x and y, so results from different
		// calls compare.
		tank.x = 580;
		tank.y = y;
		hold(170, 374, 5);// joystick right
		return tank.x - 580;
	}

	/** Boots a new install to the level select of the chapter, taps the level at (x, y) and PLAY. */
	private void start(int chapter, int x, int y) {
		setUp(chapter, x, y);
		h.tap(255, 325);// PLAY
		assertEquals(ST_PLAY, MyGameCanvas.gameStatus);
	}

	/** As start, but stays on the pre-play panel: the level is built, nothing runs. */
	private void setUp(int chapter, int x, int y) {
		// This must be set before the harness boots, or the tutorial runs.
		MyGameCanvas.TeachStep = 1500;// the tutorial is done
		h = new GameHarness();
		// A new install opens on the sign-in screen within 60 frames.
		until(() -> MyGameCanvas.gameStatus == ST_SIGNIN, 60);
		h.tap(495, 415);// CLOSE
		MyGameCanvas.CurBigMission = chapter;
		// setST skips the menu and chapter screens and opens the chapter's level screen directly.
		MyGameCanvas.setST(ST_MISSION);
		h.tap(x, y);
		assertEquals(ST_PREPLAY, MyGameCanvas.gameStatus);
	}

	private static Block blockAt(int mapIndex) {
		for (Block b : GameEngine.blocks) {
			if (b.MapIndex == mapIndex) {
				return b;
			}
		}
		// A missing block fails the test here instead of giving null.
		throw new AssertionError("no block at " + mapIndex);
	}

	/** A block of the given code on an empty tile, as initBlock builds it from a map. */
	private static Block put(int mapIndex, int code) {
		int[] xy = GameEngine.getXY(mapIndex);
		// The tile code is set too, so mapTile sees a block there, as it would after initBlock.
		GameEngine.mapTile.propData[mapIndex] = (short) code;
		Block b = new Block(xy[0], xy[1], (short) code, mapIndex);
		GameEngine.blocks.add(b);
		return b;
	}

	/** A shell of the type (2000 the player's, 2200 an enemy's) in the middle of the block. */
	private static Bullet shell(Block b, int type) {
		return new Bullet(b.x, b.y - 30, type, 50, false, 0, (byte) 0, 0, 0, 0, 100);
	}

	/** n frames, noting where enemies first appear, their statuses and frames, and enemy shells. */
	private void watch(int n) {
		for (int i = 0; i < n; i++) {
			ticks(1);
			for (Enemy e : GameEngine.enemys) {
				// computeIfAbsent keeps only the tile where each enemy was first seen.
				spawnTile.computeIfAbsent(e, k -> (int) GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(e.x, e.y - 30)]);
				enemyStatuses.add(e.curStatus);
				enemyFrames.add(e.curIndex);
			}
			// Shell types 2200 and above are enemy shells; the player's are 2000.
			enemyShot |= GameEngine.bullets.stream().anyMatch(b -> b.type >= 2200);
		}
	}
}

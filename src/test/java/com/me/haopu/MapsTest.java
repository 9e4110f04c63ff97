/*
 * Boots the game in the headless harness, loads each of the 90 missions in turn and checks its
 * map. Each map needs blocks, a player spawn, and enemy spawns from which AStar finds a path to
 * the player. Listed missions must also have a boss mark, and some targets need counts. The second
 * test checks AStar, GameMath angles, tile lookups and GameRandom on their own. Each startMission
 * call replaces the static GameEngine state the asserts read.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.me.Math.AStar;
import com.me.Math.GameMath;
import com.me.Math.Node;
import com.me.kbz.GameRandom;
import com.mo.mwgame.GameHarness;

public class MapsTest {
	@Test
	public void everyMissionLoadsAMapWhoseSpawnsReachThePlayerAndHoldItsTarget() {
		GameHarness h = new GameHarness();
		h.frames(60);
		for (int m = 0; m < 90; m++) {
			MyGameCanvas.me.startMission(m);
			GameEngine e = MyGameCanvas.engine;
			short[] tiles = GameEngine.mapTile.propData;
			assertTrue("mission " + m, GameEngine.blocks.size() > 0);
			int player = -1, spawns = 0, bossMarks = 0;
			// The map holds 120 tiles, 8 rows of 15. Only the first 59 tile counts as the player's
			// spawn.
			for (int i = 0; i < 120; i++)
				if (tiles[i] == 59 && player < 0)
					player = i;
				else if (tiles[i] == 51)
					bossMarks++;
			assertTrue("player spawn, mission " + m, player >= 0);
			for (int i = 0; i < 120; i++)
				if (tiles[i] == 60) {
					spawns++;
					// Tile index i maps to row i / 15 and column i % 15; tile 80 is row 5, column
					// 5. A null search result means no route and fails the mission.
					assertNotNull("path from " + i + ", mission " + m,
							new AStar(GameEngine.AstarMap).search(i / 15, i % 15, player / 15, player % 15));
				}
			assertTrue("enemy spawn, mission " + m, spawns > 0);
			// Bosses of these missions land on the boss marks.
			if (java.util.Arrays.binarySearch(new int[] { 14, 29, 44, 76, 78, 79, 80, 82, 84, 85, 86, 88 }, m) >= 0)
				assertTrue("boss mark, mission " + m, bossMarks > 0);
			// Targets that count bases or turrets need some on the map.
			if (e.Target == 2 || e.Target == 5 || e.Target == 6 || e.Target == 12)
				assertTrue("target " + e.Target + ", mission " + m, e.TargetNum[0] > 0);
			if (e.Target == 10 || e.Target == 13)
				assertTrue("target " + e.Target + ", mission " + m, e.TargetNum[1] > 0);
		}
		MyGameCanvas.me.startMission(24);
		assertEquals(15, GameEngine.Curchubing.length);// mission 24 sends its own 15 tanks
	}

	@Test
	public void pathsAnglesTilesAndRandomRangesFollowTheirCallersRules() {
		int[][] map = new int[8][15];
		for (int[] row : map)
			java.util.Arrays.fill(row, -1);
		for (int r = 0; r < 8; r++)
			map[r][5] = 1; // a wall across the grid
		// Column 5 is walled in all 8 rows, so no path exists. Opening row 7 then gives a detour.
		assertNull(new AStar(map).search(0, 0, 0, 9));
		map[7][5] = -1;
		ArrayList<Node> path = new AStar(map).search(0, 0, 0, 9);
		// Consecutive nodes must differ by exactly 1 in row plus column, so no diagonal steps.
		for (int i = 1; i < path.size(); i++)
			assertEquals(1, Math.abs(path.get(i).getRow() - path.get(i - 1).getRow())
					+ Math.abs(path.get(i).getCol() - path.get(i - 1).getCol()));
		// 7 here means map[7][5] is still -1 after the search.
		assertEquals(7, map[7][5] + 8); // the caller's map is left as it was
		// A search whose start is its goal yields a one-node path.
		assertEquals(1, new AStar(map).search(3, 3, 3, 3).size());

		// The joystick reads 45-135 degrees as up on screen (y down).
		assertEquals(90, GameMath.getAngel(100, 100, 100, 50), 0.001);
		// Screen y grows downward, so a point 50 px below reads as 270 degrees.
		assertEquals(270, GameMath.getAngel(100, 100, 100, 150), 0.001);

		GameHarness h = new GameHarness();
		h.frames(60);
		MyGameCanvas.me.startMission(0);
		assertEquals(-1, GameEngine.mapTile.getMapIndex(-60, 100));
		// y 482 lies past the 480-pixel screen and counts as blocked.
		assertTrue(GameEngine.mapTile.isBlock(100, 482)); // just under the grid
		assertFalse(GameEngine.mapTile.isBlock(370, 450)); // the player's spawn tile

		assertEquals(7, GameRandom.result(7, 7)); // hurt +- hurt/5 for small damage
		for (int i = 0; i < 200; i++) {
			// The upper bound is exclusive: results fall in -3..3.
			int r = GameRandom.result(-3, 4);
			assertTrue(r >= -3 && r < 4);
		}
	}
}

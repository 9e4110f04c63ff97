package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.mo.mwgame.GameHarness;

public class GameStartTest {
	@Test
	public void startsToTheMainMenuWhoseButtonsLeadToTheirScreensAndBack() {
		// A new folder per run, so no earlier save has today signed in and the sign-in screen
		// always comes first.
		String saves = "target/prefs-start-" + System.nanoTime() + "/";
		GameHarness h = new GameHarness(saves);
		h.frames(60);
		assertEquals(GameState.ST_SIGNIN, MyGameCanvas.gameStatus);
		h.tap(305, 415); // SIGN: the first day's reward
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		assertEquals(200, MyGameCanvas.Money);
		h.frames(150); // the menu's intro turns in before it takes touches
		int[][] buttonAndBack = { { 227, 289, GameState.ST_HELP, 400, 425 }, { 227, 329, GameState.ST_ABOUT, 400, 405 },
				{ 650, 430, GameState.ST_SETUP, 750, 50 } };
		for (int[] b : buttonAndBack) {
			h.tap(b[0], b[1]);
			assertEquals(b[2], MyGameCanvas.gameStatus);
			if (b[2] == GameState.ST_SETUP) {
				h.tap(460, 230); // music off
				h.tap(460, 300); // sound off
			}
			h.tap(b[3], b[4]);
			assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		}
		// Both switches were turned off on the setup screen and must still be off after its back
		// button.
		assertFalse(MyGameCanvas.is_music || MyGameCanvas.is_sound);

		// A restart on the same saves: signed in today already, so straight to the menu, and the
		// switches and the reward are read back.
		MyGameCanvas.is_music = MyGameCanvas.is_sound = true;
		MyGameCanvas.Money = 0;
		// The same folder as the first harness, so this start reads what the first one saved.
		h = new GameHarness(saves);
		h.frames(60);
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		assertFalse(MyGameCanvas.is_music || MyGameCanvas.is_sound);
		assertEquals(200, MyGameCanvas.Money);
	}
}

package com.me.haopu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.mo.mwgame.GameHarness;

public class GameStartTest {
	@Test
	public void bootsThroughLoadAndSignInToTheMainMenu() {
		GameHarness h = new GameHarness();
		h.frames(60);
		assertEquals(GameState.ST_SIGNIN, MyGameCanvas.gameStatus);
		h.tap(305, 415); // SIGN
		assertEquals(GameState.ST_MENU, MyGameCanvas.gameStatus);
		assertEquals(200, MyGameCanvas.Money);
	}
}

package com.mo.mwgame;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import com.me.haopu.MyGameCanvas;

/**
 * Runs the game's own classes in libGDX's headless backend: an 800x480 screen, a GL that draws
 * nothing, and one touch pointer the test moves. Frames are driven by the test.
 */
public final class GameHarness {
	/**
	 * These are static so MockInput and the static ticks and hold see the same finger.
	 */
	public static int touchX, touchY;
	public static boolean touched;
	public final MyGdxGame game = new MyGdxGame();

	public GameHarness() {
		// A new folder for each harness makes every test start as a fresh install.
		this("target/prefs-" + System.nanoTime() + "/");
	}

	/** A harness on the saves in prefsDir: a second one on the same folder is a restart. */
	public GameHarness(String prefsDir) {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate stops the backend from rendering by itself, so only frames() and ticks()
		// advance the game.
		config.updatesPerSecond = -1;
		config.preferencesDirectory = prefsDir;
		// The empty adapter only makes HeadlessApplication set up Gdx. The game is created by hand
		// at the end.
		new HeadlessApplication(new ApplicationAdapter() {
		}, config).setLogLevel(Application.LOG_ERROR);
		// GL is replaced after HeadlessApplication, which installs its own.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					// Status queries (compile, link, generated names) all answer 1.
					if (args != null)
						for (Object a : args)
							if (a instanceof IntBuffer)
								((IntBuffer) a).put(((IntBuffer) a).position(), 1);
					Class<?> r = method.getReturnType();
					// Object returns, including arrays, are null.
					return r == int.class ? 1 : r == boolean.class ? true : r == float.class ? 0f : r == String.class ? "" : null;
				});
		// The screen is fixed at the 800x480 that the game's coordinates use.
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 800; }
			public int getHeight() { return 480; }
			public int getBackBufferWidth() { return 800; }
			public int getBackBufferHeight() { return 480; }
		};
		Gdx.input = new MockInput() {
			public boolean isTouched() { return touched; }
			// Only pointer 0 is ever down.
			public boolean isTouched(int pointer) { return pointer == 0 && touched; }
			public int getX(int pointer) { return touchX; }
			public int getY(int pointer) { return touchY; }
		};
		// The touch fields are static and outlive the last harness, so they are cleared here.
		touched = false;
		game.create();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++)
			game.render();
	}

	/** Presses and releases the screen at (x, y) in the 800x480 space, one frame each. */
	public void tap(int x, int y) {
		touchX = x;
		touchY = y;
		touched = true;
		frames(1);
		touched = false;
		frames(1);
	}

	/** n frames as FirstActor draws them, without MyScreen's 30 fps pause. */
	public static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			MyGdxGame.batch.begin();
			MyGameCanvas.me.paint(MyGdxGame.batch);
			MyGdxGame.batch.end();
		}
	}

	public static void until(BooleanSupplier c, int maxFrames) {
		for (int i = 0; !c.getAsBoolean(); i++) {
			// The condition is checked before each frame, so one that already holds costs no
			// frame; it fails after maxFrames frames.
			assertNotEquals("condition not met in " + maxFrames + " frames", maxFrames, i);
			ticks(1);
		}
	}

	/** A finger held on (x, y) for n frames, then lifted. */
	public static void hold(int x, int y, int n) {
		touchX = x;
		touchY = y;
		touched = true;
		ticks(n);
		touched = false;
		// One more frame lets the game see the release.
		ticks(1);
	}
}

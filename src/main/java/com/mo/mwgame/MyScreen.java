/*
 * Screen that sets the global scale, owns the stage holding FirstActor, and caps the frame rate by
 * sleeping.
 */
package com.mo.mwgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MyScreen implements Screen {

	public static int LimitFPS = 30;
	public static float BILI=1;
	Long beginTime;
	Long timeDiff;
	private Stage stage = null;
	/**
	 * Target frame length in milliseconds: 1000 / 30 = 33.
	 */
	int sleepTime = 1000 / LimitFPS;
	private FirstActor firstActor;
	public MyScreen(int baseW,int baseH) {
		// Other classes read BILI in their field initializers, e.g. SpritePaotai's timers, so
		// those objects see 0.75 only if they are built after this constructor runs.
		BILI = 0.75f;
		firstActor = new FirstActor("renwu");
		stage = new Stage(new StretchViewport(baseW, baseH));
		stage.addActor(firstActor);
		Gdx.input.setInputProcessor(stage);
	}
	
	@Override
	public void render(float delta) {
		beginTime = System.currentTimeMillis();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		try {
			// Sleeps for the rest of the frame budget, e.g. 10 ms of work leaves 23 ms of sleep;
			// frames that take longer than the budget do not sleep.
			timeDiff = System.currentTimeMillis() - beginTime;
			int sleepMillis = (int) (sleepTime - timeDiff);
			if (timeDiff < sleepTime) {
				Thread.sleep(sleepMillis);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

}

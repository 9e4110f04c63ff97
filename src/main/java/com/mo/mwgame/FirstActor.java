/*
 * Single stage actor that hands the stage's batch to MyGameCanvas on each draw and publishes that
 * batch in the static batch field.
 */
package com.mo.mwgame;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.me.haopu.MyGameCanvas;

public class FirstActor extends Actor {
	public static SpriteBatch batch;
	MyGameCanvas myCanvas = new MyGameCanvas();
	Sprite sprite;

	public FirstActor(String name) {
	}

	public void draw(Batch batch, float parentAlpha) {
		FirstActor.batch = (SpriteBatch) batch;
		myCanvas.paint(FirstActor.batch);

	}

	// 判断一个坐标是否在这个扩展了actor的范围内

	public Actor hit(float x, float y) {
		// Accepts only points strictly inside the actor's width and height, so the stage routes
		// those touches to this actor.
		return x > 0 && y > 0 && getHeight() > y && getWidth() > x ? this : null;
	}

	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public void touchUp(float x, float y, int pointer) {
	}


}

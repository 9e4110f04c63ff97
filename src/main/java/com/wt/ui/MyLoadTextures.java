package com.wt.ui;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * 加载MY编号的图片: image id loads my/<id>.png. The texture is loaded once and cached; every
 * call returns a new Sprite showing the whole image, since callers change region, size,
 * rotation, scale and colour of the sprite they get.
 */
public class MyLoadTextures {
	private static HashMap<Integer, Texture> textures = new HashMap<Integer, Texture>();

	public static Sprite loadMyTextures(int imageID) {
		Texture texture = textures.get(imageID);
		if (texture == null) {
			// If the file is missing, the Texture constructor throws before put, so nothing is
			// cached and the next call tries again.
			texture = new Texture(Gdx.files.internal("my/" + imageID + ".png"));
			textures.put(imageID, texture);
		}
		// Every returned Sprite shares the cached Texture; disposing it through one sprite would
		// blank all the others.
		return new Sprite(texture);
	}

	/**
	 * MyAnimationKey names no picture, so there is nothing to load; no code path reaches this
	 * (add_myAniImage and draw_myAniImage have no caller).
	 */
	public static Sprite loadAniTextures(MyAnimationKey animationKey, int clipX, int clipY, int clipW, int clipH) {
		return new Sprite();
	}

	/**
	 * Called by MainActivity.onResume on the Android UI thread: the cache is emptied there, so
	 * images are loaded again, and the old textures are disposed on the render thread.
	 */
	public static void removeAllTextures() {
		// Copied out before clear(), because a values() view would already be empty when the
		// runnable runs.
		final Texture[] old = textures.values().toArray(new Texture[0]);
		textures.clear();
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				for (Texture texture : old) {
					texture.dispose();
				}
			}
		});
	}
}

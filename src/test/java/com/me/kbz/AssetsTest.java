/*
 * Boots the headless harness and loads every asset the game names. It covers each PAK image, the
 * listed MY texture ranges, and every sound and music file. It also checks one font glyph.
 */
package com.me.kbz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.me.pak.PAK_IMAGES;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;
import com.mo.mwgame.GameHarness;
import com.wt.ui.MyLoadTextures;

public class AssetsTest {
	@Test
	public void everyNamedImageSoundAndTheFontLoad() throws Exception {
		new GameHarness();
		for (int i = 0; i < PAK_IMAGES.FILESNAME.length; i++)
			assertTrue("PAK " + i, Tools.getImage(i).getWidth() > 0);
		// MY images: map tiles, HUD, bars and shadows, mission backgrounds.
		int[][] my = { { 0, 57 }, { 98, 126 }, { 294, 392 } };
		for (int[] r : my)
			for (int id = r[0]; id <= r[1]; id++)
				assertTrue("MY " + id, MyLoadTextures.loadMyTextures(id).getWidth() > 0);
		for (String name : PAK_SOUND.FILESNAME)
			assertNotNull(AudioSystem.getAudioInputStream(new BufferedInputStream(Gdx.files.internal("sound/" + name).read())));
		for (String name : PAK_MUSIC.FILESNAME)
			assertNotNull(AudioSystem.getAudioInputStream(new BufferedInputStream(Gdx.files.internal("music/" + name).read())));
		assertNotNull(Tools.getFont().getData().getGlyph('A'));
	}
}

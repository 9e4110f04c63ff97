package com.wt.ui;

import com.me.kbz.GameDraw;

/**
 * 动画: a PAK image index (images/ + PAK_IMAGES.FILESNAME[imgIndex]) and its GameData array
 * (row 0 pictures, row 1 hit boxes, row 2+f the pieces of frame f).
 */
public class MyAnimation {
	int imgIndex;
	public short[][] data;

	/**
	 * Both values are kept as given; the data array is not copied, so later changes to it show in
	 * every following drawXML.
	 */
	public MyAnimation(int imgIndex, short[][] data) {
		this.imgIndex = imgIndex;
		this.data = data;
	}

	/**
	 * Queues frame {@code frame} of this animation's own data at (x, y); the pieces are queued by
	 * GameDraw.renderAnimPic2, which prints and skips a frame the data does not hold.
	 */
	public void drawXML(int frame, int x, int y, boolean mirror, int level, float rotation, float scaleX,
			float scaleY, int alpha, int color) {
		GameDraw.renderAnimPic2(imgIndex, frame, x, y, data, mirror, level, rotation, scaleX, scaleY, alpha, color);
	}
}

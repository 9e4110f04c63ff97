package com.me.kbz;

import com.me.role.Bullet;

/**
 * 碰撞检测.
 */
public class GameHit {

	/**
	 * 两个矩形(左上角x, y, 宽, 高)是否重叠; 只是边相接不算.
	 */
	public static boolean hit2(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// The comparisons are strict, so x1=0, w1=10 against x2=10 gives false.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/**
	 * 两颗子弹是否相撞: 各取以(x, y)为中心的16x16小框比较.
	 */
	public static boolean hit_hit(Bullet a, Bullet b) {
		// Each box spans x-8..x+8, so centres less than 16 apart on both axes collide.
		return hit2(a.x - 8, a.y - 8, 16, 16, b.x - 8, b.y - 8, 16, 16);
	}
}

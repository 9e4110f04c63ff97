/*
 * Integer geometry: a distance cut down toward zero and a point-in-circle test, both squaring the
 * coordinate differences as long values.
 */
package com.me.Math;

/**
 * 距离与圆形判断.
 */
public class M3DMath {

	/**
	 * 两点间距离, 取整(舍去小数).
	 */
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		long dx = x2 - x1;
		long dy = y2 - y1;
		return (int) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * 点(px, py)是否在以(cx, cy)为圆心, r为半径的圆内(含圆周).
	 */
	public static boolean bInCircle(int px, int py, int cx, int cy, int r) {
		long dx = px - cx;
		long dy = py - cy;
		return dx * dx + dy * dy <= (long) r * r;
	}
}

package com.me.Math;

import com.me.role.GameInterface;

/**
 * 角度与距离.
 */
public class GameMath {

	/**
	 * 点1指向点2的角度, 单位为度, 范围[0, 360): 0为右, 90为屏幕上方(屏幕y向下), 180为左, 270为下.
	 */
	public static double getAngel(int x1, int y1, int x2, int y2) {
		// y1 - y2 flips screen y so that up is positive. For example, (0,0) to (0,-10) gives 90.
		double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
		if (angle < 0) {
			angle += 360;
		}
		// A tiny negative angle plus 360 can round to exactly 360.0. This keeps the result below
		// 360.
		if (angle >= 360) {
			angle -= 360;
		}
		return angle;
	}

	/**
	 * 点1指向点2的弧度, 按屏幕坐标(y向下): x += v*cos, y += v*sin 即朝点2移动.
	 */
	public static double getRad(int x1, int y1, int x2, int y2) {
		// No y flip here, unlike getAngel.
		return Math.atan2(y2 - y1, x2 - x1);
	}

	/**
	 * 两个角色(x, y)之间的距离.
	 */
	public static double distance(GameInterface a, GameInterface b) {
		double dx = a.x - b.x;
		double dy = a.y - b.y;
		return Math.sqrt(dx * dx + dy * dy);
	}
}

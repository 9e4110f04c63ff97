package com.me.kbz;

import java.util.Random;

/**
 * 随机数工具.
 */
public class GameRandom {

	static Random random = new Random();

	/**
	 * [0, n) 之间的随机整数.
	 */
	public static int result(int n) {
		return result(0, n);
	}

	/**
	 * [min, max) 之间的随机整数; max <= min 时返回 min (例如伤害小于5时 hurt±hurt/5 相等).
	 */
	public static int result(int min, int max) {
		if (max <= min) {
			return min;
		}
		// Random.nextInt needs a positive bound; the max <= min guard avoids its
		// IllegalArgumentException.
		return min + random.nextInt(max - min);
	}

	/**
	 * 从数组中随机取一个元素 (不是下标).
	 */
	public static int resultOf(int[] a) {
		// An empty array makes nextInt(0) throw IllegalArgumentException.
		return a[random.nextInt(a.length)];
	}

	/**
	 * 从数组中随机取一个元素 (不是下标).
	 */
	public static int resultOf(short[] a) {
		return a[random.nextInt(a.length)];
	}
}

package com.me.kbz;

import com.me.haopu.GameEngine;

/**
 * 关卡的逻辑层. mapData 与 GameEngine.mapTile.propData 是同一个数组.
 */
public class GameMap {

	/** 每格的逻辑值, 与 propData 下标相同 */
	public static short[] mapData;

	GameEngine engine;

	public GameMap(GameEngine engine) {
		this.engine = engine;
	}

	/**
	 * 在 mapTile.initMapTile() 之后调用. 关卡由 MyGameCanvas.CurMission 决定(见 GameMapTile),
	 * rank 不用; 这里只取本关刚读入的 propData.
	 */
	public void init(int rank) {
		// This shares the array rather than copying it, so writes through mapData change propData
		// until the next initMapTile replaces it.
		mapData = GameEngine.mapTile.propData;
	}

	public int getMapIndex(int x, int y) {
		return GameEngine.mapTile.getMapIndex(x, y);
	}
}

package com.me.kbz;

import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.me.haopu.MyGameCanvas;

/**
 * 关卡地图: 15列 x 8行, 每格60x60, 下标 = 行*15 + 列. 像素x整体左移50, 所以地图横跨 x=-50~850, y=0~480.
 * 各关(0~89)的格子值存在 data/maps.txt, 格式见该文件开头.
 */
public class GameMapTile {

	public int[] mapSize = { 15, 8 };
	public int tileWidth = 60;
	public int tileHight = 60;

	/** 本关每格的值(-1空地, 其他见 maps.txt), 游戏中会被改写, 所以每关重新复制 */
	public short[] propData;
	/** 雪地图层[层][格], 没有雪地关时为null */
	public short[][] mapData;
	/** 第0层的图块图片, 52为雪地 */
	public int imgIndex_layer0;

	/** 所有关卡的原始数据, 第一次用时读入 */
	static short[][] allMaps;

	/**
	 * 读入当前关卡 MyGameCanvas.CurMission 的地图.
	 */
	public void initMapTile() {
		if (allMaps == null) {
			allMaps = loadMaps(Gdx.files.internal("data/maps.txt").readString("UTF-8"));
		}
		// CurMission must be 0..89 and have a "mission" block; otherwise the entry is null and
		// Arrays.copyOf throws NullPointerException.
		short[] map = allMaps[MyGameCanvas.CurMission];
		// This is a copy, so edits during play never reach the cached allMaps and a replay starts
		// from the file values.
		propData = Arrays.copyOf(map, 120);
		mapData = null;
		imgIndex_layer0 = 0;
		// Only snow levels are longer than 120; their second block of 120 becomes the single layer
		// 0.
		if (map.length > 120) {
			mapData = new short[][] { Arrays.copyOfRange(map, 120, 240) };
			imgIndex_layer0 = 52;
		}
	}

	/**
	 * 解析 maps.txt: "#"开头为注释, "mission N" 开始第N关, 其后8行各15个用逗号分开的格子值;
	 * 雪地关再跟8行第0层(雪地)的值, 接在同一数组的120~239.
	 */
	static short[][] loadMaps(String text) {
		short[][] maps = new short[90][];
		int mission = -1;
		int index = 0;
		for (String line : text.split("\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("mission")) {
				// "mission" is 7 characters, so substring(7) leaves the number; N outside 0..89
				// throws ArrayIndexOutOfBoundsException.
				mission = Integer.parseInt(line.substring(7).trim());
				maps[mission] = new short[120];
				index = 0;
				continue;
			}
			// The array grows to 240 only after the 120 base cells are full; more than 240 cells,
			// or a row before any "mission" line, throws.
			if (index == maps[mission].length) {
				maps[mission] = Arrays.copyOf(maps[mission], 240);
			}
			for (String cell : line.split(",")) {
				maps[mission][index++] = Short.parseShort(cell.trim());
			}
		}
		return maps;
	}

	/**
	 * 像素点所在格子的下标, 在地图外时为-1.
	 */
	public int getMapIndex(int x, int y) {
		// Pixel x is shifted by 50: x=-50 gives column 0 and x=849 gives column 14; y=479 gives
		// row 7, index 7*15+14=119.
		if (x < -50 || x >= mapSize[0] * tileWidth - 50 || y < 0 || y >= mapSize[1] * tileHight) {
			return -1;
		}
		return (y / tileHight) * mapSize[0] + (x + 50) / tileWidth;
	}

	/**
	 * 像素点所在格子是否挡住坦克. 可走: -1空地, 51 BOSS落点, 59 我方出生点, 60 敌方出生点, 61 岩浆, 62 电地板, 67 桥;
	 * 地图外算挡住.
	 */
	public boolean isBlock(int x, int y) {
		int index = getMapIndex(x, y);
		// Outside the map counts as blocked, so tanks cannot leave it.
		if (index < 0) {
			return true;
		}
		switch (propData[index]) {
		case -1:
		case 51:
		case 59:
		case 60:
		case 61:
		case 62:
		case 67:
			return false;
		}
		return true;
	}

	public boolean canRun(int x, int y) {
		return !isBlock(x, y);
	}

	/**
	 * BOSS落地的冲击能否炸毁该格: 可打坏的障碍(1~38, 41~44, 65, 66, 68~76)会被炸毁;
	 * 空地, 水(39, 40), 不可打坏的45~50, 标记点51/59/60, 基地53/54/57/58, 岩浆与电地板, 炮台格63/64, 桥67不会.
	 */
	public boolean isBOSSBoomBlock(int x, int y) {
		int index = getMapIndex(x, y);
		// Outside the map there is no cell to destroy.
		if (index < 0) {
			return false;
		}
		int code = propData[index];
		return code >= 1 && code <= 38 || code >= 41 && code <= 44 || code == 65 || code == 66
				|| code >= 68 && code <= 76;
	}
}

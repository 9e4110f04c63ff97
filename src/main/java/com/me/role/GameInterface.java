/*
 * Abstract base whose public fields hold the shared position, combat, animation-frame and per-part
 * tank state that subclasses read and write directly. Subclasses supply the lifecycle (init,
 * initData, initProp, move, run, paint) and status handling. The only concrete behaviour is
 * storing the type and forwarding hit-box lookups to GameDraw.
 */
package com.me.role;

import com.me.kbz.GameDraw;

/**
 * 角色基类: Sprite、SpritePaotai、Enemy、Bullet、Item 共用的状态与接口
 */
public abstract class GameInterface {
	public int x, y;// 坐标(坦克的 y 是脚底, 格子中心在 y-30)
	public int type;
	public int curStatus, nextStatus, lastStatus;
	public int MoveStatus, LastMoveStatus;// 0上 1下 2左 3右 -1停
	public int hp, hp_max;
	public int attack, defend;
	public int double_attack, double_attack_gailv, mingzhonglv, shanbilv;
	public int huifuli;
	public int speedX, speedY;
	public int index, curIndex;// 动作行内下标, 当前帧
	public int imgIndex;
	public short[][] data;// GameData.data_*
	public short[][] motion;// GameData.motion_*
	/**
	 * Starting at 1 rather than 0 keeps any division by it valid before a subclass assigns its own
	 * rate.
	 */
	public int role_帧变速 = 1;// 每帧持续的刷新数, 作除数用
	public int injureTime;
	public int AtkDistance;
	public int mapIndex;
	public int lx, rx, w, h, by, ty, bh;
	public boolean isLeft;
	public int[] attackBox, coxBox;
	public float rota;

	// 主坦克(1000)各部件的动作、下标、当前帧
	public short[][] motion_阴影, motion_履带1, motion_履带2, motion_履带中间的横板, motion_盖在履带上的板子1,
			motion_盖在履带上的板子2, motion_炮管, motion_尾翼1, motion_尾翼2, motion_尾翼1上的翅膀, motion_尾翼2上的翅膀,
			motion_炮台, motion_炮台上的命中, motion_开火;
	public int index_阴影, index_履带1, index_履带2, index_履带中间的横板, index_盖在履带上的板子1, index_盖在履带上的板子2,
			index_炮管, index_尾翼1, index_尾翼2, index_尾翼1上的翅膀, index_尾翼2上的翅膀, index_炮台, index_炮台上的命中,
			index_开火;
	public int curIndex_阴影, curIndex_履带1, curIndex_履带2, curIndex_履带中间的横板, curIndex_盖在履带上的板子1,
			curIndex_盖在履带上的板子2, curIndex_炮管, curIndex_尾翼1, curIndex_尾翼2, curIndex_尾翼1上的翅膀,
			curIndex_尾翼2上的翅膀, curIndex_炮台, curIndex_炮台上的命中;

	public GameInterface() {
	}

	public abstract void init();

	public abstract void initData(int type);

	public abstract void initProp(int type);

	public abstract void move();

	public abstract void paint();

	public abstract void run();

	public abstract int getStatusNum(int status, short[][] motion);

	public abstract void setStatus(int status);

	/**
	 * Only records the value; it calls neither initData nor initProp, so a caller changing type
	 * must reinitialise separately.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Returns GameDraw.hitArea's array unchanged; the isLeft parameter hides the field, so callers
	 * must pass the facing flag explicitly.
	 */
	public int[] hitArea(short[] array, int curIndex, boolean isHitArea, boolean isLeft) {
		return GameDraw.hitArea(array, curIndex, isHitArea, isLeft);
	}
}

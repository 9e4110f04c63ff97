/*
 * Drop items placed on the map: each constructor sets status 21 and calls initData, which picks
 * frame speed, image index, frame data and motion table from the type code and rebuilds the
 * animation. The owner calls run once per frame and paint to draw. run counts ExistTime and
 * advances frames through move, then checks in turn for sinking on certain map tiles, the fly-off
 * after a hit, expiry blinking and the pull toward sprites while isBeixi is set. The sinking, hit
 * and expiry paths each end in setStatus(19).
 */
package com.me.role;

import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class Item extends GameInterface {
	private MyAnimation animation;
	int drawLevel = 1050;
	int alpha = 255;
	float scale = 1;
	int slowIndex = 0;
	/**
	 * Taken from alpha each frame once ExistTime reaches TotalExistTime; at 2, alpha 255 passes 0
	 * after 128 frames.
	 */
	public int alphaSub = 2; // 透明度衰减
	public int ExistTime; // 已经存在时间
	/**
	 * runDisappear raises this to 9999999 on every frame while CurMission is 0.
	 */
	public int TotalExistTime = (int) (600F * MyScreen.BILI); // 总存在时间
	public boolean isAlreadyHit; // 已经被打中
	/**
	 * Per-frame step of the hit fly-off; both zero means runAlreadyHit has not computed it yet.
	 */
	int MoveX, MoveY;
	public boolean isBeixi;
	public boolean isQianghua;
	/**
	 * Set only by the four-argument constructor.
	 */
	int MoneyNum;

	public Item(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		curStatus = 21;
		initData(type);
	}

	public Item(int x, int y, int type, int MoneyNum) {
		this.x = x;
		this.y = y;
		this.type = type;
		// When the current mission's entry is 3 or more, the passed amount is replaced by 1.
		if (MyGameCanvas.Mission[MyGameCanvas.CurMission] >= 3) {
			this.MoneyNum = 1;
		} else
			this.MoneyNum = MoneyNum;
		curStatus = 21;
		initData(type);
		// Set after initData, so this overrides the 1400 that type 2650 gets there. paint adds y
		// again: y = 100 draws at depth 1300.
		drawLevel = y + 1100;
	}

	@Override
	public void init() {

	}

	@Override
	public void initData(int type) {
		// Every listed type uses a frame divisor of 10 * BILI. Only 2650 takes image 31,
		// data_dropgold and drawLevel 1400; the rest use image 53 and data_item. An unlisted type
		// keeps the previous imgIndex and data for the new animation.
		switch (type) {
		case 2520:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身穿刺坦克;
			break;
		case 2560:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_防御罩;
			break;
		case 2500:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身十字坦克;
			break;
		case 2530:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身双发坦克;
			break;
		case 2510:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身激光坦克;
			break;
		case 2610:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_隐身;
			break;
		case 2550:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_定时;
			break;
		case 2540:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身火焰坦克;
			break;
		case 2650:
			drawLevel = 1400;
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 31;
			data = GameData.data_dropgold;
			motion = GameData.motion_Item_金币;
			break;
		case 2590:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加命;
			break;
		case 2570:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加速;
			break;
		case 2580:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加血;
			break;
		case 2630:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_勋章;
			break;
		case 2660:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_星星;
			break;
		case 2600:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_铁墙;
			break;
		case 2670:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_磁铁;
			break;
		case 2640:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_浮游炮;
			break;
		case 2542:
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身神之坦克;
			break;
		default:
			break;
		}
		animation = new MyAnimation(imgIndex, data);
	}

	@Override
	public void initProp(int type) {
		
	}

	@Override
	public void move() {
		// Each motion row holds the status at [0], the next status at [1] and frame ids from [2].
		// index moves on every role_帧变速 ticks; reaching length - 2 means it has passed the last
		// frame. Example: a row of length 6 shows frames [2]..[5], and index 4 either wraps to 0
		// or switches to status [1].
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			curIndex = motion[n][index + 2];
			slowIndex++;
			if (slowIndex <= 10000) {
				if (slowIndex % role_帧变速 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {// 如果这个动作和下个动作相同，那就从头循环
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
		}
	}

	@Override
	public void paint() {
		// Depth grows with y. Items using data_item also get an overlay one level above: frame 192
		// + (ExistTime / (13 * BILI)) % 16, so at BILI = 1 and ExistTime 40 it shows 195.
		GameDraw.renderAnimPic2(animation, curIndex, x, y, data, isLeft, drawLevel + y, 0, scale, scale, alpha);
		// 叠加循环帧
		if (data == GameData.data_item)
			GameDraw.renderAnimPic2(animation, (ExistTime / (int) (13 * MyScreen.BILI) % 16) + 192, x, y, data, isLeft, drawLevel + y + 1, 0, scale, scale,
					alpha);
		
		// Only types 2570 and 2660 with isQianghua add image 72 at depth +2, each picking a
		// different row of the inline table.
		switch (type) {
		case 2570:
			if (isQianghua)
				GameDraw.add_ImageRota(72, x, y, new int[][] { { 0x00, 0x02, 0x44, 0x18 }, { 0x01, 0x20, 0x44, 0x17 } }[1], 2, 0,
						drawLevel + y + 2, 0);
			break;
		case 2660:
			if (isQianghua)
				GameDraw.add_ImageRota(72, x, y, new int[][] { { 0x00, 0x02, 0x44, 0x18 }, { 0x01, 0x20, 0x44, 0x17 } }[0], 2, 0,
						drawLevel + y + 2, 0);
			break;
		default:
			break;
		}
	}

	@Override
	public void run() {
		// ExistTime goes up before the checks, so expiry and the overlay frame see this frame's
		// count.
		ExistTime++;
		move();
		// 入河消失
		runInRiverDisappear();
		// hit
		runAlreadyHit();
		// Disappear
		runDisappear();
		runBeiXi();
	}

	void runInRiverDisappear() {
		// Only type 2650 not yet hit sinks. The tile is sampled 20 px above y, and a listed prop
		// value hides it at once with alpha 0.
		if (type == 2650 && !isAlreadyHit) {
			int index = GameEngine.mapTile.getMapIndex(x, y - 20);
			// A negative map index is skipped so propData is never read with it.
			if (index >= 0) {
				int PropIndex = GameEngine.mapTile.propData[index];
				if (PropIndex == 49 || PropIndex == 50 || PropIndex == 45 || PropIndex == 46 || PropIndex == 47 || PropIndex == 48 || PropIndex == 39
						|| PropIndex == 76 || PropIndex == 54 || PropIndex == 53) {
					setStatus(19);
					alpha = 0;
				}
			}
		}
	}

	void runAlreadyHit() {
		if (isAlreadyHit) {
			// A hit item stops being pulled and draws at depth 1500 while it moves.
			isBeixi = false;
			int MoveTime = (int) (20 * MyScreen.BILI);
			drawLevel = 1500;
			if (type == 2650) {
				// The step is fixed on the first hit frame, while it is still 0, whatever the
				// alpha. With BILI = 1 and x = 30, MoveX = 400/20 = 20 px per frame toward x = 430.
				if (MoveX == 0 && MoveY == 0) {
					MoveX = (430 - x) / (MoveTime);
					MoveY = (30 - y) / (MoveTime);
				}
				x += MoveX;
				y += MoveY;
				this.scale -= (float) 1 / (MoveTime + 10);
				alpha -= (255) / (MoveTime + 10);
			} else if (type == 2630) {
				// Same fly-off as type 2650, toward x = 580.
				if (MoveX == 0 && MoveY == 0) {
					MoveX = (580 - x) / (MoveTime);
					MoveY = (30 - y) / (MoveTime);
				}
				x += MoveX;
				y += MoveY;
				this.scale -= (float) 1 / (MoveTime + 10);
				alpha -= (255) / (MoveTime + 10);
			} else if (type == 2590) {
				// Same fly-off, toward x = 690.
				if (MoveX == 0 && MoveY == 0) {
					MoveX = (690 - x) / (MoveTime);
					MoveY = (30 - y) / (MoveTime);
				}
				x += MoveX;
				y += MoveY;
				this.scale -= (float) 1 / (MoveTime + 10);
				alpha -= (255) / (MoveTime + 10);
			} else {
				this.y -= 1;
				alpha -= 16;
			}
			// At BILI = 1 scale falls by 1/30 per frame and alpha by 8, so scale runs out first,
			// after about 30 frames.
			if (alpha <= 0 || scale <= 0) {
				alpha = 0;
				scale = 0;
				setStatus(19);
			}
		}

	}

	public void runDisappear() {
		if (MyGameCanvas.CurMission == 0) {
			this.TotalExistTime = 9999999;
		}
		if (ExistTime >= TotalExistTime) {
			alpha -= alphaSub;
			// Blinks by switching scale between 1 and near 0 every 6 * BILI frames: at BILI = 1,
			// ExistTime 600 to 605 draws full size and 606 to 611 draws almost nothing.
			if (ExistTime / (int) (MyScreen.BILI * 6) % 2 == 0)
				scale = 1f;
			else if (ExistTime / (int) (MyScreen.BILI * 6) % 2 == 1)
				scale = 0.0001f;
			if (alpha <= 0) {
				alpha = 0;
				setStatus(19);
			}
		}
	}

	public void runBeiXi() {
		if (isBeixi) {
			// Adds one step of XiSpeed toward each sprite in the list in turn, so with two sprites
			// the item moves twice per frame. The y step recomputes the angle using the already
			// moved x.
			int XiSpeed = (int) (10 / MyScreen.BILI);
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				x += XiSpeed * Math.cos(GameMath.getRad(x, y - 20, sprite.x, sprite.y - 30));
				y += XiSpeed * Math.sin(GameMath.getRad(x, y - 20, sprite.x, sprite.y - 30));
			}
		}
	}

	@Override
	public int getStatusNum(int curS, short[][] motion) {
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}

	@Override
	public void setStatus(int status) {
		// Resets index and calls initData, so each status change also builds a new animation.
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
	}

	public void setType(byte type) {
		// Frames restart only when the type actually changes.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}
}

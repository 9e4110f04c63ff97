/*
 * Ring that fades and grows at an offset chosen from a direction code. initPianyi maps codes 0 to
 * 3 and 61, 63, 65, 67 to an offset and frame; other codes keep offset 0 and frame 0. run lowers
 * Alpha and raises Scale each frame, and paint draws with both.
 */
package com.me.role;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class JiasuGuangquan {

	int X_光圈偏移;
	int Y_光圈偏移;

	int drawlevel = 1100;

	public int Alpha = 255;
	float Scale;
	int rotaguangquan;
	int Time;
	int Index;
	private MyAnimation animation;
	int x;
	int y;
	int fangxiang;

	public JiasuGuangquan(int x, int y, int fangxiang) {
		super();
		this.x = x;
		this.y = y;
		this.fangxiang = fangxiang;
		initPianyi();
		animation = new MyAnimation(55, GameData.data_jiasu);
	}

	void initPianyi() {
		switch (fangxiang) {
		case 0:
		case 61:
			X_光圈偏移 = 0;
			Y_光圈偏移 = 0;
			Index = 0;
			break;
		case 1:
		case 63:
			X_光圈偏移 = 0;
			Y_光圈偏移 = -60;
			Index = 0;
			break;
		case 2:
		case 65:
			X_光圈偏移 = 20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;
		case 3:
		case 67:
			X_光圈偏移 = -20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;
		default:
			break;
		}
	}

	public void paint() {
		GameDraw.renderAnimPic2(animation, Index, x + X_光圈偏移, y + Y_光圈偏移, GameData.data_jiasu, false,
				drawlevel + y + 50, rotaguangquan, Scale, Scale, Alpha);
	}

	public void run() {
		Time++;
		// At BILI = 1 alpha falls by 12, reaching 0 on frame 22. Scale starts at 0 and hits its
		// 0.9 cap after 6 frames.
		Alpha -= (int) (12 / MyScreen.BILI);
		if (Alpha <= 0) {
			Alpha = 0;
		}
		Scale += 0.15F;
		if (Scale >= 0.9F) {
			Scale = 0.9F;
		}
		// In the shop state the ring also drifts left 1 px per frame.
		if (MyGameCanvas.gameStatus == GameState.ST_SHOP) {
			x -= 1;
		}
	}
}

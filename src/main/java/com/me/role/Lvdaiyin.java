/*
 * Track mark for one direction code that fades out. paint picks frame 753 drawn 30 px above the
 * point for codes 0, 61, 1 and 63. It picks frame 754 beside the point for 2, 65, 3 and 67,
 * flipped for 2 and 65. run lowers Alpha by 10 / BILI each frame, so at BILI = 1 the mark reaches
 * 0 on frame 26.
 */
package com.me.role;

import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class Lvdaiyin {

	public int Alpha = 255;
	MyAnimation fangxiangAni;

	boolean isShuipingFanzhuan;
	int x, y;
	int fangxiang;

	public Lvdaiyin(int x, int y, int fangxiang) {
		super();
		this.x = x;
		this.y = y;
		this.fangxiang = fangxiang;
		fangxiangAni = new MyAnimation(161, GameData.data_Sprite_zhutanke);
	}

	public void paint() {
		switch (fangxiang) {
		case 0:
		case 61:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30, GameData.data_Sprite_zhutanke, isShuipingFanzhuan,
					1090, 0, 1.0f, 1.0f, Alpha);
			break;
		case 1:
		case 63:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30, GameData.data_Sprite_zhutanke, isShuipingFanzhuan,
					1090, 0, 1.0f, 1.0f, Alpha);
			break;
		case 2:
		case 65:
			// Only this case sets the flip; it is never cleared, and the direction never changes
			// after construction.
			isShuipingFanzhuan = true;
			GameDraw.renderAnimPic2(fangxiangAni, 754, x - 30, y + 13, GameData.data_Sprite_zhutanke, isShuipingFanzhuan,
					1090, 0, 1.0f, 1.0f, Alpha);
			break;
		case 3:
		case 67:
			GameDraw.renderAnimPic2(fangxiangAni, 754, x + 30, y + 13, GameData.data_Sprite_zhutanke, isShuipingFanzhuan,
					1090, 0, 1.0f, 1.0f, Alpha);
			break;
		default:
			break;
		}

	}

	public void run() {
		Alpha -= (int) (10 / MyScreen.BILI);
		if (Alpha <= 0) {
			Alpha = 0;
		}
	}
}

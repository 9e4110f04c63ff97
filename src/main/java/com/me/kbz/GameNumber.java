package com.me.kbz;

/**
 * 用数字图条画数字: 数字d取自图片的剪裁区 (d*digitW, p10, digitW, digitH).
 * 锚点与 GameDraw 相同: 0左上, 1左下, 2中心, 3下中, 4上中, 5右上, 6右下, 7左中, 8右中, 针对整串数字.
 */
public class GameNumber {

	/** 白色 20x32 数字条 */
	public static int num_W20AND32Img = 9;
	/** 黄色 20x32 数字条 */
	public static int num_Y20AND32Img = 10;
	/** 蓝色 20x32 数字条 */
	public static int num_B20AND32Img = 13;

	/**
	 * 界面上的数字(分数, 时间, 金钱...): 20x32 的数字, 无间隔, (x, y)为左上角.
	 */
	public static void draw_numToTextures(int img, int value, float x, float y, int drawLevel) {
		drawNumber(img, value, (int) x, (int) y, 20, 0, Tools.TOP_LEFT, drawLevel, 32, 0);
	}

	/**
	 * 每个数字宽digitW, 高digitH, 相邻数字之间隔gapX(负数为重叠); p10为数字在图条中的y.
	 */
	public static void drawNumber(int img, int value, int x, int y, int digitW, int gapX, int anchor,
			int drawLevel, int digitH, int p10) {
		drawNumberScaleAlpha(img, value, x, y, digitW, gapX, anchor, drawLevel, digitH, p10, 1f, 1f, 255);
	}

	/**
	 * 同 drawNumber, 整串数字以锚点为中心缩放, alpha 限制在 0~255.
	 */
	public static void drawNumberScaleAlpha(int img, int value, int x, int y, int digitW, int gapX, int anchor,
			int drawLevel, int digitH, int p10, float scaleX, float scaleY, int alpha) {
		if (alpha < 0) {
			alpha = 0;
		}
		if (alpha > 255) {
			alpha = 255;
		}
		// The sign is dropped, so -42 draws as 42.
		String num = Integer.toString(value).replace("-", "");
		// Example: 3 digits, digitW 20, gapX -2 gives 3*20 + 2*(-2) = 56.
		int w = num.length() * digitW + (num.length() - 1) * gapX;
		int h = digitH;
		// 未缩放时整串数字的左上角
		int left = x, top = y;
		// TOP_LEFT and unknown anchors keep (x, y) as the top-left corner.
		switch (anchor) {
		case Tools.BOTTOM_LEFT:
			top -= h;
			break;
		case Tools.HCENTER_VCENTER:
			// Integer halving: w=55 moves left by 27, not 27.5.
			left -= w / 2;
			top -= h / 2;
			break;
		case Tools.HCENTER_BOTTOM:
			left -= w / 2;
			top -= h;
			break;
		case Tools.HCENTER_TOP:
			left -= w / 2;
			break;
		case Tools.TOP_RIGHT:
			left -= w;
			break;
		case Tools.BOTTOM_RIGHT:
			left -= w;
			top -= h;
			break;
		case Tools.VCENTER_LEFT:
			top -= h / 2;
			break;
		case Tools.VCENTER_RIGHT:
			left -= w;
			top -= h / 2;
			break;
		default:
			break;
		}
		for (int i = 0; i < num.length(); i++) {
			int d = num.charAt(i) - '0';
			// 每个数字的中心相对锚点按比例缩放, 数字本身也以中心缩放
			float cx = left + i * (digitW + gapX) + digitW / 2f;
			float cy = top + digitH / 2f;
			// Scaling is around the anchor (x, y), not the string's own centre. Example:
			// left=x=100, digitW 20, i=0 gives cx 110; scaleX 2 gives drawX 120.
			int drawX = Math.round(x + (cx - x) * scaleX);
			int drawY = Math.round(y + (cy - y) * scaleY);
			// The strip must hold digits 0..9 left to right from x=0 in the image.
			GameDraw.add_ImageRotaScaleAlpha(img, drawX, drawY, d * digitW, p10, digitW, digitH, Tools.HCENTER_VCENTER,
					0, drawLevel, 0f, scaleX, scaleY, alpha);
		}
	}
}

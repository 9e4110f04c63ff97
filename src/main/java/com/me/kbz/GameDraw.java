/*
 * Builds the drawing for each frame of a libGDX game in two ways. Most add_ methods draw nothing
 * themselves: they fill the next slot of the parallel arrays held in Tools (type, position, clip,
 * transform, colour, layer) and then call setIndex, which records the slot in drawObj and advances
 * the shared cursor. The draw_ methods instead load a Sprite and draw it at once into
 * FirstActor.batch. The image adders built on add_ImageTotal, add_ImageTotal2, add_myImage2 and
 * add_myAniImage, and the draw_ methods, take top-left y-down coordinates, shift them by the
 * anchor, then convert them to y-up with SCREEN_HEIGHT - (y + height). renderAnimPic2 splits an
 * animation frame into pieces from a short table and queues each one, hitArea reads a box from the
 * same kind of table, and add_MoveImage keeps its scroll clipping in the static LeftX and RightX.
 */
package com.me.kbz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.mo.mwgame.FirstActor;
import com.wt.ui.MyAnimation;
import com.wt.ui.MyAnimationKey;
import com.wt.ui.MyLoadTextures;

public class GameDraw {

	/**
	 * Holds no state; every member except the String method is static, so callers use the class
	 * directly.
	 */
	public GameDraw() {
	}

	/**
	 * 获取判定区域
	 * @param array  读取到的数据
	 * @param curIndex  第几帧
	 * @param isHitArea   是进攻范围还是攻击范围
	 * @param isLeft    是否向左
	 * @return
	 */
	public static final int[] hitArea(short[] array, int curIndex, boolean isHitArea, boolean isLeft) {
		// Each frame owns eight shorts: the first four describe one box and the last four the
		// other, so isHitArea selects offset 4. Example: frame 1 with isHitArea false reads
		// indices 8 to 11; if they are 10, 20, 40, 60, then x is 10, the width is |10 - 40| = 30
		// and the height is |20 - 60| = 40.
		int boxOffset = isHitArea ? 4 : 0;
		int[] r = new int[4];
		short x = array[curIndex * 8 + boxOffset];
		// When not facing left, the width is added to the first value and the sum is negated
		// below, so the example gives r[0] = -(10 + 30) = -40. When facing left, r[0] stays 10.
		r[0] = x + (isLeft ? 0 : Math.abs(array[curIndex * 8 + boxOffset + 0] - array[curIndex * 8 + boxOffset + 2]));
		// The fourth value of the box is taken as y, not the second, so r[1] is 60 in the example.
		r[1] = array[curIndex * 8 + boxOffset + 3]; // y
		r[2] = Math.abs(array[curIndex * 8 + boxOffset + 0] - array[curIndex * 8 + boxOffset + 2]); // W
		r[3] = Math.abs(array[curIndex * 8 + boxOffset + 1] - array[curIndex * 8 + boxOffset + 3]); // H
		if (!isLeft) {
			// Only the not-left case is negated; width and height stay positive in both cases
			// because of Math.abs.
			r[0] = -r[0];
		}
		return r;
	}

	/**
	 * Assigned by the full draw_myImage on every call, so it refers to the sprite most recently
	 * drawn through that path.
	 */
	private static Sprite sprite;
	/**
	 * Clip scale factors, fixed at 1.0: add_ImageTotal multiplies the clip by them.
	 */
	public final static float zoomX = 1.0f;
	public final static float zoomY = 1.0f;

	/**
	 * 动画渲染
	 * @param ImgID  图片编号
	 * @param nBMPMotIdx 动画帧号
	 * @param drawX     X坐标
	 * @param drawY     Y坐标
	 * @param PIC_DETAIL_INFO  读取动画配置文件里面的数据
	 * @param shuiping  是否左右反转
	 * @param lev 画图层
	 * @param rote  旋转角度
	 */
	public final static void renderAnimPic2(int ImgID, int nBMPMotIdx, int drawX, int drawY, short[][] PIC_DETAIL_INFO,
			boolean shuiping, int lev, float rote) {
		try {
			short[] infos;
			int framePicNum, i, detail_off;
			int trans, nFramePicX, nFramePicY, nFramePicW, nFramePicH;
			// Row 0 of PIC_DETAIL_INFO holds four shorts (x, y, w, h) per piece of the source
			// image, and frame n lives in row n + 2; row 1 is not read here. A frame row is a run
			// of four-short entries: piece number, trans code, x offset, y offset.
			infos = PIC_DETAIL_INFO[nBMPMotIdx + 2];
			int t_moveX, t_moveY, t_trans;
			// i advances inside the body, four times per entry. A row whose length is not a
			// multiple of four ends in ArrayIndexOutOfBoundsException, which the catch below
			// handles.
			for (i = 0; i < infos.length;) {
				framePicNum = infos[i++];
				// Shifting left by 2 multiplies by four to find the piece's rectangle in row 0;
				// for example, piece 3 starts at index 12.
				detail_off = (framePicNum << 2);
				trans = infos[i++];
				nFramePicX = PIC_DETAIL_INFO[0][detail_off++];
				nFramePicY = PIC_DETAIL_INFO[0][detail_off++];
				nFramePicW = PIC_DETAIL_INFO[0][detail_off++];
				nFramePicH = PIC_DETAIL_INFO[0][detail_off++];
				t_moveX = drawX;
				t_moveY = drawY;
				// Remaps the stored trans code before mirroring: 1 and 2 swap, 4→6, 5→4, 6→7, 7→5,
				// and 3 or any other value passes through. The second switch below is the exact
				// inverse, so with shuiping false every code reaches add_ImageRota unchanged and
				// only the origin shift takes effect.
				switch (trans) {
				case 1:
					t_trans = 2;
					break;
				case 2:
					t_trans = 1;
					break;
				case 3:
					t_trans = 3;
					break;
				case 4:
					t_trans = 6;
					break;
				case 5:
					t_trans = 4;
					break;
				case 6:
					t_trans = 7;
					break;
				case 7:
					t_trans = 5;
					break;
				default:
					t_trans = trans;
					break;
				}
				// Mirroring subtracts the x offset instead of adding it, and XOR 2 swaps 0↔2, 1↔3,
				// 4↔6 and 5↔7 in the remapped code. Example: stored trans 0 stays 0, becomes 2, so
				// x is shifted left by the piece width and trans 1 is sent; stored trans 1 becomes
				// 2, then 0, and is sent with no shift.
				if (shuiping) {
					t_moveX -= infos[i++];
					t_moveY += infos[i++];
					t_trans = t_trans ^ 2;
				} else {
					t_moveX += infos[i++];
					t_moveY += infos[i++];
				}
				// Moves the origin by the piece size according to the remapped code. Codes 1 to 3
				// subtract the height and/or width; codes 5 to 7 subtract the height along x and
				// the width along y; code 4 and unlisted codes need no shift. The code is then
				// mapped back for the queue.
				switch (t_trans) {
				case 1:
					t_moveY -= nFramePicH;
					trans = 2;
					break;
				case 2:
					t_moveX -= nFramePicW;
					trans = 1;
					break;
				case 3:
					t_moveX -= nFramePicW;
					t_moveY -= nFramePicH;
					trans = 3;
					break;
				case 4:
					trans = 5;
					break;
				case 5:
					t_moveY -= nFramePicW;
					trans = 7;
					break;
				case 6:
					t_moveX -= nFramePicH;
					trans = 4;
					break;
				case 7:
					t_moveX -= nFramePicH;
					t_moveY -= nFramePicW;
					trans = 6;
					break;
				default:
					trans = t_trans;
					break;
				}
				// Each piece is queued on its own with anchor 0 and the caller's layer and
				// rotation, so one animation frame can take several draw-list slots.
				add_ImageRota(ImgID, t_moveX, t_moveY, nFramePicX, nFramePicY, nFramePicW, nFramePicH, 0,
						(byte) trans, lev, rote);
			}
		} catch (Exception e) {
			// Any exception ends the rest of this frame's loop; pieces already queued stay in the
			// draw list. The frame and image numbers are printed to trace the bad table entry.
			System.out.println("renderAnimPic2 curIndex:" + nBMPMotIdx + "   imgIndex:" + ImgID);
			e.printStackTrace();
		}
	}

	/**
	 * 动画渲染
	 */
	public final static void renderAnimPic2(MyAnimation myAnimation, int nBMPMotIdx, int drawX, int drawY,
			short[][] PIC_DETAIL_INFO, boolean shuiping, int lev, float rote) {
		// Draws through the MyAnimation object instead of the short table: PIC_DETAIL_INFO is not
		// used, and scale 1, alpha 255 and color -1 are passed.
		myAnimation.drawXML(nBMPMotIdx, drawX, drawY, shuiping, lev, rote, 1.0f, 1.0f, 255, -1);
	}

	/**
	 * 动画渲染
	 */
	public final static void renderAnimPic2(int ImgID, int nBMPMotIdx, int drawX, int drawY, short[][] PIC_DETAIL_INFO,
			boolean shuiping, int lev, float rote, float scaleX, float scaleY, int alpha) {
		try {
			// Decodes the pieces and trans codes exactly as the first overload does. Only the
			// final call differs: it goes through add_ImageRotaScaleAlpha, so scale and alpha
			// reach add_ImageTotal2.
			short[] infos = PIC_DETAIL_INFO[nBMPMotIdx + 2];
			for (int i = 0; i < infos.length;) {
				int framePicNum = infos[i++];
				int detail_off = (framePicNum << 2);
				int trans = infos[i++];
				int nFramePicX = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicY = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicW = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicH = PIC_DETAIL_INFO[0][detail_off++];
				int t_moveX = drawX;
				int t_moveY = drawY;
				int t_trans = 0;
				switch (trans) {
				case 1:
					t_trans = 2;
					break;
				case 2:
					t_trans = 1;
					break;
				case 3:
					t_trans = 3;
					break;
				case 4:
					t_trans = 6;
					break;
				case 5:
					t_trans = 4;
					break;
				case 6:
					t_trans = 7;
					break;
				case 7:
					t_trans = 5;
					break;
				default:
					t_trans = trans;
					break;
				}
				if (shuiping) {
					t_moveX -= infos[i++];
					t_moveY += infos[i++];
					t_trans = t_trans ^ 2;
				} else {
					t_moveX += infos[i++];
					t_moveY += infos[i++];
				}
				switch (t_trans) {
				case 1:
					t_moveY -= nFramePicH;
					trans = 2;
					break;
				case 2:
					t_moveX -= nFramePicW;
					trans = 1;
					break;
				case 3:
					t_moveX -= nFramePicW;
					t_moveY -= nFramePicH;
					trans = 3;
					break;
				case 4:
					trans = 5;
					break;
				case 5:
					t_moveY -= nFramePicW;
					trans = 7;
					break;
				case 6:
					t_moveX -= nFramePicH;
					trans = 4;
					break;
				case 7:
					t_moveX -= nFramePicH;
					t_moveY -= nFramePicW;
					trans = 6;
					break;
				default:
					trans = t_trans;
					break;
				}
				// The offsets above are applied in unscaled pixels. Scale and alpha are stored per
				// slot alongside the clip.
				add_ImageRotaScaleAlpha(ImgID, t_moveX, t_moveY, nFramePicX, nFramePicY, nFramePicW,
						nFramePicH, 0, (byte) trans, lev, rote, scaleX, scaleY, alpha);
			}
		} catch (Exception e) {
			// As in the first overload, a failure stops the remaining pieces, while those already
			// queued remain.
			System.out.println("renderAnimPic2 curIndex:" + nBMPMotIdx + "   imgIndex:" + ImgID);
			e.printStackTrace();
		}
	}

	/**
	 * 动画渲染
	 */
	public final static void renderAnimPic2(MyAnimation myAnimation, int nBMPMotIdx, int drawX, int drawY,
			short[][] PIC_DETAIL_INFO, boolean shuiping, int lev, float rote, float scaleX, float scaleY, int alpha) {
		// Forwards scale and alpha to drawXML with color -1; the short table is not consulted.
		myAnimation.drawXML(nBMPMotIdx, drawX, drawY, shuiping, lev, rote, scaleX, scaleY, alpha, -1);
	}

	/**
	 * 动画渲染
	 */
	public final static void renderAnimPic2(int ImgID, int nBMPMotIdx, int drawX, int drawY, short[][] PIC_DETAIL_INFO,
			boolean shuiping, int lev, float rote, float scaleX, float scaleY, int alpha, int color) {
		try {
			// This is the same decoding loop again; it differs only in carrying color through
			// add_ImageRotaScaleAlphaColor.
			short[] infos = PIC_DETAIL_INFO[nBMPMotIdx + 2];
			for (int i = 0; i < infos.length;) {
				int framePicNum = infos[i++];
				int detail_off = (framePicNum << 2);
				int trans = infos[i++];
				int nFramePicX = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicY = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicW = PIC_DETAIL_INFO[0][detail_off++];
				int nFramePicH = PIC_DETAIL_INFO[0][detail_off++];
				int t_moveX = drawX;
				int t_moveY = drawY;
				int t_trans = 0;
				switch (trans) {
				case 1:
					t_trans = 2;
					break;
				case 2:
					t_trans = 1;
					break;
				case 3:
					t_trans = 3;
					break;
				case 4:
					t_trans = 6;
					break;
				case 5:
					t_trans = 4;
					break;
				case 6:
					t_trans = 7;
					break;
				case 7:
					t_trans = 5;
					break;
				default:
					t_trans = trans;
					break;
				}
				if (shuiping) {
					t_moveX -= infos[i++];
					t_moveY += infos[i++];
					t_trans = t_trans ^ 2;
				} else {
					t_moveX += infos[i++];
					t_moveY += infos[i++];
				}
				switch (t_trans) {
				case 1:
					t_moveY -= nFramePicH;
					trans = 2;
					break;
				case 2:
					t_moveX -= nFramePicW;
					trans = 1;
					break;
				case 3:
					t_moveX -= nFramePicW;
					t_moveY -= nFramePicH;
					trans = 3;
					break;
				case 4:
					trans = 5;
					break;
				case 5:
					t_moveY -= nFramePicW;
					trans = 7;
					break;
				case 6:
					t_moveX -= nFramePicH;
					trans = 4;
					break;
				case 7:
					t_moveX -= nFramePicH;
					t_moveY -= nFramePicW;
					trans = 6;
					break;
				default:
					trans = t_trans;
					break;
				}
				add_ImageRotaScaleAlphaColor(ImgID, t_moveX, t_moveY, nFramePicX, nFramePicY, nFramePicW,
						nFramePicH, 0, (byte) trans, lev, rote, scaleX, scaleY, alpha, color);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + nBMPMotIdx + "   imgIndex:" + ImgID);
			e.printStackTrace();
		}
	}

	/**
	 *  动画渲染
	 */
	public final static void renderAnimPic2(MyAnimation myAnimation, int nBMPMotIdx, int drawX, int drawY,
			short[][] PIC_DETAIL_INFO, boolean shuiping, int lev, float rote, float scaleX, float scaleY, int alpha,
			int color) {
		// Forwards every argument except PIC_DETAIL_INFO to drawXML.
		myAnimation.drawXML(nBMPMotIdx, drawX, drawY, shuiping, lev, rote, scaleX, scaleY, alpha, color);
	}

	/**
	 * Reads a byte as unsigned: -1 becomes 255 and -128 becomes 128, while 0 to 127 are unchanged.
	 */
	public static int bToi(byte b) {
		int i = b;
		if (b < 0) {
			i += 256;
		}
		return i;
	}

	public static void drawShadow(int x, int y, int w, int bh, int layer) {
	}

	/**
	 * Completes a queued entry. It records the slot just filled in drawObj, in call order, then
	 * advances the cursor. When curIndex reaches MAX - 1, both the cursor and the drawObj count
	 * return to 0, so only slots 0 to MAX - 2 are used and later entries overwrite earlier ones.
	 * Each add_ method must write Tools arrays at curIndex before calling this.
	 */
	public static void setIndex() {
		Tools.drawObj[Tools.max_obj++] = Tools.curIndex;
		Tools.curIndex++;
		if (Tools.curIndex >= Tools.MAX - 1) {
			Tools.curIndex = 0;
			Tools.max_obj = 0;
		}
	}

	/**
	 * Queues text at the same scale on both axes with full alpha. Only the fields written here are
	 * set for this slot; rw is left as it was.
	 */
	public static void add_String(String str, int x, int y, int anchor, int color, int drawLevel, float scale) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.scaleX[Tools.curIndex] = scale;
		Tools.scaleY[Tools.curIndex] = scale;
		Tools.alpha[Tools.curIndex] = 255;
		setIndex();
	}

	/**
	 * Sizes the text by copying the current global Tools.TextSize into rw, so a later change to
	 * TextSize does not affect this entry. Scale and alpha are not written.
	 */
	public static void add_String2(String str, int x, int y, int anchor, int color, int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING; // 标志4;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.rw[Tools.curIndex] = Tools.TextSize;
		setIndex();
	}

	/**
	 * 文字剪切
	 * 
	 */
	public static void add_ClipString(String str, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int color, int drawLevel, int TextSize) {
		// Text entries are queued without isDraw culling, anchor shifting or y conversion; x, y
		// and anchor are stored exactly as given.
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING; // 标志;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		// 使用字体的大小存入RW中
		Tools.rw[Tools.curIndex] = TextSize;
		setIndex();
	}

	/**
	 * Works like add_ClipString, except the entry type comes from the caller and the font size is
	 * always the global TextSize.
	 */
	public static void add_ClipString2(byte type, String str, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int color, int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = type; // 标志;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.rw[Tools.curIndex] = Tools.TextSize;
		setIndex();
	}

	/*
	 * type：填充方式(true:填充 false:不填充)
	 */
	public static void add_Rect(int x, int y, int w, int h, boolean type, int anchor, int color, int drawLevel) {
		// The fill flag shares the isFill array with add_Circle. Rectangles keep their raw x, y
		// and anchor, with no y-up conversion.
		Tools.type[Tools.curIndex] = Tools.TYPE_RECT;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = w;
		Tools.h[Tools.curIndex] = h;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = type;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	public static void add_Circle(int x, int y, int r, boolean type, int color, int drawLevel) {
		// The radius is stored in w, so for circles that field is a radius, not a width.
		Tools.type[Tools.curIndex] = Tools.TYPE_CIRCLE;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = r;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = type;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	public static void add_Line(int x1, int y1, int x2, int y2, int color, int drawLevel) {
		// The end point goes into w and h, so for lines those fields hold coordinates, not sizes.
		Tools.type[Tools.curIndex] = Tools.TYPE_LINE;
		Tools.x[Tools.curIndex] = x1;
		Tools.y[Tools.curIndex] = y1;
		Tools.w[Tools.curIndex] = x2;
		Tools.h[Tools.curIndex] = y2;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * 绘制图片
	 */
	public static void add_Image(int imgIndex, int x, int y, int anchor, int trans, int drawLevel) {
		// Culls using the whole image size; if isDraw rejects the entry, nothing is queued and the
		// cursor stays put. The short casts wrap values outside -32768..32767. Unlike
		// add_ImageTotal, this stores the raw anchor and y with no shift or flip.
		if (Tools.isDraw(x, y, Tools.getImage(imgIndex).getWidth(), Tools.getImage(imgIndex).getHeight(), anchor)) {
			Tools.imgIndex[Tools.curIndex] = (short) imgIndex;
			Tools.x[Tools.curIndex] = (short) x;
			Tools.y[Tools.curIndex] = (short) y;
			Tools.clipX[Tools.curIndex] = 0;
			Tools.clipY[Tools.curIndex] = 0;
			Tools.clipW[Tools.curIndex] = (short) Tools.getImage(imgIndex).getWidth();
			Tools.clipH[Tools.curIndex] = (short) Tools.getImage(imgIndex).getHeight();
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			setIndex();
		}
	}

	/**
	 * 图片剪切
	 */
	public static void add_ClipImage(int imgIndex, int x, int y, int clipx, int clipy, int clipw, int cliph,
			int clipx2, int clipy2, int clipw2, int cliph2, int anchor, byte trans, int drawLevel) {
		// Culls by the full image size, not the clip. The first clip rectangle goes into w, h, rw
		// and rh, the second into clipX..clipH, and no anchor shift or y conversion is applied.
		if (Tools.isDraw(x, y, Tools.getImage(imgIndex).getWidth(), Tools.getImage(imgIndex).getHeight(), anchor)) {
			Tools.type[Tools.curIndex] = Tools.TYPE_CLIP_IMG;
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			Tools.w[Tools.curIndex] = clipx;
			Tools.h[Tools.curIndex] = clipy;
			Tools.rw[Tools.curIndex] = clipw;
			Tools.rh[Tools.curIndex] = cliph;
			Tools.clipX[Tools.curIndex] = clipx2;
			Tools.clipY[Tools.curIndex] = clipy2;
			Tools.clipW[Tools.curIndex] = clipw2;
			Tools.clipH[Tools.curIndex] = cliph2;
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			setIndex();
		}
	}

	/**
	 * 图片旋转方法
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float rotation) {
		// Defaults are scale 1 and color -1; add_ImageTotal then sets alpha 255.
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rotation, 1.0f, 1.0f, -1);
	}

	/**
	 * 图片旋转方法
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float rotation, int color) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rotation, 1.0f, 1.0f,
				color);
	}

	/**
	 * 图片旋转方法
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans, int drawLevel,
			float rotation) {
		// clipRect is read as x, y, w, h; an array with fewer than four elements throws
		// ArrayIndexOutOfBoundsException.
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rotation, 1.0f, 1.0f, -1);
	}

	/**
	 * 图片旋转方法
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans, int drawLevel,
			float rotation) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rotation, 1.0f, 1.0f, -1);
	}

	/**
	 * 图片旋转方法
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans, int drawLevel,
			float rotation) {
		// Byte elements widen with their sign, so a stored value of 200 arrives here as -56.
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rotation, 1.0f, 1.0f, -1);
	}

	/**
	 * 图片缩放方法
	 */
	public static void add_ImageScale(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float scaleX, float scaleY) {
		// Uses rotation 0 with the given scale; trans and anchor pass through unchanged.
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	/**
	 * 图片缩放方法
	 */
	public static void add_ImageScale(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				scaleX, scaleY, -1);
	}

	/**
	 * 图片缩放方法
	 */
	public static void add_ImageScale(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				scaleX, scaleY, -1);
	}

	/**
	 * 图片缩放方法
	 */
	public static void add_ImageScale(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				scaleX, scaleY, -1);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rota, scaleX, scaleY, -1);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rota, scaleX, scaleY, -1);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rota, scaleX, scaleY, -1);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScaleAlpha(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float rota, float scaleX, float scaleY, int alpha) {
		// Routes through add_ImageTotal2, the path that keeps a caller-given alpha; color -1 means
		// no tint.
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rota, scaleX, scaleY, -1,
				alpha);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScaleAlpha(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rota, scaleX, scaleY, -1, alpha);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScaleAlphaColor(int imgIndex, int x, int y, int clipX, int clipY, int clipW,
			int clipH, int anchor, int trans, int drawLevel, float rota, float scaleX, float scaleY, int alpha,
			int color) {
		// add_ImageTotal2 takes color before alpha, the reverse of this method's parameter order,
		// so the two are swapped in this call.
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, rota, scaleX, scaleY,
				color, alpha);
	}

	/**
	 * 图片旋转缩放方法
	 */
	public static void add_ImageRotaScaleAlphaColor(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY, int alpha, int color) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel,
				rota, scaleX, scaleY, color, alpha);
	}

	/**
	 * 图片绘制方法
	 */
	public static void add_Image(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel) {
		// A plain clip draw: no rotation, unit scale, color -1, and alpha 255 from add_ImageTotal.
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0, 1.0f, 1.0f, -1);
	}

	/**
	 * 图片绘制方法
	 */
	public static void add_Image(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1);
	}

	/**
	 * 图片绘制方法
	 */
	public static void add_Image(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1);
	}

	/**
	 * 图片绘制方法
	 */
	public static void add_Image(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1);
	}

	/**
	 * 图片颜色过滤方法
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, int color) {
		// The tint is stored per slot; -1 is the value the other overloads use for no tint.
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0, 1.0f, 1.0f, color);
	}

	/**
	 * 图片颜色过滤方法
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans, int drawLevel,
			int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, color);
	}

	/**
	 * 图片颜色过滤方法
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans,
			int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, color);
	}

	/**
	 * 图片颜色过滤方法
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans, int drawLevel,
			int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, color);
	}

	/**
	 * 图片透明度方法
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, int alpha) {
		// The alpha overloads use add_ImageTotal2 with rotation 0, unit scale and color -1.
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor, trans, drawLevel, 0, 1.0f, 1.0f, -1, alpha);
	}

	/**
	 * 图片透明度方法
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, byte[] clipRect, int anchor, int trans, int drawLevel,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1, alpha);
	}

	/**
	 * 图片透明度方法
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, short[] clipRect, int anchor, int trans,
			int drawLevel, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1, alpha);
	}

	/**
	 * 图片透明度方法
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, int[] clipRect, int anchor, int trans, int drawLevel,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2], clipRect[3], anchor, trans, drawLevel, 0,
				1.0f, 1.0f, -1, alpha);
	}

	/**
	 * 图片总的绘制方法
	 */
	public static void add_ImageTotal(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor,
			int trans, int drawLevel, float rotation, float scaleX, float scaleY, int color) {
		// Culls by the clip size at the position before the anchor shift; a rejected call leaves
		// both the slot and the cursor untouched.
		if (Tools.isDraw(x, y, clipW, clipH, anchor)) {
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			// 剪裁的时候需要进行缩放
			Tools.clipX[Tools.curIndex] = (int) (clipX * zoomX);
			Tools.clipY[Tools.curIndex] = (int) (clipY * zoomY);
			Tools.clipW[Tools.curIndex] = (int) (clipW * zoomX);
			Tools.clipH[Tools.curIndex] = (int) (clipH * zoomY);
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			Tools.rota[Tools.curIndex] = rotation;
			Tools.scaleX[Tools.curIndex] = scaleX;
			Tools.scaleY[Tools.curIndex] = scaleY;
			Tools.color[Tools.curIndex] = color;
			Tools.alpha[Tools.curIndex] = 255;
			// 根据锚点调整绘制坐标
			switch (anchor) {
			// Moves from the anchor point to the top-left corner using the clip size. Centred
			// anchors subtract half with integer division, so width 41 shifts by 20; right and
			// bottom anchors subtract the whole size. Any other value leaves x and y as the
			// top-left corner.
			case Tools.BOTTOM_LEFT:
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.HCENTER_VCENTER:
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case Tools.HCENTER_BOTTOM:
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.HCENTER_TOP:
				Tools.x[Tools.curIndex] -= clipW / 2;
				break;
			case Tools.TOP_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				break;
			case Tools.BOTTOM_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.VCENTER_LEFT:
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case Tools.VCENTER_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			default:
				break;
			}
			// Converts the top edge in y-down space to the bottom edge in y-up space. Example:
			// with screen height 800 and anchor BOTTOM_RIGHT, x 200, y 300 and a 40 by 60 clip
			// become x 160, y 240, then 800 - (240 + 60) = 500.
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
			setIndex();
		}
	}

	/**
	 * 图片总的绘制方法
	 */
	public static void add_ImageTotal2(int imgIndex, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int drawLevel, float rotation, float scaleX, float scaleY, int color, int alpha) {
		// Identical to add_ImageTotal except that the clip is stored without the zoom factors and
		// alpha comes from the caller instead of 255.
		if (Tools.isDraw(x, y, clipW, clipH, anchor)) {
			Tools.imgIndex[Tools.curIndex] = imgIndex;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			Tools.clipX[Tools.curIndex] = clipX;
			Tools.clipY[Tools.curIndex] = clipY;
			Tools.clipW[Tools.curIndex] = clipW;
			Tools.clipH[Tools.curIndex] = clipH;
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			Tools.rota[Tools.curIndex] = rotation;
			Tools.scaleX[Tools.curIndex] = scaleX;
			Tools.scaleY[Tools.curIndex] = scaleY;
			Tools.color[Tools.curIndex] = color;
			Tools.alpha[Tools.curIndex] = alpha;
			// 根据锚点调整绘制坐标
			switch (anchor) {
			case Tools.BOTTOM_LEFT:
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.HCENTER_VCENTER:
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case Tools.HCENTER_BOTTOM:
				Tools.x[Tools.curIndex] -= clipW / 2;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.HCENTER_TOP:
				Tools.x[Tools.curIndex] -= clipW / 2;
				break;
			case Tools.TOP_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				break;
			case Tools.BOTTOM_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH;
				break;
			case Tools.VCENTER_LEFT:
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			case Tools.VCENTER_RIGHT:
				Tools.x[Tools.curIndex] -= clipW;
				Tools.y[Tools.curIndex] -= clipH / 2;
				break;
			default:
				break;
			}
			// The anchor shift must run before this flip, because the flip expects the top-left
			// corner.
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
			setIndex();
		}
	}

	/**
	 * Console helpers that print a string or an int on its own line.
	 */
	public static void out(String test) {
		System.out.println(test);
	}

	public static void out(int test) {
		System.out.println(test);
	}

	/**
	 * 绘制文字
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 * @param color
	 * @param drawLevel
	 * @param scale
	 * @param batch
	 */
	public void String(String str, int x, int y, int anchor, int color, int drawLevel, float scale, SpriteBatch batch) {
		// Begins and ends the batch itself, so it must not be called while that batch is already
		// between begin and end; libGDX throws IllegalStateException in that case.
		batch.begin();
		BitmapFont font = Tools.getFont();
		Color.abgr8888ToColor(font.getColor(), 255.0f);
		font.draw(batch, "的的", 240, 400);
		batch.end();
	}

	/**
	 * Shared by every add_MoveImage call. LeftX is how far the clip has been trimmed on the left,
	 * and RightX is the zero or negative change to the clip width on the right. Two images
	 * scrolled through add_MoveImage in the same frame therefore share this state.
	 */
	public static int LeftX = 0;
	public static int RightX = 0;

	/**
	 * 移动绘制图片，并随移动裁剪
	 * 
	 * @param StartX
	 * @param EndX
	 * @param Speed
	 *            :移动的速度
	 * @param imageID
	 *            :图片资源的ID
	 * @param drawX
	 *            ：x的正数
	 * @param drawY
	 *            ：y的正数
	 * @param clipX
	 *            ：图片的X坐标
	 * @param clipY
	 *            ：图片的Y坐标
	 * @param clipW
	 *            ：图片的宽
	 * @param clipH
	 *            ：图片的高
	 * @param trans
	 *            ：图片的翻转
	 * @param drawLevel
	 *            ：图层的深度
	 * @param rota
	 *            ：图片的旋转角度
	 * @return
	 */
	public static int add_MoveImage(int StartX, int EndX, int Speed, int imageID, int drawX, int drawY, int clipX,
			int clipY, int clipW, int clipH, int trans, int drawLevel, float rota, float scaleX, float scaleY,
			int alpha) {
		// Moves left by Speed on each call. The caller keeps the return value and passes it back
		// as drawX next time. Once the image reaches StartX it stays pinned there and LeftX grows
		// instead, trimming its left side.
		int t_drawx = drawX - Speed;
		if (t_drawx <= StartX) {
			t_drawx = StartX;
			LeftX += Speed;
		}
		// Picks the right-hand trim so the visible part ends at EndX. Example: StartX 0, EndX 100,
		// Speed 5, drawX 60, clipW 80 and LeftX 0 give t_drawx 55 and RightX = -(55 + 80 - 100) =
		// -35, a 45-wide clip from 55 to 100. Later, pinned at 0 with LeftX 5, (0 - 5) + 80 = 75 <
		// 100, so RightX = -5.
		if (((t_drawx - LeftX) + clipW) >= EndX) {
			RightX = -((t_drawx - LeftX) + clipW - EndX);
		} else if (((t_drawx - LeftX) + clipW < EndX) && LeftX > 0) {
			RightX = -LeftX;
		} else if (((t_drawx - LeftX) + clipW < EndX) && LeftX <= 0) {
			RightX = 0;
		}
		// The clip starts LeftX pixels into the image and its width loses |RightX|. Anchor 0 is
		// passed, and alpha goes through add_ImageTotal2.
		GameDraw.add_ImageRotaScaleAlpha(imageID, t_drawx, drawY, clipX + LeftX, clipY, clipW + RightX, clipH, 0, trans,
				drawLevel, rota, scaleX, scaleY, alpha);
		// Once the clip width left is zero or less while LeftX exceeds 1, the scroll restarts: the
		// image reappears at EndX - 5 and both trims return to 0. In the middle branch RightX is
		// -LeftX, so this happens when LeftX reaches clipW.
		if ((RightX + clipW) <= 0 && LeftX > 1) {
			t_drawx = EndX - 5;
			LeftX = 0;
			RightX = LeftX;
		}
		return t_drawx;
	}

	/**
	 * 画myImages中的动画帧
	 * 
	 * @param imageID 图片的ID
	 * @param x
	 * @param y
	 * @param anchor
	 * @param drawLevel
	 */
	public static void add_myImage(int imageID, float x, float y, int anchor, int drawLevel) {
		// The casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
		add_myImage(imageID, (int) x, (int) y, 1.0f, 1.0f, 0, anchor, 0, drawLevel);
	}

	/**
	 * 图片的基本绘制方法
	 */
	public static void add_myImage(int imageID, int x, int y, float scaleX, float scaleY, float rote, int anchor,
			int trans, int drawLevel) {
		// A zero clip rectangle tells add_myImage2 to use the size of the whole image.
		add_myImage(imageID, x, y, 0, 0, 0, 0, scaleX, scaleY, rote, anchor, trans, drawLevel, 255);
	}

	/**
	 * 图片的基本绘制方法
	 */
	public static void add_myImage(int imageID, int x, int y, int anchor, int drawLevel) {
		add_myImage(imageID, x, y, 0, 0, 0, 0, 1.0f, 1.0f, 0, anchor, 0, drawLevel, 255);
	}

	/**
	 * 图片的基本绘制方法
	 */
	public static void add_myImage(int imageID, int x, int y, float scaleX, float scaleY, float rote, int anchor,
			int trans, int drawLevel, int alpha) {
		add_myImage(imageID, x, y, 0, 0, 0, 0, scaleX, scaleY, rote, anchor, trans, drawLevel, alpha);
	}

	/**
	 * 图片的基本绘制方法
	 * 
	 */
	public static void add_myImage(int imageID, int x, int y, int clipX, int clipY, int clipW, int clipH, float scaleX,
			float scaleY, float rote, int anchor, int trans, int drawLevel, int alpha) {
		// Each add_myImage overload ends in add_myImage2.
		add_myImage2(imageID, x, y, clipX, clipY, clipW, clipH, scaleX, scaleY, rote, anchor, trans, drawLevel, alpha);
	}

	/**
	 * 图片的基本绘制方法
	 */
	public static void add_myImage(int imageID, int x, int y, int[] clip, float scaleX, float scaleY, float rote, int anchor, int trans, int drawLevel, int alpha) {
		// clip is read as x, y, w, h and must hold at least four elements.
		add_myImage2(imageID, x, y, clip[0], clip[1], clip[2], clip[3], scaleX, scaleY, rote, anchor, trans, drawLevel, alpha);
	}

	/**
	 * 图片的基本绘制方法
	 */
	public static void add_myImage(int imageID, int x, int y, int[] clip, int anchor, int trans, int drawLevel) {
		add_myImage2(imageID, x, y, clip[0], clip[1], clip[2], clip[3], 1.0f, 1.0f, 0, anchor, trans, drawLevel, 255);
	}

	/**
	 * 图片绘制数组的方法实现
	 * 
	 * @param imageID
	 *            图片的ID
	 * @param x
	 * @param y
	 * @param clipX
	 * @param clipY
	 * @param clipW
	 * @param clipH
	 * @param scaleX
	 *            缩放 X
	 * @param scaleY
	 *            缩放 Y
	 * @param rote
	 *            旋转角度
	 * @param anchor
	 *            偏移量
	 * @param trans
	 *            镜像和翻转
	 * @param alpha
	 *            透明度
	 * @param drawLevel
	 *            绘制深度
	 */
	public static void add_myImage2(int imageID, int x, int y, int clipX, int clipY, int clipW, int clipH,
			float scaleX, float scaleY, float rote, int anchor, int trans, int drawLevel, int alpha) {
		// Unlike add_ImageTotal, this does no isDraw culling, so the entry is always queued, and
		// the tint is fixed to -1.
		Tools.imageID[Tools.curIndex] = imageID;
		Tools.trans[Tools.curIndex] = trans;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.type[Tools.curIndex] = Tools.TYPE_MYIMAGE_CLIP;
		Tools.scaleX[Tools.curIndex] = scaleX;
		Tools.scaleY[Tools.curIndex] = scaleY;
		Tools.alpha[Tools.curIndex] = alpha;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.rota[Tools.curIndex] = rote;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.color[Tools.curIndex] = -1;
		// A 0 by 0 clip means the whole image: the sprite is loaded only to read its size for the
		// anchor shift and y conversion, while the slot keeps the zero clip. Both values must be
		// zero; a clip of width 0 and height 10 is used as given.
		if (clipW == 0 && clipH == 0) {
			Sprite sprite = MyLoadTextures.loadMyTextures(imageID);
			clipW = (int) sprite.getWidth();
			clipH = (int) sprite.getHeight();
		}
		// 根据锚点调整绘制坐标
		switch (anchor) {
		case Tools.BOTTOM_LEFT:
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.HCENTER_VCENTER:
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case Tools.HCENTER_BOTTOM:
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.HCENTER_TOP:
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case Tools.TOP_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case Tools.BOTTOM_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.VCENTER_LEFT:
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case Tools.VCENTER_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		default:
			break;
		}
		// The same y-up conversion, using the image height when the clip was empty. Example:
		// screen height 480, y 100 and image height 50 give 480 - 150 = 330.
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
		setIndex();
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor) {
		// The draw_ methods skip the queue and draw immediately into FirstActor.batch, so they
		// must run while that batch is between begin and end.
		draw_myImage(imageId, x, y, anchor, 0, 0.0f, 1.0f, 1.0f, 0, 0, 0, 0, -1, 255);
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor, int trans) {
		draw_myImage(imageId, x, y, anchor, trans, 0.0f, 1.0f, 1.0f, 0, 0, 0, 0, -1, 255);
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor, int trans, int angle) {
		// Java chooses this overload when an int follows trans and the scaleF overload when a
		// float does. So draw_myImage(id, x, y, a, t, 2) rotates by 2 degrees, while passing 2f
		// doubles the size.
		draw_myImage(imageId, x, y, anchor, trans, angle, 1.0f, 1.0f, 0, 0, 0, 0, -1, 255);
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor, int trans, float scaleF) {
		// The single scaleF is applied to both axes, with rotation 0, no tint and full alpha.
		draw_myImage(imageId, x, y, anchor, trans, 0.0f, scaleF, scaleF, 0, 0, 0, 0, -1, 255);
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor, float scaleF) {
		draw_myImage(imageId, x, y, anchor, 0, 0.0f, scaleF, scaleF, 0, 0, 0, 0, -1, 255);
	}

	/**
	 * 直接绘制
	 */
	public static void draw_myClipImage(int imageId, float x, float y, int clipX, int clipY, int clipW, int clipH,
			int anchor) {
		draw_myImage(imageId, x, y, anchor, 0, 0.0f, 1.0f, 1.0f, clipX, clipY, clipW, clipH, -1, 255);
	}

	/**
	 * 直接绘制动画帧
	 */
	public static void draw_myAniImage(MyAnimationKey animationKey, int x, int y, int clipX, int clipY, int clipW,
			int clipH, int anchor, int trans) {
		// Passes the clip rectangle to loadAniTextures, with rotation 0, scale 1, color -1 and
		// alpha 255.
		draw_aniImage(animationKey, x, y, anchor, trans, 0, 1, 1, clipX, clipY, clipW, clipH, -1, 255);
	}

	/** 动画的绘制全部方法，有转换 */
	private static void draw_aniImage(MyAnimationKey animationKey, float x, float y, int anchor, int trans, int rote,
			int scaleX, int scaleY, int clipX, int clipY, int clipW, int clipH, int color, int alpha) {
		// rote and the scales are ints on this path, so fractional rotations or scales cannot pass
		// through it.
		Sprite sprite = MyLoadTextures.loadAniTextures(animationKey, clipX, clipY, clipW, clipH);
		if (rote != 0) {
			sprite.setRotation(rote);
		}
		if (scaleX != 1 || scaleY != 1) {
			sprite.setScale(scaleX, scaleY);
		}
		// 根据翻转方式设置缩放和旋转
		switch (trans) {
		// Applies each trans code through setScale and setRotation. Codes that call setScale
		// replace any scale set just above, and codes that call setRotation replace rote.
		case Tools.TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case Tools.TRANS_V:
			sprite.setScale(1, -1);
			break;
		case Tools.TRANS_HV:
			sprite.setRotation(180);
			break;
		case Tools.TRANS_R90:
			sprite.setRotation(90);
			break;
		case Tools.TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case Tools.TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case Tools.TRANS_HV_R90:
			sprite.setRotation(90);
			break;
		case Tools.TRANS_MIRROR_X:
			sprite.setScale(-1, 1);
			sprite.setRotation(180);
			break;
		case Tools.TRANS_MIRROR_Y:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		default:
			break;
		}
		// 根据锚点调整绘制坐标
		switch (anchor) {
		// getWidth and getHeight return the sprite's unscaled size, so scaling does not change the
		// anchor offset. The float arithmetic keeps half sizes exact; for example, width 41 shifts
		// by 20.5.
		case Tools.BOTTOM_LEFT:
			y -= sprite.getHeight();
			break;
		case Tools.HCENTER_VCENTER:
			x -= sprite.getWidth() / 2;
			y -= sprite.getHeight() / 2;
			break;
		case Tools.HCENTER_BOTTOM:
			x -= sprite.getWidth() / 2;
			y -= sprite.getHeight();
			break;
		case Tools.HCENTER_TOP:
			x -= sprite.getWidth() / 2;
			break;
		case Tools.TOP_RIGHT:
			x -= sprite.getWidth();
			break;
		case Tools.BOTTOM_RIGHT:
			x -= sprite.getWidth();
			y -= sprite.getHeight();
			break;
		case Tools.VCENTER_LEFT:
			y -= sprite.getHeight() / 2;
			break;
		case Tools.VCENTER_RIGHT:
			x -= sprite.getWidth();
			y -= sprite.getHeight() / 2;
			break;
		default:
			break;
		}
		// After the y-up conversion y is truncated to an int, while x keeps its fraction.
		y = (int) (Tools.SCREEN_HEIGHT - (y + sprite.getHeight()));
		sprite.setPosition(x, y);
		float maxnum = 255;
		// Unpacks color as ARGB into floats from 0 to 1: 0x80FF0000 gives r 1.0, g 0, b 0 and a
		// 128/255, about 0.5. The value -1 leaves the tint alone.
		if (color != -1) { // 颜色不为 -1 时，每个分量除以255
			float Cr = ((color >> 16) & 0xff) / maxnum;// 计算 r
			float Cg = ((color >> 8) & 0xff) / maxnum;// 计算 g
			float Cb = ((color >> 0) & 0xff) / maxnum;// 计算 b
			float Ca = ((color >> 24) & 0xff) / maxnum;// 计算 a
			sprite.setColor(Cr, Cg, Cb, Ca);
		}
		// A second setColor replaces the tint, so when a color and an alpha below 255 are both
		// given, only the alpha takes effect, with a white tint.
		if (alpha != 255) {
			sprite.setColor(1, 1, 1, alpha / maxnum);
		}
		sprite.draw(FirstActor.batch);
	}
	
	/**
	 * 直接绘制图片，带有颜色过滤，透明度方法
	 */
	public static void draw_myImage(int imageId, float x, float y, int anchor, int trans, float rote, float scaleX, float scaleY, int clipX, int clipY, int clipW, int clipH,
			int color, int alpha) {
		// Reassigns the static sprite field on every call; the remaining steps mirror
		// draw_aniImage, but with float rotation and scale.
		sprite = MyLoadTextures.loadMyTextures(imageId);
		if (rote != 0) {
			sprite.setRotation(rote);
		}
		if (scaleX != 1 || scaleY != 1) {
			sprite.setScale(scaleX, scaleY);
		}
		// 根据翻转方式设置缩放和旋转
		switch (trans) {
		case Tools.TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case Tools.TRANS_V:
			sprite.setScale(1, -1);
			break;
		case Tools.TRANS_HV:
			sprite.setRotation(180);
			break;
		case Tools.TRANS_R90:
			sprite.setRotation(90);
			break;
		case Tools.TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case Tools.TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case Tools.TRANS_HV_R90:
			sprite.setRotation(90);
			break;
		case Tools.TRANS_MIRROR_X:
			sprite.setScale(-1, 1);
			sprite.setRotation(180);
			break;
		case Tools.TRANS_MIRROR_Y:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		default:
			break;
		}
		// 根据锚点调整绘制坐标
		switch (anchor) {
		case Tools.BOTTOM_LEFT:
			y -= sprite.getHeight();
			break;
		case Tools.HCENTER_VCENTER:
			x -= sprite.getWidth() / 2;
			y -= sprite.getHeight() / 2;
			break;
		case Tools.HCENTER_BOTTOM:
			x -= sprite.getWidth() / 2;
			y -= sprite.getHeight();
			break;
		case Tools.HCENTER_TOP:
			x -= sprite.getWidth() / 2;
			break;
		case Tools.TOP_RIGHT:
			x -= sprite.getWidth();
			break;
		case Tools.BOTTOM_RIGHT:
			x -= sprite.getWidth();
			y -= sprite.getHeight();
			break;
		case Tools.VCENTER_LEFT:
			y -= sprite.getHeight() / 2;
			break;
		case Tools.VCENTER_RIGHT:
			x -= sprite.getWidth();
			y -= sprite.getHeight() / 2;
			break;
		default:
			break;
		}
		// The same y-up conversion as draw_aniImage, using the unscaled sprite height.
		y = (int) (Tools.SCREEN_HEIGHT - (y + sprite.getHeight()));
		sprite.setPosition(x, y);
		float maxnum = 255;
		if (color != -1) { // 颜色不为 -1 时，每个分量除以255
			float Cr = ((color >> 16) & 0xff) / maxnum;// 计算 r
			float Cg = ((color >> 8) & 0xff) / maxnum;// 计算 g
			float Cb = ((color >> 0) & 0xff) / maxnum;// 计算 b
			float Ca = ((color >> 24) & 0xff) / maxnum;// 计算 a
			sprite.setColor(Cr, Cg, Cb, Ca);
		}
		if (alpha != 255) {
			sprite.setColor(1, 1, 1, alpha / maxnum);
		}
		sprite.draw(FirstActor.batch);
	}

	/** 动画的绘制缩放方法，有旋转，透明度 */
	public static void add_myAniImage(MyAnimationKey animationKey, int x, int y, int clipX, int clipY, int clipW, int clipH, float rota, float scaleX, float scaleY, int anchor, int trans, int level, int alpha, int color) {
		// Reorders the arguments for the full overload. rota is cast to int, so 45.7 degrees is
		// stored as 45.
		add_myAniImage(animationKey, x, y, anchor, trans, (int) rota, scaleX, scaleY, clipX, clipY, clipW, clipH, color, alpha, level);
	}

	public static void add_myAniImage(MyAnimationKey animationKey, int x, int y, int anchor, int trans, int rote,
			float scaleX, float scaleY, int clipX, int clipY, int clipW, int clipH, int color, int alpha,
			int drawLevel) {
		// Queued like add_myImage2, but typed TYPE_ANIMATION and holding the MyAnimationKey; no
		// culling or zoom is applied.
		Tools.animationKey[Tools.curIndex] = animationKey;
		Tools.trans[Tools.curIndex] = trans; // 转换
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.drawLevel[Tools.curIndex] = drawLevel; // 图层
		Tools.type[Tools.curIndex] = Tools.TYPE_ANIMATION; // 当前绘制类型
		Tools.rota[Tools.curIndex] = rote; // 旋转
		Tools.scaleX[Tools.curIndex] = scaleX; // x 轴缩放
		Tools.scaleY[Tools.curIndex] = scaleY; // y 轴缩放
		Tools.color[Tools.curIndex] = color; // 颜色
		Tools.alpha[Tools.curIndex] = alpha; // 透明度
		Tools.x[Tools.curIndex] = x; // 屏幕绘制的X 坐标
		Tools.y[Tools.curIndex] = y; // 屏幕绘制的Y坐标
		Tools.clipX[Tools.curIndex] = clipX;// 动画的截取x轴起始坐标
		Tools.clipY[Tools.curIndex] = clipY; // 动画的截取y 轴起始坐标
		Tools.clipW[Tools.curIndex] = clipW; // 动画 的 w
		Tools.clipH[Tools.curIndex] = clipH; // 动画的 h
		// 根据锚点调整绘制坐标
		switch (anchor) {
		// The anchor shift uses the clip size given by the caller, so with a 0 by 0 clip x is not
		// shifted and y is converted with a height of 0.
		case Tools.BOTTOM_LEFT:
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.HCENTER_VCENTER:
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case Tools.HCENTER_BOTTOM:
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.HCENTER_TOP:
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case Tools.TOP_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case Tools.BOTTOM_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case Tools.VCENTER_LEFT:
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case Tools.VCENTER_RIGHT:
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		default:
			break;
		}
		// The same y-up conversion as the other adders; setIndex then commits the slot.
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT - (Tools.y[Tools.curIndex] + clipH);
		setIndex();
	}

}

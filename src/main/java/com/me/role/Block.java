/*
 * Models a fixed map block whose numeric type selects its image, draw layer, hit points and its
 * reaction to damage and destruction. Both constructors store position, type and map index, then
 * initBlood sets sprite and hp from the type and initAnimation prepares the few animated types.
 * Each frame the owner calls run to advance timers and paint to queue draw calls through GameDraw.
 * InjureBlock applies randomized damage, rewrites the shared tile data in
 * GameEngine.mapTile.propData, keeps two-tile partner blocks in GameEngine.blocks in step, and
 * spawns effects, items and enemies. Type changes go through setType, which reruns initBlood and
 * so resets hp.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Block implements ImageName {

	/**
	 * Pixel position; paint adds GameEngine.zhenpingX to x, and drops, spawned enemies and effects
	 * all use this point.
	 */
	public int x, y;

	/**
	 * Type code that every switch in the class keys on; change it only through setType so hp and
	 * image follow.
	 */
	public short type;

	/**
	 * Image id passed to GameDraw; types whose initBlood case sets no image keep the previous
	 * value (0 on construction).
	 */
	int img;

	/**
	 * Source rectangle {x, y, width, height} inside img, used by the add_ImageRota draws.
	 */
	int[] imgIndex;

	/**
	 * Second rectangle, used only by type 61 (alternate frame) and type 76 (layer drawn just
	 * beneath the first).
	 */
	int[] imgIndex2;

	/**
	 * Frames since creation, counted by run; picks animation frames and gives types 53 and 54
	 * damage immunity for their first 60 frames.
	 */
	int runTime;

	final int dlevel1 = 1020;

	final int dlevel2 = 1300;

	/**
	 * Most draws add y to this, so blocks lower on screen layer over higher ones;
	 * drawLaojiaBeiGongji also flips it between dlevel2 and dlevel2 + 1 as its fade-phase flag.
	 */
	public int drawLevel = dlevel1;

	MyAnimation animation;

	/**
	 * Index into GameEngine.mapTile.propData; neighbours are read at ±1 horizontally and ±15
	 * vertically.
	 */
	public int MapIndex;

	/**
	 * hp_max is captured at the end of each initBlood call and is the denominator of the health
	 * bar and the half-hp checks.
	 */
	public int hp, hp_max;

	/**
	 * Duration in frames of the isChuancied state, scaled by MyScreen.BILI.
	 */
	final int TotalChuanciTime = (int) (35 * MyScreen.BILI);

	int ChuanciTime;

	/**
	 * Cleared by runChuanci once ChuanciTime reaches TotalChuanciTime.
	 */
	public boolean isChuancied;

	/**
	 * Read only by paint for type 67: values 1, 2, 3 and 4 choose animation frames 3, 5, 0 and 2;
	 * any other value draws nothing.
	 */
	public int Canguoqiao;

	/**
	 * Defaults to true and is set false for types 39, 40, 61, 62 and 67; initBlood never sets it
	 * back to true, so a later type change keeps a false value.
	 */
	public boolean isZidanCanHit = true;
	
	/**
	 * Set by InjureBlock when a type 53/54 block survives a hit with fromType 2; run clears it
	 * after 120 frames.
	 */
	boolean isLaojiaBeiGongji;
	
	/**
	 * Alpha for the drawLaojiaBeiGongji image, kept between 100 and 255.
	 */
	int HomeHitAlpha=255;
	
	int LaojiaBeiGongjiTime;
	
	/**
	 * Damage is subtracted only while this is <= 0; it starts at -1.
	 */
	int injureTime=-1;

	/**
	 * x and y must be set before initBlood, because types 63 and 64 spawn a sprite at this
	 * position during initialization, and type before it, because the mission scaling reads
	 * this.type.
	 */
	public Block(int x, int y, short type, int mapIndex) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		this.MapIndex = mapIndex;
		initBlood(type);
		initAnimation(type);
	}

	/**
	 * Same order as the other constructor; the extra argument only selects the bridge frame
	 * painted for type 67.
	 */
	public Block(int x, int y, short type, int mapIndex, int Canguoqiao) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		this.MapIndex = mapIndex;
		this.Canguoqiao = Canguoqiao;
		initBlood(type);
		initAnimation(type);
	}

	/**
	 * Each case sets image, source rectangle, draw level and base hp; types with no case (such as
	 * 51, 52, 55, 56 or anything above 76) keep whatever hp and image the block already had.
	 * Fields a case does not touch, including drawLevel, carry over from the previous type when
	 * called through setType.
	 */
	public void initBlood(short type) {
		switch (type) {
		case 1:
		{
			img = 13;
			imgIndex = null;
			imgIndex = new int[] { 361, 23, 55, 94 };
			drawLevel = dlevel2;
			hp = 120;
		}
			break;
		case 2:
		{
			img = 9;
			imgIndex = null;
			imgIndex = new int[] { 119, 180, 61, 61 };
			hp = 120;
		}
			break;
		case 3:
		{
			img = 10;
			imgIndex = null;
			imgIndex = new int[] { 180, 187, 60, 51 };
			hp = 40;
		}
			break;
		case 4:
		{
			img = 11;
			imgIndex = null;
			imgIndex = new int[] { 0, 180, 60, 60 };
			hp = 120;
		}
			break;
		case 5:
		{
			img = 12;
			imgIndex = null;
			imgIndex = new int[] { 60, 189, 60, 50 };
			hp = 40;
		}
			break;

		case 6:
		{
			img = 18;
			imgIndex = null;
			imgIndex = new int[] { 239, 180, 62, 59 };
			hp = 400;
		}
			break;
		case 7:
		{
			img = 18;
			imgIndex = null;
			imgIndex = new int[] { 239, 180, 62, 59 };
			hp = 400;
		}
			break;
		case 8:
		{
			img = 3;
			imgIndex = null;
			imgIndex = new int[] { 120, 249, 58, 47 };
			hp = 120;
		}
			break;
		case 9:
		{
			img = 4;
			imgIndex = null;
			imgIndex = new int[] { 181, 257, 58, 40 };
			hp = 40;
		}
			break;
		case 10:
		{
			img = 25;
			imgIndex = null;
			imgIndex = new int[] { 419, 202, 61, 97 };
			hp = 240;
			drawLevel = dlevel2;
		}
			break;
		case 11:
		{
			img = 26;
			imgIndex = null;
			imgIndex = new int[] { 359, 242, 61, 57 };
			hp = 160;
		}
			break;
		case 12:
		{
			img = 27;
			imgIndex = null;
			imgIndex = new int[] { 419, 0, 61, 119 };
			hp = 240;
			drawLevel = dlevel2;
		}
			break;
		case 13:
		{
			img = 28;
			imgIndex = null;
			imgIndex = new int[] { 419, 120, 61, 60 };
			hp = 160;
		}
			break;
		case 14:
		{
			img = 32;
			imgIndex = null;
			imgIndex = new int[] { 307, 59, 44, 60 };
			hp = 120;
		}
			break;
		case 15:
		{
			img = 33;
			imgIndex = null;
			imgIndex = new int[] { 365, 74, 46, 44 };
			hp = 40;
		}
			break;
		case 16:
		{
			img = 23;
			imgIndex = null;
			imgIndex = new int[] { 309, 9, 39, 49 };
			hp = 120;
		}
			break;
		case 17:
		{
			img = 24;
			imgIndex = null;
			imgIndex = new int[] { 370, 25, 39, 33 };
			hp = 40;
		}
			break;

		case 18:
		{
			img = 21;
			imgIndex = null;
			imgIndex = new int[] { 243, 142, 54, 96 };
			hp = 240;
		}
			break;
		case 19:
		{
			img = 22;
			imgIndex = null;
			imgIndex = new int[] { 303, 182, 54, 56 };
			hp = 160;
		}
			break;
		case 20:
		{
			img = 38;
			imgIndex = null;
			imgIndex = new int[] { 191, 240, 38, 58 };
			hp = 120;
		}
			break;
		case 21:
		{
			img = 39;
			imgIndex = null;
			imgIndex = new int[] { 251, 120, 41, 59 };
			hp = 120;
		}
			break;
		case 22:
		{
			img = 40;
			imgIndex = null;
			imgIndex = new int[] { 254, 193, 30, 45 };
			hp = 40;
		}
			break;
		case 23:
		{
			img = 41;
			imgIndex = null;
			imgIndex = new int[] { 191, 240, 38, 58 };
			hp = 120;
		}
			break;
		case 24:
		{
			img = 42;
			imgIndex = null;
			imgIndex = new int[] { 251, 256, 38, 42 };
			hp = 40;
		}
			break;
		case 25:
		{
			img = 37;
			imgIndex = null;
			imgIndex = new int[] { 119, 249, 60, 48 };
			hp = 120;
		}
			break;
		case 26:
		{
			img = 36;
			imgIndex = null;
			imgIndex = new int[] { 62, 258, 56, 38 };
			hp = 40;
		}
			break;
		case 27:
		{
			img = 56;
			imgIndex = null;
			imgIndex = new int[] { 3, 360, 46, 60 };
			hp = 120;
		}
			break;
		case 28:
		{
			img = 57;
			imgIndex = null;
			imgIndex = new int[] { 63, 377, 53, 42 };
			hp = 40;
		}
			break;
		case 29:
		{
			img = 54;
			imgIndex = null;
			imgIndex = new int[] { 307, 0, 44, 59 };
			hp = 120;
		}
			break;
		case 30:
		{
			img = 55;
			imgIndex = null;
			imgIndex = new int[] { 306, 74, 45, 45 };
			hp = 40;
		}
			break;
		case 31:
		{
			img = 43;
			imgIndex = null;
			imgIndex = new int[] { 240, 333, 59, 87 };
			hp = 120;
			drawLevel = dlevel2;
		}
			break;
		case 32:
		{
			img = 44;
			imgIndex = null;
			imgIndex = new int[] { 301, 361, 59, 59 };
			hp = 40;
			drawLevel = dlevel2;
		}
			break;
		case 33:
		{
			img = 45;
			imgIndex = null;
			imgIndex = new int[] { 120, 330, 60, 90 };
			hp = 120;
			drawLevel = dlevel2;
		}
			break;
		case 34:
		{
			img = 46;
			imgIndex = null;
			imgIndex = new int[] { 181, 359, 59, 60 };
			hp = 40;
			drawLevel = dlevel2;
		}
			break;
		case 35:
		{
			img = 47;
			imgIndex = null;
			imgIndex = new int[] { 240, 216, 60, 83 };
			hp = 120;
			drawLevel = dlevel2;
		}
			break;
		case 36:
		{
			img = 48;
			imgIndex = null;
			imgIndex = new int[] { 299, 240, 61, 60 };
			hp = 40;
			drawLevel = dlevel2;
		}
			break;
		case 37:
		{
			img = 6;
			imgIndex = null;
			imgIndex = new int[] { 369, 127, 42, 51 };
			hp = 120;
		}
			break;
		case 38:
		{
			img = 7;
			imgIndex = null;
			imgIndex = new int[] { 428, 138, 41, 40 };
			hp = 40;
		}
			break;
		case 39:
		{
			img = 15;
			imgIndex = null;
			imgIndex = new int[] { 180, 60, 60, 60 };
			hp = 30;
			isZidanCanHit = false;
		}
			break;
		case 40:
		{
			img = 17;
			imgIndex = null;
			imgIndex = new int[] { 419, 193, 61, 47 };
			hp = 30;
			isZidanCanHit = false;
		}
			break;

		case 41:
		{
			img = 0;
			imgIndex = null;
			imgIndex = new int[] { 0, 282, 120, 77 };
			hp = 320;
			drawLevel = dlevel2;
		}
			break;
		case 42:
			hp = 320;
			drawLevel = dlevel2;
			break;
		case 43:
		{
			img = 1;
			imgIndex = null;
			imgIndex = new int[] { 120, 304, 119, 56 };
			hp = 160;
			drawLevel = dlevel2;
		}
			break;
		case 44:
			hp = 160;
			drawLevel = dlevel2;
			break;
		case 45:
		{
			img = 2;
			imgIndex = null;
			imgIndex = new int[] { 239, 262, 121, 95 };
			drawLevel = dlevel2;
			// Types 45 to 50 receive 999999999 hp, far beyond the other types, so they effectively
			// never reach zero.
			hp = 999999999;
		}
			break;
		case 46:
			drawLevel = dlevel2;
			hp = 999999999;
			break;
		case 47:
		{
			img = 31;
			imgIndex = null;
			imgIndex = new int[] { 304, 119, 111, 61 };
			drawLevel = dlevel2;
			hp = 999999999;
		}
			break;
		case 48:
			drawLevel = dlevel2;
			hp = 999999999;
			break;
		case 49:
			drawLevel = dlevel2;
			hp = 999999999;
			break;
		case 50:
			drawLevel = dlevel2;
			img = 14;
			imgIndex = null;
			imgIndex = new int[] { 366, 240, 47, 117 };
			hp = 999999999;
			break;
		case 53:
			hp = 600;
			drawLevel = dlevel2;
			break;
		case 54:
			hp = 600;
			drawLevel = dlevel2;
			break;
		case 57:
			hp = 400;
			drawLevel = dlevel2;
			break;
		case 58:
			hp = 400;
			drawLevel = dlevel2;
			break;
		case 61:
		{
			img = 159;
			imgIndex = null;
			imgIndex = new int[] { 0, 0, 60, 60 };
			imgIndex2 = null;
			imgIndex2 = new int[] { 60, 0, 60, 60 };
			drawLevel = dlevel1;
			// Types 61 and 62 are not bullet-hittable and carry 999999 hp.
			hp = 999999;
			isZidanCanHit = false;
		}
			break;
		case 62:
		{
			drawLevel = dlevel1;
			hp = 999999;
			isZidanCanHit = false;
		}
			break;
		case 63:
		{
			hp = 30;
			drawLevel = dlevel2;
			// Called on every initialization as type 63, including through setType, so each such
			// call adds another Enemy of type 509 at the block position.
			GameEngine.enemys
					.add(new Enemy(x, y, 509));
		}
			break;
		case 64:
		{
			hp = 30;
			drawLevel = dlevel2;
			// The turret gets the map index of the tile 30 px above this block.
			int index = GameEngine.mapTile.getMapIndex(x, y - 30);
			GameEngine.sprites2
					.add(new SpritePaotai(x, y, 1010, index));
		}
			break;
		case 65:
		{
			img = 29;
			imgIndex = null;
			imgIndex = new int[] { 0, 253, 59, 107 };
			drawLevel = dlevel2;
			hp = 240;
		}
			break;
		case 66:
		{
			img = 30;
			imgIndex = null;
			imgIndex = new int[] { 60, 254, 59, 106 };
			drawLevel = dlevel2;
			hp = 240;
		}
			break;
		case 67:
		{
			isZidanCanHit = false;
			hp = 30;
			drawLevel = dlevel1;
		}
			break;
		case 68:
		{
			img = 11;
			imgIndex = null;
			imgIndex = new int[] { 119, 180, 61, 60 };
			drawLevel = dlevel2;
			hp = 120;
		}
			break;
		case 69:
		{
			img = 38;
			imgIndex = null;
			imgIndex = new int[] { 299, 138, 60, 78 };
			drawLevel = dlevel2;
			hp = 120;
		}
			break;
		case 70:
		{
			img = 51;
			imgIndex = null;
			imgIndex = new int[] { 120, 120, 60, 59 };
			drawLevel = dlevel2;
			hp = 120;
		}
			break;
		case 71:
		{
			img = 52;
			imgIndex = null;
			imgIndex = new int[] { 300, 144, 58, 94 };
			drawLevel = dlevel2;
			hp = 120;
		}
			break;
		case 72:
		{
			img = 49;
			imgIndex = null;
			imgIndex = new int[] { 0, 282, 120, 77 };
			drawLevel = dlevel2;
			hp = 320;
		}
			break;
		case 73:
			drawLevel = dlevel2;
			hp = 320;
			break;
		case 74:
		{
			img = 50;
			imgIndex = null;
			imgIndex = new int[] { 120, 240, 119, 60 };
			drawLevel = dlevel2;
			hp = 160;
		}
			break;
		case 75:
			drawLevel = dlevel2;
			hp = 160;
			break;
		case 76:
		{
			img = 20;
			imgIndex = null;
			imgIndex = new int[] { 304, 274, 51, 82 };
			imgIndex2 = null;
			imgIndex2 = new int[] { 240, 0, 60, 60 };
			drawLevel = dlevel2;
			// Type 76 is the only case with 10 base hp; on destruction it turns into type 39
			// instead of disappearing.
			hp = 10;
		}
			break;
		}
		// hp grows with the current mission; checks the current (not the new) type
		if (this.type == 53 || this.type == 54) {
			hp = hp + 200*MyGameCanvas.CurMission/15;
		} else {
			hp = hp + 100*MyGameCanvas.CurMission/15;
		}
		// Worked example: type 3 (base 40) at CurMission 7 gives 40 + 700 / 15 = 40 + 46 = 86;
		// type 53 (base 600) gives 600 + 1400 / 15 = 693. hp_max then equals that value.
		hp_max = hp;
	}

	/**
	 * Only types 53, 57, 62 and 67 get an animation, and paint reads animation only for those
	 * types; setType does not call this, so the animation is the one built for the constructor's
	 * type.
	 */
	private void initAnimation(short type) {
		switch (type) {

		case 53:
			animation = new MyAnimation(57, GameData.data_jidi);
			break;
		case 57:
			animation = new MyAnimation(57, GameData.data_jidi);
			break;
		case 62:
			animation = new MyAnimation(109,
					GameData.data_shandiandimian);
			break;
		case 67:
			animation = new MyAnimation(106, GameData.data_qiao);
			break;

		}
	}

	/**
	 * The first switch picks the anchor; the second picks how to draw, with animated types using
	 * runTime to choose frames.
	 */
	public void paint() {
		int anchor = 3;
		int Xpainyi = 0;
		switch (type) {
		case 41:
		case 43:
		case 45:
		case 47:
		case 50:
		case 72:
		case 74:
			// Left halves of two-tile blocks are drawn with anchor 1, shifted half a tile left;
			// their source rectangles are about 120 px wide, covering the right half as well.
			anchor = 1;
			Xpainyi = -GameEngine.mapTile.tileWidth / 2;
			break;
		default:
			anchor = 3;
			break;
		}
		switch (type) {
		case 42:
		case 44:
		case 46:
		case 48:
		case 49:
		case 54:
		case 58:
		case 63:
		case 64:
		case 73:
		case 75:
			// Right halves and types 63 and 64 draw nothing themselves; the left half's image or
			// the spawned sprite covers them.
			break;
		case 53: {
			// Frame lookup example with BILI 1: runTime 10 gives 10 / 3 = 3, 3 % 6 = 3, so frame
			// 17; the table ping-pongs through the sprite sheet.
			int[] tmpface = new int[] { 9, 14, 16, 17, 16, 14 };
			GameDraw.renderAnimPic2(
					animation,
					tmpface[runTime
							/ (int) (3 * MyScreen.BILI) % tmpface.length],
					x + Xpainyi +GameEngine.zhenpingX+30, y-10, GameData.data_jidi, false,
					drawLevel + y, 0.0F);
			// Only type 53 draws the hit alert; both 53 and 57 draw a health bar.
			drawLaojiaBeiGongji();
			drawHp();
		}
			break;
		case 57: {
			int[] tmpface = new int[] { 0, 5, 7, 8, 7, 5 };
			GameDraw.renderAnimPic2(
					animation,
					tmpface[runTime
							/ (int) (3 * MyScreen.BILI) % tmpface.length],
					x + Xpainyi +GameEngine.zhenpingX+30, y-10, GameData.data_jidi, false,
					drawLevel + y, 0.0F);
			drawHp();
		}
			break;
		case 61:
			// Alternates between the two rectangles every (int)(20 * BILI) frames and uses
			// drawLevel without adding y, so it stays beneath the y-layered sprites.
			GameDraw.add_ImageRota(
					img,
					x + Xpainyi + GameEngine.zhenpingX,
					y,
					runTime / (int) (20 * MyScreen.BILI) % 2 == 0 ? imgIndex
							: imgIndex2, anchor, 0, drawLevel, 0.0F);
			drawYanjiangSide();
			break;
		case 62: {
			int[] tmpface = new int[] { 0, 1, 2 };
			GameDraw.renderAnimPic2(
					animation,
					tmpface[runTime
							/ (int) (3 * MyScreen.BILI) % tmpface.length], x
							+ Xpainyi + GameEngine.zhenpingX, y-10,
					GameData.data_shandiandimian, false, drawLevel, 0.0F);
		}
			break;
		case 67:
			switch (Canguoqiao) {
			case 1:
				GameDraw.renderAnimPic2(animation, 3, x + Xpainyi
						+ GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel
						+ y, 0.0F);
				break;
			case 2:
				GameDraw.renderAnimPic2(animation, 5, x + Xpainyi
						+ GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel
						+ y, 0.0F);
				break;
			case 3:
				GameDraw.renderAnimPic2(animation, 0, x + Xpainyi
						+ GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel
						+ y, 0.0F);
				break;
			case 4:
				GameDraw.renderAnimPic2(animation, 2, x + Xpainyi
						+ GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel
						+ y, 0.0F);
				break;
			}
			break;
		case 76:
			// Two layers at the same spot, the imgIndex2 layer one level lower so it renders just
			// behind.
			GameDraw.add_ImageRota(img, x + Xpainyi + GameEngine.zhenpingX, y, imgIndex,
					anchor, 0, drawLevel + y, 0.0F);
			GameDraw.add_ImageRota(img, x + Xpainyi + GameEngine.zhenpingX, y, imgIndex2,
					anchor, 0, drawLevel + y - 1, 0.0F);
			break;
		default:
			switch (type) {
			case 39:
			case 40:
				// Types 39 and 40 have drawLevel overwritten to 1099 on every paint, and the value
				// stays after the call.
				drawLevel = 1099;
				break;

			default:
				break;
			}
			// Exceptions from the draw are printed and swallowed so one bad block does not stop
			// the frame.
			try {
				GameDraw.add_myImage(img, x + Xpainyi + GameEngine.zhenpingX, y, 1.0F, 1.0F, 0.0F, anchor, 0,
						drawLevel + y);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}

	}
	
	/**
	 * Shown only for the first (int)(50 * BILI) frames of the alert. drawLevel doubles as the
	 * phase: at dlevel2 alpha falls by (int)(25 * BILI) per call down to 100, then at dlevel2 + 1
	 * it rises back to 255. With BILI 1 alpha goes 255, 230, ... 105, then clamps to 100 on the
	 * seventh call and switches phase.
	 */
	public void drawLaojiaBeiGongji() {
		if (isLaojiaBeiGongji&&LaojiaBeiGongjiTime<=(int) (50 * MyScreen.BILI)) {
			float HomeHitScale = 1;
			if (drawLevel == dlevel2) {
				HomeHitAlpha -= (int) (25 * MyScreen.BILI);
				if (HomeHitAlpha <= 100) {
					HomeHitAlpha = 100;
					drawLevel = dlevel2 + 1;
				}
			} else if (drawLevel == dlevel2 + 1) {
				HomeHitAlpha += (int) (25 * MyScreen.BILI);
				if (HomeHitAlpha >= 255) {
					HomeHitAlpha = 255;
					drawLevel = dlevel2;
				}
			}
			GameDraw.add_myImage(299, 400, 230, 23, 10,
					409, 107, HomeHitScale, HomeHitScale, 0.0F, 2, 0,
					drawLevel + y + 20, HomeHitAlpha);
		}
	}
	
	/**
	 * Fill width is hp * 63 / hp_max; for example hp 300 of hp_max 600 gives a 31 px fill. The
	 * fill sits one pixel below the 65 x 11 frame and at a higher layer so it draws over it.
	 */
	public void drawHp() {
		GameDraw.add_myImage(294, x, y - GameEngine.mapTile.tileHight-10 + 1, 3,
				26, hp * 63 / hp_max, 9, 1.0f, 1.0f, 0.0F, 0, 0, drawLevel
						+ y + 200, 255);
		GameDraw.add_myImage(294, x, y - GameEngine.mapTile.tileHight-10, 2,
				37, 65, 11, 1.0f, 1.0f, 0.0F, 0, 0, drawLevel + y + 190, 255);
	}

	/**
	 * Draws edge pieces around a type 61 block wherever the neighbouring tile in propData is not
	 * 61. Indices 1 to 13 skip the upward check and 106 to 118 skip the downward one; other
	 * indices check left, right, below (+15) and above (-15). Example: MapIndex 5 checks 4, 6 and
	 * 20. Entries 0 and 1 of the table are not drawn.
	 */
	void drawYanjiangSide() {
		int yanjiangSide[][] = new int[][] { { 0, 0, 60, 60 }, { 61, 0, 59, 60 },
				{ 0, 107, 61, 15 }, { 178, 178, 64, 15 }, { 106, 117, 16, 64 },
				{ 176, 58, 17, 63 }, };
		if (MapIndex > 0 && MapIndex < 14) {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, yanjiangSide[4],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, yanjiangSide[5],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y , yanjiangSide[3],
						2, 0, drawLevel, 0.0F);
		} else if (MapIndex > 105 && MapIndex < 119) {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, yanjiangSide[4],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, yanjiangSide[5],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex - 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y - 60, yanjiangSide[2],
						2, 0, drawLevel, 0.0F);
		} else {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, yanjiangSide[4],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, yanjiangSide[5],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y, yanjiangSide[3],
						2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex - 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y - 60, yanjiangSide[2],
						2, 0, drawLevel, 0.0F);
		}
	}

	/**
	 * Once the alert flag is set, LaojiaBeiGongjiTime runs to 120 before it clears, so the alert
	 * can be retriggered only after that even though it is drawn for fewer frames.
	 */
	public void run() {
		runTime++;
		if (isLaojiaBeiGongji) {
			LaojiaBeiGongjiTime++;
			if (LaojiaBeiGongjiTime>=120) {
				LaojiaBeiGongjiTime = 0;
				isLaojiaBeiGongji = false;
			}
		}
		runChuanci();
	}

	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}
		}
	}

	/**
	 * Does nothing once hp is 0 or below. sprite must be non-null, since its type and position
	 * choose the hit effect. Damage is randomized within ±20%: hurt 100 rolls between 80 and 120,
	 * while hurt 4 rolls exactly 4 because 4 / 5 is 0.
	 */
	public void InjureBlock(int hurt, int fromType, boolean isIce,
			GameInterface sprite) {
		if (hp > 0) {
			hurt = GameRandom.result(hurt - hurt / 5, hurt + hurt / 5);
			// Types 57/58 ignore fromType 2; types 53/54 ignore fromType 1 and every hit during
			// their first 60 frames (a fixed count, not scaled by BILI).
			if (type == 57 || type == 58) {
				if (fromType == 2) {
					hurt = 0;
				}
			} else if ((type == 53 || type == 54)) {
				if (fromType == 1||runTime<=60) {
					hurt = 0;
				}
			}
			if (hurt <= 0) {
				hurt = 0;
			}
			
			if(injureTime<=0)
			{
				hp -= hurt;
			if (hp <= 0) {
				// Drops run before the destruction switch, which can change the type; DropItem and
				// DropEnemy both skip type 76, whose later branch keeps the block alive as type
				// 39.
				DropItem();
				DropEnemy();
				// 爆炸效果
				switch (sprite.type) {
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
				case 2310:
				case 2320:
				case 2340:
				case 2341:
				case 2343:
				case 2344:
				case 2345:
				case 2350:
				case 2361:
				case 2362:
				case 2380:
				case 2420:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
					break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
				case 2430:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
					break;
				case 2039:
				case 2040:
				case 2390:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
					break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
					break;
				case 2110:
				case 2140:
					switch (type) {
					case 57:
						GameEngine.effect.addEffect(x + 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					case 58:
						GameEngine.effect.addEffect(x - 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;

					default:
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					}
					break;
				case 2280:
				case 2290:
					switch (type) {
					case 53:
						GameEngine.effect.addEffect(x + 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					case 54:
						GameEngine.effect.addEffect(x - 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;

					default:
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					}
					break;
				case 2410:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
					break;

				}
				switch (type) {
				case 41:
				case 43:
				case 72:
				case 74: {
					// Clears both tiles of the pair. The partner lookup expects the right half to
					// be the entry right after this block in GameEngine.blocks, with type + 1.
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex + 1] = -1;
					GameEngine.effect.addEffect(x + 60, y - 30, GameEffect.EFFECT_坦克爆炸,
							drawLevel + y + 100);
					hp = 0;
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i + 1).type == type + 1) {
							GameEngine.blocks.get(i + 1).hp = 0;
							break;
						}
					}
				}
					break;

				case 42:
				case 44:
				case 73:
				case 75: {
					// Mirror of the left-half case: the partner is expected right before this
					// block, with type - 1.
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex - 1] = -1;
					GameEngine.effect.addEffect(x - 60, y - 30, GameEffect.EFFECT_坦克爆炸,
							drawLevel + y + 100);
					hp = 0;
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i - 1).type == type - 1) {
							GameEngine.blocks.get(i - 1).hp = 0;
							break;
						}
					}
				}
					break;
				case 53: {
					// Zeroes every 53/54 block in the list, not only the adjacent partner.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block.type == 53 || block.type == 54) {
							block.hp = 0;
						}
					}
					GameEngine.effect.addEffect(x + 60, y - 30,
							GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
				}
					break;
				case 54: {
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block.type == 53 || block.type == 54) {
							block.hp = 0;
						}
					}
					GameEngine.effect.addEffect(x - 60, y - 30,
							GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
				}
					break;
				case 57: 
					// The partner's hp is zeroed directly rather than through InjureBlock, so
					// EnemyJidiDeadNum is incremented once per destroyed pair.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i + 1).type == 58) {
							GameEngine.blocks.get(i + 1).hp = 0;
						}
					}
					MyGameCanvas.EnemyJidiDeadNum++;
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex + 1] = -1;
					GameEngine.effect.addEffect(x + 60, y - 30,
							GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
					break;
				case 58:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i - 1).type == 57) {
							GameEngine.blocks.get(i - 1).hp = 0;
						}
					}
					MyGameCanvas.EnemyJidiDeadNum++;
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex - 1] = -1;
					GameEngine.effect.addEffect(x - 60, y - 30,
							GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
					break;
				case 76:
					// The tile and the block both become type 39; setType reruns initBlood, giving
					// it 30 hp plus mission scaling, so it stays in play.
					GameEngine.mapTile.propData[MapIndex] = 39;
					setType((byte) 39);
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸,
							drawLevel + y + 100);
					break;
				default:
					// Single-tile blocks just clear their tile; hp stays at or below zero.
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸,
							drawLevel + y + 100);
					break;
				}
			} else {
				// Same effect selection as the destruction path, used when the block survives the
				// hit.
				switch (sprite.type) {
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
				case 2310:
				case 2320:
				case 2340:
				case 2341:
				case 2343:
				case 2344:
				case 2345:
				case 2350:
				case 2361:
				case 2362:
				case 2380:
				case 2420:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
					break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
				case 2430:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
					break;
				case 2039:
				case 2040:
				case 2390:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
					break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
					break;
				case 2110:
				case 2140:
					switch (type) {
					case 57:
						GameEngine.effect.addEffect(x + 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					case 58:
						GameEngine.effect.addEffect(x - 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;

					default:
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					}
					break;
				case 2280:
				case 2290:
					switch (type) {
					case 53:
						GameEngine.effect.addEffect(x + 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					case 54:
						GameEngine.effect.addEffect(x - 30, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;

					default:
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						break;
					}
					break;
				case 2410:
					GameEngine.effect.addEffect(sprite.x, sprite.y,
							GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
					break;

				}
				switch (type) {
				// intact blocks turn into their damaged form below half hp
				case 2:
				case 4:
				case 8:
				case 10:
				case 12:
				case 14:
				case 16:
				case 18:
				case 21:
				case 23:
				case 25:
				case 27:
				case 29:
				case 31:
				case 33:
				case 35:
				case 37:
					// setType reruns initBlood, so hp and hp_max restart at the damaged type's
					// values. Example at mission 0: type 2 (hp_max 120) drops to 59, becomes type
					// 3 and gets 40 hp; its propData entry is increased by one to match.
					if (hp < hp_max / 2) {
						setType((byte) (type + 1));
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 1);
					}
					break;
				case 41:
				case 72:
					// Left half: both tiles move up by 2 in propData, the partner is advanced by 2
					// before this block changes type, because the search compares against type + 1
					// and must run before setType on this block.
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 2);
						GameEngine.mapTile.propData[MapIndex + 1] = (short) (GameEngine.mapTile.propData[MapIndex + 1] + 2);
						for (int i = 0; i < GameEngine.blocks.size(); i++) {
							Block block = GameEngine.blocks.get(i);
							if (block == this
									&& GameEngine.blocks.get(i + 1).type == type + 1) {
								GameEngine.blocks.get(i + 1).setType(
										(byte) (GameEngine.blocks.get(i + 1).type + 2));
								break;
							}
						}
						setType((byte) (type + 2));
					}
					break;
				case 42:
				case 73:
					// Right half: same as the left-half case, mirrored to the previous list entry.
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 2);
						GameEngine.mapTile.propData[MapIndex - 1] = (short) (GameEngine.mapTile.propData[MapIndex - 1] + 2);
						for (int i = 0; i < GameEngine.blocks.size(); i++) {
							Block block = GameEngine.blocks.get(i);
							if (block == this
									&& GameEngine.blocks.get(i - 1).type == type - 1) {
								
								System.out.println(GameEngine.blocks.get(i - 1).type);
								GameEngine.blocks.get(i - 1).setType(
										(byte) (GameEngine.blocks.get(i - 1).type + 2));
								break;
							}
						}
						setType((byte) (type + 2));
					}
					break;
				case 53:
					// Copies the surviving hp to the partner so both halves show the same health;
					// the alert starts only on fromType 2 and only if it is not already running,
					// which also limits sound 10 to once per alert.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i + 1).type == 54) {
							GameEngine.blocks.get(i + 1).hp = hp;
						}
					}
					if (!isLaojiaBeiGongji&&fromType==2) {
						isLaojiaBeiGongji=true;
						SoundPlayerUtil.playSound(10);
					}
					break;
				case 54:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i - 1).type == 53) {
							GameEngine.blocks.get(i - 1).hp = hp;
						}
					}
					if (!isLaojiaBeiGongji&&fromType==2) {
						System.out.println(isLaojiaBeiGongji);
						isLaojiaBeiGongji=true;
						SoundPlayerUtil.playSound(10);
					}
					break;
				case 57:
					// Keeps both halves of the 57/58 pair at the same hp.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i + 1).type == 58) {
							GameEngine.blocks.get(i + 1).hp = hp;
						}
					}
					break;
				case 58:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block block = GameEngine.blocks.get(i);
						if (block == this
								&& GameEngine.blocks.get(i - 1).type == 57) {
							GameEngine.blocks.get(i - 1).hp = hp;
						}
					}
					break;

				}
			}
			}
		}
	}

	public void DropItem() {
		if (type == 76) {
			return;
		}
		// each row: random range from, random range to, item type
		int[][] gailv = new int[][] { { 0, 2, 2550 },
				{ 20, 20, 2590 },
				{ 30, 33, 2580 },
				{ 40, 45, 2570 },
				{ 50, 55, 2610 },
				{ 60, 64, 2660 },
				{ 70, 89, 2650 },
				{ 90, 93, 2670 },
		};
		// On BOSS levels the first row is removed, so that range drops nothing.
		if (MyGameCanvas.engine.isBOSSguanka()) {
			gailv = new int[][] { { 20, 20, 2590 },
					{ 30, 33, 2580 },
					{ 40, 45, 2570 },
					{ 50, 55, 2610 },
					{ 60, 64, 2660 },
					{ 70, 89, 2650 },
					{ 90, 93, 2670 },
			};
		}
		// Each range is inclusive and the ranges do not overlap, so a roll matches at most one
		// row; rolls in the gaps (for example 10) drop nothing. Row 2650 spawns coins through
		// dropMoney1 instead of a single Item.
		int ran = GameRandom.result(100);
		for (int i = 0; i < gailv.length; i++) {
			if (ran >= gailv[i][0] && ran <= gailv[i][1]) {
				if (gailv[i][2] == 2650) {
					dropMoney1(x - 30, y - 60, 60, 60);
				} else
					GameEngine.items.add(new Item(x, y, gailv[i][2]));
			}
		}
		// Types 57 and 58 also scatter coins over a 120 x 60 area, offset so the area lies across
		// the pair (x - 30 for the left half, x - 90 for the right).
		if (type == 57) {
			dropMoney(x - 30, y - 60, 120, 60);
		} else if (type == 58) {
			dropMoney(x - 90, y - 60, 120, 60);
		}
	}

	/**
	 * Coin count is w * h / 600; the 120 x 60 area gives 12 coins, each at a random point in the
	 * rectangle worth DropMoneyNum.
	 */
	void dropMoney(int x, int y, int w, int h) {
		int geshu = w * h / (40 * 15);
		for (int i = 0; i < geshu; i++) {
			int ranX = GameRandom.result(x, x + w);
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}
	}

	/**
	 * Same as dropMoney but one coin per 1600 px², so the 60 x 60 area used by DropItem gives 2
	 * coins.
	 */
	void dropMoney1(int x, int y, int w, int h) {
		int geshu = w * h / (40 * 40);
		for (int i = 0; i < geshu; i++) {
			int ranX = GameRandom.result(x, x + w);
			int ranY = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(ranX, ranY, 2650, DropMoneyNum()));
		}
	}

	/**
	 * Picks a band per 15 missions and rolls between base - 2 and base + 3; for example mission 20
	 * uses base 9 and rolls between 7 and 12. Missions above 89 return 0.
	 */
	int DropMoneyNum() {
		int i = 0;
		int[] moneynum = new int[] { 8, 9, 10, 13, 16, 16 };
		if (MyGameCanvas.CurMission <= 14) {
			i = GameRandom.result(moneynum[0] - 2, moneynum[0] + 3);
		} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
			i = GameRandom.result(moneynum[1] - 2, moneynum[1] + 3);
		} else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44) {
			i = GameRandom.result(moneynum[2] - 2, moneynum[2] + 3);
		} else if (MyGameCanvas.CurMission > 44 && MyGameCanvas.CurMission <= 59) {
			i = GameRandom.result(moneynum[3] - 2, moneynum[3] + 3);
		} else if (MyGameCanvas.CurMission > 59 && MyGameCanvas.CurMission <= 74) {
			i = GameRandom.result(moneynum[4] - 2, moneynum[4] + 3);
		} else if (MyGameCanvas.CurMission > 74 && MyGameCanvas.CurMission <= 89) {
			i = GameRandom.result(moneynum[5] - 2, moneynum[5] + 3);
		}
		return i;
	}

	public void DropEnemy() {
		// No enemy spawns on BOSS levels or from types 76, 64, 53, 54, 57 or 58.
		if (!MyGameCanvas.engine.isBOSSguanka() && type != 76
				&& type != 64 && type != 57
				&& type != 58 && type != 53
				&& type != 54) {
			int[] ranEnemy = new int[] { 500,
					501, 502,
					503, 504,
					505, 506,
					507, 508,
					509, 510 };
			switch (type) {
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 49:
			case 50: {
				// A roll below 20 spawns one enemy picked from the 500 to 510 list.
				int ranTank = GameRandom.result(100);
				if (ranTank < 20) {
					GameEngine.enemys.add(new Enemy(x, y, GameRandom
							.resultOf(ranEnemy)));
				}
			}
				break;
			default: {
				// Other types spawn enemy 511 on a roll below 20.
				int ranSoilder = GameRandom.result(100);
				if (ranSoilder < 20) {
					GameEngine.enemys.add(new Enemy(x, y, 511));
				}
			}
				break;
			}
		}
	}

	/**
	 * Reruns initBlood only on a real change, so calling it again with the same type does not
	 * refill hp; the old type is still in place during initBlood, so its mission scaling follows
	 * the old type. Callers cast to byte, and all type codes used here fit.
	 */
	public void setType(byte type) {
		if (this.type != type) {
			initBlood(type);
		}
		this.type = type;
	}

}

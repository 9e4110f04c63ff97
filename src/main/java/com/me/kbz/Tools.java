/*
 * A static draw queue for libGDX that holds each drawable in one "slot" spread across parallel
 * arrays. Callers fill a slot's arrays, put its slot index into drawObj and count it in max_obj.
 * Once per frame, drawAll sorts the queued indices by drawLevel, sends each one through drawMe to
 * a helper chosen by its type tag, and then empties the queue. Textures are loaded lazily and
 * cached by image index. The shape helpers, except drawLine, end the caller's open SpriteBatch,
 * draw with MyGdxGame.shapeRenderer and begin the batch again, so they must be called between
 * batch.begin() and batch.end().
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.me.pak.PAK_IMAGES;
import com.mo.mwgame.MyGdxGame;
import com.wt.ui.MyAnimationKey;
import com.wt.ui.MyLoadTextures;

import java.util.HashMap;

public class Tools {
	
    
	/**
	 * Anchor codes. drawClipImage only changes the sprite origin for some of them, and drawRect
	 * only checks TOP_LEFT.
	 */
	public final static int TOP_LEFT=0;
	public final static int BOTTOM_LEFT=1;
	public final static int HCENTER_VCENTER=2;
	public final static int HCENTER_BOTTOM=3;
	public final static int HCENTER_TOP=4;
	public final static int TOP_RIGHT=5;
	public final static int BOTTOM_RIGHT=6;
	public final static int VCENTER_LEFT=7;
	public final static int VCENTER_RIGHT=8;
	
	/**
	 * Transform codes for the trans array. drawClipImage treats TRANS_HV_R90 (7) as a plain 90
	 * degree rotation, while drawClipImage2 switches on the raw numbers and maps 7 to a 270 degree
	 * rotation.
	 */
	public final static int TRANS_HV_R90 = 7;
	public final static byte TRANS_NONE = 0;
	public final static byte TRANS_H = 1;
	public final static byte TRANS_V = 2;
    public final static byte TRANS_HV = 3;
    public final static int TRANS_R90 = 4; 
    public final static int TRANS_XR = 5; 
    public final static int TRANS_YR = 6; 
    public final static int TRANS_MIRROR_X = 8;
    public final static int TRANS_MIRROR_Y = 9;
   
    public final static int TextSize = 25;
    
	/**
	 * Type tags stored in type[] that choose the branch in drawMe. drawMe has cases for IMG, LINE,
	 * CIRCLE, RECT, ANIMATION, STRING and MYIMAGE_CLIP; any other tag reaches the default branch
	 * and draws nothing.
	 */
	public final static byte TYPE_ZOOMIMG = -6;
	public final static byte TYPE_IMG = -5;
	public final static byte TYPE_STRING = -4;
	public final static byte TYPE_LINE = -3;
	public final static byte TYPE_CIRCLE = -2;
	public final static byte TYPE_RECT = -1;
	public final static byte TYPE_ROUND_RECT = 0;
	public final static byte TYPE_CLIPSTRING = -7;
	public final static byte TYPE_CLIP_IMG = -8;
	public final static byte TYPE_ALPHA_IMG = -9;
	public final static byte TYPE_SPRITE = 100;
	public final static byte TYPE_ANIMATION = 101;
	public final static byte TYPE_MYIMAGE_CLIP = 102;
	
	/**
	 * MAX sets the length of every slot array. max_obj counts the live entries at the front of
	 * drawObj, and drawAll resets it and curIndex to 0. max_obj is a short, so it can hold counts
	 * up to 32767.
	 */
	public static int MAX = 800;
	public static int curIndex=0;
	public static short max_obj=0;

	/**
	 * drawObj holds slot indices in draw order. Every other array below is indexed by slot number,
	 * not by queue position.
	 */
	public static int[] drawObj = new int[MAX];
	public static int[] clipX = new int[MAX];
	public static int[] clipY = new int[MAX];
	public static int[] clipW = new int[MAX];
	public static int[] clipH = new int[MAX];
	public static int[] x = new int[MAX];
	public static int[] y = new int[MAX];
	public static int[] w = new int[MAX];
	public static int[] h = new int[MAX];
	public static int[] rw = new int[MAX];
	public static int[] rh = new int[MAX];
	public static int[] drawLevel = new int[MAX];
	public static int[] imgIndex = new int[MAX];
	public static int[] anchor = new int[MAX];
	public static int[] trans = new int[MAX];
	public static boolean[] isFill = new boolean[MAX];
	public static int[] color = new int[MAX];
	public static String[] str = new String[MAX];
	public static int[] type = new int[MAX];
	public static float[] rota = new float[MAX];
	public static float[] scaleX = new float[MAX];
	public static float[] scaleY = new float[MAX];
	public static int[] alpha = new int[MAX];
	public static int[] imageID = new int[MAX];
	
	/**
	 * Shared scratch sprites that each draw call overwrites. mySprite is replaced with whatever
	 * MyLoadTextures returns on every animation or custom-image draw.
	 */
	private static Sprite sprite;
	private static Sprite mySprite;
	
    /**
     * drawMe flips y for shapes with SCREEN_HEIGHT - y. For example, y=100 with setOffY=0 on a
     * 480-high screen becomes 380.
     */
    static int SCREEN_WIDTH=800;
    static int SCREEN_HEIGHT=480;
    
    /**
     * A scroll offset subtracted from x and y for images, strings and shapes. Animations and
     * TYPE_MYIMAGE_CLIP receive the raw x and y.
     */
    public static int setOffX;
    public static int setOffY;

    /**
     * All per-object arrays are reallocated at the new MAX, which drops anything already queued.
     */
    public static void initTools(int screen_w,int screen_h,int max,String[] name){
    	SCREEN_WIDTH = screen_w;
    	SCREEN_HEIGHT = screen_h;
    	MAX=max;
    	
    	// Reallocating every array together keeps them all the same length, so any slot index
    	// below MAX is valid in each of them.
    	drawObj = new int[MAX];
    	clipX = new int[MAX];
    	clipY = new int[MAX];
    	clipW = new int[MAX];
    	clipH = new int[MAX];
    	x = new int[MAX];
    	y = new int[MAX];
    	w = new int[MAX];
    	h = new int[MAX];
    	rw = new int[MAX];
    	rh = new int[MAX];
    	drawLevel = new int[MAX];
    	imgIndex = new int[MAX];
    	anchor = new int[MAX];
    	trans = new int[MAX];
    	isFill = new boolean[MAX];
    	color = new int[MAX];
    	str = new String[MAX];
    	type = new int[MAX];
    	scaleX = new float[MAX];
    	scaleY = new float[MAX];
    	alpha = new int[MAX];
    	rota = new float[MAX];
    	imageID = new int[MAX];
    	animationKey = new MyAnimationKey[MAX];
    }
    
    /**
     * Creates a new Texture from internal storage on every call. Caching happens only in getImage.
     */
    public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}
    /**
     * Cache from image index to loaded texture. Entries leave it only through removeImage and
     * removeAllImage, which also dispose them.
     */
    private static HashMap<Integer,Texture> bitmaps = new HashMap<Integer, Texture>();
    
/**
 * On a cache miss, loads through getTexture (passing null forces a load) and stores the result, so
 * each index is loaded once until it is removed.
 */
public static final Texture getImage(int imgIndex) {
	    
	    Texture bitmap = bitmaps.get(imgIndex);
		if(bitmap == null) {	
			bitmap = getTexture(bitmap,imgIndex);
			bitmaps.put(imgIndex, bitmap);
		}
	
		return bitmap;
	}

/**
 * Loads only when bmp is null and otherwise returns bmp unchanged. The path is "images/" plus the
 * FILESNAME entry, so an index outside that array throws. Linear filtering is set for both
 * minification and magnification.
 */
public static Texture getTexture(Texture bmp,int imgIndex){
	    
	    if(bmp==null){
	    	
	    	bmp = loadTexture("images/"+PAK_IMAGES.FILESNAME[imgIndex]);// 参数输的是第几个图
	    	bmp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    }
	    return bmp; 
}

	public static void drawClipImage(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans, float rote,
			float scaleX, float scaleY, int color, int alpha, SpriteBatch batch) {
		    // A new Sprite per call, cut from the cached texture. libGDX sizes it to clipW x clipH
		    // with its origin at the centre, and that origin is what rotation and scale pivot
		    // around.
		    sprite = new Sprite(getImage(imgIndex),clipX,clipY,clipW, clipH);
		
		// The anchor moves only the origin, never the position: setPosition below always puts the
		// region's lower-left corner at (x, y). TOP_LEFT changes the origin only for image 75, and
		// anchors without a case keep the centre origin.
		switch (anchor) {
		case BOTTOM_LEFT:
			sprite.setOrigin(0, 0);
			break;
		case TOP_LEFT:
			if(imgIndex == 75){
				sprite.setOrigin(0, clipH);
			}
			break;
			
		case HCENTER_TOP:
			sprite.setOrigin(clipW/2, clipH);
			break;
		case VCENTER_LEFT:
			sprite.setOrigin(0, clipH/2);
			break;
		case VCENTER_RIGHT:
			sprite.setOrigin(clipW, clipH/2);
			break;
		}
		if (rote != 0) {
			sprite.setRotation(rote);
		}
		if (scaleX != 1 || scaleY != 1) {
			sprite.setScale(scaleX, scaleY);

		}
		// This runs after the caller's scale and rotation, and setScale replaces rather than
		// multiplies. For example, scaleX=2 with TRANS_H ends with scale (-1, 1). TRANS_XR and
		// TRANS_YR produce the same result here.
		switch (trans) {
		case TRANS_H:// y对称
			sprite.setScale(-1,1);
			break;
		case TRANS_V:// x对称
			sprite.setScale(1, -1);
			break;
		case TRANS_HV:
			sprite.setRotation(180);
			break;
		case TRANS_R90:
			sprite.setRotation(90);
			break;
		case TRANS_HV_R90:
			sprite.setRotation(90);
			break;
		case TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		}

		sprite.setPosition(x, y);
		
		// color is packed ARGB, and -1 means no tint. For example, 0x80FF0000 gives r=1, g=0, b=0,
		// a=128/255≈0.5. The & 0xff keeps the sign-extended shift of the alpha byte inside 0..255.
		if (color != -1) {
			float rata = 255f;
			float r =  ((color >> 16) & 0xff)/rata;
			float g =  ((color >> 8) & 0xff)/rata;
			float b = ((color) & 0xff)/rata;
			float a =  ((color >>24) & 0xff)/rata;
			sprite.setColor(r, g, b, a);
		}
		
		// Any alpha other than 255 replaces the whole color with white at that alpha, so a tint
		// set just above is lost when both are given. alpha=128 gives about 0.5 opacity.
		if (alpha != 255) {
			sprite.setColor(1f, 1f, 1f, alpha / 255f);
		}
		sprite.draw(batch);
	}
	
	/**
	 * Draws a clipped region in a normalised space where the screen width maps to 1. The size and
	 * position are derived from the pixel values and MyGdxGame's VMWidth and VMHeight.
	 */
	public static void drawClipImage2(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans, float rote,
			float scaleX, float scaleY, int color,  SpriteBatch batch) {
		final Texture texture = getImage(imgIndex);
		final TextureRegion textureRegion = new TextureRegion(texture, clipX,
				clipY, clipW, clipH);
		Sprite sprite = new Sprite(textureRegion);
		// These locals shadow the static w and h arrays inside this method.
		float w = MyGdxGame.VMWidth;
		float h = MyGdxGame.VMHeight;
		if (rote != 0) {
			sprite.setRotation(rote);
		}
		if (scaleX != 1 || scaleY != 1) {
			sprite.setScale(scaleX, scaleY);

		}
		// Switches on raw numbers: 5 mirrors and rotates 90 degrees, and 7 rotates 270 degrees.
		// Both differ from drawClipImage's mapping of the same codes.
		switch (trans) {
		case 1:
			sprite.setScale(-1,1);
			break;
		case 2:
			sprite.setScale(1, -1);
			break;
		case 3:
			sprite.setRotation(180);
			break;
		case 4:
			sprite.setRotation(90);
			break;
		case 5:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		case 6:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case 7:
			sprite.setRotation(270);
			break;
		}

		if (color != -1) {
			float rata = 255f;
			float r =  ((color >> 16) & 0xff)/rata;
			float g =  ((color >> 8) & 0xff)/rata;
			float b = ((color) & 0xff)/rata;
			float a =  ((color >>24) & 0xff)/rata;
			sprite.setColor(r, g, b, a);
		}
		
		// Width is clipW/800, and height is scaled by h/(480·w). The origin is then centred on
		// that new size, so rotation pivots in the middle.
		sprite.setSize(clipW / 800f,clipH * h / (480f * w));
		sprite.setOrigin(sprite.getWidth() / 2, sprite.getHeight() / 2);
		// x maps to x/w − 0.5 and y to (y − h/2)/w. With w=800 and h=480, x=0 gives −0.5, x=800
		// gives 0.5, and y=480 gives 0.3.
		sprite.setPosition((x * 2 - w ) / (2f * w),(y * 2 - h ) * h / (2f * w * h));
		sprite.draw(batch);
	}

	// 字体只载入一次
	private static BitmapFont font;
	/**
	 * flip=false keeps the font's y axis pointing up, matching the SpriteBatch coordinates used
	 * elsewhere here.
	 */
	public static BitmapFont getFont() {
		if (font == null) font = new BitmapFont(Gdx.files.internal("data/hanzi.fnt"), Gdx.files.internal("data/hanzi.png"), false);
		return font;
	}

	/**
	 * The font is shared, so its color and scale persist between calls. Each call therefore resets
	 * the color to opaque white before applying a tint and sets the scale again.
	 */
	public static void drawColorString(String str, int x, int y, float ScaleX, float ScaleY,
			int anchor, int color, int alpha, SpriteBatch batch) {
		BitmapFont font = getFont();
		font.setColor(1f, 1f, 1f, 1f);
		float rata = 255f;
        if (color != -1) {
			float r =  ((color >> 16) & 0xff)/rata;
			float g =  ((color >> 8) & 0xff)/rata;
			float b = ((color) & 0xff)/rata;
			float a =  ((color >>24) & 0xff)/rata;
			font.setColor(r, g, b, a);
		}
        font.getData().setScale(ScaleX, ScaleY);//设置字体缩放大小
		font.draw(batch, str, x, y);
		
	}
	
	/**
	 * Builds a new font on every call and opens and closes the batch itself, so it must be called
	 * while no batch is open. It draws one fixed string.
	 */
	public static void drawString(int x, int y, int anchor, SpriteBatch batch){
		BitmapFont font = new BitmapFont(Gdx.files.internal("data/hanzi.fnt"), Gdx.files.internal("data/hanzi.png"), false);
		batch.begin();
		font.draw(batch, "示例工作室", x, y);
		batch.end();
	}

	/**
	 * Returns true for every input.
	 */
	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		return true;
	}

	/**
	 * endx and endy are the offset-corrected position. Images and strings use them directly,
	 * shapes also flip y against SCREEN_HEIGHT, and animations and custom images use the raw slot
	 * coordinates.
	 */
	public static void drawMe(int index, SpriteBatch batch) {
		int endx = x[index]-setOffX;
		int endy = y[index]-setOffY;
		switch (type[index]) {
		case TYPE_IMG:
			drawClipImage(imgIndex[index], endx, endy, clipX[index],
					clipY[index], clipW[index], clipH[index], anchor[index],
					trans[index], rota[index], scaleX[index],
					scaleY[index], color[index], alpha[index], batch);
			break;
		case TYPE_LINE:
			// For lines, w and h hold the second endpoint, which is offset and flipped like the
			// first. With y=100, h=300 and a 480-high screen, y1=380 and y2=180.
			drawLine(x[index] - setOffX, SCREEN_HEIGHT - (endy), w[index]
					- setOffX, SCREEN_HEIGHT - (h[index] - setOffY), color[index]);
			break;
		case TYPE_CIRCLE:
			// For circles, w holds the radius.
			drawCircle(x[index] - setOffX, SCREEN_HEIGHT - (endy), w[index],
					isFill[index], color[index], 50,batch);
			break;
		case TYPE_RECT:
			drawRect(x[index] - setOffX, SCREEN_HEIGHT - (endy), w[index],
					h[index], isFill[index], color[index], anchor[index],batch);
			break;
		case TYPE_ANIMATION:	// 画动画
			drawAnimation(animationKey[index],x[index], y[index], clipX[index], clipY[index], clipW[index], clipH[index], rota[index], scaleX[index], scaleY[index], anchor[index], drawLevel[index], trans[index], alpha[index], color[index],batch);	
			break;
		case TYPE_STRING:
			drawColorString(str[index], endx, endy, scaleX[index],
					scaleX[index], 0, color[index], alpha[index], batch);
			break;
		case  TYPE_MYIMAGE_CLIP:		
			drawMyImage_clip(imageID[index], x[index], y[index], clipX[index], clipY[index], clipW[index], clipH[index], scaleX[index], scaleY[index], rota[index], color[index], alpha[index], anchor[index], trans[index], drawLevel[index],batch);
			break;
		default:
			
			break;
		}
	}
	
	/**
	 * Ends the batch so the ShapeRenderer can draw, then begins it again. Unlike drawRect, it does
	 * not copy the batch's projection matrix to the shape renderer.
	 */
	public static void drawCircle(int x1, int y1, int radius, boolean isFill,
			int color, int segments,SpriteBatch batch ) {
		batch.end();
		float rata = 255f;
		float  r =  ((color >> 16) & 0xff)/rata;
		float  g =  ((color >> 8) & 0xff)/rata;
		float  b = ((color) & 0xff)/rata;
		float  a =  ((color >>24) & 0xff)/rata;
		if(isFill){
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			MyGdxGame.shapeRenderer.setColor(r, g, b, a);
			MyGdxGame.shapeRenderer.circle(x1, y1, radius);
		}else{
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			MyGdxGame.shapeRenderer.setColor(r, g, b, a);
			MyGdxGame.shapeRenderer.circle(x1, y1, radius);
		}
		MyGdxGame.shapeRenderer.end();
		batch.begin();
		
	}


	/**
	 * Unlike the other shape helpers, it neither ends nor restarts the SpriteBatch, and it draws
	 * at full opacity whatever the color's alpha byte holds.
	 */
	public static void drawLine(int x1, int y1, int x2, int y2, int color) {
		MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		float rata = 255f;
		float  r =  ((color >> 16) & 0xff)/rata;
		float  g =  ((color >> 8) & 0xff)/rata;
		float  b = ((color) & 0xff)/rata;
		MyGdxGame.shapeRenderer.setColor(r, g, b, 1f);
		MyGdxGame.shapeRenderer.line(x1, y1, x2, y2);
		MyGdxGame.shapeRenderer.end();
	}


	public static void drawRect(int x1, int y1, int w,
			int h, boolean isFill, int color, int anchor,SpriteBatch batch) {
		batch.end();
		// Copies the batch's projection so the rectangle uses the same coordinate space as the
		// sprites.
		MyGdxGame.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		// For TOP_LEFT, y1 is the top edge after drawMe's flip, and ShapeRenderer.rect needs the
		// bottom edge. For example, y1=380 with h=50 becomes 330, so the rectangle spans 330 to
		// 380.
		if(anchor == TOP_LEFT){
				y1 -= h;
		}
		float rata = 255f;
		float  r =  ((color >> 16) & 0xff)/rata;
		float  g =  ((color >> 8) & 0xff)/rata;
		float  b = ((color) & 0xff)/rata;
		float  a =  ((color >>24) & 0xff)/rata;
		if(isFill){
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			MyGdxGame.shapeRenderer.setColor(r, g, b, a);
			MyGdxGame.shapeRenderer.rect(x1, y1, w, h);
		}else{
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			MyGdxGame.shapeRenderer.setColor(r, g, b, a);
			MyGdxGame.shapeRenderer.rect(x1, y1, w, h);
		}
		MyGdxGame.shapeRenderer.end();
		batch.begin();
		
	}

	/**
	 * Tests one bit of val. For val=5 (binary 101), bit 2 gives true and bit 1 gives false.
	 */
	public static boolean getProperties(short val, byte bit) {
		return ((val >> bit) & 1) == 1;
	}


	/**
	 * Only the queue counters are reset. Slot arrays keep their old values until a caller
	 * overwrites them.
	 */
	public static void drawAll(SpriteBatch batch) {
		sort();
		for(int i=0; i<max_obj; i++){
			drawMe(drawObj[i],batch);
		}
		max_obj=0;
		curIndex=0;
	}
	// 按 drawLevel 对 drawObj 做插入排序
	private static void sort() {
		// Lower levels are drawn first, so they end up underneath. The sort is stable because the
		// inner loop stops on equal levels. For example, slots a, b, c with levels 2, 1, 1 become
		// b, c, a.
		for ( int i = 1, len = max_obj; i < len; ++i ) {
			if ( drawLevel[drawObj[i]] < drawLevel[drawObj[i-1]] ) {
				final int temp = drawObj[i];
				int j = i - 1;
				// A do-while is enough because the if above already proved drawObj[i-1] must move
				// one step right.
				do{ drawObj[j+1] = drawObj[j]; }while ( --j>=0 && drawLevel[temp]<drawLevel[drawObj[j]] );
				drawObj[j+1] = temp;
			}
		}
	}
	/**
	 * Disposes the texture and drops it from the cache, so the next getImage call for that index
	 * loads it again. An index that is not cached does nothing.
	 */
	public static void removeImage(int index){
		Texture bitmap = bitmaps.remove(index);
		if(bitmap != null) {
			bitmap.dispose();
		}
	}
	
	public static void removeAllImage(){
		// Copies the keys first because removeImage changes the map, and removing while iterating
		// its live key set would throw ConcurrentModificationException.
		Object[] object = bitmaps.keySet().toArray();
		for(int i = 0; i < object.length; i++){
			removeImage((Integer)object[i]);
		}
	}
	private static void drawMyImage_clip(int imageID, float x, float y, int clipX,
			int clipY, int clipW, int clipH,float scaleX, float scaleY,float angle,
			int color, int alpha,int anchor, int trans, int drawLevel,SpriteBatch batch){
		
		// Rotation, scale and color are set on every path below, so values from an earlier draw of
		// the same Sprite object do not carry over.
		mySprite = MyLoadTextures.loadMyTextures( imageID);
		// Clip only when some clip size is given. If both are zero, the region and size stay as
		// loadMyTextures returned them.
		if(clipW != 0 || clipH != 0){
			mySprite.setRegion(clipX, clipY, clipW,clipH);
			mySprite.setSize(clipW, clipH);
		}
		if(angle != 0){
			mySprite.setRotation(angle);
		}else{
			mySprite.setRotation(0);
		}
		if(scaleX != 1 || scaleY != 1)
			mySprite.setScale(scaleX, scaleY);
		else
			mySprite.setScale(1, 1);
		 
		// As in drawClipImage, this overrides the scale and rotation set above. TRANS_MIRROR_X and
		// TRANS_MIRROR_Y add a 180 or 90 degree rotation to the horizontal flip.
		switch (trans) {
		case TRANS_H:// y对称
			mySprite.setScale(-1,1);
			break;
		case TRANS_V:// x对称
			mySprite.setScale(1, -1);
			break;
		case TRANS_HV:		// 180度旋转
			mySprite.setRotation(180);
			break;
		case TRANS_R90:
			mySprite.setRotation(90);
			break;
		case TRANS_XR:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(270);
			break;
		case TRANS_YR:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(270);
			break;
		case TRANS_HV_R90:
			mySprite.setRotation(90);
			break;
		case TRANS_MIRROR_X:
			mySprite.setScale(-1,1);
			mySprite.setRotation(180);
			break;
		case TRANS_MIRROR_Y:
			mySprite.setScale(-1,1);
			mySprite.setRotation(90);
			break;
		
		}
		mySprite.setPosition(x, y);
		float rata = 255f;
		mySprite.setColor(1, 1, 1, 1);
		if (color != -1) {
			float r =  ((color >> 16) & 0xff)/rata;
			float g =  ((color >> 8) & 0xff)/rata;
			float b = ((color) & 0xff)/rata;
			float a =  ((color >>24) & 0xff)/rata;
			mySprite.setColor(r, g, b, a);
		}
		
		if (alpha != 255) {
			mySprite.setColor(1, 1, 1, alpha / rata);
		}
		mySprite.draw(batch);
	}
	/**
	 * The array is sized with MAX at class load, and initTools sizes it again with the other arrays.
	 */
	public static MyAnimationKey[] animationKey = new MyAnimationKey[MAX];	
	private static void drawAnimation(MyAnimationKey animationKey,float x, float y, int clipX,
			int clipY, int clipW, int clipH,float rote,
			float scaleX, float scaleY, int anchor,
			int drawLevel,int trans, int alpha,int color, SpriteBatch batch){
		
		// Unlike drawMyImage_clip, rotation, scale and color are changed only when they differ
		// from the defaults. The anchor and drawLevel parameters do not affect this draw.
		mySprite =  MyLoadTextures.loadAniTextures(animationKey,clipX,clipY,clipW,clipH);
		
		if (rote != 0) {
			mySprite.setRotation(rote);
		}
	
		if (scaleX != 1 || scaleY != 1) {
			mySprite.setScale(scaleX, scaleY);
		}
		switch (trans) {
		case TRANS_H:// y对称
			mySprite.setScale(-1,1);
			break;
		case TRANS_V:// x对称
			mySprite.setScale(1, -1);
			break;
		case TRANS_HV:		// 180度旋转
			mySprite.setRotation(180);
			break;
		case TRANS_R90:
			mySprite.setRotation(90);
			break;
		case TRANS_HV_R90:
			mySprite.setRotation(90);
			break;
		case TRANS_XR:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(270);
			break;
		case TRANS_YR:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(270);
			break;
		case TRANS_MIRROR_X:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(180);
			break;
		case TRANS_MIRROR_Y:
			mySprite.setScale(-1, 1);
			mySprite.setRotation(90);
			break;
		
		}
		mySprite.setPosition(x, y);
		float rata = 255f;
		if (color != -1) {
			float r =  ((color >> 16) & 0xff)/rata;
			float g =  ((color >> 8) & 0xff)/rata;
			float b = ((color) & 0xff)/rata;
			float a =  ((color >>24) & 0xff)/rata;
			mySprite.setColor(r, g, b, a);
		}
		
		// As in drawClipImage, a non-255 alpha replaces any tint applied just above with white at
		// that alpha.
		if (alpha != 255) {
			mySprite.setColor(1f, 1f, 1f, alpha / 255f);
		}
		mySprite.draw(batch);  
	}
	
	
}

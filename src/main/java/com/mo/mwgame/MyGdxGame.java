/*
 * Application entry that sets up shared rendering objects and passes every frame to one MyScreen.
 * create() reads the window size and builds the static SpriteBatch and the screen, then init()
 * derives zoom factors and a camera from that size. The class also holds helpers for a shot list
 * of int[12] records: addToVector fills a record, and moveShot advances and ages the records.
 */
package com.mo.mwgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.me.haopu.GameState;
import com.me.role.GameRole;

import java.util.Vector;

public class MyGdxGame extends Game {
	public static SpriteBatch batch;
	public static ShapeRenderer shapeRenderer;
	private OrthographicCamera camera;
	private Rectangle glViewport;
	public static float zoomX = 1.0f;
	public static float zoomY = 1.0f;
	public static float VMWidth = 800f;
	public static float VMHeight = 480f;
	
	public static final byte FIRE_FIRE1 = 28;
	public static final byte FIRE_SKILL2 = 29;
	public static final byte FIRE_SKILL3 = 30;
	public static final byte FIRE_SKILL4 = 31;
	public static final byte FIRE_SKILL5 = 32;
	public static final  byte FIRE_SKILL6 = 33;
	public static GameRole role;
	
	private TiledMap map;
	MyScreen screen;

	public Vector<int[]> roleShot = new Vector<int[]>();
	
	@Override
	public void create() {
		// The window size read here replaces the 800x480 defaults before init() computes zoom from
		// it.
		VMWidth = Gdx.graphics.getWidth();
		VMHeight = Gdx.graphics.getHeight();
		batch = new SpriteBatch();		
		screen = new MyScreen(GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT);
		setScreen(screen);
		init();
	}

	void init() {
		shapeRenderer = new ShapeRenderer();
		// Zoom is window size divided by base size, e.g. a 1600-pixel width over a base of 800
		// gives zoomX 2.
		zoomX = VMWidth / GameState.SCREEN_WIDTH;
		zoomY = VMHeight / GameState.SCREEN_HEIGHT;
		// The camera is one unit wide, with its height set by the aspect ratio, e.g. 480 / 800 =
		// 0.6.
		camera = new OrthographicCamera(1, VMHeight / VMWidth);
	}

	@Override
	public void dispose() {
		batch.dispose();
		shapeRenderer.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}
	void drawCleanScreen() {
		Gdx.gl.glClearColor(0f, 0f, 0f, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}
	
	@Override
	public void render() {
		// MyScreen ignores the delta argument and reads Gdx.graphics itself.
		screen.render(0);
	}
	
	public void render2() {
		drawCleanScreen();
		batch.begin();
		batch.end();
	}

	public static void drawLine() {

		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);

		shapeRenderer.identity();
		shapeRenderer.translate(20, 12, 2);
		shapeRenderer.rotate(0, 0, 1, 90);

		shapeRenderer.rect(400, 240, 800, 480);
		shapeRenderer.end();
	}

	/**
	 * 打印调试
	 * 
	 * @param strTest
	 */
	public void printf(String strTest) {
		System.out.println(strTest);
	}

	public void printf(int strTest) {
		System.out.println("" + strTest);
	}

	/**
	 * 数组说明：0,1为x,y坐标，2类型，3方向，4,5为速度，6,7为宽高，8帧序号，9图层，11旋转
	 */
	public void addToVector(int x, int y, int type, boolean isLeft, int speedX,
			int speedY, int w, int h, int index, Vector<int[]> vec, int layer,
			int rota) {
		int[] temp = new int[12];
		temp[0] = x;
		temp[1] = y;
		temp[2] = type;
		// Direction is stored as -1 for left and 1 otherwise; slot 10 always starts at 0.
		temp[3] = isLeft ? -1 : 1;
		temp[4] = speedX;
		temp[5] = speedY;
		temp[6] = w;
		temp[7] = h;
		temp[8] = index;
		temp[9] = layer;
		temp[10] = 0;
		temp[11] = rota;
		vec.addElement(temp);
	}

	public void drawShot(Vector<int[]> vec) {
		int size = vec.size();
		for (int i = size - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);
			if (temp[8] >= 30) {
				vec.removeElementAt(i);
				break;
			}
			String s = temp[3] == -1 ? "" : "";
			int shotType = temp[2];

		}
	}

	/**
	 * 移动子弹
	 * 
	 * @param vec
	 */
	public void moveShot(Vector<int[]> vec) {
		int len = vec.size();
		// Walking backwards lets removeElementAt drop the current record without skipping the next
		// one.
		for (int i = len - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);
			switch (temp[2]) {
			case FIRE_SKILL3:
				// Records of this type move once their frame counter is positive, but this method
				// never ages or removes them.
				if (temp[8] > 0) {
					temp[0] += temp[4];
					temp[1] += temp[5];
				}
				break;

			default:
				if (temp[8] > 0) {
					temp[0] += temp[4];
					temp[1] += temp[5];
				}
				// Records of other types move after frame 0 and are removed when the counter
				// reaches 30, so each one lives for 30 calls.
				if (++temp[8] == 30)
					vec.removeElementAt(i);
				break;
			}
		}
	}

}

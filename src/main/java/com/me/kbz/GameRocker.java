/*
 * Runs a virtual on-screen joystick whose state is all static. initGameRocker places the base
 * circle at (116,364) with radius 86 and centres the knob there. ctrl reads the touch in game
 * coordinates, moves the knob to the touch or clamps it to the rim, and fills speedXY with a
 * direction of length about 10. drawGameRocker passes both images to GameDraw at the current
 * positions. On release the knob returns to rest, but speedXY keeps its last value.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameEngine;
import com.mo.mwgame.MyGdxGame;
import com.wt.ui.ImageName;

public class GameRocker implements ImageName{
	static int RockerCircleX,//摇杆背景x位置 
	RockerCircleY;//摇杆背景y位置 
	static int RockerCircleR;//摇杆背景半径 
	static float SmallRockerCircleX,//摇杆小圆x位置 
	SmallRockerCircleY;//摇杆小圆y位置 
	static float SmallRockerCircleR;//摇杆小圆半径
	static final int startX = 116 ,startY = 364;
	static final int speedMax = 10;//玩家移动x点的最大速度 
	public static int[] speedXY = new int[2];
	 
	//摇杆工具初始化函数 
	public static void initGameRocker()//初始化摇杆 在游戏创建过程中调用initGameRocker()方法  
	{ 
		RockerCircleX = startX;//摇杆背景x位置 
		RockerCircleY = startY;//摇杆背景y位置 
		RockerCircleR = 86;//摇杆背景半径 
		SmallRockerCircleX = startX;//摇杆小圆x位置 
		SmallRockerCircleY = startY;//摇杆小圆y位置 
		SmallRockerCircleR = 44;//摇杆小圆半径
	} 
	 
	//摇杆工具绘图函数 
	public static void drawGameRocker()// 在游戏运行绘图过程中调用drawGameRocker()方法  
	{ 
		//绘摇杆背景
		GameDraw.add_myImage(125,Tools.setOffX+RockerCircleX,Tools.setOffY+RockerCircleY,
				1,1,0,2,0,2000);
		//绘摇杆小圆
		GameDraw.add_myImage(126,Tools.setOffX+(int)SmallRockerCircleX,Tools.setOffY+(int)SmallRockerCircleY,
				1,1,0,2,0,2000);
	} 
	 
	//根据摇杆的角度，得到玩家的下一步的坐标 
	public static int[] getSpeed(double rad){ 
		// Components are truncated toward zero. rad = π/4 gives 10×0.707 = 7.07, so (7, 7); rad =
		// -π/2 gives (0, -10).
		speedXY[1] = (int) (speedMax*Math.sin(rad)); //Y坐标 
		speedXY[0] = (int) (speedMax*Math.cos(rad)); //X坐标
		return speedXY; 
	}
	 
	//根据摇杆的角度，得到弧度 
	public static double getRad(float px1,float py1,float px2,float py2) 
	{ 
		//得到两点X的距离 
		float x = px2 - px1; 
		//得到两点Y的距离 
		float y = py1 - py2; 
		//算出斜边长度 
		float xie = (float) Math.sqrt(Math.pow(x,2)+Math.pow(y,2)); 
		//得到这个角度的余弦值（通过三角函数中的定理 ：邻边/斜边=角度余弦值） 
		float cosAngle = x/xie; 
		//通过反余弦定理获取到其角度的弧度 
		float rad = (float) Math.acos(cosAngle);
		//注意：当触屏的位置Y坐标<摇杆的Y坐标我们要去反值-0~-180 
		if(py2<py1) 
		{ 
			// acos gives 0 to π. Negating it when the touch is above the base, where screen y is
			// smaller, maps upward angles to -π..0, which matches the y-down sin terms in getXY
			// and getSpeed. A touch exactly on the centre makes xie 0 and rad NaN, which getSpeed
			// turns into (0, 0).
			rad = -rad; 
		} 
		 
		return rad; 
	} 
	 
	//根据弧度获取摇杆圆周上的X,Y坐标 
	public static void getXY(float centerX,float centerY,float R,double rad){ 
		SmallRockerCircleX = (float) (R*Math.cos(rad)) + centerX; 
		SmallRockerCircleY = (float) (R*Math.sin(rad)) + centerY; 
	}  
	
	public static void ctrl(){
		if(Gdx.input.isTouched()){
			System.err.println(""+MyGdxGame.zoomX+"     "+MyGdxGame.zoomY);
			// Dividing by the zoom factors converts screen pixels into the coordinates used by the
			// 116/364 layout.
			int px2 = (int) (Gdx.input.getX()/MyGdxGame.zoomX);		//获取触屏的X坐标
			int py2 = (int) (Gdx.input.getY()/MyGdxGame.zoomY);		//获取触屏的Y坐标
			
			//求两点之间的距离 
			if(Math.sqrt(Math.pow((RockerCircleX - px2), 2) + Math.pow((RockerCircleY - py2),2))>=RockerCircleR) 
			{ 
				//当触屏范围在摇杆的活动范围之外时，计算的到摇杆圆周上的坐标 
				//得到摇杆与触屏点所形成的角度 
				double tempRad = getRad(RockerCircleX,RockerCircleY,px2,py2); 
				//保证内部小圆运动的长度限制 
				getXY(RockerCircleX,RockerCircleY,RockerCircleR,tempRad); 
			} 
			else//触屏在摇杆的内部 
			{ 
				SmallRockerCircleX = px2; 
				SmallRockerCircleY = py2; 
			} 
			
			// Direction is measured from the fixed start point, not from the clamped knob, so
			// speed depends only on the angle and not on drag distance.
			double cir = getRad(startX, startY, px2, py2);    //根据摇杆的角度，得到弧度
			getSpeed(cir);
			if(GameEngine.role.curStatus == 9) GameEngine.role.setStatus(21);
		}else {
			SmallRockerCircleX = startX; 
			SmallRockerCircleY = startY; 
		}
	}
}

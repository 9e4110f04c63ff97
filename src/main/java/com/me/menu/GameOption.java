/*
 * Shows the settings screen with music and sound toggles and a back button, and applies taps to
 * the shared flags in MyGameCanvas. The pressed handler stores the touched box in pointMenu so
 * paint can enlarge the back button; the released handler clears it, then returns to the menu or
 * flips a flag and saves it through updateData.
 */
package com.me.menu;

import com.badlogic.gdx.Gdx;

import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.SoundPlayerUtil;

public class GameOption extends GameMenuInterface{
	
	public void init() {
		
		
	}
	void move()
	{
		
	}
	public void paint()
	{
		GameFunction.drawCleanScreen(0);	
		
		
		int[][] MenuUI = { 
				{18,17,108,58},
				{37,97,72,40},
				{37,159,74,39},
				{163,91,46,47},
				{163,154,51,51},
				{186,11,59,58}
				};	
		GameDraw.add_ImageRota(84, 400, 240,
				0, 0, 800,
				480, 2, 0, 2000, 0);
		
		GameDraw.add_ImageRota(108, 390, 130,MenuUI[0], 2, 0,2200,0);
		
		GameDraw.add_ImageRota(108, 340, 230,MenuUI[1], 2, 0,2200,0);
		// Region 4 is always drawn at each toggle slot, and region 3 is layered over it only while
		// the matching flag is on.
		GameDraw.add_ImageRota(108, 460, 230,MenuUI[4], 2, 0,2200,0);
		if(MyGameCanvas.is_music){
			GameDraw.add_ImageRota(108, 460, 230,MenuUI[3], 2, 0,2200,0);
		}	
		GameDraw.add_ImageRota(108, 340, 300,MenuUI[2], 2, 0,2200,0);
		GameDraw.add_ImageRota(108, 460, 300,MenuUI[4], 2, 0,2200,0);
		if(MyGameCanvas.is_sound){
			GameDraw.add_ImageRota(108, 460, 300,MenuUI[3], 2, 0,2200,0);
		}
		// The back button grows by 6% only while its box, index 0, is held in the setup state.
		float scale = 1.0f;
		if (MyGameCanvas.gameStatus == GameState.ST_SETUP && MyGameCanvas.pointMenu == 0) {
			scale = 1.06f;
		} 
		GameDraw.add_ImageRotaScaleAlpha(108, 750, 50, MenuUI[5], 2, 0, 2200, 0, scale, scale, 255);
	}
	
	public void  pointerPressed_Setup(int x, int y)
	{
		// Boxes match the drawn controls: 100 x 100 around the back button at (750, 50), and 60 x
		// 60 around the toggles at (460, 230) and (460, 300).
		int[][] pointPos = {
				{ 700, 0, 100, 100 }, 
				{ 430, 200, 60, 60 },
				{ 430, 270, 60, 60 },
		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(pointPos, x, y);
		
	}
	
	public void  pointerReleased_Setup(int x, int y)
	{
		int[][] pointPos = {
				{ 700, 0, 100, 100 }, 
				{ 430, 200, 60, 60 },
				{ 430, 270, 60, 60 },
		};
		 MyGameCanvas.pointMenu = -1;
		 switch ( GameFunction.getPoint(pointPos, x, y)) 
		 {
		 case 0:
			 setST(GameState.ST_MENU);
			 break;
		 case 1:
			 // Flags are saved as "1" or "0"; turning music off closes all sound and music, and
			 // turning it on calls setLooping for 0.
			 if( MyGameCanvas.is_music)
			 {
				 Gdx.app.log("TEST","调用了GameOption的pointerReleased_Setup方法");
				 MyGameCanvas.is_music = false;
				 MyGameCanvas.me.updateData(1, "is_music", (MyGameCanvas.is_music ? 1 : 0) + "");
				 SoundPlayerUtil.closeAllSoundAndMusic();
			 }
			 else if (!MyGameCanvas.is_music){
				 MyGameCanvas.is_music = true;
				 MyGameCanvas.me.updateData(1, "is_music", (MyGameCanvas.is_music ? 1 : 0) + "");
				 SoundPlayerUtil.setLooping(0,true);
			 }
			 break;
		 case 2:
			 // Sound only flips and saves its flag here.
			 if( MyGameCanvas.is_sound )
			 {
				 MyGameCanvas.is_sound = false;
				 MyGameCanvas.me.updateData(1, "is_sound", (MyGameCanvas.is_sound ? 1 : 0) + "");
			 }
			 else if (! MyGameCanvas.is_sound ){
				 MyGameCanvas.is_sound = true;
				 MyGameCanvas.me.updateData(1, "is_sound", (MyGameCanvas.is_sound ? 1 : 0) + "");
			 }
			 break;
			}
	}
}

/*
 * Polls up to two touch pointers, turns them into press, move and release events in game
 * coordinates, and routes each one to the handler of the current screen chosen by
 * MyGameCanvas.gameStatus. ctrl_Point must be called repeatedly, once per frame. isPress0 and
 * isPress1 carry pointer state between calls, so a press fires once per touch, a move fires on
 * every call while the pointer is held, and a release fires on the first call after the pointer
 * lifts. In the play, shop and shop2 states, TeachStep (with CurMission in play) picks between
 * tutorial handlers and normal handlers.
 */
package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyGdxGame;

public class Point {
	/**
	 * Static, so every Point instance shares the down state of pointers 0 and 1; any pointer index
	 * above 1 is never read.
	 */
	static boolean isPress0=false;
	static boolean isPress1=false;
	int MissionTouchX;
	int  MissionX2;

	static boolean isMissionToLeft;
	static boolean isMissionToRight;
	public void ctrl_Point(){
		if(Gdx.input.isTouched(0)&&!isPress0){
			isPress0=true;
			// Dividing by the zoom factors maps device pixels to the 800x480 game space; for
			// example, with zoomX 1.5 a touch at x=1200 becomes x=800.
			int x=(int) (Gdx.input.getX(0)/MyGdxGame.zoomX);
			int y=(int) (Gdx.input.getY(0)/MyGdxGame.zoomY);
			pointerPressed(x,y);
		}
		if(Gdx.input.isTouched(1)&&!isPress1){
			isPress1=true;
			int x=(int) (Gdx.input.getX(1)/MyGdxGame.zoomX);
			int y=(int) (Gdx.input.getY(1)/MyGdxGame.zoomY);
			pointerPressed(x,y);
		}

		// Runs in the same call as a new press, so the first frame of a touch sends pointerPressed
		// followed by pointerMove at the same point.
		if(isPress0||isPress1){
			if(Gdx.input.isTouched(0)&&isPress0){
				int x=(int) (Gdx.input.getX(0)/MyGdxGame.zoomX);
				int y=(int) (Gdx.input.getY(0)/MyGdxGame.zoomY);
				pointerMove(x,y);
			}
			if(Gdx.input.isTouched(1)&&isPress1){
				int x=(int) (Gdx.input.getX(1)/MyGdxGame.zoomX);
				int y=(int) (Gdx.input.getY(1)/MyGdxGame.zoomY);
				pointerMove(x,y);
			}

			// On release the position still comes from getX and getY for that pointer, which in
			// libGDX give its last reported coordinates.
			if(!Gdx.input.isTouched(0)&&isPress0){
				isPress0=false;
				int x=(int) (Gdx.input.getX(0)/MyGdxGame.zoomX);
				int y=(int) (Gdx.input.getY(0)/MyGdxGame.zoomY);
				pointerReleased(x,y);
			}
			if(!Gdx.input.isTouched(1)&&isPress1){
				isPress1=false;
				int x=(int) (Gdx.input.getX(1)/MyGdxGame.zoomX);
				int y=(int) (Gdx.input.getY(1)/MyGdxGame.zoomY);
				pointerReleased(x,y);
			}
		}
	}

	public void pointerPressed(int x,int y){
		switch (MyGameCanvas.gameStatus) {
		case GameState.ST_ABOUT:
			MyGameCanvas.about.pointerPressed_ABOUT(x, y);
			break;
		case GameState.ST_HELP:
			MyGameCanvas.help.pointerPressed_HELP(x, y);
			break;
		case GameState.ST_MENU:
			MyGameCanvas.menu.pointerPressed_MENU(x, y);
			break;
		case GameState.ST_MIDMENU:
			 MyGameCanvas.me.pointerPressed_MIDMENU(x, y);
			break;
		case GameState.ST_PLAY:
			// Presses go to the tutorial only while TeachStep is 200–399 in mission 0 or 400–599
			// in mission 1, and to normal play only from 1000 up. Any other combination drops the
			// press; for example, TeachStep 300 in mission 1 fails all three tests and nothing is
			// called.
			if(MyGameCanvas.TeachStep>=200&&
					MyGameCanvas. TeachStep<400
					&&
					MyGameCanvas. CurMission==0
					){//提示
				MyGameCanvas.engine.pointerPressed_Teach(x, y);
			}else if(MyGameCanvas.TeachStep>=400&&
					MyGameCanvas. TeachStep<600
					&&
					MyGameCanvas. CurMission==1
					){//提示
				MyGameCanvas.engine.pointerPressed_Teach(x, y);
			}else if(  MyGameCanvas.TeachStep>=1000){
				MyGameCanvas.engine.pointerPressed_PLAY(x, y);
			}
			break;
		case GameState.ST_SHOP:
			// In the shop, TeachStep below 100 means the shop tutorial; any value from 100 up gets
			// the normal shop.
			if(MyGameCanvas.TeachStep<100){//提示

				MyGameCanvas.me.pointerPressed_ShopTeach(x, y);
			}else {
				MyGameCanvas.me.pointerPressed_Shop(x, y);
			}
			break;
		case GameState.ST_SHOP2:
			// Shop2 uses the tutorial only for TeachStep 100–199; values below 100 or from 200 up
			// both go to the normal handler.
			if(MyGameCanvas.TeachStep>=100&&
					MyGameCanvas. TeachStep<200
					){//提示
				MyGameCanvas.me.pointerPressed_Shop2Teach(x, y);
			}else {
				MyGameCanvas.me.pointerPressed_Shop2(x, y);
			}
			break;
		case GameState.ST_PREPLAY:
			MyGameCanvas.me.pointerPressed_PrePlay(x, y);
			break;
		case GameState.ST_SETUP:
			MyGameCanvas.option.pointerPressed_Setup(x, y);
			break;
		case GameState.ST_MIDSETUP:
			MyGameCanvas.me.pointerPressed_MidSetup(x, y);
			break;
		case GameState.ST_SIGNIN:
			MyGameCanvas.gift.pointerPressed_SignIn(x, y);
			break;
		case GameState.ST_MISSION:
			MyGameCanvas.me.pointerPressed_Mission(x, y);
			break;
		case GameState.ST_WIN:
			MyGameCanvas.me.pointerPressed_WIN(x, y);
			break;
		case GameState.ST_LOSE:
			MyGameCanvas.me.pointerPressed_LOSE(x, y);
			break;
		case GameState.ST_BIGMISSION:
			MyGameCanvas.me.pointerPressed_BigMission(x, y);
			break;
		case GameState.ST_MANHUA:
			MyGameCanvas.me.pointerPressed_MANHUA(x, y);
			break;
		case GameState.ST_BOSSINTRO:
			MyGameCanvas.me.pointerPressed_BossIntro(x, y);
			break;
		case GameState.ST_JIFEI:
			MyGameCanvas.me.pointerPressed_JIFEI(x, y);
			break;
		}
		// Checked after the switch, so any change a handler makes to pointMenu during this press
		// decides whether click sound 15 plays. The check applies in every state.
		if(MyGameCanvas. pointMenu!=-1){
			SoundPlayerUtil. playSound(15);
		}
	}

	/**
	 * Uses the same states and the same TeachStep and CurMission ranges as pointerPressed, so a
	 * touch pressed and released within one tutorial range reaches matching handlers. It plays no
	 * sound.
	 */
	public void pointerReleased(int x,int y){
		switch (MyGameCanvas. gameStatus) {
		case GameState.ST_ABOUT:
			MyGameCanvas.about.pointerReleased_ABOUT(x, y);
			break;
		case GameState.ST_HELP:
			MyGameCanvas.help.pointerReleased_HELP(x, y);
			break;
		case GameState.ST_MENU:
			MyGameCanvas.menu.pointerReleased_MENU(x, y);
			break;
		case GameState.ST_MIDMENU:
			 MyGameCanvas.me.pointerReleased_MIDMENU(x, y);
			break;
		case GameState.ST_PLAY:
			if(MyGameCanvas. TeachStep>=200&&
					MyGameCanvas.TeachStep<400
					&&
					MyGameCanvas. CurMission==0
					){//提示
				MyGameCanvas.engine.pointerReleased_Teach(x, y);
			}else if(MyGameCanvas. TeachStep>=400&&
					MyGameCanvas.TeachStep<600
					&&
					MyGameCanvas. CurMission==1
					){//提示
				MyGameCanvas.engine.pointerReleased_Teach(x, y);
			}else if(  MyGameCanvas.TeachStep>=1000){
				MyGameCanvas.engine.pointerReleased_PLAY(x, y);
			}
			break;
		case GameState.ST_SHOP:
			if(MyGameCanvas. TeachStep<100){//提示
				MyGameCanvas.me.pointerReleased_ShopTeach(x, y);
			}else {
				MyGameCanvas.me.pointerReleased_Shop(x, y);
			}
			break;
		case GameState.ST_SHOP2:
			if(MyGameCanvas. TeachStep>=100&&
			MyGameCanvas.TeachStep<200
			){//提示
				MyGameCanvas.me.pointerReleased_Shop2Teach(x, y);
			}else {
				MyGameCanvas.me.pointerReleased_Shop2(x, y);
			}
			break;
		case GameState.ST_PREPLAY:
			MyGameCanvas.me.pointerReleased_PrePlay(x, y);
			break;
		case GameState.ST_SETUP:
			MyGameCanvas.option.pointerReleased_Setup(x, y);
			break;
		case GameState.ST_MIDSETUP:
			MyGameCanvas.me.pointerReleased_MidSetup(x, y);
			break;
		case GameState.ST_SIGNIN:
			MyGameCanvas.gift.pointerReleased_SignIn(x, y);
			break;
		case GameState.ST_MISSION:
			MyGameCanvas.me.pointerReleased_Mission(x, y);
			break;
		case GameState.ST_WIN:
			MyGameCanvas.me.pointerReleased_WIN(x, y);
			break;
		case GameState.ST_LOSE:
			MyGameCanvas.me.pointerReleased_LOSE(x, y);
			break;
		case GameState.ST_BIGMISSION:
			MyGameCanvas.me.pointerReleased_BigMission(x, y);
			break;
		case GameState.ST_MANHUA:
			MyGameCanvas.me.pointerReleased_MANHUA(x, y);
			break;
		case GameState.ST_BOSSINTRO:
			MyGameCanvas.me.pointerReleased_BossIntro(x, y);
			break;
		case GameState.ST_JIFEI:
			MyGameCanvas.me.pointerReleased_JIFEI(x, y);
			break;
		}
	}

	/**
	 * Drags are routed only in play and in the big-mission screen; every other state ignores
	 * moves.
	 */
	public void pointerMove(int x,int y) {
		switch (MyGameCanvas.gameStatus) {
		case GameState.ST_PLAY:
			if(MyGameCanvas. TeachStep>=200&&
					MyGameCanvas.TeachStep<400
					&&
					MyGameCanvas. CurMission==0
					){//提示
				MyGameCanvas.engine.pointMove_Teach(x, y);
			}else if(MyGameCanvas. TeachStep>=400&&
					MyGameCanvas.TeachStep<600
					&&
					MyGameCanvas. CurMission==1
					){//提示
				MyGameCanvas.engine.pointMove_Teach(x, y);
			}else if(  MyGameCanvas.TeachStep>=1000){
				MyGameCanvas.engine.pointMove_PLAY(x, y);
			}
			break;
		case GameState.ST_BIGMISSION:
			MyGameCanvas.me.pointerMove_BigMission(x, y);
			break;
		}
	}
	
}

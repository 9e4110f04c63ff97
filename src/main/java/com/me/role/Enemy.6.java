package com.me.role;
import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.wt.ui.ImageName;
import java.util.Iterator;

public class Enemy extends GameInterface implements ImageName{
	/**
	 * Values of 500 or more block the player and turret turn checks.
	 */
	int isInCenter; // 进入舞台中心 ；射击方式
	int AttackStyle;

	/**
	 * This is passed unchanged to every bullet this enemy fires.
	 */
	byte ADDspeed;//可控射击的

	void Diaotouyidong(){
		switch (MoveStatus) {
		case 0:
			y += 2*speedY;//往下走
			
			break;
		case 1:
			y -= 2*speedY;//往上走
			
			break;
			
		case 2:
			x += 2*speedX;//往右走
			
			break;
		case 3:
			x -= 2*speedX;//往左走
			
			break;
		default:
			break;
		}
	}
	void StopOrDiaotou(Sprite sp){//与玩家碰撞调头
		if(sp!=null){
			int ran = GameRandom.result(100);
			int Gailv = 80;
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.get(i);
				// Any sprite outside the box 80..400 by 50..750 drops Gailv to 50, unless isTank()
				// is true. Once lowered it never returns to 80.
				if(sprite.x>80&&sprite.x<400&&sprite.y>50&&sprite.y<750||isTank()){
				}else{
					Gailv = 50;
				}
			}
			// This runs after the sprite loop, so type 514 always ends at 20 whatever the sprite
			// positions are.
			if(type==514){//特殊混合型Boss
				Gailv = 20;
			}
			// With Gailv 80, a ran below 80 takes the branch that moves relative to every sprite,
			// and anything else takes the plain turn-around.
			if(ran<Gailv ){
				// 1000 and 2000 are both at least 500, so CheckSpriteStopMove stops calling the
				// turn methods until isInCenter drops again.
				isInCenter = 1000;
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					// Angles of exactly 45, 135, 225 or 315 match no branch, so that sprite causes
					// no step. Each sprite in the list can add its own step, and the last match
					// sets the status.
					if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>45&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<135){
						y += 2*speedY;//往下走
						setStatus(61);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>225&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<315){
						y -= 2*speedY;//往上走
						setStatus(63);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>135&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<225){
						x += 2*speedX;//往右走
						setStatus(65);
					}else if(GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>315||GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<45){
						x -= 2*speedX;//往左走
						setStatus(67);
					}
				}
			}else{
				isInCenter = 2000;
				//按敌人行走方向走
				switch (MoveStatus) {
				case 0:
					// The enemy steps only when the gap is 40 or less, but the direction is
					// reversed in every case.
					if(sp.y-y<=40){
						y += 2*speedY;//往下走
					}
					setStatus(63);
					MoveStatus =1;
					break;
				case 1:
					if(sp.y-y>=-40){
						y -= 2*speedY;//往上走
					}
					setStatus(61);
					MoveStatus =0;
					break;
				case 2:
					if(sp.x-x<=40){
						x += 2*speedX;//往右走
					}
					setStatus(67);
					MoveStatus =3;
					break;
				case 3:
					if(sp.x-x>=-40){
						x -= 2*speedX;//往左走
					}
					setStatus(65);
					MoveStatus =2;
					break;
				default:
					break;
				}
			}
			
		}
	}
	void StopOrDiaotouPT(SpritePaotai sp){//与玩家炮台碰撞调头
		switch (MoveStatus) {
		case 0:
			y += 2*speedY;//往下走
			setStatus(63);
			MoveStatus =1;
			break;
		case 1:
			y -= 2*speedY;//往上走
			setStatus(61);
			MoveStatus =0;
			break;
		case 2:
			x += 2*speedX;//往右走
			setStatus(67);
			MoveStatus =3;
			break;
		case 3:
			x -= 2*speedX;//往左走
			setStatus(65);
			MoveStatus =2;
			break;
		default:
			break;
		}
	}
	public void CheckSpriteStopMove() {//判断玩家是否挡在前面// 调头行走
		// This loop matches only when MoveStatus is 0 to 3. Any other value skips all collision
		// checks.
		int[] fangxiang ={0,1,2,3};
		for (int i = 0; i < fangxiang.length; i++) {
			if(MoveStatus==fangxiang[i]){
				// The box is x-28, y-56, 56 wide and 56 high, anchored at the bottom middle, which
				// is the same shape as the sprite box below. Types 512 to 514 use x-58, y-58 and a
				// size of 116 by 116.
				int[] fanwei = {28,56,56,56};
				if(type==512||type==513||type==514){
					fanwei = new int[]{58,58,116,116};
				}
				for (int j = 0; j < GameEngine.sprites.size(); j++) {//判断玩家
					Sprite sprite = GameEngine.sprites.get(j);
					if(GameHit.hit2(x-fanwei[0], y-fanwei[1], fanwei[2], fanwei[3],sprite.x-28, sprite.y-56, 56, 56)){
						// The isInCenter guard keeps an enemy that has just turned from being
						// turned again by the same contact.
						if(isInCenter<500){
							StopOrDiaotou(sprite);
						}
					}
				}
				for (int j = 0; j < GameEngine.sprites2.size(); j++) {//判断炮台
					SpritePaotai pt = GameEngine.sprites2.get(j);
					if(GameHit.hit2(x-fanwei[0], y-fanwei[1], fanwei[2], fanwei[3],pt.x-30, pt.y-60, 60, 60)){
						if(isInCenter<500){
							StopOrDiaotouPT(pt);
						}
					}
				}
			}
		}
		
	}
	
	
	public void CheckEnemyGoBack() {//判断敌人是否拥挤在前面// 调头行走
		if(type!=516&&type!=517){
		// Here the indices are read as [0] x offset, [2] y offset, [1] width and [3] height. The
		// default gives x-29, y-58 and 58 by 58. For 512 to 514 it gives x-60, y-60 and 120 by
		// 120.
		int[] fanwei1 = {29,58,58,58};
		int[] fanwei2 = {29,58,58,58};
		if(type==512||type==513||type==514){
			fanwei1 = new int[]{60,120,60,120};
		}
		a:switch (MoveStatus) {
			case 0:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						// This gives a row of 60 pixels. For example, if tileHight is 60, a y of
						// 150 becomes (150-30)/60 = 2.
						int RowEnemy2 = (enemy2.y-GameEngine.mapTile.tileHight/2)/60;
						int RowEnemy = (y-GameEngine.mapTile.tileHight/2)/60;
						if((RowEnemy-RowEnemy2)==1){
							setStatus(63);
							MoveStatus =1;
							y += 2*speedY;//往下走
						}
						// Only the first overlapping enemy is handled, and the scan stops even
						// when the row test fails and no turn happens.
						break a;
					}
				}
				break;
			case 1:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int RowEnemy2 = (enemy2.y-GameEngine.mapTile.tileHight/2)/60;
						int RowEnemy = (y-GameEngine.mapTile.tileHight/2)/60;
						if((RowEnemy-RowEnemy2)==-1){
							setStatus(61);
							MoveStatus =0;
							y -= 2*speedY;//往上走
						}
						break a;
					}
				}
				break;
				
			case 2:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						// This gives a column of 60 pixels offset by 50. For example, an x of 130
						// becomes 180/60 = 3.
						int ColEnemy2 = (enemy2.x+50)/60;
						int ColEnemy = (x+50)/60;
						if((ColEnemy-ColEnemy2)==1){
							setStatus(67);
							MoveStatus =3;
							x += 2*speedX;//往右走
						}
						break a;
					}
				}
				break;
			case 3:
				for (Enemy enemy2  : GameEngine.enemys) {
					if(enemy2.type==512||enemy2.type==513||enemy2.type==514){
						fanwei2 = new int[]{60,120,60,120};
					}
					if(enemy2!=this&&GameHit.hit2(enemy2.x-fanwei2[0], enemy2.y-fanwei2[2], fanwei2[1], fanwei2[3],
							x-fanwei1[0], y-fanwei1[2], fanwei1[1], fanwei1[3])){
						int ColEnemy2 = (enemy2.x+50)/60;
						int ColEnemy = (x+50)/60;
						if((ColEnemy-ColEnemy2)==-1){
							setStatus(65);
							MoveStatus =2;
							x -= 2*speedX;//往左走
						}
						break a;
					}
				}
				break;
	
			default:
				break;
			}
		}
		
	}
	
	public void FaZidan4side(){
		switch (type) {
		case 502:

			// Four bullets start at the top (y-70), the centre, the left (x-30, y-40) and the
			// right (x+30, y-40), and the bullet codes are 62, 64, 66 and 68.
			GameEngine.bullets.add(new Bullet(x,y-10-60,2200, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x,y,2200, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x-30,y-40,2200, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x+30,y-40,2200, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
		
			break;
		case 514:

			// The phases are tested in order and the first match wins. An AttackStyle that has no
			// branch in the current phase fires nothing.
			if(is80_100()){
				if(AttackStyle==200){
					// In this phase the damage is fixed at 300 instead of attack.
					GameEngine.bullets.add(new Bullet(x,y-10-60,2340, 300, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2340, 300, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2340, 300, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2340, 300, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}else if(AttackStyle==210){
					// There are eight directions of length about 10, where (7,7) gives about 9.9,
					// so diagonal bullets travel at roughly the same speed as straight ones.
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}else if(is50_80()){
				if(AttackStyle==200){
					GameEngine.bullets.add(new Bullet(x,y-10-60,2340, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2340, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2340, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2340, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}else if(AttackStyle==210){
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}else if(AttackStyle==220){
					GameEngine.bullets.add(new Bullet(x,y-10-60,2341, attack, false, 62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x,y,2341, attack, false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x-30,y-40,2341, attack, false, 66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+30,y-40,2341, attack, false, 68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				}
			}else if(is20_50()){
				if(AttackStyle==210){
					int[][] fangxiang = new int[][]{
							{0,-10},
							{ 7, -7},
							{ 10,0},
							{ 7,  7},
							{ 0,  10},
							{ -7,  7},
							{ -10,  0},
							{ -7, -7},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2343, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}else if(AttackStyle==230){
					// There are eight directions of length about 7, where (5,5) gives about 7.07,
					// so these are slower than the style 210 spread.
					int[][] fangxiang = new int[][]{
							{0,-7},
							{ 5, -5},
							{ 7,0},
							{ 5,  5},
							{ 0,  7},
							{ -5,  5},
							{ -7,  0},
							{ -5, -5},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2344, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}else if(is0_20()){
				if(AttackStyle==230){
					int[][] fangxiang = new int[][]{
							{0,-7},
							{ 5, -5},
							{ 7,0},
							{ 5,  5},
							{ 0,  7},
							{ -5,  5},
							{ -7,  0},
							{ -5, -5},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2344, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
			
				}else if(AttackStyle==260){

					// Only four straight directions are used, each 5 long.
					int[][] fangxiang = new int[][]{
							{0,-5},
							{ 5, 0},
							{ 0,5},
							{ -5, 0},
					};
					for (int i = 0; i < fangxiang.length; i++) {
						GameEngine.bullets.add(new Bullet(x,y,2345, attack, false, fangxiang[i][0],fangxiang[i][1],ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
			}
			break;

		default:
			break;
		}
	
		}
	}

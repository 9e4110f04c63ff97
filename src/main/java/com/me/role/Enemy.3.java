package com.me.role;

import com.me.Math.M3DMath;
import com.me.Math.Node;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameRandom;
import com.wt.ui.ImageName;

import java.util.ArrayList;

/**
 * Enemy movement and attack-state logic on a grid 15 cells wide with 60-pixel cells. Neighbours
 * are found with index ±1 for left/right and ±15 for up/down.
 */
public class Enemy extends GameInterface implements ImageName {

	int TargetX;
	int TargetY;
	int isInCenter;//判断是否在哪一个格子中心，0是没有，310是格子中心
	int moveStyle;//移动方式
	int AttackStyle;
	/**
	 * 随机移动
	 */
	public void moveRandom2() {
		// The body runs once per entry of propData, so one call can issue several move commands.
		// The direction set by the last one wins.
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			// Sampling half a tile above y matches the foot offset that moveToCenter uses for its
			// y target.
			int MapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
			// Indices 0–14 are the top row, so "up" is never offered here.
			if (MapIndex <= 14) {//如果是上面一行
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexDown = MapIndex + 15;
				// Down is listed five times out of seven entries, so it is drawn more often than
				// left or right.
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexDown, MapIndexDown, MapIndexDown,
						MapIndexDown, MapIndexDown };// 向下的概率更大
				int moveWhere = GameRandom.restlt_3(ran);// 找到随机数中的一个格子
				// This keeps redrawing until isCanMove accepts a cell. It only ends if at least
				// one listed neighbour is passable.
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					moveWhere = GameRandom.restlt_3(ran);
				}
				if (moveWhere == MapIndexLeft) {// 如果是左，并且左边可以走
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {// 如果是右，并且右边可以走
					moveRight(this);
				} else if (moveWhere == MapIndexDown) {// 如果是下，并且下边可以走
					moveDown(this);
				} 
			}else if (MapIndex >= 105) {//如果是下面一行
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexUp = MapIndex - 15;
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexUp, MapIndexUp, MapIndexUp,
						MapIndexUp, MapIndexUp };
				int moveWhere = GameRandom.restlt_3(ran);
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					moveWhere = GameRandom.restlt_3(ran);
				}
				if (moveWhere == MapIndexLeft) {
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {
					moveRight(this);
				} else if (moveWhere == MapIndexUp) {
					moveUp(this);
				}
			}else{
				int MapIndexLeft = MapIndex - 1;
				int MapIndexRight = MapIndex + 1;
				int MapIndexUp = MapIndex - 15;
				int MapIndexDown = MapIndex + 15;
				int[] ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexUp, MapIndexDown };
				// In columns 0–1, right fills five of eight entries, which pushes the enemy away
				// from the left edge. Columns 13–14 do the same toward the left.
				if (MapIndex % 15 <= 1) {
					ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexRight, MapIndexRight, MapIndexRight,
							MapIndexRight, MapIndexUp, MapIndexDown };
				} else if (MapIndex % 15 >= 13) {
					ran = new int[] { MapIndexLeft, MapIndexRight, MapIndexLeft, MapIndexLeft, MapIndexLeft,
							MapIndexLeft, MapIndexUp, MapIndexDown };
				}
				int moveWhere = GameRandom.restlt_3(ran);
				while (!isCanMove(moveWhere)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					moveWhere = GameRandom.restlt_3(ran);
				}
				if (moveWhere == MapIndexLeft) {
					moveLeft(this);
				} else if (moveWhere == MapIndexRight) {
					moveRight(this);
				} else if (moveWhere == MapIndexUp) {
					moveUp(this);
				} else if (moveWhere == MapIndexDown) {
					moveDown(this);
				}		
			}
		}
	}
	/**
	 * 移动到格子中心
	 */
	public void moveToCenter() {
		int MapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
		// The target is the tile middle in x. In y it is the middle plus tileHight/2, the same
		// offset used when reading MapIndex.
		int xymidDi[] = GameEngine.getXYMidMid(MapIndex);
		{
			// X is aligned first. Y only moves once x matches exactly.
			if (x > xymidDi[0]) {
					moveLeft(this);
				// This clamp stops a step from overshooting the centre. Without it, x could
				// oscillate around the centre.
				if (x <= xymidDi[0]) {
					x = xymidDi[0];
				}
			} else if (x < xymidDi[0]) {
					moveRight(this);
				if (x >= xymidDi[0]) {
					x = xymidDi[0];
				}
			} else if (x == xymidDi[0]) {
				if (y > xymidDi[1]+GameEngine.mapTile.tileHight/2) {
					moveUp(this);
					if(y<=xymidDi[1]+GameEngine.mapTile.tileHight/2){
						y = xymidDi[1]+GameEngine.mapTile.tileHight/2;
					}
				} else if (y < xymidDi[1]+GameEngine.mapTile.tileHight/2) {
					moveDown(this);
					if(y>=xymidDi[1]+GameEngine.mapTile.tileHight/2){
						y = xymidDi[1]+GameEngine.mapTile.tileHight/2;
					}
				}
			}
			// Once centred, a pending isInCenter state advances: 100 becomes 0, 110 becomes 310
			// and 120 becomes 320.
			if(x == xymidDi[0] && y == xymidDi[1]+GameEngine.mapTile.tileHight/2){
				if(isInCenter == 100){
					isInCenter = 0;
				}else if(isInCenter == 110){
					isInCenter = 310;
					for(int i=0;i<GameEngine.sprites.size();i++){
						Sprite sprite = GameEngine.sprites.get(i);
						// TargetX receives a row and TargetY a column, the order aStar.search
						// takes. With several sprites, the last one overwrites the rest.
						TargetX = (sprite.y-GameEngine.mapTile.tileHight/2)/60;
						TargetY = (sprite.x+50)/60;
					}
				}else if(isInCenter == 120){
					isInCenter = 320;
				}
			}
		}	
	}
	/**
	 * 寻路追踪精灵
	 */
	public void moveAstarSizhui() {
		// The cell-centre test: x ≡ 40 and y ≡ 0 mod 60. For example, x=40 gives column (40+50)/60
		// = 1.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {// 判断是不是格子中心
				{for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					// Only the first sprite is chased.
					if(i==0){
				int yIndex = (y - GameEngine.mapTile.tileHight / 2) / 60;// 起始行索引
				int xIndex = (x + 50) / 60;// 起始列索引
				int SpriteyIndex = (sprite.y-GameEngine.mapTile.tileHight/2)/60;// 终点行索引
				int SpritexIndex = (sprite.x+50)/60;// 终点列索引
				ArrayList<Node> roadList = GameEngine.aStar.search(yIndex, xIndex, SpriteyIndex,
						SpritexIndex);// 寻路
				// A null path falls back to a random move and clears isInCenter.
				if (roadList == null) {// 如果没有寻路成功
					isInCenter = 0;
					moveRandom();
				}else{
					printSizhui(GameEngine.AstarMap, yIndex, xIndex, SpriteyIndex, SpritexIndex, roadList, this);
				}
				}}}
			}
		}
	
	/**
	 * 寻路移动到目标格子
	 */
	public void moveAstar2() {
		if ((x + 20) % 60 == 0 && y % 60 == 0) {// 判断是不是格子中心
				{for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(i==0){
				int yIndex = (y - GameEngine.mapTile.tileHight / 2) / 60;// 起始行索引
				int xIndex = (x + 50) / 60;// 起始列索引
				ArrayList<Node> roadList = GameEngine.aStar.search(yIndex, xIndex, TargetX,
						TargetY);// 寻路
				if (roadList == null) {// 如果没有寻路成功
					isInCenter = 0;
					moveRandom();
				}else{
					print(GameEngine.AstarMap, yIndex, xIndex, TargetX, TargetY, roadList, this);
				}
				}}}
			}
		}
	
	private void print(int[][] map, int row1, int col1, int row2, int col2, ArrayList<Node> road,Enemy eny) {// 按路径移动
		for (Node n : road) {
			// Each node is compared with the start cell only, so just a node adjacent to the start
			// triggers a move. Every such node overrides the direction again.
			if (n.getCol() == col1 && row1 - n.getRow() == 1) {// 如果是向上的
				moveUp(eny);
				eny.MoveStatus = 0;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() == col1 && row1 - n.getRow() == -1) {// 如果是向下
				moveDown(eny);
				eny.MoveStatus = 1;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() - col1 == -1 && row1 == n.getRow()) {// 如果是向左
				moveLeft(eny);
				eny.MoveStatus = 2;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (n.getCol() - col1 == 1 && row1 == n.getRow()) {// 如果是向右
				moveRight(eny);
				eny.MoveStatus = 3;
				eny.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}
			// Reaching the stored target clears state 310, which lets moveToCenter pick a new
			// target later.
			if(col1 == col2 && row2 == row1){
				if(isInCenter == 310)
				isInCenter = 0;
			}
		}
	}
	private void printSizhui(int[][] map, int row1, int col1, int row2, int col2, ArrayList<Node> road,Enemy eny) {// 按路径追踪
		for (Node n : road) {
			if (n.getCol() == col1 && row1 - n.getRow() == 1) {// 如果是向上的
				// When the sprite is one or two cells ahead in the same column, MoveStatus becomes
				// -1. This keeps the facing but stops running.
				if(col1 == col2 && (row2 - row1 == -1||row2 - row1 == -2)){//如果在同一列不用跑
					moveUp(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveUp(eny);
					eny.MoveStatus = 0;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() == col1 && row1 - n.getRow() == -1) {// 如果是向下
				if(col1 == col2 && (row2 - row1 == 1||row2 - row1 == 2)){//如果在同一列不用跑
					moveDown(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveDown(eny);
					eny.MoveStatus = 1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() - col1 == -1 && row1 == n.getRow()) {// 如果是向左
				if((col1 - col2 == 1||col1 - col2 == 2) && row2 == row1){//如果在同一行不用跑
					moveLeft(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveLeft(eny);
					eny.MoveStatus = 2;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (n.getCol() - col1 == 1 && row1 == n.getRow()) {// 如果是向右
				if((col1 - col2 == -1||col1 - col2 == -2) && row2 == row1){//如果在同一行不用跑
					moveRight(eny);
					eny.MoveStatus = -1;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveRight(eny);
					eny.MoveStatus = 3;
					eny.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}
			// In chase style 4000, a sprite 300 or more pixels away sets isInCenter to 100. That
			// state resets to 0 at the next centre.
			if(moveStyle == 4000){
				for(int i=0;i<GameEngine.sprites.size();i++){
					Sprite sprite = GameEngine.sprites.get(i);
					if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)>=300){
						isInCenter = 100;
					}
				}
			}
		}
	}
	/**
	 * 61, 62 and 69 are the up walk and its two attack states, as mapped by Gongji1/Gongji2.
	 * Staying in any of them avoids restarting the animation.
	 */
	public void moveUp(Enemy enemy) {
		if (enemy.curStatus != 61&&enemy.curStatus != 62&&enemy.curStatus != 69){
			enemy.setStatus(61);
		}
		MoveStatus = 0;
		fanzhuan();
	}
	public void moveDown(Enemy enemy) {
		if (enemy.curStatus != 63&&enemy.curStatus != 64&&enemy.curStatus != 70) {		
			enemy.setStatus(63);
		}
		MoveStatus = 1;
		fanzhuan();
	}
	public void moveLeft(Enemy enemy) {
		if (enemy.curStatus != 65&&enemy.curStatus != 66&&enemy.curStatus != 71) {
			enemy.setStatus(65);
		}
		MoveStatus = 2;
		fanzhuan();
	}
	public void moveRight(Enemy enemy) {
		if (enemy.curStatus != 67&&enemy.curStatus != 68&&enemy.curStatus != 72){
			enemy.setStatus(67);
		}
		MoveStatus = 3;
		fanzhuan();
	}
	/**
	 * Horizontal and vertical checks run independently, so one call can set both. The later
	 * vertical command decides MoveStatus.
	 */
	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			 if(x-sprite.x>=120&&Math.abs(y-(sprite.y-30))<=120){
				moveLeft(this);
			}
			else if(x-sprite.x<=-120&&Math.abs(y-(sprite.y-30))<=120){
				moveRight(this);
			}
			
			 if(y-sprite.y>=120&&Math.abs(x-sprite.x)<=90){
				moveUp(this);
			}
			 else if(y-sprite.y<=-120&&Math.abs(x-sprite.x)<=90){
				moveDown(this);
			}
			 
			 else if(x-sprite.x>=120&&y-sprite.y>=90){
				moveLeft(this);
				// This pins y at 90 below the sprite before turning up, so the boss holds that
				// vertical gap.
				if(y-sprite.y<=90){
					y = sprite.y+90;
					moveUp(this);
				}
			 }
			 else if(x-sprite.x>=120&&y-sprite.y<=-150){
				moveLeft(this);
				if(y-sprite.y>=-150){
					y = sprite.y-150;
					moveDown(this);
				}
			 }
			 else if(x-sprite.x<=-120&&y-sprite.y>=90){
				moveRight(this);	
				if(y-sprite.y<=90){
					y = sprite.y+90;
					moveUp(this);
				}
			 }
			 else if(x-sprite.x<=-120&&y-sprite.y<=-150){
					moveRight(this);
					if(y-sprite.y>=-150){
						y = sprite.y-150;
						moveDown(this);
					}				
				 }else{
					 moveRandom();
			}	
		}
	}
	public void chongcihoufazidan(){
		// Only type 512 changes AttackStyle. The two lowest health bands share 40.
		if(type == 512&&is80_100()){//如果血在0.8-1之间
			AttackStyle = 20;
		}else if(type == 512&&is50_80()){//如果血在0.5-0.8之间
			AttackStyle = 30;
		}else if(type == 512&&is20_50()){
			AttackStyle = 40;
		}else if(type == 512&&is0_20()){
			AttackStyle = 40;
		}
	}
	boolean IsChongciCD;
	/**
	 * 冲刺
	 */
	public void Chongci(int number){
		// The dash moves 3 pixels per call along the axis chosen by moveStyle.
		int ChongiSudu = 3;
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			switch (moveStyle) {
			case 10:
					y-=ChongiSudu;	
					int juli = 800;
					// The dash ends when the signed gap on that axis drops to 800 or less. It then
					// sets the cooldown flag, picks an attack style and stops movement.
					if(y-sprite.y<=juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 20:
				y+=ChongiSudu;	
					juli = 800;
					if(y-sprite.y>=-juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 30:
				x-=ChongiSudu;
					juli = 800;
					if(x-sprite.x<=juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			case 40:
				x+=ChongiSudu;	
					juli = 800;
					if(x-sprite.x>=-juli){
						IsChongciCD = true;
						chongcihoufazidan();
						MoveStatus = -1;
					}
				break;
			}
		}
	}
	boolean isMoving() {
		return curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67;
	}

	public void Gongji1(){
		switch (curStatus) {
		case 61:
			this.setStatus(62);
			break;
		case 63:
			this.setStatus(64);
			break;
		case 65:
			this.setStatus(66);
			break;
		case 67:
			this.setStatus(68);
			break;
		}
	}
	public void Gongji2(){
		switch (curStatus) {
		case 61:
			this.setStatus(69);
			break;
		case 63:
			this.setStatus(70);
			break;
		case 65:
			this.setStatus(71);
			break;
		case 67:
			this.setStatus(72);
			break;
		}
	}
	
	/**
	 * This checks whether the enemy is lined up with a sprite within 70 pixels. If so, it sets the
	 * moveStyle (10 up, 20 down, 30 left, 40 right) that Chongci reads. The first matching sprite
	 * returns.
	 */
	public boolean isYiXian(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite = GameEngine.sprites.get(i);
			// The vertical thresholds are 40 above and 100 below, not equal distances.
			if(Math.abs(x-sprite.x)<=70&&y-sprite.y>=40){
				moveUp(this);
				moveStyle = 10;
				return true;
			}
			else if(Math.abs(x-sprite.x)<=70&&y-sprite.y<=-100){
				moveDown(this);
				moveStyle = 20;
				return true;
			}
			else if(Math.abs(y-(sprite.y-30))<=70&&x-sprite.x>=70){
				moveLeft(this);
				moveStyle = 30;
				return true;
			}
			else if(Math.abs(y-(sprite.y-30))<=70&&x-sprite.x<=-70){
				moveRight(this);
				moveStyle = 40;
				return true;
			}
		}
		return false;
	}
	/**
	 * 0 moves randomly, 10–40 dash and 50 steers the boss. Other values do nothing.
	 */
	public void MoveStyle(int Number){
		switch (Number) {
		case 0:
			moveRandom();
			break;
		case 10:
		case 20:
		case 30:
		case 40:
			Chongci(Number);
			break;
		case 50:
			BOSSMoveToSprite();
			break;
		}
	}
	
}

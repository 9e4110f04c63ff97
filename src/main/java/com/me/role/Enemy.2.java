package com.me.role;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName{
	private MyAnimation enemy;

	
	/**
	 * Each row is {type, mission, hp} and only its first three entries are read; a later matching
	 * row overrides an earlier one.
	 */
	void BOSSBlood(){
		// {类型, 关卡, 血量}
		int [][] blood = {{515,1,30000},
				{515,7,3000},
				{512,14,4000},
				{515,22,6000},
				{513,29,8000},
				{515,37,10000},
				{514,44,12000},
				{515,52,14000},
				{516,59,16000, 517,59,16000},};
	for(int i=0;i<blood.length;i++)
		if(type == blood[i][0] && MyGameCanvas.CurMission == blood[i][1])
			hp = blood[i][2];
	
	// This runs after the table, so from mission 75 on it overrides any table hp for boss types
	// 512-517. Mission 80 gives 80000 + 5*4000 = 100000.
	if(MyGameCanvas.CurMission >= 75 && (type == 512 || type == 513 || type == 514 || type == 515 ||type == 516 ||type == 517) 
			)
			hp = 80000 + ((MyGameCanvas.CurMission-75)*4000);
	
	}
	
	void TankAtk(){
		if(isTank() ||type == 509)
			attack=(int)(attack*(1+(MyGameCanvas.CurMission/5f/5f)));
	}
	
	void JingYing(){
		// {类型, 关卡, 血量, 攻击}
		int [][] index = {{502,5,880,240},
				{505,3,880,360},
				{504,16,1600,480},
				{508,18,2000,480},
				{510,10,1200,480},
		};
		// A matching row replaces both hp and attack and discards any earlier values.
		for(int i=0;i<index.length;i++)
			if(type == index[i][0] && index[i][1]== MyGameCanvas.CurMission ){
				hp = index[i][2];
				attack = index[i][3];
			}
		
	}
	
	/* 80%-100% */
	boolean is80_100(){
		// Integer division sets the band edges. With hp_max 1000 this band is 801..1000 and the
		// next one is 501..800. The four bands never overlap, and none is true when hp <= 0 or hp
		// > hp_max.
		return (hp >hp_max*4/5)&&(hp <= hp_max);
	}
	/* 50%-80% */
	boolean is50_80(){
		return (hp >hp_max/2)&&(hp <= hp_max*4/5);
	}
	/* 20%-50% */
	boolean is20_50(){
		return (hp >hp_max/5)&&(hp <= hp_max/2);
	}
	/* 0%-20% */
	boolean is0_20(){
		return (hp >0)&&(hp <= hp_max/5);
	}
	
	public boolean isTank(){
		// This is true for every type outside 509 and 511-517, including types with no case in
		// move().
		return  type != 509 && type != 511 && type != 512 && type != 513 && type !=514 && type != 515 && type != 516 && type != 517 ;
	}
	
	byte iszhixian,ADDspeed ;
	int ExistTime,AttackStyle,moveStyle,slowIndex,StaySameplaceTime,isInCenter;
	boolean IsChongciCD,isBaxin1,isBaxin2,isBaxin3,isJiansuGuangquan,isBeiGongji,isbianse;
	public boolean isBingdong;
	int Speed_帧变数;
	
	boolean idDingdian(){
		// When this is true the move methods set MoveStatus to -1, so Zoudong leaves x and y
		// unchanged for that tick.
		return  AttackStyle == 20 || AttackStyle == 30 || AttackStyle == 60 || AttackStyle ==100 || AttackStyle ==102 || AttackStyle ==120 || AttackStyle ==130 || AttackStyle ==140 || AttackStyle ==150 || AttackStyle ==160 || AttackStyle ==170 || AttackStyle ==240 ||AttackStyle ==280 || isInCenter>500 &&isInCenter<=1000 ||isBaxin1 || isBaxin2 || isBaxin3 || isJiansuGuangquan || (type== 510|| type == 508) && (curStatus == 62 || curStatus == 64|| curStatus == 66|| curStatus == 68 )|| type ==513 && (curStatus == 69|| curStatus == 70|| curStatus == 71|| curStatus == 72);
	}
	public void TankeMoveStyle(int type){
		switch(type){
		case 500:
		case 504:
		case 509:
			moveStyle = 1000;
			break;
		case 501:
		case 502:
		case 505:
			moveStyle = 2000;
			break;
		case 503:
		case 507:
			moveStyle = 4000;
			break;
		case 506:
			moveStyle = 3000;
			break;
		case 508:
		case 510:
			moveStyle = 5000;
			break;
		}		
	}
	
	@Override
	public void move() {
		int n = getStatusNum(curStatus, motion);// 根据状态取得当前动作
		
		if (n != -1) {
			curIndex = motion[n][index + 2];// 取得当前值
			
			// The counter resets to 0 after 10000 ticks. The animation index advances once every
			// role_帧变速 ticks, so that value must be nonzero.
			slowIndex++;
			if(slowIndex<=10000 ){
				if(slowIndex % role_帧变速 == 0)
					index++;
			}else 
				slowIndex=0;
			
			switch(type){
			case 500:
			case 501:
			case 502:
			case 503:
			case 504:
			case 505:
			case 506:
			case 507:
			case 508:
			case 509:
			case 510:
				ENEMY_绿move();
				break;

			case 512:
				BOSS1move();
				break;
			case 513:
				BOSS2move();
				break;
			case 514:
				BOSS3move();
				break;
			case 515://左右走
				BOSS4move();
				break;
			case 516://x<=200为右，x>=600为左
				BOSS5move();
				break;
			case 517://x<=200为右，x>=600为左
				BOSS5_分支move();
				break;
			}

			// This runs after the type-specific move, so a MoveStatus set this tick already moves
			// the enemy this tick.
			Zoudong();
			
			if(index == motion[n].length - 2) {
				// An action whose two leading entries are equal repeats from frame 0. Any other
				// action hands over to the status stored in its second entry.
				if(motion[n][0] == motion[n][1]) {// 前后帧相等, 说明是单帧动画
					index=0;
				} else
					setStatus(motion[n][1]);
			}
			
			if (hp <= 0) {
				AttackStyle = 0;
			}
		}
	}
	
	public void Zoudong(){
		// Speed_帧变数 must not be 0, or the modulo throws. BOSS5move sets it to 999999, which leaves
		// the enemy almost frozen. MoveStatus values other than 0-3 move nothing.
		if(slowIndex % Speed_帧变数 == 0 ) switch (MoveStatus) { // 根据方向改变坐标值
			case 0: // 0为上
				y -= speedY;
				break;

			case 1: // 1为下
				y += speedY;
				break;

			case 2: // 2为左
				x -= speedX;
				break;
			case 3: // 3为右
				x += speedX;
				break;
			}
	}

	boolean isNear(){
		int Juli = 160;
		boolean z = true;
		switch(type){
		case 512: Juli  =400; break;
		case 513: Juli  =300; break;
		case 514: Juli  =700;
			is50_80();
			break;
		case 511: Juli  =100; break;
		default: Juli  =160;
		}
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite = (Sprite)GameEngine.sprites.get(i);
			// Bosses 512-514 measure from their own y instead of y-30. The method returns true as
			// soon as any one sprite is within range.
			if(type != 512 && type != 513 && type != 514){
					if(M3DMath.GetDistance(sprite.x, sprite.y-30, x,y-30)  <=Juli)
						return true;
			}else{
				if(M3DMath.GetDistance(sprite.x, sprite.y-30, x,y)  <=Juli)
					return true;
			}
		}
		return z = false;
	}
	
	public void ENEMY_绿move(){
		// 移动方向上120以内有角色时, isInCenter设为320
		switch(moveStyle){
		// Only move styles 3000-5000 look for players. A sprite within 120 inside the angular
		// sector around the current heading switches the enemy to chase mode, 320.
		case 3000:
		case 4000:
		case 5000:
			switch(MoveStatus){
			case 0:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = (Sprite)GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=225  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=315) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 1:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = (Sprite)GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=45  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=135) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = (Sprite)GameEngine.sprites.get(i);
					if( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=315 &&  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=45 &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.sprites.size(); i++){
					Sprite sprite = (Sprite)GameEngine.sprites.get(i);
					if(( GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) <=135  ||  GameMath.getAngel(x,y-30, sprite.x,sprite.y-30) >=225) &&   M3DMath.GetDistance(x, y-30, sprite.x,sprite.y-30)  <= 120)
						isInCenter=320;
				}
			break;
			}
			break;
		}
		
		if(idDingdian())
			MoveStatus = -1;
		else if(isInCenter == 0){
			// Off the 60-pixel grid (x offset by 20), the enemy first re-centres. Path choice only
			// happens on grid points.
			if((x+20) % 60 !=0  && y % 60 !=0)
				isInCenter = 100;
			else moveRandom();
		}
		else if(isInCenter == 100  || isInCenter == 110  || isInCenter == 120 ){
			 	moveToCenter();
		}
		else if(isInCenter == 320 ){
			moveAstarSizhui();
		}
		else if(isInCenter == 310){
			moveAstar2();
		}
		else if(isInCenter > 1000 && isInCenter <= 2000){
		}
	}
	
	public void BOSS1move(){
		if(idDingdian()){
			MoveStatus = -1;
			return ;
		}
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(is80_100()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji)
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					// In the top hp band a charge starts only while AttackStyle is 0. The lower
					// bands skip that check.
					if(!IsChongciCD && AttackStyle == 0)
						MoveStyle(moveStyle);
					else if(IsChongciCD)
						MoveStyle(0);
				}
		}else if(is50_80()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD)
					MoveStyle(0);
				}
			}
		}else if(is20_50()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD)
					MoveStyle(0);
				}
			}
		}else if(is0_20()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji)
				if(!isYiXian()) MoveStyle(50);
				else if(isYiXian()){
					if(!IsChongciCD)
					MoveStyle(moveStyle);
				else if(IsChongciCD){
					MoveStyle(0);
					// Only in the lowest band does an enemy on charge cooldown also switch to
					// attack 200.
					AttackStyle = 200;
				}
			}
		}
		}
	}
	
	public void BOSS2move(){
		if(idDingdian()){
			MoveStatus = -1;
			return ;
		}
		if(isInCenter <= 1000 || isInCenter > 2000){
			runXiaobaxin();
			if(is80_100()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD){
						MoveStyle(0);
					}else if(((isNear() || isBeiGongji)) && !IsChongciCD)
						{
									MoveStyle(50);
									if(AttackStyle == 0){
										// Only this band sets the charge cooldown together with
										// attack 100.
										AttackStyle = 100;
										IsChongciCD = true;
									}
									}
				if(AttackStyle == 2){
					AttackStyle = 102;
				}
			}else if(is50_80()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 100;
							}
			}else if(is20_50()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 100;
							}
			}else if(is0_20()){
				if(!isNear() && !isBeiGongji){
					MoveStyle(0);
				}else if(IsChongciCD)
							MoveStyle(0);
				else if(((isNear() || isBeiGongji)) && !IsChongciCD)
				{
							MoveStyle(50);
							if(AttackStyle == 0)
								AttackStyle = 160;
				}
			}
		}
	}
	
	public void BOSS3move(){
		if(idDingdian()){
			MoveStatus = -1;
			return ;
		}
		if(isInCenter <= 1000 || isInCenter > 2000){
			if(is80_100()){
			if(!isNear() && !isBeiGongji){
				MoveStyle(0);
			}else if(isNear() || isBeiGongji){
				MoveStyle(50);
				if(AttackStyle == 0)
					AttackStyle = 200;
			}
		}else if(is50_80()){
			MoveStyle(50);
			if(AttackStyle == 0)
				AttackStyle = 200;
		}else if(is20_50()){
			MoveStyle(50);
			if(AttackStyle == 0 && (curStatus==61 ||curStatus==63  ||curStatus==65  ||curStatus==67 ) && (ExistTime % 100) == 50)
				AttackStyle = 250;
		}else if(is0_20()){
			MoveStyle(50);
			if(AttackStyle == 0 && (curStatus==61 ||curStatus==63  ||curStatus==65  ||curStatus==67 )&& (ExistTime % 100) == 50)
				AttackStyle = 250;
		}
		}
	}

	public void BOSS4move(){
		if(idDingdian()){
			MoveStatus = -1;
			return ;
		}
		
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(x<=100)
			moveRight(this);
		if(x >=700)
			moveLeft(this);
		// The cycle lasts 480*BILI ticks. The boss stops at tick 0 of each cycle and resumes its
		// saved direction at tick 120.
		if(ExistTime % (int)(120*4*MyScreen.BILI) == 0){
			LastMoveStatus = MoveStatus;
			MoveStatus = -1;
		}
		if(ExistTime % (int)(120*4*MyScreen.BILI) == 120 && LastMoveStatus !=-1 && MoveStatus == -1)
			MoveStatus = LastMoveStatus;
		}
	}
	
	public void BOSS5move(){
		if(x<=200)
			MoveStatus = 3;
		if(x >=600)
			MoveStatus = 2;
		
		if (curStatus == 64 || isBingdong || isbianse) {
			// Every 516 and 517 gets the same frame divisor, so the whole boss freezes or moves as
			// one.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = (Enemy) GameEngine.enemys.get(i);
				if (enemy.type == 516 || enemy.type == 517)
					enemy.Speed_帧变数 = 999999;
			}
		} else {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = (Enemy) GameEngine.enemys.get(i);
				if (enemy.type == 516 || enemy.type == 517)
					enemy.Speed_帧变数 = 1;
			}
		}
	}
	
	public void BOSS5_分支move(){
		if(idDingdian()){
			MoveStatus = -1;
			return ;
		}
		
		if(isInCenter <= 1000 || isInCenter > 2000){
		if(x<=200)
			MoveStatus = 3;
		else if(x >=600)
			MoveStatus = 2;
	
		// The branch copies x and hp from the last 516 in the list, so it shares position and
		// health with it.
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			Enemy enemy = (Enemy) GameEngine.enemys.get(i);
			if (enemy.type == 516) {
				x = enemy.x;
				hp = enemy.hp;
			}
		}
		}
	}
	
	public void runXiaobaxin(){
		for (int i = 0; i < GameEngine.sprites.size(); i++){
			Sprite sprite = (Sprite)GameEngine.sprites.get(i);
			if(sprite.MoveStatus == -1){
				StaySameplaceTime ++;
				// The counter is one per boss but is driven by every standing sprite. A shot is
				// fired at each standing sprite when the counter is 10 ticks short of a multiple
				// of 100*BILI.
				if(StaySameplaceTime %(int)(100*MyScreen.BILI) == (int)(100*MyScreen.BILI)-10)
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y -30, 2331, 100, false, -1, ADDspeed,  0,double_attack,double_attack_gailv ,mingzhonglv));
			}else 
				StaySameplaceTime = 0;
		}
	}
	
	
	public void 	fanzhuan(){
		switch(type){
		case 504:
		case 513:
		case 514:
			// These statuses face left and all others face right. The status numbers differ by
			// type group.
			if(curStatus == 65||curStatus == 66||curStatus == 71)
				isLeft = true;
			else isLeft = false;
			break;
		default:
			if(curStatus == 67 ||curStatus == 68 ||curStatus == 72)
				isLeft = true;
			else isLeft = false;
			break;
		}
		
	}
	
	public boolean isCanMove(int mapindex){
		// The listed tile property values mark tiles that can be entered.
		return GameEngine.mapTile.propData[mapindex] == -1 
				|| GameEngine.mapTile.propData[mapindex] == 59
				|| GameEngine.mapTile.propData[mapindex] == 60
				|| GameEngine.mapTile.propData[mapindex] == 51
				|| GameEngine.mapTile.propData[mapindex] == 61
				|| GameEngine.mapTile.propData[mapindex] == 62
				;
	}
	
	public void moveRandom(){
		if(type == 509)
			return;
			switch(type){
			case 512:
			case 513:
			case 514:
				if(ExistTime % (int)(140*MyScreen.BILI)==50)
					moveRandom2();
				
				break;
			default:
			if((x+20) % 60 ==0 && y % 60 ==0 && iszhixian == 0){
			// The map is 15 tiles wide. The index is taken at the tile centre, half a tile above
			// the feet.
			int gailv = 50,ran = GameRandom.result(100),MapInde = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			switch(MoveStatus){
			case 0://0为上
				// Index 15 and above means the tile is not in the top row. Below 105 means there
				// is a row underneath. The column checks keep the enemy off the outer two columns.
				if(MapInde>14 && isCanMove(MapInde-15))
					gailv = 50;
				else gailv = 0;break;
			case 1://1为下
				if(MapInde<105 && isCanMove(MapInde+15))
					gailv = 50;
				else gailv = 0;break;
			case 2://2为左
				if(MapInde%15>1 && isCanMove(MapInde-1))
					gailv = 50;
				else gailv = 0;break;
			case 3://3为右
				if(MapInde%15<13 && isCanMove(MapInde+1))
					gailv = 50;
				else gailv = 0;break;
			}
			// A passable tile ahead means a 50% chance to keep straight. A blocked one sets gailv
			// to 0, so a turn is always scheduled.
			if(ran >=gailv)
				iszhixian = 2;
			}
			
			// The new direction is picked at the next grid point.
			if((x+20) % 60 ==0 && y % 60 ==0 && iszhixian == 2){
				iszhixian = 0;
				moveRandom2();
			}
			break;
			}

	}
	
}

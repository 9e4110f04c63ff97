package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName{
	int init_speedX,init_speedY, AttackLv,peijianSpeed,SpeedLv,
			slowIndex,lvdaiSpeed,
			YinshenTime;//隐身时间
	public int SnowJiansu;//雪天降速
	boolean isYinshen;
	public boolean isZhuangqiang;
	@Override
	public void initProp(int type){
		switch(type){
		case 1000:
			initEquip();
			initShuxing();
			AtkDistance=800;
			break;
		default:
			break;
		}
	}
	
	/**
	 * At level 0 the speed is rebuilt from the base value plus both bonuses. Levels 1 to 4 only
	 * raise speed to a floor scaled by BILI and never lower it. Example: BILI = 1, level 2 and
	 * speedX = 4 give speedX = speedY = 6. The floor is tested on speedX alone, but both axes are
	 * set.
	 */
	public void initLv(){
		SpeedLv=MyGameCanvas.CurSpeedLv;
		AttackLv=MyGameCanvas.CurAttackLv;
		switch(SpeedLv){
		case 0:
			speedX=init_speedX+lvdaiSpeed+peijianSpeed;
			speedY=init_speedY+lvdaiSpeed+peijianSpeed;
			break;
		case 1:
			if(speedX<5.0F/MyScreen.BILI){
				speedX=(int)(5.0F/MyScreen.BILI);
				speedY=(int)(5.0F/MyScreen.BILI);
			}
			break;
		case 2:
			if(speedX<6.0F/MyScreen.BILI){
				speedX=(int)(6.0F/MyScreen.BILI);
				speedY=(int)(6.0F/MyScreen.BILI);
			}
			break;
		case 3:
			if(speedX<7.0F/MyScreen.BILI){
				speedX=(int)(7.0F/MyScreen.BILI);
				speedY=(int)(7.0F/MyScreen.BILI);
			}
			break;
		case 4:
			if(speedX<7.0F/MyScreen.BILI){
				speedX=(int)(7.0F/MyScreen.BILI);
				speedY=(int)(7.0F/MyScreen.BILI);
			}
			//最高等级附带隐身
			isYinshen=true;
			YinshenTime=0;
			break;
		default:
			break;
		}
		// Runs for every level, including the ones that match no case.
		eatStar();
	}
	
	/**
	 * Each motion row keeps two header values before its frames, so frames start at column 2. When
	 * a part's index reaches length-2 it has run past the last frame. If the two headers are
	 * equal, the row loops back to frame 0; otherwise the sprite switches to the status named in
	 * header 1. The check is an exact equality, so an index that skips past length-2 is never
	 * caught here.
	 */
	void NextStatus(){// 消除一帧帧动画里的废帧
		switch(type){
		case 1000:
			if(index_阴影==motion_阴影[getStatusNum(curStatus,motion_阴影)].length-2)
			{
				if(motion_阴影[getStatusNum(curStatus,motion_阴影)][0]==motion_阴影[getStatusNum(curStatus,motion_阴影)][1])
					index_阴影=0;
				else setStatus(motion_阴影[getStatusNum(curStatus,motion_阴影)][1]);

			}
			if(index_履带1 ==motion_履带1[getStatusNum(curStatus,motion_履带1)].length-2)
			{
				if(motion_履带1[getStatusNum(curStatus,motion_履带1) ][0]==motion_履带1[getStatusNum(curStatus,motion_履带1)][1])
					index_履带1=0;
				else setStatus(motion_履带1[getStatusNum(curStatus,motion_履带1) ][1]);

			}
			if(index_履带2==motion_履带2[getStatusNum(curStatus,motion_履带2) ].length-2)
			{
				if(motion_履带2[getStatusNum(curStatus,motion_履带2) ][0]==motion_履带2[getStatusNum(curStatus,motion_履带2) ][1])
					index_履带2=0;
				else setStatus(motion_履带2[getStatusNum(curStatus,motion_履带2) ][1]);
			}
			if(index_履带中间的横板==motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ].length-2)
			{
				if(motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][0]==motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][1])
					index_履带中间的横板=0;
				else setStatus(motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板) ][1]);
			}
			if(index_盖在履带上的板子1==motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ].length-2)
			{
				if(motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][0]==motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][1])
					index_盖在履带上的板子1=0;
				else setStatus(motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1) ][1]);
			}
			if(index_盖在履带上的板子2==motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ].length-2)
			{
				if (motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][0]==motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][1])
					index_盖在履带上的板子2=0;
				else setStatus(motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2) ][1]);
			}
			if(index_炮管==motion_炮管[getStatusNum(curStatus,motion_炮管) ].length-2)
			{
				if (motion_炮管	[getStatusNum(curStatus,motion_炮管) ][0]==motion_炮管	[getStatusNum(curStatus,motion_炮管) ][1])
					index_炮管=0;
				else setStatus(motion_炮管[getStatusNum(curStatus,motion_炮管) ][1]);
			}
			
			if(index_尾翼1 ==motion_尾翼1	[getStatusNum(curStatus,motion_尾翼1) ].length-2)
			{
				if(motion_尾翼1	[getStatusNum(curStatus,motion_尾翼1) ][0]==motion_尾翼1[getStatusNum(curStatus,motion_尾翼1) ][1])
					index_尾翼1=0;
				else setStatus(motion_尾翼1[getStatusNum(curStatus,motion_尾翼1) ][1]);
			}
			if (index_尾翼1上的翅膀==motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)].length-2)
			{
				if (motion_尾翼1上的翅膀	[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [0]==motion_尾翼1上的翅膀	[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [1])
					index_尾翼1上的翅膀=0;
				else setStatus(motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)] [1]);
			}
			if(index_尾翼2==motion_尾翼2	[getStatusNum(curStatus,motion_尾翼2) ].length-2)
			{
				if(motion_尾翼2[getStatusNum(curStatus,motion_尾翼2) ][0]==motion_尾翼2	[getStatusNum(curStatus,motion_尾翼2) ][1])
					index_尾翼2=0;
				else setStatus(motion_尾翼2[getStatusNum(curStatus,motion_尾翼2) ][1]);
			}
			if (index_尾翼2上的翅膀==motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)].length-2)
			{
				if (motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀) ][0]==motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)] [1])
					index_尾翼2上的翅膀=0;
				else setStatus(motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀) ][1]);
			}
			if(index_炮台	==motion_炮台[getStatusNum(curStatus,motion_炮台) ].length-2)
			{
				if (motion_炮台		[getStatusNum(curStatus,motion_炮台) ][0]==motion_炮台	[getStatusNum(curStatus,motion_炮台) ][1])
					index_炮台=0;
				else setStatus(motion_炮台		[getStatusNum(curStatus,motion_炮台) ][1]);
			}
			if (index_炮台上的命中==motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)].length-2)
			{
				if (motion_炮台上的命中	[getStatusNum(curStatus,motion_炮台上的命中)] [0]==motion_炮台上的命中	[getStatusNum(curStatus,motion_炮台上的命中)] [1])
					index_炮台上的命中=0;
				else setStatus(motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)] [1]);
			}
			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			if (index == motion[getStatusNum(curStatus, motion)].length - 2) {
				if (motion[getStatusNum(curStatus, motion)][0] == motion[getStatusNum(curStatus, motion)][1]) {
					index = 0;
				} else {
					setStatus(motion[getStatusNum(curStatus, motion)][1]);
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Types 1000 and 1040 face left on statuses 65 and 66, and the other listed types on 67 and
	 * 68. Every other status sets isLeft to false.
	 */
	public void fanzhuan(){
		switch(type){
		case 1000:
		case 1040:
			if(
					curStatus==65
					||(curStatus==66)
					){
				isLeft=true;
			}else{
				isLeft=false;
			}
			
			break;
		case 1030:
		case 1050:
		case 1060:
			if(
					(curStatus==67)
					||(curStatus==68)
					){
				isLeft=true;
			}else{
				isLeft=false;
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the column j (always above 1) of the first cell in this type's motion table whose
	 * value equals the current index. It returns 0 when nothing matches or for any type other than
	 * 1030 and 1060. Callers use it to keep the running frame position across a direction change.
	 */
	int curIndex(){//吧消失的帧找回来
		if(type==1060){
			for (int i=0;i<GameData.motion_Enemy_火焰.length;i++){
				for (int j=0;j<GameData.motion_Enemy_火焰[i].length;j++){
					if(GameData.motion_Enemy_火焰[i][j]==index&&j>1){
						return j;
					}}
			}
		}else if(type==1030){
			for (int i=0;i<GameData.motion_sprite_激光.length;i++){
				for (int j=0;j<GameData.motion_sprite_激光[i].length;j++){
					if(GameData.motion_sprite_激光[i][j]==index&&j>1){
						return j;
					}}
			}
		}
		return 0;
	}
	public void moveUp(){
		if(MoveStatus!=0){
			MoveStatus=0;
		}
		switch (curStatus) {
		// Walk statuses are 61, 63, 65 and 67, and run statuses are 62, 64, 66 and 68. This
		// direction's own pair is absent from the cases, so repeating the same move leaves the
		// status unchanged.
		case 63:
		case 65:
		case 67:
			//走立
			this.setStatus(61);
			break;
		case 64:
		case 66:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(62);
			index=curindex;
			break;
		default:
			break;
		}
	}
	
	public void moveDown(){
		if(MoveStatus!=1){
			MoveStatus=1;
		}
		switch (curStatus) {
		case 61:
		case 65:
		case 67:
			//走立
			this.setStatus(63);
			break;
		case 62:
		case 66:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(64);
			index=curindex;
			break;
		default:
			break;
		}
	}
	public void moveLeft(){
		if(MoveStatus!=2){
			MoveStatus=2;
		}
		switch (curStatus) {
		case 61:
		case 63:
		case 67:
			//走立
			this.setStatus(65);
			break;
		case 62:
		case 64:
		case 68:
			//跑立
			int curindex=curIndex();
			this.setStatus(66);
			index=curindex;
			break;
		default:
			break;
		}
	}
	public void moveRight(){
		if(MoveStatus!=3){
			MoveStatus=3;
		}
		switch (curStatus) {
		case 61:
		case 63:
		case 65:
			//走立
			this.setStatus(67);
			break;
		case 62:
		case 64:
		case 66:
			//跑立
			int curindex=curIndex();
			this.setStatus(68);
			index=curindex;
			break;
		default:
			break;
		}
	}
	@Override
	public void move(){
		switch(type){
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			// A status missing from this type's table returns at once. No frame advance, no
			// movement and no hp clamp happen on that tick.
			if(getStatusNum(curStatus,motion)!=-1){
				// The +2 skips the two header columns of the row. This read must come before the
				// index increment below, because NextStatus only rewinds the index after movement.
				curIndex=motion[getStatusNum(curStatus,motion)][index+2];
			}else{
				return ;
			}
			break;
		case 1000:
			// For type 1000 every part must have a row for curStatus. The first part without one
			// ends the whole update, so later parts keep their old frame.
			if(getStatusNum(curStatus,motion_阴影)!=-1){
				curIndex_阴影=motion_阴影[getStatusNum(curStatus,motion_阴影)][index_阴影+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_履带1)!=-1){
				curIndex_履带1=motion_履带1[getStatusNum(curStatus,motion_履带1)][index_履带1+2];
			}else{
				return ;
			}
			if(getStatusNum(curStatus,motion_履带2)!=-1){
				curIndex_履带2=motion_履带2[getStatusNum(curStatus,motion_履带2)][index_履带2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_履带中间的横板)!=-1){
				curIndex_履带中间的横板=motion_履带中间的横板[getStatusNum(curStatus,motion_履带中间的横板)][index_履带中间的横板+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_盖在履带上的板子1)!=-1){
				curIndex_盖在履带上的板子1=motion_盖在履带上的板子1[getStatusNum(curStatus,motion_盖在履带上的板子1)][index_盖在履带上的板子1+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_盖在履带上的板子2)!=-1){
				curIndex_盖在履带上的板子2=motion_盖在履带上的板子2[getStatusNum(curStatus,motion_盖在履带上的板子2)][index_盖在履带上的板子2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮管)!=-1){
				curIndex_炮管=motion_炮管[getStatusNum(curStatus,motion_炮管)][index_炮管+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼1)!=-1){
				curIndex_尾翼1=motion_尾翼1[getStatusNum(curStatus,motion_尾翼1)][index_尾翼1+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼1上的翅膀)!=-1){
				curIndex_尾翼1上的翅膀=motion_尾翼1上的翅膀[getStatusNum(curStatus,motion_尾翼1上的翅膀)][index_尾翼1上的翅膀+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼2)!=-1){
				curIndex_尾翼2=motion_尾翼2[getStatusNum(curStatus,motion_尾翼2)][index_尾翼2+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_尾翼2上的翅膀)!=-1){
				curIndex_尾翼2上的翅膀=motion_尾翼2上的翅膀[getStatusNum(curStatus,motion_尾翼2上的翅膀)][index_尾翼2上的翅膀+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮台)!=-1){
				curIndex_炮台=motion_炮台[getStatusNum(curStatus,motion_炮台)][index_炮台+2];
			}else{
				return ;
			}
			
			if(getStatusNum(curStatus,motion_炮台上的命中)!=-1){
				curIndex_炮台上的命中=motion_炮台上的命中[getStatusNum(curStatus,motion_炮台上的命中)][index_炮台上的命中+2];
			}else{
				return ;
			}
			break;
		default:break;
		}
		// slowIndex counts ticks, and the frame indices advance once every role_帧变速 ticks.
		// Example: with role_帧变速 = 3, indices advance on ticks 3, 6, 9 and so on. After 10000 the
		// counter goes back to 0 and that tick advances nothing.
		slowIndex++;
		if(slowIndex<=10000){
			if (slowIndex % role_帧变速 == 0) {
				// All part indices advance whatever the type, including parts the type never
				// reads.
				index++;
				index_阴影++;
				index_履带1++;
				index_履带2++;
				index_履带中间的横板++;
				index_盖在履带上的板子1++;
				index_盖在履带上的板子2++;
				index_炮管++;
				index_尾翼1++;
				index_尾翼1上的翅膀++;
				index_尾翼2++;
				index_尾翼2上的翅膀++;
				index_炮台++;
				index_炮台上的命中++;
			}
		}else{
			slowIndex=0;
		}
		switch(MoveStatus){
		case 0://上
			// The snow value is added to the step, so a negative SnowJiansu slows movement.
			this.y-=speedY+SnowJiansu;
			isZhuangqiang=false;
			// This is corner sliding. If the leading corner is blocked but the point 15 px inward
			// can be passed, x snaps to the tile column so the sprite slides past the edge instead
			// of sticking. Moving up snaps with getXY, while the other directions use getXYMidMid,
			// which centres on the tile.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2+15, y-GameEngine.mapTile.tileHight)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXY(Index);
				x=xy[0];
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2-15, y-GameEngine.mapTile.tileHight)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXY(Index);
				x=xy[0];
			}
			break;
		case 1://下
			this.y+=speedY+SnowJiansu;
			isZhuangqiang=false;
			
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2+15, y)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				//居然让人物居中了
				x=xy[0];
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2-15, y)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				x=xy[0];
			}
			break;
		case 2://左
			this.x-=speedX+SnowJiansu;
			isZhuangqiang=false;
			// Horizontal moves test the top and bottom leading corners and snap y to the tile
			// centre plus half a tile height. This keeps y on the tile's bottom edge, the baseline
			// that the upward test measures tileHight from.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight+15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x-GameEngine.mapTile.tileWidth/2, y-15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			break;
		case 3://右
			this.x+=speedX+SnowJiansu;
			isZhuangqiang=false;
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight+15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2, y)&&GameEngine.mapTile.canRun(x+GameEngine.mapTile.tileWidth/2, y-15)){
				int Index=0;
				Index=GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
				int[] xy=GameEngine.getXYMidMid(Index);
				y=xy[1]+GameEngine.mapTile.tileHight/2;
			}
			break;
		default:break;
		}
		NextStatus();
		// hp is clamped only at the end of a full update, so an early return above leaves any
		// overflow in place until a later tick.
		if(hp>=hp_max){
			hp=hp_max;
		}
	}
}

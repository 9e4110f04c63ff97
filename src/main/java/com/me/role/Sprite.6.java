package com.me.role;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {
	public int drawLevel = 1100;
	public int alpha = 255;
	public static int CurYinqing,CurLvdai;
	boolean is_浮游炮,is_变身神之坦克,isCanZhuangtuiEnemy,isYinshen,is_激光炮弹;
	public boolean is_变身ing;
	int SecondJiange,Time_浮游炮,lvdaiSpeed,peijianSpeed,YinshenTime;
	int shuxing[][],shuxing_临时[][];
	int init_speedX,init_speedY,init_attack;
	int AttackLv,SpeedLv;
	public int Attacksudu;
	byte ADDspeed;
	int CitieTime;
	public boolean is_临时;//如果棋子临时上阵
	/**
	 * 推动敌人
	 * @param e
	 */
	public void zhuangtuiEnemy(Enemy e){
		if(isCanZhuangtuiEnemy){
			e.isJitui=true;
			e.Jituifangxiang(MoveStatus);

			// Each group of move states maps to one knockback pose and one reverse direction:
			// 0/62/69 push the enemy to direction 1, 1/64/70 to 0, 2/66/71 to 3, 3/68/72 to 2. Any
			// other state leaves curstu and MoveStatus unchanged, though isJitui was already set.
			switch (MoveStatus) {
			case 0:
			case 62:
			case 69:
				e.curstu=63;
				e.MoveStatus=1;
				break;
			case 1:
			case 64:
			case 70:
				e.curstu=61;
				e.MoveStatus=0;
				break;
			case 2:
			case 66:
			case 71:
				e.curstu=67;
				e.MoveStatus=3;
				break;
			case 3:
			case 68:
			case 72:
				e.curstu=65;
				e.MoveStatus=2;
				break;


			default:
				break;
			}
		}


	}

	/**
	 * 检测道具
	 */
	public void CheckItem(){ 

		for(Item e : GameEngine.items){
			// Only items whose 40x40 box, offset up-left from the item point, overlaps the 58x58
			// box around the sprite can be picked up.
			if(GameHit.hit2(e.x-20, e.y-40, 40, 40, x-29, y-58, 58, 58)){//道具必须进入主角攻击碰撞区
				// isAlreadyHit is set after the switch, so each item takes effect once; the break
				// after it stops the loop, so at most one item is taken per call even when several
				// overlap.
				if(!e.isAlreadyHit){
					switch (e.type) {
					case 2500://履带坦克
					case 2510:
					case 2520:
					case 2530:
					case 2540:
						alpha=0;is_变身ing=true;
						// A charged shot still building when the tank transforms is fired now and
						// the charge cleared, so the charge is not left pending during the
						// transformation.
						if(MyGameCanvas.engine.isXuli>0){//蓄力射击被打断
							FaZidan();
							MyGameCanvas.engine.isXuli=0;
						}
						MyGameCanvas.sound.playSound(2);
						//2500→1020，2510→1030 … 2540→1060
						GameEngine.effect.addEffect(x,y,(byte)17,drawLevel+y+10,e.type-1480);
						break;
					case 2542://百变坦克
						if(!is_变身神之坦克){
							is_变身神之坦克=true;

						}
						MyGameCanvas.sound.playSound(2);
						break;
					case 2550://定时
						GameEngine.isEatDingshi=true;
						MyGameCanvas.sound.playSound(4);
						break;
					case 2570://速度
						MyGameCanvas.sound.playSound(4);
						// SpeedLv is capped at 4; at the cap the item plays its sound and does
						// nothing else, and isQianghua stays false.
						if(SpeedLv<4){
							e.isQianghua=true;
							SpeedLv++;
							MyGameCanvas.CurSpeedLv++;
							MyGameCanvas.me.updateData(1, "CurSpeedLv", ""+MyGameCanvas.CurSpeedLv);
							// Levels 1 to 3 only raise speed to a floor of 5, 6 or 7 and never
							// lower a faster tank. Case 0 cannot be reached here because SpeedLv
							// has just been incremented.
							switch (SpeedLv) {
							case 0:
								speedX=init_speedX+lvdaiSpeed+peijianSpeed;
								speedY=init_speedY+lvdaiSpeed+peijianSpeed;
								break;
							case 1:if(speedX<5){
								speedX=5;
								speedY=5;
							}break;
							case 2:if(speedX<6){
								speedX=6;
								speedY=6;
								}break;
							case 3:if(speedX<7){
									speedX=7;
									speedY=7;
								}
								break;
							// Level 4 keeps the speed floor at 7 and also starts invisibility with
							// its timer reset.
							case 4:if(speedX<7){
								speedX=7;
								speedY=7;
							}
								isYinshen=true;
								YinshenTime=0;
								break;

							default:
								break;
							}

						}
						break;
					case 2580:
						MyGameCanvas.sound.playSound(4);
						// Heals a third of max hp with integer division, e.g. hp_max 100 gives 33,
						// clamped to hp_max.
						hp+=(hp_max/3);
						if(hp>=hp_max)hp=hp_max;
						GameEngine.effect.addEffect(x,y,(byte)9,drawLevel+y+10,hp_max/3) ;
						break;
					case 2590:
						MyGameCanvas.sound.playSound(4);
						// The life count rises only while it is below 2, so a pickup at 2 or more
						// adds nothing.
						if(MyGameCanvas.CurLifeNum<2)MyGameCanvas.CurLifeNum++;
						GameEngine.effect.addEffect(x,y-30,(byte)16,drawLevel+y+10);
						break;
					case 2600:
						MyGameCanvas.sound.playSound(4);
						break;
					case 2610:
						MyGameCanvas.sound.playSound(4);
						isYinshen=true;
						YinshenTime=0;
						break;
					case 2620:
						MyGameCanvas.sound.playSound(4);
						is_激光炮弹=true;
						break;	
									
					case 2630:
						MyGameCanvas.sound.playSound(5);
						break;
					case 2650://金币
						MyGameCanvas.sound.playSound(5);
						// Engines 1190 and 1220 double the coin value.
						if(CurYinqing==1190||CurYinqing==1220)MyGameCanvas.Money+=e.MoneyNum*2;//特殊引擎效果 金币数目翻倍
						else
						MyGameCanvas.Money+=e.MoneyNum;
						break;
					case 2660://攻击力
						MyGameCanvas.sound.playSound(4);
						if(AttackLv<4){
							e.isQianghua=true;
							AttackLv++;
							MyGameCanvas.CurAttackLv++;
							MyGameCanvas.me.updateData(1, "CurAttackLv", ""+MyGameCanvas.CurAttackLv);
							eatStar();
						}
						break;	
					case 2670:
						MyGameCanvas.sound.playSound(4);
						CitieTime=400;
						break;


					default:
						break;
					}

					e.isAlreadyHit=true;
					break;
				}
			}
		}
	}
	void eatStar(){
		// Base attack is init_attack plus column 0 of the five shuxing rows; each level recomputes
		// attack from this base, so calls do not compound.
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		switch (AttackLv) {
		case 0:
			SecondJiange=0;ADDspeed=0;attack=YuanshiAtk;
			// Cooldown base is (40 - Attacksudu) scaled by BILI, e.g. Attacksudu 10 and BILI 1.0
			// give 30; level 1 gives 30*5/6 = 25, levels 3 and 4 give 30*13/14 = 27.
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
			break;
		case 1:
			SecondJiange=0;ADDspeed=6;attack=YuanshiAtk;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*5/6;
			break;
		case 2:
			// From level 2, SecondJiange is 40 and attack is cut to 70% (65% at levels 3 and 4),
			// while the cooldown is unchanged at level 2.
			SecondJiange=40;ADDspeed=0;attack=YuanshiAtk*7/10;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
			break;
		case 3:
			SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*13/14;
			break;
		case 4:
			SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
			is_浮游炮=true;
			Time_浮游炮=0;
			GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*13/14;
			
			
			break;
			

		default:
			break;
		}
	}
	public void ToMaxXingXing(){
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		AttackLv=4;
		MyGameCanvas.CurAttackLv=4;
		SecondJiange=40;ADDspeed=4;attack=YuanshiAtk*13/20;
		// Unlike level 4 in eatStar, this uses a 7/8 cooldown factor, e.g. base 30 gives 26.
		GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI)*7/8;
		is_浮游炮=true;
		Time_浮游炮=0;
	}
	public void ToMinXingXing(){
		int YuanshiAtk=init_attack + shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0];
		AttackLv=0;
		MyGameCanvas.CurAttackLv=0;
		SecondJiange=0;ADDspeed=0;attack=YuanshiAtk;
		GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
		is_浮游炮=false;
		Time_浮游炮=0;
	}
	/**
	 * 换履带改变方法
	 * @param Lvdai
	 */
	public void ChangeLvdai(int Lvdai){

		// CurLvdai is static, so the track choice is shared across all Sprite instances.
		if(CurLvdai!=Lvdai){//类型不同，就换
			CurLvdai=Lvdai;//备份
		}
		// Each track sets its motions, lvdaiSpeed and row 2 of the stats. A temporary piece writes
		// shuxing_临时 so the stored shuxing is left untouched. An unknown id changes nothing.
		switch (CurLvdai) {
		case 1000:
			motion_履带1=GameData.motion_Sprite_履带1_kind1;
			motion_履带2=GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed=0;
			if(is_临时){
				shuxing_临时[2][0]=0;
				shuxing_临时[2][1]=0;
				shuxing_临时[2][2]=0;
				shuxing_临时[2][3]=0;
				shuxing_临时[2][4]=0;
				shuxing_临时[2][5]=0;
				shuxing_临时[2][6]=0;
				shuxing_临时[2][7]=0;
				shuxing_临时[2][8]=0;
			}
			else{
				shuxing[2][0]=0;
				shuxing[2][1]=0;
				shuxing[2][2]=0;
				shuxing[2][3]=0;
				shuxing[2][4]=0;
				shuxing[2][5]=0;
				shuxing[2][6]=0;
				shuxing[2][7]=0;
				shuxing[2][8]=0;
			}
			break;
		case 1001:
			motion_履带1=GameData.motion_Sprite_履带1_kind1;
			motion_履带2=GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=2;
				shuxing_临时[2][1]=1;
				shuxing_临时[2][2]=2;
				shuxing_临时[2][3]=4;
				shuxing_临时[2][4]=1;
				shuxing_临时[2][5]=15;
				shuxing_临时[2][6]=0;
				shuxing_临时[2][7]=4;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=2;
				shuxing[2][1]=1;
				shuxing[2][2]=2;
				shuxing[2][3]=4;
				shuxing[2][4]=1;
				shuxing[2][5]=15;
				shuxing[2][6]=0;
				shuxing[2][7]=4;
				shuxing[2][8]=1;
			}
			break;
		case 1010:
			motion_履带1=GameData.motion_Sprite_履带1_闪避;
			motion_履带2=GameData.motion_Sprite_履带2_闪避;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=4;
				shuxing_临时[2][1]=2;
				shuxing_临时[2][2]=4;
				shuxing_临时[2][3]=6;
				shuxing_临时[2][4]=1;
				shuxing_临时[2][5]=25;
				shuxing_临时[2][6]=1;
				shuxing_临时[2][7]=10;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=4;
				shuxing[2][1]=2;
				shuxing[2][2]=4;
				shuxing[2][3]=6;
				shuxing[2][4]=1;
				shuxing[2][5]=25;
				shuxing[2][6]=1;
				shuxing[2][7]=10;
				shuxing[2][8]=1;
			}
			break;
		case 1020:
			motion_履带1=GameData.motion_Sprite_履带1_雷霆;
			motion_履带2=GameData.motion_Sprite_履带2_雷霆;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=6;
				shuxing_临时[2][1]=3;
				shuxing_临时[2][2]=6;
				shuxing_临时[2][3]=8;
				shuxing_临时[2][4]=2;
				shuxing_临时[2][5]=45;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=6;
				shuxing_临时[2][8]=1;
			}
			else {
				shuxing[2][0]=6;
				shuxing[2][1]=3;
				shuxing[2][2]=6;
				shuxing[2][3]=8;
				shuxing[2][4]=2;
				shuxing[2][5]=45;
				shuxing[2][6]=2;
				shuxing[2][7]=6;
				shuxing[2][8]=1;
			}
			break;
		case 1030:
			motion_履带1=GameData.motion_Sprite_履带1_雷火;
			motion_履带2=GameData.motion_Sprite_履带2_雷火;
			lvdaiSpeed=1;
			if(is_临时){
				shuxing_临时[2][0]=8;
				shuxing_临时[2][1]=4;
				shuxing_临时[2][2]=8;
				shuxing_临时[2][3]=10;
				shuxing_临时[2][4]=3;
				shuxing_临时[2][5]=55;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=8;
				shuxing_临时[2][8]=2;
			}
			else {
				shuxing[2][0]=8;
				shuxing[2][1]=4;
				shuxing[2][2]=8;
				shuxing[2][3]=10;
				shuxing[2][4]=3;
				shuxing[2][5]=55;
				shuxing[2][6]=2;
				shuxing[2][7]=8;
				shuxing[2][8]=2;
			}
			break;
		case 1040:
			motion_履带1=GameData.motion_Sprite_履带1_神;
			motion_履带2=GameData.motion_Sprite_履带2_神;
			lvdaiSpeed=2;
			if(is_临时){
				shuxing_临时[2][0]=8;
				shuxing_临时[2][1]=5;
				shuxing_临时[2][2]=8;
				shuxing_临时[2][3]=10;
				shuxing_临时[2][4]=3;
				shuxing_临时[2][5]=70;
				shuxing_临时[2][6]=2;
				shuxing_临时[2][7]=10;
				shuxing_临时[2][8]=2;
			}
			else {
				shuxing[2][0]=8;
				shuxing[2][1]=5;
				shuxing[2][2]=8;
				shuxing[2][3]=10;
				shuxing[2][4]=3;
				shuxing[2][5]=70;
				shuxing[2][6]=2;
				shuxing[2][7]=10;
				shuxing[2][8]=2;
			}
			break;

		default:
			break;
		}



	}
	
}

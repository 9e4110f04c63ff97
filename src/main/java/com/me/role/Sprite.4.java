package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName{
	public int Jiangetime;
	boolean isEquip_peijian_圈圈_速度增幅;
	int AttackLv;//攻击等级
	
	//效果图动画
	MyAnimation FuyoupaoAni;
	MyAnimation fanxiangAni;
	MyAnimation CitieAni;
	MyAnimation Ani变身神之坦克;
	MyAnimation JiasuAni;
	int FanxiangTime,InShandianTime,InYanjiangTime,CitieTime,Time_浮游炮,Time_变身神之坦克;
	public int runTime;
	float angel_浮游炮;
	int rotahuoyan;//加速带火焰
	
	int Y_火焰偏移;
	int X_火焰偏移;
	
	boolean isDibu;
	int AlphaDibu;
	boolean is_浮游炮;
	boolean is_变身神之坦克;
	public boolean isfanxiang;
	boolean isAtk;
	Enemy eny;
	public static int CurPaoguan;
	public static int CurLvdai;
	public static int CurZhuangjia;
	public static int CurPeijian;
	public static int CurYinqing;
	byte ADDspeed;
	public int drawLevel=1100;
	

	void drawFuyoupao()
	{
		if(is_浮游炮)
		{
			angel_浮游炮 += 7*MyScreen.BILI;
			// Wraps by resetting to 0 instead of subtracting 360, so any overshoot past 360 is
			// dropped.
			if(angel_浮游炮>=360)
			{
				angel_浮游炮=0;
			}
			// Converts degrees to radians. The offsets of 1.57, 3.14 and 4.71 below are quarter
			// turns, which place the four pods 90 degrees apart on a 40-pixel circle centred 30
			// above the sprite.
			float hudu=(angel_浮游炮*3.1415925f)/180;
			int X_浮游炮1=(int)(40*Math.cos(hudu));
			int Y_浮游炮1=(int)(40*Math.sin(hudu));
			int X_浮游炮2=(int)(40*Math.cos(hudu-1.57f));
			int Y_浮游炮2=(int)(40*Math.sin(hudu-1.57f));
			
			int X_浮游炮3=(int)(40*Math.cos(hudu-3.14f));
			int Y_浮游炮3=(int)(40*Math.sin(hudu-3.14f));
			int X_浮游炮4=(int)(40*Math.cos(hudu-4.71f));
			int Y_浮游炮4=(int)(40*Math.sin(hudu-4.71f));
			
			// The frame index alternates between 0 and 1, changing every 5*BILI ticks.
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮1, y-30+Y_浮游炮1,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮2, y-30+Y_浮游炮2,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮3, y-30+Y_浮游炮3,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+X_浮游炮4, y-30+Y_浮游炮4,GameData.data_Bullet_fuyoupao,false,drawLevel+y+100,0,1,1,255);
			// The float remainder must equal exactly 10, so with BILI 1 the pods fire at ticks 10,
			// 40, 70 and so on, once per 30-tick cycle.
			if(Time_浮游炮%(30f*MyScreen.BILI)==10f)
			{
				MyGameCanvas.sound.playSound(7);
				// Each status pair maps to the even code of that pair, which is passed as the
				// bullet kind. Any other status fires nothing.
				switch(curStatus)
				{
					case 61:
					case 62:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 63:
					case 64:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 65:
					case 66:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 67:
					case 68:
						GameEngine.bullets.add(new Bullet(x+X_浮游炮1, y-30+Y_浮游炮1, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮2, y-30+Y_浮游炮2, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮3, y-30+Y_浮游炮3, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+X_浮游炮4, y-30+Y_浮游炮4, 2190, attack/15, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					default:break;
				}
			}
		}
	}
	void drawfanxiang()
	{
		if(isfanxiang)
		{
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangTime/(int)(3*MyScreen.BILI)%5, x,y-60,GameData.data_xuanyun,false,drawLevel+y+20,0);
			GameDraw.add_ImageRotaScaleAlpha(156, x, y-GameEngine.mapTile.tileHight/2, 166, 61,43 , 43, 2, 0,drawLevel+y+20, 0,0.9f,0.9f,200);
		}
	}
	void drawInShandian()
	{
		if(InShandianTime>0&&MyGameCanvas.gameStatus==7)
		{
			int nuchongtu[][]={{0,0,70,22},{70,0,26,31}};
			// Only the second rectangle of nuchongtu is used. The icon bobs over 6 steps, each
			// lasting 3*BILI ticks.
			GameDraw.add_ImageRota(150, x+30, y-GameEngine.mapTile.tileHight+runTime/(int)(3*MyScreen.BILI)%6, nuchongtu[1], 2, 0,drawLevel+y+210,0);
		}
	}
	void drawYanjiangBaozha()
	{
		// With BILI 1 an effect spawns every 13 ticks while the timer is positive, at a random
		// point within 28 pixels across and 2 to 56 pixels above the sprite.
		if(InYanjiangTime>0&&InYanjiangTime%(int)(13*MyScreen.BILI)==5)
		{
			GameEngine.effect.addEffect(GameRandom.result(x-28,x+28),GameRandom.result(y-56,y-2),(byte)40, drawLevel+y+210);
		}
	}
	void drawCitie()
	{
		if(CitieTime>0)
		{
			GameDraw.renderAnimPic2(CitieAni, CitieTime/(int)(6*MyScreen.BILI)%8, x,y-30,GameData.data_citie,false,drawLevel+y+20,0);
		}
	}
	void drawTouying()
	{
		GameDraw.add_myImage(390, x, y-20, 16,5,60,52,1, 1,0, 2, 0, drawLevel+y-1, 255);
	}
	void drawDibu()
	{
		// Outside game status 7 the alpha is left frozen and nothing is drawn.
		if(MyGameCanvas.gameStatus!=7)
			return;
		if(isDibu)
		{
			// The alpha pulses between 100 and 255 in steps of 10. isDibu true means it is fading
			// down, false means it is fading up.
			AlphaDibu-=10;
			if(AlphaDibu<=100)
			{
				AlphaDibu=100;
				isDibu=false;
			}
		}else 
		{
			if(!isDibu)
			{
				AlphaDibu+=10;
				if(AlphaDibu>=255)
				{
					AlphaDibu=255;
					isDibu=true;
				}
			}
		}
		GameDraw.add_myImage(296, x, y-20, 13,13,85,70,1, 1,0, 2, 0, y+1070, AlphaDibu);
	}
	void draw变身神之坦克()
	{
		if(is_变身神之坦克)
		{
			if(Time_变身神之坦克<(int)(5*MyScreen.BILI)*4)
			{
				GameDraw.add_ImageRotaScaleAlpha(147,x-35, y, 12, 12,88 , 439, 1, 0, 8000, 0,1,1,255);
				GameDraw.renderAnimPic2(Ani变身神之坦克, Time_变身神之坦克/(int)(5*MyScreen.BILI)%4, x, y,GameData.data_bianshenyan,false,8000,0);
			}	
			
			// This runs on a single tick, two ticks before the transform animation ends. With BILI
			// 1 the animation draws for ticks 0 to 19 and the swap happens at 18.
			if(Time_变身神之坦克==(int)(5*MyScreen.BILI)*4-2)
			{
				for (int j=0;j<GameEngine.sprites.size();j++) 
				{
					Sprite f =GameEngine.sprites.get(j);
					f.setType(1000);
					// The current parts are stored in the engine before the Change calls replace
					// them, so the earlier loadout is kept.
					MyGameCanvas.engine.LastPaoguan= CurPaoguan;
					MyGameCanvas.engine.LastLvdai=CurLvdai;
					MyGameCanvas.engine.LastZhuangjia=CurZhuangjia;
					MyGameCanvas.engine.LastPeijian=CurPeijian;
					MyGameCanvas.engine.LastYinqing=CurYinqing;
					f.ChangePaoguan(1270);
					f.ChangeLvdai(1040);
					f.ChangeZhuangjia(1100);
					f.ChangePeijian(1160);
					f.ChangeYinqing(1220);
					// Attributes are recomputed only after all five parts have been swapped.
					f.initShuxing();
					
				}
			}
		}
	}
	void drawHp()
	{
		// The bar width is hp*63/hp_max in integer pixels, so 50 of 100 gives 31. hp_max must be
		// nonzero.
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2+1, y-GameEngine.mapTile.tileHight-10+1,3,1,hp*63/hp_max,9,1, 1, 0, 0, 0, drawLevel+y+200, 255);
		// The frame is drawn at a lower level than the fill at 200, so the fill appears on top of
		// it.
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight-10,2,12,65,11,1, 1, 0, 0, 0, drawLevel+y+190, 255);
	}
	
	void drawAttackLv()//显示攻击等级
	{
		
		switch (AttackLv) {
			case 1://*攻击
				GameDraw.add_ImageRota(4, x, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 2://**攻击
				GameDraw.add_ImageRota(4, x-10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 3://***攻击
				GameDraw.add_ImageRota(4, x-20, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+20, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			case 4://****攻击
				GameDraw.add_ImageRota(4, x-30, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x-10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+10, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				GameDraw.add_ImageRota(4, x+30, y-75, 1,2, 18, 16, 2, 0, drawLevel+y+201, 0f);
				break;
			default:break;
		}
	}
	/**根据移动方向绘制加速火焰*/
	public void drawJiasuHuoyan()
	{
		if(isEquip_peijian_圈圈_速度增幅)
		{
			switch (MoveStatus) {
				case 0://下
					X_火焰偏移=5;Y_火焰偏移=8;
					// Frame 3 of the two-frame flicker (frames 2 and 3) uses its own offset so the
					// flame stays attached.
					if(runTime/(int)(3*MyScreen.BILI)%2+2==3)
					{
						X_火焰偏移=2;Y_火焰偏移=6;
					}
					rotahuoyan=90;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				case 1://上
					X_火焰偏移=5;Y_火焰偏移=-70;
					if(runTime/(int)(3*MyScreen.BILI)%2+2==3)
					{
						X_火焰偏移=2;Y_火焰偏移=-72;
					}
					rotahuoyan=270;
					// When moving up the flame is drawn behind the sprite, 50 levels below it. The
					// other directions draw it 50 levels above.
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y-50,rotahuoyan,1,1,255);
					break;
				case 2://右
					X_火焰偏移=45;Y_火焰偏移=-25;rotahuoyan=180;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				case 3://左
					X_火焰偏移=-35;Y_火焰偏移=-25;rotahuoyan=1;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2+2, x+X_火焰偏移, y+Y_火焰偏移,GameData.data_jiasu,false,drawLevel+y+50,rotahuoyan,1,1,255);
					break;
				default:break;
			}
			
		}
	}
	/**攻击逻辑判断*/
	public void checkAttack()
	{	
		// Only the even attacking statuses run the shot logic. Target, block and item checks run
		// every call.
		if(curStatus==62||curStatus==64||curStatus==66||curStatus==68)
			Kouxue(eny);
		
		CheckEnemy();//索敌
		CheckBlock();
		CheckItem();//查看周围道具
	}
	public void Kouxue(Enemy eny)
	{
		// This method only ever increments the counter. For types 1000 to 1040 a shot fires only
		// on the call where it reaches exactly 2.
		Jiangetime++;
		switch (type) {
			case 1000:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan();
							isAtk=false;
						}
						break;
					default:
						// Any count other than 2 re-arms the latch, so each arrival at the firing
						// count gives one shot.
						isAtk=true;
						break;
				}
				break;
				
			case 1020:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan4side();
							isAtk=false;
						}
						break;
					default:
						isAtk=true;
						break;
				}
				break;
			case 1030:
			case 1040:
				switch (Jiangetime) {
					case 2:
						if(isAtk)
						{
							FaZidan2();
							isAtk=false;
						}
						break;
					default:
						isAtk=true;
						break;
				}
				break;
			case 1050://3 9 15帧可攻击
				
				// The isAtk latch makes a frame that is held across several ticks fire only once.
				// Leaving the frame re-arms it.
				if(curIndex==3||curIndex==9||curIndex==15)
				{
					if(isAtk)
					{
						FaZidan2();
						isAtk=false;
					}
				}else 
				{
					isAtk=true;
				}
				break;
			case 1060://5 14 23帧可攻击
				if(curIndex==5||curIndex==14||curIndex==23)
				{
					if(isAtk)
					{
						FaZidan2();
						isAtk=false;
					}
					
				}else 
				{
					isAtk=true;
				}
				break;
			default:break;
		}
	}
	
/**
 * Returns true only for the listed bullet ids.
 */
boolean isXiaozidan(int zidan)
{
	if(zidan==2000||zidan==2039||zidan==2050||zidan==2070||zidan==2020||zidan==2090||zidan==2130||zidan==2120)
	{
		return true;
	}return false;
}


}

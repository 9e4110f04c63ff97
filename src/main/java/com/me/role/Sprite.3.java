package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

/**
 * 精灵
 * 
 */
public class Sprite extends GameInterface implements ImageName {

	float Scale = 1;

	public int drawLevel = 1100;

	public int alpha = 255;
	

	int color = 0xffffffff;


	

	public int SnowJiansu;// 积雪减速


	static public int CurYinqing;

	public int runTime;

	public int Jiangetime;// 发射子弹间隔计时器

	int lvdaiTime;

	private MyAnimation role;
	
	public boolean is_无敌;
	int Time_无敌;
	int TotalTime_无敌;

	MyAnimation XuliAni;
	MyAnimation XulihouAni;


	
	public boolean is_变身ing;

	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;

	int Peijian_换装_X;
	int Peijian_换装_Alpha;
	int Lvdai_换装_X;
	int Lvdai_换装_Alpha;
	int Paoguan_换装_X;
	int Paoguan_换装_Alpha;



	int Time_吸收伤害;
	boolean is_吸收伤害;
	MyAnimation JianShangAni;
	
	MyAnimation WudiAni;
	
	@Override
	public void paint() {


		// Overlays after the switch run for every type, so shield, invincibility and the other
		// effects appear even when no body is drawn.
		switch (type) {

		case 1000:
			// 画主坦克
			drawZhuTanke();

			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft, drawLevel
					+ y, 0, 1, 1, alpha, color);
			break;

		}
		drawJianShang();
		drawWudi();	
		drawFuyoupao();
		drawfanxiang();
		drawInShandian();
		drawYanjiangBaozha();
		drawCitie();
		drawTouying();
		drawDibu();
		draw变身神之坦克();
		// Health bar and weapon icon show only in game status 7 and never while transforming.
		if (MyGameCanvas.gameStatus == 7 && is_变身ing == false) {
			// 血条
			drawHp();
			// 强力武器图标显示
			drawAttackLv();
		
		}

	}



	public void drawZhuTanke() {
		// Statuses 61 to 64 are the horizontal poses and 65 to 68 the vertical poses; any other
		// status draws nothing here.
		switch (curStatus) {
		case 61:
		case 62:
		case 63:
		case 64:

			// 画阴影
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带中间的横板1
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			
			// 画履带1
			GameDraw.renderAnimPic2(role, curIndex_履带1, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带2
			GameDraw.renderAnimPic2(role, curIndex_履带2, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);



			// 画覆盖在履带上的板子1
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);

			// 画炮管
			GameDraw.renderAnimPic2(role, curIndex_炮管, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画炮台
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}

			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}
		
			// 装备炮台上的命中
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha, color);
			}

			
			if (curStatus == 62 || curStatus == 61) {
			
				// Three-frame loop that advances every 7 ticks of runTime, frames 750 to 752; this
				// call passes no color tint.
				GameDraw.renderAnimPic2(role, runTime / 7 % 3 +750, x, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha);
	
			}

			// 画被跳弹到网格时的效果
			if (curStatus == 62 && Jiangetime < 6 * 3) {
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 169, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}
			if (curStatus == 64 && Jiangetime < 6 * 3) {
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 173, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}

			// 画蓄力效果
			drawXuli();
			drawJiasuHuoyan();
			break;

		case 65:// 向下开炮
		case 66:// 向下不开炮
		case 67:// 向上开炮
		case 68:

			// 画阴影
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

			// 画履带1
			GameDraw.renderAnimPic2(role, curIndex_履带1, x + Lvdai_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha + Lvdai_换装_Alpha, color);


			// 画履带上的板子
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);


			// 画履带中间的横板
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			// 画履带2
			GameDraw.renderAnimPic2(role, curIndex_履带2, x + Lvdai_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha  + Lvdai_换装_Alpha, color);



			// 画炮管
			GameDraw.renderAnimPic2(role, curIndex_炮管, x+Paoguan_换装_X, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha +Paoguan_换装_Alpha, color);

			// The second tread cover is drawn after the barrel, so it layers over it in vertical
			// poses; the draw order here sets the layering.
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子2, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha, color);
			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

			

			// 画炮台
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y, data, isLeft, drawLevel
					+ y, 0, Scale, Scale, alpha, color);

		
			// 装备了尾翼武器
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}
			// 装备了尾翼上的翅膀武器
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

			// 装备了炮台上的命中
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x+Peijian_换装_X, y, data, isLeft,
						drawLevel + y, 0, Scale, Scale, alpha +Peijian_换装_Alpha, color);
			}

		
		
			// Three-frame loop every 10 ticks, frames 747 to 749, drawn for all four vertical
			// statuses.
			GameDraw.renderAnimPic2(role, runTime / 10 % 3 +747, x, y, data, isLeft,
					drawLevel + y, 0, Scale, Scale, alpha);
			// 画被跳弹到网格时的效果
			if ((curStatus == 66 || curStatus == 68) && Jiangetime < 6 * 3) {
				GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 165, x, y, data,
						isLeft, drawLevel + y + 200, 0, Scale, Scale, alpha);
			}

			// 画蓄力效果
			drawXuli();

			drawJiasuHuoyan();

			break;
		}
	}
	
	public void drawXuli() {
		// The charge effect shows only in the firing statuses 61, 63, 65 and 67; the other
		// statuses skip it, so motion1 is never used while null.
		if (MyGameCanvas.engine.isXuli > 0) {
			if (curStatus == 61 || curStatus == 63 || curStatus == 65
					|| curStatus == 67) {
				// Ticks per frame scale with MyScreen.BILI; engines 1180 and 1220 use 3 instead of
				// 4. If BILI is below 0.25 this truncates to 0 and the division below fails.
				int zhenJiange = (int) (4 * MyScreen.BILI);
				int[] motion1=null;
				int[] motion2 = new int[] { 0, 1, 2, 3, 4, 5, 6 };
				if (CurYinqing == 1180 || CurYinqing == 1220) {
					zhenJiange = (int) (3 * MyScreen.BILI);
				}
				
				switch (curStatus) {
				case 61:// 右向开炮
					motion1 = new int[] { 730, 731, 732, 733, 734, 735, 736,
							737 };
					break;
				

				case 63:
					motion1 = new int[] { 739, 740, 741, 742, 743, 744, 745,
							746 };
					break;
				case 65:
					motion1 = new int[] { 721, 722, 723, 724, 725, 726, 727,
							728 };

					break;

				case 67:
					motion1 = new int[] { 721, 722, 723, 724, 725, 726, 727,
							728 };
					break;

				}
				// While charging, eight frames are played once, for example 8 * 4 = 32 ticks at
				// BILI 1; after that the 7-frame halo loops on gameTime.
				if (MyGameCanvas.engine.XuliTiaoTime < motion1.length * zhenJiange) {
					GameDraw.renderAnimPic2(XuliAni, motion1[MyGameCanvas.engine.XuliTiaoTime
							/ zhenJiange], x, y, GameData.data_Sprite_zhutanke,
							isLeft, drawLevel + y + 100, 0, Scale, Scale, 255);
				} else {
					GameDraw.renderAnimPic2(XulihouAni, motion2[(MyGameCanvas.gameTime
							/ zhenJiange)
							% motion2.length], x, y,
							GameData.data_xuliguangquan, isLeft, drawLevel + y
									+ 100, 0, Scale, Scale, 255);
				}

			}

		}

	}



	/**
	 * 处理雪地减速
	 */
	void runSnowJiansu() {
		// Status 34 and a missing map leave SnowJiansu at its previous value.
		if (MyGameCanvas.gameStatus == 34) {
			return;
		}
		if(GameEngine.mapTile.mapData==null)
		{
			return;
		}
		
		// The tile code under a point 30 above y, shifted down by 78; a result of 10 is exempt
		// from slowing.
		int SnowIndex = GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x,y-30)] - 77 - 1;
		if (GameEngine.mapTile.imgIndex_layer0 == 52 && SnowIndex != 10) {
			// On layer-0 image 52, speed at or above 5 / BILI slows by 2, otherwise by 1.
			if (speedX >= 5.0f / MyScreen.BILI) {
				SnowJiansu = -2;
			} else {
				SnowJiansu = -1;
			}

		} else {
			SnowJiansu = 0;
		}

	}



	public void runLvdaiyin() {
		if (is_变身ing == true) {
			return;
		}

		lvdaiTime++;
		switch (MoveStatus) {
		case 0:
		case 1:
		case 2:
		case 3:
			// 每两帧留下一个履带印
			if (lvdaiTime % 2 == 0) {
				GameEngine.lvdaiyins.add(new Lvdaiyin(x, y, MoveStatus));
			}
			break;
		}
		
	}

	/**
	 * 无敌
	 */
	void drawWudi() {
		if (is_无敌 == true) {

		
		
			boolean isYiShanYiShan = false;
			// During the last 60 ticks the shield blinks: it is hidden whenever the time divided
			// by 4*BILI comes out even.
			if (Time_无敌 >= (TotalTime_无敌 - 60)) {
				// The division is in float, so the remainder check is true only when Time_无敌 is an
				// exact even multiple of 4*BILI; with BILI 1 that means ticks 0, 8, 16 and so on.
				if (Time_无敌 / (float) (MyScreen.BILI * 4) % 2 == 0) {
					isYiShanYiShan = true;
				} else {
					isYiShanYiShan = false;
				}
			}

			if (isYiShanYiShan == false) {
				// Four frames of 4*BILI ticks each, drawn 3 above y and at draw level 110 above
				// the body.
				GameDraw.renderAnimPic2(WudiAni, Time_无敌/(int)(MyScreen.BILI * 4) % 4, x, y+17-20, GameData.data_fangyuzhao,
						false, drawLevel + y + 110, 0, 1, 1, 255);
			}

		}

	}
	
	/**
	 * 画吸血护罩
	 */
	void drawJianShang() {

		if (is_吸收伤害 == true) {

			// The absorb shield is drawn only with engine 1220.
			if (Sprite.CurYinqing == 1220) {
				
					switch (curStatus) {
					case 61:// 右向开炮
					case 62:
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
								x,
								y,
								GameData.data_xixuehuzhao, false, drawLevel
										+ y + 100, 1, 1.1f, 1.1f, 255);
					break;
				case 63:// 左向开炮
				case 64:

					// 每帧的偏移: {帧, x偏移, y偏移}
					int[][] JianshangArr = 
						{		{ 0, -3, -20 },
								{ 1, 2, 6 },
						{ 2, 0, -2 },
						{ 3, -4, -1 },
						{ 4, -3, 4 },
						{ 5, -5, 0 },
						};

				
			
					
					
					for (int i = 0; i < JianshangArr.length; i++) {

						// Each pose draws the same frame index shifted by its own offset and
						// rotated 180, -90 or 90 degrees; poses 61 and 62 use no offset and
						// rotation 0.
						if (Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel
											+ y + 100, 180,  1.1f, 1.1f, 255);
						}

					}
					break;
				case 67:// 向上开炮
				case 68:// 向上不开炮
					 JianshangArr = new int[][]
						{		{ 0, -11, -6 },
								{ 1, 6, 1 },
						{ 2, 0, -1 },
						{ 3, -1, 0 },
						{ 4, 1, 0 },
						{ 5, 25, 25 },
						};

				
		
					
					for (int i = 0; i < JianshangArr.length; i++) {

						if (Time_吸收伤害/(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni,Time_吸收伤害/(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel + y + 100, -90, 1.1f, 1.1f, 255);
						}

					}
					break;
				case 65:// 向下开炮
				case 66:
					 JianshangArr = new int[][]
						{		{ 0, 10, -10 },
								{ 1, -1, 5 },
						{ 2, 5, 0 },
						{ 3, 2, -2 },
						{ 4, -2, 2 },
						{ 5, 0, 0 },
						};

				
		
					for (int i = 0; i < JianshangArr.length; i++) {

						if (Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5== JianshangArr[i][0]) {
							GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 /(int) (MyScreen.BILI * 5)%5,
									x + JianshangArr[i][1],
									y + JianshangArr[i][2],
									GameData.data_xixuehuzhao, false, drawLevel + y + 100, 90,  1.1f, 1.1f, 255);
						}

					}
					break;
			

				}
			}

		}

			
	}
}

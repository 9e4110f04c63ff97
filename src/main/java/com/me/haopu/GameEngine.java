/*
 * Runs one level of a tank game: it sets the level up, advances it one tick at a time, queues its
 * frame for drawing and maps touches onto the on-screen joystick and buttons. The actors live in
 * static Vectors (sprites, enemys, bullets, items, blocks and others) and the counters live in
 * MyGameCanvas statics, so every method here and every actor class reads and writes the same
 * state. Setup has an order: the constructor creates the vectors, init(5) must create effect
 * before initGame1 clears it, init(6) must create mapTile before initBlock, initAstar or any getXY
 * call, and initChubing must fill Curchubing before initTarget reads its length. Each tick,
 * runGame handles teaching steps, spawning, win and loss checks, actor updates, removals and
 * timers. drawGame then queues background, teaching overlay, actors, HUD, the Daojishi frames and
 * effects.
 */
package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.Math.AStar;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.jifei.BillingResult;
import com.me.kbz.DBdate;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.GameRocker;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.role.Block;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.GameRole;
import com.me.role.Item;
import com.me.role.JiasuGuangquan;
import com.me.role.Lvdaiyin;
import com.me.role.Sprite;
import com.me.role.SpritePaotai;
import com.mo.mwgame.MyScreen;
import com.mo.mwgame.tank.MainActivity;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Vector;

public class GameEngine extends Tools implements ImageName
{
    /**
     * Both vectors are created in the constructor, cleared in initGame1, run by runRole and
     * painted by drawRole. RoleDead drops an entry once its Alpha reaches 0 or below.
     */
    public static Vector<JiasuGuangquan> jiasuguangquans;
	public static Vector<Lvdaiyin> lvdaiyins;
	public int LastYinqing,LastPeijian,LastPaoguan,LastZhuangjia,LastLvdai;
	 int WudiGuangquanAlpha;
	 int XuliGuangquanAlpha;
	 int WudiGuangquanBigOrSmall;
	 int XuliGuangquanBigOrSmall;
	 int FlyGuangquanAlpha;
	 int FlyGuangquanBigOrSmall;
	 int SnowGuangquanAlpha;
	 int SnowGuangquanBigOrSmall;
	/**
	 * The joystick disk has its centre at (106,374) and a radius of 106 (banjing). The direction
	 * tests and the knob clamp use a wider radius of 206, so a finger just outside the drawn disk
	 * still steers.
	 */
	final int YaoGanYuanxinX=106;
	final int YaoGanYuanxinY=374;
	final int banjing=106;
	/**
	 * Each button below is a circle given as centre and radius. The isPressX helpers test these
	 * circles with M3DMath.bInCircle, and the draw methods place their images at the same centres
	 * plus setOffX/setOffY.
	 */
	final int AttackQuanX=735;
	final int AttackQuanY=415;
	final int Attackbanjing=58;
	final int XuliQuanX=665;
	final int XuliQuanY=345;
	final int XuliQuanBanjing=38;

	final int FlyQuanX=751;
	final int FlyQuanY=230;
	final int FlyQuanBanjing=45;

	final int SnowQuanX=745;
	final int SnowQuanY=320;
	final int SnowQuanBanjing=38;

	final int WudiQuanX=640;
	final int WudiQuanY=425;
	final int WudiQuanBanjing=38;
	
	
	  /**
	   * This is the knob position drawn by drawYaoganAndAttackQuan. PressCircle moves it with the
	   * finger, and every release or stop path puts it back on (YaoGanYuanxinX, YaoGanYuanxinY).
	   */
	  int YaoGanX=YaoGanYuanxinX;
	  int YaoGanY=YaoGanYuanxinY;
	  /**
	   * This is where the current touch began, stored only when it began inside the disk;
	   * otherwise it is (0,0). (0,0) is about 389 pixels from the centre, so cannotMove treats it
	   * as a touch that did not start on the joystick.
	   */
	  int YaoganPressX;
	  int YaoganPressY;
    public static final byte FIRE_FIRE1     = 28;

    public static final byte FIRE_SKILL2    = 29;

    public static final byte FIRE_SKILL3    = 30;

    public static final byte FIRE_SKILL4    = 31;

    public static final byte FIRE_SKILL5    = 32;

    public static final byte FIRE_SKILL6    = 33;
    public static AStar aStar;
    
 
	/**
	 * This is the spawn list for the level. It has one single-element row per enemy, holding an
	 * enemy type from 500 to 510. Its length is the level's enemy quota: runChubing spawns while
	 * MyGameCanvas.AppearEnemyNum is below it, and the HUD shows length minus AppearEnemyNum as
	 * the enemies left.
	 */
	public static int[][]Curchubing;
	
 
    public static GameRole role;

    public static GameMap map;

    public static GameMapTile mapTile;
    
    public static int gameRank;

    public static Vector<Sprite> sprites;
    public static Vector<SpritePaotai> sprites2;

    public static Vector<Enemy> enemys;

    public static Vector<Bullet> bullets;

    public static Vector<Item> items;

    public int CurGetStar;

    public int RewardMoney;

    public static Vector<Block> blocks;

    /**
     * All spawn, boss and skill visuals go through this one object. Several checks scan
     * effect.EffectV directly, where each entry is an int array whose index 2 holds the effect
     * type.
     */
    public static GameEffect effect;
    /**
     * When true, runChubing adds the level's boss effect on its next period tick and then sets it
     * back to false, so each true value produces only one boss spawn.
     */
    public static boolean isBOSS;
    int RunGameTime;
    /**
     * This tick counter belongs to runChubing and is reset to 0 in initGame1. Its remainders set
     * the pace: player respawn checks run on ticks where ChubingTime%60==5, regular spawns on
     * ChubingTime%10==5, and boss spawns on ChubingTime%(int)(40*BILI)==5.
     */
    int ChubingTime;
    int[][]CurChubing;
    int TargetX=400;
    int TargetY=240;
    /**
     * This is 20*60 = 1200 ticks, used only by Round. For example, Round(2) gives 2400+720 plus
     * twice a random value.
     */
    int ChubingTime20s=20*60;
    /**
     * This alpha belongs to the low-time image. runScoreAndUseTime lowers it by 3 per tick while 2
     * to 9 time units remain, so it goes from 255 to 0 in 85 ticks. initGame1 resets it to 255.
     */
    int NotimeAlpha;
    /**
     * This is set outside the tick loop. While it is true, runDingshi runs its timer and then
     * clears it after (int)(200*BILI) ticks.
     */
    public static boolean isEatDingshi;
    int EatDingshiTime;
    int DaojishiTime;
    float DaojishiScale;
    /**
     * This index selects one of the five Daojishi frames (0 to 4). runDaojishi advances it and
     * drawDaojishi uses it to pick the clip rectangle.
     */
    public int DaojishiImageIndex;
    float ScaleTarget;
    /**
     * A tap in pointerReleased_Teach advances a teaching prompt only after tishiteachTime has
     * counted past this many ticks. An earlier tap does nothing.
     */
    final int TotaltishiteachTime=(int)(10*MyScreen.BILI);
    public static int zhenpingX;
    /**
     * RunZhenPing shakes only while this is below 10 and counts it up by one each tick. The start
     * value of 100 means no shake until something stores a smaller number: a value of 4, for
     * example, gives 6 shaken ticks.
     */
    public static int IsZhengping=100;
    
    int isTargetBigOrMoveTime;
    int isTargetBigOrMove;
    /**
     * This is the Xuli state: 0 idle, 1 bar filling, 2 glow rising and 3 glow falling. runXuliTiao
     * moves it between states, PressXuli moves it from 0 to 1, and drawXuliTiao shows the glow
     * only in states 2 and 3.
     */
    public byte isXuli;
    public boolean isTeachToMaxStar;
    int LifeNum=2;
    MyAnimation ani220;
    MyAnimation ani230;
    MyAnimation ani470;
    MyAnimation ani490;
    MyAnimation ani492;
    MyAnimation ani494;
    /**
     * These are the vertical offsets of the two black bars drawn by drawHeiBuTiao.
     * JuqingBlackYchuxian moves them to 60 and -60, and JuqingBlackYtuihui moves them back to 0.
     */
    int JuqingBlackY1,JuqingBlackY2;
    /**
     * This is the number of ticks the Xuli bar takes to fill, scaled by MyScreen.BILI.
     * drawXuliTiao draws the bar at XuliTiaoTime*227/TotalXuliTiaoTime pixels wide, so a half-full
     * bar is 113 pixels.
     */
    public int TotalXuliTiaoTime=(int)(160*MyScreen.BILI);
	public int XuliTiaoTime=0;
	int XuliTiaoGuangquanAlpha;
	/**
	 * These 8 rows of 15 columns mirror the first 120 tiles of mapTile.propData. That matches the
	 * 15-column arithmetic (MapIndex/15, MapIndex%15) and the GameRandom.result(120) tile picks
	 * elsewhere in this class.
	 */
	public static int[][]AstarMap=new int[8][15];
    /**
     * This is staged construction: each type value builds one part and any other value does
     * nothing. Type 3 calls init on the role that type 2 created, so type 2 must run first. Type 6
     * builds mapTile before map, and the static helpers getXY and the others depend on mapTile.
     */
    void init(int type)
    {
        switch (type)
        {
            case 2:
            	role = new GameRole(this);
                break;
            case 3:
            	role.init();
                break;
            case 4:
                GameRocker.initGameRocker();
                break;
            case 5:
            	effect = new GameEffect();
                break;
            case 6:
                mapTile=new GameMapTile();
            	map = new GameMap(this);
                break;
        }
    }

    /**
     * The constructor assigns fresh vectors to the static fields, so creating an engine replaces
     * the lists that every actor class reads through GameEngine's statics.
     */
    public GameEngine()
    {
    	roleShot=new Vector<int[]>();
    	sprites=new Vector<Sprite>();
    	sprites2=new Vector<SpritePaotai>();
    	enemys=new Vector<Enemy>();
    	bullets=new Vector<Bullet>();
    	items=new Vector<Item>();
    	blocks=new Vector<Block>();
    	lvdaiyins=new Vector<Lvdaiyin>();
    	jiasuguangquans=new Vector<JiasuGuangquan>();
        
    }

    /**
     * This resets per-level state before a level starts. It clears effect.EffectV, so effect must
     * already exist (init(5)). It clears blocks, so it has to run before initBlock fills them
     * again. The time budget comes from CurTotalTime[CurMission], lives restart at 2 and all death
     * counters go to zero. sprites is not cleared here.
     */
    public void initGame1()
    {
        DBdate.initEnemy();
        effect.EffectV.clear();

        items.clear();
        
        blocks.clear();
        sprites2.clear();
        
        enemys.clear();
        bullets.clear();
        
        lvdaiyins.clear();
        jiasuguangquans.clear();
        MyGameCanvas.CurGetStarTime=0;
        MyGameCanvas.CurUseTime=MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];
        MyGameCanvas.CurScore=0;
        MyGameCanvas.CurLifeNum=2;
        MyGameCanvas.EnemyTankDeadNum=0;
        MyGameCanvas.SoilderDeadNum=0;
        MyGameCanvas.EnemyJidiDeadNum=0;
        MyGameCanvas.EnemyPaotaiDeadNum=0;
        
        ChubingTime=0;
        isDaojishi=false;
        DaojishiTime=0;
        DaojishiScale=0;
        DaojishiImageIndex=0;
        MyGameCanvas.WinTime=0;
        
        isEatDingshi=false;
        EatDingshiTime=0;
        NotimeAlpha=255;
        
        isBOSS=false;
        TargetX=400;
        TargetY=240;
        ScaleTarget=0;
        isTargetBigOrMove=0;
        isTargetBigOrMoveTime=0;
        isXuli=0;
        MyGameCanvas.isjihuoShop=false;
        if(MyGameCanvas.isCanSave==true){
        	MainActivity.payFuhuoMoney=1000;
        }
    }
    /**
     * This clears cooling timers 2 to 4, leaving indices 0 and 1 as they are, and rebuilds the six
     * animations. drawTeachPlay uses ani220 and ani230 at teaching steps 220 and 230, and ani470,
     * ani490, ani492 and ani494 at steps 460/470, 490, 492 and 494.
     */
    public void initGame2()
    {
        MyGameCanvas.CoolingTime[2]=0;
        MyGameCanvas.CoolingTime[3]=0;
        MyGameCanvas.CoolingTime[4]=0;
        ani220=null;
        ani230=null;
        ani470=null;
        ani490=null;
        ani492=null;
        ani494=null;
        ani220=new MyAnimation(133,GameData.data_tankechusheng);
        ani230=new MyAnimation(133,GameData.data_tankechusheng);

        ani470=new MyAnimation(30,GameData.data_Bullet_dian);
        ani490=new MyAnimation(30,GameData.data_Bullet_dian);
        ani492=new MyAnimation(30,GameData.data_Bullet_dian);
        ani494=new MyAnimation(30,GameData.data_Bullet_dian);
        
        
    }

    /**
     * This counts blocks of type 57. initTarget uses the count as the goal for levels that check
     * EnemyJidiDeadNum, so it must run after initBlock has filled blocks.
     */
    int EnemyJidiNum()
    {
        int num=0;
        for (int i=0; i<blocks.size(); i++)
        {
            Block block=blocks.get(i);
            if (block.type==57)num++;
        }
        return num;
    }

    /**
     * TargetColor holds one lit flag per goal row (0 unlit, 1 lit) that isGetTarget sets.
     * TargetNum holds the required counts, and Target selects which goal rules isGetTarget and
     * drawTarget apply.
     */
    int[]TargetColor=new int[3];
    int[]TargetNum=new int[3];
    int Target;
    /**
     * This chooses the goal kind and its counts from CurMission. It reads Curchubing.length and
     * counts live blocks and type 509 enemies, so it has to run after initChubing, initBlock and
     * the initial enemy setup.
     */
    public void initTarget()
    {
        // Each row is {mission, tank count, soldier count}. For Target 7 or 8 the loop copies the
        // matching row into TargetNum. For example, mission 27 gives TargetNum = {16, 8}.
        int[][]numTandS={{8,10,5},{12,8,4},{15,10,5},{27,16,8},{30,14,7},{38,16,4},{41,14,6},{50,16,4},{54,20,8}};

        TargetColor[0]=0;
        TargetColor[1]=0;
        TargetColor[2]=0;
        switch (MyGameCanvas.CurMission)
        {
            case 0:
            case 6:
            case 16:
            case 24:
            case 32:
            case 42:
            case 45:
                Target=1;
                TargetNum[0]=Curchubing.length;
                break;
            case 1:
            	// Mission 1 uses the goal of defeating type 515 (Target 9) until TeachStep reaches
            	// 1500 and BillingResult.sms_RMS[0] is at least 1. After that it becomes a goal of
            	// killing as many tanks as Curchubing holds.
            	if(MyGameCanvas.TeachStep<1500||BillingResult.sms_RMS[0]<1){
            		Target=9;
            	}else{
                 Target=1;
                 TargetNum[0]=Curchubing.length;
            	}
                break;
            case 2:
            case 11:
                Target=2;
                TargetNum[0]=EnemyJidiNum();
                break;
            case 3:
            case 19:
            case 31:
            case 47:
            case 57:
                Target=6;
                TargetNum[0]=EnemyJidiNum();
                break;
            case 4:
            case 9:
            case 13:
            case 21:
            case 26:
            case 39:
            case 49:
                Target=5;
                TargetNum[0]=EnemyPaotaiNum();
                break;
            case 5:
            case 28:
            case 43:
            case 53:
            case 58:
                Target=10;
                TargetNum[0]=Curchubing.length;
                TargetNum[1]=EnemyJidiNum();
                break;
            case 7:
            case 14:
            case 22:
            case 29:
            case 37:
            case 44:
            case 52:
            case 59:
                Target=9;
                break;
            case 8:
            case 15:
            case 30:
            case 38:
            case 54:
                Target=7;
                for (int i=0; i<numTandS.length; i++)
                {
                    if (numTandS[i][0]==MyGameCanvas.CurMission)
                    {
                        TargetNum[0]=numTandS[i][1];
                        TargetNum[1]=numTandS[i][2];
                    }
                }
                break;
            case 10:
            case 20:
            case 36:
                Target=4;
                TargetNum[0]=Curchubing.length;
                break;
            case 12:
            case 27:
            case 41:
            case 50:
                Target=8;
                for (int i=0; i<numTandS.length; i++)
                {
                    if (numTandS[i][0]==MyGameCanvas.CurMission)
                    {
                        TargetNum[0]=numTandS[i][1];
                        TargetNum[1]=numTandS[i][2];
                    }
                }
                break;
            case 17:
            case 18:
            case 25:
            case 35:
            case 40:
            case 46:
            case 48:
                Target=11;
                TargetNum[0]=Curchubing.length;
                break;
            case 23:
            case 34:
            case 55:
                Target=12;
                TargetNum[0]=EnemyPaotaiNum();
                break;
            case 33:
            case 51:
            case 56:
                Target=13;
                TargetNum[0]=Curchubing.length;
                TargetNum[1]=EnemyJidiNum();
                break;
        }
      
        // The switch has no cases at 60 or above, so missions 60 to 74 and 75 to 89 get their goal
        // only from these two ranges.
        if(MyGameCanvas.CurMission>=60&&MyGameCanvas.CurMission<75){
        	 Target=1;
             TargetNum[0]=Curchubing.length;
        }
        if(MyGameCanvas.CurMission>=75&&MyGameCanvas.CurMission<=89){
        	Target=9;
        }

        int[][]targetPosA={
        		{307,9,122,81},{305,101,123,27},{305,141,122,55},{303,207,124,28},{304,249,129,56},
        		{303,314,125,55},{304,381,127,76},{446,13,127,76},{443,99,123,79},{442,193,125,27},
        		{18,9,118,76},{17,100,117,22},{16,141,118,49},{15,207,119,22},{15,249,125,50},
        		{15,313,119,50},{14,380,124,72},{157,12,125,72},{154,98,120,75},{152,192,123,23},
        		{520,263,131,108},
        		
        		};
        int[][]targetPosB={
        		{24,12,121,51},{26,72,122,49},{25,134,122,26},{26,175,124,74},{28,265,122,49},
        		{27,321,123,76},{24,403,118,99},{152,409,130,94},{303,443,125,27},{162,13,125,100},
        		{165,129,124,77},{165,229,122,78},{312,17,113,101},
        		{444,12,119,48},{444,67,119,48},{443,123,120,25},{442,163,121,71},{440,254,119,48},{441,311,119,75},{443,403,116,96},
        		{575,388,128,93},{730,431,124,25},
        		{578,10,123,98},{582,126,120,74},{581,226,120,75},
        		{728,13,111,100},
        		{868,32,131,127},
        		
        		};
        
       // This maps the mission to TargetIndex. Missions not listed leave TargetIndex at its
       // previous value.
       switch (MyGameCanvas.CurMission){
        case 1:
        case 7:
        case 14:
        case 22:
        case 29:
        case 37:
        case 44:
        case 52:
        case 59:
           TargetIndex=9;
           break;
        case 2:
        case 5:
        case 11:
        case 19:
        case 28:
        case 34:
        case 47:
            TargetIndex=1;
        	break;
        case 3:
        case 23:
        case 31:
        case 54:
            TargetIndex=7;
    		break;
        case 4:
        case 9:
        case 13:
        case 21:
        case 26:
        case 39:
        case 49:
        case 55:
        case 58:
            TargetIndex=5;
		break;
        case 8:
        case 42:
        case 51:
            TargetIndex=0;
		break;
        case 10:
        case 16:
        case 36:
        case 53:
            TargetIndex=8;
		break;
        case 15:
        case 33:
        case 57:
            TargetIndex=6;
		break;
        case 17:
        case 25:
        case 35:
        case 40:
        case 46:
        case 48:
            TargetIndex=2;
		break;
        case 20:
        case 32:
        case 45:
            TargetIndex=4;
		break;
        case 0:
        case 6:
        case 12:
        case 18:
        case 24:
        case 27:
        case 30:
        case 38:
        case 41:
        case 43:
        case 50:
        case 56:
            TargetIndex=3;
		break;
        
    
        }
        

    }
    int TargetIndex;
    
    /**
     * This rebuilds the tile map for gameRank, then adds one Block per tile whose propData value
     * is in the case list. Each Block sits at the tile's bottom-centre from getXY and remembers
     * its tile index. Values such as 51, 59 and 60 create no block and are read later by
     * runChubing as spawn positions. blocks is not cleared here, so initGame1 must run first.
     */
    public void initBlock()
    {
        mapTile.initMapTile();
        map.init(gameRank);
        for (int i=0; i<mapTile.propData.length; i++)
        {
            int[]xy=getXY(i);
            switch (mapTile.propData[i])
            {
                case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
                case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
                case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30:
                case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 38: case 39: case 40:
                case 41: case 42: case 43: case 44: case 45: case 46: case 47: case 48: case 49: case 50:
                case 53:
                case 54:
                case 57:
                case 58:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                    blocks.add(new Block(xy[0],xy[1],mapTile.propData[i],i));
                    break;
                case 67:
                    // 两侧都没有39号格子时用另一种高度
                    if(mapTile.propData[i-1]!=39&&mapTile.propData[i+1]!=39){
                    	 blocks.add(new Block(xy[0],xy[1],mapTile.propData[i],i,3));
                    }else{
                    	 blocks.add(new Block(xy[0],xy[1],mapTile.propData[i],i,1));
                    }
                    break;
            }
            
        }
    }
    /**
     * This list is created in the constructor. Its int[] records follow the layout that
     * addToVector writes.
     */
    public Vector<int[]> roleShot;
   
    int CurMissionScore;
    int CurMissionTime;
    int Speedjiaoxue600X,Speedjiaoxue600Y;
    /**
     * This picks the spawn table by mission in groups of 15: 0 to 14, 15 to 29 and so on up to 89.
     * A mission outside 0 to 89 leaves Curchubing as it was. Boss missions such as 7 and 14 get an
     * empty array, so runChubing never starts regular spawns on them. AppearEnemyNum goes back to
     * 0 so that the whole new list is pending.
     */
    public void initChubing()
    {	
      if(MyGameCanvas.CurMission<=14){
    	  Curchubing=  initCurguankaEnemy1_15(MyGameCanvas.CurMission);
      }else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29){
    	  Curchubing=  initCurguankaEnemy16_30(MyGameCanvas.CurMission);
      }else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44){
    	  Curchubing=  initCurguankaEnemy31_45(MyGameCanvas.CurMission);
      }else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59){
    	  Curchubing=  initCurguankaEnemy46_60(MyGameCanvas.CurMission);
      }else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74){
    	  Curchubing=  initCurguankaEnemy61_75(MyGameCanvas.CurMission);
      }else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89){
    	  Curchubing=  initCurguankaEnemy76_90(MyGameCanvas.CurMission);
      }
   
        MyGameCanvas.AppearEnemyNum=0;
  
    }

    public void initPixMap(){}

    public void initTeach(){}

    /**
     * This copies mapTile.propData into the 8x15 grid used by AStar. j%15 equals j because j is
     * below 15, so the index is simply i*15+j. Tile values 59, 60, 51, 61 and 62 become -1, the
     * value runChubing treats as empty ground, so the pathfinder sees them as open tiles. This
     * must run after initBlock, which loads the tile map.
     */
    public void initAstar()
    {
        for (int i=0; i<AstarMap.length; i++)
        {
            for (int j=0; j<AstarMap[i].length; j++)
            {
                AstarMap[i][j]=mapTile.propData[i*15+j%15];
                if (AstarMap[i][j]==59||AstarMap[i][j]==60||AstarMap[i][j]==51||AstarMap[i][j]==61||AstarMap[i][j]==62)
                {
                    AstarMap[i][j]=-1;
                }
            }
        }
        aStar=new AStar(AstarMap);
    }

	  /**
	   * This stays -1 until runBOSSIntro stores 0 to 4 for the boss type about to be introduced.
	   */
	  public int BossIntroNum=-1;
	   
	    /**
	     * This one counter is shared by every prompt step. runTeachPlay increments it while a
	     * prompt shows, and pointerReleased_Teach compares it to TotaltishiteachTime and resets it
	     * to 0 when a step advances.
	     */
	    int tishiteachTime;
	    int jiaoxue600Time;
	    
	int jiaoxue600X=400,jiaoxue600Y=240;
	/**
	 * Scalejiaoxue600 is the zoom of the step-600 panel and Scalejiaoxue1500 is the pulsing scale
	 * used in step 1500 on mission 2.
	 */
	float Scalejiaoxue600=0,Scalejiaoxue1500=1f;
	int jiaoxue470Time;
		int jiaoxue480Time;
		int jiaoxue1500Time;
		int jiaoxue295Time;
		int jiaoxue286Time;
    /**
     * The bars move 1 pixel per call and stop at 60 and -60. drawHeiBuTiao draws the top 64-pixel
     * bar at Y1-60 and the bottom one at Y2+480, so after 60 calls they cover y 0 to 64 and y 420
     * to 484.
     */
    void JuqingBlackYchuxian(){
    	JuqingBlackY1+=1;
    	JuqingBlackY2-=1;
    	if(JuqingBlackY1>=60){
     		JuqingBlackY1=60;
     		}
    	if(JuqingBlackY2<=-60){
     		JuqingBlackY2=-60;
     		}
    }
    /**
     * This is the reverse of JuqingBlackYchuxian. It moves both offsets 1 pixel per call back to
     * 0, which pushes the bars off screen again.
     */
    void JuqingBlackYtuihui(){
    	JuqingBlackY1-=1;
    	JuqingBlackY2+=1;
    	if(JuqingBlackY1<=0){
     		JuqingBlackY1=0;
     		}
    	if(JuqingBlackY2>=0){
     		JuqingBlackY2=0;
     		}
    }
    
    /**
     * This counts enemies of type 511, the type Diaoxiaoren adds. runChubing and step 1286
     * subtract this count and EnemyPaotaiNum from enemys.size() so that only the other enemies
     * count.
     */
    public int SoilderNum(){
        int num=0;
        for (int i=0; i<enemys.size(); i++)
        {
            Enemy enemy=enemys.get(i);
            	if(enemy.type==511){
            	num++; 
            }
        }
        return num;
    }
    /**
     * This counts enemies of type 509. It serves both as the goal count for Target 5 and 12 and as
     * one of the exclusions in the spawn cap.
     */
    public int EnemyPaotaiNum()
    {
        int num=0;
        for (int i=0; i<enemys.size(); i++)
        {
            Enemy enemy=enemys.get(i);
            if (enemy.type==509)
            {
                num++;
            }
        }
        return num;
    }
    /**
     * This is called every tick from runGame. It has three independent parts: the player respawn
     * point check, the regular spawns fed from Curchubing, and the mission-specific warning and
     * boss effects. It only adds effects. Enemies and the player tank are created by those effects
     * later.
     */
    public void runChubing(){
    	
    	ChubingTime++;
    	// A respawn is only considered when lives remain and no player sprite exists, on ticks
    	// where ChubingTime%60==5. The first tile with value 59 gives the respawn point.
    	if(ChubingTime%60==5&&MyGameCanvas.CurLifeNum>0&&sprites.size()<=0){
    		for(int i=0;i<mapTile.propData.length;i++){
    			if(mapTile.propData[i]==59){
    				int[]xymm=getXYMidMid(i);
    				 for(int j=0;j<enemys.size();j++){
                         Enemy enemy=enemys.get(j);
                       // Enemies that are not tanks, other than types 511, 509 and 515 to 517,
                       // move the respawn point if they are within 150 of it. A replacement tile
                       // must be empty (-1), more than 200 from that enemy, in rows 1 to 6 and in
                       // columns 2 to 12. The remaining enemies are then compared with the new
                       // point.
                       if(!enemy.isTank()&&enemy.type!=511&&enemy.type!=509&&enemy.type!=515&&enemy.type!=516&&enemy.type!=517){
                    	   if(M3DMath.GetDistance(enemy.x, enemy.y-30, xymm[0], xymm[1])<=150){
                    		   // 出生点附近有敌人时，另找一块空地
                    		   int MapIndex=GameRandom.result(120);
                    		   while(!(mapTile.propData[MapIndex]==-1
                    				   &&M3DMath.GetDistance(enemy.x-60, enemy.y-60, getXYMidMid(MapIndex)[0], getXYMidMid(MapIndex)[1])>200
                    				   &&MapIndex/15>0&&MapIndex/15<7
                    				   &&MapIndex%15>1&&MapIndex%15<13
                    				   )){
                    			   MyGameCanvas.me.PRINT("敌人出兵循环");
                    			   MapIndex=GameRandom.result(120);
                    		   }
                    		   xymm=getXYMidMid(MapIndex);
                    		 }
                       }else if(M3DMath.GetDistance(enemy.x, enemy.y-30, xymm[0], xymm[1])<=80){
                    		enemy.InjureEnemy(9999,2,true,null);
                       }
                      
                     }
    			effect.addEffect(xymm[0], xymm[1], GameEffect.EFFECT_生成主坦克);
    			// Only the first tile with value 59 is used, even if the map holds more than one.
    			break;
    			}
    		}
    	}
    	// A regular spawn needs all four conditions. First, the teaching step must not be one that
    	// pauses spawning. Second, Curchubing must still hold entries. Third, there must be fewer
    	// than 4 enemies once types 509 and 511 are left out. For example, 9 enemies including 2
    	// of type 509 and 4 of type 511 count as 3, which allows a spawn. Fourth, fewer than 5
    	// EFFECT_生成敌人坦克 effects may be pending.
    	if (!isjiaoxuebuchubing()&&MyGameCanvas.AppearEnemyNum < Curchubing.length
                &&enemys.size() - EnemyPaotaiNum()-SoilderNum() < 4&&Effect_出兵NUM()<5 )
        {
    		
            // This runs on ticks where ChubingTime%10==5. isHaveChubingdian first confirms that a
            // tile with value 60 exists before the random search for one starts.
            if (ChubingTime % 10 == 5&&isHaveChubingdian())
            {
                int ChubingIndex=GameRandom.result(120);
                while(mapTile.propData[ChubingIndex]!=60){
         		   MyGameCanvas.me.PRINT("敌人出兵循环2222");
                	ChubingIndex=GameRandom.result(120);
                }
                // If an enemy is within 40 of the chosen point, or a player sprite is within 100
                // of it, the whole method returns for this tick. A new random tile is tried on the
                // next tick that passes the tick test.
                for(int i=0;i<enemys.size();i++){
                	Enemy enemy=enemys.get(i);
                	if(M3DMath.GetDistance(enemy.x, enemy.y-30, getXYMidMid(ChubingIndex)[0], getXYMidMid(ChubingIndex)[1])<=40){
              
                		return;
                	}
                }
                for(int i=0;i<sprites.size();i++){
                	Sprite nearSprite=sprites.get(i);
                	if(M3DMath.GetDistance(nearSprite.x, nearSprite.y-30, getXYMidMid(ChubingIndex)[0], getXYMidMid(ChubingIndex)[1])<=100){
                
                	
                		return;
                	}
                }
                
                int[]xymm=getXYMidMid(ChubingIndex);
                // Only an effect is added here, carrying the tile index. The effect creates the
                // enemy near its end and advances AppearEnemyNum when it is removed.
                effect.addEffect(xymm[0], xymm[1], GameEffect.EFFECT_生成敌人坦克, ChubingIndex);
            }
        }
    	// Mission 1 before TeachStep 1500 adds EFFECT_警告 at the moment the step is 440 and moves
    	// the step to 1440, so it runs only once.
    	switch (MyGameCanvas.CurMission)
        {
            case 1:
            	if(MyGameCanvas.TeachStep<1500){
            		if(MyGameCanvas.TeachStep==440){
            		effect.addEffect(400, 240, GameEffect.EFFECT_警告);
            			MyGameCanvas.TeachStep=1440;
            		}

            	}
            break;
            case 7:
            case 75:	
            case 76:	
            case 77:	
            case 78:	
            case 79:	
            case 80:	
            case 81:	
            case 82:	
            case 83:	
            case 84:	
            case 85:	
            case 86:	
            case 87:	
            case 88:	
            case 89:	
            case 14:
            case 22:
            case 29:
            case 37:
            case 44:
            case 52:
            case 59:
            	// On these levels the boss warning (EFFECT_警告) is added exactly once, at tick
            	// 2*(int)(40*BILI).
            	if(ChubingTime==(int)(40*MyScreen.BILI)*2){
            	effect.addEffect(400, 240, GameEffect.EFFECT_警告);
            	}
            	break;
        }
    
        // With (int)(40*BILI) equal to 40, this fires on ticks 5, 45, 85 and so on, but only while
        // isBOSS is true. BOSS1 to BOSS3 effects go to the top-left corner of every tile with
        // value 51. BOSS4 and BOSS5 go to the fixed point (690,100).
        if(ChubingTime%(int)(40*MyScreen.BILI)==5&&isBOSS){
        	switch(MyGameCanvas.CurMission){
        	case 1:
        	case 77:
        	case 7:
            case 22:
            case 37:
            case 52:
            case 75:
            case 81:
            case 87:
            effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS4);
            	break;
            	
            case 14:
            case 76:
            case 84:
            case 85:
            	for(int i=0;i<mapTile.propData.length;i++){
        			if(mapTile.propData[i]==51){
        				int[]xydd=getXYLeftTop(i);
            			effect.addEffect(xydd[0], xydd[1], GameEffect.EFFECT_生成BOSS1);
            			}
        		}
            	break;
           
            case 29:
            case 78:
            case 79:
            	for(int i=0;i<mapTile.propData.length;i++){
        			if(mapTile.propData[i]==51){
        				int[]xydd=getXYLeftTop(i);
            			effect.addEffect(xydd[0], xydd[1], GameEffect.EFFECT_生成BOSS2);
            			}
        		}
            	break;
        
            case 44:
            case 80:
            case 82:
            case 86:
            case 88:
            	for(int i=0;i<mapTile.propData.length;i++){
        			if(mapTile.propData[i]==51){
        				int[]xydd=getXYLeftTop(i);
            			effect.addEffect(xydd[0], xydd[1], GameEffect.EFFECT_生成BOSS3);
            			}
        		}
            	break;
            case 59:
            case 83:
            case 89:
            	effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS5);
            	break;
        	
        	}
        	isBOSS=false;
        }
    
    }
    
    /**
     * Diaoxiaoren uses this list to set the type 511 drop chance to 0. The list includes missions
     * 2, 3 and 4 as well as the boss missions.
     */
    public boolean isBOSSguanka(){
    	return MyGameCanvas.CurMission==1||MyGameCanvas.CurMission==7||MyGameCanvas.CurMission==14||MyGameCanvas.CurMission==22||MyGameCanvas.CurMission==29||MyGameCanvas.CurMission==37||MyGameCanvas.CurMission==44||MyGameCanvas.CurMission==52||MyGameCanvas.CurMission==59||MyGameCanvas.CurMission==2||MyGameCanvas.CurMission==3||MyGameCanvas.CurMission==4;
    }

    
 
/**
 * This returns true when any tile has value 60. runChubing checks it so that its random search for
 * such a tile has a target.
 */
boolean isHaveChubingdian(){
	
	for(int i=0;i<mapTile.propData.length;i++){
		if(mapTile.propData[i]==60){
			return true;
		}
	}
	return false;
	
}
    
    /**
     * This is called on each Daojishi frame change. It deals 9999 damage to every enemy. It marks
     * bullets of type 2200 and above with status 19, which RoleDead then removes, and adds a hit
     * effect for each one. It sets AppearEnemyNum to the full list length, which stops runChubing
     * from spawning more.
     */
    void AllEnemyDead()
    {
        for (int j=0; j<enemys.size(); j++)
        {
            Enemy enemy=enemys.get(j);
            enemy.InjureEnemy(9999, 2, true, null);
            
   
        }
        for (int j=0; j<bullets.size(); j++)
        {
        	Bullet bullet=bullets.get(j);
            if (bullet.type>=2200)
            {
            	effect.addEffect(bullet.x, bullet.y, GameEffect.EFFECT_攻击特效1,(bullet.drawLevel+10));
            	bullet.setStatus(19);
            }
        }
        MyGameCanvas.AppearEnemyNum = Curchubing.length;
    }
    /**
     * This is true once every Curchubing entry has spawned and the enemy list is empty.
     */
    boolean Target_击败所有敌人()
    {
        return MyGameCanvas.AppearEnemyNum >= Curchubing.length&&enemys.size()<=0;
    }

    boolean Target_击败规定个数敌人(int TankNum,int SoilderNum)
    {
        return MyGameCanvas.EnemyTankDeadNum >=TankNum&&MyGameCanvas.SoilderDeadNum>=SoilderNum;
    }
    
    /**
     * This is true when an enemy of the given type has BOSSBoom equal to 2. RoleDead keeps dead
     * boss types in the list and only removes them at BOSSBoom 3, so the state-2 value can still
     * be seen here.
     */
    boolean Target_击败BOSS(int type){
        for (int j=0; j<enemys.size(); j++)
        {
            Enemy enemy=enemys.get(j);
            if(enemy.type==type){
            	if(enemy.BOSSBoom==2){
            		return true; 
            	}
            }
            
        }
        return false;
        	
    }

    /**
     * This is true once no block of type 57 or 58 remains. RoleDead removes blocks whose hp has
     * fallen to 0 or below.
     */
    boolean Target_摧毁敌人基地()
    {
    
        for (int i=0; i<blocks.size(); i++)
        {
            Block block=blocks.get(i);
            if (block.type==57||block.type==58)
            {
                return false;
            }
        }
        return true;
    }

    boolean Target_摧毁敌人所有炮台(){
    	return EnemyPaotaiNum()<=0;
    }
    /**
     * This is true if a block of type 53 exists with hp at 0 or below. That is only possible
     * before RoleDead removes it.
     */
    boolean is_我方基地被摧毁()
    {
        for (int i=0; i<blocks.size(); i++)
        {
            Block block=blocks.get(i);
            if (block.type==53)
            {
                if (block.hp<=0)
                {
                    return true;
                }
            }
        }
        return false;
    }
    boolean is_超时()
    {
        return MyGameCanvas.CurUseTime<=0;
    }
    /**
     * Running out of lives alone does not lose the level: the last player sprite must also be gone
     * from sprites.
     */
    boolean is_没命()
    {
        return MyGameCanvas.CurLifeNum<=0&&sprites.size()<=0;
    }
    /**
     * This compares the MyGameCanvas death counters with TargetNum for the current Target and sets
     * the matching TargetColor flags as each part is met. It returns true only when every part is
     * met. Target values that have no case, and boss missions not listed in the inner switch,
     * return false.
     */
    boolean isGetTarget()
    {
        switch (Target)
        {
            case 1:
                if (MyGameCanvas.EnemyTankDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                    return true;
                }
                break;
            case 2:
                if (MyGameCanvas.EnemyJidiDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                    return true;
                }
                break;
            case 4:
                if (MyGameCanvas.EnemyTankDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                    return true;
                }
                break;
            case 5:
                if (MyGameCanvas.EnemyPaotaiDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                    return true;
                }
                break;
            case 6:
                if (MyGameCanvas.EnemyJidiDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                    return true;
                }
                break;

            case 7:
                if (MyGameCanvas.EnemyTankDeadNum>=TargetNum[0])
                {
                    TargetColor[0]=1;
                }
                if (MyGameCanvas.SoilderDeadNum>=TargetNum[1])
                {
                    TargetColor[1]=1;
                }
                if (MyGameCanvas.EnemyTankDeadNum>=TargetNum[0] && MyGameCanvas.SoilderDeadNum>=TargetNum[1])
                {
                    return true;
                }
                break;
            case 8:
                if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0])
                {
                    TargetColor[0] = 1;
                }
                if (MyGameCanvas.SoilderDeadNum >= TargetNum[1])
                {
                    TargetColor[1] = 1;
                }
                if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0] && MyGameCanvas.SoilderDeadNum >= TargetNum[1])
                {
                    return true;
                }
                break;
            case 9:
              // Inside Target 9 the boss type comes from the mission. Missions 7, 22, 37, 52, 75,
              // 77, 81 and 87, and mission 1 once the teaching part is done, leave the inner
              // switch and reach the type 515 check below it.
              switch(MyGameCanvas.CurMission){
              case 1:
            	  if(MyGameCanvas.TeachStep>=1500&&BillingResult.sms_RMS[0]>=1){
            		  break;
            	  }
            	  return Target_击败BOSS(515);
              case 7:
              case 22:
              case 37:
              case 52:
              case 75:	
              case 77:
              case 81:
              case 87:
            	  break;
              case 14:
              case 76:	
              case 84:	
              case 85:	
            	  return Target_击败BOSS(512);
              case 29:
              case 78:	
              case 79:	
            	  return Target_击败BOSS(513);
              case 44:
              case 80:	
              case 82:	
              case 86:	
              case 88:	
            	  return Target_击败BOSS(514);
              case 59:	
              case 83:	
              case 89:	
            	  return Target_击败BOSS(516);
              default:
            	  return false;
              }
              return Target_击败BOSS(515);
            case 10:
                // Target 10, 11 and 13 compare tank deaths with Curchubing.length directly.
                // initTarget stored the same value in TargetNum[0].
                if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length)
                {
                    TargetColor[0] = 1;
                }
                if (MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1])
                {
                    TargetColor[1] = 1;
                }
                if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length
                        && MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1])
                {
                    return true;
                }
                break;
            case 11:
                if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length)
                {
                    TargetColor[0] = 1;
                    return true;
                }
                break;
            case 12:
            	if (MyGameCanvas.EnemyPaotaiDeadNum>=TargetNum[0])
                {
            		TargetColor[0]=1;
                    return true;
                }
            	break;
            case 13:
                if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length)
                {
                    TargetColor[0] = 1;
                }
                if (MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1])
                {
                    TargetColor[1] = 1;
                }
                if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length
                        && MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1])
                {
                    return true;
                }
                break;
        }
        return false;

    }
    
    /**
     * Losing all lives or losing the type 53 block ends any level. Running out of time ends only
     * the listed missions, which are the ones whose goal draw includes the time.
     */
    boolean LoseCondition()
    {
        if (is_没命()) return true;
        if (is_我方基地被摧毁()) return true;
        switch (MyGameCanvas.CurMission)
        {
            case 3:
            case 19:
            case 31:
            case 47:
            case 12:
            case 27:
            case 41:
            case 50:
            case 10:
            case 20:
            case 36:
            case 51:
            case 57:
            case 56:
            case 33:
            	return is_超时();
        }
        return false;
    }

    /**
     * One game tick. WinorLose runs before runRole and RoleDead, so the goal and loss checks see
     * the counts and lists as they were left at the end of the previous tick's removals.
     */
    public void runGame()
    {
        runTeachPlay();
        runChubing();
        WinorLose();
        runRole();
        RoleDead();
        runCoolingTime();
        runScoreAndUseTime();
        runXuliTiao();
        runDingshi();
        runSongkai();
        RunZhenPing();
    }
	 /**
	  * This scans the enemy list for a boss type (512 to 516) whose MyGameCanvas.isFirstPlayBOSS
	  * entry is 0 or below, sets BossIntroNum to 0 to 4 in type order and switches to
	  * ST_BOSSINTRO. The scan continues afterwards, so a later match in the same list overwrites
	  * BossIntroNum.
	  */
	 void runBOSSIntro() {
		for(int i=0;i<enemys.size();i++){
			Enemy enemy=enemys.get(i);
			
			if(enemy.type==512&&MyGameCanvas.isFirstPlayBOSS[0]<=0){
				BossIntroNum=0;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST(GameState.ST_BOSSINTRO);
			}else if(enemy.type==513&&MyGameCanvas.isFirstPlayBOSS[1]<=0){
				BossIntroNum=1;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST(GameState.ST_BOSSINTRO);
			}else if(enemy.type==514&&MyGameCanvas.isFirstPlayBOSS[2]<=0){
				BossIntroNum=2;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST(GameState.ST_BOSSINTRO);
			}else if(enemy.type==515&&MyGameCanvas.isFirstPlayBOSS[3]<=0){
				BossIntroNum=3;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST(GameState.ST_BOSSINTRO);
			}else if(enemy.type==516&&MyGameCanvas.isFirstPlayBOSS[4]<=0){
				BossIntroNum=4;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST(GameState.ST_BOSSINTRO);
			}
			
			
		}
		 
	 }

	    /**
	     * This is the per-tick side of the teaching state machine keyed on MyGameCanvas.TeachStep.
	     * Prompt steps only count tishiteachTime up, and pointerReleased_Teach moves them on after
	     * a tap. The other steps advance on game events such as a tank reaching a tile, kill
	     * counts or bullet states. The steps numbered 1000 and above are mostly waiting phases
	     * between prompts.
	     */
	    public void runTeachPlay()
	    {
	    	switch (MyGameCanvas.TeachStep)
	    	{
		
		    	case 200:{
			    	if(sprites.size()>0){
			    		MyGameCanvas.TeachStep=202;
			    		}
		    	}
		    	break;
		    	case 202:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 210:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	// Step 220 moves on once any player sprite's 56x56 box around its feet overlaps a
		    	// 6x6 box at the centre of tile 67. Step 230 does the same for tile 40 with a
		    	// narrower 20-pixel box and also stops the sprite.
		    	case 220:{
		    		int[]xymm=getXYMidMid(67);
			    	for(int i=0;i<sprites.size();i++){
			    		Sprite sprite=sprites.get(i);
			    		if(GameHit.hit2(sprite.x-28,sprite.y-56,56,56,xymm[0]-3,xymm[1]-3,6,6)){
			    			MyGameCanvas.TeachStep=230;
			    		}
			    	}
		    	}
		    	break;
		    	case 230:{
		    		int[]xymm=getXYMidMid(40);
			    	for(int i=0;i<sprites.size();i++){
			    		Sprite sprite=sprites.get(i);
			    		if(GameHit.hit2(sprite.x-10,sprite.y-56,20,56,xymm[0]-3,xymm[1]-3,6,6)){
			    			MyGameCanvas.TeachStep=240;
			    			sprite.MoveStatus=-1;
			    		}
			    	}
		    	}
		    	break;
		    	case 240:{
			    	if(enemys.size()>0){
			    		MyGameCanvas.TeachStep=250;
			    		}
		    	}
		    	break;
		    	case 250:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 270:{
			    	// Step 270 waits until the bullet list is empty.
			    	if(bullets.size()<=0){
			    		MyGameCanvas.TeachStep=280;
			    		}
		    	}
		    	break;
		    	case 280:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 1282:{
		    		if(MyGameCanvas.EnemyTankDeadNum>=3){
		    			MyGameCanvas.TeachStep=283;
		    		}
		    	}
		    	break;
		    	// Step 282 advances to 1282 when a type 2040 bullet reaches status 19. Step 1282
		    	// then waits for 3 tank kills.
		    	case 282:{
		    		for(int i=0;i<bullets.size();i++){
		    			Bullet bullet=bullets.get(i);
		    			if(bullet.type==2040&&bullet.curStatus==19){
		    				MyGameCanvas.TeachStep=1282;
		    			}
		    		}
		    	}
		 	
		    	break;
		    	case 283:{
		    	    // Each row is {tile index, item type}. All five items are added in the same
		    	    // tick, the first tick where gameTime%(int)(40*BILI)==5, and the step moves to
		    	    // 284 together with the last one.
		    	    int[][]ItemWeizhi={{33,2500},{35,2540},{37,2510},{39,2520},{41,2530}};
		    		
		    	    if(MyGameCanvas.gameTime%(int)(40*MyScreen.BILI)==5){
		    			for(int i=0;i<ItemWeizhi.length;i++){
			    			int[]xy=getXY(ItemWeizhi[i][0]);
				    		items.add(new Item(xy[0],xy[1], ItemWeizhi[i][1]));
				    		if(i==ItemWeizhi.length-1){
				    			MyGameCanvas.TeachStep=284;
				    		}
			    		}
		    		}
		    	
		    	}
		    	break;
		    	case 284:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	// Once any sprite is not of type 1000 and 20 ticks have been counted, the step
		    	// becomes 285. Every leftover item from step 283 then gets a very long ExistTime,
		    	// alphaSub 50 and a smoke effect.
		    	case 1284:{
		    		tishiteachTime++;
		    		for(int i=0;i<sprites.size();i++){
		    			Sprite sprite=sprites.get(i);
		    			if(sprite.type!=1000){
		    				if(tishiteachTime>=20){
		    					tishiteachTime=0;
		    				MyGameCanvas.TeachStep=285;
		    				for(int j=0;j<items.size();j++){
		    					Item item=items.get(j);
					    		if(item.type==2500||item.type==2540||item.type==2510||item.type==2520||item.type==2530){
					    			item.ExistTime=9999999;
					    			item.alphaSub=50;
					    			effect.addEffect(item.x, item.y, GameEffect.EFFECT_道具变烟雾消失,1800);
					    			}
		    				}
		    					}
		    			}
		    		}
		    		
		    	}
		    	break;
		    	case 285:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 1286:{
		    		// When no enemies remain other than types 509 and 511, every player sprite
		    		// gets Time_变身 = 9999969 and the step moves to 295 with its timer reset.
		    		if(enemys.size()-EnemyPaotaiNum()-SoilderNum()<=0){for(int i=0;i<sprites.size();i++){
		    			Sprite sprite=sprites.get(i);
		    			sprite.Time_变身=9999969;
		    		}
		    			MyGameCanvas.TeachStep=295;
		    		jiaoxue295Time=0;
		    		}
		    	}
		    	break;
		    	case 286:{
		    		int[] weizhi286={31,61,93,100,83,60};
		    		int chubingjiange286=(int)(7*MyScreen.BILI);
		    		jiaoxue286Time++;
		    	    // One enemy spawn effect is added every chubingjiange286 ticks, at remainder 2. The
		    	    // index is time/interval, so with an interval of 7, tick 9 uses weizhi286[1] =
		    	    // 61.
		    	    if(jiaoxue286Time%chubingjiange286==2&&jiaoxue286Time<weizhi286.length*chubingjiange286){
		    	    	int[]xymmmm=getXYMidMid(weizhi286[jiaoxue286Time/chubingjiange286
		    	    	                                   ]);
		    	    	effect.addEffect(xymmmm[0], xymmmm[1], GameEffect.EFFECT_生成敌人坦克2,500);
		    	    }
		    		// With the 6 listed points this moves on once at least 5 enemies exist and the
		    		// timer has passed 6*interval+10 ticks. With an interval of 7 that is tick 52.
		    		if(enemys.size()>=weizhi286.length-1&&jiaoxue286Time>=weizhi286.length*chubingjiange286+10){
			    		MyGameCanvas.TeachStep=1286;
			    	}	
		    	}
		    	break;
		    	case 295:{
		    		int[] weizhi={31,34,39,61,93,100,83,60,67,70,41,71};
		    		int chubingjiange=(int)(7*MyScreen.BILI);
		    		jiaoxue295Time++;
		    	    // New spawns appear only while at most 6 enemies exist, and only for a player
		    	    // sprite farther than 120 from the point. Each sprite that is far enough adds
		    	    // its own effect.
		    	    if(jiaoxue295Time%chubingjiange==2&&jiaoxue295Time<weizhi.length*chubingjiange&&enemys.size()<=6){
		    	    	int[]xymmmm=getXYMidMid(weizhi[jiaoxue295Time/chubingjiange]);
		    	    	for(int i=0;i<sprites.size();i++){
		    	    		Sprite sprite=sprites.get(i);
		    	    		if(M3DMath.GetDistance(xymmmm[0], xymmmm[1], sprite.x, sprite.y-30)>120){
		    	    			effect.addEffect(xymmmm[0], xymmmm[1], GameEffect.EFFECT_生成敌人坦克2,500);
		    	    			}
		    	    		
		    	    	}
		    	    	}
		    		// The step moves to 1295 once 6 enemies exist and at least chubingjiange*6+5
		    		// ticks have passed.
		    		if(enemys.size()>=6&&jiaoxue295Time>=chubingjiange*6+5){
			    		MyGameCanvas.TeachStep=1295;
			    	}	
		    		
		    	}
		    	break;
		    	case 1295:{
		    	// The step waits at least (int)(100*BILI) ticks and until 5 or fewer enemies
		    	// remain. It then shows prompt 297, which PressFly ends by setting step 1297.
		    	jiaoxue295Time++;
		    	if(jiaoxue295Time>=(int)(100*MyScreen.BILI)&&enemys.size()<=5){
		    		MyGameCanvas.TeachStep=297;
		    	}
		    	}
		    	break;
		    	case 1297:{
			    	if(enemys.size()<=0){
			    		MyGameCanvas.TeachStep=1310;
			    	}
		    	}
		    	break;
		    	case 300:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 1310:{
			    	// After 2 tank kills on mission 1 the step moves to 400 and all player sprites
			    	// stop moving.
			    	if(MyGameCanvas.EnemyTankDeadNum>=2&&MyGameCanvas.CurMission==1){
			    		MyGameCanvas.TeachStep=400;
			    		for(int i=0;i<sprites.size();i++){
			    			Sprite sprite=sprites.get(i);
			    			sprite.MoveStatus=-1;
			    		}
			    	}
		    	}
		    	break;
		    	case 400:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 410:{
		    		// Each sprite gets drawLevel +5000 and the EFFECT_变身神之坦克 effect only once,
		    		// because later ticks find drawLevel already at 5000 or above. This step does
		    		// not advance by itself.
		    		for(int i=0;i<sprites.size();i++){
		    			Sprite sprite=sprites.get(i);
		    			if(sprite.drawLevel<5000){
		    				sprite.drawLevel+=5000;
		    				effect.addEffect(sprite.x, sprite.y, GameEffect.EFFECT_变身神之坦克,4000);
		    			}
		    		}
		    	}
		    	break;
		    	case 420:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 430:{
			    	tishiteachTime++;
		    	}
		    	break;
		    	case 1410:{
			    	if(MyGameCanvas.EnemyTankDeadNum>=Curchubing.length&&MyGameCanvas.CurMission==1){
			    		MyGameCanvas.TeachStep=420;
			    	}
		    	}
		    	break;
		    	case 442:{
		    		tishiteachTime++;
		    	}
		    	break;
		    	case 444:{
		    		tishiteachTime++;
		    	}
		    	break;
		    	case 450:
		    	// The bars slide in for 10 ticks and then the prompt at 452 takes over with a
		    	// fresh timer.
		    	case 1450:{
		    		tishiteachTime++;
		    		JuqingBlackYchuxian();
		    		if(tishiteachTime>=10){
		    			MyGameCanvas.TeachStep=452;
		    			tishiteachTime=0;
		    		}
		    	}
		    	break;
		    	case 452:{
		    		tishiteachTime++;
		    	}
		    	break;
		    	case 454:{
		    		tishiteachTime++;
		    		JuqingBlackYchuxian();
		    		if(tishiteachTime>=10){
		    			MyGameCanvas.TeachStep=460;
		    			tishiteachTime=0;
		    		}
		    	}
		    	break;
		    	// Type 515 enemies are held at speedX 0 in status 70. The step moves to 470 once a
		    	// type 2400 bullet exists in status 10.
		    	case 460:{
		    		JuqingBlackYchuxian();
		    		for(int i=0;i<enemys.size();i++){
		    			Enemy enemy=enemys.get(i);
		    			if(enemy.type==515){
		    				enemy.speedX=0;
		    				if(enemy.curStatus!=70){
		    					enemy.setStatus(70);	
		    				}
		    				
		    				for(int j=0;j<bullets.size();j++){
		    					Bullet bullet=bullets.get(j);
		    					if(bullet.type==2400&&bullet.curStatus==10){
		    						MyGameCanvas.TeachStep=470;
		    					}
		    				}
		    				}
		    			}
		    	}
		    	break;
		    	// On every gameTime tick divisible by (int)(10*BILI), one EFFECT_全屏轰炸 is added at
		    	// a random point in the region given by GameRandom.result(80,720) and
		    	// GameRandom.result(200,430). After the 10th one the step moves to 480.
		    	case 470:{
		    		JuqingBlackYchuxian();
		    			for(int j=0;j<enemys.size();j++){
	    					Enemy enemy=enemys.get(j);
	    					if(enemy.type==515){
	    							enemy.setStatus(70);
	    					}
	    				}
		    			if(MyGameCanvas.gameTime%(int)(10*MyScreen.BILI)==0){
		    			effect.addEffect(GameRandom.result(80, 720), GameRandom.result(200, 430), GameEffect.EFFECT_全屏轰炸);

		    			jiaoxue470Time++;
		    			if(jiaoxue470Time>=10){
		    				jiaoxue470Time=0;
		    				MyGameCanvas.TeachStep=480;
		    			}
		    			}
		    		
		    	}
		    	break;
		    	// jiaoxue480Time only starts counting once no EFFECT_全屏轰炸 remains. At
		    	// (int)(5*BILI) every block with isZidanCanHit gets hp 0, its tile becomes -1 and
		    	// an explosion is added. At (int)(30*BILI) sprites with drawLevel below 2000 get
		    	// +2000 and the EFFECT_变回原坦克 effect. At (int)(100*BILI) the step becomes 490.
		    	case 480:{
		    		// 等待上一阶段的爆炸特效全部结束
		    		for(int i=0;i<effect.EffectV.size();i++){
		    			int[]temp=effect.EffectV.get(i);
		    			if(temp[2]==GameEffect.EFFECT_全屏轰炸){
		    				return;
		    			}
		    		}
		    		jiaoxue480Time++;
		    	
		    		if(jiaoxue480Time==(int)(5*MyScreen.BILI)){
		    			
		    		for(int j=0;j<blocks.size();j++){
						Block block=blocks.get(j);
						if(block.isZidanCanHit){
							block.hp=0;
			    			mapTile.propData[block.MapIndex]=-1;
			    			effect.addEffect(block.x, block.y-30, GameEffect.EFFECT_坦克爆炸,block.drawLevel+block.y+100);
						}
					}
		    		}
		    		if(jiaoxue480Time==(int)(30*MyScreen.BILI)){
	    		for(int j=0;j<sprites.size();j++){
					Sprite sprite=sprites.get(j);
					if(sprite.drawLevel<2000){
						sprite.drawLevel+=2000;
					effect.addEffect(sprite.x, sprite.y, GameEffect.EFFECT_变回原坦克,4000);
				
		    		}
	    		}
    		}
		    		if(jiaoxue480Time>=(int)(100*MyScreen.BILI)){
			    		MyGameCanvas.TeachStep=490;
			    	}
		    		
		    	}
		    	break;
		    	
		    	// These are prompt steps. While a tap is awaited the bars stay out and type 515
		    	// enemies are held in status 70.
		    	case 490:
		    	case 492:
		    	case 494:{
		    		tishiteachTime++;
		    		JuqingBlackYchuxian();
		    		for(int i=0;i<enemys.size();i++){
		    			Enemy enemy=enemys.get(i);
		    			if(enemy.type==515){
		    					enemy.setStatus(70);
		    			}
		    		}
		    	}
		    	break;

		    	// This step lasts one tick. It starts the bars moving back, sets TeachStep to 1500
		    	// and saves it through updateData.
		    	case 500:{

		    		JuqingBlackYtuihui();
		    		MyGameCanvas.TeachStep=1500;
		    		MyGameCanvas.me.updateData(1, "TeachStep", ""+MyGameCanvas.TeachStep);
		    	}
		    	break;
		    	
		    	case 1250:{
		    		if(enemys.size()<=0){
		    			MyGameCanvas.TeachStep=280;
		    		}
		    	}
		    	break;
		    	
		    	// On mission 2 the hint scale alternates every (int)(10*BILI) ticks. With BILI 1,
		    	// ticks 0 to 9 give 1.0 and ticks 10 to 19 give 0.9. After (int)(150*BILI) ticks
		    	// the step 1600 is stored and saved.
		    	case 1500:{
	    			
		    		if(MyGameCanvas.CurMission==1){
		    			JuqingBlackYtuihui();
		    		}else if(MyGameCanvas.CurMission==2){
		    			
		    			jiaoxue1500Time++;
		    			if(jiaoxue1500Time/(int)(10*MyScreen.BILI)%2==0){
		    				Scalejiaoxue1500=1f;
		    			}else if(jiaoxue1500Time/(int)(10*MyScreen.BILI)%2==1){
		    				Scalejiaoxue1500=0.9f;
		    			}
		    			
		    			if(jiaoxue1500Time>=(int)(150*MyScreen.BILI)){
				    		MyGameCanvas.TeachStep=1600;
				    		MyGameCanvas.me.updateData(1, "TeachStep", ""+MyGameCanvas.TeachStep);
				    		}
		    			
		    			
		    		}
		    	}
		    	break;
		    	// The panel grows by 0.05 per tick, reaching full size in 20 ticks. At
		    	// (int)(90*BILI) the timer jumps to 100, and at 101 a per-tick step toward
		    	// (640,425) is computed for 30 frames. From (400,240) that is (240/30, 185/30) =
		    	// (8, 6) in integer division. The panel then moves and shrinks by 1/30 per tick
		    	// until its scale reaches 0, which sets step 610.
		    	case 600:{
		    		int[][]array600={
		    				{17,16,300,183},{6,258,300,183},{19,662,300,160},{13,461,300,160},
		    				{
		    					363,60,80,100},
		    					};
		    		
		    		jiaoxue600Time++;
		    		if(jiaoxue600Time<100){
		    			Scalejiaoxue600+=0.05f;
		    			if(Scalejiaoxue600>=1){
		    				Scalejiaoxue600=1;
		    			}
		    			if(jiaoxue600Time>=(int)(90*MyScreen.BILI)){
		    				jiaoxue600Time=100;
		    			}
		    		}else if(jiaoxue600Time>=100){
		    		int	zhen=30;
		    			if(jiaoxue600Time==101){
		    				Speedjiaoxue600X=(640-jiaoxue600X)/zhen;
		    				Speedjiaoxue600Y=(425-jiaoxue600Y)/zhen;
		    			}
		    			if(jiaoxue600Time>101){
		    				jiaoxue600X+=Speedjiaoxue600X;
		    				jiaoxue600Y+=Speedjiaoxue600Y;
		    				Scalejiaoxue600-=1.0f/zhen;
		    				if(Scalejiaoxue600<=0){
		    					MyGameCanvas.TeachStep=610;
		    				}
		    			}
		    			
		    		}
		    		
		    	}
		    	break;
		    	
	    	}
	    }
   
	 /**
	  * This is true only on mission 0 at the listed prompt and waiting steps. runChubing skips
	  * regular spawns while it is true.
	  */
	 boolean isjiaoxuebuchubing(){
		 
	 return MyGameCanvas.CurMission==0&&(MyGameCanvas.TeachStep==200||MyGameCanvas.TeachStep==202
	    		||MyGameCanvas.TeachStep==210||MyGameCanvas.TeachStep==220||MyGameCanvas.TeachStep==230
	    		||MyGameCanvas.TeachStep==250||MyGameCanvas.TeachStep==260||MyGameCanvas.TeachStep==1250
	    		||MyGameCanvas.TeachStep==270||MyGameCanvas.TeachStep==280
	    		||MyGameCanvas.TeachStep==290||MyGameCanvas.TeachStep==294
	    		||MyGameCanvas.TeachStep==300||MyGameCanvas.TeachStep==310
	    		||MyGameCanvas.TeachStep==400||MyGameCanvas.TeachStep==410
	    		||MyGameCanvas.TeachStep==420||MyGameCanvas.TeachStep==430||MyGameCanvas.TeachStep==442||MyGameCanvas.TeachStep==452||MyGameCanvas.TeachStep==450
	    		);
	 }
	    /**
	     * This counts pending EFFECT_生成敌人坦克 entries in effect.EffectV, reading the type at index
	     * 2. runChubing caps these at 4 so that no more spawns are queued than it allows.
	     */
	    int Effect_出兵NUM(){
	        int num=0;
	        for (int i=0; i<effect.EffectV.size(); i++)
	        {
	            int[]temp=effect.EffectV.get(i);
	            if(temp[2]==GameEffect.EFFECT_生成敌人坦克){
	            	num++;
	            }
	        }
	        return num;
	    }
    /**
     * Win and Lose are both evaluated every tick. The Daojishi sequence that Win starts only
     * advances once TeachStep is 1300 or higher.
     */
    public void WinorLose()
    {
       Win();
       Lose();
       if(MyGameCanvas.TeachStep>=1300){
    	   runDaojishi();
       }
    }

    /**
     * This is true from the moment the goal is met until the last Daojishi frame. While it is
     * true, Win does not pay out again and the level time and star time stop counting.
     */
    public boolean isDaojishi;
    /**
     * On mission 0, a met goal is held back while Mission[0] is 1 and ItemNum[0] is not 0.
     */
    void Win()
    {
        if (isGetTarget()&&!isDaojishi)
        {
        	if(MyGameCanvas.CurMission==0){
        		if(MyGameCanvas.Mission[MyGameCanvas.CurMission]==1&&MyGameCanvas.ItemNum[0]!=0){
        			return;
        		}
        	}
            getScoreStarAndOpenNextMission();
            isDaojishi=true;
        }
    }
    
    /**
     * This unlocks the next mission if its entry is below 1, and at every multiple of 15 (mission
     * 14 unlocking 15, for example) also unlocks the matching BigMission entry. It then computes
     * stars and RewardMoney and saves Money and the mission entry. The Mission value records
     * progress: 1 means playable, and 3 to 5 mean cleared with CurGetStar+2.
     */
    void getScoreStarAndOpenNextMission()
    {
        int[][]money={
                {180,240,300},
                {180,240,300},
                {240,320,400},
                {240,320,400},
                {300,400,500},
                {300,400,500},
                };
        if (MyGameCanvas.Mission[MyGameCanvas.CurMission]<89&&MyGameCanvas.Mission[MyGameCanvas.CurMission+1]<1)/**判断是否可游玩下关*/
        {
            MyGameCanvas.Mission[MyGameCanvas.CurMission+1] =1;
            MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission + 1), "" + MyGameCanvas.Mission[MyGameCanvas.CurMission + 1]);
            if ((MyGameCanvas.CurMission+1)%15 ==0)
            {
                if ( (MyGameCanvas.CurMission + 1) / 15 >=5) MyGameCanvas.CurMission =74;
                MyGameCanvas.BigMission[(MyGameCanvas.CurMission+1)/15] = 1;
                MyGameCanvas.me.updateData(1, "BigMission" + (MyGameCanvas.CurMission+1)/15, "" + MyGameCanvas.BigMission[(MyGameCanvas.CurMission+1)/15]);
            }
        }
        //-----------------通关时，计算星数---------------
        
        CurGetStar = 1;    /**1 星*/
        // Stars start at 1, one more is added when at least one life is left, and another when
        // CurGetStarTime is within TotaltimeIndex for the mission. CurGetStarTime goes up once
        // every MyScreen.LimitFPS ticks.
        if (MyGameCanvas.CurLifeNum >= 1) CurGetStar++;/**2 星*/

        {
        	int[] TotaltimeIndex={
        			30,30,30,30,30,30,35,60,45,50,
        			60,40,50,50,70,45,55,45,55,40,
        			70,50,100,45,80,100,40,90,110,135,
        			70,30,60,50,40,50,70,90,70,35,
        			60,55,70,100,120,65,45,35,60,45,
        			70,65,100,85,95,55,75,15,110,170,
        			55,60,60,60,75,75,60,70,60,60,
        			60,70,70,60,80,120,125,130,135,140,
        			145,150,155,160,165,170,175,180,185,190,
        			20,20,20,
        	};
        	if (MyGameCanvas.CurGetStarTime<=TotaltimeIndex[MyGameCanvas.CurMission])
        	{/**3 星   符合时间的3星*/
        		
        		CurGetStar++;
        	}
        }
        
        if (MyGameCanvas.CurMission==0||MyGameCanvas.CurMission==89)
        {
            CurGetStar = 3;
        }
        // The first clear (entry 1) pays the full money[CurMission/15][stars-1]. Replays pay a
        // tenth, unless they beat the stored stars. For example, a 3-star replay of a mission in
        // row 1 stored at 3 pays 180/10 + 300*2/5 = 138 and stores 5.
        switch (MyGameCanvas.Mission[MyGameCanvas.CurMission])
        {
            case 1:
                RewardMoney=money[MyGameCanvas.CurMission/15][CurGetStar-1];
                MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
                break;
            case 3:
                switch(CurGetStar)
                {
                    case 1:
                        RewardMoney=money[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
                        break;
                    case 2:
                    case 3:
                        RewardMoney=money[MyGameCanvas.CurMission/15][0]/10+money[MyGameCanvas.CurMission/15][2]*(CurGetStar-1)/5;
                        MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
                        break;
                }
                break;
            case 4:
                switch(CurGetStar)
                {
                    case 1:
                    case 2:
                        RewardMoney=money[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
                        break;
                    case 3:
                        RewardMoney=money[MyGameCanvas.CurMission/15][1]/10+money[MyGameCanvas.CurMission/15][2]*(CurGetStar-2)/5;
                        MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
                        break;
                }
                break;
            case 5:
                switch(CurGetStar)
                {
                    case 1:
                    case 2:
                    case 3:
                        RewardMoney=money[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
                        break;
                }
                        break;
        }

        // On mission 1 with sms_RMS[0] at 0 or below, the mission is stored as 4 and mission 2 is
        // locked again and saved.
        if (MyGameCanvas.CurMission==1)
        {
        	if(BillingResult.sms_RMS[0]<=0){
        		MyGameCanvas.Mission[MyGameCanvas.CurMission]= 4;
            	
                MyGameCanvas.Mission[MyGameCanvas.CurMission+1] =0;
                MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission + 1), "" + MyGameCanvas.Mission[MyGameCanvas.CurMission + 1]);
        	}
        }
        MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
        MyGameCanvas.me.updateData(1, "Mission" + MyGameCanvas.CurMission, "" + MyGameCanvas.Mission[MyGameCanvas.CurMission]);
    }

    /**
     * LoseNum counts losses per mission and is saved. The state then switches to ST_LOSE, all
     * audio stops and sound 11 plays. This is checked every tick and is not gated by isDaojishi.
     */
    void Lose()
    {
    	 Gdx.app.log("TEST","调用GAMEENGINE的Lose方法");
        if (LoseCondition())
        {
            // A loss is counted and saved per level before the game switches to ST_LOSE.
            MyGameCanvas.LoseNum[MyGameCanvas.CurMission]++;
            MyGameCanvas.me.updateData(1, "LoseNum" + MyGameCanvas.CurMission, "" + MyGameCanvas.LoseNum[MyGameCanvas.CurMission]);
            MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
            MyGameCanvas.setST(GameState.ST_LOSE);
            SoundPlayerUtil.closeAllSoundAndMusic();
            SoundPlayerUtil.playSound(11);
        }
    }

    void runDaojishi(){
    	
    	// DaojishiScale grows by 0.06 per tick up to 1, and then each of the 5 frames is held for
    	// 25 ticks. The sound plays when moving from frame 3 to frame 4. After the last frame,
    	// ST_WIN follows.
    	if(isDaojishi){
    		// All three goal flags are lit so that drawTarget shows every row as met during the
    		// sequence.
    		TargetColor[0]=TargetColor[1]=TargetColor[2]=1;
    			int[][]array={
    					{25,20,61,92},{122,21,66,91},{227,20,61,93},{338,18,62,92},{447,20,39,90},
    			};
    			// The scale grows from 0 to 1 in 17 ticks, and 25 more counted ticks are then
    			// needed, so each frame lasts about 41 ticks. Every frame change resets the scale
    			// and calls AllEnemyDead. The final change stops the sprites, sets ST_WIN and
    			// saves Money.
    			DaojishiScale+=0.06f;
    			if(DaojishiScale>=1){
    				DaojishiScale=1;
    				
    				DaojishiTime++;
    				if(DaojishiTime>=25){
    					if(DaojishiImageIndex<array.length-1){
    						if(DaojishiImageIndex==array.length-2){
    							Gdx.app.log("TEST","调用了gameengine的rundaojishi()的方法");
    							SoundPlayerUtil.closeAllSoundAndMusic();
    							SoundPlayerUtil.playSound(23);
    						}
    								DaojishiImageIndex++;
    					}	
        				else if(DaojishiImageIndex==array.length-1){
        					isDaojishi=false;
        					for(int i=0;i<sprites.size();i++){
                    			Sprite sprite=sprites.get(i);
                    			sprite.MoveStatus=-1;
                    		}	
        					MyGameCanvas.setST(GameState.ST_WIN);
        					MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
        				}
    					DaojishiTime=0;
    					DaojishiScale=0;
    					AllEnemyDead();
    					
    				}
    			}
    		
    	}
    }
    /**
     * Each actor runs once per tick in the fixed group order shown. Bullets use an index loop that
     * rereads size(), so bullets appended during a run() also run this tick. The for-each loops
     * iterate through Vector iterators, which fail fast if their vector is changed during the
     * loop.
     */
    void runRole()
    {
        for (Sprite temp:sprites)
        {
            temp.run();
        }
        for (SpritePaotai temp:sprites2)
        {
            temp.run();
        }
        for (Enemy temp:enemys)
        {
            temp.run();
        }
        for (Item temp:items)
        {
            temp.run();
        }
        for (int i=0; i<bullets.size();i++)
        {
        Bullet temp=	bullets.get(i);
            temp.run();
        }
        for (Block temp:blocks)
        {
            temp.run();
        }
        for (Lvdaiyin temp:lvdaiyins)
        {
            temp.run();
        }
        for (JiasuGuangquan temp:jiasuguangquans)
        {
            temp.run();
        }
      
    }
    /**
     * When an enemy that is neither a boss type nor type 511 dies, a type 511 enemy may be added
     * at the centre of the tile under (x, y-30). The chance is ran < diaoGailv: 30 normally, 90 on
     * the missions whose goal counts type 511 deaths (the ones in numTandS), and 0 on mission 0
     * and on the isBOSSguanka missions.
     */
    void Diaoxiaoren(Enemy enemy,int x,int y){
        if (enemy.type!=511&&enemy.type!=512
        		&&enemy.type!=513&&enemy.type!=514
        		&&enemy.type!=515	
        		&&enemy.type!=516	
        		&&enemy.type!=517
        		)
        {
        	 int ran=GameRandom.result(100);
             int diaoGailv=30;
             if(  MyGameCanvas.CurMission==8||
            		 MyGameCanvas.CurMission==12||
            		 MyGameCanvas.CurMission==15||
            		 MyGameCanvas.CurMission==27||
            		 MyGameCanvas.CurMission==30||
            		 MyGameCanvas.CurMission==38||
            		 MyGameCanvas.CurMission==41||
            		 MyGameCanvas.CurMission==50||
            		 MyGameCanvas.CurMission==54
            		 ){
            	 diaoGailv=90;
             }
             if((MyGameCanvas.CurMission==0)){
             	 diaoGailv=0;
              }
             if(isBOSSguanka()){
        	   diaoGailv=0;
         }
             if(ran<diaoGailv){
     		 int mapindex=mapTile.getMapIndex(x,y-30);
     		 	int[]xy2=getXYMidMid(mapindex);
            	enemys.add(new Enemy(xy2[0],xy2[1],511));
            	
     	}
        }
    
    }

    /**
     * This removes finished actors after runRole has run. Player sprites, enemies and blocks go
     * when their hp is 0 or below, or their status is 19. Bullets also go when off screen or out
     * of LifeNum, and trails and rings when their Alpha is 0. Boss types 512 to 517 are kept with
     * BOSSBoom set to 1 and are only removed once it reaches 3.
     */
    void RoleDead()
    {
        for (int i=0; i<sprites.size(); i++)
        {
        	 Sprite temp=sprites.get(i);
            if (temp.curStatus==19||temp.hp<=0)
            {
            	 
            	sprites.remove(i);
            }
        }
        for (int i=0; i<sprites2.size(); i++)
        {
            SpritePaotai temp=sprites2.get(i);
            if (temp.curStatus==19||temp.hp<=0)
            {
            	 
            	sprites2.remove(i);
            }
        }
        for (int i=0; i<enemys.size(); i++)
        {
        	 Enemy temp=enemys.get(i);
            if (temp.curStatus==19||temp.hp<=0)
            {
            	Diaoxiaoren(temp,temp.x,temp.y);
            if (temp.type==512||temp.type==513||temp.type==514||temp.type==515||temp.type==516||temp.type==517)
            {
            	 
                if (temp.BOSSBoom==0||temp.BOSSBoom==1)
                {
                    temp.BOSSBoom=1;
                }
                else if (temp.BOSSBoom==3)
                {
                	enemys.remove(i);
                	
                }
            }
            else
            {	
            	enemys.remove(i); 
            }
            }
        }
        
        for (int i=0; i<bullets.size(); i++)
        {
        	Bullet temp=bullets.get(i);
            if (temp.curStatus==19||temp.x>GameState.SCREEN_WIDTH||temp.x<0||temp.y>GameState.SCREEN_HEIGHT||temp.y<0||temp.LifeNum<=0)
            {
            bullets.remove(i);
            
            }
        }
        for (int i=0; i<items.size(); i++)
        {
        	Item temp=items.get(i);
            if (temp.curStatus==19)
            {
            	items.remove(i);
            	
            }
        }


        for (int i=0; i<blocks.size(); i++)
        {
        	Block temp=blocks.get(i);
            if (temp.hp<=0)
            {
            	blocks.remove(i);
            	
            }
        }
        for (int i=0; i<lvdaiyins.size(); i++)
        {
        	Lvdaiyin temp=lvdaiyins.get(i);
            if (temp.Alpha<=0)
            {
            	lvdaiyins.remove(i);
            	
            }
        }

        for (int i=0; i<jiasuguangquans.size(); i++)
        {
        	JiasuGuangquan temp=jiasuguangquans.get(i);
            if (temp.Alpha<=0)
            {
            	jiasuguangquans.remove(i);
            	
            }
        }
    }
	/**
	 * These are per-skill cooldowns: index 0 attack, 1 Fly, 2 Snow, 3 Wudi and 4 Xuli, as set by
	 * the Press methods. Each active timer counts down one per tick and clears its flag when it
	 * reaches 0.
	 */
	public void runCoolingTime(){
		for(int i=0;i<MyGameCanvas.isCoolingTime.length;i++){
			if(MyGameCanvas.isCoolingTime[i]==true){
				MyGameCanvas.CoolingTime[i]--;
				if(MyGameCanvas.CoolingTime[i]<=0){
					MyGameCanvas.CoolingTime[i]=0;
					MyGameCanvas.isCoolingTime[i]=false;
				}
			}
		}
	}
	/**
	 * With LimitFPS 60 the time step happens on ticks 10, 70, 130 and so on. Each step adds one to
	 * CurGetStarTime and takes one from CurUseTime, stopping at 0. Nothing counts while isDaojishi
	 * is set.
	 */
	public void runScoreAndUseTime(){
		RunGameTime++;
		if(RunGameTime%MyScreen.LimitFPS==10){
			if(isDaojishi==false){
		    MyGameCanvas.CurGetStarTime++;
			MyGameCanvas.CurUseTime--;
				if(MyGameCanvas.CurUseTime<=0){
					MyGameCanvas.CurUseTime=0;
				}
			}
		}
		
		if(MyGameCanvas.CurUseTime<=9&&MyGameCanvas.CurUseTime>=2){
			NotimeAlpha-=3;
			if(NotimeAlpha<=0){
				NotimeAlpha=0;
			}
		}
	}
	
	/**
	 * The Xuli bar works only when every player sprite is of type 1000 and Sprite.CurPaoguan is
	 * not 1220. Otherwise, or with no sprites, the state drops to 0. State 1 fills the bar over
	 * TotalXuliTiaoTime ticks, then states 2 and 3 move the glow alpha by 10 between 50 and 255.
	 */
	void runXuliTiao(){
		for(int i=0;i<sprites.size();i++){
			Sprite sprite=sprites.get(i);
			if(Sprite.CurPaoguan==1220){
				isXuli=0;
				return;
			}
			 if (sprite.type!=1000)
	         {
				 isXuli=0;
				 return;
	         }
		}
		 if (sprites.size()<=0)
         {
			isXuli=0;
         }
		
		switch(isXuli){
		case 0:{
			XuliTiaoTime=0;
		}
		break;
		case 1:{
			XuliTiaoTime++;
			if(XuliTiaoTime>=TotalXuliTiaoTime){
				XuliTiaoTime=TotalXuliTiaoTime;
				isXuli=2;
			}
			
		}
		break;
		case 2:{
			XuliTiaoGuangquanAlpha+=10;
			if(XuliTiaoGuangquanAlpha>=255){
				XuliTiaoGuangquanAlpha=255;
				isXuli=3;
			}
		}
		break;
		case 3:{
			XuliTiaoGuangquanAlpha-=10;
			if(XuliTiaoGuangquanAlpha<=50){
				XuliTiaoGuangquanAlpha=50;
				isXuli=2;
			}
		}
		break;
		}
	}

	/**
	 * While isEatDingshi is true, each enemy not yet flagged gets is_定时, Time_定时 = 0 and is moved
	 * from statuses 62/69, 64/70, 66/71 and 68/72 to 61, 63, 65 and 67. Enemies spawned during the
	 * window are flagged on their first tick. After (int)(200*BILI) ticks the flagged enemies get
	 * Time_定时 = 9999 and the window closes.
	 */
	public void runDingshi(){
		if(isEatDingshi==true){
			EatDingshiTime++;
			for(int i=0;i<enemys.size();i++){
				Enemy enemy=enemys.get(i);
				if(enemy.is_定时==false){
					enemy.is_定时=true;
					enemy.Time_定时=0;
					switch(enemy.curStatus){
					case 62:
					case 69:
						enemy.setStatus(61);
						break;
					case 64:
					case 70:
						enemy.setStatus(63);	
						break;
					case 66:
					case 71:
						enemy.setStatus(65);	
						break;
					case 68:
					case 72:
						enemy.setStatus(67);	
						break;
					}
				}
			}
			if(EatDingshiTime>=(int)(200*MyScreen.BILI)){
				for(int i=0;i<enemys.size();i++){
					Enemy enemy=enemys.get(i);
					if(enemy.is_定时==true){
						enemy.Time_定时=9999;
					}
				}
				EatDingshiTime=0;
				isEatDingshi=false;
			}
		}
	}
	    /**
	     * With no touch and neither Point press flag set, the knob returns to the centre and every
	     * sprite gets MoveStatus -1, so the tank stops when the screen is released.
	     */
	    public void runSongkai(){
	    	if(Gdx.input.isTouched()||Point.isPress0||
					Point.isPress1){
				
			}else{
				YaoGanX=YaoGanYuanxinX;
				YaoGanY=YaoGanYuanxinY;
				for(Sprite sprite:sprites){
	    			sprite.MoveStatus=-1;
	    	}
		
			}
	    }
	    /**
	     * Each shaking tick picks a new horizontal offset from GameRandom.result(-3, 4). drawBG
	     * adds it to the background x, and it is 0 whenever no shake is active.
	     */
	    void RunZhenPing(){
	    	if(IsZhengping<10){
	    	IsZhengping++;
	    	 zhenpingX=GameRandom.result(-3, 3+1);
	    	}else{
	    		zhenpingX=0;
	    	}
	    	
	    }
    
    /**
     * These calls only queue draws. Overlap comes from the number each GameDraw call passes, such
     * as 1000 for the background, 1900 for the HUD, 2000 to 4200 for teaching overlays and 9000
     * for the bars, not from the order of these calls.
     */
    public void drawGame()
    {
        drawBG();
        drawTeachPlay();
        drawRole();
        drawUI();
        drawDaojishi();
        effect.drawEffect();
    }
    private void drawUI(){
    	drawMengban();
  
        drawScoreAndTime();
        drawMoneyAndNum();
        drawStop();
        drawTarget();
        drawYaoganAndAttackQuan();
    }
    
    void drawBG(){
		// The background image id is CurMission+300. Its x starts at -50, the same shift getXY
		// applies to tiles, plus the shake offset.
		GameDraw.add_myImage(MyGameCanvas.CurMission+300, zhenpingX-50, 0, 0, 1000);
    	
    }
    /**
     * Each clip array entry is {x, y, w, h} in a sheet. A typical prompt step draws a full-screen
     * image, the panel teachui[2], one teachzi text and a small marker that bobs by gameTime/5%3.
     * huangjiantou shifts the arrow by 0,1,2,3,4,2 pixels, advancing every 3 ticks.
     */
    public void drawTeachPlay(){
    	int[][]teachui={
        		 {32,236,43,64},
        		 {385,347,95,94},
        		 {3,7,432,137},
        		 {513,148,19,16},
        };
    	int[][]teachzi={
        		 
        		 {8,10,294,24},
        		 {8,51,266,50},
        		 {7,114,222,53},
        		 
        		 {48,295,177,23},
        		 {2,179,303,51},
        		 {10,242,323,50},
        		 {7,329,309,52},
        		 {7,394,235,55},
        		
        		 {336,11,264,57},
        		 {336,78,275,25},
        		 {366,110,171,27},
        		 {367,145,216,25},
        		 {358,189,242,51},
        		
        		 {428,258,88,22},
        		 {345,294,289,52},
        		 {322,352,231,51},
        		 {309,409,336,57},
        		 {8,327,261,56},
        		 {570,380,230,50},
        		 {579,112,208,23},
        		 {578,254,208,24},
        };
        int[]huangjiantou={0, 1,2,3,4,2,};
       switch(MyGameCanvas.TeachStep){
       default:
    	  
    	   break;
       case 202:{
    	   GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
       }
       break;
       case 210:{
    	   GameDraw.add_ImageRota(135, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	  
    	   GameDraw.add_ImageRota(146,100, 270+huangjiantou[MyGameCanvas.gameTime/3%huangjiantou.length], teachui[0], 2, 0, 2100, 0.0F);
    	   
    	    GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	    
    	    GameDraw.add_ImageRota(148,435, 272, teachzi[0], 2, 0, 2200, 0.0F);
    	    
    	    GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 220:{
    	   int[]xymm=getXYMidMid(67);
    	   
    	    GameDraw.renderAnimPic2(ani220,MyGameCanvas.gameTime/5%6,xymm[0],xymm[1],GameData.data_tankechusheng,false,1200, 0.0F);
       }
       break;
       case 230:{
    	   int[]xymm2=getXYMidMid(40);
    	   
    	   GameDraw.renderAnimPic2(ani230,MyGameCanvas.gameTime/5%6,xymm2[0],xymm2[1],GameData.data_tankechusheng,false,1200, 0.0F);
       }
       break;
       case 250:{
    	   GameDraw.add_ImageRota(136, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	    GameDraw.add_ImageRota(146,730, 330+huangjiantou[MyGameCanvas.gameTime/3%huangjiantou.length], teachui[0], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[1], 2, 0, 2200, 0.0F);
    	  
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 280:{
    	  
    	   GameDraw.add_ImageRota(137, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F); 
    	    GameDraw.add_ImageRota(146,660, 280+huangjiantou[MyGameCanvas.gameTime/3%huangjiantou.length], teachui[0], 2, 0, 2100, 0.0F);
    	   
    	    GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	    
    	    GameDraw.add_ImageRota(148,435, 272, teachzi[2], 2, 0, 2200, 0.0F);
    	    
    	    GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 284:{

    	   GameDraw.add_ImageRota(141, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	    GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	    
    	    GameDraw.add_ImageRota(148,435, 272, teachzi[19], 2, 0, 2200, 0.0F);
    	    
    	    GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 285:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[20], 2, 0, 2200, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 297:{

    	   GameDraw.add_ImageRota(138, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	    GameDraw.add_ImageRota(146,750, 170+huangjiantou[MyGameCanvas.gameTime/3%huangjiantou.length], teachui[0], 2, 0, 2100, 0.0F);
    	 
    	    GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	    GameDraw.add_ImageRota(148,435, 272, teachzi[12], 2, 0, 2200, 0.0F);
    	   
    	    GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 299:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[13], 2, 0, 2200, 0.0F);
    	  
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 300:
       case 310:{

    	   GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
       }
       break;
       case 400:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	    GameDraw.add_ImageRota(146,750,  400+MyGameCanvas.gameTime/10%2*4, teachui[1], 2, 0, 2100, 0.0F);
    	    
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,438, 272, teachzi[5], 2, 0, 2200, 0.0F);
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 420:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[4], 2, 0, 2200, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 430:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[3], 2, 0, 2200, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 442:{

    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	   
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[14], 2, 0, 2200, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 450:
       case 500:{
    	   drawHeiBuTiao();
       }
       break;
       case 452:{
    	   
    	   GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
    	   
    	   GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 2100, 0.0F);
    	  
    	   GameDraw.add_ImageRota(148,435, 272, teachzi[15], 2, 0, 2200, 0.0F);
    	  
    	   GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 2200, 0.0F);
       }
       break;
       case 460:
       case 470:{
    	   drawHeiBuTiao();
    	  
   			for (int i=0; i<sprites.size(); i++)
   	        {
   				Sprite sprite=sprites.get(i);
   				
   				    GameDraw.renderAnimPic2(ani470, MyGameCanvas.gameTime/3%4, sprite.x, sprite.y, GameData.data_Bullet_dian, false, sprite.drawLevel+sprite.y+300, 0.0F);
   				 
   	        }
       }
       break;

       case 480:{
    	   drawHeiBuTiao();
       }
       break;

       case 490:{
    	   drawHeiBuTiao();
    	  
   			for (int i=0; i<sprites.size(); i++)
   	        {
   				Sprite sprite=sprites.get(i);
   				
   				    GameDraw.renderAnimPic2(ani490, MyGameCanvas.gameTime/3%4, sprite.x, sprite.y, GameData.data_Bullet_dian, false, sprite.drawLevel+sprite.y+300, 0.0F);
   				 
   	        }
   			 GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
    		
    		 GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 4100, 0.0F);
    		
    		 GameDraw.add_ImageRota(148,445, 272, teachzi[16], 2, 0, 4200, 0.0F);
    		
    		 GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 4200, 0.0F);
       }
       break;

       case 492:{
    	   drawHeiBuTiao();
    	  
   			for (int i=0; i<sprites.size(); i++)
   	        {
   				Sprite sprite=sprites.get(i);
 
   				    GameDraw.renderAnimPic2(ani492, MyGameCanvas.gameTime/3%4, sprite.x, sprite.y, GameData.data_Bullet_dian, false, sprite.drawLevel+sprite.y+300, 0.0F);
   				 
   	        }
   			

    		 GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
    				
    		 GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 4100, 0.0F);
    				
    		 GameDraw.add_ImageRota(148,435, 272, teachzi[17], 2, 0, 4200, 0.0F);
    				
    		 GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 4200, 0.0F);
       }
       break;
       case 494:{
    	   drawHeiBuTiao();
    	  
   			for (int i=0; i<sprites.size(); i++)
   	        {
   				Sprite sprite=sprites.get(i);
   				
   				    GameDraw.renderAnimPic2(ani494, MyGameCanvas.gameTime/3%4, sprite.x, sprite.y, GameData.data_Bullet_dian, false, sprite.drawLevel+sprite.y+300, 0.0F);
   				 
   	        }
   			 GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
    		
    		 GameDraw.add_ImageRota(146,400, 240, teachui[2], 2, 0, 4100, 0.0F);
    		
    		 GameDraw.add_ImageRota(148,435, 272, teachzi[18], 2, 0, 4200, 0.0F);
    	
    		 GameDraw.add_ImageRota(146,590, 290+MyGameCanvas.gameTime/5%3, teachui[3], 2, 0, 4200, 0.0F);
       }
       break;
       
       case 600:{
    		int[][]array600={
    				{17,16,300,183},{6,258,300,183},{19,662,300,160},{13,461,300,160},
    				{
    					363,60,80,100},
    					};
 
 
    			 GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y,
 	    				array600[1], 2, 0, 4100, 0.0F, Scalejiaoxue600, Scalejiaoxue600, 255);
    			 if(jiaoxue600Time<=(int)(60*MyScreen.BILI)){
    			 GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y,
 	    				array600[0], 2, 0, 4100, 0.0F, Scalejiaoxue600, Scalejiaoxue600, 255);
     			 GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y,
 	    				array600[4], 2, 0, 4100, 0.0F, Scalejiaoxue600, Scalejiaoxue600, 255);
    			 }
    		
    		}
       
       break;
       }
      
    }
    /**
     * Both bars come from image 12 at 800x64. With the offsets at 60 and -60 they sit at y 0 and y
     * 420, and at 0 and 0 they sit at y -60 and y 480, mostly off screen.
     */
    void drawHeiBuTiao(){
    	  GameDraw.add_ImageRota(12, 0, JuqingBlackY1-60, 0, 0, 800, 64, 0, 0, 9000, 0.0F);
    	  GameDraw.add_ImageRota(12, 0, JuqingBlackY2+480, 0, 0, 800, 64, 0, 0, 9000, 0.0F);
    }
   
 
    
    /**
     * Each actor queues its own draw through paint(). The loop order here does not set which one
     * ends up on top.
     */
    void drawRole()
    {
        for (int i=0; i<sprites.size(); i++)
        {
        	Sprite temp=sprites.get(i);
            temp.paint();
        }
        for (int i=0; i<sprites2.size(); i++)
        {
        	SpritePaotai temp=sprites2.get(i);
            temp.paint();
        }
        for (int i=0; i<enemys.size(); i++)
        {
        	 Enemy temp=enemys.get(i);
            temp.paint();
        }
        for (int i=0; i<bullets.size(); i++)
        {
        	Bullet temp=bullets.get(i);
            temp.paint();
        }
        for (int i=0; i<items.size(); i++)
        {
        	Item temp=items.get(i);
            temp.paint();
        }
        for (int i=0; i<blocks.size(); i++)
        {
        	Block temp=blocks.get(i);
            temp.paint();
        }
        for (int i=0; i<lvdaiyins.size(); i++)
        {
        	Lvdaiyin temp=lvdaiyins.get(i);
            temp.paint();
        }
        for (int i=0; i<jiasuguangquans.size(); i++)
        {
        	JiasuGuangquan temp=jiasuguangquans.get(i);
            temp.paint();
        }
        
        
    }
    /**
     * The per-BigMission images 98 to 101 are drawn at x 0 and x 800 with different trailing
     * arguments. Missions 60 to 89 choose among the same four images from the mission table.
     */
    void drawMengban(){
    	// 四块蒙版拼成全屏
    	GameDraw. add_ImageRota(105,0,0, 0, 0, 400, 240, 0, 0, 1800, 0.0F);
    	GameDraw. add_ImageRota(105,400,0, 0, 0, 400, 240, 0, 1, 1800, 0.0F);
    	GameDraw. add_ImageRota(105,0,240, 0, 0, 400, 240, 0, 2, 1800, 0.0F);
    	GameDraw. add_ImageRota(105,400,240, 0, 0, 400, 240, 0, 3, 1800, 0.0F);
    	int[][]mengbanRects={
    			{5,1,117,511},
    			{155,1,68,511},
    			{277,1,116,511},
    			{409,1,77,511},
    	};
    	int[][]mengbanRects2={
    			{8,1,92,511},
    			{133,1,59,511},
    			{239,1,119,511},
    			{395,1,70,511},
    	};
    	
    	switch(MyGameCanvas.CurBigMission){
    	case 1:
    		
    		GameDraw.add_myImage(98, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(98, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 2:
    		GameDraw.add_myImage(99, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(99, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 3:
    		GameDraw.add_myImage(100, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(100, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 4:
    		GameDraw.add_myImage(101, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(101, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	
    	}
    	switch(MyGameCanvas.CurMission){
    	case 60:
    	case 75:
    	case 61:
    	case 62:
    	case 70:
    	case 71:
    	case 78:
    	case 79:
    		GameDraw.add_myImage(98, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(98, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 63:
    	case 64:
    	case 72:
    	case 81:
    	case 82:
    	case 87:
    	case 65:
    	case 76:
    		GameDraw.add_myImage(99, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(99, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 66:
    	case 67:
    	case 68:
    	case 69:
    	case 77:
    	case 83:
    	case 84:
    	case 88:
    		GameDraw.add_myImage(100, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(100, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	case 73:
    	case 74:
    	case 80:
    	case 85:
    	case 86:
    	case 89:
    		GameDraw.add_myImage(101, 0, 0, 1.0F,1.0F,0.0F,0, 1, 1800);
    		
    		GameDraw.add_myImage(101, 800, 0, 1.0F,1.0F,0.0F,5, 0, 1800);
    		break;
    	
    	}
    }
    /**
     * The remaining time uses the white digit set above 10 and the yellow set at 10 or below. At
     * exactly 10 the low-time image blinks every 7 ticks. From 9 down to 2 it stays on with the
     * fading NotimeAlpha.
     */
    void drawScoreAndTime()
    {
        GameDraw.add_myImage(111, 40, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
        GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurScore, 80.0F, 20.0F, 1900);
        GameDraw.add_myImage(113, 190, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
        
        if(MyGameCanvas.CurUseTime>10){
      	  GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurUseTime, 235.0F, 20.0F, 1900);
        }else{
      	  GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.CurUseTime, 235.0F, 20.0F, 1900);
        }
        if(MyGameCanvas.CurUseTime==10&&RunGameTime/7%2==0){
        	GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0.0F, 1.0F, 1.0F, NotimeAlpha);
       }
        if(MyGameCanvas.CurUseTime<=9&&MyGameCanvas.CurUseTime>=2){
        GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0.0F, 1.0F, 1.0F, NotimeAlpha);
        }
        
    }

    void drawMoneyAndNum()
    {
        GameDraw.add_myImage(115, 340, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
        // The number shown is Curchubing.length minus AppearEnemyNum, the enemies not yet spawned.
        GameNumber.draw_numToTextures(GameNumber.num_B20AND32Img, (Curchubing.length - MyGameCanvas.AppearEnemyNum), 370.0F, 20.0F, 1900);
        GameDraw.add_myImage(114, 430, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
        GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.Money, 460.0F, 20.0F, 1900);
        GameDraw.add_myImage(108, 690, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
        GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurLifeNum, 680.0F, 20.0F, 1900);
    }
    
    void drawStop()
    {
        GameDraw.add_myImage(112, 750, 30, 1.0F,1.0F,0.0F,2, 0, 1900);
    }

    /**
     * targetClip holds 34 sheet rectangles, with entry 33 as the goal panel. Each Target case
     * places its goal graphics and the live counter beside the required count at offsets from
     * (TargetX, TargetY), so the whole panel moves together.
     */
    public void drawTarget(){
        int[][]targetClip=new int[34][];
        targetClip[0] = new int[]{24, 12, 121, 51};
        targetClip[1] = new int[]{26, 72, 122, 49};
        targetClip[2] = new int[]{25, 134, 122, 26};
        targetClip[3] = new int[]{26, 175, 124, 74};
        targetClip[4] = new int[]{28, 265, 122, 49};
        targetClip[5] = new int[]{27, 321, 123, 76};
        targetClip[6] = new int[]{24, 403, 118, 99};
        targetClip[7] = new int[]{152, 409, 130, 94};
        targetClip[8] = new int[]{303, 443, 125, 27};
        targetClip[9] = new int[]{162, 13, 125, 100};
        targetClip[10] = new int[]{165, 129, 124, 77};
        targetClip[11] = new int[]{165, 229, 122, 78};
        targetClip[12] = new int[]{153, 410, 128, 24};
        targetClip[13] = new int[]{153, 434, 118, 24};
        targetClip[14] = new int[]{154, 457, 116, 22};
        targetClip[15] = new int[]{163, 480, 109, 23};
        targetClip[16] = new int[]{444, 12, 119, 48};
        targetClip[17] = new int[]{444, 67, 119, 48};
        targetClip[18] = new int[]{443, 123, 120, 25};
        targetClip[19] = new int[]{442, 163, 121, 71};
        targetClip[20] = new int[]{440, 254, 119, 48};
        targetClip[21] = new int[]{441, 311, 119, 75};
        targetClip[22] = new int[]{443, 403, 116, 96};
        targetClip[23] = new int[]{575, 388, 128, 93};
        targetClip[24] = new int[]{730, 431, 124, 25};
        targetClip[25] = new int[]{578, 10, 123, 98};
        targetClip[26] = new int[]{582, 126, 120, 74};
        targetClip[27] = new int[]{581, 226, 120, 75};
        targetClip[28] = new int[]{576, 389, 126, 22};
        targetClip[29] = new int[]{576, 413, 117, 22};
        targetClip[30] = new int[]{577, 434, 115, 24};
        targetClip[31] = new int[]{586, 459, 107, 21};
        targetClip[32] = new int[]{0, 0, 130, 126};
        targetClip[33] = new int[]{0, 139, 234, 227};
        
        // 先放大显示，停留后移到右上角缩小
        if(isTargetBigOrMove==0){
            // ScaleTarget goes up by 1 here, so it reaches full size in one tick, then holds for
            // 40 ticks before the move starts.
            ScaleTarget+=1;
            if(ScaleTarget>=1){
                ScaleTarget=1;
                isTargetBigOrMoveTime++;
                if(isTargetBigOrMoveTime>=40){
                    isTargetBigOrMove=1;}
            }
        }else if(isTargetBigOrMove==1){
        	// Each tick moves the panel 16 right and 6 up and shrinks it by 0.02, clamped at x
        	// 730, y 120 and scale 0.6. From (400,240) the y clamp is hit after 20 ticks and the x
        	// clamp after 21.
        	TargetX+=16;
    		TargetY-=6;
            ScaleTarget+=-0.02f;
            if(TargetX>=730){
            	TargetX=730;
            }
            if(TargetY<=120){
            	TargetY=120;
            }
            if(ScaleTarget<=0.6f){
                ScaleTarget=0.6f;
            }
        }
        
        GameDraw.add_ImageRotaScaleAlpha(134, TargetX, TargetY, targetClip[33] , 2, 0, 1900, 0.0F, ScaleTarget, ScaleTarget, 255);
        
        switch (Target)
        {
        default:
        	break;
        case 1:
            // targetClip entries 0-15 are the unlit goal graphics, and the same entry plus 16 is the
            // lit one.
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?0:16], 2, 0,1910);
            	GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX+15 -30, TargetY+15, 12, -3,2, 1910, 16, 0);
            	GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15, 12, -3, 2, 1910,16,0);
            
            break;
        case 2:
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?1:17], 2, 0, 1910);
            GameNumber.drawNumber(99,MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99,TargetNum[0], TargetX+15, TargetY+15, 12, -3,2, 1910, 16, 0);
            break;
        case 4:
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?3:19], 2, 0, 1910);
            GameNumber.drawNumber(99,MyGameCanvas.EnemyTankDeadNum, TargetX-15+3, TargetY+5, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99,TargetNum[0], TargetX+15+3, TargetY+5, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission] , TargetX, TargetY+30, 12, -3,2, 1910, 16, 0);
            break;
        case 5:
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?4:20], 2, 0, 1910);
            GameNumber.drawNumber(99,MyGameCanvas.EnemyPaotaiDeadNum, TargetX-15, TargetY+15, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99,TargetNum[0], TargetX+15, TargetY+15, 12, -3,2, 1910, 16, 0);
            break;
        case 6:
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?5:21], 2, 0,1910);
            GameNumber.drawNumber(99,MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+4, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99,TargetNum[0], TargetX+15, TargetY+4, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission] , TargetX, TargetY+30, 12, -3,2, 1910, 16, 0);
            break;
        case 7:
            GameDraw.add_myImage(391, TargetX, TargetY-30, targetClip[TargetColor[2]==0?12:28], 2, 0,1910);
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?13:29], 2, 0,1910);
            GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX+10, TargetY+2, 12, -3, 2,1910, 16, 0);
            GameNumber.drawNumber(99, TargetNum[0], TargetX+10+30, TargetY+2, 12, -3, 2, 1910,16,0);
            GameDraw.add_myImage(391, TargetX, TargetY+30, targetClip[TargetColor[1]==0?14:30], 2, 0,1910);
            GameNumber.drawNumber(99, MyGameCanvas.SoilderDeadNum, TargetX+10, TargetY+2+30, 12, -3, 2,1910, 16, 0);
            GameNumber.drawNumber(99, TargetNum[1], TargetX+10+30, TargetY+2+30, 12, -3, 2, 1910,16,0);
            break;
        case 8:
            GameDraw.add_myImage(391, TargetX, TargetY-30, targetClip[TargetColor[2]==0?12:28], 2, 0,1910);
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?13:29], 2, 0,1910);
            GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX+10, TargetY+2, 12, -3, 2,1910, 16, 0);
            GameNumber.drawNumber(99, TargetNum[0], TargetX+10+30, TargetY+2, 12, -3, 2, 1910,16,0);
            GameDraw.add_myImage(391, TargetX, TargetY+30, targetClip[TargetColor[1]==0?14:30], 2, 0,1910);
            GameNumber.drawNumber(99, MyGameCanvas.SoilderDeadNum, TargetX+10, TargetY+2+30, 12, -3, 2,1910, 16, 0);
            GameNumber.drawNumber(99, TargetNum[1], TargetX+10+30, TargetY+2+30, 12, -3, 2, 1910,16,0);
            GameDraw.add_myImage(391, TargetX, TargetY+2+30+20, targetClip[TargetColor[2]==0?15:31], 2, 0,1910);
            GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+2+30+20, 12, -3, 2,1910, 16, 0);
            break;
        case 9:
            GameDraw.add_myImage(391, TargetX, TargetY, targetClip[TargetColor[0]==0?8:24], 2, 0,1910);
            break;
        case 10:
            GameDraw.add_myImage(391, TargetX, TargetY-20, targetClip[TargetColor[0]==0?0:16], 2, 0,1910);
            	GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX-15, TargetY+15-20, 12, -3, 2,1910, 16, 0);
            	GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15-20, 12, -3, 2, 1910,16,0);
            	
                GameDraw.add_myImage(391, TargetX, TargetY+30, targetClip[TargetColor[1]==0?1:17], 2, 0,1910);
            	GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15+30, 12, -3, 2,1910, 16, 0);
            	GameNumber.drawNumber(99, TargetNum[1], TargetX+15, TargetY+15+30, 12, -3, 2, 1910,16,0);       
                break;
        case 11:
        		GameDraw.add_myImage(391, TargetX, TargetY-20, targetClip[18], 2, 0,1910);
        		GameDraw.add_myImage(391, TargetX, TargetY-20+40, targetClip[TargetColor[0]==0?0:16], 2, 0,1910);
        	GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX-15, TargetY-20+40+15, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99, TargetNum[0] , TargetX+15, TargetY-20+40+15, 12, -3,2, 1910, 16, 0);
			break;
        case 12:
        		GameDraw.add_myImage(391, TargetX, TargetY-20, targetClip[18], 2, 0,1910);
        		GameDraw.add_myImage(391, TargetX, TargetY-20+40, targetClip[TargetColor[0]==0?4:20], 2, 0,1910);
        	GameNumber.drawNumber(99, MyGameCanvas.EnemyPaotaiDeadNum , TargetX-15, TargetY-20+40+15, 12, -3,2, 1910, 16, 0);
        	GameNumber.drawNumber(99, TargetNum[0] , TargetX+15, TargetY-20+40+15, 12, -3,2, 1910, 16, 0);
			break;
        case 13:  
            GameDraw.add_myImage(391, TargetX, TargetY-20, targetClip[TargetColor[0]==0?0:16], 2, 0,1910);
        	GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum , TargetX-15, TargetY+15-20, 12, -3, 2,1910, 16, 0);
            	GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15-20, 12, -3, 2, 1910,16,0);
            	
                GameDraw.add_myImage(391, TargetX, TargetY+30, targetClip[TargetColor[1]==0?1:17], 2, 0,1910);
            	GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15+30, 12, -3, 2,1910, 16, 0);
            	GameNumber.drawNumber(99, TargetNum[1], TargetX+15, TargetY+15+30, 12, -3, 2, 1910,16,0);       
            	GameDraw.add_myImage(391, TargetX, TargetY+30+30, targetClip[TargetColor[2]==0?15:31], 2, 0,1910);
            	GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+30+30+5, 12, -3, 2,1910, 16, 0);
                break;
        }
    }

/**
 * Joystick base, knob and attack button are always drawn. The Snow and Wudi buttons appear only
 * when ItemNum[1] or ItemNum[2] is 1000 or more.
 */
void drawYaoganAndAttackQuan(){
	
    GameDraw.add_myImage(125, setOffX+YaoGanYuanxinX, setOffY+YaoGanYuanxinY, 1.0F,1.0F,0.0F,2, 0, 1900);
    GameDraw.add_myImage(126, setOffX+YaoGanX, setOffY+YaoGanY, 1.0F,1.0F,0.0F,2, 0, 1900);

    GameDraw.add_myImage(102, setOffX+AttackQuanX, setOffY+AttackQuanY, 1.0F,1.0F,0.0F,2, 0, 1900);
    
    
    drawXuliQuanquan();
    drawXuliTiao();
    drawFeiji();
    if(MyGameCanvas.ItemNum[1]>=1000){
    	 drawSnow();
    }
    if(MyGameCanvas.ItemNum[2]>=1000){
       drawHudun();
    }
 
}
/**
 * The Xuli button shows during TeachStep 280 to 999 and after 1250. While cooling, an overlay
 * CoolingTime[4]*72/TotalCoolingTime[4] pixels tall covers it: 36 pixels at half the cooldown.
 * When ready and isXuli is above 0, a glow pulses 8 alpha per frame between 50 and 255.
 */
void drawXuliQuanquan(){
	if(MyGameCanvas.TeachStep>=280&&MyGameCanvas.TeachStep<1000
			||MyGameCanvas.TeachStep>1250){
	    GameDraw.add_myImage(119, setOffX+XuliQuanX, setOffY+XuliQuanY, 1.0F,1.0F,0.0F,2, 0, 1900);
	    if(MyGameCanvas.isCoolingTime[4]){
	    GameDraw.add_myImage(120, setOffX+XuliQuanX-36, setOffY+XuliQuanY-36, 923,182, 
	    		72,MyGameCanvas.CoolingTime[4]*72/MyGameCanvas.TotalCoolingTime[4], 1.0F, 1.0F, 0.0F, 0, 0, 1900,255);
	    }
		if(!MyGameCanvas.isCoolingTime[4]&&isXuli>0){
			if(XuliGuangquanBigOrSmall==0){
				XuliGuangquanAlpha+=8;
			}
			if(XuliGuangquanAlpha>=255){
				XuliGuangquanAlpha=255;
				XuliGuangquanBigOrSmall=1;
				}
			if(XuliGuangquanBigOrSmall==1){
				XuliGuangquanAlpha-=8;
			}
			if(XuliGuangquanAlpha<=50){
				XuliGuangquanAlpha=50;
				XuliGuangquanBigOrSmall=0;
				}
			 GameDraw.add_myImage(110, setOffX+XuliQuanX, setOffY+XuliQuanY, 1.0F,1.0F,0.0F,2, 0, 1900,XuliGuangquanAlpha);
		}
	}
}


/**
 * The fill width scales XuliTiaoTime to 227 pixels. The outline glow image appears only in states
 * 2 and 3, with the alpha from runXuliTiao.
 */
void drawXuliTiao(){
	 GameDraw.add_myImage(121, 300,440, 1.0F,1.0F,0.0F,0, 0, 1900);
	 GameDraw.add_myImage(123, 306,446, 421,243, XuliTiaoTime*227/TotalXuliTiaoTime,14, 1.0F,1.0F,0.0F,0, 
			 0, 1900,255);
	 
	 if(isXuli==2||isXuli==3){
		 GameDraw.add_myImage(122, 298,437,
	    		  1.0F,1.0F,0.0F,0, 0, 1900,XuliTiaoGuangquanAlpha);
	    	}
	 
	
}
/**
 * The cooldown overlay is CoolingTime[1]*90/TotalCoolingTime[1] pixels tall, and ItemNum[0] is
 * drawn as the remaining count. The glow pulses only when the cooldown is over and at least one
 * use remains.
 */
void drawFeiji(){
	 GameDraw.add_myImage(106, setOffX+FlyQuanX, setOffY+FlyQuanY, 1.0F,1.0F,0.0F,2, 0, 1900);
	 GameDraw.add_myImage(107, setOffX+FlyQuanX-FlyQuanBanjing, setOffY+FlyQuanY-FlyQuanBanjing, 322,1,
			 90,MyGameCanvas.CoolingTime[1]*90/MyGameCanvas.TotalCoolingTime[1], 1.0F, 1.0F, 0.0F, 0, 0, 1900,255);
     GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.ItemNum[0], setOffX+FlyQuanX+40-40, setOffY+FlyQuanY+30-20, 1910);
     
     
     
 if(MyGameCanvas.CoolingTime[1]<=0&&MyGameCanvas.ItemNum[0]>0){
	 if(FlyGuangquanBigOrSmall==0){
	    		FlyGuangquanAlpha+=8;
	    	}
	    	if(FlyGuangquanAlpha>=255){
	    		FlyGuangquanAlpha=255;
	    		FlyGuangquanBigOrSmall=1;
	    	}
	 if(FlyGuangquanBigOrSmall==1){
	    		FlyGuangquanAlpha-=8;
	    	}
	    	if(FlyGuangquanAlpha<=50){
	    		FlyGuangquanAlpha=50;
	    		FlyGuangquanBigOrSmall=0;
	    	}
	    	
	 GameDraw.add_myImage(109, setOffX+FlyQuanX, setOffY+FlyQuanY, 1.0F,1.0F,0.0F,2, 0, 1900,FlyGuangquanAlpha);
	    }

}
/**
 * This draws the same button, overlay and glow pattern as drawFeiji, using cooldown index 2 and a
 * 72-pixel overlay. The glow also needs ItemNum[1] to be at least 1000.
 */
void drawSnow(){
    GameDraw.add_myImage(117, setOffX+SnowQuanX, setOffY+SnowQuanY, 1.0F,1.0F,0.0F,2, 0, 1900);
    GameDraw.add_myImage(118, setOffX+SnowQuanX-36, setOffY+SnowQuanY-36, 
    		772,183, 
    		73,MyGameCanvas.CoolingTime[2]*72/MyGameCanvas.TotalCoolingTime[2], 1.0F, 1.0F, 0.0F, 0, 0, 1900,255);
	if(MyGameCanvas.CoolingTime[2]<=0&&MyGameCanvas.ItemNum[1]>=1000){
	    if(SnowGuangquanBigOrSmall==0){
			SnowGuangquanAlpha+=8;
			}
			if(SnowGuangquanAlpha>=255){
				SnowGuangquanAlpha=255;
				SnowGuangquanBigOrSmall=1;
			}
			if(SnowGuangquanBigOrSmall==1){
				SnowGuangquanAlpha-=8;
			}
			if(SnowGuangquanAlpha<=50){
				SnowGuangquanAlpha=50;
				SnowGuangquanBigOrSmall=0;
			}
	    GameDraw.add_myImage(110, setOffX+SnowQuanX, setOffY+SnowQuanY, 1.0F,1.0F,0.0F,2, 0, 1900,SnowGuangquanAlpha);
		 }
	if(MyGameCanvas.ItemNum[1]==0){
		GameDraw.add_myImage(118, setOffX+SnowQuanX, setOffY+SnowQuanY, 1.0F,1.0F,0.0F,2, 0, 1910);
		 GameDraw.add_myImage(116, setOffX+SnowQuanX, setOffY+SnowQuanY, 1.0F,1.0F,0.0F,2, 0, 1910);
		}

}
/**
 * This draws the same pattern using cooldown index 3 and a 71-pixel overlay. The glow needs
 * ItemNum[2] to be at least 1000.
 */
void drawHudun(){
  GameDraw.add_myImage(104, setOffX+WudiQuanX, setOffY+WudiQuanY, 1.0F,1.0F,0.0F,2, 0, 1900);
  
  GameDraw.add_myImage(105, setOffX+WudiQuanX-35, setOffY+WudiQuanY-35, 
		  849,184, 
		  73,MyGameCanvas.CoolingTime[3]*71/MyGameCanvas.TotalCoolingTime[3], 1.0F, 1.0F, 0.0F, 0, 0, 1900,255);
if(MyGameCanvas.CoolingTime[3]<=0&&MyGameCanvas.ItemNum[2]>=1000){
	if(WudiGuangquanBigOrSmall==0){
		WudiGuangquanAlpha+=8;
	}
	if(WudiGuangquanAlpha>=255){
			WudiGuangquanAlpha=255;
			WudiGuangquanBigOrSmall=1;
		}
		if(WudiGuangquanBigOrSmall==1){
			WudiGuangquanAlpha-=8;
		}
		if(WudiGuangquanAlpha<=50){
			WudiGuangquanAlpha=50;
			WudiGuangquanBigOrSmall=0;
		}
	GameDraw.add_myImage(110, setOffX+WudiQuanX, setOffY+WudiQuanY, 
			1.0F,1.0F,0.0F,2, 0, 1900,WudiGuangquanAlpha);
	}
if(MyGameCanvas.ItemNum[2]==0){
	GameDraw.add_myImage(105, setOffX+WudiQuanX, setOffY+WudiQuanY,	1.0F,1.0F,0.0F,2, 0, 1910);
	GameDraw.add_myImage(116, setOffX+WudiQuanX, setOffY+WudiQuanY, 1.0F,1.0F,0.0F,2, 0, 1910);
	}

}

/**
 * The frame rectangle comes from DaojishiImageIndex and the scale from DaojishiScale, both driven
 * by runDaojishi. The frame is drawn only while isDaojishi is true.
 */
void drawDaojishi(){
	
	if(isDaojishi){
			int[][]array={
					{5,5,139,157},{153,6,140,150},{299,4,145,158},{446,5,144,155},{615,6,108,155}
			};
			GameDraw.add_ImageRotaScaleAlpha(29, setOffX+400, setOffY+240,
					array[DaojishiImageIndex], 2, 0, 1900, 0.0F, DaojishiScale, DaojishiScale, 255);
		}
	
}

    /**
     * The attack checks are split into two passes. This pass handles only type 1000 sprites.
     * checkGame2 handles all other sprites, the SpritePaotai list, enemies and bullets.
     */
    public void checkGame1()
    {
        for (Sprite temp:sprites)
        {
            if (temp.type==1000)
            {
                temp.checkAttack();
            }
        }
    }

    public void checkGame2()
    {
        for (Sprite temp:sprites)
        {
            if (temp.type!=1000)
            {
                temp.checkAttack();
            }
        }
        for (SpritePaotai temp:sprites2)
        {
            temp.checkAttack();
        }
        for (int i=0; i<enemys.size(); i++)
        {
            Enemy temp=enemys.get(i);
            temp.checkAttack();
        }
        for (Bullet temp:bullets)
        {
            temp.checkAttack();
        }
    }

    /**
     * This returns the bottom-centre point of a tile. The column is index % mapSize[0] and the row
     * is index / mapSize[0]. With 15 columns and tiles w by h, index 17 is column 2, row 1, which
     * gives x = 2w-50+w/2 and y = 2h. The -50 matches the background shift in drawBG.
     */
    public static int[] getXY(int mapIndex)
    {
        int[]xy={mapIndex%mapTile.mapSize[0]*mapTile.tileWidth-50+mapTile.tileWidth/2,
                mapIndex/mapTile.mapSize[0]*mapTile.tileHight+0+mapTile.tileHight};
        return xy;
    }

    /**
     * This is the same column centre as getXY, but y is the middle of the row rather than its
     * bottom.
     */
    public static int[] getXYMidMid(int mapIndex)
    {
        int[]xy={mapIndex%mapTile.mapSize[0]*mapTile.tileWidth-50+mapTile.tileWidth/2,
                mapIndex/mapTile.mapSize[0]*mapTile.tileHight+0+mapTile.tileHight/2};
        return xy;
    }

    /**
     * This returns the tile's top-left corner with the same -50 x shift. runChubing uses it to
     * place the BOSS1 to BOSS3 effects.
     */
    public static int[] getXYLeftTop(int mapIndex)
    {
        int[]xy={mapIndex%mapTile.mapSize[0]*mapTile.tileWidth-50,
                mapIndex/mapTile.mapSize[0]*mapTile.tileHight+0};
        return xy;
    }

    /**
     * One press is offered to every control, and each control tests its own circle. pointMenu
     * records whether the press landed in the 60x60 pause area at the top right.
     */
    public void pointerPressed_PLAY(int x,int y)
    {
        GetYaoganPressPoint(x,y);
        PressCircle(x,y);
        PressAttack(x,y);
        PressFly(x,y);
        PressIce(x,y);
        PressWudi(x,y);
        PressXuli(x,y);
        int[][]pointPos={{740,0,60,60}};
        MyGameCanvas.pointMenu=GameFunction.getPoint(pointPos,x,y);
    }

    /**
     * The tank stops if a pointer is still down but this release happened outside the joystick
     * disk, or if no pointer is down at all. The loop resets the knob once per sprite.
     */
    public void pointerReleased_PLAY(int x,int y)
    {
        if ((Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1)||!Gdx.input.isTouched(0)&&Gdx.input.isTouched(1)
                ||Gdx.input.isTouched(0)&&Gdx.input.isTouched(1))&&!M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,banjing))
        {
            for (Sprite sprite:sprites)
            {
                sprite.MoveStatus=-1;
                YaoGanX=YaoGanYuanxinX;
                YaoGanY=YaoGanYuanxinY;
            }
        }
        if (!Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1))
        {
            for (Sprite sprite:sprites)
            {
                sprite.MoveStatus=-1;
                YaoGanX=YaoGanYuanxinX;
                YaoGanY=YaoGanYuanxinY;
            }
        }
        int[][]pointPos={{740,0,60,60}};
        MyGameCanvas.pointMenu=-1;
        switch (GameFunction.getPoint(pointPos,x,y))
        {
            // The top-right 60x60 area saves money and opens the pause menu (ST_MIDMENU).
            case 0:
                MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
                MyGameCanvas.setST(GameState.ST_MIDMENU);
                break;
        }
    }

    /**
     * Dragging keeps steering, lets a finger slide onto the attack button, and stops the tank once
     * it leaves the joystick area (cannotMove).
     */
    public void pointMove_PLAY(int x,int y)
    {
        PressCircle(x,y);
        PressAttack(x,y);
        cannotMove(x,y);
    }

    void GetYaoganPressPoint(int x,int y)
    {
        if (M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,banjing))
        {
            YaoganPressX=x;
            YaoganPressY=y;
        }
        else
        {
            YaoganPressX=0;
            YaoganPressY=0;
        }
    }

    /**
     * There are two stop rules. The first applies when the touch started within 206 of the centre
     * and has moved beyond 206; it also forgets the start point. The second applies when exactly
     * one pointer is down and the touch is beyond 156.
     */
    void cannotMove(int x,int y)
    {
        // 从摇杆内滑出范围时停止移动
        if (M3DMath.bInCircle(YaoganPressX,YaoganPressY,YaoGanYuanxinX,YaoGanYuanxinY,206)&&!M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206))
        {
            YaoganPressX=0;
            YaoganPressY=0;
            for (Sprite sprite:sprites)
            {
                sprite.MoveStatus=-1;
                YaoGanX=YaoGanYuanxinX;
                YaoGanY=YaoGanYuanxinY;
            }
        }
        if ((Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1)||!Gdx.input.isTouched(0)&&Gdx.input.isTouched(1))
                &&!M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,156))
        {
            for (Sprite sprite:sprites)
            {
                sprite.MoveStatus=-1;
                YaoGanX=YaoGanYuanxinX;
                YaoGanY=YaoGanYuanxinY;
            }
        }
    }

    /**
     * This returns true if any player sprite has isfanxiang set. PressCircle then swaps up with
     * down and left with right for every sprite.
     */
    public boolean isSpriteFanxiang()
    {
        for (int i=0; i<sprites.size(); i++)
        {
            Sprite sprite=sprites.get(i);
            if (sprite.isfanxiang)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The four direction tests accept points within 206 of the joystick centre and split the angle
     * from GameMath.getAngel into open sectors: up 45 to 135, left 135 to 225, down 225 to 315,
     * and right above 315 or below 45. An angle of exactly 45, 135, 225 or 315 matches no
     * direction.
     */
    public boolean isPressUp(int x,int y)
    {
        return M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206)&&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)>45
                &&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)<135;
    }

    public boolean isPressDown(int x,int y)
    {
        return M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206)&&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)>225
                &&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)<315;
    }

    public boolean isPressLeft(int x,int y)
    {
        return M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206)&&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)>135
                &&GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)<225;
    }

    public boolean isPressRight(int x,int y)
    {
        return M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206)
                &&(GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)>315||GameMath.getAngel(YaoGanYuanxinX,YaoGanYuanxinY,x,y)<45);
    }

    public boolean isPressAttack(int x,int y)
    {
        return M3DMath.bInCircle(x,y,AttackQuanX,AttackQuanY,Attackbanjing);
    }

    public boolean isPressFly(int x,int y)
    {
        return M3DMath.bInCircle(x,y,FlyQuanX,FlyQuanY,FlyQuanBanjing);
    }

    public boolean isPressIce(int x,int y)
    {
        return M3DMath.bInCircle(x,y,SnowQuanX,SnowQuanY,SnowQuanBanjing);
    }

    public boolean isPressWudi(int x,int y)
    {
        return M3DMath.bInCircle(x,y,WudiQuanX,WudiQuanY,WudiQuanBanjing);
    }

    public boolean isPressXuli(int x,int y)
    {
        return M3DMath.bInCircle(x,y,XuliQuanX,XuliQuanY,XuliQuanBanjing);
    }

    /**
     * Two direction tests can both pass only through the swapped pairs, so one touch moves the
     * sprites in at most one direction. After that, the knob follows the finger inside the 106
     * radius.
     */
    public void PressCircle(int x,int y)
    {
        // 反向状态下上下、左右互换
        if (isPressUp(x,y)&&!isSpriteFanxiang()||isPressDown(x,y)&&isSpriteFanxiang())
        {
            for (Sprite sprite:sprites)
            {
                sprite.moveUp();
            }
        }
        if (isPressDown(x,y)&&!isSpriteFanxiang()||isPressUp(x,y)&&isSpriteFanxiang())
        {
            for (Sprite sprite:sprites)
            {
                sprite.moveDown();
            }
        }
        if (isPressLeft(x,y)&&!isSpriteFanxiang()||isPressRight(x,y)&&isSpriteFanxiang())
        {
            for (Sprite sprite:sprites)
            {
                sprite.moveLeft();
            }
        }
        if (isPressRight(x,y)&&!isSpriteFanxiang()||isPressLeft(x,y)&&isSpriteFanxiang())
        {
            for (Sprite sprite:sprites)
            {
                sprite.moveRight();
            }
        }
        if (M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,206))
        {
            if (M3DMath.bInCircle(x,y,YaoGanYuanxinX,YaoGanYuanxinY,banjing))
            {
                YaoGanX=x;
                YaoGanY=y;
            }
            else
            {
                // 摇杆头限制在圆盘边缘
                YaoGanX=(x-YaoGanYuanxinX)*banjing/M3DMath.GetDistance(x,y,YaoGanYuanxinX,YaoGanYuanxinY)+YaoGanYuanxinX;
                // Beyond 106 the knob is projected onto the rim. For a touch at (306,374), the
                // distance is 200, which gives YaoGanX = 200*106/200+106 = 212 and YaoGanY = 374.
                YaoGanY=(y-YaoGanYuanxinY)*banjing/M3DMath.GetDistance(x,y,YaoGanYuanxinX,YaoGanYuanxinY)+YaoGanYuanxinY;
            }
        }
    }

    /**
     * This works only while the attack cooldown (index 0) is inactive. Each sprite in status 61 to
     * 68 is set to the second status of its pair (62, 64, 66 or 68), its Jiangetime restarts and
     * the cooldown starts. Sprites in other statuses are left alone.
     */
    public void PressAttack(int x,int y)
    {
        if (isPressAttack(x,y)&&!MyGameCanvas.isCoolingTime[0])
        {
            for (Sprite sprite:sprites)
            {
                switch (sprite.curStatus)
                {
                    case 61:
                    case 62:
                        sprite.setStatus(62);
                        sprite.Jiangetime=0;
                        MyGameCanvas.isCoolingTime[0]=true;
                        MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0];
                        break;
                    case 63:
                    case 64:
                        sprite.setStatus(64);
                        sprite.Jiangetime=0;
                        MyGameCanvas.isCoolingTime[0]=true;
                        MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0];
                        break;
                    case 65:
                    case 66:
                        sprite.setStatus(66);
                        sprite.Jiangetime=0;
                        MyGameCanvas.isCoolingTime[0]=true;
                        MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0];
                        break;
                    case 67:
                    case 68:
                        sprite.setStatus(68);
                        sprite.Jiangetime=0;
                        MyGameCanvas.isCoolingTime[0]=true;
                        MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0];
                        break;
                }
            }
        }
    }

    /**
     * This is the same status change as PressAttack, without a cooldown check or start. PressXuli
     * calls it and handles cooldown index 4 itself.
     */
    public void PressAttack2(int x,int y)
    {
        for (Sprite sprite:sprites)
        {
            switch (sprite.curStatus)
            {
                case 61:
                case 62:
                    sprite.setStatus(62);
                    sprite.Jiangetime=0;
                    break;
                case 63:
                case 64:
                    sprite.setStatus(64);
                    sprite.Jiangetime=0;
                    break;
                case 65:
                case 66:
                    sprite.setStatus(66);
                    sprite.Jiangetime=0;
                    break;
                case 67:
                case 68:
                    sprite.setStatus(68);
                    sprite.Jiangetime=0;
                    break;
            }
        }
    }

    /**
     * This applies the same status mapping to one given sprite only.
     */
    void XuliAttack(int x,int y,Sprite spr)
    {
        switch (spr.curStatus)
        {
            case 61:
            case 62:
                spr.setStatus(62);
                spr.Jiangetime=0;
                break;
            case 63:
            case 64:
                spr.setStatus(64);
                spr.Jiangetime=0;
                break;
            case 65:
            case 66:
                spr.setStatus(66);
                spr.Jiangetime=0;
                break;
            case 67:
            case 68:
                spr.setStatus(68);
                spr.Jiangetime=0;
                break;
        }
    }

    /**
     * Outside mission 0 this works any time the cooldown and stock allow. On mission 0 it works
     * only at step 297 or after step 1297. Each use spends one ItemNum[0], saves it, adds
     * EFFECT_飞机 and starts cooldown 1, and at step 297 it moves the teaching to 1297.
     */
    public void PressFly(int x,int y)
    {
        if (!MyGameCanvas.isCoolingTime[1]
                &&(MyGameCanvas.CurMission!=0||MyGameCanvas.TeachStep>1297||MyGameCanvas.TeachStep==297)
                &&isPressFly(x,y)&&MyGameCanvas.ItemNum[0]>0)
        {
            SoundPlayerUtil.playSound(16);
            MyGameCanvas.ItemNum[0]--;
            MyGameCanvas.me.updateData(1, "ItemNum0", ""+MyGameCanvas.ItemNum[0]);
            effect.addEffect(400, 240, GameEffect.EFFECT_飞机);
            MyGameCanvas.isCoolingTime[1]=true;
            MyGameCanvas.CoolingTime[1]=MyGameCanvas.TotalCoolingTime[1];
            if (MyGameCanvas.TeachStep==297)
            {
                MyGameCanvas.TeachStep=1297;
            }
        }
    }

    /**
     * This needs ItemNum[1] to be at least 1000 and does not lower it. Every enemy present at that
     * moment gets isBingdong, and enemies spawned later do not.
     */
    public void PressIce(int x,int y)
    {
        if (!MyGameCanvas.isCoolingTime[2]&&MyGameCanvas.ItemNum[1]>=1000&&isPressIce(x,y))
        {
            effect.addEffect(400, 240, GameEffect.EFFECT_全屏冰冻);
            SoundPlayerUtil.playSound(17);
            MyGameCanvas.isCoolingTime[2]=true;
            MyGameCanvas.CoolingTime[2]=MyGameCanvas.TotalCoolingTime[2];
            for (int i=0; i<enemys.size(); i++)
            {
                Enemy enemy=enemys.get(i);
                if (!enemy.isBingdong)
                {
                    enemy.isBingdong=true;
                }
            }
        }
    }

    /**
     * This needs ItemNum[2] to be at least 1000 and does not lower it. It sets is_无敌 on every
     * current player sprite and starts cooldown 3.
     */
    public void PressWudi(int x,int y)
    {
        if (!MyGameCanvas.isCoolingTime[3]&&MyGameCanvas.ItemNum[2]>=1000&&isPressWudi(x,y))
        {
            SoundPlayerUtil.playSound(24);
            MyGameCanvas.isCoolingTime[3]=true;
            MyGameCanvas.CoolingTime[3]=MyGameCanvas.TotalCoolingTime[3];
            for (int i=0; i<sprites.size(); i++)
            {
                Sprite sprite=sprites.get(i);
                if (!sprite.is_无敌)
                {
                    sprite.is_无敌=true;
                }
            }
        }
    }

    /**
     * The first tap on the Xuli button starts the fill (state 1). Any later tap while the state is
     * above 0 fires through PressAttack2 and starts cooldown 4. Taps are ignored at teaching step
     * 1250 and while that cooldown runs.
     */
    public void PressXuli(int x,int y)
    {
        if (MyGameCanvas.TeachStep!=1250)
        {
            if (!MyGameCanvas.isCoolingTime[4]&&isPressXuli(x,y)&&isXuli==0)
            {
                isXuli=1;
            }
            else if (!MyGameCanvas.isCoolingTime[4]&&isPressXuli(x,y)&&isXuli>0)
            {
                PressAttack2(x,y);
                MyGameCanvas.isCoolingTime[4]=true;
                MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
            }
        }
    }

    /**
     * This returns ChubingTime20s*round + 720 + GameRandom.result(100)*2. For example, round 1
     * gives 1920 plus the random part.
     */
    int Round(int round)
    {
        return ChubingTime20s*round+720+GameRandom.result(100)*2;
    }

    /**
     * Each row holds one enemy type from 500 to 510, and the row count is the level's enemy quota.
     * Boss missions 7 and 14 return an empty array. Mission 1 gets 5 rows once the teaching part
     * is done and sms_RMS[0] is at least 1, and 15 rows otherwise.
     */
    public int[][] initCurguankaEnemy1_15(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 0:
                chubing=new int[][]{{500},{500},{500}};
                break;
            case 1:
                if (MyGameCanvas.TeachStep>=1500&&BillingResult.sms_RMS[0]>=1)
                {
                    chubing=new int[][]{{500},{500},{501},{500},{501}};
                    break;
                }
                chubing=new int[][]{{500},{500},{501},{500},{501},{500},{500},{501},{500},{501},{500},
                        {500},{501},{500},{501}};
                break;
            case 2:
                chubing=new int[][]{{500},{500},{501},{501},{501},{501}};
                break;
            case 3:
                chubing=new int[][]{{500},{500},{501},{501},{501},{505}};
                break;
            case 4:
                chubing=new int[][]{{500},{500},{505},{501},{505},{505}};
                break;
            case 5:
                chubing=new int[][]{{500},{501},{505},{502},{505},{500},{501}};
                break;
            case 6:
                chubing=new int[][]{{507},{500},{500},{505},{501},{502},{502},{505},{501},{505}};
                break;
            case 7:
                chubing=new int[0][];
                break;
            case 8:
                chubing=new int[][]{{505},{501},{500},{505},{502},{502},{501},{507},{507},{505}};
                break;
            case 9:
                chubing=new int[][]{{500},{502},{505},{501},{501},{500},{507},{502},{505},{505}};
                break;
            case 10:
                chubing=new int[][]{{500},{501},{501},{500},{505},{505},{502},{501},{510},{502},{505},
                        {500},{507}};
                break;
            case 11:
                chubing=new int[][]{{500},{500},{506},{502},{505},{502},{501},{501},{501},{505},{507},
                        {507}};
                break;
            case 12:
                chubing=new int[][]{{500},{501},{501},{507},{505},{502},{502},{506}};
                break;
            case 13:
                chubing=new int[][]{{500},{501},{507},{505},{507},{502},{502},{506}};
                break;
            case 14:
                chubing=new int[0][];
                break;
        }
        return chubing;
    }

    /**
     * This covers missions 15 to 29, with empty lists on boss missions 22 and 29.
     */
    public int[][] initCurguankaEnemy16_30(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 15:
                chubing=new int[][]{{502},{500},{505},{500},{506},{501},{502},{501},{505},{507}};
                break;
            case 16:
                chubing=new int[][]{{505},{500},{505},{507},{500},{504},{501},{507},{501},{502},{502},
                        {506}};
                break;
            case 17:
                chubing=new int[][]{{505},{500},{500},{504},{507},{506},{505},{501},{507},{501},{502},
                        {504}};
                break;
            case 18:
                chubing=new int[][]{{500},{505},{500},{502},{501},{508},{506},{504},{507},{505}};
                break;
            case 19:
                chubing=new int[][]{{505},{501},{507},{500},{506},{502},{504},{500},{510}};
                break;
            case 20:
                chubing=new int[][]{{505},{500},{500},{502},{500},{504},{502},{505},{507},{506},{507},
                        {510},{501},{501}};
                break;
            case 21:
                chubing=new int[][]{{500},{504},{501},{505},{501},{505},{507},{502},{506},{500},{510}};
                break;
            case 22:
                chubing=new int[0][];
                break;
            case 23:
                chubing=new int[][]{{505},{500},{500},{501},{506},{507},{505},{503},{502},{501},{510},
                        {502},{504}};
                break;
            case 24:
                {
                    chubing=new int[][]{{500},{510},{500},{505},{503},{502},{506},{501},{502},{505},{501},{506},
                            {507},{507},{504}};
                }
                break;
            case 25:
                chubing=new int[][]{{505},{500},{502},{501},{502},{504},{506},{510},{505},{500},{507},
                        {503}};
                break;
            case 26:
                chubing=new int[][]{{501},{502},{505},{507},{504},{500},{501},{505},{503},{506},{501},
                        {502},{504},{505},{506},{510},{502},{500},{500},{508}};
                break;
            case 27:
                chubing=new int[][]{{502},{500},{505},{506},{501},{502},{507},{504},{503},{501},{505},
                        {506},{507},{508},{510},{500}};
                break;
            case 28:
                chubing=new int[][]{{501},{500},{505},{503},{507},{502},{500},{507},{508},{505},{502},
                        {506},{501},{502},{510},{504}};
                break;
            case 29:
                chubing=new int[0][];
                break;
        }
        return chubing;
    }

    /**
     * This covers missions 30 to 44, with empty lists on boss missions 37 and 44.
     */
    public int[][] initCurguankaEnemy31_45(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 30:
                chubing=new int[][]{{500},{502},{501},{505},{506},{500},{507},{504},{505},{501},{505},
                        {501},{502},{502}};
                break;
            case 31:
                chubing=new int[][]{{505},{500},{507},{501},{502},{500},{502},{501},{505},{510}};
                break;
            case 32:
                chubing=new int[][]{{501},{503},{500},{500},{510},{506},{505},{501},{504},{500},{505},
                        {502},{501},{500},{500},{501}};
                break;
            case 33:
                chubing=new int[][]{{502},{501},{505},{500},{504},{507},{505},{500},{501},{508}};
                break;
            case 34:
                chubing=new int[][]{{505},{500},{507},{501},{504},{500},{506},{505},{501},{501},{507},
                        {503},{510}};
                break;
            case 35:
                chubing=new int[][]{{502},{500},{504},{506},{501},{508},{501},{500},{505},{507},{501},
                        {507},{500},{505},{503},{505}};
                break;
            case 36:
                chubing=new int[][]{{502},{500},{510},{501},{505},{506},{502},{507},{501},{500},{503},
                        {505},{504},{505},{502},{502}};
                break;
            case 37:
                chubing=new int[0][];
                break;
            case 38:
                chubing=new int[][]{{505},{501},{500},{505},{502},{501},{500},{507},{505},{504},{502},
                        {508},{501},{500},{503},{510}};
                break;
            case 39:
                chubing=new int[][]{{505},{502},{501},{500},{502},{505},{501},{504},{508},{506},{501},
                        {500},{507},{510},{505},{506}};
                break;
            case 40:
                chubing=new int[][]{{505},{500},{502},{504},{507},{510},{501},{501},{508},{500},{505},
                        {503}};
                break;
            case 41:
                chubing=new int[][]{{502},{507},{501},{500},{505},{504},{503},{510},{503},{501},{500},
                        {505},{502},{508}};
                break;
            case 42:
                chubing=new int[][]{{505},{510},{501},{500},{507},{502},{503},{510},{501},{502},{507},
                        {505},{507},{504},{508},{506},{510},{500},{502},{506}};
                break;
            case 43:
                chubing=new int[][]{{505},{502},{504},{502},{502},{501},{500},{503},{507},{504},{508},
                        {506},{510},{510},{507},{503},{500},{508},{502},{505},{502},{501},{505}};
                break;
            case 44:
                chubing=new int[0][];
                break;
        }
        return chubing;
    }

    /**
     * This covers missions 45 to 59, with empty lists on boss missions 52 and 59.
     */
    public int[][] initCurguankaEnemy46_60(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 45:
                chubing=new int[][]{{502},{501},{500},{507},{505},{506},{503},{505},{502},{501},{500},
                        {510},{508},{505},{501},{500}};
                break;
            case 46:
                chubing=new int[][]{{505},{502},{503},{500},{501},{504},{506},{505},{502},{501},{500},
                        {508}};
                break;
            case 47:
                chubing=new int[][]{{502},{505},{506},{500},{507},{506},{501},{506},{506},{500},{504},
                        {508},{506}};
                break;
            case 48:
                chubing=new int[][]{{503},{505},{500},{510},{501},{507},{502},{501},{504},{502},{502},
                        {506},{507},{505},{500},{508}};
                break;
            case 49:
                chubing=new int[][]{{502},{500},{504},{501},{503},{505},{502},{506},{501},{505},{502},
                        {510},{508},{507},{500}};
                break;
            case 50:
                chubing=new int[][]{{504},{502},{500},{506},{507},{510},{505},{501},{503},{504},{501},
                        {505},{502},{508},{500},{510}};
                break;
            case 51:
                chubing=new int[][]{{500},{507},{504},{505},{503},{506},{500},{502},{504},{510},{508},
                        {501},{506},{506}};
                break;
            case 52:
                chubing=new int[0][];
                break;
            case 53:
                chubing=new int[][]{{502},{502},{500},{501},{503},{506},{505},{505},{507},{502},{504},
                        {506},{508},{510},{510},{508}};
                break;
            case 54:
                chubing=new int[][]{{500},{504},{504},{503},{502},{506},{501},{501},{507},{500},{510},
                        {502},{503},{507},{510},{505},{505},{508},{510},{508}};
                break;
            case 55:
                chubing=new int[][]{{501},{504},{503},{500},{505},{502},{502},{504},{507},{500},{506},
                        {506},{504},{505},{507},{508},{507},{510},{503},{510}};
                break;
            case 56:
                chubing=new int[][]{{506},{500},{505},{507},{504},{504},{506},{507},{503},{506},{501},
                        {508},{505},{504},{510},{508},{502},{508},{502},{510}};
                break;
            case 57:
                chubing=new int[][]{{502},{502},{501},{506},{504},{503},{500},{503},{508},{506},{502},
                        {504},{507},{507},{510},{505},{508},{510},{508},{506}};
                break;
            case 58:
                chubing=new int[][]{{501},{501},{502},{505},{504},{506},{500},{502},{503},{510},{507},
                        {510},{508},{502},{506},{503},{503},{506},{506},{505},{504},{504},{510},{508},
                        {508}};
                break;
            case 59:
                chubing=new int[0][];
                break;
        }
        return chubing;
    }

    public int[][] initCurguankaEnemy61_75(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 60:
                chubing=new int[][]{{500},{500},{501},{501},{501},{505},{505},{502},{504},{503},{508},
                        {510}};
                break;
            case 61:
                chubing=new int[][]{{500},{501},{501},{505},{502},{508},{505},{507},{504},{502},{506},
                        {503},{510},{502},{502},{502}};
                break;
            case 62:
                chubing=new int[][]{{500},{507},{501},{502},{504},{505},{503},{506},{502},{504},{507},
                        {510},{506},{505},{508},{502},{500},{507}};
                break;
            case 63:
                chubing=new int[][]{{500},{500},{505},{505},{506},{506},{510},{508},{503},{507},{504},
                        {506},{507},{508},{507},{506},{501},{501}};
                break;
            case 64:
                chubing=new int[][]{{501},{506},{508},{507},{504},{507},{501},{505},{503},{508},{507},
                        {503},{506},{502},{502},{504},{502},{506},{502},{505},{506}};
                break;
            case 65:
                chubing=new int[][]{{500},{507},{504},{506},{503},{506},{507},{506},{508},{503},{506},
                        {500},{501},{502},{504},{507},{507},{506},{504},{504}};
                break;
            case 66:
                chubing=new int[][]{{502},{504},{507},{506},{502},{510},{505},{504},{506},{508},{502},
                        {510},{502},{505},{507},{506},{504},{506},{504},{507}};
                break;
            case 67:
                chubing=new int[][]{{500},{500},{505},{510},{503},{507},{510},{510},{501},{505},{507},
                        {510},{503},{507},{510},{510},{503},{501},{507},{510},{501},{507},{507}};
                break;
            case 68:
                chubing=new int[][]{{500},{500},{508},{501},{505},{503},{507},{507},{508},{510},{503},
                        {507},{506},{507},{501},{508},{508},{505},{510},{505},{501},{508},{501}};
                break;
            case 69:
                chubing=new int[][]{{500},{500},{502},{508},{505},{503},{503},{507},{507},{504},{505},
                        {502},{504},{503},{504},{510},{502},{505},{504},{510},{503},{504},{510},{500}};
                break;
            case 70:
                chubing=new int[][]{{506},{502},{510},{508},{502},{510},{504},{506},{510},{502},{505},
                        {503},{503},{502},{506},{505},{508},{504},{502},{510},{502},{506},{504},{508}};
                break;
            case 71:
                chubing=new int[][]{{508},{506},{507},{504},{505},{503},{506},{510},{504},{505},{507},
                        {507},{506},{505},{504},{505},{508},{507},{506},{506},{503},{505},{510},{508},
                        {504},{503},{505}};
                break;
            case 72:
                chubing=new int[][]{{501},{502},{508},{510},{506},{504},{503},{507},{510},{508},{501},
                        {504},{502},{503},{506},{505},{508},{506},{505},{502},{504},{507},{503},{506},
                        {504},{510},{508},{503}};
                break;
            case 73:
                chubing=new int[][]{{505},{502},{508},{504},{510},{503},{508},{506},{507},{508},{506},
                        {503},{507},{508},{504},{506},{504},{503},{501},{501},{506},{504},{510},{503}};
                break;
            case 74:
                chubing=new int[][]{{502},{501},{508},{503},{505},{508},{503},{506},{510},{503},{501},
                        {504},{504},{503},{508},{503},{505},{508},{506},{502},{510},{502},{506},{508},
                        {506},{510},{504},{504},{503}};
                break;
        }
        return chubing;
    }

    /**
     * Missions 75 to 89 all share the same three-enemy list.
     */
    public int[][] initCurguankaEnemy76_90(int GameRank)
    {
        int[][]chubing=null;
        switch (GameRank)
        {
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
                chubing=new int[][]{{502},{501},{500}};
                break;
        }
        return chubing;
    }

    /**
     * Only step 297 reacts to a press, with the Fly button. The empty rectangle list is passed to
     * getPoint for pointMenu.
     */
    public void pointerPressed_Teach(int x,int y)
    {
        switch (MyGameCanvas.TeachStep)
        {
            case 297:
                PressFly(x,y);
                break;
        }
        int[][]pointPos=new int[0][];
        MyGameCanvas.pointMenu=GameFunction.getPoint(pointPos,x,y);
    }

    /**
     * The target rectangle is the whole screen, so any tap inside it is handled. Most prompts
     * advance only once tishiteachTime exceeds TotaltishiteachTime, and then reset it. Steps 260
     * and 310 advance at once. Steps 490 and 494 also set type 515 enemies to status 19, which
     * RoleDead treats as dead.
     */
    public void pointerReleased_Teach(int x,int y)
    {
        int[][]pointPos={{0,0,GameState.SCREEN_WIDTH,GameState.SCREEN_HEIGHT}};
        MyGameCanvas.pointMenu=-1;
        switch (GameFunction.getPoint(pointPos,x,y))
        {
            case 0:
                switch (MyGameCanvas.TeachStep)
                {
                    case 202:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=210;
                        }
                        break;
                    case 210:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=220;
                        }
                        break;
                    case 250:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=1250;
                        }
                        break;
                    case 260:
                        MyGameCanvas.TeachStep=270;
                        break;
                    case 280:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=1282;
                        }
                        break;
                    case 284:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=1284;
                        }
                        break;
                    case 285:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=286;
                            jiaoxue286Time=0;
                        }
                        break;
                    case 300:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=1310;
                            MyGameCanvas.me.updateData(1, "TeachStep", ""+MyGameCanvas.TeachStep);
                        }
                        break;
                    case 310:
                        MyGameCanvas.TeachStep=1310;
                        break;
                    case 400:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=410;
                        }
                        break;
                    case 420:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=430;
                        }
                        break;
                    case 430:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=440;
                        }
                        break;
                    case 442:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=1442;
                        }
                        break;
                    case 452:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=454;
                        }
                        break;
                    case 490:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=500;
                            for (int i=0; i<enemys.size(); i++)
                            {
                                Enemy enemy=enemys.get(i);
                                if (enemy.type==515)
                                {
                                    enemy.setStatus(19);
                                }
                            }
                        }
                        break;
                    case 492:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=494;
                        }
                        break;
                    case 494:
                        if (tishiteachTime>TotaltishiteachTime)
                        {
                            tishiteachTime=0;
                            MyGameCanvas.TeachStep=500;
                            for (int i=0; i<enemys.size(); i++)
                            {
                                Enemy enemy=enemys.get(i);
                                if (enemy.type==515)
                                {
                                    enemy.x=400;
                                    enemy.setStatus(19);
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * During steps 220 and 230, dragging drives the joystick. No other control responds.
     */
    public void pointMove_Teach(int x,int y)
    {
        switch (MyGameCanvas.TeachStep)
        {
            case 220:
            case 230:
                PressCircle(x,y);
                break;
        }
    }

    public void runPrePlay(){}

    /**
     * Before play starts, the full game frame is drawn with no updates, so the level appears
     * frozen.
     */
    public void drawPrePlay()
    {
        drawGame();
    }

    /**
     * This appends a 12-int record: [0,1] position, [2] type, [3] -1 for left or 1, [4,5] per-call
     * speed, [6,7] size, [8] index, [9] layer, [10] 0 and [11] rota. moveShot and drawShot read
     * [2], [4], [5] and [8].
     */
    public void addToVector(int x,int y,int type,boolean isLeft,int speedX,int speedY,int w,int h,int index,
            Vector<int[]> vec,int layer,int rota)
    {
        int[]temp=new int[12];
        temp[0]=x;
        temp[1]=y;
        temp[2]=type;
        temp[3]=isLeft?-1:1;
        temp[4]=speedX;
        temp[5]=speedY;
        temp[6]=w;
        temp[7]=h;
        temp[8]=index;
        temp[9]=layer;
        temp[10]=0;
        temp[11]=rota;
        vec.addElement(temp);
    }

    /**
     * This scans from the end and removes the last record whose [8] is 30 or more, at most one per
     * call.
     */
    public void drawShot(Vector<int[]> vec)
    {
        for (int i=vec.size()-1; i>=0; i--)
        {
            int[]temp=vec.elementAt(i);
            if (temp[8]>=30)
            {
                vec.removeElementAt(i);
                break;
            }
        }
    }

    /**
     * The scan runs from the end so that removeElementAt(i) does not skip the next record. Type 30
     * records move once [8] is above 0 and never expire. Other records move the same way, add 1 to
     * [8] per call, and are removed on the call that makes it exactly 30. A record starting at 0
     * stays put on its first call and is removed on its 30th.
     */
    public void moveShot(Vector<int[]> vec)
    {
        for (int i=vec.size()-1; i>=0; i--)
        {
            int[]temp=vec.elementAt(i);
            switch (temp[2])
            {
                case 30:
                    if (temp[8]>0)
                    {
                        temp[0]+=temp[4];
                        temp[1]+=temp[5];
                    }
                    break;
                default:
                    if (temp[8]>0)
                    {
                        temp[0]+=temp[4];
                        temp[1]+=temp[5];
                    }
                    if (++temp[8]==30)
                    {
                        vec.removeElementAt(i);
                    }
                    break;
            }
        }
    }
    
}

package com.me.role;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {
    public static int CurYinqing;
    public static int CurPaoguan;
    public int runTime;

    public boolean isJiansu;int JiansuTime;
    public boolean isChuancied;int ChuanciTime;final int TotalChuanciTime=(int)(10*MyScreen.BILI);//穿刺无敌
    public boolean isZhuangqiang;//是否在撞墙中
    public int alpha=255;
    boolean isYinshen;int YinshenTime;final int TotalTinshentime;//隐身无敌
    int SpeedLv;//当前的油门等级
    public boolean isfanxiang;int FanxiangTime;
    byte ADDspeed;
    int huixueTime;//回血
    boolean isEquip_peijian_圈圈_速度增幅;
    int quanquanTime;
    boolean isCanZhuangtuiEnemy;
    public boolean	is_变身;//处于变身状态？
    public int		Time_变身;
    int				TotalTime_变身=(int)(480*MyScreen.BILI);
    boolean			is_变身神之坦克;
    public boolean	is_临时;
    int				Time_变身神之坦克;

    boolean			is_吸收伤害;	//是否处于吸收伤害状态
    int				Time_吸收伤害;
    public boolean	is_无敌;
    int				Time_无敌;
    int		TotalTime_无敌;//无敌时间
    boolean			is_浮游炮;
    int				Time_浮游炮;
    boolean			is_激光炮弹;

    int CurAtk;

    /**
     * CurYinqing is static, so the chosen engine is shared by all sprites. The engine writes row 4
     * of the attribute table. While is_临时 is true, the temporary table is changed and the
     * permanent one is left as it was. Unknown ids change nothing but still update CurYinqing.
     */
    public void ChangeYinqing(int Yinqing) {
        if (Sprite.CurYinqing!=Yinqing) {
            Sprite.CurYinqing=Yinqing;
        }
        switch (Sprite.CurYinqing) {
        case 1165:
            is_吸收伤害=false;
            isCanZhuangtuiEnemy=false;
            // Cooling slot 4 follows the engine. Here it is the full charge time, but 1180 and
            // 1220 use 3/5 of it.
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                shuxing_临时[4][0]=0;shuxing_临时[4][1]=0;shuxing_临时[4][2]=0;shuxing_临时[4][3]=0;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=0;shuxing_临时[4][6]=0;shuxing_临时[4][7]=0;shuxing_临时[4][8]=0;
            } else {
                shuxing[4][0]=0;shuxing[4][1]=0;shuxing[4][2]=0;shuxing[4][3]=0;	shuxing[4][4]=0;shuxing[4][5]=0;shuxing[4][6]=0;shuxing[4][7]=0;shuxing[4][8]=0;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1170:
            is_吸收伤害=true;
            isCanZhuangtuiEnemy=false;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                shuxing_临时[4][0]=5;shuxing_临时[4][1]=0;shuxing_临时[4][2]=2;shuxing_临时[4][3]=1;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=15;shuxing_临时[4][6]=1;shuxing_临时[4][7]=2;shuxing_临时[4][8]=1;
            } else {
                shuxing[4][0]=5;shuxing[4][1]=0;shuxing[4][2]=2;shuxing[4][3]=1;	shuxing[4][4]=0;shuxing[4][5]=15;shuxing[4][6]=1;shuxing[4][7]=2;shuxing[4][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1180:
            is_吸收伤害=false;
            // Unlike the other engines, this one leaves isCanZhuangtuiEnemy as it was.
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime*3/5;
            if (is_临时) {
                shuxing_临时[4][0]=9;shuxing_临时[4][1]=0;shuxing_临时[4][2]=4;shuxing_临时[4][3]=2;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=35;shuxing_临时[4][6]=2;shuxing_临时[4][7]=4;shuxing_临时[4][8]=1;
            } else {
                shuxing[4][0]=9;shuxing[4][1]=0;shuxing[4][2]=4;shuxing[4][3]=2;	shuxing[4][4]=0;shuxing[4][5]=35;shuxing[4][6]=2;shuxing[4][7]=4;shuxing[4][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1190:
            is_吸收伤害=false;
            isCanZhuangtuiEnemy=false;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            if (is_临时) {
                // This engine's values are negative, so it lowers the totals built from the other
                // rows.
                shuxing_临时[4][0]=-11;shuxing_临时[4][1]=0;shuxing_临时[4][2]=-8;shuxing_临时[4][3]=-3;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=-55;shuxing_临时[4][6]=0;shuxing_临时[4][7]=-5;shuxing_临时[4][8]=-2;
            } else {
                shuxing[4][0]=-11;shuxing[4][1]=0;shuxing[4][2]=-8;shuxing[4][3]=-3;	shuxing[4][4]=0;shuxing[4][5]=-55;shuxing[4][6]=0;shuxing[4][7]=-5;shuxing[4][8]=-2;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1200:
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime;
            is_吸收伤害=false;
            if (is_临时) {
                shuxing_临时[4][0]=25;shuxing_临时[4][1]=2;shuxing_临时[4][2]=12;shuxing_临时[4][3]=4;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=75;shuxing_临时[4][6]=4;shuxing_临时[4][7]=8;shuxing_临时[4][8]=2;
            } else {
                shuxing[4][0]=25;shuxing[4][1]=2;shuxing[4][2]=12;shuxing[4][3]=4;	shuxing[4][4]=0;shuxing[4][5]=75;shuxing[4][6]=4;shuxing[4][7]=8;shuxing[4][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1220:
            is_吸收伤害=true;
            MyGameCanvas.TotalCoolingTime[4]=MyGameCanvas.XuLiTime*3/5;
            if (is_临时) {
                shuxing_临时[4][0]=35;shuxing_临时[4][1]=4;shuxing_临时[4][2]=18;shuxing_临时[4][3]=6;	shuxing_临时[4][4]=0;shuxing_临时[4][5]=100;shuxing_临时[4][6]=6;shuxing_临时[4][7]=10;shuxing_临时[4][8]=2;
            } else {
                shuxing[4][0]=35;shuxing[4][1]=4;shuxing[4][2]=18;shuxing[4][3]=6;	shuxing[4][4]=0;shuxing[4][5]=100;shuxing[4][6]=6;shuxing[4][7]=10;shuxing[4][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        default:
            break;
        }

    }


    int[][] shuxing;
    int[][] shuxing_临时;

    /*
     * 功率/动力 范围增幅 攻击增幅 冷却/频率 吸血 爆率 暴伤 爆率增幅 暴伤增幅
     */
    public void ChangePaoguan(int Paoguan) {
        if (Sprite.CurPaoguan!=Paoguan) {
            Sprite.CurPaoguan=Paoguan;
        }
        switch (Sprite.CurPaoguan) {
        case 1220:	// 当型号为这一项时
            motion_炮管=GameData.motion_Sprite_炮管_单管;
            if (is_临时) {
                shuxing_临时[0][0]=0;shuxing_临时[0][1]=0;shuxing_临时[0][2]=0;shuxing_临时[0][3]=0;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=0;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=0;
            } else {
                shuxing[0][0]=0;shuxing[0][1]=0;shuxing[0][2]=0;shuxing[0][3]=0;	shuxing[0][4]=0;shuxing[0][5]=0;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=0;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1230:
            motion_炮管=GameData.motion_Sprite_炮管_单管;
            if (is_临时) {
                shuxing_临时[0][0]=15;shuxing_临时[0][1]=0;shuxing_临时[0][2]=4;shuxing_临时[0][3]=1;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=10;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=15;shuxing[0][1]=0;shuxing[0][2]=4;shuxing[0][3]=1;	shuxing[0][4]=0;shuxing[0][5]=10;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1240:
            motion_炮管=GameData.motion_Sprite_炮管_大口径单管;
            if (is_临时) {
                shuxing_临时[0][0]=60;shuxing_临时[0][1]=1;shuxing_临时[0][2]=6;shuxing_临时[0][3]=1;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=20;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=60;shuxing[0][1]=1;shuxing[0][2]=6;shuxing[0][3]=1;	shuxing[0][4]=0;shuxing[0][5]=20;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1250:
            motion_炮管=GameData.motion_Sprite_炮管_双管;
            if (is_临时) {
                shuxing_临时[0][0]=108;shuxing_临时[0][1]=2;shuxing_临时[0][2]=8;shuxing_临时[0][3]=2;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=30;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=1;
            } else {
                shuxing[0][0]=108;shuxing[0][1]=2;shuxing[0][2]=8;shuxing[0][3]=2;	shuxing[0][4]=0;shuxing[0][5]=30;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=1;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1260:
            motion_炮管=GameData.motion_Sprite_炮管_回血双管;
            if (is_临时) {
                shuxing_临时[0][0]=154;shuxing_临时[0][1]=4;shuxing_临时[0][2]=10;shuxing_临时[0][3]=3;	shuxing_临时[0][4]=0;shuxing_临时[0][5]=40;shuxing_临时[0][6]=0;shuxing_临时[0][7]=0;shuxing_临时[0][8]=2;
            } else {
                shuxing[0][0]=154;shuxing[0][1]=4;shuxing[0][2]=10;shuxing[0][3]=3;	shuxing[0][4]=0;shuxing[0][5]=40;shuxing[0][6]=0;shuxing[0][7]=0;shuxing[0][8]=2;	//这里的等级，属性如何读取录入？
            }
            break;
        case 1270:
            motion_炮管=GameData.motion_Sprite_炮管_神;
            if (is_临时) {
                shuxing_临时[0][0]=218;shuxing_临时[0][1]=10;shuxing_临时[0][2]=12;shuxing_临时[0][3]=6;	shuxing_临时[0][4]=1;shuxing_临时[0][5]=60;shuxing_临时[0][6]=1;shuxing_临时[0][7]=1;shuxing_临时[0][8]=3;
            } else {
                shuxing[0][0]=218;shuxing[0][1]=10;shuxing[0][2]=12;shuxing[0][3]=6;	shuxing[0][4]=1;shuxing[0][5]=60;shuxing[0][6]=1;shuxing[0][7]=1;shuxing[0][8]=3;	//这里的等级，属性如何读取录入？
            }
            break;
        default:
            break;
        }

    }

    public int ExistTime;


    @Override
    public void run() {
        // The order matters: movement and the hit box are updated before the timers, so effects
        // that end this tick still apply to this tick's position.
        runTime++;
        ExistTime++;
        runSnowJiansu();
        move();
        getBox();
        runXuli();
        runChuanci();
        runYinshen();
        runJiasuPeijian();
        runBianshen();
        runBianshen神之坦克();
        runJianShang();
        runWudi();
        runjiaguangpaodan();
        runFanxiang();
        runjiansu();
        if( MyGameCanvas.gameStatus!=78){
            // In mission 1 during teach steps 452 to 999, this return skips the floating gun and
            // every step after it, including hurt colouring and regeneration. It applies only when
            // gameStatus is not 78.
            if (MyGameCanvas.CurMission==1
                    && MyGameCanvas.TeachStep>=452 && MyGameCanvas.TeachStep<1000) {
                return;
            }
            runFuyoupao();
        }
        runHurtBianse();
        runHuixue();
        runShandianDimian();
        runYanjiang();
        runHuanzhuang();
        runHuoyanGongjiJiange();
        runCitie();
    }

    void runXuli() {
        if (MyGameCanvas.engine.isXuli>0) {
            // Engines 1180 and 1220 also set cooling to 3/5 of XuLiTime in ChangeYinqing. Here
            // they get a bar two thirds as long.
            if (Sprite.CurYinqing==1180 || Sprite.CurYinqing==1220) {//蓝色动力和串刺加速
                MyGameCanvas.engine.TotalXuliTiaoTime=(int)(160*MyScreen.BILI)*2/3;
            } else {
                MyGameCanvas.engine.TotalXuliTiaoTime=(int)(160*MyScreen.BILI);
            }
            // Charge adds up to one extra attack, or two with barrel 1270, in proportion to how
            // full the bar is. Multiplication happens before the integer division, so partial
            // charge isn't lost to rounding: attack 30, bar 60 of 120 gives 30+30*1*60/120=45, or
            // 60 with barrel 1270.
            CurAtk=attack+attack*(CurPaoguan==1270?2:1)*MyGameCanvas.engine.XuliTiaoTime/MyGameCanvas.engine.TotalXuliTiaoTime;
        }else {
            CurAtk=attack;
        }
    }

    void runChuanci() {
        if (isChuancied) {
            ChuanciTime++;
            if (ChuanciTime>=TotalChuanciTime) {
                isChuancied=false;
                ChuanciTime=0;
            }
        }
    }

    void runYinshen() {
        // During the first 10 ticks of existence, invisibility is always cleared, so it cannot
        // carry over at spawn.
        if (ExistTime<=10) {
            isYinshen=false;YinshenTime=0;
        }
        if (isYinshen) {
            alpha=50;
            YinshenTime++;
            // After 200*BILI ticks the sprite blinks, switching alpha every 2 ticks, to warn that
            // invisibility is ending.
            if (YinshenTime>=(int)(200*MyScreen.BILI)) {
                if (YinshenTime/2%2==0) {
                    alpha=255;
                }else if (YinshenTime/2%2==1) {
                    alpha=50;
                }
            }
            // Below throttle level 4, entering any of the moving states 62, 64, 66 or 68 cancels
            // invisibility at once.
            if (SpeedLv<4) {
                if (curStatus==62 || curStatus==64
                        || curStatus==66 || curStatus==68) {
                    YinshenTime=0;isYinshen=false;alpha=255;
                }
            }
            if (YinshenTime>=TotalTinshentime) {
                YinshenTime=0;isYinshen=false;alpha=255;
            }
        }
    }

    void runJiasuPeijian() {
        // Speed rings appear only while not hitting a wall, in directions 0 to 3, once every
        // 4*BILI ticks.
        if (isEquip_peijian_圈圈_速度增幅 && !isZhuangqiang) {
            quanquanTime++;
            switch (MoveStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (quanquanTime%(int)(4*MyScreen.BILI)==0) {//每多少事件运行增幅
                    GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,MoveStatus));
                }
                break;

            }
            // In game status 45, extra rings facing direction 3 are added every 5*BILI ticks.
            if (MyGameCanvas.gameStatus==45) {
                if (quanquanTime%(int)(5*MyScreen.BILI)==0) {
                    GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,3));
                }
            }
        }
    }

    void runBianshen() {
        if (is_变身) {
            Time_变身++;
            // In mission 0 the transformation is given a limit so large it effectively never ends.
            if (MyGameCanvas.CurMission==0) {
                TotalTime_变身=9999999;
            }
            // In the last 15 ticks, the type alternates each tick between lastStatus and 1000 as a
            // flicker. When time runs out, the type always ends on 1000.
            if (Time_变身>=TotalTime_变身-15) {
                if (Time_变身%2==0) {
                    setType(lastStatus);
                }else if (Time_变身%2==1) {
                    setType(1000);
                }
            }
            if (Time_变身>=TotalTime_变身) {
                Time_变身=0;
                is_变身=false;
                setType(1000);
            }
        }
    }

    void runBianshen神之坦克() {
        if (is_变身神之坦克) {
            Time_变身神之坦克++;
            if (Time_变身神之坦克>=(int)(480*MyScreen.BILI)) {
                is_变身神之坦克=false;
                Time_变身神之坦克=0;
                setType(1000);
                // Each part is restored from the engine's remembered choices before initShuxing
                // runs, so the totals are rebuilt from the restored rows and not from the god
                // tank's rows.
                ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
                ChangeLvdai(MyGameCanvas.engine.LastLvdai);
                ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
                ChangePeijian(MyGameCanvas.engine.LastPeijian);
                ChangeYinqing(MyGameCanvas.engine.LastYinqing);
                initShuxing();
            }
        }
    }

    void runJianShang() {
        if (is_吸收伤害) {
            Time_吸收伤害++;
            // The limit of 90000000 ticks means the damage absorption lasts for all practical
            // play. It ends only when something else clears the flag.
            if (Time_吸收伤害>=90000000) {
                Time_吸收伤害=0;
                is_吸收伤害=false;
            }
        }
    }

    void runWudi() {
        if (is_无敌) {
            // Only item levels 1 to 5 set a duration. Any other level keeps the previous
            // TotalTime_无敌, and if that is still 0 the invincibility clears on its first tick.
            switch (MyGameCanvas.ItemLv[2]) {
            case 1:TotalTime_无敌=(int)(120*MyScreen.BILI);break;
            case 2:TotalTime_无敌=(int)(160*MyScreen.BILI);break;
            case 3:TotalTime_无敌=(int)(240*MyScreen.BILI);break;
            case 4:TotalTime_无敌=(int)(360*MyScreen.BILI);break;
            case 5:TotalTime_无敌=(int)(520*MyScreen.BILI);break;
            }
            Time_无敌++;
            if (Time_无敌>=TotalTime_无敌) {
                Time_无敌=0;
                is_无敌=false;
            }
        }
    }

    void runjiaguangpaodan() {
        if (is_激光炮弹) {
            switch (curStatus) {
            // The laser is one-shot: one bullet matching the current facing is added, then the
            // flag is cleared. Up and down shots start 110 above and 90 below the sprite.
            case 61:case 62:
                GameEngine.bullets.add(new Bullet(x, y-110, 2150, 999, false, 62, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 63:case 64:
                GameEngine.bullets.add(new Bullet(x, y+90, 2160, 999, false, 64, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 65:case 66:
                GameEngine.bullets.add(new Bullet(x, y, 2170, 999, false, 66, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            case 67:case 68:
                GameEngine.bullets.add(new Bullet(x, y, 2180, 999, false, 68, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                break;
            }
            is_激光炮弹=false;
        }
    }

    void runFanxiang() {
        if (isfanxiang) {
            FanxiangTime++;
            if (FanxiangTime>=(int)(200*MyScreen.BILI)) {
                FanxiangTime=0;
                isfanxiang=false;
            }
        }
    }

    void runjiansu() {
        if (isJiansu) {
            JiansuTime++;
            // The slowdown is taken once, on the second tick, and the same 2 is given back when it
            // ends. The two adjustments must stay paired, or speed drifts each time the effect is
            // applied.
            if (JiansuTime==2) {
                speedX-=2;speedY-=2;
            }
            if (JiansuTime>=(int)(120*MyScreen.BILI)) {
                speedX+=2;speedY+=2;
                JiansuTime=0;
                isJiansu=false;
            }
        }
    }

    void runFuyoupao() {
        if (is_浮游炮) {
            Time_浮游炮++;
            // Like damage absorption, the floating gun stays active until something else clears
            // the flag.
            if (Time_浮游炮>=90000000) {
                Time_浮游炮=0;
                is_浮游炮=false;
            }
        }
    }

    void runHuixue() {
        huixueTime++;
        // Comparing with 1 rather than 0 heals on the first tick and then once every 20*BILI
        // ticks. The heal is capped at hp_max.
        if (huixueTime%(int)(20*MyScreen.BILI)==1) {
            hp+=huifuli;
            if (hp>=hp_max) {
                hp=hp_max;
            }
        }
    }

}

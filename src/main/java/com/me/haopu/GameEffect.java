/*
 * Keeps a list of short-lived screen effects and advances and draws all of them on each call to
 * drawEffect. Each effect is an int array holding a position, a type code and counters. addEffect
 * appends an entry and calls initEffect to build that type's MyAnimation. drawEffect walks the
 * list, switches on the type slot and draws through GameDraw or GameNumber. It then steps the
 * entry's counters and removes the entry when its timeline ends. Many effects also change game
 * state at a set tick: they add sprites or enemies to GameEngine lists, damage enemies or sprites,
 * clear blocks and map props, or swap tank parts. Frame timing is scaled by MyScreen.BILI, and the
 * tick counts in these comments assume it equals 1.
 */
package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.Math.M3DMath;
import com.me.kbz.GameDraw;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.role.Block;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.Sprite;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Vector;

public class GameEffect implements ImageName {
    /**
     * Live effects, one int[] each. Slot 0 is x, slot 1 is y, slot 2 is the type code, slot 3 is
     * the drawlevel argument (0 from the three-argument addEffect), and slot 4 is the Bianshentype
     * argument. The remaining slots start at 0 and each case uses them as tick counters, alpha
     * offsets or phase flags. Entries leave the list only through removeElementAt inside
     * drawEffect.
     */
    Vector<int[]> EffectV = new Vector<int[]>();

    public static final byte EFFECT_OPEN_SHOT = 1;
    //飞机
    public static final byte EFFECT_飞机 = 2;
    //全屏轰炸
    public static final byte EFFECT_全屏轰炸 = 3;
    /**
     * Each animation field holds the MyAnimation that initEffect built most recently for its type.
     * A new addEffect of the same type replaces it, so all live effects of that type draw through
     * the newest object.
     */
    private MyAnimation animationEFFECT_全屏轰炸0;
    private int imgIndex;
    //攻击特效1
    public static final byte EFFECT_攻击特效1 = 4;
    private MyAnimation animationEFFECT_攻击特效10;
    //生成主坦克
    public static final byte EFFECT_生成主坦克 = 6;
    private MyAnimation animationEFFECT_生成主坦克0;
    /**
     * Second animation of the player tank birth, used in phase two after the first animation's
     * loop has run.
     */
    private MyAnimation animationEFFECT_生成主坦克1;
    //地雷爆炸
    public static final byte EFFECT_地雷爆炸 = 5;
    private MyAnimation animationEFFECT_地雷爆炸0;
    //坦克爆炸
    public static final byte EFFECT_坦克爆炸 = 7;
    private MyAnimation animationEFFECT_坦克爆炸0;
    //持续掉血
    public static final byte Effect_持续掉血 = 8;
    //持续加血
    public static final byte Effect_持续加血 = 9;
    private MyAnimation animationEffect_持续加血0;
    //生成敌人坦克
    public static final byte EFFECT_生成敌人坦克 = 10;
    private MyAnimation animationEFFECT_生成敌人坦克0;
    //全屏冰冻
    public static final byte EFFECT_全屏冰冻 = 11;
    //小人人倒下
    public static final byte EFFECT_小人人倒下 = 12;
    private MyAnimation animationEFFECT_小人人倒下0;

    //爆血浆
    public static final byte EFFECT_爆血浆 = 13;
    private MyAnimation animationEFFECT_爆血浆0;
    //警告
    public static final byte EFFECT_警告 = 14;
    //Miss
    public static final byte EFFECT_MISS = 15;
    //加命
    public static final byte EFFECT_加命 = 16;
    //变身坦克
    public static final byte EFFECT_变身坦克 = 17;
    private MyAnimation animationEFFECT_变身坦克0;
    //生成BOSS4
    public static final byte EFFECT_生成BOSS4 = 18;
    private MyAnimation animationEFFECT_生成BOSS40;
    //生成BOSS5
    public static final byte EFFECT_生成BOSS5 = 19;
    private MyAnimation animationEFFECT_生成BOSS50;
    /**
     * BOSS5 arrives as two parts, and each part is drawn through its own animation object.
     */
    private MyAnimation animationEFFECT_生成BOSS51;
    //boss烟雾
    public static final byte EFFECT_BOSS烟雾 = 20;
    private MyAnimation animationEFFECT_BOSS烟雾0;
    //浅蓝色子弹攻击特效
    public static final byte EFFECT_浅蓝色子弹攻击特效 = 21;
    private MyAnimation animationEFFECT_浅蓝色子弹攻击特效0;
    //深蓝色子弹攻击特效
    public static final byte EFFECT_深蓝色子弹攻击特效 = 22;
    private MyAnimation animationEFFECT_深蓝色子弹攻击特效0;
    //红色子弹攻击特效
    public static final byte EFFECT_红子弹攻击特效 = 23;
    private MyAnimation animationEFFECT_红子弹攻击特效0;
    //绿色子弹攻击特效
    public static final byte EFFECT_绿子弹攻击特效 = 24;
    private MyAnimation animationEFFECT_绿子弹攻击特效0;
    //紫色子弹攻击特效
    public static final byte EFFECT_紫子弹攻击特效 = 25;
    private MyAnimation animationEFFECT_紫子弹攻击特效0;
    //BOSS爆炸
    public static final byte EFFECT_BOSS爆炸 = 26;
    private MyAnimation animationEFFECT_BOSS爆炸0;
    //生成BOSS1
    public static final byte EFFECT_生成BOSS1 = 27;
    private MyAnimation animationEFFECT_生成BOSS10;
    //生成BOSS2
    public static final byte EFFECT_生成BOSS2 = 28;
    private MyAnimation animationEFFECT_生成BOSS20;
    //生成BOSS3
    public static final byte EFFECT_生成BOSS3 = 29;
    private MyAnimation animationEFFECT_生成BOSS30;
    //变身神之坦克
    public static final byte EFFECT_变身神之坦克 = 30;
    private MyAnimation animationEFFECT_变身神之坦克0;
    //变回原坦克
    public static final byte EFFECT_变回原坦克 = 31;
    //生成坦克2
    public static final byte EFFECT_生成敌人坦克2 = 32;
    private MyAnimation animationEFFECT_生成敌人坦克20;
    //坦克来回切换
    public static final byte EFFECT_坦克来回切换 = 33;
    //普通掉血量
    public static final byte EFFECT_普通掉血量 = 34;
    //暴击掉血量
    public static final byte EFFECT_暴击掉血量 = 35;
    //普通加血量
    public static final byte EFFECT_普通加血量 = 36;
    //BOSS爆炸大
    public static final byte EFFECT_BOSS爆炸大 = 37;
    private MyAnimation animationEFFECT_BOSS爆炸大0;
    //BOSS烟雾2
    public static final byte EFFECT_BOSS烟雾2 = 38;
    private MyAnimation animationEFFECT_BOSS烟雾20;
    //弱化攻击字
    public static final byte EFFECT_弱化攻击字 = 39;
    //岩浆小爆炸
    public static final byte EFFECT_岩浆小爆炸 = 40;
    private MyAnimation animationEFFECT_岩浆小爆炸0;
    //道具变烟雾消失
    public static final byte EFFECT_道具变烟雾消失 = 41;
    private MyAnimation animationEFFECT_道具变烟雾消失0;
    //盾解锁
    public static final byte EFFECT_盾解锁 = 42;
    //冰解锁
    public static final byte EFFECT_冰解锁 = 43;


    //添加特效
    public void addEffect(int x, int y, byte type) {
        // Ten slots cover every index drawEffect reads, the highest being slot 9 in the warning
        // effect. Slots 3 and 4 start at 0, so effects that count in slot 3 start from zero.
        EffectV.addElement(new int[]{x, y, type, 0, 0, 0, 0, 0, 0, 0});
        initEffect(type);
    }

    /**
     * Slot 3 takes drawlevel. Most cases pass it to GameDraw in the argument position where other
     * cases pass fixed numbers such as 1800. 小人人倒下 reads it as a facing instead, and 生成敌人坦克2 reads
     * it as an enemy type.
     */
    public void addEffect(int x, int y, byte type, int drawlevel) {
        EffectV.addElement(new int[]{x, y, type, drawlevel, 0, 0, 0, 0, 0, 0});
        initEffect(type);
    }

    /**
     * Thirteen slots, with slot 4 carrying Bianshentype. 变身坦克 reads it as the sprite type to
     * switch to, and the heal and damage-number effects read it as the number to print.
     */
    public void addEffect(int x, int y, byte type, int drawlevel, int Bianshentype) {
        EffectV.addElement(new int[]{x, y, type, drawlevel, Bianshentype, 0, 0, 0, 0, 0, 0, 0, 0});
        initEffect(type);
    }

    /**
     * Only types with a case here get an animation. The others, such as 飞机, 全屏冰冻, 警告, MISS and the
     * damage numbers, draw plain images or digits, so no field is touched for them.
     */
    private void initEffect(byte type) {
        switch (type) {
            case EFFECT_全屏轰炸: {
                // Each case builds a fresh MyAnimation from a number and a GameData table; in most
                // cases drawEffect later passes that same table when drawing the type.
                animationEFFECT_全屏轰炸0 = new MyAnimation(46,
                        GameData.data_flyboom);
                break;
            }
            case EFFECT_攻击特效1: {
                animationEFFECT_攻击特效10 = new MyAnimation(7,
                        GameData.data_attacktexiao1);
                break;
            }
            case EFFECT_地雷爆炸: {
                animationEFFECT_地雷爆炸0 = new MyAnimation(37,
                        GameData.data_Bullet_dilei);
                break;
            }
            case EFFECT_生成主坦克: {
                // Both animations are built up front because drawEffect switches from the first to
                // the second partway through the effect without calling initEffect again.
                animationEFFECT_生成主坦克0 = new MyAnimation(133,
                        GameData.data_tankechusheng);
                animationEFFECT_生成主坦克1 = new MyAnimation(14,
                        GameData.data_born);
                break;
            }
            case EFFECT_坦克爆炸: {
                animationEFFECT_坦克爆炸0 = new MyAnimation(132,
                        GameData.data_tankebaozha);
                break;
            }
            case Effect_持续加血: {
                animationEffect_持续加血0 = new MyAnimation(56,
                        GameData.data_Bullet_jiaxue);
                break;
            }
            case EFFECT_生成敌人坦克: {
                animationEFFECT_生成敌人坦克0 = new MyAnimation(133,
                        GameData.data_tankechusheng);
                break;
            }
            case EFFECT_小人人倒下: {
                animationEFFECT_小人人倒下0 = new MyAnimation(43,
                        GameData.data_Enemy_小人人);
                break;
            }
            case EFFECT_爆血浆: {
                animationEFFECT_爆血浆0 = new MyAnimation(157,
                        GameData.data_xuejiang);
                break;
            }
            case EFFECT_变身坦克: {
                animationEFFECT_变身坦克0 = new MyAnimation(8,
                        GameData.data_bianshenyan);
                break;
            }
            case EFFECT_生成BOSS4: {
                animationEFFECT_生成BOSS40 = new MyAnimation(20,
                        GameData.data_Enemy_BOSS4);
                break;
            }
            case EFFECT_生成BOSS5: {
                animationEFFECT_生成BOSS50 = new MyAnimation(21,
                        GameData.data_Enemy_BOSS5);
                // Built separately from the same table so the two BOSS5 parts, drawn with frames
                // 11 and 18, each keep their own animation object.
                animationEFFECT_生成BOSS51 = new MyAnimation(21,
                        GameData.data_Enemy_BOSS5);
                break;
            }
            case EFFECT_BOSS烟雾: {
                animationEFFECT_BOSS烟雾0 = new MyAnimation(25,
                        GameData.data_bossyanwu);
                break;
            }
            case EFFECT_浅蓝色子弹攻击特效: {
                animationEFFECT_浅蓝色子弹攻击特效0 = new MyAnimation(3,
                        GameData.data_attacklightblue);
                break;
            }
            case EFFECT_深蓝色子弹攻击特效: {
                animationEFFECT_深蓝色子弹攻击特效0 = new MyAnimation(1,
                        GameData.data_attackdarkblue);
                break;
            }
            case EFFECT_红子弹攻击特效: {
                animationEFFECT_红子弹攻击特效0 = new MyAnimation(6,
                        GameData.data_attackred);
                break;
            }
            case EFFECT_绿子弹攻击特效: {
                animationEFFECT_绿子弹攻击特效0 = new MyAnimation(2,
                        GameData.data_attackgreen);
                break;
            }
            case EFFECT_紫子弹攻击特效: {
                animationEFFECT_紫子弹攻击特效0 = new MyAnimation(5,
                        GameData.data_attackpurple);
                break;
            }
            case EFFECT_BOSS爆炸: {
                animationEFFECT_BOSS爆炸0 = new MyAnimation(24,
                        GameData.data_bossboomda);
                break;
            }
            case EFFECT_生成BOSS1: {
                animationEFFECT_生成BOSS10 = new MyAnimation(15,
                        GameData.data_Enemy_BOSS1);
                break;
            }
            case EFFECT_生成BOSS2: {
                animationEFFECT_生成BOSS20 = new MyAnimation(17,
                        GameData.data_Enemy_BOSS2);
                break;
            }
            case EFFECT_生成BOSS3: {
                animationEFFECT_生成BOSS30 = new MyAnimation(18,
                        GameData.data_Enemy_BOSS3);
                break;
            }
            case EFFECT_变身神之坦克: {
                animationEFFECT_变身神之坦克0 = new MyAnimation(8,
                        GameData.data_bianshenyan);
                break;
            }
            case EFFECT_生成敌人坦克2: {
                animationEFFECT_生成敌人坦克20 = new MyAnimation(14,
                        GameData.data_born);
                break;
            }
            case EFFECT_BOSS爆炸大: {
                animationEFFECT_BOSS爆炸大0 = new MyAnimation(24,
                        GameData.data_bossboomda);
                break;
            }
            case EFFECT_BOSS烟雾2: {
                animationEFFECT_BOSS烟雾20 = new MyAnimation(25,
                        GameData.data_bossyanwu);
                break;
            }
            case EFFECT_岩浆小爆炸: {
                animationEFFECT_岩浆小爆炸0 = new MyAnimation(160,
                        GameData.data_yanjiangbaozha);
                break;
            }
            case EFFECT_道具变烟雾消失: {
                animationEFFECT_道具变烟雾消失0 = new MyAnimation(8,
                        GameData.data_bianshenyan);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each call advances every live effect by one tick and draws it. The type in slot 2 picks the
     * case. Timed effects use a counter divided by a ticks-per-frame step derived from
     * MyScreen.BILI; that step must come out at least 1, or the integer division fails.
     */
    public void drawEffect() {
        byte[] action;
        // Walking from the last index down lets a case remove entry i without shifting entries
        // still to visit. Entries that addEffect appends during the walk lie above the start
        // index, so they are first drawn on the next call.
        for (int i = EffectV.size() - 1; i >= 0; i--) {
            int[] values = EffectV.elementAt(i);
            // Only the 小人人倒下 case fills action; resetting it keeps one entry's frame list from
            // carrying over to the next.
            action = null;
            if (values[4] == 0) {
            }
            switch (values[2]) {

                case EFFECT_飞机: {
                    float scale = values[3] / 20f;
                    // Slot 4 is the plane's travel and starts at 0, so the plane is drawn from y
                    // -300 downward. Its x comes from slot 0, while slot 1 is not read.
                    int flyY = values[4] - 300;
                    GameDraw.add_myImage(298, values[0], flyY, 2, 1900);
                    // Once the plane is at y 240 or more, every tick shakes the screen through
                    // GameEngine.zhenpingX and advances slot 3.
                    if (flyY >= 240) {
                        GameEngine.zhenpingX = GameRandom.result(-3, 4);
                        // Slot 5 counts every tick, so on ticks where it is 1 mod 5 the phone
                        // vibrates for 100 ms and a 全屏轰炸 burst is added at a random point.
                        if (values[5] % 5 == 1) {
                            Gdx.input.vibrate(100);
                            addEffect(GameRandom.result(80, 720), GameRandom.result(80, 400), EFFECT_全屏轰炸);
                        }
                        // Slot 3 counts ticks spent past y 240 and starts at 0 when the
                        // three-argument addEffect is used.
                        values[3]++;
                    }
                    values[5]++;
                    // At BILI 1 the plane moves 21 per tick: flyY is -300 on tick 0, first reaches
                    // 240 on tick 26 (flyY 246) and reaches 780 on tick 52 (flyY 792). That gives
                    // 27 ticks past 240, enough for slot 3 to pass every damage value below.
                    values[4] += (int) (21f / MyScreen.BILI);
                    // Five damage waves fire on the ticks slot 3 equals 10, 12, 14, 16 and 18.
                    // Each wave hits every enemy for hp_max / 15 + 300, for example 3000 / 15 +
                    // 300 = 500.
                    if (values[3] == 10 || values[3] == 12 || values[3] == 14 || values[3] == 16 || values[3] == 18) {
                        for (int j = 0; j < GameEngine.enemys.size(); j++) {
                            Enemy enemy = GameEngine.enemys.get(j);
                            // An exception from one enemy is printed and the loop moves on, so the
                            // remaining enemies still take the hit.
                            try {
                                enemy.InjureEnemy(enemy.hp_max / 15 + 300, 2, true, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The test uses flyY from before this tick's move, so the plane is drawn one
                    // last time before the entry goes.
                    if (flyY >= 780) {
                        EffectV.removeElementAt(i);
                    }

                    break;
                }
                case EFFECT_全屏轰炸: {
                    //FrameNum.length*3
                    byte[] FrameNum = new byte[]{0, 1, 2, 3};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_全屏轰炸0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_flyboom, false, 1700, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_攻击特效1: {
                    //FrameNum.length*2
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_攻击特效10,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attacktexiao1, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_地雷爆炸: {
                    // Same timing as 攻击特效1. Slot 4 values 0 to 7 give list entries 0 to 3, so
                    // frames 27 to 30 of the mine table are shown.
                    byte[] FrameNum = new byte[]{27, 28, 29, 30,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_地雷爆炸0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_Bullet_dilei, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_生成主坦克: {

                    // Phase one lasts while slot 4 is at most (int)(30 * BILI). Slot 4 is bumped
                    // before drawing, so at BILI 1 it runs from 1 to 31. The index then tops out
                    // at 15 of the 24 entries, cycling frames 0 to 5.
                    if (values[4] <= (int) (30f * MyScreen.BILI)) {
                        values[4]++;
                        byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5,};

                        //FrameNum 出现帧
                        GameDraw.renderAnimPic2(animationEFFECT_生成主坦克0,
                                FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], animationEFFECT_生成主坦克0.data, false, 1800, 0f);
                    } else {
                        // Phase two counts in slot 3. The effect must therefore start with slot 3
                        // at 0, as the three-argument addEffect gives; a larger start could step
                        // past the spawn tick below.
                        values[3]++;
                        byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5, 6,};

                        //FrameNum 出现帧
                        GameDraw.renderAnimPic2(animationEFFECT_生成主坦克1,
                                FrameNum[values[3] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_born, false, 1800, 0f);
                        // The test is an equality, so the player sprite is created on exactly one
                        // tick. At BILI 1 that is when slot 3 reaches 7 * 2 - 5 = 9, three ticks
                        // before removal at 12. The position is snapped to the tile containing (x,
                        // y) through getMapIndex and getXY.
                        if (values[3] == FrameNum.length * (int) (2f * MyScreen.BILI) - 5) {
                            int TankeMapIndex = GameEngine.mapTile.getMapIndex(values[0], values[1]);
                            int[] xymd = GameEngine.getXY(TankeMapIndex);
                            GameEngine.sprites.add(new Sprite(xymd[0], xymd[1], 1000, 0));
                            //减少生命
                            MyGameCanvas.CurLifeNum--;
                            // The life count is held at 0 rather than going negative.
                            if (MyGameCanvas.CurLifeNum <= 0) {
                                MyGameCanvas.CurLifeNum = 0;
                            }
                        }
                        //多个倍数
                        if (values[3] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                            EffectV.removeElementAt(i);
                        }
                    }
                    break;
                }
                case EFFECT_坦克爆炸: {
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};

                    //FrameNum 出现帧
                    int jiange = (int) (2f * MyScreen.BILI);
                    // During teaching step 480 the explosion draws at 8000 and at half speed (18
                    // ticks at BILI 1). Writing slot 3 keeps that level on later ticks too.
                    if (MyGameCanvas.TeachStep == 480) {
                        values[3] = 8000;
                        jiange = (int) (4f * MyScreen.BILI);
                    }
                    GameDraw.renderAnimPic2(animationEFFECT_坦克爆炸0,
                            FrameNum[values[4] / jiange], values[0], values[1], GameData.data_tankebaozha, false, values[3], 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * jiange - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case Effect_持续加血: {
                    // Slot 5 is 0 only on the first tick because it falls afterwards. Slot 7
                    // therefore freezes the starting y for the heal animation while slot 1 keeps
                    // rising for the number.
                    if (values[5] == 0) {
                        values[7] = values[1];
                    }
                    // At BILI 1 the entry lives 17 ticks, so slot 6 runs from 0 to 16. Divided by
                    // 6 that gives indices 0 to 2, showing frames 4 to 6 of this repeating list.
                    byte[] FrameNum = new byte[]{
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                            4, 5, 6, 7,
                    };

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEffect_持续加血0,
                            FrameNum[values[6] / (int) (6f * MyScreen.BILI)], values[0], values[7], GameData.data_Bullet_jiaxue, false, values[3], 0f);
                    values[6]++;
                    // Prints slot 4, the Bianshentype argument of the five-argument addEffect, 30
                    // left and 20 above the rising y. Its alpha is slot 5 + 255, falling from 255
                    // to 0.
                    GameNumber.drawNumberScaleAlpha(93, values[4], values[0] - 30, values[1] - 20, 18, -2, 2, values[3], 32, 0, 1.0f, 1f, values[5] + 255);
                    values[1]--;

                    // The alpha offset falls 15 per tick at BILI 1, reaching -255 on the 17th
                    // tick, which ends the effect.
                    values[5] -= (int) (15f / MyScreen.BILI);
                    if (values[5] <= -255) {
                        values[5] = -255;
                    }

                    if (values[5] <= -255) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_生成敌人坦克: {
                    // When every Curchubing row has already appeared, the entry is dropped and
                    // drawEffect returns at once. Entries at lower indices are then neither drawn
                    // nor advanced on this call.
                    if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
                        EffectV.removeElementAt(i);
                        return;
                    }
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5, 6,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_born, false, 1800, 0f);
                    values[4]++;
                    // The spawn fires on the single tick slot 4 equals 7 * 2 - 5 = 9 at BILI 1, at
                    // the tile under (x, y). The enemy type is column 0 of the Curchubing row at
                    // AppearEnemyNum, and type 516 also brings a 517 on the same tile.
                    if (values[4] == FrameNum.length * (int) (2f * MyScreen.BILI) - 5) {
                        int TankeMapIndex = GameEngine.mapTile.getMapIndex(values[0], values[1]);
                        int[] xymd = GameEngine.getXY(TankeMapIndex);
                        GameEngine.enemys.add(new Enemy(xymd[0], xymd[1], GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0]));
                        if (GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0] == 516) {
                            GameEngine.enemys.add(new Enemy(xymd[0], xymd[1], 517));
                        }
                    }
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        // AppearEnemyNum moves on only when the entry ends (tick 12 at BILI 1),
                        // after the spawn has read it. It is capped at Curchubing.length, the
                        // value the early return tests for.
                        EffectV.removeElementAt(i);
                        MyGameCanvas.AppearEnemyNum++;
                        if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
                            MyGameCanvas.AppearEnemyNum = GameEngine.Curchubing.length;
                        }
                    }
                    break;
                }
                case EFFECT_全屏冰冻: {
                    // Four 400 by 240 pieces of image 107 tile the area from (0, 0) to (800, 480)
                    // and differ only in position and one argument from 0 to 3. Slots 0 and 1 are
                    // not read, and alpha is slot 4 + 255.
                    GameDraw.add_ImageRotaScaleAlpha(107, 0, 0, 0, 0, 400, 240, 0, 0, 1800, 0f, 1f, 1f, values[4] + 255);
                    GameDraw.add_ImageRotaScaleAlpha(107, 0, 240, 0, 0, 400, 240, 0, 2, 1800, 0f, 1f, 1f, values[4] + 255);
                    GameDraw.add_ImageRotaScaleAlpha(107, 400, 0, 0, 0, 400, 240, 0, 1, 1800, 0f, 1f, 1f, values[4] + 255);
                    GameDraw.add_ImageRotaScaleAlpha(107, 400, 240, 0, 0, 400, 240, 0, 3, 1800, 0f, 1f, 1f, values[4] + 255);
                    // At BILI 1 the overlay fades by 5 per tick and is removed after 51 ticks.
                    values[4] -= (int) (5f / MyScreen.BILI);
                    if (values[4] <= -255) {
                        values[4] = -255;
                    }

                    if (values[4] <= -255) {
                        EffectV.removeElementAt(i);
                    }

                    break;
                }
                case EFFECT_小人人倒下: {
                    // Here slot 3 is read as a facing. Facings -1 and 0 share one frame list and
                    // move the body 5 down through slot 6. Facings 2 and 3 share frames, and
                    // facing 2 is mirrored by the boolean argument. Any other value leaves action
                    // null, so only -1 to 3 may be passed.
                    switch (values[3]) {
                        case -1:
                        case 0: {
                            action = new byte[]{24, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25,};
                            // y offset used when drawing; only this facing sets it, so the others
                            // keep 0.
                            values[6] = 5;
                            break;
                        }
                        case 1: {
                            action = new byte[]{28, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29,};
                            break;
                        }
                        case 2: {
                            action = new byte[]{26, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27,};
                            break;
                        }
                        case 3: {
                            action = new byte[]{26, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27,};
                            break;
                        }
                    }
                    GameDraw.renderAnimPic2(animationEFFECT_小人人倒下0,
                            action[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1] + values[6], GameData.data_Enemy_小人人, values[3] == 2, 1100, 0f, 1f, 1f, values[5] + 255);
                    values[4]++;
                    // Fading starts after five frame periods (15 ticks at BILI 1) at 8 per tick.
                    // Removal comes at 15 * 3 - 2 = 43 ticks, so the last draw is at alpha 255 -
                    // 28 * 8 = 31.
                    if (values[4] >= (int) (3f * MyScreen.BILI) * 5) {
                        values[5] -= (int) (8f / MyScreen.BILI);
                    }
                    if (values[5] <= -255) {
                        values[5] = -255;
                    }
                    if (values[4] >= action.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_爆血浆: {
                    // Frame 6 holds for the tail. Fading begins after 7 frame periods (21 ticks at
                    // BILI 1), and the entry ends at 43 ticks.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6,};
                    GameDraw.renderAnimPic2(animationEFFECT_爆血浆0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_xuejiang, false, 1100, 0f, 1f, 1f, values[5] + 255);
                    values[4]++;
                    if (values[4] >= (int) (3f * MyScreen.BILI) * 7) {
                        values[5] -= (int) (8f / MyScreen.BILI);
                    }
                    if (values[5] <= -255) {
                        values[5] = -255;
                    }
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_警告: {
                    // Four-int regions passed with image 149. Row 0 is the centre piece, rows 1
                    // and 2 are the sliding pieces, and row 3 is drawn 120 further out beside each
                    // of them.
                    int Warn_XY[][] = new int[][]{
                            {32, 219, 390, 147,},
                            {31, 25, 151, 145,},
                            {193, 27, 152, 143,},
                            {390, 62, 92, 80,}
                    };
                    int WarnAlpha = 255 - values[5];
                    // Slot 8 grows 1 per tick up to 10, so the centre piece's second scale
                    // argument rises from 0 to 1 over the first 10 ticks.
                    float WarnScale = values[8] / 10f;
                    GameDraw.add_ImageRotaScaleAlpha(149, values[0], values[1], Warn_XY[0], 2, 0, 1800, 0f, 1f, WarnScale, WarnAlpha);
                    // After 10 ticks the side pieces slide in, with slot 6 rising and slot 7
                    // falling by 30 per tick at BILI 1. The left piece moves from x - 500 to x -
                    // 80 and the right piece from x + 500 to x + 80 over 14 ticks.
                    if (values[4] > 10) {
                        GameDraw.add_ImageRotaScaleAlpha(149, values[0] + values[6] - 500, values[1], Warn_XY[1], 2, 0, 1800, 0f, 1f, 1f, WarnAlpha);
                        GameDraw.add_ImageRotaScaleAlpha(149, values[0] + values[6] - 500 - 120, values[1], Warn_XY[3], 2, 0, 1800, 0f, 1f, 1f, WarnAlpha);
                        GameDraw.add_ImageRotaScaleAlpha(149, values[0] + values[7] + 500, values[1], Warn_XY[2], 2, 0, 1800, 0f, 1f, 1f, WarnAlpha);
                        GameDraw.add_ImageRotaScaleAlpha(149, values[0] + values[7] + 500 + 120, values[1], Warn_XY[3], 2, 0, 1800, 0f, 1f, 1f, WarnAlpha);
                        values[6] += (int) (30f / MyScreen.BILI);
                        // Clamped to exactly 420 because the flashing below starts on an equality
                        // test.
                        if (values[6] >= 420) {
                            values[6] = 420;
                        }
                        values[7] -= (int) (30f / MyScreen.BILI);
                        if (values[7] <= -420) {
                            values[7] = -420;
                        }
                    }
                    // Once the panels stop, slot 5 bounces between 0 and 255 in steps of 45, so the
                    // alpha (255 minus slot 5) flashes; slot 9 holds the direction of slot 5.
                    if (values[6] == 420) {
                        if (values[9] == 0) {
                            values[5] -= 45;
                        }
                        if (values[5] <= 0) {
                            values[5] = 0;
                            values[9] = 1;
                        }
                        if (values[9] == 1) {
                            values[5] += 45;
                        }
                        if (values[5] >= 255) {
                            values[5] = 255;
                            values[9] = 0;
                        }
                    }
                    // Sound 22 plays only on the first tick, while slot 8 is still 0.
                    if (values[8] == 0) {
                        //警笛声
                        MyGameCanvas.sound.playSound(22);
                    }
                    values[8]++;
                    if (values[8] >= 10) {
                        values[8] = 10;
                    }
                    values[4]++;
                    // The warning always lasts 60 ticks, since this count is not scaled by BILI.
                    // It then sets GameEngine.isBOSS and removes itself.
                    if (values[4] >= 60) {
                        GameEngine.isBOSS = true;
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_MISS: {
                    // Image 83 is drawn at the slot 3 level and rises 1 pixel per tick. Its alpha,
                    // slot 4 + 255, falls 12 per tick at BILI 1, so the entry ends after 22 ticks.
                    GameDraw.add_ImageRotaScaleAlpha(83, values[0], values[1], 0, 2, 60, 26, 2, 0, values[3], 0f, 1f, 1f, values[4] + 255);
                    values[1]--;
                    values[4] -= (int) (12f / MyScreen.BILI);
                    if (values[4] <= -255) {
                        values[4] = -255;
                    }

                    if (values[4] <= -255) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_加命: {
                    // Same rise-and-fade timing as MISS, using image 102.
                    GameDraw.add_ImageRotaScaleAlpha(102, values[0], values[1], 1, 5, 87, 39, 2, 0, values[3], 0f, 1f, 1f, values[4] + 255);
                    values[1]--;
                    values[4] -= (int) (12f / MyScreen.BILI);
                    if (values[4] <= -255) {
                        values[4] = -255;
                    }

                    if (values[4] <= -255) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_变身坦克: {
                    //FrameNum.length*5
                    byte[] FrameNum = new byte[]{0, 1, 2, 3,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_变身坦克0,
                            FrameNum[values[5] / (int) (5f * MyScreen.BILI)], values[0], values[1], GameData.data_bianshenyan, false, values[3], 0f);
                    // Slot 5 is the frame counter here because slot 4 holds the target sprite
                    // type.
                    values[5]++;
                    //多个倍数
                    if (values[5] >= FrameNum.length * (int) (5f * MyScreen.BILI) - 2) {
                        // only the first sprite is transformed
                        int j = 0;
                        // With no sprites nothing changes, but the entry still ends.
                        if (j < GameEngine.sprites.size()) {
                            Sprite sprite = GameEngine.sprites.get(j);
                            sprite.lastStatus = values[4];
                            sprite.setType(values[4]);
                            sprite.is_变身 = true;
                            sprite.Time_变身 = 0;
                            sprite.is_变身ing = false;
                            sprite.alpha = 255;
                        }
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_生成BOSS4: {

                    // Once the slide is over, these offsets move the boss x from 0 down to -15,
                    // three ticks per entry at BILI 1.
                    int[] FrameNum = new int[]{0, -5, -9, -12, -14, -15, -15, -15, -15, -15, -15,};

                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS40,
                            0, values[0] + values[5] + 300 + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], GameData.data_Enemy_BOSS4, false, 1800, 0f);
                    // Slot 5 falls from 0 to -300 at 3 per tick (BILI 1), so the drawn x slides
                    // from x + 300 to x over 100 ticks. Slot 6 then runs the offsets.
                    values[5] -= (int) (3f / MyScreen.BILI);
                    if (values[5] <= -300) {
                        values[5] = -300;
                        values[6]++;
                        // At BILI 1, enemy 515 appears when slot 6 reaches 11 * 3 - 3 = 30, which
                        // is index 10. It is placed at x - 15, where the last frame was drawn.
                        if (values[6] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 3) {
                            GameEngine.enemys.add(new Enemy(values[0] + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], 515));
                            EffectV.removeElementAt(i);
                        }
                    }
                    break;
                }
                case EFFECT_生成BOSS5: {

                    int[] FrameNum = new int[]{0, -5, -9, -12, -14, -15, -15, -15, -15, -15, -15,};
                    // The two parts are drawn with frames 11 and 18 at the same sliding position.
                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS50,
                            11, values[0] + values[5] + 300 + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], GameData.data_Enemy_BOSS5, false, 1800, 0f);
                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS51,
                            18, values[0] + values[5] + 300 + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], GameData.data_Enemy_BOSS5, false, 1800, 0f);
                    // Unlike BOSS4, this step is not scaled by BILI, so the slide always takes 100
                    // ticks.
                    values[5] -= 3;
                    if (values[5] <= -300) {
                        values[5] = -300;
                        values[6]++;
                        if (values[6] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 3) {
                            // Adds the pair 516 and 517, the same pair the Curchubing spawn
                            // produces for type 516.
                            GameEngine.enemys.add(new Enemy(values[0] + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], 516));
                            GameEngine.enemys.add(new Enemy(values[0] + FrameNum[values[6] / (int) (3f * MyScreen.BILI)], values[1], 517));
                            EffectV.removeElementAt(i);
                        }
                    }
                    break;
                }
                case EFFECT_BOSS烟雾: {
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5,};
                    // Six frames at three ticks each; at BILI 1 the smoke ends after 16 ticks,
                    // fully opaque at level 1100.
                    GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_bossyanwu, false, 1100, 0f, 1f, 1f, 255);
                    values[4]++;
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_浅蓝色子弹攻击特效: {
                    // Bullet hit: five-entry list at two ticks per frame, lasting 8 ticks at BILI
                    // 1 and showing entries 0 to 3.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_浅蓝色子弹攻击特效0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attacklightblue, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_深蓝色子弹攻击特效: {
                    // Same timing as the light-blue hit, drawn from the dark-blue table.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_深蓝色子弹攻击特效0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attackdarkblue, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_红子弹攻击特效: {
                    // Same timing as the other bullet hits, drawn from the red table.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};
                    GameDraw.renderAnimPic2(animationEFFECT_红子弹攻击特效0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attackred, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_绿子弹攻击特效: {
                    // Same timing as the other bullet hits, drawn from the green table.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};
                    GameDraw.renderAnimPic2(animationEFFECT_绿子弹攻击特效0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attackgreen, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_紫子弹攻击特效: {
                    // Same timing as the other bullet hits, drawn from the purple table.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};
                    GameDraw.renderAnimPic2(animationEFFECT_紫子弹攻击特效0,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_attackpurple, false, 1800, 0f);
                    values[4]++;
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_BOSS爆炸: {
                    // Five frames at three ticks each, lasting 13 ticks at BILI 1 at level 1850.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4};
                    GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_bossboomda, false, 1850, 0f, 1f, 1f, 255);
                    values[4]++;
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_生成BOSS1: {
                    // Slot 7 counts ticks. The shadow image 16 grows by 0.05 per tick and stops at
                    // 1.1 from tick 22 on.
                    float ScaleBOSS1 = values[7] / 20f;
                    if (ScaleBOSS1 >= 1.1f) {
                        ScaleBOSS1 = 1.1f;
                    }
                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS10,
                            11, values[0], values[1] + values[5] - 1500, GameData.data_Enemy_BOSS1, false, 1800, 0f);
                    GameDraw.add_ImageRotaScaleAlpha(16, values[0], values[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0f, ScaleBOSS1, ScaleBOSS1, 255);
                    values[7]++;
                    // The boss drops from 1500 above y: slot 5 rises 30 per tick at BILI 1 and
                    // reaches 1500 after 50 ticks.
                    values[5] += (int) (30f / MyScreen.BILI);
                    if (values[5] >= 1500) {
                        // Slot 6 counts ticks since landing. Slot 5 is pinned at 1500 below, so
                        // this branch runs on every later tick.
                        values[6]++;
                        // Only the second landed tick does the impact, and only once. It adds
                        // smoke 40 below, and every block whose point 30 above its y lies within
                        // 150 of (x, y) and passes isBOSSBoomBlock loses all hp with an explosion
                        // at level 1300.
                        if (values[6] == 2) {
                            addEffect(values[0], values[1] + 40, EFFECT_BOSS烟雾);
                            //移动完后 爆炸
                            for (int j = 0; j < GameEngine.blocks.size(); j++) {
                                Block block = GameEngine.blocks.get(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], block.x, block.y - 30) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(block.x, block.y - 30)) {
                                        block.hp = 0;
                                        GameEngine.effect.addEffect(block.x, block.y - 30, EFFECT_坦克爆炸, 1300);
                                    }
                                }
                            }

                            // propData is indexed by tile. getXYMidMid gives each tile's centre,
                            // and tiles within 150 that pass isBOSSBoomBlock have their entry set
                            // to -1.
                            for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
                                int[] xy = GameEngine.getXYMidMid(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], xy[0], xy[1]) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
                                        GameEngine.mapTile.propData[j] = -1;
                                    }
                                }
                            }
                        }
                        // At BILI 1, enemy 512 appears on landed tick 20 at the landing point, and
                        // the entry ends.
                        if (values[6] >= (int) (20f * MyScreen.BILI)) {
                            GameEngine.enemys.add(new Enemy(values[0], values[1], 512));
                            EffectV.removeElementAt(i);
                        }
                        values[5] = 1500;
                    }
                    break;
                }
                case EFFECT_生成BOSS2: {
                    // Same drop, shadow and impact sequence as 生成BOSS1, drawing frame 0 of the
                    // BOSS2 table.
                    float ScaleBOSS2 = values[7] / 20f;
                    if (ScaleBOSS2 >= 1.1f) {
                        ScaleBOSS2 = 1.1f;
                    }
                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS20,
                            0, values[0], values[1] + values[5] - 1500, GameData.data_Enemy_BOSS2, false, 1800, 0f);
                    GameDraw.add_ImageRotaScaleAlpha(16, values[0], values[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0f, ScaleBOSS2, ScaleBOSS2, 255);
                    values[7]++;
                    values[5] += (int) (30f / MyScreen.BILI);
                    if (values[5] >= 1500) {
                        values[6]++;
                        if (values[6] == 2) {
                            addEffect(values[0], values[1] + 40, EFFECT_BOSS烟雾);
                            //移动完后 爆炸
                            for (int j = 0; j < GameEngine.blocks.size(); j++) {
                                Block block = GameEngine.blocks.get(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], block.x, block.y - 30) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(block.x, block.y - 30)) {
                                        block.hp = 0;
                                        GameEngine.effect.addEffect(block.x, block.y - 30, EFFECT_坦克爆炸, 1300);
                                    }
                                }
                            }
                            //地图道具
                            for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
                                int[] xy = GameEngine.getXYMidMid(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], xy[0], xy[1]) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
                                        GameEngine.mapTile.propData[j] = -1;
                                    }
                                }
                            }
                        }
                        if (values[6] >= (int) (20f * MyScreen.BILI)) {
                            // Ends by adding enemy 513 at the landing point.
                            GameEngine.enemys.add(new Enemy(values[0], values[1], 513));
                            EffectV.removeElementAt(i);
                        }
                        values[5] = 1500;
                    }
                    break;
                }
                case EFFECT_生成BOSS3: {
                    // Same drop, shadow and impact sequence as 生成BOSS1, drawing frame 0 of the
                    // BOSS3 table.
                    float ScaleBOSS3 = values[7] / 20f;
                    if (ScaleBOSS3 >= 1.1f) {
                        ScaleBOSS3 = 1.1f;
                    }
                    GameDraw.renderAnimPic2(animationEFFECT_生成BOSS30,
                            0, values[0], values[1] + values[5] - 1500, GameData.data_Enemy_BOSS3, false, 1800, 0f);
                    GameDraw.add_ImageRotaScaleAlpha(16, values[0], values[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0f, ScaleBOSS3, ScaleBOSS3, 255);
                    values[7]++;
                    values[5] += (int) (30f / MyScreen.BILI);
                    if (values[5] >= 1500) {
                        values[6]++;
                        if (values[6] == 2) {
                            addEffect(values[0], values[1] + 40, EFFECT_BOSS烟雾);
                            //移动完后 爆炸
                            for (int j = 0; j < GameEngine.blocks.size(); j++) {
                                Block block = GameEngine.blocks.get(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], block.x, block.y - 30) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(block.x, block.y - 30)) {
                                        block.hp = 0;
                                        GameEngine.effect.addEffect(block.x, block.y - 30, EFFECT_坦克爆炸, 1300);
                                    }
                                }
                            }
                            //地图道具
                            for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
                                int[] xy = GameEngine.getXYMidMid(j);
                                //判断攻击范围
                                if (M3DMath.GetDistance(values[0], values[1], xy[0], xy[1]) <= 150) {
                                    if (GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
                                        GameEngine.mapTile.propData[j] = -1;
                                    }
                                }
                            }
                        }
                        if (values[6] >= (int) (20f * MyScreen.BILI)) {
                            // Ends by adding enemy 514 at the landing point.
                            GameEngine.enemys.add(new Enemy(values[0], values[1], 514));
                            EffectV.removeElementAt(i);
                        }
                        values[5] = 1500;
                    }
                    break;
                }
                case EFFECT_变身神之坦克: {
                    // The flag is set on every tick while this effect runs; 变回原坦克 clears it on
                    // every one of its ticks.
                    MyGameCanvas.engine.isTeachToMaxStar = true;
                    //FrameNum.length*5
                    byte[] FrameNum = new byte[]{0, 1, 2, 3,};

                    // Image 147 is drawn 35 left of x at the slot 3 level, while the smoke draws
                    // at 8000.
                    GameDraw.add_ImageRotaScaleAlpha(147, values[0] - 35, values[1], 12, 12, 88, 439, 1, 0, values[3], 0f, 1f, 1f, 255);


                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_变身神之坦克0,
                            FrameNum[values[5] / (int) (5f * MyScreen.BILI)], values[0], values[1], GameData.data_bianshenyan, false, 8000, 0f);
                    values[5]++;
                    //多个倍数
                    if (values[5] >= FrameNum.length * (int) (5f * MyScreen.BILI) - 2) {
                        MyGameCanvas.engine.isTeachToMaxStar = true;
                        for (int j = 0; j < GameEngine.sprites.size(); j++) {
                            Sprite sprite = GameEngine.sprites.get(j);
                            sprite.setType(1000);
                            // The current part values are saved into the engine before the
                            // ChangePaoguan and ChangeLvdai calls replace them. 变回原坦克 reads these
                            // Last fields to put the parts back.
                            MyGameCanvas.engine.LastPaoguan = Sprite.CurPaoguan;
                            MyGameCanvas.engine.LastLvdai = Sprite.CurLvdai;
                            MyGameCanvas.engine.LastZhuangjia = Sprite.CurZhuangjia;
                            MyGameCanvas.engine.LastPeijian = Sprite.CurPeijian;
                            MyGameCanvas.engine.LastYinqing = Sprite.CurYinqing;
                            sprite.ChangePaoguan(1270);
                            sprite.ChangeLvdai(1040);
                            sprite.ChangeZhuangjia(1100);
                            sprite.ChangePeijian(1160);
                            sprite.ChangeYinqing(1220);
                            sprite.initShuxing();
                            sprite.ToMaxXingXing();
                            sprite.hp = 999999;
                            sprite.hp_max = 999999;
                            // drawLevel is lowered by 5000 only when it is above 5000, so this
                            // step never takes it to 0 or below.
                            if (sprite.drawLevel > 5000) {
                                sprite.drawLevel -= 5000;
                            }
                        }
                        // Moves the teaching sequence to step 1410 once the transform is done.
                        MyGameCanvas.TeachStep = 1410;
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_变回原坦克: {
                    MyGameCanvas.engine.isTeachToMaxStar = false;
                    //FrameNum.length*5
                    byte[] FrameNum = new byte[]{0, 1, 2, 3,};

                    // Slot 5 is 0 on the first tick and 1 on the second, so one explosion is added
                    // 30 above, at level 3000, on the second tick.
                    if (values[5] == 1) {
                        GameEngine.effect.addEffect(values[0], values[1] - 30, EFFECT_坦克爆炸, 3000);
                    }
                    values[5]++;
                    //多个倍数
                    if (values[5] >= FrameNum.length * (int) (5f * MyScreen.BILI) - 2) {
                        for (int j = 0; j < GameEngine.sprites.size(); j++) {
                            Sprite sprite = GameEngine.sprites.get(j);
                            sprite.setType(1000);

                            // Restores the parts that 变身神之坦克 stored in the engine's Last fields.
                            sprite.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
                            sprite.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
                            sprite.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
                            sprite.ChangePeijian(MyGameCanvas.engine.LastPeijian);
                            sprite.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
                            sprite.initShuxing();
                            sprite.ToMinXingXing();
                            sprite.hp = 999999;
                            sprite.hp_max = 999999;
                            // Same guard as in the transform, but by 2000.
                            if (sprite.drawLevel > 2000) {
                                sprite.drawLevel -= 2000;
                            }
                        }
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_生成敌人坦克2: {
                    // Works like 生成敌人坦克, except the enemy type comes from slot 3 and there is no
                    // early exit once Curchubing is used up. AppearEnemyNum still advances and is
                    // capped in the same way.
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5, 6,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克20,
                            FrameNum[values[4] / (int) (2f * MyScreen.BILI)], values[0], values[1], GameData.data_born, false, 1800, 0f);
                    values[4]++;
                    if (values[4] == FrameNum.length * (int) (2f * MyScreen.BILI) - 5) {
                        int TankeMapIndex = GameEngine.mapTile.getMapIndex(values[0], values[1]);
                        int[] xymd = GameEngine.getXY(TankeMapIndex);
                        GameEngine.enemys.add(new Enemy(xymd[0], xymd[1], values[3]));
                    }
                    //多个倍数
                    if (values[4] >= FrameNum.length * (int) (2f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                        MyGameCanvas.AppearEnemyNum++;
                        if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
                            MyGameCanvas.AppearEnemyNum = GameEngine.Curchubing.length;
                        }
                    }
                    break;
                }
                case EFFECT_普通掉血量: {
                    // Slot 6 drops 1 per tick, so scale falls by 0.1 from a drawn size of 1.3. The
                    // entry ends once scale reaches -0.8, on the 9th tick at size 0.5 and alpha
                    // 135, well before the 17-tick fade at BILI 1.
                    float scale = values[6] / 10f;
                    if (scale <= -0.8f) {
                        scale = -0.8f;
                    }
                    // Prints slot 4 with first argument 96, rising 1 pixel per tick.
                    GameNumber.drawNumberScaleAlpha(96, values[4], values[0], values[1] - 20, 18, -2, 2, values[3], 32, 0, 1.3f + scale, 1.3f + scale, values[5] + 255);
                    values[6]--;
                    values[1]--;
                    values[5] -= (int) (15f / MyScreen.BILI);
                    if (values[5] <= -255) {
                        values[5] = -255;
                    }
                    if ((values[5] <= -255) || (scale <= -0.8f)) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_暴击掉血量: {
                    // Slot 7 holds the phase. Phase 0 shrinks slot 6 to -10, taking the size from
                    // 1.0 to 0 over about 10 ticks. Phase 1 grows it back to 1 (size 1.1) over 11
                    // ticks. Phase 2 fades alpha by 15 per tick. The else-if chain runs one phase
                    // per tick, and the number stays at its y.
                    float scale = values[6] / 10f;
                    GameNumber.drawNumberScaleAlpha(94, values[4], values[0], values[1] - 20, 23, -2, 2, values[3], 32, 0, 1.0f + scale, 1.0f + scale, values[5] + 255);
                    values[1] += 0;
                    if (values[7] == 0) {
                        values[6]--;
                        if (values[6] <= -10) {
                            values[6] = -10;
                            values[7] = 1;
                        }
                    } else if (values[7] == 1) {
                        values[6]++;
                        if (values[6] >= 1) {
                            values[6] = 1;
                            values[7] = 2;
                        }
                    } else if (values[7] == 2) {
                        values[5] -= (int) (15f / MyScreen.BILI);
                    }
                    if (values[5] <= -255) {
                        values[5] = -255;
                    }
                    if (values[5] <= -255) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_BOSS爆炸大: {
                    byte[] FrameNum = new byte[]{0, 1, 2, 3,};
                    // Four frames at three ticks each, lasting 10 ticks at BILI 1 at level 1851.
                    GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸大0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_bossboomda, false, 1851, 0f, 1f, 1f, 255);
                    values[4]++;
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_BOSS烟雾2: {
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4, 5,};
                    // Same six-frame, 16-tick timing as BOSS烟雾, but drawn at level 1300.
                    GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾20,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_bossyanwu, false, 1300, 0f, 1f, 1f, 255);
                    values[4]++;
                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_弱化攻击字: {
                    int imgData[][] = new int[][]{
                            {0, 0, 70, 22,},
                            {70, 0, 26, 31,},
                    };
                    // Draws the first region of image 150 at the slot 3 level. It rises 1 pixel
                    // and fades 6 per tick, ending after 43 ticks at BILI 1.
                    GameDraw.add_ImageRotaScaleAlpha(150, values[0], values[1], imgData[0], 2, 0, values[3], 0f, 1f, 1f, values[4] + 255);
                    values[1]--;
                    values[4] -= (int) (6f / MyScreen.BILI);
                    if (values[4] <= -255) {
                        values[4] = -255;
                    }

                    if (values[4] <= -255) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_岩浆小爆炸: {
                    byte[] FrameNum = new byte[]{0, 1, 2, 3, 4,};
                    GameDraw.renderAnimPic2(animationEFFECT_岩浆小爆炸0,
                            FrameNum[values[4] / (int) (3f * MyScreen.BILI)], values[0], values[1], GameData.data_yanjiangbaozha, false, values[3], 0f, 1f, 1f, 255);
                    values[4]++;

                    // Damage lands when slot 4 mod (int)(13 * BILI) equals one less than that
                    // step. At BILI 1 this is slot 4 = 12, and the entry ends at 13, so each burst
                    // hurts every sprite once.
                    if (values[4] % ((int) (13f * MyScreen.BILI)) == (int) (13f * MyScreen.BILI) - 1) {
                        for (int j = 0; j < GameEngine.sprites.size(); j++) {
                            Sprite sprite = GameEngine.sprites.get(j);
                            sprite.InjureSprite(10, 40, true, null);
                        }
                    }

                    if (values[4] >= FrameNum.length * (int) (3f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                case EFFECT_道具变烟雾消失: {
                    //FrameNum.length*5
                    byte[] FrameNum = new byte[]{0, 1, 2, 3,};

                    //FrameNum 出现帧
                    GameDraw.renderAnimPic2(animationEFFECT_道具变烟雾消失0,
                            FrameNum[values[5] / (int) (5f * MyScreen.BILI)], values[0], values[1], GameData.data_bianshenyan, false, values[3], 0f);
                    values[5]++;
                    //多个倍数
                    if (values[5] >= FrameNum.length * (int) (5f * MyScreen.BILI) - 2) {
                        EffectV.removeElementAt(i);
                    }
                    break;
                }
                // Types without a case here, such as 持续掉血, 盾解锁 and 冰解锁, are neither drawn nor
                // removed by this method.
                default:
                    break;
            }
        }

    }


}

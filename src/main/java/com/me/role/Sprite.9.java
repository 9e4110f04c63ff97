package com.me.role;

import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {
    int HurtbianseTime;
    int RoadLine;
    int color = -1;
    int CitieTime;
    // 燃烧时间
    int InYanjiangTime;
    int InShandianTime;

    boolean isHurtbianse;
    int Lastyanse;

    public static int CurLvdai;

    public short Is_换装;
    public boolean is_无敌;
    boolean is_吸收伤害;
    // 是否已被穿透过，避免重复播放特效
    public boolean isChuancied;
    public int ExistTime;
    public int Attacksudu;
    public int drawLevel = 1100;

    void runHurtBianse() {
        if (isHurtbianse) {
            // The original colour is saved only on the first tick, so the tint is never captured
            // as the colour to return to.
            if (HurtbianseTime == 0) {
                Lastyanse = color;
            }
            HurtbianseTime++;
            // The flash alternates in blocks of 3*BILI ticks: odd blocks show the hurt tint and
            // even blocks restore the saved colour. After 9*BILI ticks the colour is restored and
            // the flash ends.
            if (HurtbianseTime / ((int) (3 * MyScreen.BILI)) % 2 == 1) {
                color = 0xffffa14e;
            } else if (HurtbianseTime / ((int) (3 * MyScreen.BILI)) % 2 == 0) {
                color = Lastyanse;
            }

            if (HurtbianseTime >= (int) (9 * MyScreen.BILI)) {
                color = Lastyanse;
                isHurtbianse = false;
                HurtbianseTime = 0;
            }
        }
    }


    void runShandianDimian() {
        // Status 34 and a null propData disable ground checks; the tile is sampled 30 units above
        // y.
        if (MyGameCanvas.gameStatus == 34)
            return;
        if (GameEngine.mapTile.propData == null)
            return;
        if (GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y - 30)] == 62
                && MyGameCanvas.gameStatus == 7
                && CurLvdai != 1020
                && CurLvdai != 1030
                && CurLvdai != 1040
        ) {
            // Adding 49 means the effect fires only on the first tick on the tile (value exactly
            // 49). The value is then capped at 50, so it never equals 49 again until the sprite
            // leaves the tile and the counter resets.
            InShandianTime += 49;
            if (InShandianTime == 49) {
                GameEngine.effect.addEffect(x, y - 60,
                        (byte) 39, drawLevel + y + 210);
            }
            if (InShandianTime >= 50) {
                InShandianTime = 50;
            }
        } else {
            InShandianTime = 0;
        }
    }

    void runYanjiang() {
        if (MyGameCanvas.gameStatus == 34)
            return;
        if (GameEngine.mapTile.propData == null)
            return;
        if (GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y - 30)] == 61
                && MyGameCanvas.gameStatus == 7
                && CurLvdai != 1030
                && CurLvdai != 1040
        ) {
            // Counts consecutive ticks on tile 61 during status 7; any other tile resets the count
            // to 0.
            InYanjiangTime += 1;
        } else {
            InYanjiangTime = 0;
        }
    }

    int Paoguan_换装_X;
    int Paoguan_换装_Alpha;
    int Lvdai_换装_X;
    int Lvdai_换装_Alpha;
    int Peijian_换装_X;
    int Peijian_换装_Alpha;

    /**
     * 循环处理换装
     */
    void runHuanzhuang() {
        // Is_换装 encodes phase and part: 1..100 is the barrel sliding out, 101..200 the barrel
        // back, 201..400 the tracks, and 401..600 the attachment, which moves in the negative
        // direction.
        if (Is_换装 >= 1 && Is_换装 <= 100) {
            Paoguan_换装_X += 20;
            // Alpha falls by 40 per tick and is clamped at -255. The counter advances only on
            // ticks where alpha sits at -255, so each part needs two clamped ticks (for example
            // 1→2→3) before intiEquip runs and the return phase starts.
            Paoguan_换装_Alpha -= 40;
            if (Paoguan_换装_X >= 90) {
                Paoguan_换装_X = 90;
            }
            if (Paoguan_换装_Alpha <= -255) {
                Paoguan_换装_Alpha = -255;
            }
            if (Paoguan_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 3) {
                    Is_换装 = 101;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 101 && Is_换装 <= 200) {
            Paoguan_换装_X -= 20;
            // On return, alpha rises by 60 and is capped at 0. The phase ends when X reaches 0,
            // which resets everything to idle (Is_换装 = 0).
            Paoguan_换装_Alpha += 60;
            if (Paoguan_换装_Alpha >= 0) {
                Paoguan_换装_Alpha = 0;
            }
            if (Paoguan_换装_X <= 0) {
                Is_换装 = 0;
                Paoguan_换装_Alpha = 0;
                Paoguan_换装_X = 0;
            }
        } else if (Is_换装 >= 201 && Is_换装 <= 300) {
            Lvdai_换装_X += 20;
            Lvdai_换装_Alpha -= 40;
            if (Lvdai_换装_X >= 90) {
                Lvdai_换装_X = 90;
            }
            if (Lvdai_换装_Alpha <= -255) {
                Lvdai_换装_Alpha = -255;
            }
            if (Lvdai_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 203) {
                    Is_换装 = 301;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 301 && Is_换装 <= 400) {
            Lvdai_换装_X -= 20;
            Lvdai_换装_Alpha += 60;
            if (Lvdai_换装_Alpha >= 0) {
                Lvdai_换装_Alpha = 0;
            }
            if (Lvdai_换装_X <= 0) {
                Is_换装 = 0;
                Lvdai_换装_Alpha = 0;
                Lvdai_换装_X = 0;
            }
        } else if (Is_换装 >= 401 && Is_换装 <= 500) {
            Peijian_换装_X -= 20;
            Peijian_换装_Alpha -= 40;
            if (Peijian_换装_X <= -90) {
                Peijian_换装_X = -90;
            }
            if (Peijian_换装_Alpha <= -255) {
                Peijian_换装_Alpha = -255;
            }
            if (Peijian_换装_Alpha == -255) {
                Is_换装++;
                if (Is_换装 >= 403) {
                    Is_换装 = 501;
                    MyGameCanvas.me.intiEquip();
                }
            }
        } else if (Is_换装 >= 501 && Is_换装 <= 600) {
            Peijian_换装_X += 20;
            Peijian_换装_Alpha += 60;
            if (Peijian_换装_Alpha >= 0) {
                Peijian_换装_Alpha = 0;
            }
            if (Peijian_换装_X >= 0) {
                Is_换装 = 0;
                Peijian_换装_Alpha = 0;
                Peijian_换装_X = 0;
            }
        }
    }

    /**
     * 初始化装备显示，不显示
     */
    public void init_换装() {
        Is_换装 = 0;
        Paoguan_换装_X = 0;
        Paoguan_换装_Alpha = 0;
        Lvdai_换装_X = 0;
        Lvdai_换装_Alpha = 0;
        Peijian_换装_X = 0;
        Peijian_换装_Alpha = 0;
    }

    /**
     * 根据攻击速度设置攻击冷却时间
     */
    void runHuoyanGongjiJiange() {
        if (type == 1060) {
            // Cooldown grows as Attacksudu falls below 40. For type 1060 it is scaled by 6*BILI/3,
            // truncated first; e.g. Attacksudu 10 with BILI 1 gives 30*6/3 = 60.
            GameState.TotalCoolingTime[0] = (40 - Attacksudu)
                    * (int) (6 * MyScreen.BILI) / 3;
        } else {
            // For other types the product is truncated after scaling by BILI.
            GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
        }
    }

    /**
     * 磁铁持续时间内，吸附附近的道具
     */
    void runCitie() {
        // Each call consumes one tick of magnet time. Items of type 2650 within 180 units that are
        // not already hit are flagged to be pulled in.
        if (CitieTime > 0) {
            CitieTime--;
        } else {
            return;
        }
        Item tlem;
        for (int i = 0; i < GameEngine.items.size(); i++) {
            tlem = GameEngine.items.get(i);
            if (tlem.type == 2650) {
                if (M3DMath.GetDistance(x, y - 30, tlem.x, tlem.y - 20) <= 6 * 30
                        && tlem.isAlreadyHit == false) {
                    tlem.isBeixi = true;
                }

            }
        }
    }

    /**
     * 随机值不超过几率时返回1，否则返回0
     */
    int ZeroOrOne(int atkji, int bijilv) {
        // Returns 1 when the roll is at or below the rate, so a rate of 100 or more always yields
        // 1 for a roll in 0..100.
        return (atkji) <= (bijilv) ? 1 : 0;
    }

    /**
     * 受到攻击，计算并扣除伤害
     */
    public void InjureSprite(int attack, int hurtIndex, boolean is_beidong, GameInterface attacker) {
        // Hits are ignored while injureTime is positive, while in status 19 or 8, or once hp is
        // already at or below zero.
        if (injureTime > 0) {
            return;
        }
        if (curStatus == 19 || curStatus == 8) {
            return;
        }
        if (hp <= 0) {
            return;
        }
        int shanghai = 0;
        if (attacker == null) {
            // Without an attacker the damage is a uniform roll within ±20% of attack; e.g. attack
            // 100 gives r = 20 and a roll in 80..120.
            int r = (attack / 5);// 上下浮动20%
            shanghai = GameRandom.result((attack - r), (attack + r));

        } else {
            // 命中、暴击、闪避
            shanghai = (int) (ZeroOrOne(GameRandom.result(100), attacker.mingzhonglv)
                    * (((float) attack) * attack / (defend + attack)
                    + ((float) attack) * attack / (defend + attack)
                    * attacker.double_attack / 100.0F
                    * ZeroOrOne(GameRandom.result(100), attacker.double_attack_gailv))
                    * (1 - ZeroOrOne(GameRandom.result(100), shanbilv)));
        }
        if (is_吸收伤害) {
            // Absorption keeps 80% of the damage, integer-truncated; e.g. 9 becomes 7.
            shanghai = (shanghai * 4) / 5;
        }
        if (injureTime <= 0) {
            if (is_无敌) {
                shanghai = 0;
            }
            // During the first 60 ticks of existence no damage is taken.
            if (ExistTime <= 60) {
                shanghai = 0;
            }
            hp -= shanghai;

            if (shanghai <= 0) {
                shanghai = 0;
                GameEngine.effect.addEffect(x, y - 30,
                        (byte) 15, drawLevel + y + 10);
            } else if (shanghai <= ((1 - (defend / 100)) * attack)
                    && shanghai > 0) {
                GameEngine.effect.addEffect(x, y - 30,
                        (byte) 34, drawLevel + y + 10,
                        shanghai);

            } else if (shanghai > ((1 - (defend / 100)) * attack)) {
                GameEngine.effect.addEffect(x, y - 30,
                        (byte) 35, drawLevel + y + 10,
                        shanghai);
            }
            if (shanghai > 0)
                isHurtbianse = true;
            if (hp <= 0) {
                SoundPlayerUtil.playSound(20);
                MyGameCanvas.CurSpeedLv = 0;
                MyGameCanvas.CurAttackLv = 0;
                MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv + "");
                MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv + "");
                // For type 1010 the map prop under the sprite is cleared to -1 when it dies.
                if (type == 1010) {
                    int mapindex = GameEngine.mapTile.getMapIndex(x, y - 30);
                    GameEngine.mapTile.propData[mapindex] = -1;
                }
                // The attacker is dereferenced here, so a call with a null attacker must pass
                // is_beidong true or this throws.
                if (!is_beidong) {
                    // 按攻击者类型播放特效
                    switch (attacker.type) {
                        case 511:
                        case 2280:
                        case 2331:
                        case 2332:
                            GameEngine.effect.addEffect(x, y - 30,
                                    (byte) 4, drawLevel + y + 10);
                            break;
                        case 2230:
                            // isChuancied makes this effect play only once per sprite, even when a
                            // piercing attacker hits it repeatedly.
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        (byte) 22, drawLevel + 10);
                            }
                            break;
                        case 2210:
                        case 2220:
                        case 2200:
                        case 2260:
                        case 2240:
                        case 2270:
                        case 2350:
                        case 2301:
                        case 2302:
                        case 2303:
                        case 2343:
                        case 2345:
                        case 2340:
                        case 2341:
                        case 2344:
                        case 2310:
                        case 2320:
                        case 2361:
                        case 2362:
                        case 2380:
                        case 2420:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 4, drawLevel + y + 10);
                            break;
                        case 2410:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 25, drawLevel + 10);
                            break;
                        case 2330:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        (byte) 24, drawLevel + 10);
                            }
                            break;
                        case 2250:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 5, drawLevel + y + 10);
                            break;
                        case 2400:
                        case 2290:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        (byte) 4, drawLevel + y + 10);
                            }
                            break;
                        case 2390:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 21, drawLevel + 10);
                            break;
                        case 2430:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 23, drawLevel + 10);
                            break;
                    }
                }
                GameEngine.effect.addEffect(x, y - 30,
                        (byte) 7, drawLevel + y + 100);
                // Setting status 19 also makes later calls return early, since status 19 is
                // rejected at the top.
                this.setStatus(19);
                MyGameCanvas.SpriteDeadNum++;
            } else {
                if (!is_beidong) {// 被动技
                    switch (attacker.type) {
                        case 2230:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        (byte) 4, drawLevel + y + 10);
                            }
                            break;
                        case 511:
                        case 2280:
                        case 2331:
                        case 2332:
                            GameEngine.effect.addEffect(x, y - 30,
                                    (byte) 4, drawLevel + y + 10);
                            break;
                        case 2210:
                        case 2220:
                        case 2200:
                        case 2260:
                        case 2240:
                        case 2270:
                        case 2350:
                        case 2301:
                        case 2302:
                        case 2303:
                        case 2343:
                        case 2345:
                        case 2340:
                        case 2341:
                        case 2344:
                        case 2310:
                        case 2361:
                        case 2362:
                        case 2380:
                        case 2390:
                        case 2410:
                        case 2430:
                        case 2420:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 4, drawLevel + y + 10);
                            break;
                        case 2250:
                            GameEngine.effect.addEffect(attacker.x, attacker.y,
                                    (byte) 5, drawLevel + y + 10);
                            break;
                        case 2400:
                        case 2290:
                        case 2330:
                            if (!this.isChuancied) {
                                this.isChuancied = true;
                                GameEngine.effect.addEffect(x, y - 30,
                                        (byte) 4, drawLevel + y + 10);
                            }
                            break;
                    }
                }
            }
        }

    }

    @Override
    public int getStatusNum(int state, short[][] data) {
        int num = -1;

        // Returns the first row whose column 0 equals state, or -1 when there is no match or data
        // is null.
        if (data == null) {
            return -1;
        } else {
            for (int i = 0; i < data.length; i++) {
                if (data[i][0] == state) {
                    num = i;
                    break;
                }
            }
            return num;
        }

    }

    @Override
    public void setStatus(int index) {
        // The frame indices are reset before the status changes, and data is reloaded for the new
        // status.
        nextStatus = index;

        initIndex();
        curStatus = index;
        initData(type);

        fanzhuan();
        // Bullets of type 2140 (for 1060) or 2110 (for 1030) mirror the sprite's status and reload
        // their data.
        if (type == 1060) {
            for (int i = 0; i < GameEngine.bullets.size(); i++) {
                Bullet bullet = GameEngine.bullets.get(i);
                if (bullet.type == 2140) {
                    bullet.MoveStatus = curStatus;
                    bullet.initData(2140);
                }
            }
            return;
        }
        if (type == 1030) {
            for (int i = 0; i < GameEngine.bullets.size(); i++) {
                Bullet bullet = GameEngine.bullets.get(i);
                if (bullet.type == 2110) {
                    bullet.MoveStatus = curStatus;
                    bullet.initData(2110);
                }
            }
        }
    }

    @Override
    public void setType(int typex) {
        type = typex;
        initIndex();
        initData(typex);
        fanzhuan();
    }

    public void initIndex() {
        index = 0;
        index_阴影 = 0;
        index_履带1 = 0;
        index_履带2 = 0;
        index_履带中间的横板 = 0;
        index_盖在履带上的板子1 = 0;
        index_盖在履带上的板子2 = 0;
        index_炮管 = 0;
        index_尾翼1 = 0;
        index_尾翼1上的翅膀 = 0;
        index_尾翼2 = 0;
        index_尾翼2上的翅膀 = 0;
        index_炮台 = 0;
        index_炮台上的命中 = 0;
        index_开火 = 0;
    }


    public void drawHitArea(int screenX, int screenY) {
        // Hit areas are offset by RoadLine. The attack box is drawn in red and the collision box
        // in yellow.
        GameDraw.add_Rect(screenX + attackBox[0], screenY + attackBox[1] + RoadLine, attackBox[2],
                attackBox[3], false, 1, 0xffff0000, 1000);
        GameDraw.add_Rect(screenX + coxBox[0], screenY + coxBox[1] + RoadLine,
                coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
    }

    public void getBox() {
        // The box metrics are fixed here, and the hit areas are derived from the current frame.
        // Any failure is printed, and the previous boxes are kept.
        lx = rx = 18;
        w = 30;
        h = 40;
        by = ty = 0;
        bh = 8;
        try {
            attackBox = hitArea(data[1], curIndex, true,
                    isLeft ? false : true);
            coxBox = hitArea(data[1], curIndex, false, isLeft ? false : true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

package com.me.role;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;

/**
 * Player-controlled shooter: picks a bullet type and spawn offset per facing, then adds bullets to
 * GameEngine.bullets; also keeps the sprite out of enemies and blocked tiles.
 */
public class Sprite extends GameInterface implements ImageName {

	// 猫猫的ID值
	public int ID;
	public boolean isZhuangqiang;
	int InShandianTime;
	public static int CurPaoguan;
	byte ADDspeed;

	int CurAtk;
	// 连发等级与连发子弹的间隔
	int AttackLv;
	int SecondJiange;
	// 定义炮管的子弹
	int CurZidan;
	int[] Uppianyi;
	int[] Downpianyi;
	int[] Leftpianyi;
	int[] Rightpianyi;

	// ---------------------放子弹---------------------
	public void FaZidan() {
		// ----------各种炮管所对应的各种子弹---------------------
		Uppianyi = null;
		Downpianyi = null;
		Leftpianyi = null;
		Rightpianyi = null;
		// CurPaoguan is static, so every Sprite shares the current cannon. An unknown value leaves
		// CurZidan as it was from the previous shot.
		switch (CurPaoguan) {
		case 1220:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2000;
			break;
		case 1230:
			SoundPlayerUtil.playSound(0);
			// A nonzero isXuli selects the charged bullet; it is cleared after the shot at the end
			// of this method.
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2039;
			} else {// 蓄力
				CurZidan = 2040;
			}
			break;
		case 1240:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2050;
			} else {// 蓄力
				CurZidan = 2060;
			}
			break;
		case 1250:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2070;
			} else {// 蓄力
				CurZidan = 2080;
			}
			break;
		case 1260:
			SoundPlayerUtil.playSound(0);
			if (MyGameCanvas.engine.isXuli == 0) {
				CurZidan = 2020;
			} else {// 蓄力
				CurZidan = 2030;
			}
			break;
		case 1270:
			if (MyGameCanvas.engine.isXuli == 0) {
				SoundPlayerUtil.playSound(1);
				CurZidan = 2090;
			} else {// 蓄力
				SoundPlayerUtil.playSound(26);
				CurZidan = 2100;
			}
			break;
		default:
			break;
		}
		// /------------------------各种子弹相对应的位置偏移--------------------------
		// 偏移数组：{方向状态, x偏移, y偏移}
		switch (CurZidan) {
		case 2000:
		case 2039:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2020:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = -10;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = -10;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2030:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = -15;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = -15;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		case 2040:
			Uppianyi = new int[3];
			Uppianyi[0] = 62;
			Uppianyi[1] = 5;
			Uppianyi[2] = -70;
			Downpianyi = new int[3];
			Downpianyi[0] = 64;
			Downpianyi[1] = 5;
			Leftpianyi = new int[3];
			Leftpianyi[0] = 66;
			Leftpianyi[1] = -30;
			Leftpianyi[2] = -40;
			Rightpianyi = new int[3];
			Rightpianyi[0] = 68;
			Rightpianyi[1] = 30;
			Rightpianyi[2] = -40;
			break;
		default:
			break;
		}

		// Only facings 62, 64, 66 and 68 fire here; any other curStatus adds no bullet, but a
		// pending charge is still cleared below.
		switch (curStatus) {
		case 62: {// 向上
			// Uppianyi and the other offset arrays are only built for the bullet types listed
			// above; any other CurZidan leaves them null and this index throws a
			// NullPointerException.
			GameEngine.bullets.add(new Bullet(x + Uppianyi[1], y + Uppianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				// The second bullet of a burst starts SecondJiange behind the first along the
				// firing axis and is passed 20 where the first gets 0.
				GameEngine.bullets.add(new Bullet(x + Uppianyi[1], y + Uppianyi[2]+ SecondJiange, CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 64: {// 向下
			GameEngine.bullets.add(new Bullet(x + Downpianyi[1], y + Downpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Downpianyi[1], y + Downpianyi[2]
						- SecondJiange, CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 66: {// 向左
			GameEngine.bullets.add(new Bullet(x + Leftpianyi[1], y + Leftpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Leftpianyi[1] + SecondJiange,
						y + Leftpianyi[2], CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 68: {// 向右
			GameEngine.bullets.add(new Bullet(x + Rightpianyi[1], y + Rightpianyi[2], CurZidan,
					(CurAtk - CurAtk * InShandianTime / 100), false,
					curStatus, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发等级小于2不出现连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + Rightpianyi[1] - SecondJiange,
						y + Rightpianyi[2], CurZidan,
						(CurAtk - CurAtk * InShandianTime / 100), false,
						curStatus, ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		}
		// Spending a charge resets it and starts cooldown slot 4 at its full length, even when no
		// bullet was added.
		if (MyGameCanvas.engine.isXuli > 0) {
			MyGameCanvas.engine.isXuli = 0;
			MyGameCanvas.isCoolingTime[4] = true;
			MyGameCanvas.CoolingTime[4] = MyGameCanvas.TotalCoolingTime[4];
		}
	}// 放子弹

	void FaZidan4side() {

		// Only type 1020 fires in all four directions, always with bullet 2000 and the sprite's
		// own attack, not CurAtk.
		switch (type) {
		case 1020:
			SoundPlayerUtil.playSound(0);
			// 上方子弹
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60, 2000,
					(attack - attack * InShandianTime / 100), false, 62,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 下方子弹
			GameEngine.bullets.add(new Bullet(x, y, 2000,
					(attack - attack * InShandianTime / 100), false, 64,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 左边子弹
			GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2000,
					(attack - attack * InShandianTime / 100), false, 66,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 右方子弹
			GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2000,
					(attack - attack * InShandianTime / 100), false, 68,
					ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				// 上方子弹
				GameEngine.bullets.add(new Bullet(x, y - 10 - 60+ SecondJiange, 2000,
						(attack - attack * InShandianTime / 100), false, 62,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 下方子弹
				GameEngine.bullets.add(new Bullet(x, y -  SecondJiange, 2000,
						(attack - attack * InShandianTime / 100), false, 64,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 左边子弹
				GameEngine.bullets.add(new Bullet(x - 30+ SecondJiange, y - 40, 2000,
						(attack - attack * InShandianTime / 100), false, 66,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				// 右方子弹
				GameEngine.bullets.add(new Bullet(x + 30- SecondJiange, y - 40, 2000,
						(attack - attack * InShandianTime / 100), false, 68,
						ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		}
	}// 放子弹4个方向

	/**
	 * The incoming x and y are ignored: facings 66 and 68 return y offset -40, and the other
	 * facings return 0, 0.
	 */
	int[] zidanXYPainyi(int x, int y) {// 按朝向求子弹偏移
		int[] xy = new int[2];
		switch (curStatus) {
		case 62: {// 向上
			x = 0;
			y = 0;
		}
			break;
		case 64: {// 向下
			x = 0;
			y = 0;
		}
			break;
		case 66: {// 向左
			x = 0;
			y = -40;
		}
			break;
		case 68: {// 向右
			x = 0;
			y = -40;
		}
			break;
		}
		xy[0] = x;
		xy[1] = y;
		return xy;
	}

	public void FaZidan2() {// 放子弹
		int X_子弹偏移 = 0, Y_子弹偏移 = 0;
		// This local hides the CurZidan field, so FaZidan2 never changes the bullet that FaZidan
		// and FaZidan4side use.
		int CurZidan = 0;
		switch (type) {
		case 1030:
			SoundPlayerUtil.playSound(8);
			CurZidan = 2110;
			break;
		case 1040:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2120;
			switch (curStatus) {
			case 62: {// 向上
				X_子弹偏移 =0;
				Y_子弹偏移 = 0;
			}
				break;
			case 64: {// 向下
				X_子弹偏移 = 0;
				Y_子弹偏移 = 0;
			}
				break;
			case 66: {// 向左
				X_子弹偏移 = 0;
				Y_子弹偏移 = -45;
			}
				break;
			case 68: {// 向右
				X_子弹偏移 =0;
				Y_子弹偏移 = -50;
			}
				break;
			}
			break;
		case 1050:
			SoundPlayerUtil.playSound(0);
			CurZidan = 2130;
		      // zidanXYPainyi is called twice; both calls give the same result because it depends
		      // only on curStatus.
		      X_子弹偏移=zidanXYPainyi(X_子弹偏移, Y_子弹偏移)[0];
		      Y_子弹偏移=zidanXYPainyi(X_子弹偏移, Y_子弹偏移)[1];
			break;
		case 1060:
			SoundPlayerUtil.playSound(14);
			CurZidan = 2140;
			break;
		}
		int index = 0;

		// Only for these two bullet types is the sprite's ID sent to Bullet; the others send 0.
		// The burst bullet here uses the same index rather than 20.
		if (CurZidan == 2140 || CurZidan == 2110) {// 这两种子弹以自身ID为索引
			index = ID;
		}

		// The hidden facings 69 to 72 fire the same way as their visible counterparts 62, 64, 66
		// and 68.
		switch (curStatus) {
		case 62: // 向上;
		case 69: {// 向上隐身
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y - 10 - 60+ Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移,( y - 10 - 60 + Y_子弹偏移+ 
						SecondJiange), CurZidan, (attack - attack * InShandianTime / 100), 
						false,curStatus, ADDspeed,index,double_attack,
						double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 64: // 向下;
		case 70: {// 向下隐身
			GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
					CurZidan, (attack - attack * InShandianTime / 100),
					false, curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移-
						SecondJiange, CurZidan, (attack - attack * InShandianTime / 100), 
						false,curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		case 66: // 向左;
		case 71: {// 向左隐身
			GameEngine.bullets.add(new Bullet(x - 30 + X_子弹偏移, y + Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x - 30 + X_子弹偏移 + SecondJiange, y + Y_子弹偏移, CurZidan,
						(attack - attack * InShandianTime / 100), false,
						curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
			
		}
			break;
		case 68: // 向右;
		case 72: {// 向右隐身
			GameEngine.bullets.add(new Bullet(x + 30 + X_子弹偏移, y + Y_子弹偏移, CurZidan,
					(attack - attack * InShandianTime / 100), false,
					curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			
			// 连发
			if(isXiaozidan(CurZidan) && AttackLv >= 2){
				GameEngine.bullets.add(new Bullet(x + 30 + X_子弹偏移 - SecondJiange, y + Y_子弹偏移, CurZidan,
						(attack - attack * InShandianTime / 100), false,
						curStatus, ADDspeed,index,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Pushes the sprite back one step against its movement when the enemy is in the same row or
	 * column, or the next one ahead, and within 55 pixels across. It also flags isZhuangqiang.
	 */
	void Diaotouyidong(Enemy enemy) {
		if (enemy == null)
			return;
		switch (MoveStatus) {
		case 0: {// up
			// Rows are 60 pixels tall, measured after subtracting half a tile from y.
			int RowSprite = (y - GameEngine.mapTile.tileHight / 2) / 60;// 猫咪所在的行
			int RowEnemy = (enemy.y - GameEngine.mapTile.tileHight / 2) / 60;// 怪物所在的行
			if (((RowSprite - RowEnemy) == 1 || (RowSprite - RowEnemy) == 0)
					&& (Math.abs(enemy.x - x) <= 55)) {
				y += speedY;
				isZhuangqiang = true;
			}
		}
			break;
		case 1: {// down
			int RowSprite = (y - GameEngine.mapTile.tileHight / 2) / 60;// 猫咪所在的行
			int RowEnemy = (enemy.y - GameEngine.mapTile.tileHight / 2) / 60;// 怪物所在的行
			if (((RowSprite - RowEnemy) == -1 || (RowSprite - RowEnemy) == 0)
					&& (Math.abs(enemy.x - x) <= 55)) {
				y -= speedY;
				isZhuangqiang = true;
			}
		}
			break;
		case 2: {// left
			// Columns are 60 pixels wide, with x shifted by 50 before the division.
			int ColSprite = (x + 50) / 60;// 猫咪所在的列
			int ColEnemy = (enemy.x + 50) / 60;// 怪物所在的列
			if (((ColSprite - ColEnemy) == 1 || (ColSprite - ColEnemy) == 0)
					&& (Math.abs(enemy.y - y) <= 55)) {
				x += speedX;
				isZhuangqiang = true;
			}
		}
			break;
		case 3: {// right
			int ColSprite = (x + 50) / 60;// 猫咪所在的列
			int ColEnemy = (enemy.x + 50) / 60;// 怪物所在的列
			if (((ColSprite - ColEnemy) == -1 || (ColSprite - ColEnemy) == 0)
					&& (Math.abs(enemy.y - y) <= 55)) {
				x -= speedX;
				isZhuangqiang = true;
			}
		}
			break;
		}
	}

	/*************************** 检测角色和敌人是否相碰 **********************************/
	public void CheckEnemy() {
		Enemy enemy;
		for (int j = 0; j < GameEngine.enemys.size(); j++) {
			enemy = GameEngine.enemys.get(j);
			// The default box is 56 by 56, centred in x and reaching 56 above the anchor, the same
			// shape as the sprite's own box below.
			int Enemyfanwei[] = { 28, 56, 56, 56 };// 怪物碰撞范围：x偏移, y偏移, 宽, 高
			if (enemy.type == 512 || enemy.type == 514) {
				int[] fanwei = { 58, 58, 58 * 2, 58 * 2 };
				Enemyfanwei = fanwei;
			} else if (enemy.type == 513) {
				int[] fanwei = { 58, 58, 58 * 2, 58 * 2 };
				Enemyfanwei = fanwei;
			} else if (enemy.type == 511) {// 自爆怪
				int[] fanwei = { 8, 27, 8 * 2, 27 };
				Enemyfanwei = fanwei;
			}
			if (GameHit.hit2(x - 28, y - 56, 56, 56, enemy.x - Enemyfanwei[0],
					enemy.y - Enemyfanwei[1], Enemyfanwei[2],
					Enemyfanwei[3])) {
				
				// 自爆怪与角色相撞即爆炸
				if(enemy.type == 511 && enemy.curStatus != 19){
					enemy.InjureEnemy(9999, 0, true,this);
					enemy.setStatus(19);
					SoundPlayerUtil.playSound(19);
					GameEngine.effect.addEffect(enemy.x, enemy.y,(byte) 12, MoveStatus);
					GameEngine.effect.addEffect(enemy.x, enemy.y,(byte) 13);
				}else{
					Diaotouyidong(enemy);
				}
			}
		}
	}
	/*************************** 检测障碍物 **********************************/
	public void CheckBlock() {
		int mapIndex = 0;
		int xy[] = new int[2];
		switch (MoveStatus) {
		case 0: // up
			
			// Probes two points 15 pixels inside each edge, 2 pixels beyond the side it is moving
			// toward, and also checks the map bounds. On a hit it snaps the moving coordinate to
			// the tile that holds (x, y - 30).
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) + 15, y
					- GameEngine.mapTile.tileHight - 2)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) - 15,
							y - GameEngine.mapTile.tileHight - 2)
					|| y < GameEngine.mapTile.tileHight) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				
				xy = GameEngine.getXY(mapIndex);
				y = xy[1];
				isZhuangqiang = true;
			}
			break;
		case 1: // down
			
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) + 15, y + 2)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) - 15,
							y + 2) || y > 480) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				y = xy[1];
				isZhuangqiang = true;
			}
			break;
		case 2: // left
			
			if (GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) - 2, y
					- GameEngine.mapTile.tileHight + 15)
					|| GameEngine.mapTile.isBlock((x - GameEngine.mapTile.tileWidth / 2) - 2, y - 15)
					|| x < GameEngine.mapTile.tileWidth / 2 + 10) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				x = xy[0];
				isZhuangqiang = true;
			}
			break;
		case 3: // right
			
			if (GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) + 2, y
					- GameEngine.mapTile.tileHight + 15)
					|| GameEngine.mapTile.isBlock((x + GameEngine.mapTile.tileWidth / 2) + 2, y - 15)
					|| x > 800 - GameEngine.mapTile.tileWidth / 2 - 10) {

				mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
				xy = GameEngine.getXY(mapIndex);
				x = xy[0];
				isZhuangqiang = true;
			}
			break;
		}
	}

}

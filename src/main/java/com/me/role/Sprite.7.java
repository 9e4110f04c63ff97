package com.me.role;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName{
	/**
	 * Static, so one armour id is shared by every Sprite instance; a change made through any
	 * object is seen by all of them.
	 */
	public static int CurZhuangjia;//表明当前的装甲
	/**
	 * Static like CurZhuangjia, so every Sprite shares one accessory id.
	 */
	public static int CurPeijian;//表明当前的配件

	int[][] shuxing;//属性数值
	int[][] shuxing_临时;//临时属性数值
	boolean isHuixue;//回血
	int peijianSpeed;//配件带来的速度加成
	boolean isEquip_peijian_尾翼_暴击伤害增幅,isEquip_peijian_尾翼上的翅膀_攻速增幅,isEquip_peijian_炮台上的命中_命中增幅,isEquip_peijian_圈圈_速度增幅;
	public boolean is_临时;
	
	
	/*
	 * 功能：换装甲
	 * */
	public void ChangeZhuangjia(int Zhuangjia) {
		if(CurZhuangjia!=Zhuangjia) {
			CurZhuangjia=Zhuangjia;
		}
		
		// An id matching no case still becomes CurZhuangjia, but the motions, isHuixue and row 3
		// keep the values of the previous armour.
		switch(CurZhuangjia) { 
		case 1050: //黄色装甲，无属性加成
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台=GameData.motion_Sprite_炮台_黄;
			isHuixue=false;
			// is_临时 decides which table receives the armour bonus: the temporary table or the real
			// one. The other table is left untouched, so a temporary change can be tried without
			// altering the stored stats.
			if(is_临时) {
				// Every case writes all nine columns of row 3, so a new armour fully replaces the
				// previous armour's bonus and nothing from it remains.
				shuxing_临时[3][0]=0;
				shuxing_临时[3][1]=0;
				shuxing_临时[3][2]=0;
				shuxing_临时[3][3]=0;
				shuxing_临时[3][4]=0;
				shuxing_临时[3][5]=0;
				shuxing_临时[3][6]=0;
				shuxing_临时[3][7]=0;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=0;
				shuxing[3][1]=0;
				shuxing[3][2]=0;
				shuxing[3][3]=0;
				shuxing[3][4]=0;
				shuxing[3][5]=0;
				shuxing[3][6]=0;
				shuxing[3][7]=0;
				shuxing[3][8]=0;
			}
			break;
		case 1060: //生命值增强了
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台=GameData.motion_Sprite_炮台_生命绿;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=2;
				shuxing_临时[3][1]=1;
				shuxing_临时[3][2]=1;
				shuxing_临时[3][3]=1;
				shuxing_临时[3][4]=1;
				shuxing_临时[3][5]=248;
				shuxing_临时[3][6]=1;
				shuxing_临时[3][7]=1;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=2;
				shuxing[3][1]=1;
				shuxing[3][2]=1;
				shuxing[3][3]=1;
				shuxing[3][4]=1;
				shuxing[3][5]=248;
				shuxing[3][6]=1;
				shuxing[3][7]=1;
				shuxing[3][8]=0;
			}
			break;
		case 1070: //防御增强
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台=GameData.motion_Sprite_炮台_防御白;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=6;
				shuxing_临时[3][1]=2;
				shuxing_临时[3][2]=2;
				shuxing_临时[3][3]=24;
				shuxing_临时[3][4]=2;
				shuxing_临时[3][5]=288;
				shuxing_临时[3][6]=2;
				shuxing_临时[3][7]=2;
				shuxing_临时[3][8]=0;
			}else {
				shuxing[3][0]=6;
				shuxing[3][1]=2;
				shuxing[3][2]=2;
				shuxing[3][3]=24;
				shuxing[3][4]=2;
				shuxing[3][5]=288;
				shuxing[3][6]=2;
				shuxing[3][7]=2;
				shuxing[3][8]=0;
			}
			break;
		case 1080: //攻击强大
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台=GameData.motion_Sprite_炮台_攻击红;
			isHuixue=false;
			if(is_临时) {
				shuxing_临时[3][0]=40;
				shuxing_临时[3][1]=2;
				shuxing_临时[3][2]=2;
				shuxing_临时[3][3]=8;
				shuxing_临时[3][4]=2;
				shuxing_临时[3][5]=338;
				shuxing_临时[3][6]=3;
				shuxing_临时[3][7]=2;
				shuxing_临时[3][8]=1;
			}else {
				shuxing[3][0]=40;
				shuxing[3][1]=2;
				shuxing[3][2]=2;
				shuxing[3][3]=8;
				shuxing[3][4]=2;
				shuxing[3][5]=338;
				shuxing[3][6]=3;
				shuxing[3][7]=2;
				shuxing[3][8]=1;
			}
			break;
		case 1090: //回复生命值
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台=GameData.motion_Sprite_炮台_回血蓝;
			// Only armours 1090 and 1100 set isHuixue; every other known armour clears it.
			isHuixue=true;
			if(is_临时) {
				shuxing_临时[3][0]=10;
				shuxing_临时[3][1]=4;
				shuxing_临时[3][2]=4;
				shuxing_临时[3][3]=16;
				shuxing_临时[3][4]=3;
				shuxing_临时[3][5]=408;
				shuxing_临时[3][6]=12;
				shuxing_临时[3][7]=6;
				shuxing_临时[3][8]=1;
			}else {
				shuxing[3][0]=10;
				shuxing[3][1]=4;
				shuxing[3][2]=4;
				shuxing[3][3]=16;
				shuxing[3][4]=3;
				shuxing[3][5]=408;
				shuxing[3][6]=12;
				shuxing[3][7]=6;
				shuxing[3][8]=1;
			}
			break;
		case 1100: //打造神级装甲
			motion_履带中间的横板=GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1=GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2=GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台=GameData.motion_Sprite_炮台_神;
			isHuixue=true;
			if(is_临时) {
				shuxing_临时[3][0]=40;
				shuxing_临时[3][1]=6;
				shuxing_临时[3][2]=5;
				shuxing_临时[3][3]=24;
				shuxing_临时[3][4]=3;
				shuxing_临时[3][5]=528;
				shuxing_临时[3][6]=12;
				shuxing_临时[3][7]=8;
				shuxing_临时[3][8]=2;
			}else {
				shuxing[3][0]=40;
				shuxing[3][1]=6;
				shuxing[3][2]=5;
				shuxing[3][3]=24;
				shuxing[3][4]=3;
				shuxing[3][5]=528;
				shuxing[3][6]=12;
				shuxing[3][7]=8;
				shuxing[3][8]=2;
			}
			break;
		}
	}
	

	
	/*
	 * 功能：换配件
	 * */
	public void ChangePeijian(int Peijian) {
		if(CurPeijian!=Peijian) {
			CurPeijian=Peijian;
		}
		
		// An unknown accessory id is stored, but the four flags, peijianSpeed and row 1 keep their
		// old values.
		switch(CurPeijian) {
		case 1110: //无配件加成
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			// Accessories write only row 1 and armours write only row 3, so changing one never
			// disturbs the bonus from the other.
			if(is_临时) {
				// Every case writes all nine columns of row 1, so the previous accessory's bonus
				// is fully replaced.
				shuxing_临时[1][0]=0;
				shuxing_临时[1][1]=0;
				shuxing_临时[1][2]=0;
				shuxing_临时[1][3]=0;
				shuxing_临时[1][4]=0;
				shuxing_临时[1][5]=0;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=0;
				shuxing_临时[1][8]=0;
			}else {
				shuxing[1][0]=0;
				shuxing[1][1]=0;
				shuxing[1][2]=0;
				shuxing[1][3]=0;
				shuxing[1][4]=0;
				shuxing[1][5]=0;
				shuxing[1][6]=0;
				shuxing[1][7]=0;
				shuxing[1][8]=0;
			}
			break;
		case 1120: //攻速增幅
			// Every case sets all four flags. Each single-effect accessory sets exactly one flag,
			// 1110 sets none and 1160 sets all four.
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=true;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=4;
				shuxing_临时[1][1]=4;
				shuxing_临时[1][2]=4;
				shuxing_临时[1][3]=1;
				shuxing_临时[1][4]=2;
				shuxing_临时[1][5]=20;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=1;
				shuxing_临时[1][8]=5;
			}else {
				shuxing[1][0]=4;
				shuxing[1][1]=4;
				shuxing[1][2]=4;
				shuxing[1][3]=1;
				shuxing[1][4]=2;
				shuxing[1][5]=20;
				shuxing[1][6]=0;
				shuxing[1][7]=1;
				shuxing[1][8]=5;
			}
			break;
		case 1130: //暴击伤害增幅
			isEquip_peijian_尾翼_暴击伤害增幅=true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=12;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=20;
				shuxing_临时[1][3]=1;
				shuxing_临时[1][4]=4;
				shuxing_临时[1][5]=40;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=2;
				shuxing_临时[1][8]=2;
			}else {
				shuxing[1][0]=12;
				shuxing[1][1]=20;
				shuxing[1][2]=20;
				shuxing[1][3]=1;
				shuxing[1][4]=4;
				shuxing[1][5]=40;
				shuxing[1][6]=0;
				shuxing[1][7]=2;
				shuxing[1][8]=2;
			}
			break;
		case 1140: //速度增幅
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=false;
			isEquip_peijian_圈圈_速度增幅=true;
			// peijianSpeed is 1 only for 1140 and 1160, the two accessories that set the speed
			// flag; all other cases reset it to 0.
			peijianSpeed=1;
			if(is_临时) {
				shuxing_临时[1][0]=18;
				shuxing_临时[1][1]=12;
				shuxing_临时[1][2]=6;
				shuxing_临时[1][3]=2;
				shuxing_临时[1][4]=8;
				shuxing_临时[1][5]=60;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=4;
				shuxing_临时[1][8]=3;
			}else {
				shuxing[1][0]=18;
				shuxing[1][1]=12;
				shuxing[1][2]=6;
				shuxing[1][3]=2;
				shuxing[1][4]=8;
				shuxing[1][5]=60;
				shuxing[1][6]=0;
				shuxing[1][7]=4;
				shuxing[1][8]=3;
			}
			break;
		case 1150: //命中增幅
			isEquip_peijian_尾翼_暴击伤害增幅=false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=false;
			isEquip_peijian_炮台上的命中_命中增幅=true;
			isEquip_peijian_圈圈_速度增幅=false;
			peijianSpeed=0;
			if(is_临时) {
				shuxing_临时[1][0]=14;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=12;
				shuxing_临时[1][3]=3;
				shuxing_临时[1][4]=18;
				shuxing_临时[1][5]=80;
				shuxing_临时[1][6]=0;
				shuxing_临时[1][7]=4;
				shuxing_临时[1][8]=4;
			}else {
				shuxing[1][0]=14;
				shuxing[1][1]=20;
				shuxing[1][2]=12;
				shuxing[1][3]=3;
				shuxing[1][4]=18;
				shuxing[1][5]=80;
				shuxing[1][6]=0;
				shuxing[1][7]=4;
				shuxing[1][8]=4;
			}
			break;
		case 1160: //全部增幅
			isEquip_peijian_尾翼_暴击伤害增幅=true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅=true;
			isEquip_peijian_炮台上的命中_命中增幅=true;
			isEquip_peijian_圈圈_速度增幅=true;
			// 1160 turns on all four flags, but its row 1 values are their own table entries, not
			// the sum of the single-effect accessories. For example, column 0 is 28, while
			// 4+12+18+14 would be 48.
			peijianSpeed=1;
			if(is_临时) {
				shuxing_临时[1][0]=28;
				shuxing_临时[1][1]=20;
				shuxing_临时[1][2]=20;
				shuxing_临时[1][3]=5;
				shuxing_临时[1][4]=18;
				shuxing_临时[1][5]=100;
				shuxing_临时[1][6]=1;
				shuxing_临时[1][7]=5;
				shuxing_临时[1][8]=5;
			}else {
				shuxing[1][0]=28;
				shuxing[1][1]=20;
				shuxing[1][2]=20;
				shuxing[1][3]=5;
				shuxing[1][4]=18;
				shuxing[1][5]=100;
				shuxing[1][6]=1;
				shuxing[1][7]=5;
				shuxing[1][8]=5;
			}
			break;
		}
	}
	
}

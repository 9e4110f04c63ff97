package com.me.haopu;

import com.mo.mwgame.MyScreen;

/**
 * Shared constants and mutable static game tables, all implicitly public static final references;
 * the arrays themselves are mutable and shared by every implementer.
 */
public interface GameState {

	/**
	 * Negative codes sit outside the numbered screen range, so they never collide with a real
	 * screen state.
	 */
	byte ST_CP = -1;
	byte ST_SP = -2;
	byte ST_M = -3;
	byte ST_LOGO = 0; // Logo页面
	byte ST_LOAD = 1; // 加载游戏页面
	byte ST_MENU = 2; // 主菜单页面
	byte ST_MIDMENU = 3;// 副菜单界面
	byte ST_SETUP = 4; // 设置界面
	byte ST_HELP = 5; // 帮助
	byte ST_ABOUT = 6; // 关于
	byte ST_PLAY = 7; // 游戏界面
	byte ST_OVER = 8; // 游戏结束
	byte ST_PAUSE = 9; // 暂停
	byte ST_TALK = 10; // 对话框
	byte ST_IN_DOOR_EFFECT = 11; // 入门效果
	byte ST_CG_0 = 12; // CG
	byte ST_START_EFFECT = 14; // 开始效果
	byte ST_PASS_EFFECT = 15; // 过关效果
	byte ST_READY = 16; // Ready
	byte ST_OP=17;//OP
	byte ST_PASS_GAME=18;	//挑战成功
	byte ST_PASS=19;	//过关
	byte ST_DEADMENU=20;	//死亡
	byte ST_QUIT=21;		//退出游戏
	byte ST_INTRODUCTION=22;	//介绍
	
	
	byte ST_SAVE=30;		//保存
	byte ST_SOUND=33;		//声音
	byte ST_STARTLOAD=34;		//面板
	byte ST_TASK=35;		//面板
	byte ST_TASK_INFRO=36;		//面板
	byte ST_MAPCHOOSE=37;		//面板
	byte ST_MENU_GOODSCHOOSE_2=38;		//面板 物品选择
	byte ST_MENU_SKILL=39;		//面板 技能选择
	byte ST_MENU_HECHENG=41;		//面板 合成
	byte ST_TEACH=43;		//教学
	byte ST_PLAY_FLY=44;
	byte ST_SHOP=45;		//游戏内商店
	byte ST_ANSWER=61;
	byte ST_UP=62;
	byte ST_CLOSE=42;		//游戏关闭
	byte ST_CLOSE_0=70;		//游戏关闭
	byte ST_CLOSE_1=71;		//游戏关闭
	byte ST_CLOSE_2=73;		//游戏关闭
	byte ST_PROMPT_1=75;		//游戏提示
	byte ST_PROMPT_2=76;		//游戏提示
	byte ST_MESSAGE=77;		//游戏消息
	byte ST_WIN=78;		//游戏胜利
	byte ST_LOSE=79;		//游戏失败
	byte ST_MISSION=81;		//关卡选择
	byte ST_PREPLAY=82;		//商店准备面板
	byte ST_BIGMISSION=84;		//大关选择面板
	byte ST_SIGNIN=86;		//签到面板
	byte ST_SHOP2=88;		//商店2
	byte ST_MIDSETUP=89;		//游戏内设置
	byte ST_MANHUA=90;		//漫画
	byte ST_BOSSINTRO=91;		//BOSS详解
	byte ST_KAIJI=92;
	byte ST_JIFEI=93;
	
	/**
	 * Logical screen size; touch coordinates are divided by the zoom factors to map into this
	 * space.
	 */
	static final int SCREEN_WIDTH = 800;
	static final int SCREEN_HEIGHT = 480;
	
	byte ST_PLAY_ENTER=100;
	
	static final int  	Mission_激光精英=10;
	static final int  	Mission_深蓝精英=3;
	static final int  	Mission_穿刺精英=16;
	static final int  	Mission_火焰精英=18;
	static final int  	Mission_十字精英=5;
	/**
	 * One slot per mission index 0..90; only mission 0 starts at 1, every other entry starts at 0.
	 */
	public static int Mission[]=initMission();

	static int[] initMission(){
		int[] mission=new int[91];
		mission[0]=1;
		return mission;
	}

	public static int LoseNum[]=new int[90];
	public static int BigMission[]={1,0,0,0,0,0};//处理大关卡，6大关
	/**
	 * Indexed by mission, 93 slots; missions without an entry keep 0, so callers must treat 0 as
	 * having no time limit set.
	 */
	public static int CurTotalTime[]=initCurTotalTime();//关卡时间

	static int[] initCurTotalTime(){
		int[] totalTime=new int[93];
		totalTime[3]=60;
		totalTime[10]=120;
		totalTime[12]=150;
		totalTime[19]=80;
		totalTime[20]=100;
		totalTime[27]=220;
		totalTime[31]=60;
		totalTime[33]=160;
		totalTime[36]=200;
		totalTime[41]=220;
		totalTime[47]=90;
		totalTime[50]=200;
		totalTime[51]=200;
		totalTime[56]=250;
		totalTime[57]=15;
		return totalTime;
	}

	/**
	 * Scaled by MyScreen.BILI and truncated to int, so 160 becomes 160*BILI rounded toward zero.
	 */
	int XuLiTime=(int) (160*MyScreen.BILI);
	/**
	 * Five cooldown slots; CoolingTime and isCoolingTime use the same indices and must stay the
	 * same length.
	 */
	public static int TotalCoolingTime[]={28,27,2000,2000,XuLiTime};//冷却总时间
	
	
	int CoolingTime[]={0,0,0,0,0};//冷却时间
	boolean isCoolingTime[]={false,false,false,false,false};//冷却时间
	public static int ItemLv[]={1,1,1,1};
	public static int ItemNum[]={1,0,0};
	/**
	 * Price and time arrays share an index by level 0..5; the last price is 0 and the first is 0,
	 * so both ends are unpurchasable steps.
	 */
	public static int WudiLvPrice[]={0,1800,3600,4000,7500,0};
	public static int WudiTime[]={(int) (3*MyScreen.BILI),(int) (3*MyScreen.BILI),(int) (4*MyScreen.BILI),(int) (6*MyScreen.BILI),(int) (9*MyScreen.BILI),(int) (13*MyScreen.BILI)};

	public static int XuehuaLvPrice[]={0,3600,4000,4500,5500,0};
	public static int XuehuaTime[]={(int) (3*MyScreen.BILI),(int) (4*MyScreen.BILI),(int) (6*MyScreen.BILI),(int) (8*MyScreen.BILI),(int) (10*MyScreen.BILI),(int) (12*MyScreen.BILI)};

	public static int isFirstPlayBOSS[]=new int[5];//记录5大关BOSS出场
	/**
	 * Five rows of seven; the last column differs from the rest (2 here, 1 in isSelectItem), so it
	 * is not a plain bought/equipped flag.
	 */
	public static int isPayItem[][]={{0,0,0,0,0,0,2},{0,0,0,0,0,0,2},{0,0,0,0,0,0,2},{0,0,0,0,0,0,2},{0,0,0,0,0,0,2},};//记录是否购买物品
	public static int isSelectItem[][]={{0,0,0,0,0,0,1},{0,0,0,0,0,0,1},{0,0,0,0,0,0,1},{0,0,0,0,0,0,1},{0,0,0,0,0,0,1},};//记录是否装备物品
	/**
	 * EquipPrice and EquipXunzhangPrice are parallel 5x5 tables, the medal price being the coin
	 * price divided by 1000 and rounded, e.g. 1500 gives 2.
	 */
	int EquipPrice[][]={{1000,10000,20000,32000,60000},{1500,6000,10000,16000,30000},{1000,5000,10000,15000,35000},{3000,15000,25000,42000,75000},{1500,6000,13000,23000,55000},};//装备价格
	int EquipXunzhangPrice[][]={{1,10,20,32,60},{2,6,10,16,30},{1,5,10,15,35},{3,15,25,42,75},{2,6,13,23,55},};//装备勋章价格


	public static int duiyingzhuangbei[][]={{0,1230,1120,1001,1060,1170},{1,1240,1130,1010,1070,1180},{2,1250,1140,1020,1080,1190},{3,1260,1150,1030,1090,1200},{4,1270,1160,1040,1100,1220},{6,1220,1110,1000,1050,1165},};//对应装备
	/**
	 * Each row is {x, y, width, height} of a region in a UI atlas.
	 */
	int PLAYUI[][]={
			{12,4,53,52},//血量
			{85,2,80,56},//蓝
			{189,12,51,42},//头像
			{12,71,164,163},//蓝槽

			{248,4,89,89},//图标底
			{208,111,54,54},//图标底
			{278,114,55,55},//图标底
			{156,240,78,79},//按钮
			
			{216,194,71,33},//按钮 播放 暂停
			{328,193,68,34},//按钮翻页 up down
			{355,247,33,42},//按钮旋梨

			{251,249,90,91},//按钮跳跃
			{319,330,90,89},//按钮攻击
			{408,264,102,98},//按钮飞行
			{377,431,75,75},//W按钮
			{273,433,73,73},//按钮跟随

			
			{357,14,75,75},//黑猫
			{439,17,71,71},//飞
			{356,97,75,75},//进度
			{437,100,73,71},//兔子
			
			{416,172,86,85},//法阵

			{13,241,116,116},//金猫
			{10,369,236,25},//黄色暂停图标
			{13,450,227,14},//暂停成就底1
			{9,405,240,32},//暂停成就底2
	};

}

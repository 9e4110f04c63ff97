/*
 * Builds all animation and motion tables when the class loads. d lays out n frames of one
 * whole-image tile, f points a frame range at another tile and rewrites those frames' boxes, and
 * boss and item swap in larger tile tables. r, b, once, tank, part, paotai and set build the state
 * rows. The fields are final, but their arrays can still be written, and frames filled by one f
 * call share one row array. For example, motion_BOSS4_散弹, _导弹 and _炸弹 play frames 30..35, which is
 * the range data_Enemy_BOSS4 draws with tile 1.
 */
package com.me.role;

/**
 * 动画数据与动作表(占位图用的最简数据)。
 * <p>
 * data_*: [0] 图块表, 每块 {x,y,w,h}; [1] 每帧 8 个 short: 碰撞框与攻击框, 各为角点 x1,y1,x2,y2
 * (y2 为上边); [f+2] 第 f 帧, 每块 {图块, 翻转, dx, dy}。每套只有图块 0 = 整张图
 * (Boss 图另有图块 1 = 左上 16×16, 供画在 Boss 图上的子弹帧; 道具图每种道具一块, 另有一块闪光), 每帧画一块, 不翻转, 偏移让图落在物体上:
 * 坦克类 y 为脚底, 图居中于 y-30; 子弹与特效居中于 (x,y)。
 * <p>
 * motion_*: 每行 {状态, 下一状态, 帧...}。两个状态相同则循环, 否则播完一遍转到下一状态:
 * 走(61/63/65/67)、飞行中的子弹(21)、道具(21)循环; 攻击(62/64/66/68, 69-72)播一遍回到同方向的走;
 * 不会移动的子弹(激光、火焰、靶心)播一遍转 19。
 */
public class GameData {

	/** n 帧, 图块 0 为整张 w×h 图, 每帧画在 (dx,dy) */
	private static short[][] d(int w, int h, int n, int dx, int dy) {
		// Two header rows come first, then one row per frame: with n = 2 the array has four rows,
		// and a[2] and a[3] are frames 0 and 1.
		short[][] a = new short[n + 2][];
		a[0] = new short[] { 0, 0, (short) w, (short) h };
		// Eight shorts per frame, left zero here and filled by the call to f below.
		a[1] = new short[n * 8];
		// Every frame gets tile 0 at (dx, dy). For example, d(64, 64, 16, -32, -62) spans from 62
		// above the point to 2 below it, so the image is centred 30 above the point.
		return f(a, 0, n - 1, 0, dx, dy);
	}

	/** 第 from..to 帧改画图块 p 于 (dx,dy); 判定框取该图块所占矩形 */
	private static short[][] f(short[][] a, int from, int to, int p, int dx, int dy) {
		// One row array is stored in every frame of the range. Changing an element of one frame's
		// row therefore changes all of them; to change a single frame, assign it a new array.
		short[] row = { (short) p, 0, (short) dx, (short) dy };
		// The size is read from tile p in a[0], so tile p must already exist there; boss swaps in
		// its two-tile table before calling f for this reason.
		int w = a[0][p * 4 + 2], h = a[0][p * 4 + 3];
		for (int i = from; i <= to; i++) {
			a[i + 2] = row;
			// Both four-short boxes of the frame, at offsets i*8 and i*8+4, get the same
			// rectangle, so the collision and attack areas coincide.
			for (int k = i * 8; k < i * 8 + 8; k += 4) {
				a[1][k] = (short) dx;
				// y1 is the bottom edge and y2 the top: a 24×24 tile at (-12, -12) gives x
				// -12..12, y1 = 12 and y2 = -12.
				a[1][k + 1] = (short) (dy + h);
				a[1][k + 2] = (short) (dx + w);
				a[1][k + 3] = (short) dy;
			}
		}
		return a;
	}

	/** Boss 图 160×160 居中于 (x, y+dy+80); from..to 为子弹帧, 画左上 16×16 居中 */
	private static short[][] boss(int n, int dy, int from, int to) {
		short[][] a = d(160, 160, n, -80, dy);
		// d left only tile 0's four values, so this eight-value table must be in place before f is
		// called with tile 1.
		a[0] = new short[] { 0, 0, 160, 160, 0, 0, 16, 16 };
		// The bullet frames' boxes shrink to 16×16 around the point, while the other frames keep
		// the 160×160 box. With dy = -96, the image centre is -96 + 80 = -16, i.e. 16 above y.
		return f(a, from, to, 1, -8, -8);
	}

	/** 一行动作 {状态, 下一状态, 帧...} */
	private static short[] r(int s, int next, int... f) {
		short[] a = new short[f.length + 2];
		a[0] = (short) s;
		a[1] = (short) next;
		for (int i = 0; i < f.length; i++) {
			a[i + 2] = (short) f[i];
		}
		return a;
	}

	/** 飞行的子弹、道具: 21 循环 */
	private static short[][] b(int... f) {
		// The 19 row shows only the first flying frame; for example, b(40, 41) rests on frame 40.
		return new short[][] { r(21, 21, f), r(19, 19, f[0]) };
	}

	/** 不动的子弹: 21 播一遍转 19 */
	private static short[][] once(int... f) {
		// The 19 row holds the last frame played, so once(0, 1, 2, 3) ends resting on frame 3.
		return new short[][] { r(21, 19, f), r(19, 19, f[f.length - 1]) };
	}

	/** 坦克类: 走循环 {0,2}; 62/64/66/68 播 a1、69-72 播 a2 后回到同方向的走; 19 */
	private static short[][] tank(int[] a1, int[] a2) {
		// Rows 0..7 alternate walk and fire for the four directions, rows 8..11 hold the second
		// attack set, and row 12 is state 19.
		short[][] t = new short[13][];
		for (int i = 0; i < 4; i++) {
			int s = 61 + i * 2;
			t[i * 2] = r(s, s, 0, 2);
			// Each fire state is its walk state plus one and returns to it, so 62 returns to 61
			// and 68 returns to 67.
			t[i * 2 + 1] = r(s + 1, s, a1);
			// 69 + i returns to the walk state 61 + 2i: 69 goes to 61, 70 to 63, 71 to 65 and 72
			// to 67.
			t[8 + i] = r(69 + i, s, a2);
		}
		// Walk rows cycle frames 0 and 2 only, and state 19 rests on frame 0.
		t[12] = r(19, 19, 0);
		return t;
	}

	/** 把状态 s 那行的帧换成 f */
	private static short[][] set(short[][] t, int s, int... f) {
		// Every row whose state equals s is rebuilt with its next state kept; if no row has that
		// state, the table is left unchanged.
		for (int i = 0; i < t.length; i++) {
			if (t[i][0] == s) {
				t[i] = r(s, t[i][1], f);
			}
		}
		return t;
	}

	/** 主坦克部件: 待机循环, 开火一遍回待机, 19 */
	private static short[][] part() {
		// Odd states idle on frames 0 and 1, and each even state plays 2, 3, 2 once before
		// returning to the state one below it.
		return new short[][] { r(61, 61, 0, 1), r(62, 61, 2, 3, 2), r(63, 63, 0, 1), r(64, 63, 2, 3, 2),
				r(65, 65, 0, 1), r(66, 65, 2, 3, 2), r(67, 67, 0, 1), r(68, 67, 2, 3, 2), r(19, 19, 0) };
	}

	/** 炮台: 待机 61, 62/64/66/68 在 1、5、9 帧开火后回 61 */
	private static short[][] paotai() {
		// Frame 0 is shown between shots, so each of the firing frames 1, 5 and 9 appears once per
		// attack.
		int[] a = { 0, 1, 0, 5, 0, 9 };
		// Every fire state returns to 61 rather than to its own direction, and there are no rows
		// for 63, 65 or 67.
		return new short[][] { r(61, 61, 0), r(62, 61, a), r(64, 61, a), r(66, 61, a), r(68, 61, a), r(19, 19, 0) };
	}

	/** 火焰子弹: 27 至 41 帧(奇数帧伤害) */
	private static short[][] huoyan() {
		// Fifteen consecutive frames, 27 through 41. The 19 row then rests on 41, which is the
		// last frame of the 42-frame data_Enemy_火焰.
		int[] a = new int[15];
		for (int i = 0; i < a.length; i++) {
			a[i] = 27 + i;
		}
		return once(a);
	}

	/** 道具图 288×144: 图块 k = 第 k 种道具 48×48 (6 列), 画在第 2k、2k+1 帧, 中心仍在 y-20;
	 * 图块 17 = 闪光 16×16, 192-207 帧画在道具右上角; 34-191 帧不画; 判定框仍为 64×64 居中 */
	private static short[][] item() {
		// This allocates 210 rows. The 64×64 boxes that d writes into a[1] span x -32..32 and y
		// -52..12, and they are kept because nothing below rewrites a[1].
		short[][] a = d(64, 64, 208, -32, -52);
		// Room for 18 tiles of four shorts each; the sparkle, tile 17, fills offsets 68..71.
		a[0] = new short[18 * 4];
		for (int k = 0; k < 17; k++) {
			// Tiles are laid out in six 48-pixel columns per row: k = 7 gives (48, 48), and k = 16
			// gives (192, 96).
			a[0][k * 4] = (short) (k % 6 * 48);
			a[0][k * 4 + 1] = (short) (k / 6 * 48);
			a[0][k * 4 + 2] = 48;
			a[0][k * 4 + 3] = 48;
			// Frames 2k and 2k+1 share one row array; for example, tile 7 is drawn on frames 14
			// and 15, which are the frames motion_Item_防御罩 plays.
			a[k * 2 + 2] = a[k * 2 + 3] = new short[] { (short) k, 0, -24, -44 };
		}
		// (240, 96) is the sixth column of the third tile row, the slot after tile 16; the sparkle
		// uses its top-left 16×16.
		a[0][68] = 240;
		a[0][69] = 96;
		a[0][70] = 16;
		a[0][71] = 16;
		// Frames 34..191 get an empty block list, so those frame numbers draw nothing.
		for (int i = 34; i < 192; i++) {
			a[i + 2] = new short[0];
		}
		for (int i = 192; i < 208; i++) {
			// At (12, -48), the sparkle covers x 12..28 and y -48..-32, above and to the right of
			// the item's centre.
			a[i + 2] = new short[] { 17, 0, 12, -48 };
		}
		return a;
	}

	// ---------------- 动画数据 ----------------
	// 子弹专用图 24×24, 居中
	public static final short[][] data_Bullet_xiaoyuandan = d(24, 24, 2, -12, -12);
	public static final short[][] data_Bullet_ice = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_jitui = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_shenxiaozidan = d(24, 24, 2, -12, -12);
	public static final short[][] data_Bullet_shendazidan = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_fuyoupao = d(24, 24, 2, -12, -12);
	public static final short[][] data_Bullet_boss3_xiaobaxin = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_boss3_dabaxin = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_boss3_guangjian = d(24, 24, 4, -12, -12);
	public static final short[][] data_Bullet_boss5_jiguang = d(24, 24, 4, -12, -12);
	// 0-3 画在敌人/精灵脚底(减速、定时), 4-7 为子弹
	public static final short[][] data_Bullet_dian = f(d(24, 24, 8, -12, -42), 4, 7, 0, -12, -12);
	// 0-3、11-12 为子弹; 4-7 持续加血、8-10 持续掉血, 画在脚底
	public static final short[][] data_Bullet_jiaxue = f(f(d(24, 24, 13, -12, -12), 4, 10, 0, -12, -42), 11, 12, 0,
			-12, -12);
	// 画在敌人/炮台图左上 16×16 的子弹
	public static final short[][] data_Bullet_paotaizidan = d(16, 16, 2, -8, -8);
	/**
	 * Each 16×16 table here is centred on the point, with a box from -8 to 8 on both axes.
	 */
	public static final short[][] data_Bullet_daodan = d(16, 16, 2, -8, -8);
	public static final short[][] data_Bullet_dazidan = d(16, 16, 2, -8, -8);
	public static final short[][] data_Bullet_dazidan2 = d(16, 16, 2, -8, -8);
	public static final short[][] data_Bullet_shuangfa = d(16, 16, 2, -8, -8);
	public static final short[][] data_Bullet_chuancidaodan = d(16, 16, 2, -8, -8);
	/**
	 * dy = -38 centres the 16×16 image 30 above the point, the same centre as the 64×64 tank
	 * tables.
	 */
	public static final short[][] data_Bullet_jiguang = d(16, 16, 4, -8, -38);// 跟着发射者的脚底
	/**
	 * All 31 frames use (-8, -20), which puts the centre 12 above the point.
	 */
	public static final short[][] data_Bullet_dilei = d(16, 16, 31, -8, -20);// 埋在脚底; 27-30 爆炸
	// 敌人 64×64, 脚底
	public static final short[][] data_Enemy_绿 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_蓝 = d(64, 64, 16, -32, -62);
	/**
	 * This table has 14 frames, 0..13, and 13 is the highest frame that motion_Enemy_十字 uses.
	 */
	public static final short[][] data_Enemy_十字 = d(64, 64, 14, -32, -62);
	public static final short[][] data_Enemy_导弹 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_穿刺导弹 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_深蓝 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_地雷 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_双发 = d(64, 64, 16, -32, -62);
	public static final short[][] data_Enemy_火焰 = d(64, 64, 42, -32, -62);// 27-41 火焰子弹
	public static final short[][] data_Enemy_炮台 = d(64, 64, 10, -32, -62);
	public static final short[][] data_Enemy_激光 = d(64, 64, 29, -32, -62);
	public static final short[][] data_Enemy_小人人 = d(64, 64, 30, -32, -62);// 24-29 倒下
	// Boss 160×160, 居中于 Boss 的判定框
	public static final short[][] data_Enemy_BOSS1 = boss(44, -80, 40, 43);
	public static final short[][] data_Enemy_BOSS2 = boss(56, -80, 51, 55);
	public static final short[][] data_Enemy_BOSS3 = boss(62, -80, 60, 61);
	public static final short[][] data_Enemy_BOSS4 = boss(36, -96, 30, 35);
	/**
	 * dy = -100 puts the centre 20 above the point; frames 40..47 draw tile 1.
	 */
	public static final short[][] data_Enemy_BOSS5 = boss(48, -100, 40, 47);
	// 主坦克: 753、754 为履带印(画点另有偏移)
	public static final short[][] data_Sprite_zhutanke = f(f(d(64, 64, 755, -32, -62), 753, 753, 0, -32, -32), 754,
			754, 0, -62, -75);
	public static final short[][] data_Sprite_炮台 = d(64, 64, 10, -32, -62);
	public static final short[][] data_xuliguangquan = d(64, 64, 7, -32, -62);
	public static final short[][] data_xixuehuzhao = d(64, 64, 5, -32, -62);
	/**
	 * dy = -59 places this 64×64 image 3 pixels lower than the -62 tables, centred 27 above the
	 * point.
	 */
	public static final short[][] data_fangyuzhao = d(64, 64, 4, -32, -59);
	public static final short[][] data_bianshenyan = d(64, 64, 4, -32, -62);
	public static final short[][] data_bingdongxiaoguo = d(64, 64, 5, -32, -62);
	public static final short[][] data_xuejiang = d(64, 64, 7, -32, -62);
	/**
	 * The -32 offsets centre these tables on the point itself instead of 30 above it.
	 */
	public static final short[][] data_xuanyun = d(64, 64, 5, -32, -32);
	public static final short[][] data_citie = d(64, 64, 8, -32, -32);
	public static final short[][] data_jiasu = d(64, 64, 4, -32, -32);
	// 地图块
	public static final short[][] data_jidi = d(64, 64, 18, -32, -52);
	/**
	 * dy = -52 centres the image 20 above the point, like the item tiles.
	 */
	public static final short[][] data_shandiandimian = d(64, 64, 3, -32, -52);
	public static final short[][] data_qiao = d(64, 64, 6, -32, -62);
	// 道具: 中心在 y-20; 192-207 为叠加帧
	public static final short[][] data_item = item();
	public static final short[][] data_dropgold = d(64, 64, 2, -32, -52);
	// 特效, 居中
	public static final short[][] data_attackdarkblue = d(64, 64, 5, -32, -32);
	public static final short[][] data_attackgreen = d(64, 64, 5, -32, -32);
	public static final short[][] data_attacklightblue = d(64, 64, 5, -32, -32);
	public static final short[][] data_attackpurple = d(64, 64, 5, -32, -32);
	public static final short[][] data_attackred = d(64, 64, 5, -32, -32);
	public static final short[][] data_attacktexiao1 = d(64, 64, 5, -32, -32);
	public static final short[][] data_born = d(64, 64, 7, -32, -32);
	public static final short[][] data_tankechusheng = d(64, 64, 6, -32, -32);
	public static final short[][] data_tankebaozha = d(64, 64, 5, -32, -32);
	public static final short[][] data_bossboomda = d(64, 64, 5, -32, -32);
	public static final short[][] data_bossyanwu = d(64, 64, 6, -32, -32);
	public static final short[][] data_flyboom = d(64, 64, 4, -32, -32);
	public static final short[][] data_yanjiangbaozha = d(64, 64, 5, -32, -32);
	public static final short[][] data_fanxiang = d(64, 64, 5, -32, -32);
	public static final short[][] data_jiansu = d(64, 64, 5, -32, -32);
	public static final short[][] data_kaijitk = d(64, 64, 8, -32, -32);

	// ---------------- 子弹动作 ----------------
	public static final short[][] motion_小子弹 = b(0, 1);
	public static final short[][] motion_炮台子弹 = b(0, 1);
	public static final short[][] motion_红小圆子弹 = b(11, 12);
	public static final short[][] motion_加血子弹 = b(0, 1, 2, 3);
	public static final short[][] motion_冰小子弹 = b(0, 1);
	public static final short[][] motion_冰子弹 = b(2, 3);
	public static final short[][] motion_电小子弹 = b(4, 5);
	public static final short[][] motion_电大子弹 = b(6, 7);
	public static final short[][] motion_击退小子弹 = b(0, 1);
	public static final short[][] motion_击退大子弹 = b(2, 3);
	public static final short[][] motion_神小子弹 = b(0, 1);
	public static final short[][] motion_神大子弹 = b(0, 1, 2, 3);
	/**
	 * Eight steps over four frames: 0 and 1, then 2 and 3 three times; after that, state 19 holds
	 * frame 3.
	 */
	public static final short[][] motion_激光上 = once(0, 1, 2, 3, 2, 3, 2, 3);
	public static final short[][] motion_激光下 = once(0, 1, 2, 3, 2, 3, 2, 3);
	public static final short[][] motion_激光左 = once(0, 1, 2, 3, 2, 3, 2, 3);
	public static final short[][] motion_激光右 = once(0, 1, 2, 3, 2, 3, 2, 3);
	public static final short[][] motion_穿刺导弹 = b(0, 1);
	public static final short[][] motion_大子弹2 = b(0, 1);
	/**
	 * Each direction calls huoyan again, so the four tables are separate arrays with equal
	 * content.
	 */
	public static final short[][] motion_火焰上 = huoyan();
	public static final short[][] motion_火焰下 = huoyan();
	public static final short[][] motion_火焰左 = huoyan();
	public static final short[][] motion_火焰右 = huoyan();
	public static final short[][] motion_浮游炮弹 = b(0, 1);
	public static final short[][] motion_大子弹 = b(0, 1);
	public static final short[][] motion_导弹 = b(0, 1);
	public static final short[][] motion_地雷 = b(0, 1);
	public static final short[][] motion_双发 = b(0, 1);
	/**
	 * Frames 40 and 41 lie in data_Enemy_BOSS1's range 40..43, which is drawn with tile 1.
	 */
	public static final short[][] motion_BOSS1_子弹1原子弹 = b(40, 41);
	public static final short[][] motion_BOSS1_子弹2导弹上 = b(42, 43);
	public static final short[][] motion_BOSS1_子弹2导弹下 = b(42, 43);
	public static final short[][] motion_BOSS1_子弹2导弹左 = b(42, 43);
	public static final short[][] motion_BOSS1_子弹2导弹右 = b(42, 43);
	public static final short[][] motion_BOSS2_子弹1 = b(54, 55);
	public static final short[][] motion_BOSS2_子弹2 = once(51, 52, 53, 51, 52, 53, 51, 52, 53);
	/**
	 * Frame 0 is held for three steps before frames 1, 2 and 3 play, and 19 then rests on frame 3.
	 */
	public static final short[][] motion_BOSS3_小靶心子弹 = once(0, 0, 0, 1, 2, 3);
	public static final short[][] motion_BOSS3_小靶心子弹全屏 = once(0, 0, 0, 1, 2, 3);
	public static final short[][] motion_BOSS3_大靶心子弹 = once(0, 0, 0, 1, 2, 3);
	public static final short[][] motion_BOSS3_子弹 = b(60, 61);
	public static final short[][] motion_BOSS4_散弹 = b(30, 31);
	public static final short[][] motion_BOSS4_导弹 = b(32, 33);
	public static final short[][] motion_BOSS4_炸弹 = b(34, 35);
	public static final short[][] motion_BOSS5_蓝火焰弹 = b(40, 41);
	// 21 预热, 10 发射(教学 460 步等它), 然后 19
	public static final short[][] motion_BOSS5_激光 = { r(21, 10, 0, 1), r(10, 19, 2, 3, 2, 3), r(19, 19, 3) };
	public static final short[][] motion_BOSS5_三颗散弹 = b(42, 43);
	public static final short[][] motion_BOSS5_导弹 = b(44, 45);
	public static final short[][] motion_BOSS5_红子弹 = b(46, 47);

	// ---------------- 敌人动作(攻击行经过各类型等待的开火帧) ----------------
	public static final short[][] motion_Enemy_1 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	/**
	 * These tables pass {0, 3, 0, 9, 0, 15} for both attack sets, so each shows frames 3, 9 and 15
	 * once, with frame 0 between them.
	 */
	public static final short[][] motion_Enemy_蓝 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_导弹 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_穿刺导弹 = tank(new int[] { 0, 3, 0, 9, 0, 15 },
			new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_深蓝 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_地雷 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_双发 = tank(new int[] { 0, 3, 0, 9, 0, 15 }, new int[] { 0, 3, 0, 9, 0, 15 });
	public static final short[][] motion_Enemy_十字 = tank(new int[] { 0, 5, 0, 13 }, new int[] { 0, 5, 0, 13 });
	public static final short[][] motion_Enemy_火焰 = tank(new int[] { 0, 5, 0, 14, 0, 23 }, new int[] { 0, 5, 0, 14, 0, 23 });
	/**
	 * Same firing frames, 1, 5 and 9, as paotai, but tank makes each fire state return to its own
	 * walk state.
	 */
	public static final short[][] motion_Enemy_炮台 = tank(new int[] { 0, 1, 0, 5, 0, 9 }, new int[] { 0, 1, 0, 5, 0, 9 });
	public static final short[][] motion_Enemy_小人人 = tank(new int[] { 0, 1, 0, 5, 0, 9 }, new int[] { 0, 1, 0, 5, 0, 9 });
	public static final short[][] motion_Enemy_激光 = tank(new int[] { 0, 8, 0, 18, 0, 28 }, new int[] { 0, 8, 0, 18, 0, 28 });
	public static final short[][] motion_sprite_激光 = tank(new int[] { 0, 8, 0, 18, 0, 28 }, new int[] { 0, 8, 0, 18, 0, 28 });
	/**
	 * The two attack sets differ: 62, 64, 66 and 68 show frames 3, 14 and 25, while 69..72 show
	 * frames 10, 21 and 32.
	 */
	public static final short[][] motion_Enemy_BOSS1 = tank(new int[] { 0, 3, 0, 14, 0, 25 }, new int[] { 0, 10, 0, 21, 0, 32 });
	/**
	 * The first set has five firing frames and the second has four; all are below 51, where
	 * data_Enemy_BOSS2's tile-1 frames start.
	 */
	public static final short[][] motion_Enemy_BOSS2 = tank(new int[] { 0, 3, 0, 6, 0, 14, 0, 20, 0, 23 },
			new int[] { 0, 31, 0, 37, 0, 40, 0, 48 });
	/**
	 * The firing frames run from 10 to 54, stopping short of 60, the first frame drawn with tile
	 * 1.
	 */
	public static final short[][] motion_Enemy_BOSS3 = tank(new int[] { 0, 10, 0, 23, 0, 36 }, new int[] { 0, 46, 0, 50, 0, 54 });
	// 70 要走到第 20 帧以上才结束这一段
	public static final short[][] motion_Enemy_BOSS4 = tank(new int[] { 0, 1, 0, 10 }, new int[] { 0, 1, 0, 10, 0, 20 });
	// 64、69、71 要经过第 13 帧才结束这一段
	public static final short[][] motion_Enemy_BOSS5_主 = set(tank(new int[] { 0, 9, 0, 27, 0, 31 },
			new int[] { 0, 9, 0, 13, 0, 27, 0, 31 }), 64, 0, 9, 0, 13, 0, 27, 0, 31);
	public static final short[][] motion_Enemy_BOSS5_分支 = tank(new int[] { 0, 19 }, new int[] { 0, 19 });

	// ---------------- 道具动作 ----------------
	public static final short[][] motion_Item_变身十字坦克 = b(0, 1);
	/**
	 * Item motion n plays frames 2n and 2n+1, which show tile n of data_item; this motion is tile
	 * 1.
	 */
	public static final short[][] motion_Item_变身激光坦克 = b(2, 3);
	public static final short[][] motion_Item_变身穿刺坦克 = b(4, 5);
	public static final short[][] motion_Item_变身双发坦克 = b(6, 7);
	public static final short[][] motion_Item_变身火焰坦克 = b(8, 9);
	public static final short[][] motion_Item_变身神之坦克 = b(10, 11);
	public static final short[][] motion_Item_定时 = b(12, 13);
	public static final short[][] motion_Item_防御罩 = b(14, 15);
	public static final short[][] motion_Item_加速 = b(16, 17);
	public static final short[][] motion_Item_加血 = b(18, 19);
	public static final short[][] motion_Item_加命 = b(20, 21);
	public static final short[][] motion_Item_铁墙 = b(22, 23);
	public static final short[][] motion_Item_隐身 = b(24, 25);
	public static final short[][] motion_Item_勋章 = b(26, 27);
	public static final short[][] motion_Item_浮游炮 = b(28, 29);
	public static final short[][] motion_Item_星星 = b(30, 31);
	public static final short[][] motion_Item_磁铁 = b(32, 33);
	public static final short[][] motion_Item_金币 = b(0, 1);

	// ---------------- 主坦克部件、炮台 ----------------
	public static final short[][] motion_Sprite_阴影 = part();
	/**
	 * Each part() call builds new arrays, so these tables share no rows.
	 */
	public static final short[][] motion_Sprite_尾翼1 = part();
	public static final short[][] motion_Sprite_尾翼1上的翅膀 = part();
	public static final short[][] motion_Sprite_尾翼2 = part();
	public static final short[][] motion_Sprite_尾翼2上的翅膀 = part();
	public static final short[][] motion_Sprite_炮台上的命中 = part();
	public static final short[][] motion_Sprite_开火 = part();
	public static final short[][] motion_Sprite_履带1_kind1 = part();
	public static final short[][] motion_Sprite_履带1_闪避 = part();
	public static final short[][] motion_Sprite_履带1_雷霆 = part();
	public static final short[][] motion_Sprite_履带1_雷火 = part();
	public static final short[][] motion_Sprite_履带1_神 = part();
	public static final short[][] motion_Sprite_履带2_kind1 = part();
	public static final short[][] motion_Sprite_履带2_闪避 = part();
	public static final short[][] motion_Sprite_履带2_雷霆 = part();
	public static final short[][] motion_Sprite_履带2_雷火 = part();
	public static final short[][] motion_Sprite_履带2_神 = part();
	public static final short[][] motion_Sprite_履带中间的横板_黄 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_黄1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_黄2 = part();
	public static final short[][] motion_Sprite_炮台_黄 = part();
	public static final short[][] motion_Sprite_履带中间的横板_生命绿 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_生命绿1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_生命绿2 = part();
	public static final short[][] motion_Sprite_炮台_生命绿 = part();
	public static final short[][] motion_Sprite_履带中间的横板_防御白 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_防御白1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_防御白2 = part();
	public static final short[][] motion_Sprite_炮台_防御白 = part();
	public static final short[][] motion_Sprite_履带中间的横板_攻击红 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_攻击红1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_攻击红2 = part();
	public static final short[][] motion_Sprite_炮台_攻击红 = part();
	public static final short[][] motion_Sprite_履带中间的横板_回血蓝 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_回血蓝1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_回血蓝2 = part();
	public static final short[][] motion_Sprite_炮台_回血蓝 = part();
	public static final short[][] motion_Sprite_履带中间的横板_神 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_神1 = part();
	public static final short[][] motion_Sprite_盖在履带上的板子_神2 = part();
	public static final short[][] motion_Sprite_炮台_神 = part();
	public static final short[][] motion_Sprite_炮管_单管 = part();
	public static final short[][] motion_Sprite_炮管_大口径单管 = part();
	public static final short[][] motion_Sprite_炮管_双管 = part();
	public static final short[][] motion_Sprite_炮管_回血双管 = part();
	public static final short[][] motion_Sprite_炮管_神 = part();
	/**
	 * Built by paotai rather than part: every fire state returns to 61, and shots fire at frames
	 * 1, 5 and 9.
	 */
	public static final short[][] motion_Sprite_炮台 = paotai();
}

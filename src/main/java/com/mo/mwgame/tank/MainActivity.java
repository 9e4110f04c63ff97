/*
 * Hosts the libGDX game as an Android activity and turns game and billing events into dialogs,
 * toasts and rewards. Game code calls MessageBill with a code, which posts a Message to handler.
 * For the is_ codes, handler shows a confirm dialog or a toast. For billing codes 0 to 3, it
 * credits rewards into the static MyGameCanvas state, persists them and returns to the state saved
 * in JifeiLastStatus. Bill_Num holds the code in progress, and the dialog buttons and toasts put
 * it back to -1. The static activity field is set first in onCreate and serves as the window for
 * the static dialog helpers and MyOrientationDetector.
 */
package com.mo.mwgame.tank;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.jifei.BillingResult;
import com.me.jifei.WoGame;
import com.me.kbz.SoundPlayerUtil;
import com.me.role.Block;
import com.me.role.Sprite;
import com.mo.mwgame.MyGdxGame;
import com.mw.pay.MPay;
import com.wt.ui.MyLoadTextures;

public class MainActivity extends AndroidApplication {
	MyOrientationDetector detector;
	static WoGame m_wo;
	public static boolean quan = false;
	public static MainActivity activity;
	/**
	 * Is_fuhuo raises this by 500 after each paid revive, so the first revive costs 1000 and the
	 * second costs 1500.
	 */
	public static int payFuhuoMoney = 1000;//记录复活的费用
	/**
	 * -1 means idle. MessageBill stores an incoming code here only while it is idle.
	 */
	public static int Bill_Num = -1;//已经开始计费的内容标号
	public static final byte is_退出游戏 = 101;
	public static final byte is_返回主菜单 = 102;
	public static final byte is_开启隐藏按键 = 103;
	public static final byte is_作弊 = 104;
	public static final byte is_复活 = 105;
	public static final byte is_金币不足 = 106;
	public static final byte is_已购买 = 107;
	public static final byte is_已满级 = 108;
	public static final byte is_未激活正版 = 111;
	public static final byte is_返回关卡 = 110;
	/**
	 * Built during construction on the UI thread, so the dialogs and toasts created in
	 * handleMessage run on that thread. msg.what is either an is_ code or a billing item from 0 to
	 * 3.
	 */
	public Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {

			case is_退出游戏:
				everExit();
				break;
			case is_返回主菜单:
				everMenu();
				break;
			case is_开启隐藏按键:
				Open隐藏按键();
				break;
			case is_复活:
				Is_fuhuo();
				break;
			case is_金币不足:
				isNoMoney();
				break;
			case is_已购买:
				is_已购买();
				break;
			case is_已满级:
				is_已满级();
				break;
			case is_未激活正版:
				isWeijihuo();
				break;
			case is_返回关卡:
				everGuanka();
				break;
			// The cheat code reuses the dialog for going back to level select.
			case is_作弊:
				everGuanka();
				Log.e("test", "传入的作弊的case  ,  游戏未激活");
				break;
			// Activation adds two of item 0 and 1000 coins, sets the current mission entry to 5
			// and the next to 1, and saves each value. Mission needs an entry after CurMission, or
			// this throws.
			case 0:
				Log.e("TEST", "正在正版激活");
				int Money1 = 1000;
				MyGameCanvas.ItemNum[0] += 2;
				MyGameCanvas.Money += Money1;

				// Each grant sets Last2ZhenMoney to one below the new balance. For example, 500 +
				// 1000 gives Money 1500 and Last2ZhenMoney 1499.
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;

				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money
						+ "");
				MyGameCanvas.mySql.updateData(1, "ItemNum0", MyGameCanvas.ItemNum[0]
						+ "");
				MyGameCanvas.Mission[MyGameCanvas.CurMission] = 5;
				MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] = 1;
				MyGameCanvas.me.updateData(1, "Mission"
						+ MyGameCanvas.CurMission,
						MyGameCanvas.Mission[MyGameCanvas.CurMission] + "");
				MyGameCanvas.me.updateData(1, "Mission"
						+ (MyGameCanvas.CurMission + 1),
						MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] + "");

				// Goes back to the screen that was shown before billing began.
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				// 激活记在游戏检查的 sms_RMS 里, 否则第2关再过关时后面的关又被锁上
				BillingResult.sms_RMS[BillingResult.Billing_正版激活] = 1;
				BillingResult.saveRMS();

				// The "激活" entry in the "flage" preferences records that activation happened. Mode
				// 0 is private mode, and commit writes synchronously.
				SharedPreferences sp = getSharedPreferences("flage", 0);
				SharedPreferences.Editor et = sp.edit();
				et.putString("激活", "激活");
				et.commit();
				break;
			case 1:
				Log.e("TEST", "正在购买3万金币");
				int Money2 = 30000;
				MyGameCanvas.Money += Money2;
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
				// Resumes the music that matches lastStatus.
				BackMusic();
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money
						+ "");
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				break;
			case 2:
				Log.e("TEST", "正在购买10万金币");
				int Money3 = 100000;
				MyGameCanvas.Money += Money3;
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
				BackMusic();
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money
						+ "");
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				break;
			case 3:
				Log.e("TEST", "正在购买四星神之坦克");
				// A non-null "战车" entry means the tank was already bought. A repeat purchase then
				// only shows the already-bought toast and grants nothing.
				SharedPreferences homework = getSharedPreferences("flage1", 0);
				String flage = homework.getString("战车", null);

				if (flage != null) {
					is_已购买();
				} else {
					BackMusic();
					int Money4 = 8888;
					MyGameCanvas.Money += Money4;
					MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
					MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money
							+ "");
					MyGameCanvas.me.isEquipSuccess = true;
					// In each shop row, any item marked 2 drops back to 1 and is saved, then
					// column 4 becomes 2. Each row therefore needs at least five columns.
					for (int i = 0; i < MyGameCanvas.isPayItem.length; i++) {// 记录 0普通
																				// 1已经购买
																				// 2正在使用
																				// 3已满级
						for (int j = 0; j < MyGameCanvas.isPayItem[i].length; j++) {
							if (MyGameCanvas.isPayItem[i][j] == 2) {
								MyGameCanvas.isPayItem[i][j] = 1;

								MyGameCanvas.me
										.updateData(1, "isPayItem" + i + j,
												MyGameCanvas.isPayItem[i][j]
														+ "");
							}
						}
						MyGameCanvas.isPayItem[i][4] = 2;
						MyGameCanvas.me.updateData(1, "isPayItem" + i + ""
								+ 4, MyGameCanvas.isPayItem[i][4] + "");
					}
					MyGameCanvas.sound.playSound(6);

					// Rebuilds equipment, attributes and index for every live sprite so the new
					// gear applies at once, and clears is_临时 on each.
					for (int i = 0; i < GameEngine.sprites.size(); i++) {// 初始化物体信息
						Sprite s1 = GameEngine.sprites.get(i);
						s1.is_临时 = false;
						s1.initEquip();
						s1.initShuxing();
						s1.initIndex();
					}
					MyGameCanvas.CurAttackLv = 4;
					BackMusic();
					MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);

					// Written after every reward above has been applied, so the flag is set only
					// once the grant is complete.
					SharedPreferences homework1 = getSharedPreferences("flage1",
							0);
					SharedPreferences.Editor itemEditor = homework1.edit();
					itemEditor.putString("战车", "战车");
					itemEditor.commit();
				}
				break;
			}
		}
	};

	/**
	 * Uses the static activity as the dialog context, so onCreate must have run first. Because the
	 * dialog can't be cancelled, the player must press YES or NO, and both buttons reset Bill_Num.
	 */
	public static void everExit() {
		new AlertDialog.Builder(MainActivity.activity).setMessage("你确定要退出游戏吗？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
						Bill_Num = -1;
					}
				}).setNegativeButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bill_Num = -1;
					}
				}).setCancelable(false).create().show();
	}

	public static void everMenu() {
		new AlertDialog.Builder(MainActivity.activity).setMessage("返回主菜单？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Switches to the main menu state and starts its music.
						MyGameCanvas.setST(GameState.ST_MENU);
						MyGameCanvas.me.PlayMenuMusic();
						Bill_Num = -1;
					}
				}).setNegativeButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bill_Num = -1;
					}
				}).setCancelable(false).create().show();
	}

	public static void everGuanka() {
		new AlertDialog.Builder(MainActivity.activity).setMessage("返回关卡选择界面？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Goes to the level select state with the menu music.
						MyGameCanvas.setST(GameState.ST_MISSION);
						MyGameCanvas.me.PlayMenuMusic();
						Bill_Num = -1;

					}
				}).setNegativeButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bill_Num = -1;
					}
				}).setCancelable(false).create().show();
	}

	/**
	 * Each toast helper also clears Bill_Num so that the next code can be taken.
	 */
	void isNoMoney() {
		CharSequence str = "金币不足!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(activity, str, duration);
		toast.show();
		Bill_Num = -1;
	}

	void isWeijihuo() {
		CharSequence str = "未激活正版!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(activity, str, duration);
		toast.show();
		Bill_Num = -1;
	}

	/**
	 * Offers a revive for payFuhuoMoney coins. If the player can pay, the cost is deducted and
	 * saved, music, lives, blocks and the timer are restored, and play resumes. Otherwise the
	 * choice goes to set_JIFEI.
	 */
	public static void Is_fuhuo() {
		AlertDialog.Builder build = new AlertDialog.Builder(MainActivity.activity);
		build.setMessage("花" + payFuhuoMoney + "个金币复活？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						Bill_Num = -1;
						// Example: with 1200 coins and a cost of 1000, Money becomes 200 and the
						// next revive costs 1500. With 900 coins, the else branch runs instead.
						if (MyGameCanvas.Money >= payFuhuoMoney) {
							MyGameCanvas.Money -= payFuhuoMoney;
							payFuhuoMoney += 500;
							MyGameCanvas.me.updateData(1, "Money",
									MyGameCanvas.Money + "");
							// Missions 60 and above loop track 1. Earlier missions loop the track
							// numbered by CurBigMission.
							if (MyGameCanvas.CurMission >= 60) {
								MyGameCanvas.sound.setLooping(1, true);
							} else {
								MyGameCanvas.sound.setLooping(
										MyGameCanvas.CurBigMission, true);// 播放当前地图的背景bgm
							}
							MyGameCanvas.CurLifeNum = 2;
							MyGameCanvas.setST(GameState.ST_PLAY);
							// Scans the map's prop layer and adds a Block for each cell holding
							// tile code 53 or 54, at the position getXY returns for that cell
							// index.
							for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
								int[] xy = GameEngine.getXY(i);
								switch (GameEngine.mapTile.propData[i]) {
								case 53:
								case 54:
									GameEngine.blocks.add(new Block(xy[0],
											xy[1], GameEngine.mapTile.propData[i],
											i));
									break;
								}
							}
							// Resets the timer to the full time for the current mission.
							MyGameCanvas.CurUseTime = MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];

						} else {
							MyGameCanvas.set_JIFEI((byte) 79, 4);
						}

					}
				}).setNegativeButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Bill_Num = -1;

					}
				}).setCancelable(false).create().show();
	}

	/**
	 * Shows a dialog with one button, and that button ends the process.
	 */
	public static void everUnCheat() {
		new AlertDialog.Builder(MainActivity.activity).setMessage("作弊，你妹!!")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
						Bill_Num = -1;
					}
				}).setCancelable(false).create().show();
	}

	void Open隐藏按键() {
		CharSequence str = "密码正确，获得大量钱和开启所有装备!";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(activity, str, duration);
		toast.show();
		Bill_Num = -1;
	}

	void is_已购买() {
		CharSequence str = "已购买!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(activity, str, duration);
		toast.show();
		Bill_Num = -1;
	}

	void is_已满级() {
		CharSequence str = "已满级!";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(activity, str, duration);
		toast.show();
		Bill_Num = -1;
	}

	/**
	 * On YES, deducts EquipPrice at the selected shop and item indices from Money. NO does
	 * nothing, and neither button changes Bill_Num.
	 */
	public static void isBuy() {
		new AlertDialog.Builder(MainActivity.activity).setMessage("确定购买道具？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyGameCanvas.Money -= MyGameCanvas.EquipPrice[MyGameCanvas.ShopChangeIndex][MyGameCanvas.ItemChangeIndex];
					}
				}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false).create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Both static references are set before super.onCreate and initialize, so game code
		// started by initialize can already reach this activity.
		MyGameCanvas.context = MainActivity.this;
		activity = MainActivity.this;

		super.onCreate(savedInstanceState);
		initialize(new MyGdxGame());
		// Starts listening for orientation at once. The listener calls back through the static
		// activity.
		detector = new MyOrientationDetector(this);
		detector.enable();
		m_wo = new WoGame();
		Log.i("TEST", "初始化开始");
		MPay.in(this);
	}

	/**
	 * BACK on the menu while isCanSave is true opens the exit dialog. BACK while isCanSave is
	 * false ends the process. BACK in any other case is consumed and does nothing.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean is = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (MyGameCanvas.isCanSave == true
					&& MyGameCanvas.gameStatus == GameState.ST_MENU) {// 对话框的暂停
				MyGameCanvas.me.Dialog(MainActivity.is_退出游戏);
			} else {
				if (!MyGameCanvas.isCanSave) {
					System.exit(0);

				}
			}
			break;
		case KeyEvent.KEYCODE_MENU:
			// MENU opens the in-game menu only during play once TeachStep reaches 1000. Otherwise
			// it falls through to the default handler.
			if (MyGameCanvas.gameStatus == GameState.ST_PLAY&&MyGameCanvas.TeachStep>=1000) {
				MyGameCanvas.setST(GameState.ST_MIDMENU);
				break;
			}
			// otherwise falls through to the default handling

		default:

			is = super.onKeyDown(keyCode, event);
			break;
		}
		return is;
	}

	@Override
	public void onResume() {
		// Textures are dropped on every resume. The sound player is rebuilt except in the startup
		// states ST_KAIJI and ST_STARTLOAD. A game in progress resumes paused in ST_MIDMENU with
		// its music playing.
		MyLoadTextures.removeAllTextures();
		if (MyGameCanvas.gameStatus != GameState.ST_KAIJI
				&& MyGameCanvas.gameStatus != GameState.ST_STARTLOAD) {

			MyGameCanvas.sound = new SoundPlayerUtil();
		}
		if (MyGameCanvas.gameStatus == GameState.ST_PLAY
				|| MyGameCanvas.gameStatus == GameState.ST_MIDMENU) {
			MyGameCanvas.setST(GameState.ST_MIDMENU);
			MyGameCanvas.me.PlayBGMusic();
		}
		
		Log.i("TEST", "调用了mainactivty的onResume");
		super.onResume();
	}

	@Override
	public void onPause() {

		Log.i("TEST", "调用了mainactivty的onPause()");

		super.onPause();
	}

	@Override
	protected void onStop() {
		Log.i("TEST", "调用了mainactivty的onstop()");

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Log.i("TEST", "调用 onDestroy");
		// Ends the whole app process as the activity is destroyed.
		android.os.Process.killProcess(android.os.Process.myPid());
		super.onDestroy();
	}

	/**
	 * Stores inputnum in Bill_Num only when no code is pending, then posts it to handler in both
	 * cases. A second call while one is pending still posts, but Bill_Num keeps the first code.
	 */
	public void MessageBill(int inputnum) {
		if (Bill_Num == -1) {
			Bill_Num = inputnum;
			Message msg = new Message();
			msg.what = inputnum;
			handler.sendMessage(msg);

		} else {
			Message msg = new Message();
			msg.what = inputnum;
			handler.sendMessage(msg);
		}

	}

	/**
	 * Opens url with ACTION_VIEW. A null context does nothing, and a failure to start the activity
	 * is only printed.
	 */
	public static void openUrl(Context context, String url) {
		if (context != null) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(url)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * After play or a loss the game music resumes. From any other screen, sound track 0 loops.
	 */
	static void BackMusic() {
		if (MyGameCanvas.lastStatus == GameState.ST_PLAY) {
			MyGameCanvas.me.PlayBGMusic();
		} else if (MyGameCanvas.lastStatus == GameState.ST_LOSE) {
			MyGameCanvas.me.PlayBGMusic();
		} else {
			MyGameCanvas.sound.setLooping(0, true);
		}
	}
}

/*
 * Applies a purchase result, identified by a Billing_ fee-type index, to game state kept in static
 * fields of MyGameCanvas. On success it adds money or items, sets flags in sms_RMS, saves the new
 * values through updateData calls and saveRMS, then returns to the screen saved in
 * JifeiLastStatus. On failure it only restores music and screen. Both paths end by setting
 * MainActivity.Bill_Num and MyGameCanvas.JifeiIndex to -1. saveRMS and loadRMS move sms_RMS to and
 * from the app file "tank" one byte per slot in index order, so both rely on the array keeping its
 * length.
 */
package com.me.jifei;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.role.Sprite;
import com.mo.mwgame.tank.MainActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult {
	/**
	 * The body is empty, so each BackMusic call below has no effect.
	 */
	static void BackMusic(){
	}
	 public static final byte SMS_NULL = -1;
	 public static final byte SMS_SUCCESS = 1;
	 public static final byte SMS_FALSE = 0;
	 /**
	  * One flag per fee type, indexed by the Billing_ constants. Every slot starts at SMS_NULL
	  * (-1), and BillingSuccess writes 1. Only indices 0 to 5 are named, but all 20 slots are
	  * saved and loaded.
	  */
	 public static byte sms_RMS[]={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};

	 public static final int
	 		Billing_正版激活 = 0,
	 		Billing_3万金币 = 1,
	 		Billing_10万金币 = 2,
	 		Billing_四星神之坦克 = 3,
	 		Billing_神之坦克 = 4,
	 		Billing_四星光环 = 5;
	
	public void BillingSuccess(int Feetype) {
		switch(Feetype){
		case Billing_正版激活:
			sms_RMS[Billing_正版激活] = 1;
			MyGameCanvas.ItemNum[0]+=2;
			MyGameCanvas.Money+=1000;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
			saveRMS();
			MyGameCanvas.mySql.updateData(1,"Money", ""+MyGameCanvas.Money);
			MyGameCanvas.mySql.updateData(1,"ItemNum0", ""+MyGameCanvas.ItemNum[0]);
			if(MyGameCanvas.CurMission==1 && sms_RMS[Billing_正版激活]>0){
				MyGameCanvas.Mission[MyGameCanvas.CurMission]=5;
				MyGameCanvas.Mission[MyGameCanvas.CurMission+1]=1;
				MyGameCanvas.me.updateData(1,"Mission"+MyGameCanvas.CurMission, ""+MyGameCanvas.Mission[MyGameCanvas.CurMission]);
				MyGameCanvas.me.updateData(1,"Mission"+(MyGameCanvas.CurMission+1), ""+MyGameCanvas.Mission[MyGameCanvas.CurMission+1]);
			}
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_3万金币:
			MyGameCanvas.Money+=30000;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
			BackMusic();
			MyGameCanvas.mySql.updateData(1,"Money", ""+MyGameCanvas.Money);
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_10万金币:
			MyGameCanvas.Money+=100000;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
			BackMusic();
			MyGameCanvas.mySql.updateData(1,"Money", ""+MyGameCanvas.Money);
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_四星神之坦克:
			BackMusic();
			MyGameCanvas.Money += 8888;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
			MyGameCanvas.mySql.updateData(1, "Money", "" +MyGameCanvas.Money);
			MyGameCanvas.me.isEquipSuccess = true;
			// In every row of isPayItem, entries equal to 2 become 1, and then column 4 is set to
			// 2; each change is saved under "isPayItem"+i+j. For example, a row {0,2,1,0,0} ends
			// as {0,1,1,0,2}. Rows need at least five entries.
			for(int i=0;i<MyGameCanvas.isPayItem.length;i++){
				for(int j=0;j<MyGameCanvas.isPayItem[i].length;j++){
					if(MyGameCanvas.isPayItem[i][j] == 2){
						MyGameCanvas.isPayItem[i][j] = 1;
						MyGameCanvas.me.updateData(1,"isPayItem"+i+j, ""+MyGameCanvas.isPayItem[i][j]);
					}
				}
				MyGameCanvas.isPayItem[i][4] = 2;		//第五个是神装
				MyGameCanvas.me.updateData(1,"isPayItem"+i+"4", ""+MyGameCanvas.isPayItem[i][4]);
			}
			MyGameCanvas.sound.playSound(6);
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sp = GameEngine.sprites.get(i);
				sp.is_临时=false;
				sp.initEquip();
				sp.initShuxing();
				sp.initIndex();
			}
			// Besides its own flag, this purchase also sets the Billing_神之坦克 and Billing_四星光环
			// flags and CurAttackLv 4, then saves all flags at once.
			sms_RMS[Billing_神之坦克] = 1;
			MyGameCanvas.CurAttackLv=4;
			BackMusic();
			sms_RMS[Billing_四星光环] = 1;
			saveRMS();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		}
		MainActivity.Bill_Num=-1;
		MyGameCanvas.JifeiIndex=-1;
	}

	/**
	 * A Billing_正版激活 failure restarts music 0 looping and goes to screen state 2 rather than
	 * JifeiLastStatus. Fee types 4 and 5 have no case and only get the two resets.
	 */
	public void BillingFailed(int Feetype) {
		switch(Feetype){
		case Billing_正版激活:
			MyGameCanvas.sound.setLooping(0, true);
			MyGameCanvas.setST((byte) 2);
			break;
		case Billing_3万金币:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_10万金币:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_四星神之坦克:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		}
		MainActivity.Bill_Num=-1;
		MyGameCanvas.JifeiIndex=-1;
	}
	
	 public static void saveRMS() {
			FileOutputStream fos = null;
			try {
				fos = MainActivity.activity.openFileOutput("tank", 0);
			} catch (Exception e) {
				System.out.println("FileOutputStream 出错");
			}
			DataOutputStream dos = new DataOutputStream(fos);
			try {
				for (int i = 0; i < sms_RMS.length; i++) {
					dos.writeByte(sms_RMS[i]);
				}
				dos.close();
				fos.close();
			} catch (Exception e) {
				System.out.println("writeInt 出错");
			}
		}
	/**
	 * Reads the bytes back in the same order. If the file is shorter than the array, readByte
	 * throws, the message is printed, and slots not yet read keep their previous values.
	 */
	public static void loadRMS() {
		FileInputStream fis = null;
		try {
			System.out.println();
			fis = MainActivity.activity.openFileInput("tank");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		}
		DataInputStream dis = new DataInputStream(fis);
		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = dis.readByte();
			}
			dis.close();
			fis.close();
		} catch (Exception e) {
			System.out.println("readInt 出错");
		}
	}
}

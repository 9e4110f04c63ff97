/*
 * Connects BillingResult's handlers to the dcLoader payment SDK. The constructor initializes the
 * SDK with the app details and a PayResultListener. sendBillingMsg(index) stores the index in
 * static BillingIndex and requests payment with the index-th entry of the parallel code, name,
 * price and order-id arrays. The listener later applies the result to whatever BillingIndex then
 * holds, so only one purchase can be pending at a time.
 */
package com.me.jifei;

import android.util.Log;

import com.mo.mwgame.tank.MainActivity;
import com.unicom.dcLoader.Utils;

public class WoGame extends BillingResult {
	// 应用名称
	static String appName = "3D经典坦克大战";
	static String appid = "YOUR_APP_ID";	//请在联通沃商店爱游戏提供的文档中获取应用ID
	
	// cp代码标识
	static String cpCode = "YOUR_CP_CODE";
	static String cpid = "YOUR_CP_ID";
	static String companyName = "Example Co.";
	// 软件开发者联系电话
	static String telephone = "000-00000000";
	
	static int BillingIndex = 0;
	/**
	 * Indexed by BillingIndex alongside m_props, m_money and m_orderid. Only indices 0 to 3 exist,
	 * so any other index throws.
	 */
	String m_keyCode[] = {
		"YOUR_PAY_CODE_1",
		"YOUR_PAY_CODE_2",
		"YOUR_PAY_CODE_3",
		"YOUR_PAY_CODE_4",
	};
	String m_keyCustomCode= "YOUR_CUSTOM_CODE";
	String m_props[] = {
		"正版激活",
		"3万金币",
		"10万金币",
		"4星金币坦克大礼包",
	};
	String m_money[] = {
		"4",
		"2",
		"4",
		"5",
	};
	//订单号码：应用ID加编号
	String m_orderid[] = {
		appid+"001",
		appid+"002",
		appid+"003",
		appid+"004",
	};
	
	public WoGame() {
		Log.e("init:", "初始化成功：SDK");
		Utils.getInstances().init(MainActivity.activity, appid, cpCode, cpid, companyName, telephone,
				appName, null, new PayResultListener());
		Log.e("init:", "初始化结束：SDK");
	}
	public void sendBillingMsg(int index) {
		MainActivity.Bill_Num=-1;
		BillingIndex = index;
		Log.e("sendBillingMsg:","setBaseInfo");
		Utils.getInstances().setBaseInfo(MainActivity.activity, false, true, "");
		Utils.getInstances().pay(MainActivity.activity, m_keyCode[BillingIndex], 
				m_keyCustomCode, m_props[BillingIndex], m_money[BillingIndex], m_orderid[BillingIndex], new PayResultListener());
		Log.e(" 结束:", " 结束");
	}
	public class PayResultListener implements Utils.UnipayPayResultListener {
		/**
		 * Flags other than 9 and 2 leave game state untouched, and the paycode and desc are not
		 * used to pick the item.
		 */
		@Override
		public void PayResult(String paycode, int flag, String desc) {
			// 9：购买成功，2：购买失败
			if(flag == 9){
				Log.e("init:", "购买成功");
				BillingSuccess(BillingIndex);
			}
			else if(flag == 2){
				Log.e("init:","购买失败"+desc);
				BillingFailed(BillingIndex);
			}
		}
	}
}

/*
 * Wraps the purchase SDK for the game. in() sets app credentials on the shared Purchase instance
 * and initialises it, and must run before pay(). pay() then orders one of four items on a new
 * thread.
 */
package com.mw.pay;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

public class MPay {
	private static final String APPID = "YOUR_APP_ID"; // 替换成自己的APPID
	// 应用私钥
	private static final String APPKEY = "YOUR_APP_KEY"; // 替换成自己的APPKEY

	private int readProductNUM() {
		return 1;
	}
	
	private String readPaycode(){
		return null;
	}
	public static Purchase purchase;
	/**
	 * Maps item index 0 to 3 to its pay code; any other index yields null.
	 */
	private static Map<Integer, String> pointMap = new HashMap<Integer, String>();
	
	static
	{
		pointMap.put(0, "YOUR_PAY_CODE_04");
		pointMap.put(1, "YOUR_PAY_CODE_02");
		pointMap.put(2, "YOUR_PAY_CODE_03");
		pointMap.put(3, "YOUR_PAY_CODE_01");
	}
	
	public static void in(Context context)
	{
		purchase = Purchase.getInstance();
		if (purchase != null)
		{
			// Built without an id, so it holds 0; it receives the init callback.
			IAPListener mListener = new IAPListener(context);
			
			try {
				purchase.setAppInfo(APPID, APPKEY);
				Log.i("TEST","加入应用信息"+APPID);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
				try {
					purchase.init(context, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				} 
			
		}
	}
	
	public static void pay(final Context context,final int id)
	{
		final IAPListener mListener = new IAPListener(context,id);
		Log.i("TEST", Thread.currentThread().getName().toString());
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper(); 
				// Gives the worker thread a Looper, which Android requires before a Handler can be
				// created on that thread.
				Looper.prepare(); 
				try
				{
					// Uses the static purchase set by in(); if in() has not run, the resulting
					// NullPointerException is caught and printed here.
					purchase.order(context, pointMap.get(id), mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
		
		
	}
	
	
}

/*
 * Receives callbacks from the purchase SDK, and only the billing-finish callback acts on them. On
 * a success code it notifies the game's MainActivity with the item id this listener was built
 * with, appends any order details the SDK returned, and prints the result text. On any other code
 * it prints the SDK's reason for that code instead.
 */
package com.mw.pay;

import android.content.Context;
import android.util.Log;

import com.mo.mwgame.tank.MainActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Context context;
	/**
	 * Item index passed on to MessageBill; it stays 0 when the one-argument constructor is used.
	 */
	private int id;
	public IAPListener(Context context)
	{
		this.context = context;
	}
	public IAPListener(Context context,int id){
		this.context=context;
		this.id=id;
	}
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(String code, HashMap<String, Object> arg1) {
		Log.d(TAG, "billing finish, status code = " + code);

		String result = "订购结果：订购成功";

		// Any of these three status codes, compared case-insensitively, counts as a successful
		// purchase; every other code takes the failure branch.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			// The game is notified before the details map is read, so this happens even when arg1
			// is null.
			MainActivity.activity.MessageBill(id);
			// 支付成功后,会返回支付成功的信息
			if (arg1 != null) {
				// Each optional detail is appended only when present and not blank, e.g. an
				// OrderId of "  " is skipped.
				String LeftDay = (String) arg1.get("LeftDay");
				if (LeftDay != null && LeftDay.trim().length() != 0)
					result += ",剩余时间 ： " + LeftDay;

				String OrderID = (String) arg1.get("OrderId");
				if (OrderID != null && OrderID.trim().length() != 0)
					result += ",OrderID ： " + OrderID;

				String Paycode = (String) arg1
						.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0)
					result += ",Paycode:" + Paycode;
				String tradeID = (String) arg1
						.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0)
					result += ",tradeID:" + tradeID;
				String ORDERTYPE=(String)arg1
						.get("OrderType");
				if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0)
					result += ",ORDERTYPE:" + ORDERTYPE;
			}

		} else {
			// Replaces the success text with the SDK's description of the returned code.
			result = "订购结果："
					+ Purchase.getReason(code);
		}

		
		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.i("TEST", "mm3.1.7初始化成功");

	}

	@Override
	public void onQueryFinish(String code, HashMap<String, Object> arg1) {

	}

	@Override
	public void onUnsubscribeFinish(String code) {

	}

}

/*
 * Stand-in for the China Unicom "Wo" store billing SDK (com.unicom.dcLoader.Utils), which no public
 * registry serves. Only the members com.me.jifei.WoGame calls. Every purchase answers unpaid:
 * pay() reports flag 2 (failed) on the main looper, as the real service reports after its own UI;
 * init() reports nothing. A test reaches the paid path by calling WoGame.PayResultListener itself.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Utils {
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void init(Context context, String appId, String cpCode, String cpId, String company, String phone,
			String appName, String extra, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean a, boolean b, String s) {
	}

	public void pay(Context context, final String payCode, String customCode, String props, String money,
			String orderId, final UnipayPayResultListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(payCode, 2, "unpaid: billing stand-in");
			}
		});
	}
}

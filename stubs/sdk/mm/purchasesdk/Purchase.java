/*
 * Stand-in for the China Mobile MM billing SDK (mm.purchasesdk.Purchase), which no public registry
 * serves. Only the members com.mw.pay.MPay and IAPListener call. Every order answers unpaid: order()
 * reports a failure code to onBillingFinish on the caller's thread (MPay's worker); init() reports
 * nothing. A test reaches the paid path by calling IAPListener or MainActivity.MessageBill itself.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final String UNPAID = "UNPAID";
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(String code) {
		return "unpaid: billing stand-in (" + code + ")";
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}
}

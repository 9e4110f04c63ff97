/*
 * Stand-in for the China Mobile MM billing SDK listener (mm.purchasesdk.OnPurchaseListener), which no
 * public registry serves: the eight callbacks com.mw.pay.IAPListener implements.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap<String, Object> info);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap<String, Object> info);

	void onUnsubscribeFinish(String code);
}

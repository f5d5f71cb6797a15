/*
 * Bills one catalogue item through the Unicom SDK and tells Unity when that succeeds. order looks
 * up the item by the id Unity passed and pays its idContentWO code. On a SUCCESS flag it sends
 * that same id back to PaySucceedCallBack on "Main Camera2". initPurchaseSDK hands the SDK the
 * stored context with no result listener.
 */
package com.zentevik.wh.cu;

import android.content.Context;
import android.util.Log;

import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.zentevik.wh.i.IPurchaseHandler;
import com.zentevik.zhangxiaohe.PurchaseItem;

/**
 * China Unicom: bills an item's idContentWO through the Unicom SDK.
 */
public class PurchaseHandler implements IPurchaseHandler {
	/**
	 * Context given to the SDK at setup and again on every pay call.
	 */
	private Context mContext;

	public PurchaseHandler(Context context)
	{
		mContext = context;
	}

	public void initPurchaseSDK()
	{
		Log.i("", "Jerry--cu initPurchaseSDK");
		Utils.getInstances().initSDK(mContext, null);
	}

	public void order(final String OrderIdx)
	{
		PurchaseItem item = PurchaseItem.getPurchaseItemById(OrderIdx);
		// An unknown id is logged and dropped: nothing is billed and Unity is never called back
		// for it.
		if (item == null)
		{
			Log.i("", "Jerry--cu no item "+OrderIdx);
			return;
		}
		Log.i("", "Jerry--cu pay "+item.idContentWO);
		Utils.getInstances().pay(mContext, item.idContentWO, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String payCode, int flag, int flag2, String error) {
				// Any other flag, FAILED included, is only logged; Unity's callback carries the
				// order id, not the pay code.
				if (flag == Utils.SUCCESS)
					UnityPlayer.UnitySendMessage("Main Camera2", "PaySucceedCallBack", OrderIdx);
				else
					Log.i("", "Jerry--cu PayResult "+flag+" "+error);
			}
		});
	}
}

/*
 * Bills one catalogue item through the MM purchase SDK and reports success to Unity. order finds
 * the item by Unity's id, orders its idContentMM code, and on a paid result sends that id to
 * PaySucceedCallBack on "Main Camera2". initPurchaseSDK passes the stored context to the SDK.
 */
package com.zentevik.wh.mm;

import android.content.Context;
import android.util.Log;

import mm.purchasesdk.Purchase;
import com.unity3d.player.UnityPlayer;
import com.zentevik.wh.i.IPurchaseHandler;
import com.zentevik.zhangxiaohe.PurchaseItem;

/**
 * China Mobile: bills an item's idContentMM through the MM purchase SDK.
 */
public class PurchaseHandler implements IPurchaseHandler {
	private Context mContext;

	public PurchaseHandler(Context context)
	{
		mContext = context;
	}

	public void initPurchaseSDK()
	{
		Log.i("", "Jerry--mm initPurchaseSDK");
		Purchase.init(mContext);
	}

	public void order(final String OrderIdx)
	{
		PurchaseItem item = PurchaseItem.getPurchaseItemById(OrderIdx);
		// Unknown ids return before ordering, so Unity hears nothing.
		if (item == null)
		{
			Log.i("", "Jerry--mm no item "+OrderIdx);
			return;
		}
		Log.i("", "Jerry--mm order "+item.idContentMM);
		Purchase.order(mContext, item.idContentMM, new Purchase.Listener() {
			@Override
			public void onResult(String code, boolean paid) {
				// Unpaid results only log the SDK's code.
				if (paid)
					UnityPlayer.UnitySendMessage("Main Camera2", "PaySucceedCallBack", OrderIdx);
				else
					Log.i("", "Jerry--mm onResult "+code+" unpaid");
			}
		});
	}
}

/*
 * Bills one catalogue item through the egame SDK and tells Unity when it is paid. order looks up
 * the item by the id from Unity, pays its idContentEG code, and on a paid result sends the
 * original id to PaySucceedCallBack on "Main Camera2". initPurchaseSDK gives the SDK the stored
 * context.
 */
package com.zentevik.wh.egame;

import android.content.Context;
import android.util.Log;

import cn.egame.pay.EgamePay;
import com.unity3d.player.UnityPlayer;
import com.zentevik.wh.i.IPurchaseHandler;
import com.zentevik.zhangxiaohe.PurchaseItem;

/**
 * China Telecom: bills an item's idContentEG through the egame pay SDK.
 */
public class PurchaseHandler implements IPurchaseHandler {
	private Context mContext;

	public PurchaseHandler(Context context)
	{
		mContext = context;
	}

	public void initPurchaseSDK()
	{
		Log.i("", "Jerry--egame initPurchaseSDK");
		EgamePay.init(mContext);
	}

	public void order(final String OrderIdx)
	{
		PurchaseItem item = PurchaseItem.getPurchaseItemById(OrderIdx);
		// Unknown ids stop here, so nothing is billed and Unity gets no reply.
		if (item == null)
		{
			Log.i("", "Jerry--egame no item "+OrderIdx);
			return;
		}
		Log.i("", "Jerry--egame pay "+item.idContentEG);
		EgamePay.pay(mContext, item.idContentEG, new EgamePay.Listener() {
			@Override
			public void onResult(String code, boolean paid) {
				// An unpaid result is only logged, with the SDK's code.
				if (paid)
					UnityPlayer.UnitySendMessage("Main Camera2", "PaySucceedCallBack", OrderIdx);
				else
					Log.i("", "Jerry--egame onResult "+code+" unpaid");
			}
		});
	}
}

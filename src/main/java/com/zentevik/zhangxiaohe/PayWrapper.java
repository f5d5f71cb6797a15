/*
 * Turns purchase requests from Unity into calls on a carrier billing handler. The public Unity_
 * methods only post Messages to a Handler, and handleMessage runs Init or Order later on that
 * Handler's thread. Init and Order read the operator type from UnityPlayer.currentActivity and
 * lazily create one static IPurchaseHandler for it. When mBlankCopy is set, Order skips billing
 * and reports success to Unity at once. Toasts are posted to the UI thread.
 */
package com.zentevik.zhangxiaohe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zentevik.wh.i.IPurchaseHandler;
import com.zentevik.wh.utility.NetUtility;
import com.unity3d.player.UnityPlayer;

public class PayWrapper{
	
	private static SharedPreferences mSharedPreferences;
	/**
	 * Fetches the "whitems" preferences once and caches them in a static field.
	 * UnityPlayer.currentActivity must be non-null on the first call.
	 */
	public static SharedPreferences getPreferences()
	{
		if(mSharedPreferences==null)
		{
			mSharedPreferences = UnityPlayer.currentActivity.
					getSharedPreferences("whitems", Context.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}
	static final int MsgType_Instance = 1000;
	static final int MsgType_Init     = 1001;
	static final int MsgType_Order    = 1002;
	static final int MsgType_ClearCache = 1003;
	static final int MsgType_DataUInvEvent = 1004;
	/**
	 * Static and never replaced once set, so whichever of Init or Order first sees it null picks
	 * the implementation from that call's operator type, and the process keeps it.
	 */
	private static IPurchaseHandler purchaseHandler;
	boolean mOrderable = false;
	boolean mBlankCopy = false;
	boolean mChinatelecom = false;

	public PayWrapper(){
		
		
	}
	/**
	 * A Handler built without a Looper binds to the looper of the thread that constructs this
	 * PayWrapper. Messages run there in the order they were sent, so an Init posted before an
	 * Order is handled first.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg){
			// Only the Init and Order codes trigger work here; any other code goes straight to
			// super.handleMessage.
			switch (msg.what)
			{
				case MsgType_Init:
					Init();
					break;
				case  MsgType_Order:
					Order((String)msg.obj);
					break;	
				
			}
			
			super.handleMessage(msg);
		}
	};

	public void Unity_Init()
	{
		Log.i("", "Jerry--Unity_Init");
		Message msg = new Message();
		msg.what = MsgType_Init;
		handler.sendMessage(msg);
	}
	
	public void Unity_Order(String OrderIdx)
	{
		Log.i("", "Jerry--Unity_Order"+OrderIdx);
		Message msg = new Message();
		msg.what = MsgType_Order;
		// The order index travels as msg.obj, and handleMessage casts it back to String.
		msg.obj = OrderIdx;
		
		handler.sendMessage(msg);
	}
	
	public void Unity_ClearCache()
	{
    	Message msg = new Message();
		msg.what = MsgType_ClearCache;
		handler.sendMessage(msg);
	}

    public void Unity_DatauInvokeEvent(String eventId)
    {
        Message msg = new Message();
        msg.what = MsgType_DataUInvEvent;
        msg.obj = eventId;
        handler.sendMessage(msg);
    }
    Context mContext ;	
	int type;	
	void Init()
	{
		if (mBlankCopy)
			return;
		mContext = UnityPlayer.currentActivity;
		type = NetUtility.getOperatorType(mContext);
		
	
		// When mChinatelecom is set on a CHINATELECOM device, no handler is created or
		// initialized.
		if (type == NetUtility.CHINATELECOM && mChinatelecom)
		{
			Log.i("", "Jerry--  ");
		}else {
		
			// Any operator type other than CHINAUNICOM or CHINATELECOM falls through to the mm
			// handler.
			if (purchaseHandler == null) {
				if (type == NetUtility.CHINAUNICOM) {
					Log.i("", "Jerry--CHINAUNICOM");
					purchaseHandler = new com.zentevik.wh.cu.PurchaseHandler(mContext);
				} else if (type == NetUtility.CHINATELECOM) {
					Log.i("", "Jerry--CHINATELECOM");
					purchaseHandler = new com.zentevik.wh.egame.PurchaseHandler(mContext);
				} else {
					Log.i("", "Jerry--CHINAMOBILE");
					purchaseHandler = new com.zentevik.wh.mm.PurchaseHandler(mContext);
				}
			}
			// Runs on every Init, even when an earlier Init or Order already created the handler.
			purchaseHandler.initPurchaseSDK();
		}
	}
	
	void Order(String OrderIdx)
	{
		if (mBlankCopy)
		{
			// Sends PaySucceedCallBack to the Unity object "Main Camera2" with the same index,
			// without touching any billing SDK.
			UnityPlayer.UnitySendMessage("Main Camera2", "PaySucceedCallBack", OrderIdx);
			Log.i("", "Jerry--  "+OrderIdx);
			return;
		}
		
		Log.i("", "Jerry--Order"+OrderIdx);
		mContext = UnityPlayer.currentActivity;
		
		type = NetUtility.getOperatorType(mContext);
		
		if (type == NetUtility.CHINATELECOM && mChinatelecom)
		{
			// Case 0 of Unit_showToast shows the telecom-not-supported message.
			Unit_showToast(0);
		}else
		{
		
		
		       // Example: if the first call is an Order on a CHINATELECOM device, it creates the
		       // egame handler. A later Init then reuses that handler and only calls
		       // initPurchaseSDK.
		       if (purchaseHandler == null) {
		        if (type == NetUtility.CHINAUNICOM) {
		            Log.i("", "Jerry--CHINAUNICOM");
		            purchaseHandler = new com.zentevik.wh.cu.PurchaseHandler(
		                    mContext);
		        } else if (type == NetUtility.CHINATELECOM) {
		            Log.i("", "Jerry--CHINATELECOM");
		            purchaseHandler = new com.zentevik.wh.egame.PurchaseHandler(
		                    mContext);
		        } else {
		            Log.i("", "Jerry--CHINAMOBILE");
		            purchaseHandler = new com.zentevik.wh.mm.PurchaseHandler(
		                    mContext);
		        }
		       }
		       purchaseHandler.order(OrderIdx);
	    }
	}	
	
	public void ShowLog(String code)
	{
		Log.i("", "Jerry--paywrapperSuccess "+code);
	}
	String text;
	public void onCreate(Bundle savedInstanceState){
		
    
		 
		 
	}
	public void onPause(){
		
		   
  		  
	}
	
	public void onResume(){
		
	}
	/**
	 * The value of which picks the text: 1, 10 and 0 each set a message. Any other value leaves
	 * text as the previous call set it, or null if there was none.
	 */
	public void Unit_showToast(int which)
	{
		Log.i("", "Jerry--Unit_showToast "+which);
 		if (which == 1)
		{
			text = "\u93ad\ue15e\u67a9\u6d63\u72ba\u5e4f\u5bf0\ufffd10000\u95b2\u621d\u7af5\u935c\ufffd?30\u95bd\u8364\ufffd?";
 		}else if (which == 10)
		{
			text = "\u93ad\ue15e\u67a9\u6d63\u72ba\u5e4f\u5bf0\ufffd110000\u95b2\u621d\u7af5\u935c\ufffd?300\u95bd\u8364\ufffd?";
		}else if (which == 0)
		{
			text = "不支持电信支付";
		}
 				
 		// The Toast has to be created on the UI thread. The Runnable reads the shared text field
 		// at the moment it runs.
 		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
 		    public void run() {
 		         Toast.makeText(UnityPlayer.currentActivity, text, Toast.LENGTH_LONG).show();
 		    }
 		});
	}
}

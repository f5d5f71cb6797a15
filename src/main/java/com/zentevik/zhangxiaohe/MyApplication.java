/*
 * Loads the native library "megjb" when the process starts, before any activity runs, and starts
 * the Unicom payment SDK only when NetUtility reports the CHINAUNICOM operator type.
 */
package com.zentevik.zhangxiaohe;

import android.app.Application;
import android.util.Log;

import com.zentevik.wh.utility.NetUtility;
import com.unicom.dcLoader.Utils;

public class MyApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
		if (NetUtility.getOperatorType(this)==NetUtility.CHINAUNICOM)
		{
			Log.i("", "Jerry--Cu Init");
			 // The result listener passed here has an empty body, so payment results delivered
			 // through it do nothing in this class.
			 Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
		            @Override
		            public void PayResult(String payCode, int flag, int flag2, String error) {

		            }
		        });
		}
	}

}

// Stand-in for China Unicom's billing SDK: it bills nothing and answers unpaid, unless a test sets
// paid. It keeps the context it was set up with and the last code it was asked to bill.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public static final int SUCCESS = 1;
	public static final int FAILED  = 2;
	public static boolean paid;
	public static String billed;
	public static Context context;
	private static Utils instance = new Utils();

	public static Utils getInstances()
	{
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener)
	{
		Utils.context = context;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener)
	{
		billed = payCode;
		listener.PayResult(payCode, paid ? SUCCESS : FAILED, 0, paid ? "" : "unpaid");
	}

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int flag2, String error);
	}
}

// Stand-in for China Telecom's egame pay SDK: it bills nothing and answers unpaid, unless a test
// sets paid. It keeps the context it was set up with and the last code it was asked to bill.
package cn.egame.pay;

import android.content.Context;

public class EgamePay {
	public static boolean paid;
	public static String billed;
	public static Context context;

	public static void init(Context context)
	{
		EgamePay.context = context;
	}

	public static void pay(Context context, String code, Listener listener)
	{
		billed = code;
		listener.onResult(code, paid);
	}

	public interface Listener {
		void onResult(String code, boolean paid);
	}
}

// Stand-in for China Mobile's MM purchase SDK: it bills nothing and answers unpaid, unless a test
// sets paid. It keeps the context it was set up with and the last code it was asked to bill.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static boolean paid;
	public static String billed;
	public static Context context;

	public static void init(Context context)
	{
		Purchase.context = context;
	}

	public static void order(Context context, String code, Listener listener)
	{
		billed = code;
		listener.onResult(code, paid);
	}

	public interface Listener {
		void onResult(String code, boolean paid);
	}
}

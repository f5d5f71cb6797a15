package com.zentevik.wh.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetUtility {
	public static final int CHINAMOBILE  = 0;
	public static final int CHINAUNICOM  = 1;
	public static final int CHINATELECOM = 2;

	/**
	 * Read from the SIM's MCC+MNC; anything that is neither Unicom nor Telecom counts as China Mobile.
	 */
	public static int getOperatorType(Context context)
	{
		// The constants go first in equals, so a null or empty operator matches nothing and counts
		// as China Mobile.
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator))
			return CHINAUNICOM;
		if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator))
			return CHINATELECOM;
		return CHINAMOBILE;
	}
}

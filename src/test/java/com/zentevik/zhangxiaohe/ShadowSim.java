package com.zentevik.zhangxiaohe;

import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Stands for the phone's SIM card: every TelephonyManager reads the same operator code, which can be
 * set before the application starts.
 */
@Implements(TelephonyManager.class)
public class ShadowSim extends ShadowTelephonyManager {
	/**
	 * Static, so every TelephonyManager reads the same code. Null and "" are allowed and reach
	 * NetUtility unchanged.
	 */
	static String sim;

	@Implementation
	protected String getSimOperator()
	{
		return sim;
	}
}

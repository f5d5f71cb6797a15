/*
 * Drives the pay wrapper held by CustomUnityPlayerActivity the way Unity's scripts call it. It
 * checks what each carrier SDK received and which messages would reach Unity. setUp builds the
 * activity, then clears the paid flag, the last billed code and the stored context of all three
 * SDKs. Each case switches the SIM code and wipes the wrapper's cached handler through newProcess
 * before calling in. It then idles the main looper so posted work has run before asserting.
 */
package com.zentevik.zhangxiaohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.egame.pay.EgamePay;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import mm.purchasesdk.Purchase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Calls the pay wrapper as Unity's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class PayWrapperTest {
	/**
	 * Taken from the activity class's static field when the test object is built.
	 */
	private final PayWrapper payWrapper = CustomUnityPlayerActivity.payWrapper;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
		// Reset after the activity is set up, so nothing from start-up or an earlier test leaks
		// in: unpaid, nothing billed, no context.
		Utils.paid = EgamePay.paid = Purchase.paid = false;
		Utils.billed = EgamePay.billed = Purchase.billed = null;
		Utils.context = EgamePay.context = Purchase.context = null;
	}

	@Test
	public void initSetsUpTheSimsCarrierSdk() throws Exception
	{
		newProcess("46001");
		payWrapper.Unity_Init();
		newProcess("46003");
		payWrapper.Unity_Init();
		newProcess("46000");
		payWrapper.Unity_Init();
		// Runs work still queued on the main looper before the contexts are compared.
		shadowOf(Looper.getMainLooper()).idle();
		// Runs with 46001, 46003 and 46000 should set up the Unicom, Telecom and Mobile SDKs, each
		// with the current activity.
		assertSame(UnityPlayer.currentActivity, Utils.context);
		assertSame(UnityPlayer.currentActivity, EgamePay.context);
		assertSame(UnityPlayer.currentActivity, Purchase.context);
	}

	@Test
	public void paidOrderBillsCarrierCodeAndTellsUnity() throws Exception
	{
		// All three SDKs report success, so each order should reach Unity.
		Utils.paid = EgamePay.paid = Purchase.paid = true;
		order("46001", "10107");
		order("46003", "10207");
		order("46000", "BuyGold");
		// Each SDK keeps the last code it billed, the item's code for that carrier, e.g. 10107
		// under Unicom bills 002.
		assertEquals("002", Utils.billed);
		assertEquals("5132071", EgamePay.billed);
		assertEquals("013", Purchase.billed);
		// One message per paid order, in order, carrying the id Unity sent rather than the billed
		// code.
		assertEquals(List.of("Main Camera2 PaySucceedCallBack 10107", "Main Camera2 PaySucceedCallBack 10207",
				"Main Camera2 PaySucceedCallBack BuyGold"), sentToUnity());
	}

	@Test
	public void unknownOrUnpaidOrderSendsNothing() throws Exception
	{
		for (String sim : new String[] {"46001", "46003", "46000"})
			order(sim, "NoSuchItem");
		assertNull(Utils.billed);
		assertNull(EgamePay.billed);
		assertNull(Purchase.billed);
		for (String sim : new String[] {"46001", "46003", "46000"})
			order(sim, "10107");
		assertEquals("002", Utils.billed);
		// With paid left false, 10107 is billed by all three carriers yet no success message goes
		// to Unity.
		assertEquals("5132070", EgamePay.billed);
		assertEquals("001", Purchase.billed);
		assertEquals(List.of(), sentToUnity());
	}

	@Test
	public void telecomToastSaysUnsupported()
	{
		// Argument 0 should produce this toast once the main looper runs.
		payWrapper.Unit_showToast(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("不支持电信支付", ShadowToast.getTextOfLatestToast());
	}

	/** The handler is chosen once per process: each carrier is checked as if in a new one. */
	private void newProcess(String sim) throws Exception
	{
		// Flushes work queued under the previous code so it cannot run under the new one.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowSim.sim = sim;
		// Clearing the wrapper's static purchaseHandler makes the next call pick a handler for the
		// new code, as a fresh process would.
		Field handler = PayWrapper.class.getDeclaredField("purchaseHandler");
		handler.setAccessible(true);
		handler.set(null, null);
	}

	private void order(String sim, String id) throws Exception
	{
		newProcess(sim);
		payWrapper.Unity_Order(id);
		// Lets results delivered through the main looper arrive before the next code switch.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<String> sentToUnity()
	{
		List<String> messages = new ArrayList<String>();
		// UnitySendMessage logs each call under this tag as object, method and argument joined by
		// spaces.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnitySendMessage"))
			messages.add(item.msg);
		return messages;
	}
}

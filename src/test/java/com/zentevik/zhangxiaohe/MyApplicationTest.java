/*
 * Checks what starting the application and its main activity do under a given SIM operator code
 * set through ShadowSim. The application loads lazily, so the code set before the first
 * getApplication call decides what start-up sees. setUp clears the Unicom SDK's stored context so
 * each test sees only its own start. The last test runs NetUtility.getOperatorType across the
 * known codes.
 */
package com.zentevik.zhangxiaohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.zentevik.wh.utility.NetUtility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

/** The application is started in each test, after the SIM is in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyApplicationTest {
	@Before
	public void setUp()
	{
		// Static state outlives a single test; a Unicom start left over from an earlier test would
		// make the null check fail.
		Utils.context = null;
	}

	@Test
	public void unicomSimSetsUpUnicomSdkAtStart()
	{
		ShadowSim.sim = "46001";
		// This getApplication call is what starts the application, so the code above is already in
		// place.
		assertSame(RuntimeEnvironment.getApplication(), Utils.context);
	}

	@Test
	public void mobileSimLeavesUnicomSdkAlone()
	{
		ShadowSim.sim = "46000";
		// Called only to start the application; with 46000 the Unicom context must stay unset.
		RuntimeEnvironment.getApplication();
		assertNull(Utils.context);
	}

	@Test
	public void activityRunsUnityPlayerAndAnalytics()
	{
		ShadowSim.sim = "46000";
		ActivityController<CustomUnityPlayerActivity> activity =
				Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
		assertSame(activity.get(), UnityPlayer.currentActivity);
		activity.pause();
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent"))
			calls.add(item.msg);
		// Setup must log init then onResume under the UMGameAgent tag, and pause must add onPause.
		assertEquals(List.of("init", "onResume", "onPause"), calls);
	}

	@Test
	public void operatorTypeFollowsSimCode()
	{
		String[] unicom = {"46001", "46006", "46009"}, telecom = {"46003", "46005", "46011"},
				mobile = {"46000", "46002", "46007", "", null};
		for (String sim : unicom)
			assertEquals(sim, NetUtility.CHINAUNICOM, operatorType(sim));
		for (String sim : telecom)
			assertEquals(sim, NetUtility.CHINATELECOM, operatorType(sim));
		for (String sim : mobile)
			assertEquals(sim, NetUtility.CHINAMOBILE, operatorType(sim));
	}

	/**
	 * getOperatorType reads the SIM code on every call, so changing it works even after the
	 * application has started.
	 */
	private int operatorType(String sim)
	{
		ShadowSim.sim = sim;
		return NetUtility.getOperatorType(RuntimeEnvironment.getApplication());
	}
}

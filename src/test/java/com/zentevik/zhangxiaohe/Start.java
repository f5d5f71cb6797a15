package com.zentevik.zhangxiaohe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches the app with the SIM given as -Dsim, then this plays Unity's scripts'
 * part: Unity_Init and Unity_Order for each id in -Dorders, and prints the app's log lines.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class Start {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception
	{
		// The SIM must be set before the lazy application starts. The default "" counts as China
		// Mobile.
		ShadowSim.sim = System.getProperty("sim", "");
		Application app = RuntimeEnvironment.getApplication();
		// The activity to launch comes from the manifest's launch intent, not from a fixed class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> activity = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup();

		CustomUnityPlayerActivity.payWrapper.Unity_Init();
		// Splitting "" gives one empty id, so without -Dorders Unity_Order is still called once,
		// with "".
		for (String id : System.getProperty("orders", "").split(","))
			CustomUnityPlayerActivity.payWrapper.Unity_Order(id);
		// Runs the queued work so that pay results are logged before printing.
		shadowOf(Looper.getMainLooper()).idle();
		// Pausing adds the onPause lines to the printed log.
		activity.pause();

		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			System.out.println(item.tag+": "+item.msg);
	}
}

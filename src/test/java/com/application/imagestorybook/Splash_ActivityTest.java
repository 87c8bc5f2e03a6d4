/*
 * Resolves the launcher activity from the package manager's launch intent and asserts it is
 * Splash_Activity. Then it polls until the splash screen starts Home_Activity and checks that the
 * splash has finished itself.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {
	@Test
	public void launcherSplashOpensHomeAfterItsPause() throws Exception {
		// Starts what the manifest names as the launcher, as Android would.
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(Splash_Activity.class, launcher);
		Intent next = null;
		// Polls up to 100 rounds of 50 ms, about five seconds in all. Each round idles the main
		// looper so posted work can run, then checks for a started activity. If nothing starts,
		// next stays null and the assertion below throws.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		// isFinishing is true only once the splash has called finish.
		assertTrue(splash.isFinishing());
	}
}

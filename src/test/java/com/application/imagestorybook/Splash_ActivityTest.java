package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {
	@Test
	public void splashOpensHomeAfterItsPause() throws Exception {
		Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

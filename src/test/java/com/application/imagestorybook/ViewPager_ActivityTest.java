/*
 * Drives ViewPager_Activity on folder CAT1. The tests cover a pinch enlarging the shown page
 * without turning it, prev and next buttons wrapping at both ends, and saving a PNG into a folder
 * named after the app on external storage. They also cover sharing that PNG through a chooser, and
 * the failure toast with no share when the folder cannot be made.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mahatmamob.howtodrawinuyasha.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {
	/**
	 * Every test uses folder CAT1, which holds three images. Only the starting page changes.
	 */
	private ViewPager_Activity open(int position) {
		Intent intent = new Intent().putExtra("Folder", "CAT1").putExtra("position", position);
		return Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
	}

	// A screen touch with one pointer at each given x, all at the same height.
	private static MotionEvent touch(int action, float... xs) {
		// Pointer ids run from 0 up, so each pointer's id matches its index.
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 150;
		}
		// Down time and event time are 0, meta and button state 0, x and y precision 1, device id
		// 0 and edge flags 0. The source is the touchscreen and the flags are 0.
		return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void pinchEnlargesTheShownPageWithoutTurningIt() {
		ViewPager pager = open(1).findViewById(R.id.view_pager);
		assertEquals(1, pager.getCurrentItem());
		View page = null;
		// The pager keeps neighbouring pages as children too, so the shown page is the one whose
		// left edge equals the pager's scroll offset.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				page = pager.getChildAt(i);
			}
		}
		assertNotNull(((ImageView) page).getDrawable());

		// POINTER_DOWN and POINTER_UP carry the pointer index in the bits above
		// ACTION_POINTER_INDEX_SHIFT. 1 shifted there names index 1, the second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 140));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 140, 300));
		// Over 13 moves the first finger goes from 130 to 10 and the second from 301 to 313. The
		// spread grows from 160 to 303, so the scale rises. The first finger's 130 px leftward
		// drag would turn the page if the pager intercepted it.
		for (int step = 1; step <= 13; step++) {
			pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 140 - 10 * step, 300 + step));
		}
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 10, 313));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10));
		assertTrue(page.getScaleX() > 1f);
		// The page is still 1, so the pinch was not taken as a swipe.
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void prevAndNextWrapAround() {
		// Starting on the last of three pages, next wraps to 0 and prev wraps back to 2. Two more
		// nexts then reach 0 and 1.
		ViewPager_Activity activity = open(2);
		ViewPager pager = activity.findViewById(R.id.view_pager);
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(0, pager.getCurrentItem());
		activity.findViewById(R.id.prev_image).performClick();
		assertEquals(2, pager.getCurrentItem());
		activity.findViewById(R.id.next_image).performClick();
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void saveWritesAPngIntoTheAppFolder() {
		ViewPager_Activity activity = open(0);
		activity.findViewById(R.id.setwall_down).performClick();
		// listFiles returns null when the folder does not exist, so the length check would throw
		// rather than fail.
		File[] saved = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		assertTrue(saved[0].length() > 0);
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSavedPng() {
		ViewPager_Activity activity = open(0);
		activity.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The EXTRA_STREAM Uri's path names the saved file, and a non-empty file shows it was
		// written before sending.
		assertTrue(new File(stream.getPath()).length() > 0);
	}

	@Test
	public void saveAndShareReportAFolderThatCannotBeMade() throws Exception {
		ViewPager_Activity activity = open(0);
		// A plain file already stands where the save folder should be.
		assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).createNewFile());
		activity.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.share_image).performClick();
		// Null means the share button started no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

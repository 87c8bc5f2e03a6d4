/*
 * Opens List_Activity on folder CAT1. It expects three cells, each with a drawable, and checks
 * that tapping the third starts ViewPager_Activity with position 2 and the same folder.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.mahatmamob.howtodrawinuyasha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class List_ActivityTest {
	@Test
	public void gridShowsFolderImagesAndTapOpensPagerThere() {
		Intent intent = new Intent().putExtra("Folder", "CAT1");
		List_Activity list = Robolectric.buildActivity(List_Activity.class, intent).setup().get();
		// The list screen's grid uses the same view id as the home screen's.
		GridView grid = list.findViewById(R.id.home_gridview);
		assertEquals(3, grid.getCount());
		for (int i = 0; i < 3; i++) {
			// Each cell is cast straight to ImageView because ListView_Adapter's layout is a
			// single ImageView. A null drawable would mean the asset could not be read.
			assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
		}

		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("position", -1));
		assertEquals("CAT1", next.getStringExtra("Folder"));
	}
}

/*
 * Robolectric tests on Home_Activity, built through setup so it is created, started and resumed.
 * One test checks that the grid holds 13 categories and that its first cell shows an image and the
 * first item's name. It then checks that tapping position 1 starts List_Activity on folder CAT2.
 * The other test checks that the about button starts About_Activity, whose text view shows the
 * about_text string.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mahatmamob.howtodrawinuyasha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Home_ActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own fresh activity.
	 */
	private final Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();

	@Test
	public void gridShowsCategoriesAndTapOpensTheirFolder() {
		GridView grid = home.findViewById(R.id.home_gridview);
		assertEquals(13, grid.getCount());
		View cell = grid.getChildAt(0);
		assertNotNull(((ImageView) cell.findViewById(R.id.home_item_image)).getDrawable());
		assertEquals(Model.Items.get(0).Name, ((TextView) cell.findViewById(R.id.home_item_name)).getText().toString());

		// Position 1 goes through the handler's +1 to GetbyId(2).
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// Robolectric records the intent passed to startActivity instead of launching it, so it
		// can be read back here.
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT2", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensTheAboutText() {
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());

		About_Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
		assertEquals(about.getString(R.string.about_text),
				((TextView) about.findViewById(R.id.about_text)).getText().toString());
	}
}

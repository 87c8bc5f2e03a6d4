/*
 * Shows the about screen from its layout, with the window title bar turned off.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.mahatmamob.howtodrawinuyasha.R;

public class About_Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Remove title bar
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The title-bar request has to come before setContentView, as Android requires.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);

	
	}
	
}

package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The image pager. A page being pinched asks it not to intercept, so a pinch is not taken as a
 * swipe.
 */
public class ExtendedViewPager extends ViewPager {
	/**
	 * Layout inflation calls this two-argument constructor, so removing it breaks the XML layout.
	 */
	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

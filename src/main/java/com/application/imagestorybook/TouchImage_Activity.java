package com.application.imagestorybook;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One pager page: the whole image fitted to the page (ImageView's default FIT_CENTER), zoomed in
 * and out with a two-finger pinch.
 */
public class TouchImage_Activity extends ImageView {
	/**
	 * A pinch never shrinks the page below its fitted size, nor enlarges it past four times.
	 */
	private static final float MIN_SCALE = 1f, MAX_SCALE = 4f;
	private final ScaleGestureDetector scaleDetector;

	public TouchImage_Activity(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// X and Y are always set together, so scaleX is the current scale. For example,
				// 3.5 × 1.5 = 5.25, which clamps to 4.
				float scale = Math.max(MIN_SCALE, Math.min(getScaleX() * detector.getScaleFactor(), MAX_SCALE));
				setScaleX(scale);
				setScaleY(scale);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A second finger makes this a pinch, which the pager must not take as a swipe.
		if (event.getPointerCount() > 1) {
			// The request lasts for the current gesture only.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the move and up events of this gesture coming here.
		return true;
	}
}

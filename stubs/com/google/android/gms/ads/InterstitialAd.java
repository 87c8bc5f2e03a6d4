// Stand-in for the ad service's full-screen ad, which is not rebuilt here: no ad is ever loaded or
// shown, and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Shows nothing here, unlike the real ad.
	 */
	public void show() {
	}
}

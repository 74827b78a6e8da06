// Stand-in for Google's ad library (not served here): the listener's callbacks do nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}

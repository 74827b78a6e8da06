// Stand-in for Google's ad library (not served here): an empty banner view that shows no ad,
// reports each load as done to its listener, so the app's own listener code runs, and logs when it
// is paused, resumed or destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private AdListener adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		adListener.onAdLoaded();
	}

	public void pause() {
		Log.i("AdView", "pause");
	}

	public void resume() {
		Log.i("AdView", "resume");
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}

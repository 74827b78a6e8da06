/*
 * Serves as the start screen: it initialises the StartApp SDK, places an AdMob smart banner at the
 * top of the Ini frame, records an "Inicio" screen view with Google Analytics, and opens Paso2
 * from the start button. The banner's listener shifts the Rel1 content down once an ad arrives,
 * and the lifecycle overrides pause, resume and destroy the banner along with the activity.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.StartAppSDK;

public class MainActivityTarot extends Activity {

	private AdView adView;

	public static Tracker tracker;
	public static GoogleAnalytics analytics;

	/**
	 * Banner height in pixels, set in onCreate and read by the ad listener to size the top margin.
	 */
	public int TAds=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity_tarot);

		StartAppSDK.init(this, Variables.idUSR, Variables.idAPP, false);
		
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.idADS));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		// The smart banner's height depends on the screen, so it is measured here; if this gives
		// 0, the listener falls back to 90.
		TAds = AdSize.SMART_BANNER.getHeightInPixels(this);
		
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Push the content below the banner once it has loaded
				RelativeLayout SView = (RelativeLayout) findViewById( R.id.Rel1);
	            // The cast holds only while Rel1's parent is a FrameLayout. With the 90 fallback
	            // the top margin is 10 + 90 = 100 pixels, so the content starts just under the
	            // banner.
	            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) SView.getLayoutParams();
	            if (TAds==0){
	            	TAds=90;
	            }
	            layoutParams.setMargins(0, 10 + TAds, 0, 0);
	            Log.e("ADS:",""+TAds);
	            SView.setLayoutParams(layoutParams);
			}			
		});
		
		FrameLayout layout = (FrameLayout) findViewById(R.id.Ini);

		FrameLayout.LayoutParams adsParams = 

				new FrameLayout.LayoutParams(

				FrameLayout.LayoutParams.MATCH_PARENT,

				FrameLayout.LayoutParams.WRAP_CONTENT,

				Gravity.TOP | Gravity.CENTER_HORIZONTAL );


		layout.addView(adView, adsParams);
		
		
		// Emulators are registered as test devices, so they receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();
		
		adView.loadAd(adRequest);
		
			    analytics = GoogleAnalytics.getInstance(this);
			    // Queued hits are dispatched every 1800 seconds.
			    analytics.setLocalDispatchPeriod(1800);
			    
			    tracker = analytics.newTracker(getResources().getString(R.string.UA));            
	            tracker.enableExceptionReporting(true);
	            tracker.enableAdvertisingIdCollection(true);
	            tracker.enableAutoActivityTracking(true);
	            tracker.setScreenName("Inicio");
	            tracker.send(new HitBuilders.ScreenViewBuilder().build());

	}
	
	public void cBtnInicio(View view) {

		// Paso2 is started without finishing this screen, so Back returns here.
		Variables.TieneInternet=true;
		
		Intent intent = new Intent(this, Paso2.class);
		startActivity(intent);  
	}

	
	@Override
	public void onPause(){
		// The banner is paused before the superclass call and resumed after it, so it is stopped
		// while the screen is hidden.
		adView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		adView.resume();
	}
	
	@Override
	public void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}
	
	
}

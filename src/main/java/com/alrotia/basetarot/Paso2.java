/*
 * Runs the card-drawing step: each tap on the deck puts a card back in the next of three slots,
 * and after the third the results button appears. Tapping results shows an AdMob interstitial when
 * one is loaded, and otherwise goes straight to Paso3; closing the ad also goes to Paso3 and loads
 * the next ad. The count of drawn cards lives in the shared Variables.CantCartas, which this
 * screen resets on creation and again before leaving.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.StartAppSDK;

public class Paso2 extends Activity {

	/**
	 * Loaded in onCreate and again after each close, so a fresh ad can be ready for the next show.
	 */
	InterstitialAd mInterstitialAd;

	public static Tracker tracker;
	public static GoogleAnalytics analytics;


	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.lpaso);
	        
			StartAppSDK.init(this, Variables.idUSR, Variables.idAPP, false);

	        // Create the interstitial.
	        mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId(getResources().getString(R.string.idADS2));

	        // Create ad request.
	        requestNewInterstitial();
	        
			// The listener is attached after the first load is requested; onAdClosed can only fire
			// after show() has been called.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
					irOtro(); 
				}
			});
				
			// Starts each visit with no cards drawn, whatever an earlier screen left in the shared
			// count.
			Variables.CantCartas=0;
		
		    analytics = GoogleAnalytics.getInstance(this);
		    analytics.setLocalDispatchPeriod(1800);
		    
		    tracker = analytics.newTracker(getResources().getString(R.string.UA));            
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
            tracker.setScreenName("Paso2");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());

	    }
	  
	  private void requestNewInterstitial() {
	      AdRequest adRequest = new AdRequest.Builder()
	          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	          .build();

	        mInterstitialAd.loadAd(adRequest);
	    }
		
		public void cBtnResultados(View view) {
			
			if (mInterstitialAd.isLoaded()) {
			  		mInterstitialAd.show();
			} else {
			    irOtro(); 
			}
			
		}
		
		/**
		 * Reached from both the button and the ad's close callback; finish() removes this step, so
		 * Back from Paso3 does not return to it.
		 */
		public void irOtro() {	
			Variables.CantCartas=0;
			Intent intent = new Intent(this, Paso3.class);
			startActivity(intent);
			finish();
		}
		
		public void cBtnCartas(View view) {
			
			ImageView  imgCarta1  = (ImageView) findViewById(R.id.imgCarta1);
			ImageView  imgCarta2  = (ImageView) findViewById(R.id.imgCarta2);
			ImageView  imgCarta3  = (ImageView) findViewById(R.id.imgCarta3);

			try {
				Drawable drawable = getResources().getDrawable(R.drawable.cartabase);
				
				// CantCartas picks the slot: 0 fills the first, 1 the second, and 2 the third,
				// which also reveals the results button and hides the deck and its prompt. From 3
				// on no branch matches, so further taps change nothing on screen but still raise
				// the count.
				if (Variables.CantCartas == 0)
					imgCarta1.setImageDrawable(drawable);
					
				if (Variables.CantCartas == 1)
					imgCarta2.setImageDrawable(drawable);

				if (Variables.CantCartas == 2) {
					imgCarta3.setImageDrawable(drawable);
			        
			        Button btnResultados = (Button) findViewById(R.id.btnResultados); 
					btnResultados.setVisibility(View.VISIBLE);

					ImageView  imgCartas = (ImageView) findViewById(R.id.imgCartas);
					imgCartas.setVisibility(View.GONE);

					TextView txtSel = (TextView) findViewById(R.id.txtSel3);
					txtSel.setVisibility(View.GONE);
				}
			} catch (Exception e){
			// On a failure the method returns before the increment, so the next tap retries the
			// same slot.
			return;
			}

		Variables.CantCartas++;
			
		}

}

/*
 * Shows the reading: three card indices are drawn when the activity object is built, and the back
 * and forward buttons step PorCual through them, with each step calling DameCartas to load that
 * card's image, title, position label and text. A smart banner sits at the top of the lPaso3 frame
 * and pushes the scroll view down once loaded, as on the start screen, and StartApp ad hooks are
 * forwarded from resume, pause and back. Compartir sends the title and text currently on screen as
 * plain text through the system chooser.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Paso3 extends Activity {
	/**
	 * Computed in a field initialiser, before onCreate runs, so Variables.TextoCartas must already
	 * be filled. Its elements index TextoCartas and TextosTitulos, and PorCual selects one of the
	 * first three.
	 */
	final int cartasElegidas[] = fFnd.getRnd(3, Variables.TextoCartas.length);
	/**
	 * The position within cartasElegidas, kept between 0 and 2 by the buttons.
	 */
	int PorCual=0;
	private AdView adView;
	/**
	 * Built with this activity as its context at construction time, before onCreate.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);	

	public static Tracker tracker;
	public static GoogleAnalytics analytics;
	
	public int TAds=0;

	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.lpaso3);
	        
	    	StartAppSDK.init(this, Variables.idUSR, Variables.idAPP, false);
	        
	        Log.v("Cant Cartas",""+ Variables.TextoCartas.length);
	        // Called before the banner is set up, so the first card shows without waiting for the
	        // ad.
	        DameCartas();

	        adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.idADS));
			adView.setAdSize(AdSize.SMART_BANNER);
			
			TAds = AdSize.SMART_BANNER.getHeightInPixels(this);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Push the content below the banner once it has loaded
					ScrollView SView = (ScrollView) findViewById( R.id.scrollView1);
		            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) SView.getLayoutParams();
		            if (TAds==0){
		            	TAds=90;
		            }
					
		            // With the 90 fallback the scroll view starts 100 pixels from the top, just
		            // below the banner; the cast needs its parent to be a FrameLayout.
		            layoutParams.setMargins(0, 10 + TAds, 0, 0);
		            
		            SView.setLayoutParams(layoutParams);

				}			
			});
			
			FrameLayout layout = (FrameLayout) findViewById(R.id.lPaso3);

			FrameLayout.LayoutParams adsParams = 

					new FrameLayout.LayoutParams(

					FrameLayout.LayoutParams.MATCH_PARENT,

					FrameLayout.LayoutParams.WRAP_CONTENT,

					Gravity.TOP | Gravity.CENTER_HORIZONTAL );


			layout.addView(adView, adsParams);
			
			
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.build();
			
			adView.loadAd(adRequest);
			
			    analytics = GoogleAnalytics.getInstance(this);
			    analytics.setLocalDispatchPeriod(1800);
			    
			    tracker = analytics.newTracker(getResources().getString(R.string.UA));            
	            tracker.enableExceptionReporting(true);
	            tracker.enableAdvertisingIdCollection(true);
	            tracker.enableAutoActivityTracking(true);
	            tracker.setScreenName("Paso3");
	            tracker.send(new HitBuilders.ScreenViewBuilder().build());



	    }
	  
		public void cBtnAtras(View view) {
			PorCual--;
			// Clamps rather than wraps, so pressing back on the first card just reloads the first
			// card.
			if (PorCual < 0) { PorCual=0; }
			DameCartas();
		}
		
		public void cBtnAdelante(View view) {
			PorCual++;
			if (PorCual > 2) { PorCual = 2; }
			DameCartas();
		}
		
	  public void DameCartas() {

          // Chickeo de imagen
          
          ImageView  imgCartas1  = (ImageView) findViewById(R.id.imgMiCarta1);
          
          // The drawable is looked up by name at run time; for index 5 the name is img_carta_5,
          // and the image is found only when a drawable of that name exists.
          String imagen = "img_carta_" + cartasElegidas[PorCual];	            
          imgCartas1.setImageResource(getResources().getIdentifier(imagen,"drawable", getPackageName()));

          // ----- Chickeo de textos

          	        		  
		  try {
			  
			  
			  ScrollView SView = (ScrollView) findViewById( R.id.scrollView1);
	            
	            // Each card starts at the top of the scroll view rather than where the previous
	            // card was left.
	            SView.scrollTo(0, 0);
			  
			  TextView  txtTit =  (TextView) findViewById(R.id.txtTitulo);
			  txtTit.setText(Variables.TextosTitulos[cartasElegidas[PorCual]]);
			  
			  TextView  txtsTit =  (TextView) findViewById(R.id.txtDes0);
			  // The position label follows PorCual, not the card, so TextosPosiciones needs at
			  // least three entries.
			  txtsTit.setText(Variables.TextosPosiciones[PorCual]);
			  
			  TextView  txt1 =  (TextView) findViewById(R.id.txtCarta1);
			  txt1.setText(Variables.TextoCartas[cartasElegidas[PorCual]]);
			  
			  txt1.scrollTo(0, 0);

			  // Lets the card text scroll within its own view.
			  txt1.setMovementMethod(new ScrollingMovementMethod());

		  } catch (Exception e) {
			  Log.v("cBtnResultados","Paso algo con los textos");
			  Log.v("cbtnResultados",e.getMessage());
		  }
		  
	  }
	  
	  public void Compartir(View view) {
		  /* Sharing Code */
    	  
		  TextView txtCarta= (TextView) findViewById(R.id.txtCarta1);
		  TextView txtTitulo= (TextView) findViewById(R.id.txtTitulo);
		  
		  Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		  sharingIntent.setType("text/plain");
		  // Shares whatever the two views show, which is what DameCartas last set for the current
		  // card.
		  String shareBody = txtTitulo.getText().toString() + "\n" + txtCarta.getText().toString(); 
		  sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
		  sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		  startActivity(Intent.createChooser(sharingIntent, "Compartir..."));

	  }

	  
	  @Override
	  public void onResume() {
	     super.onResume();
	     adView.resume();
	     startAppAd.onResume();
	  }
	     
	  @Override
	  public void onPause() {
	     adView.pause();
	     super.onPause();
	     startAppAd.onPause();
	  }

	  @Override
	  public void onDestroy() {
	     adView.destroy();
	     super.onDestroy();
	  }
	     

  @Override
     public void onBackPressed() {
    
	        // The StartApp hook runs before the superclass call, which finishes the activity.
	        startAppAd.onBackPressed();
	        super.onBackPressed();
	  }
	
	
}

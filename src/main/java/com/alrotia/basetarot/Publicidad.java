/*
 * Shows the lpubli layout and opens Paso2 from its continue button, leaving this screen on the
 * back stack.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import appinventor.ai_sofi_seitz.TarotGitano.R;

public class Publicidad extends Activity {

	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.lpubli);

	    }

	  
	  public void cBtnContinuar(View view) {
		  Intent intent = new Intent(this, Paso2.class);
		  startActivity(intent);
	  }


}

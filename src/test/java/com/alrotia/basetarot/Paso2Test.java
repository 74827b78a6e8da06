/*
 * Reaches card picking from the home screen and checks it. Each tap on the deck fills the next of
 * three slots with the card back, and the results button appears only after the third. Results
 * then lead to Paso3, through the interstitial when one has loaded and directly when none has.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paso2Test {

	/**
	 * Shared with Paso3Test as the first steps toward the results.
	 */
	static Paso2 abrirDesdeInicio() {
		MainActivityTarot inicio = MainActivityTarotTest.abrirDesdeLanzador();
		inicio.findViewById(R.id.btnInicio).performClick();
		return Flujo.siguiente(inicio, Paso2.class);
	}

	private static int imagen(Paso2 activity, int id) {
		ImageView vista = activity.findViewById(id);
		// Gives 0 for an empty slot and otherwise the drawable resource the image was made from,
		// so empty and filled slots compare as plain ints.
		return vista.getDrawable() == null ? 0 : shadowOf(vista.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void threeTapsFillTheSlotsInOrderThenShowResults() {
		Paso2 activity = abrirDesdeInicio();
		View mazo = activity.findViewById(R.id.imgCartas);
		int[] huecos = {R.id.imgCarta1, R.id.imgCarta2, R.id.imgCarta3};

		for (int i = 0; i < 3; i++) {
			assertEquals(View.GONE, activity.findViewById(R.id.btnResultados).getVisibility());
			mazo.performClick();
			for (int j = 0; j < 3; j++) {
				// After tap i, slots 0 to i hold the card back and the rest are empty; after the
				// second tap (i = 1), for example, slots 0 and 1 are filled and slot 2 gives 0.
				assertEquals(j <= i ? R.drawable.cartabase : 0, imagen(activity, huecos[j]));
			}
		}

		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnResultados).getVisibility());
		assertEquals(View.GONE, mazo.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txtSel3).getVisibility());
		// performClick still runs the listener on a hidden view, so this fourth tap checks that
		// picking itself stops at three.
		mazo.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnResultados).getVisibility());
		assertEquals(R.drawable.cartabase, imagen(activity, R.id.imgCarta3));
	}

	@Test
	public void resultsGoOnThroughTheInterstitialToPaso3() {
		Paso2 activity = abrirDesdeInicio();
		assertTrue(activity.mInterstitialAd.isLoaded());

		activity.findViewById(R.id.btnResultados).performClick();

		Flujo.siguiente(activity, Paso3.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withNoInterstitialLoadedResultsGoStraightToPaso3() {
		Paso2 activity = abrirDesdeInicio();
		// A fresh stub ad was never loaded, so isLoaded is false and the no-ad branch runs.
		activity.mInterstitialAd = new InterstitialAd(activity);

		activity.findViewById(R.id.btnResultados).performClick();

		Flujo.siguiente(activity, Paso3.class);
		assertTrue(activity.isFinishing());
		// Flujo already took the one started Paso3, so a second start would show up here.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

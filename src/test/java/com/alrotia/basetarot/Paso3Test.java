/*
 * Walks through the three results reached from card picking and checks each shown card for
 * consistency. The card's title is looked up in Variables.TextosTitulos, and its text, position
 * heading and image have to match that index. The tests cover three distinct cards, the back and
 * forward limits, sharing the shown card as plain text, closing on back, and the banner's pause,
 * resume and destroy calls following the screen's lifecycle, as logged by the stub AdView.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Paso3Test {

	/**
	 * Taps the deck three times so that all slots are filled before the results are asked for.
	 */
	private static Paso3 abrirResultados() {
		Paso2 eleccion = Paso2Test.abrirDesdeInicio();
		for (int i = 0; i < 3; i++) {
			eleccion.findViewById(R.id.imgCartas).performClick();
		}
		eleccion.findViewById(R.id.btnResultados).performClick();
		return Flujo.siguiente(eleccion, Paso3.class);
	}

	private static String texto(Paso3 activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The card on screen, checking that its image, title, heading and text belong together. */
	private static int cartaMostrada(Paso3 activity, int posicion) {
		// indexOf gives -1 for a title not in the list, which the next assert rejects, so every
		// later lookup uses a valid index.
		int carta = Arrays.asList(Variables.TextosTitulos).indexOf(texto(activity, R.id.txtTitulo));
		assertTrue(carta >= 0);
		assertEquals(Variables.TextoCartas[carta], texto(activity, R.id.txtCarta1));
		assertEquals(new String[] {"Pasado", "Presente", "Futuro"}[posicion], texto(activity, R.id.txtDes0));
		ImageView imagen = activity.findViewById(R.id.imgMiCarta1);
		// The image resource is found by name, so card 5 has to show the drawable img_carta_5.
		assertEquals(activity.getResources().getIdentifier("img_carta_" + carta, "drawable",
				activity.getPackageName()), shadowOf(imagen.getDrawable()).getCreatedFromResId());
		return carta;
	}

	@Test
	public void showsThreeDifferentCardsBelowTheBanner() {
		Paso3 activity = abrirResultados();

		Set<Integer> cartas = new HashSet<Integer>();
		for (int posicion = 0; posicion < 3; posicion++) {
			cartas.add(cartaMostrada(activity, posicion));
			activity.findViewById(R.id.btnAdelante).performClick();
		}
		// Three different indices prove that the three positions show distinct cards.
		assertEquals(3, cartas.size());
		FrameLayout.LayoutParams params =
				(FrameLayout.LayoutParams) activity.findViewById(R.id.scrollView1).getLayoutParams();
		// The scrolling content gets the same 60-pixel top margin as the home screen's content.
		assertEquals(60, params.topMargin);
	}

	@Test
	public void backAndForwardStayOnTheFirstAndLastCard() {
		Paso3 activity = abrirResultados();
		int primera = cartaMostrada(activity, 0);

		activity.findViewById(R.id.btnAtras).performClick();
		assertEquals(primera, cartaMostrada(activity, 0));
		for (int i = 0; i < 3; i++) {
			// Starting from position 0, the first two taps reach positions 1 and 2, and the third
			// has to leave it at 2.
			activity.findViewById(R.id.btnAdelante).performClick();
		}
		int ultima = cartaMostrada(activity, 2);
		activity.findViewById(R.id.btnAtras).performClick();
		cartaMostrada(activity, 1);
		activity.findViewById(R.id.btnAdelante).performClick();
		assertEquals(ultima, cartaMostrada(activity, 2));
	}

	@Test
	public void compartirSharesTheCardOnScreen() {
		Paso3 activity = abrirResultados();
		activity.findViewById(R.id.btnAdelante).performClick();

		activity.findViewById(R.id.btnCompartir).performClick();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in its EXTRA_INTENT extra.
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("text/plain", envio.getType());
		assertEquals(activity.getString(R.string.app_name), envio.getStringExtra(Intent.EXTRA_SUBJECT));
		int carta = cartaMostrada(activity, 1);
		// Checked after the share, so the shared text belongs to the second card, the one on
		// screen.
		assertEquals(Variables.TextosTitulos[carta] + "\n" + Variables.TextoCartas[carta],
				envio.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backClosesTheResults() {
		Paso3 activity = abrirResultados();

		activity.onBackPressed();

		assertTrue(activity.isFinishing());
	}

	@Test
	public void theBannerPausesWithTheResultsAndIsReleasedWhenTheyClose() {
		ActivityController<Paso3> resultados = Robolectric.buildActivity(Paso3.class).setup();

		// setup already logged one resume, so the expected log is that resume, then pause, resume
		// and pause from these calls, then destroy; stop adds no entry.
		resultados.pause().resume().pause().stop().destroy();

		List<String> banner = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			banner.add(item.msg);
		}
		assertEquals(Arrays.asList("resume", "pause", "resume", "pause", "destroy"), banner);
	}
}

/*
 * Opens the home screen through the package's launch intent, then checks that a loaded banner is
 * the root frame's last child, that the content below it gets a 60-pixel top margin, that the
 * first tracker hit names the start screen, and that the start button leads to card picking.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app from the launcher, as a phone does: the README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTarotTest {

	/**
	 * Shared with Paso2Test: it fails unless the launcher intent names MainActivityTarot, then
	 * runs create, start and resume on that screen.
	 */
	static MainActivityTarot abrirDesdeLanzador() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivityTarot.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivityTarot.class, intent).setup().get();
	}

	@Test
	public void homeScreenPushesContentBelowLoadedBanner() {
		MainActivityTarot activity = abrirDesdeLanzador();

		FrameLayout ini = activity.findViewById(R.id.Ini);
		// The banner has to be the frame's last child, so it was added after the layout's own
		// views.
		assertTrue(ini.getChildAt(ini.getChildCount() - 1) instanceof AdView);
		// The default screen is 470 dp high at density 1, so the smart banner is 50 pixels.
		FrameLayout.LayoutParams params =
				(FrameLayout.LayoutParams) activity.findViewById(R.id.Rel1).getLayoutParams();
		assertEquals(60, params.topMargin);
		// The stub tracker logs each hit with the current screen name, so the first hit has to
		// carry the start screen's name.
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("Inicio"));
	}

	@Test
	public void startButtonOpensCardPicking() {
		MainActivityTarot activity = abrirDesdeLanzador();

		activity.findViewById(R.id.btnInicio).performClick();

		Flujo.siguiente(activity, Paso2.class);
	}
}

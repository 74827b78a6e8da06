package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Follows the app from one screen to the next, as the system would. */
final class Flujo {

	private Flujo() {
	}

	/** Opens the screen that the given one started last, checking that it is the expected one. */
	static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(pantalla.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(pantalla, intent).setup().get();
	}
}

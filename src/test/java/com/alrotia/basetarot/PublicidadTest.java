/*
 * Opens the ad screen by class name and checks that its continue button starts card picking.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublicidadTest {

	@Test
	public void continuarOpensCardPicking() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent().setClassName(context, Publicidad.class.getName());
		// Resolving this explicit intent gives null unless the manifest declares Publicidad.
		assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
		Publicidad activity = Robolectric.buildActivity(Publicidad.class, intent).setup().get();

		activity.findViewById(R.id.btnContinuar).performClick();

		Flujo.siguiente(activity, Paso2.class);
	}
}

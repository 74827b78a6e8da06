package com.alrotia.basetarot;

import appinventor.ai_sofi_seitz.TarotGitano.R;

import android.content.Context;
import android.content.Intent;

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
		Publicidad activity = Robolectric.buildActivity(Publicidad.class, intent).setup().get();

		activity.findViewById(R.id.btnContinuar).performClick();

		Flujo.siguiente(activity, Paso2.class);
	}
}

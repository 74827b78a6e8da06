package com.alrotia.basetarot;

import java.util.Arrays;
import java.util.Random;

/**
 * Random draws for the reading.
 */
public class fFnd {

	private static final Random rnd = new Random();

	/**
	 * Draws cuantas different numbers from 0 up to, not including, hasta, in the order drawn.
	 */
	public static int[] getRnd(int cuantas, int hasta) {
		int[] mazo = new int[hasta];
		for (int i = 0; i < hasta; i++) {
			mazo[i] = i;
		}
		// Each pick swaps a random card from the rest of the deck into the next place.
		for (int i = 0; i < cuantas; i++) {
			int j = i + rnd.nextInt(hasta - i);
			int tmp = mazo[i];
			mazo[i] = mazo[j];
			mazo[j] = tmp;
		}
		return Arrays.copyOf(mazo, cuantas);
	}
}

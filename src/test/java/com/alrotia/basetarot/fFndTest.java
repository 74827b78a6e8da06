/*
 * Runs fFnd.getRnd many times and checks that its draws are distinct and in range.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class fFndTest {

	@Test
	public void drawsDifferentNumbersWithinRange() {
		for (int vez = 0; vez < 200; vez++) {
			Set<Integer> vistas = new HashSet<Integer>();
			for (int n : fFnd.getRnd(36, 36)) {
				assertTrue(n >= 0 && n < 36);
				vistas.add(n);
			}
			// When all 36 of 36 are drawn, a set of size 36 with every value in 0 to 35 means the
			// draw is a full permutation.
			assertEquals(36, vistas.size());
		}
		assertEquals(3, fFnd.getRnd(3, 36).length);
	}
}

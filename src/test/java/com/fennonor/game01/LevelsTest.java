/*
 * Round-trips Levels through its JSON string. An empty string keeps the 20 zero-star levels, and a
 * worse replay does not lower the stored best.
 */
package com.fennonor.game01;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelsTest {

	@Test
	public void starsSurviveTheRoundTripAndTheFirstRunStartsEmpty() {
		Levels first = new Levels();
		first.loadFromString("");
		assertEquals(20, first.getLevels().length);
		assertEquals(0, first.getLevels()[0][0]);

		// Level 3 is stored at entry 2; the one-star replay leaves its two stars.
		first.setLevelAndDiamonds(3, 2);
		first.setLevelAndDiamonds(3, 1);
		Levels restored = new Levels();
		restored.loadFromString(first.uploadToString());
		assertEquals(2, restored.getLevels()[2][0]);
		assertEquals(0, restored.getLevels()[3][0]);
	}
}

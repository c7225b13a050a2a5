// Stand-in for the Scoreloop SDK's score: a result in a mode, stamped with the day it was made.
package com.scoreloop.client.android.core.model;

import java.time.LocalDate;

public class Score {
	private final int mode;
	private final int result;
	private final LocalDate day = LocalDate.now();

	public Score(int mode, int result) {
		this.mode = mode;
		this.result = result;
	}

	public int getMode() {
		return mode;
	}

	public int getResult() {
		return result;
	}

	public LocalDate getDay() {
		return day;
	}
}

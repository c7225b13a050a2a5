// Stand-in for the Scoreloop SDK's score calls: submitting, ranking and listing work on the
// scores the current session holds; no server is asked.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ScoreController {

	public void submitScore(Score score) {
		Session.getCurrentSession().getScores().add(score);
	}

	/** 1 + the number of submitted scores above the result. */
	public int getRank(int result) {
		int rank = 1;
		for (Score score : Session.getCurrentSession().getScores()) {
			if (score.getResult() > result) rank++;
		}
		return rank;
	}

	/** Today's scores, best first, at most count of them. */
	public List<Score> getTodayScores(int count) {
		List<Score> today = new ArrayList<Score>();
		for (Score score : Session.getCurrentSession().getScores()) {
			if (score.getDay().equals(LocalDate.now())) today.add(score);
		}
		today.sort((a, b) -> b.getResult() - a.getResult());
		return today.subList(0, Math.min(count, today.size()));
	}
}

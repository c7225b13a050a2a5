package com.fennonor.game01;

import android.app.AlertDialog;
import android.widget.Toast;

import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.Score;

/**
 * Sends scores to Scoreloop and shows the player what comes back: the rank of a score and today's
 * best scores. MainActivity calls it on the UI thread.
 */
public class ScoreloopHandler {

	private MainActivity activity;

	public ScoreloopHandler(MainActivity activity) {
		this.activity = activity;
	}

	/** The game passes the level as the mode. */
	public void submitScore(int mode, int score) {
		new ScoreController().submitScore(new Score(mode, score));
	}

	public void getRankingForScore(int score) {
		int rank = new ScoreController().getRank(score);
		Toast.makeText(activity, "Your score " + score + " ranks #" + rank, Toast.LENGTH_LONG).show();
	}

	public void getTodayHighscores() {
		StringBuilder list = new StringBuilder();
		int place = 1;
		for (Score score : new ScoreController().getTodayScores(10)) {
			list.append(place++).append(". ").append(score.getResult())
				.append(" (level ").append(score.getMode()).append(")\n");
		}
		new AlertDialog.Builder(activity)
			.setTitle("Today's highscores")
			.setMessage(list)
			.setPositiveButton("OK", null)
			.show();
	}
}

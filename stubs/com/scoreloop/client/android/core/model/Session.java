// Stand-in for the Scoreloop SDK's session: started by the app with its activity, it holds the
// player's terms of service and the scores submitted in this process (kept in memory).
package com.scoreloop.client.android.core.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private static Session current;

	private final Context context;
	private final TermsOfService termsOfService = new TermsOfService();
	private final List<Score> scores = new ArrayList<Score>();

	private Session(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		current = new Session(context);
	}

	/** Null until init has run. */
	public static Session getCurrentSession() {
		return current;
	}

	public Context getContext() {
		return context;
	}

	public TermsOfService getUsersTermsOfService() {
		return termsOfService;
	}

	public List<Score> getScores() {
		return scores;
	}
}

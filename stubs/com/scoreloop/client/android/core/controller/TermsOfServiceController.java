// Stand-in for the Scoreloop SDK's terms query: asks the player in a dialog with Accept and
// Decline, stores the answer in the current session's terms and reports it to the observer.
package com.scoreloop.client.android.core.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;

public class TermsOfServiceController {
	private final TermsOfServiceControllerObserver observer;

	public TermsOfServiceController(TermsOfServiceControllerObserver observer) {
		this.observer = observer;
	}

	/** The dialog is shown over the given activity. */
	public void query(Activity activity) {
		final TermsOfService terms = Session.getCurrentSession().getUsersTermsOfService();
		new AlertDialog.Builder(activity)
				.setTitle("Scoreloop")
				.setMessage("Accept the Scoreloop terms of service?")
				.setPositiveButton("Accept", (dialog, which) -> answer(terms, TermsOfService.Status.ACCEPTED))
				.setNegativeButton("Decline", (dialog, which) -> answer(terms, TermsOfService.Status.DECLINED))
				.show();
	}

	private void answer(TermsOfService terms, TermsOfService.Status status) {
		terms.setStatus(status);
		observer.termsOfServiceControllerDidFinish(this, status == TermsOfService.Status.ACCEPTED);
	}
}

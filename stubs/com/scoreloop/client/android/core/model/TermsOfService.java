// Stand-in for the Scoreloop SDK's terms of service: the player's answer, undecided until the
// terms query is answered.
package com.scoreloop.client.android.core.model;

public class TermsOfService {
	public enum Status { UNDECIDED, ACCEPTED, DECLINED }

	private Status status = Status.UNDECIDED;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}

// Stand-in for the Scoreloop SDK's terms query callback.
package com.scoreloop.client.android.core.controller;

public interface TermsOfServiceControllerObserver {
	void termsOfServiceControllerDidFinish(TermsOfServiceController controller, Boolean accepted);
}

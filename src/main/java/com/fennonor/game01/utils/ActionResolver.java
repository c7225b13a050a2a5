/*
 * Host-platform callbacks the shared game code invokes: login, invites and request dialogs,
 * lookups of friends and the current user as FacebookUser objects, opening a URI, alert boxes,
 * toasts and a progress spinner.
 */
package com.fennonor.game01.utils;

public interface ActionResolver 
{
	public void facebookLogin();
	
	public void connectAndInvite();
	
	public void sendRequestDialog(String userID);
	
	public void sendRequestDialog();
	
	public FacebookUser[] getFriendsUserObject();
	
	public void openUri(String uri);
	
	public void showAlertBox(final String alertBoxTitle, final String alertBoxMsg, final String alertBoxButtonText);

	public void postFriendsHighscore(int rank);

	public FacebookUser getMeUserObject();

	public boolean isFacebookConnected();
	
	public void showToast(CharSequence msg, int length);
	
	public void showSpinner(String msg);
	
	public void stopSpinner();
}

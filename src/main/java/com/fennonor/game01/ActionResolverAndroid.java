package com.fennonor.game01;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.GraphUser;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.WebDialog;
import com.fennonor.game01.utils.ActionResolver;
import com.fennonor.game01.utils.FacebookUser;

import java.util.List;

/**
 * Carries out the game's ActionResolver calls on Android: toasts, dialogs, the spinner, links and
 * Facebook. The game calls from the GL thread and from background threads, so all UI work is
 * handed to the UI thread.
 */
public class ActionResolverAndroid implements ActionResolver {

	private Context context;
	private MainActivity activity;
	private Session session = new Session();
	private ProgressDialog spinner;
	// Filled by the Facebook requests after login; the game polls getMeUserObject until set. Until
	// then no friends are known, also for a player whose Facebook id was stored in an earlier run.
	private FacebookUser me;
	private FacebookUser[] friends = new FacebookUser[0];

	public ActionResolverAndroid(Context context, MainActivity activity) {
		this.context = context;
		this.activity = activity;
	}

	/** Handed on to the Facebook session, which finishes a login that went through an activity. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		session.onActivityResult(activity, requestCode, resultCode, data);
	}

	@Override
	public void facebookLogin() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				session.open();
				// Friends are asked first, so they are in when the game sees the user object.
				Request.executeMyFriendsRequestAsync(session, new Request.GraphUserListCallback() {
					@Override
					public void onCompleted(List<GraphUser> users) {
						FacebookUser[] list = new FacebookUser[users.size()];
						for (int i = 0; i < list.length; i++) {
							list[i] = new FacebookUser(users.get(i).getId(), users.get(i).getName());
						}
						friends = list;
					}
				});
				Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
					@Override
					public void onCompleted(GraphUser user) {
						me = new FacebookUser(user.getId(), user.getName());
					}
				});
			}
		});
	}

	@Override
	public boolean isFacebookConnected() {
		return session.isOpened();
	}

	@Override
	public FacebookUser getMeUserObject() {
		return me;
	}

	@Override
	public FacebookUser[] getFriendsUserObject() {
		return friends;
	}

	@Override
	public void connectAndInvite() {
		if (!isFacebookConnected()) facebookLogin();
		sendRequestDialog();
	}

	@Override
	public void sendRequestDialog(String userID) {
		Bundle params = new Bundle();
		params.putString("message", "Come and play with me!");
		params.putString("to", userID);
		showWebDialog("apprequests", params);
	}

	@Override
	public void sendRequestDialog() {
		Bundle params = new Bundle();
		params.putString("message", "Come and play with me!");
		showWebDialog("apprequests", params);
	}

	@Override
	public void postFriendsHighscore(int rank) {
		Bundle params = new Bundle();
		params.putString("name", "I rank #" + rank + " among my friends");
		params.putString("description", "Can you beat my score?");
		showWebDialog("feed", params);
	}

	private void showWebDialog(final String action, final Bundle params) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebDialog.show(context, session, action, params);
			}
		});
	}

	@Override
	public void openUri(final String uri) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			}
		});
	}

	@Override
	public void showAlertBox(final String alertBoxTitle, final String alertBoxMsg, final String alertBoxButtonText) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context)
					.setTitle(alertBoxTitle)
					.setMessage(alertBoxMsg)
					.setPositiveButton(alertBoxButtonText, null)
					.show();
			}
		});
	}

	/** length is in milliseconds; Android offers a short (2 s) and a long (3.5 s) toast. */
	@Override
	public void showToast(final CharSequence msg, final int length) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, length > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void showSpinner(final String msg) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Cancelable: Back dismisses it also when nothing will stop it.
				spinner = ProgressDialog.show(context, null, msg, false, true);
			}
		});
	}

	@Override
	public void stopSpinner() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				spinner.dismiss();
			}
		});
	}
}

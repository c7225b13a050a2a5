// Stand-in for the Facebook SDK's web dialogs (app requests, feed posts): shows the action, the
// session's user and the parameters in a plain Android dialog; nothing is sent.
package com.facebook;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class WebDialog {

	public static void show(Context context, Session session, String action, Bundle params) {
		StringBuilder text = new StringBuilder("from: " + session.account.getName());
		for (String key : params.keySet()) {
			text.append('\n').append(key).append(": ").append(params.getString(key));
		}
		new AlertDialog.Builder(context)
				.setTitle("Facebook " + action)
				.setMessage(text)
				.setPositiveButton("Close", null)
				.show();
	}
}

// Stand-in for the Facebook SDK's session: opening it logs in the account in account.json (next
// to this class on the class path), with no network; the requests and dialogs read that account.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Session {
	static class Account extends GraphUser {
		GraphUser[] friends;
	}

	Account account;

	public void open() {
		account = new Gson().fromJson(new InputStreamReader(
				Session.class.getResourceAsStream("account.json"), StandardCharsets.UTF_8), Account.class);
	}

	public boolean isOpened() {
		return account != null;
	}

	/** Login here starts no other activity, so no activity result is ever the session's. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}

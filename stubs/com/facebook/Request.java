// Stand-in for the Facebook SDK's Graph API requests for the logged-in user and for their
// friends: answered from the session's account, delivered to the callback on the main thread.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user);
	}

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users);
	}

	public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
		GraphUser me = session.account;
		new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me));
	}

	public static void executeMyFriendsRequestAsync(Session session, GraphUserListCallback callback) {
		List<GraphUser> friends = Arrays.asList(session.account.friends);
		new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(friends));
	}
}

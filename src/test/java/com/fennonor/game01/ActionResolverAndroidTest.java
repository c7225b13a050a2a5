/*
 * Checks ActionResolverAndroid against Robolectric's shadows of Android UI. Each test builds a
 * MainActivity, takes its resolver, calls a method, and then idles the main looper. The resolver
 * posts its UI work to the UI thread, so nothing appears until the queued runnables run. The
 * shadows record the latest toast, dialog and started activity, and the assertions read them back.
 * The Facebook tests expect a fixed account and a three-friend list from the session and request
 * classes on the test classpath.
 */
package com.fennonor.game01;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.fennonor.game01.utils.FacebookUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionResolverAndroidTest {
	static {
		// AndroidApplication's static initializer would load libGDX's natives; no test needs them.
		GdxNativesLoader.disableNativesLoading = true;
	}

	private MainActivity activity;
	private ActionResolverAndroid resolver;

	@Before
	public void setUp() {
		// setup() runs the activity through create, start and resume before its resolver is read.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		resolver = activity.actionResolver;
	}

	/**
	 * Idles first because the dialog is only built when the posted runnable runs; without it, the
	 * latest dialog would be an older one or none.
	 */
	private ShadowAlertDialog latestDialog() {
		shadowOf(getMainLooper()).idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void showToast() {
		// 6000 ms is above the 2000 ms cut in showToast, so the long duration is expected.
		resolver.showToast("Facebook connected.", 6000);
		shadowOf(getMainLooper()).idle();
		assertEquals("Facebook connected.", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void showAlertBox() {
		resolver.showAlertBox("Nickname in use", "Please choose another one", "Ok");
		ShadowAlertDialog dialog = latestDialog();
		assertEquals("Nickname in use", dialog.getTitle());
		assertEquals("Please choose another one", dialog.getMessage());
		assertEquals("Ok", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void spinnerShowsThenStops() {
		resolver.showSpinner("Connecting facebook");
		shadowOf(getMainLooper()).idle();
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner.isShowing());
		// Checks the cancelable argument that showSpinner passes to ProgressDialog.show.
		assertTrue(shadowOf(spinner).isCancelable());
		assertEquals("Connecting facebook", shadowOf((ProgressDialog) spinner).getMessage());
		// stopSpinner dismisses the dialog stored in the resolver's field, so the runnable that
		// stored it must have run first, which the idle above ensures.
		resolver.stopSpinner();
		shadowOf(getMainLooper()).idle();
		assertFalse(spinner.isShowing());
	}

	@Test
	public void openUriViewsIt() {
		resolver.openUri("http://example.com/game");
		shadowOf(getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://example.com/game"), started.getData());
	}

	@Test
	public void facebookLoginGivesAccountAndFriends() {
		// Before login there is no open session and no user object.
		assertFalse(resolver.isFacebookConnected());
		assertNull(resolver.getMeUserObject());
		resolver.facebookLogin();
		shadowOf(getMainLooper()).idle();
		assertTrue(resolver.isFacebookConnected());
		FacebookUser me = resolver.getMeUserObject();
		// Joining id and name lets one assertion check both fields.
		assertEquals("100001 Alex Player", me.userid + " " + me.name);
		FacebookUser[] friends = resolver.getFriendsUserObject();
		// The three friends keep the order of the request's list, so entry 2 is the third.
		assertEquals(3, friends.length);
		assertEquals("100004 Dana Field", friends[2].userid + " " + friends[2].name);
	}

	@Test
	public void invitesAndFeedPostOpenDialogs() {
		// With no open session, connectAndInvite logs in first. The login runnable and the dialog
		// runnable both run during the single idle inside latestDialog, so the session is open
		// before the dialog is shown.
		resolver.connectAndInvite();
		ShadowAlertDialog dialog = latestDialog();
		assertTrue(resolver.isFacebookConnected());
		assertEquals("Facebook apprequests", dialog.getTitle());
		assertTrue(dialog.getMessage().toString().contains("from: Alex Player"));
		resolver.sendRequestDialog("100003");
		assertTrue(latestDialog().getMessage().toString().contains("to: 100003"));
		// Without a user id no "to" parameter goes into the bundle, so the dialog's message has no
		// recipient line.
		resolver.sendRequestDialog();
		dialog = latestDialog();
		assertEquals("Facebook apprequests", dialog.getTitle());
		assertFalse(dialog.getMessage().toString().contains("to: "));
		resolver.postFriendsHighscore(2);
		dialog = latestDialog();
		assertEquals("Facebook feed", dialog.getTitle());
		assertTrue(dialog.getMessage().toString().contains("I rank #2 among my friends"));
	}
}

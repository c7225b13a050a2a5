/*
 * Exercises MainActivity under Robolectric: the window and layout setup, the Scoreloop terms
 * prompt in front of the Scoreloop screens, score submission with its rank toast, today's
 * highscore dialog, and the version, hash and Facebook-app checks. Work the activity posts to the
 * main looper only shows after idle(), so most tests idle before reading the shadows. Each test
 * starts from an activity freshly built in setUp.
 */
package com.fennonor.game01;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.ads.AdView;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ProfileScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static {
		// AndroidApplication's static initializer would load libGDX's natives; no test needs them.
		GdxNativesLoader.disableNativesLoading = true;
	}

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Idles so the terms dialog exists, clicks the given button, then idles again so whatever that
	 * choice posts, a started screen or a toast, has run.
	 */
	private void answerTerms(int button) {
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private void assertStarted(Class<?> screen) {
		// getNextStartedActivity takes each intent off the shadow's queue, so consecutive calls
		// check consecutive starts.
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startsFullScreenWithBannerAboveGameAndScoreloopSession() {
		Window window = activity.getWindow();
		// A nonzero masked value means the fullscreen flag is set on the window.
		assertNotEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		// The first child of the content view is the activity's vertical layout: the ad banner at
		// index 0, the GL surface under it at index 1.
		LinearLayout layout = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertTrue(layout.getChildAt(1) instanceof GLSurfaceView);
		// The current Scoreloop session must have been created with this activity as its context.
		assertSame(activity, Session.getCurrentSession().getContext());
	}

	@Test
	public void scoreloopScreensOpenOnceTermsAccepted() {
		activity.showScoreloop();
		answerTerms(AlertDialog.BUTTON_POSITIVE);
		assertStarted(LeaderboardsScreenActivity.class);
		// Once the terms are accepted, later calls start their screens with no new prompt, so a
		// plain idle is enough.
		activity.showScoreloop();
		idle();
		assertStarted(LeaderboardsScreenActivity.class);
		activity.showScoreloopProfile();
		idle();
		assertStarted(ProfileScreenActivity.class);
	}

	@Test
	public void declinedTermsAreToasted() {
		activity.showScoreloop();
		answerTerms(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Accept Scoreloop to compare your score.", ShadowToast.getTextOfLatestToast());
		// Clears the recorded dialog, so the next answerTerms can only click a prompt that
		// showScoreloopProfile itself shows.
		ShadowAlertDialog.reset();
		activity.showScoreloopProfile();
		answerTerms(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Accept Scoreloop to compare your score.", ShadowToast.getTextOfLatestToast());
		// Neither decline started a Scoreloop screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void missingSessionIsToasted() {
		// As if bootstrap had not run.
		ReflectionHelpers.setStaticField(Session.class, "current", null);
		// With no current session, the activity toasts an error text naming getCurrentSession and
		// starts no screen.
		activity.showScoreloop();
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("getCurrentSession"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void submittedScoreIsRanked() {
		// The first score, 120 on level 3, ranks first; 80 on level 4 is then below it and ranks
		// second.
		activity.submitScore(3, 120);
		activity.submitScore(4, 80);
		idle();
		assertEquals(2, Session.getCurrentSession().getScores().size());
		// showedToast searches every toast, since the first rank toast is no longer the latest.
		assertTrue(ShadowToast.showedToast("Your score 120 ranks #1"));
		assertEquals("Your score 80 ranks #2", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refreshShowsTodaysHighscores() {
		activity.submitScore(3, 80);
		activity.submitScore(4, 120);
		// refreshScores toasts first and then shows the dialog. Scores are listed best first with
		// their level, so 120 from level 4 leads.
		activity.refreshScores();
		idle();
		assertEquals("Refreshing scores", ShadowToast.getTextOfLatestToast());
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Today's highscores", dialog.getTitle());
		assertEquals("1. 120 (level 4)\n2. 80 (level 3)\n", dialog.getMessage().toString());
	}

	@Test
	public void versionHashAndFacebookApp() throws Exception {
		assertEquals("version 1.0", activity.getGameVersion());
		assertEquals("", activity.getHash());
		// No activity yet accepts a plain-text ACTION_SEND in the Facebook package, so the check
		// is false until the filter below is registered.
		assertFalse(activity.isFacebookInstalled());
		ComponentName share = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.addActivityIfNotPresent(share);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		packages.addIntentFilterForActivity(share, filter);
		assertTrue(activity.isFacebookInstalled());
	}
}

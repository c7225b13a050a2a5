package com.fennonor.game01;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import example.scores.ScoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The device stand-in, not a test: the real MainActivity under Robolectric, its own MyGdxGame in
 * an LWJGL window (x86 only), and the score server stand-in on loopback. It prints what the
 * device would show and ends when the game exits or its window closes. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLauncher {

	static {
		// AndroidApplication would load libGDX's Android natives; LWJGL loads the desktop ones.
		GdxNativesLoader.disableNativesLoading = true;
	}

	static class Device extends LwjglApplication {
		Device(MyGdxGame game, LwjglApplicationConfiguration config) {
			super(game, config);
		}

		boolean running() {
			return mainLoopThread.isAlive();
		}
	}

	@Test
	public void run() throws Exception {
		// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N uses a score server stand-in already running.
		ScoreServer server = null;
		if (System.getProperty("http.proxyPort") == null) {
			server = ScoreServer.start(0);
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
		if ("installed".equals(System.getProperty("facebook"))) {
			// -Dfacebook=installed: a Facebook app takes plain-text shares, so the menu shows Invite.
			ComponentName share = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
			ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
			packages.addActivityIfNotPresent(share);
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			packages.addIntentFilterForActivity(share, filter);
		}
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 480;
		config.height = 800;
		config.useGL20 = false;
		config.forceExit = false;
		GdxNativesLoader.disableNativesLoading = false;
		new SharedLibraryLoader().load("gdx");
		final MyGdxGame game = (MyGdxGame) activity.getApplicationListener();
		Device device = new Device(game, config);
		// -Dscreen=gameover or -Dscreen=highscore opens that screen once the menu shows.
		String screen = System.getProperty("screen");

		Toast toast = null;
		Dialog dialog = null;
		while (device.running()) {
			if (screen != null && game.getScreen() != null && game.getScreen() == game.getScreenMenu()) {
				final Screen shown = screen.equals("highscore") ? game.getScreenHighscore() : game.getScreenGameOver();
				device.postRunnable(new Runnable() {
					public void run() {
						game.setScreen(shown);
					}
				});
				screen = null;
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.getLatestToast() != toast) {
				toast = ShadowToast.getLatestToast();
				System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
			}
			if (ShadowDialog.getLatestDialog() != dialog) {
				dialog = ShadowDialog.getLatestDialog();
				System.out.println("[dialog] " + (dialog instanceof AlertDialog
						? shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage()
						: dialog.getClass().getSimpleName()));
				// The player taps the dialog's first button, e.g. to accept Scoreloop's terms.
				Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE) : null;
				if (button != null && button.getVisibility() == View.VISIBLE) {
					System.out.println("[tap] " + button.getText());
					button.performClick();
				}
			}
			for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null;)
				System.out.println("[activity] " + started);
			Thread.sleep(50);
		}
		if (server != null)
			server.stop();
	}
}

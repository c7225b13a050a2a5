/*
 * Checks that MyGdxGame keeps level progress and the registered player across a restart, and that
 * Assets passes its dispose on to the game's AssetManager. Each start builds a MainActivity under
 * Robolectric, takes its game and runs the game's private preference and loading steps by
 * reflection.
 */
package com.fennonor.game01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.fennonor.game01.view.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * create() needs GL for its screens, so the test takes its other steps by hand: the preferences,
 * then the stored player and levels, on each activity's own libGDX preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGdxGameTest {

	static {
		// This runs in a static block, so it takes effect before any test touches a libGDX class
		// and no native library is loaded in the JVM.
		GdxNativesLoader.disableNativesLoading = true;
	}

	private MyGdxGame start() {
		MyGdxGame game = (MyGdxGame) Robolectric.buildActivity(MainActivity.class).setup().get().getApplicationListener();
		// The preferences field is set before the two load calls so that they work on this
		// activity's own store.
		ReflectionHelpers.setField(game, "prefs", Gdx.app.getPreferences(Statics.StorePreference));
		ReflectionHelpers.callInstanceMethod(game, "LoadUserSettings");
		ReflectionHelpers.callInstanceMethod(game, "loadLevels");
		return game;
	}

	@Test
	public void starsAndThePlayerAreThereAfterARestart() {
		MyGdxGame game = start();
		// A fresh store has no player, and entry [0][0] of the levels is 0.
		assertNull(game.getCurrentUser());
		assertEquals(0, game.getLevels().getLevels()[0][0]);

		game.getLevels().setLevelAndDiamonds(1, 1);
		game.storeLevels();
		game.RegisterUserToPreferences(new User("alice", "7", null));

		// A second activity reads the same preferences, so the values written above must come
		// back: 1 at [0][0], and the nickname and userid of the registered user.
		MyGdxGame restarted = start();
		assertEquals(1, restarted.getLevels().getLevels()[0][0]);
		assertEquals("alice", restarted.getCurrentUser().Nickname);
		assertEquals("7", restarted.getCurrentUser().Userid);
	}

	@Test
	public void disposingTheAssetsReleasesTheGamesAssetManager() {
		// The game is built with null arguments, and its assets field is a mock. verify fails
		// unless Assets.dispose reached that mock's dispose.
		MyGdxGame game = new MyGdxGame(null, null);
		game.assets = mock(AssetManager.class);
		Assets.instance.init(game);
		Assets.instance.dispose();
		verify(game.assets).dispose();
	}
}

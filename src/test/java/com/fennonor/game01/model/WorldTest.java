/*
 * Tests World.find3OnRow on hand-placed tiles, and the renderer's match cycle of removing,
 * scoring, falling and matching again. The renderer is a Mockito mock that calls real methods,
 * with its game, world, batch and camera set by reflection, so no GL context is needed. play runs
 * one match check and then 150 frames of tile drawing. find3OnRow returns the matched tiles, or
 * null when nothing matches.
 */
package com.fennonor.game01.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.view.Assets;
import com.fennonor.game01.view.WorldRenderer;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class WorldTest {

	/**
	 * Each icon's position is the cell of the tile that holds it.
	 */
	private static void put(World world, int x, int y, EValueIconType type) {
		world.getTile(x, y).setValueIcon(new ValueIcon(type, new Vector2(x, y)));
	}

	@Test
	public void findsAConnectedGroupOfThreeThatBends() {
		World world = new World();
		put(world, 0, 0, EValueIconType.GOLD_COIN);
		put(world, 0, 1, EValueIconType.GOLD_COIN);
		put(world, 1, 1, EValueIconType.GOLD_COIN);
		put(world, 1, 0, EValueIconType.MONEY);
		// The gold at (0,0), (0,1) and (1,1) join through a corner into one group of three, while
		// the money at (1,0) stays out of it.
		assertEquals(3, world.find3OnRow().size());
	}

	@Test
	public void aRowOfFourIsFoundWholeEveryTime() {
		World world = new World();
		for (int y = 0; y < 4; y++) {
			// Column 0 alternates money and blue, so it forms no group. Column 1 stacks four gold.
			put(world, 0, y, y % 2 == 0 ? EValueIconType.MONEY : EValueIconType.BLUE_COIN);
			put(world, 1, y, EValueIconType.GOLD_COIN);
		}
		// Each search used to mark its tiles with a random number below 2000, which an earlier
		// search's mark could equal.
		for (int call = 0; call < 30000; call++)
			assertEquals(4, world.find3OnRow().size());
	}

	/** The renderer's match cycle without GL: no constructor, mocks for what it draws with. */
	private static WorldRenderer renderer(World world) {
		Gdx.app = mock(Application.class);
		MyGdxGame game = new MyGdxGame(null, null);
		game.assets = mock(AssetManager.class);
		// Every asset lookup returns a new mock of the requested class, so the renderer's
		// resources resolve without loading any files.
		when(game.assets.get(anyString(), any(Class.class))).thenAnswer(call -> mock((Class<?>) call.getArgument(1)));
		Assets.instance.init(game);
		SpriteBatch batch = mock(SpriteBatch.class);
		// getColor returns a real Color instead of null.
		when(batch.getColor()).thenReturn(new Color());
		// CALLS_REAL_METHODS runs WorldRenderer's own code while skipping its constructor, so the
		// fields it needs are set by hand below.
		WorldRenderer renderer = mock(WorldRenderer.class, CALLS_REAL_METHODS);
		ReflectionHelpers.setField(renderer, "game", game);
		ReflectionHelpers.setField(renderer, "world", world);
		ReflectionHelpers.setField(renderer, "spriteBatch", batch);
		ReflectionHelpers.setField(renderer, "cam", mock(OrthographicCamera.class));
		return renderer;
	}

	private static void play(WorldRenderer renderer) {
		renderer.checkFor3OnRow();
		// The 150 frames are the span given for removal, falling and any follow-up match to
		// complete.
		for (int frame = 0; frame < 150; frame++)
			ReflectionHelpers.callInstanceMethod(renderer, "drawWorldTiles");
	}

	@Test
	public void theIconAboveVanishedDiamondsFallsAndMatchesAgain() {
		World world = new World();
		WorldRenderer renderer = renderer(world);
		for (int y = 0; y < 3; y++)
			put(world, 0, y, EValueIconType.DIMOND);
		// The three diamonds in column 0 match first. The gold above them then falls to (0,0) and
		// lines up with the gold at (1,0) and (2,0).
		put(world, 0, 3, EValueIconType.GOLD_COIN);
		put(world, 1, 0, EValueIconType.GOLD_COIN);
		put(world, 2, 0, EValueIconType.GOLD_COIN);
		play(renderer);
		// The gold coin fell into the bottom row and its match of three scored 3 x 3.
		assertEquals(9, world.getScore());
		assertEquals(EValueIconType.MONEY, world.getTile(0, 0).getValueIcon().getEValueIconType());
	}

	@Test
	public void aUShapedMatchLeavesNoGapAndPlayGoesOn() {
		World world = new World();
		WorldRenderer renderer = renderer(world);
		for (int y = 0; y < 3; y++)
			put(world, 4, y, EValueIconType.GOLD_COIN);
		// The gold at (4,0..2), (5,0) and (5,2) forms a U around the blue at (5,1).
		put(world, 5, 0, EValueIconType.GOLD_COIN);
		put(world, 5, 1, EValueIconType.BLUE_COIN);
		put(world, 5, 2, EValueIconType.GOLD_COIN);
		put(world, 5, 3, EValueIconType.SILVER_COIN);
		play(renderer);
		// The silver comes to rest on the blue and nothing stays falling, so the next pair drops.
		assertEquals(EValueIconType.BLUE_COIN, world.getTile(5, 0).getValueIcon().getEValueIconType());
		assertEquals(EValueIconType.SILVER_COIN, world.getTile(5, 1).getValueIcon().getEValueIconType());
		assertNull(world.getTile(5, 2).getValueIcon());
		// isInAction is false once the cycle has finished.
		assertFalse(renderer.isInAction());
	}

	@Test
	public void twoAlikeAreNoMatch() {
		World world = new World();
		put(world, 0, 0, EValueIconType.GOLD_COIN);
		put(world, 0, 1, EValueIconType.GOLD_COIN);
		put(world, 1, 0, EValueIconType.MONEY);
		// Only two gold coins touch, fewer than the three required, so the search returns null.
		assertNull(world.find3OnRow());
	}
}

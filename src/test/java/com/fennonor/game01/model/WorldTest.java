package com.fennonor.game01.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class WorldTest {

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
		assertEquals(3, world.find3OnRow().size());
	}

	@Test
	public void twoAlikeAreNoMatch() {
		World world = new World();
		put(world, 0, 0, EValueIconType.GOLD_COIN);
		put(world, 0, 1, EValueIconType.GOLD_COIN);
		put(world, 1, 0, EValueIconType.MONEY);
		assertNull(world.find3OnRow());
	}
}

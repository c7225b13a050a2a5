package com.fennonor.game01.utils;

import com.fennonor.game01.model.EValueIconType;

import java.util.Random;

/**
 * Rolls the type of a new value icon; every type can come, since the level goals count diamonds.
 */
public class RandomValue
{
	private static final Random random = new Random();

	public EValueIconType Random()
	{
		EValueIconType[] types = EValueIconType.values();
		return types[random.nextInt(types.length)];
	}
}

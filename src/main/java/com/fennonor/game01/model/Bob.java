package com.fennonor.game01.model;

import com.badlogic.gdx.math.Vector2;

/**
 * The board's marker figure; the world places it at a fixed position and nothing moves it.
 */
public class Bob
{
	Vector2 position = new Vector2();

	public Bob(Vector2 position)
	{
		this.position = position;
	}
}

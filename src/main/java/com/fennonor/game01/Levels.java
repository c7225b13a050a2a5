package com.fennonor.game01;

import com.google.gson.Gson;

/**
 * The stars earned on each of the 20 levels, kept in the preferences as JSON. Entry i belongs to
 * level i+1 and holds its stars at [0].
 */
public class Levels {

	public static final int LevelCount = 20;

	private int[][] levels = new int[LevelCount][1];

	public int[][] getLevels() {
		return levels;
	}

	/**
	 * Stores the stars earned on a level, counted from 1; a replay that earns fewer stars keeps
	 * the better result.
	 */
	public void setLevelAndDiamonds(int level, int stars) {
		if (stars > levels[level - 1][0])
			levels[level - 1][0] = stars;
	}

	public String uploadToString() {
		return new Gson().toJson(levels);
	}

	/**
	 * An empty string, as on the first run, leaves every level without stars.
	 */
	public void loadFromString(String json) {
		if (json != null && !json.equals(""))
			levels = new Gson().fromJson(json, int[][].class);
	}
}

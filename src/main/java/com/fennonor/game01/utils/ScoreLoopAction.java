package com.fennonor.game01.utils;

public interface ScoreLoopAction
{
	public void bootstrap();
	public void showScoreloop();
	
	public void showScoreloopProfile();

	public void refreshScores();

	/**
	 * Submits a score; the game passes the level as the mode.
	 */
	public void submitScore(int mode, int score);

	public boolean isFacebookInstalled();

	public String getGameVersion();

	public String getHash();
	
}

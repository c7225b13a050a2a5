package com.fennonor.game01.utils;

public interface ScoreLoopAction
{
	public void bootstrap();
	public void showScoreloop();
	
	public void showScoreloopProfile();

	public void refreshScores();

	/**
	 * Submits a score using two int arguments, named id and i.
	 */
	public void submitScore(int id, int i);

	public boolean isFacebookInstalled();

	public String getGameVersion();

	public String getHash();
	
}

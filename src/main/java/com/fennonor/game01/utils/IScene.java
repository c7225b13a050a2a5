/*
 * Scene contract: initialize, update and render with elapsed time, pause, resume and dispose, plus
 * an object collection, a sprite batch, and a continue-needs-init flag alongside initScene.
 */
package com.fennonor.game01.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public interface IScene
{
	void initialize();

	void pause();

	void resume();

	void render(float elapsedTime);

	void update(float elapsedTime);

	void dispose();

	IGameService getGameService();

	<T> ArrayList<T> getObjectCollection();

	SpriteBatch getSpriteBatch();

	void addOrRecycleObject(Object obj);

	boolean isContinueNeedInit();

	void setContinueNeedInit(boolean value);

	void initScene();
}

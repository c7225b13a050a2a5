/*
 * Lifecycle contract for items held in a collection: initialize, a timed update, dead, visible and
 * enabled flags, and pause and resume.
 */
package com.fennonor.game01.utils;

public interface ICollectionItem
{

	void initialize();

	boolean isDead();

	void setDead(boolean value);

	void update(float gametime);

	boolean isVisible();

	void setVisible(boolean value);

	boolean isEnabled();

	void setEnabled(boolean value);

	void pause();

	void resume();
}

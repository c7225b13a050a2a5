/*
 * Tab content that reports its width and height and is given a scene2d Table.
 */
package com.fennonor.game01.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public interface ITabContent
{
	float getHeight();

	float getWidth();

	void setContent(Table Content);
}

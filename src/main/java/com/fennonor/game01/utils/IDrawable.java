/*
 * A component that also renders; its visibility accessors repeat those of ICollectionItem.
 */
package com.fennonor.game01.utils;

public interface IDrawable extends IComponent
{
	void render(float deltaTime);

	boolean isVisible();

	void setVisible(boolean value);

}

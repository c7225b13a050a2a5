/*
 * A collection item that can reach the shared game service and be disposed.
 */
package com.fennonor.game01.utils;

public interface IComponent extends ICollectionItem
{
	IGameService getGameService();

	void dispose();

}

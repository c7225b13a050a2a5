package com.fennonor.game01.utils;

/**
 * The game's assets as the game service hands them out.
 */
public interface IGameAsset
{
}

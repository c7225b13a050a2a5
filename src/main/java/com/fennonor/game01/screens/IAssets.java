/*
 * Declares asset-loading steps: one load-everything call plus one per kind of asset.
 */
package com.fennonor.game01.screens;

public interface IAssets {
	public void loadAll();
	public void loadImages();
	public void loadSoundsAndMusics();
	public void loadTextureAtlas();
	public void loadAnimations();
	public void loadFonts();
	public void loadSkin();
}

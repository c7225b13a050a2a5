/*
 * Loads the game's shared assets before the menu appears. show() gives game.assets a new
 * AssetManager and queues every path in Textures plus three skins. render() advances loading by
 * one step each frame and prints the percentage. Once update() reports the whole queue done, it
 * switches to the menu screen. The batch and font exist only while this screen shows.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

/**
 * First screen: creates the game's AssetManager, queues every texture and skin the screens take
 * from it, shows the loading progress and then the menu.
 */
public class SplashScreen implements Screen {

	/**
	 * Each path here is queued as a Texture; a screen that asks game.assets for a texture not
	 * listed here gets nothing loaded for it.
	 */
	private static final String[] Textures = {
		Statics.ScreenBackground, Statics.GameLogo, Statics.GamePlayButton,
		Statics.GameSettingsButton, Statics.GameHighscoreButton, Statics.GameRulesButton,
		Statics.FacebookInvite, Statics.GreyStar, Statics.GoldStar, Statics.Open, Statics.Lock,
		Statics.CashBackground, Statics.GameOver, Statics.GameRulesArrow, Statics.RankIcon,
		Statics.IconValue_0, Statics.IconValue_1, Statics.IconValue_2, Statics.IconValue_3,
		Statics.IconValue_4, Statics.IconValue_5, Statics.IconValue_6, Statics.IconValue_7 };

	private MyGdxGame game;
	private SpriteBatch batch;
	private BitmapFont font;

	public SplashScreen(MyGdxGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		game.assets = new AssetManager();
		for (String texture : Textures)
			game.assets.load(texture, Texture.class);
		game.assets.load(Statics.Skin_Default, Skin.class);
		game.assets.load(Statics.Skin_Large, Skin.class);
		game.assets.load(Statics.Skin_Ebrima48, Skin.class);
		batch = new SpriteBatch();
		font = new BitmapFont();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 1f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// update() loads one slice of the queue and returns true only once everything is in.
		// Returning right after setScreen matters because Game.setScreen calls this screen's
		// hide(), which disposes the batch and font that the drawing below would use.
		if (game.assets.update()) {
			game.setScreen(game.getScreenMenu());
			return;
		}
		// getProgress() is a fraction from 0 to 1; for example 0.456 times 100 is 45.6, which the
		// cast cuts to 45, giving "Loading 45%".
		String text = "Loading " + (int) (game.assets.getProgress() * 100) + "%";
		batch.begin();
		// Centres the text horizontally: on a 480-wide screen a 100-wide string starts at (480 -
		// 100) / 2 = 190, at half the screen height.
		font.draw(batch, text, (Gdx.graphics.getWidth() - font.getBounds(text).width) / 2,
				Gdx.graphics.getHeight() / 2);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
		// show() creates new ones, so showing this screen again after hide() works.
		batch.dispose();
		font.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}

/*
 * Shows the main menu as a scene2d stage over a tiled background. show loads textures from the
 * game's asset manager, builds a new stage, routes input to the stage and then to a back-key
 * adapter that quits the app, and lays out the stage last; hide disposes what show made. Buttons
 * sit in a two-column grid whose click listeners either switch the game's screen or call the
 * game's resolvers. Each frame clears the screen, draws the background with its own sprite batch,
 * then draws the stage on top.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

public class MenuScreen implements Screen, InputProcessor {

	private Stage stage;

	private SpriteBatch batch;
	private Image imgLogo;

	private Button btnMenuPlay;
	private Button btnMenuSettings;
	private Button btnMenuHighscore;
	private Button btnFacebookInvite;
	private Button btnGameRules;

	private TextureRegion menuBackground;

	private TiledDrawable tiledBackground;
	private Sprite bgSprinte;
	private Label version;
	private Skin versionStyle;

	float counter = 0;
	float counter2 = 0;

	private MyGdxGame game;
	private MenuScreen currentScreen;

	private float totalWidth; // Screen width
	private float totalHeight; // Screen height

	public MenuScreen(MyGdxGame game) {
		// Allows textures whose sides are not powers of two; show sets this again.
		Texture.setEnforcePotImages(false);
		this.game = game;
		this.currentScreen = this;

		// Screen size is read once here; the layout uses these values and resize does not change
		// them.
		totalWidth = Gdx.graphics.getWidth();
		totalHeight = Gdx.graphics.getHeight();
	}

	/**
	 * Builds fresh actors, a skin and a batch on each call. The textures come from game.assets, so
	 * only the skin and batch made here are disposed by this screen.
	 */
	private void loadAssets() {
		versionStyle = new Skin(Gdx.files.internal(Statics.Skin_Default));
		version = new Label(game.getScoreLoopResolver().getGameVersion(),
				versionStyle);
		menuBackground = new TextureRegion(
				game.assets.get(
						Statics.ScreenBackground,
						Texture.class));

		tiledBackground = new TiledDrawable(menuBackground);

		imgLogo = new Image(new TextureRegion(
				game.assets.get(
						Statics.GameLogo,
						Texture.class)));

		btnMenuPlay = new ImageButton(new Image(new TextureRegion(
				game.assets.get(
						Statics.GamePlayButton,
						Texture.class))).getDrawable());

		btnMenuSettings = new ImageButton(new Image(new TextureRegion(
				game.assets.get(
						Statics.GameSettingsButton,
						Texture.class))).getDrawable());

		btnMenuHighscore = new ImageButton(new Image(new TextureRegion(
				game.assets.get(
						Statics.GameHighscoreButton,
						Texture.class))).getDrawable());

		btnGameRules = new ImageButton(new Image(new TextureRegion(
				game.assets.get(
						Statics.GameRulesButton,
						Texture.class))).getDrawable());

		btnFacebookInvite = new ImageButton(new Image(new TextureRegion(
				game.assets.get(
						Statics.FacebookInvite,
						Texture.class))).getDrawable());

		batch = new SpriteBatch();
	}

	private void rebuildStage() {
		// Clearing first removes the actors of an earlier build, so this can run on every show.
		stage.clear();

		// twoColumn is half the width. Left-column buttons are centred in the left half and
		// right-column ones in the right half: width 800 and a 200 px button give x 100 and 500.
		float twoColumn = totalWidth / 2;
		float centerHeight = totalHeight / 2;

		float newHeight = 0;

		// When a third of the width is no more than the settings button's width, all five buttons
		// shrink to 75% of their preferred size: width 480 with a 180 px button gives 160 ≤ 180,
		// so buttons become 135 px wide.
		if ((totalWidth / 3) <= btnMenuSettings.getWidth()) {
			// Scale button size, if it doesnt fit on the screen properly on
			// X-axis
			float scaler = 0.75f;
			btnMenuSettings
					.setSize(btnMenuSettings.getPrefWidth() * scaler,
							btnMenuSettings.getPrefHeight() * scaler);
			btnMenuHighscore.setSize(btnMenuHighscore.getPrefWidth() * scaler,
					btnMenuHighscore.getPrefHeight() * scaler);
			btnMenuPlay.setSize(btnMenuPlay.getPrefWidth() * scaler,
					btnMenuPlay.getPrefHeight() * scaler);
			btnGameRules.setSize(btnGameRules.getPrefWidth() * scaler,
					btnGameRules.getPrefHeight() * scaler);
			btnFacebookInvite.setSize(
					btnFacebookInvite.getPrefWidth() * scaler,
					btnFacebookInvite.getPrefHeight() * scaler);
		}

		// Generate menu button positions
		newHeight = centerHeight / 2;

		// Add start button to correct position
		btnMenuPlay.setX((twoColumn - btnMenuPlay.getWidth()) / 2);
		// Rows sit at a half, a quarter and a twelfth of the screen height: at height 480 the play
		// and highscore row is at y 240, settings and rules at 120, and invite at 40.
		btnMenuPlay.setY(newHeight * 2);
		// Add listener to start button
		btnMenuPlay.addListener(new ClickListener() {
			// Each listener overrides touchDown, so its action fires on press rather than on
			// release.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.setScreen(game.getGameLevels());
				return true;
			}
		});

		// Highscore button
		btnMenuHighscore.setX(((twoColumn - btnMenuHighscore.getWidth()) / 2)
				+ twoColumn);
		btnMenuHighscore.setY(newHeight * 2);
		// Add listener to highscore button
		btnMenuHighscore.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.getScoreLoopResolver().showScoreloop();
				return true;
			}
		});

		// Settings button
		btnMenuSettings.setX((twoColumn - btnMenuSettings.getWidth()) / 2);
		btnMenuSettings.setY(newHeight);
		// Add listener to settings button
		btnMenuSettings.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.getScoreLoopResolver().showScoreloopProfile();
				return true;
			}
		});

		// Game rules button
		btnGameRules.setX(((twoColumn - btnGameRules.getWidth()) / 2)
				+ twoColumn);
		btnGameRules.setY(newHeight);
		// Add listener to game rules button
		btnGameRules.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.setScreen(game.getScreenGameRules());
				return true;
			}
		});

		// The invite button is centred across the full width, under both columns.
		btnFacebookInvite.setX((totalWidth / 2)
				- btnFacebookInvite.getWidth() / 2);
		btnFacebookInvite.setY(newHeight / 3);

		btnFacebookInvite.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.getActionResolver().connectAndInvite();
				return true;
			}
		});

		// A logo wider than the screen is narrowed to the screen width before it is centred.
		if (imgLogo.getWidth() > totalWidth) {
			imgLogo.setWidth(totalWidth);
		}

		imgLogo.setX((totalWidth - imgLogo.getWidth()) / 2);

		// centerHeight / 1.5 is a third of the height, so the logo's bottom edge sits two thirds
		// up: 320 on a 480 px screen.
		imgLogo.setY(totalHeight - (centerHeight / 1.5f));

		version.setY(0);
		version.setX(5);
		// Add actors to stage
		stage.addActor(imgLogo);
		stage.addActor(btnMenuPlay);
		stage.addActor(btnMenuHighscore);
		stage.addActor(btnMenuSettings);
		stage.addActor(btnGameRules);
		stage.addActor(version);
		// The invite button joins the stage only when the resolver's install check returns true;
		// it is positioned and given a listener either way.
		if (game.getScoreLoopResolver().isFacebookInstalled()) {
			stage.addActor(btnFacebookInvite);
		}

	}

	/**
	 * Every handler of this screen declines the event by returning false; show registers the stage
	 * and the back-key adapter, not this screen.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void render(float delta) {
		// Blending lets translucent parts of the background and actors mix with what is already
		// drawn.
		Gdx.gl.glEnable(GL10.GL_BLEND);

		Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.010f);
		
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		batch.begin();
		// The tiled drawable repeats the background region to fill the screen, and it is drawn in
		// its own batch before the stage so the actors appear on top.
		tiledBackground.draw(batch, 0, 0, totalWidth, totalHeight);
		batch.end();

		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		Texture.setEnforcePotImages(false);

		// Assets load before the stage exists, and rebuildStage runs last because it needs both.
		this.loadAssets();

		this.stage = new Stage();

		InputProcessor backProcessor = new InputAdapter() {
		    public boolean keyDown(int keycode) {
		    	if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					Gdx.app.exit();
				}
		        return false;
		    }
		};
		
		// The stage gets each event first; a back or escape key that reaches the adapter quits the
		// app.
		InputMultiplexer multiplexer = new InputMultiplexer(stage, backProcessor);
		
        
		Gdx.input.setInputProcessor(multiplexer);
		
		// On Android the back key then arrives as Keys.BACK instead of closing the app directly.
		Gdx.input.setCatchBackKey(true);
		
		rebuildStage(); // Rebuild button position
	}

	@Override
	public void hide() {
		// A new stage, batch and skin are built on every show, so hiding disposes all three.
		stage.dispose();
		batch.dispose();
		versionStyle.dispose();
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

/*
 * Runs one level of play and its game-over sequence. show builds a world, a renderer set to the
 * stored level and a controller that works on both, then routes input through a multiplexer with
 * this screen first. Each frame advances the controller by the frame time and draws through the
 * renderer. Once the world's gameOver flag is set, it also animates a darkening overlay, a sliding
 * game-over image and score text. Touches pass through a tap-or-drag state kept in the dragging,
 * hitted and icon fields across touchDown, touchDragged and touchUp.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;
import com.fennonor.game01.controller.WorldController;
import com.fennonor.game01.model.World;
import com.fennonor.game01.utils.ActionResolver;
import com.fennonor.game01.view.WorldRenderer;

public class GameScreen implements Screen, InputProcessor {

	private WorldController controller;
	private WorldRenderer renderer;

	private Texture gameOver;

	private Texture transparent;
	private Label scoreFromRight;
	private Label tabToHighscore;
	BitmapFont fontDrawing;
	private SpriteBatch batch;
	private Skin scoreSkin, tabSkin;
	private World world;

	private int width, height;
	private int totalWidth,totalHeight;
	/**
	 * Handed to the renderer in show, so setLevel only reaches the renderer if called before show.
	 */
	private int level = 0;


	/**
	 * Set by any drag event and cleared in touchUp; while it is set, touchDown ignores new
	 * touches.
	 */
	private boolean dragging = false;
	private boolean dragged = false;
	private boolean touched = false;
	/**
	 * True only when touchDown found an icon under the finger; touchDragged and touchUp act on the
	 * icon only then.
	 */
	private boolean hitted = false;
	private int dragedIcon = 0;
	private int icon = 0;
	int touchedXStarted = 0;
	int touchedYStarted = 0;
	/**
	 * Baseline y of the game-over image, half the screen height; the score lines are placed below
	 * it.
	 */
	float heightOfGameOver = 0;
	/**
	 * Set once the score text reaches the centre, which turns on the blinking tap prompt.
	 */
	boolean stopped = false;
	float size = 0;
	float transparentSize = 0;
	/**
	 * Bottom edge of the overlay; it starts at the screen middle and moves down as the overlay
	 * grows.
	 */
	float transparentY = 100;
	/**
	 * The game-over image's x; show starts it one image width left of the screen so it can slide
	 * in.
	 */
	float gameOverX = 0;
	/**
	 * The score text's x; show starts it at the right edge so it slides left.
	 */
	float scoreX = 0;
	private ActionResolver actionResolver;
	private MyGdxGame game;

	public GameScreen(MyGdxGame game, ActionResolver actionResolver) {
		this.game = game;
		this.actionResolver = actionResolver;
	}

	@Override
	public void show() {

		world = new World();

		batch = new SpriteBatch();
		totalWidth = Gdx.graphics.getWidth();
		gameOver = new TextureRegion(
				game.assets.get(Statics.GameOver, Texture.class)).getTexture();
		totalHeight = Gdx.graphics.getHeight();

		gameOverX -= gameOver.getWidth();

		scoreFromRight = new Label("You made " + world.getScore() + " points", scoreSkin = new Skin(
				Gdx.files.internal(Statics.Skin_Ebrima48)));

		tabToHighscore = new Label("Tap to Highscore", tabSkin = new Skin(
				Gdx.files.internal(Statics.Skin_Ebrima48)));

		scoreX += totalWidth;

		transparent = new Texture(
				Gdx.files.internal("images/black_transparent_122.png"));

		// Integer division: an odd height of 481 gives 240.
		heightOfGameOver = totalHeight / 2;

		fontDrawing = new BitmapFont(
				Gdx.files.internal("skins/48Ebrima/ebrima.fnt"));

		transparentY = totalHeight / 2;
 
		renderer = new WorldRenderer(game, world, true);

		renderer.setLevel(level);

		controller = new WorldController(world, game, renderer);

		InputProcessor backProcessor = new InputAdapter() {
		    public boolean keyDown(int keycode) {
		    	if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					game.setScreen(game.getScreenMenu());
				}
		        return false;
		    }

		};
		// This screen comes first, so it sees every event before the back-key adapter.
		InputMultiplexer multiplexer = new InputMultiplexer(this, backProcessor);
		Gdx.input.setInputProcessor(multiplexer);

		// On Android the back key then arrives as Keys.BACK instead of leaving the app.
		Gdx.input.setCatchBackKey(true);

	} 
	
	@Override
	public void render(float delta) {
		// Update game world by the time that has passed
		controller.update(delta);
		// Render the game world to the screen
		renderer.render();

		// Everything below draws over the rendered world, and only after the world flags game
		// over.
		if (world.gameOver) {
			scoreFromRight.setText("You made " + world.getScore() + " points");
			batch.begin();

			size += 5;
			if (size > (heightOfGameOver + gameOver.getHeight())) {
				size = heightOfGameOver + gameOver.getHeight();
			}

			// The overlay grows 32 px while its bottom drops 16, so it widens evenly about the
			// middle: with height 480 it starts at 240 and covers the screen after 15 frames, when
			// the clamp sets it to full height.
			transparentY -= 16;
			transparentSize += 32;
			if (transparentY <= 0) {
				transparentSize = totalHeight;
				transparentY = 0;
			}
			batch.draw(transparent, 0, transparentY, totalWidth, transparentSize);

			// The image moves 15 px right and the text 12.75 px left per frame until the clamps
			// below stop each at the centre: with width 800 and a 300 px image the target x is
			// 250, reached from -300 in 37 frames.
			gameOverX += 15;
			scoreX -= 12.75f;

			if (gameOverX > (totalWidth / 2 - gameOver.getWidth() / 2)) {
				gameOverX = totalWidth / 2 - gameOver.getWidth() / 2;
			}
			batch.draw(gameOver, gameOverX, heightOfGameOver);

			if (scoreX < totalWidth / 2 - scoreFromRight.getWidth() / 2) {
				scoreX = totalWidth / 2 - scoreFromRight.getWidth() / 2;
				stopped = true;
			}

			fontDrawing.setColor(Color.YELLOW);
			fontDrawing.draw(batch, scoreFromRight.getText(), scoreX,
					heightOfGameOver - gameOver.getHeight() / 2);
			// Drawn only in even wall-clock seconds, so the prompt blinks on for a second and off
			// for a second; its y is one score-label height under the score.
			if (stopped && (System.currentTimeMillis() / 1000) % 2 == 0) {
				fontDrawing.setColor(Color.WHITE);
				fontDrawing.draw(
						batch,
						tabToHighscore.getText(),
						totalWidth / 2 - tabToHighscore.getWidth() / 2,
						heightOfGameOver - gameOver.getHeight() / 2
								- scoreFromRight.getHeight());
			}
			batch.end();

		}

	}

	@Override
	public void resize(int width, int height) {
		this.height = height;
		renderer.setSize(width, height);
		
		this.width = width;
		this.height = height;
	}

	@Override
	public void hide() {
		// show() makes the batch, font, overlay texture and both skins anew; the game over texture
		// belongs to game.assets.
		batch.dispose();
		fontDrawing.dispose();
		transparent.dispose();
		scoreSkin.dispose();
		tabSkin.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Stops only the renderer timer. The texture, font, skins and batch created in show are
	 * released in hide.
	 */
	@Override
	public void dispose() {
		renderer.rankWriterTimer.stop();
	}

	/**
	 * Consumes every key by returning true. Escape or back stores the score under the renderer's
	 * current level, but only when it is positive, then opens the level screen; arrow keys, Z and
	 * X map to move, jump and fire.
	 */
	@Override
	public boolean keyDown(int keycode) {
		
		if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
			int score = world.getScore();
			int level = renderer.getLevel();
			if (score > 0) {
				game.saveScore(level, score);
			}
			game.setScreen(game.getGameLevels());
		}

		if (keycode == Keys.LEFT) {
			controller.leftPressed();
		}
		if (keycode == Keys.RIGHT) {
			controller.rightPressed();
		}

		if (keycode == Keys.Z) {
			controller.jumpPressed();
		}
		if (keycode == Keys.X) {
			controller.firePressed();
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Mirrors keyDown, so each held action ends when its key is released.
		if (keycode == Keys.LEFT) {
			controller.leftReleased();
		}
		if (keycode == Keys.RIGHT) {
			controller.rightReleased();
		}
		if (keycode == Keys.Z) {
			controller.jumpReleased();
		}
		if (keycode == Keys.X) {
			controller.fireReleased();
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		boolean result = true;
		// The start position of every touch is kept so touchUp can tell a tap from a drag.
		touchedXStarted = x;
		touchedYStarted = y;
		// A touch after game over clears the flag and goes to the menu screen before the busy
		// check below.
		if (world.gameOver) {
			world.gameOver = false;
			game.setScreen(game.getScreenMenu());
			game.showScoreloop();
		}
		// Returning false while the renderer is animating or a drag is still open drops the touch;
		// touched and hitted keep their values.
		if (renderer.isInAction() || renderer.isDropping() || renderer.isChanging() || dragging) {
			return false;
		}
		if (world.gameOver) {
			world.gameOver = false;
			game.setScreen(game.getScreenMenu());
			game.showScoreloop();
		}
		touched = true;
		// A non-zero result means an icon was hit.
		icon = controller.isCurrentHitted(x, y);

		// The icon id is kept so touchDragged and touchUp know which icon to move or drop.
		if (icon != 0) {
			dragedIcon = icon;
			dragged = true;
			hitted = true;
		}
		return result;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// No drag since touchDown, so the release counts as a tap at its position.
		if (dragging == false) {
			controller.touchDown(x, y);
		} else {
			dragging = false;
			dragedIcon = 0;
			controller.stopDragging();
			// A drop needs an icon hit in touchDown that ends inside the drop zone; otherwise
			// resetCurrent is called.
			if (icon != 0 && controller.dropedInDropZone(icon, x, y) && hitted) {
				Gdx.app.log("NEXT", "touchUp x:y " + x + ":" + y);
				controller.drop(icon, x, y);
			} else {
				controller.resetCurrent();
			}
			// Any drag event sets dragging, so a release within 6 px of the start on both axes
			// also counts as a tap: a touch from (100,200) to (104,195) passes.
			if (Math.abs(touchedXStarted - x) < 7
					&& Math.abs(touchedYStarted - y) < 7) {
				controller.touchDown(x, y);
			}
		}
		// Cleared on every release so the next touch starts without a hit.
		touched = false;
		hitted = false;
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		dragging = true;
		// The icon follows the finger only if touchDown hit it and the renderer is neither
		// changing nor dropping.
		if (hitted && !renderer.isChanging() && !renderer.isDropping()) {
			Gdx.app.log("NEXT", "touchDragged x:y " + x + ":" + y);
			controller.dragAnyCurrent(icon, x, y);
			controller.dropedInDropZone(icon, x, y);
		}
		return true;
	}

	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

}

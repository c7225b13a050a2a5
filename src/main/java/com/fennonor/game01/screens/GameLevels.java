/*
 * Shows a grid of level buttons on a paged scroll pane over a faint tiled background, and opens
 * the enter screen for the chosen level. show() reads the window size, loads textures and the
 * large skin, and creates a stage. It routes input through a multiplexer (the stage, then a
 * back-key handler) and calls create(), which builds the buttons from the game's level progress
 * array. Only unlocked buttons get levelClickListener, which turns the level number into three
 * values for the enter screen before switching to it. hide() disposes the batch, skins and stage
 * that show() builds anew.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;

public class GameLevels implements Screen, InputProcessor {
	
	private Stage stage;
	
	private Table container;
	private SpriteBatch batch;
	private TextureRegion goldstar, greystar, open, lock;
	private Skin skin, skin_large;
	private float menuItemWidth;
	private TextureRegion menuBackground;
	private float totalWidth, totalHeight;
	private TiledDrawable tiledBackground;
	
	private MyGdxGame game;

	public GameLevels(MyGdxGame game) {
		this.game = game;
	}
	
	/**
	 * Shared by every unlocked button; it reads the level number from the name getLevelButton
	 * gives the button. The ranges below don't overlap, so at most one branch runs. For example,
	 * level 7 calls setLevelDetails(7, 12, 18, 25), and a number outside 1 to 20 changes nothing.
	 */
	public ClickListener levelClickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			String level = event.getListenerActor().getName();
			System.out.println("Click: '" + level + "'");
			if (level != null && !level.equalsIgnoreCase("")) {
				// Names come from Integer.toString in getLevelButton, so they parse back to the
				// same number.
				int iLevel = Integer.valueOf(level);
				
				// level difficulty setup
				if (iLevel == 1) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 3, 6, 9);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 2 || iLevel == 3) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 6, 9, 12);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 4) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 9, 15, 18);
					game.setScreen(game.getGameEnterScreen());
				}
//				level-1: 3 'easy'
//				level-2,3: 6 'easy'
//				level 4: 9 'easy'
				
//				level 5-9: 12 'med'
//				level 10: 15 'med'
//				level 11: 21 'med'
				
//				level 12-13-14-15: 27 'hard'
//				level 16-17-18-19: 30 'hard'
//				level 20: 40 'hard'
				if (iLevel == 5 || iLevel == 6 || iLevel == 7 || iLevel == 8 || iLevel == 9) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 12, 18, 25);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 10) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 15, 21, 30);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 11) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 21, 30, 39);
					game.setScreen(game.getGameEnterScreen());
				}

				if (iLevel == 12 || iLevel == 13 || iLevel == 14 || iLevel == 15) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 27, 36, 45);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 16 || iLevel == 17 || iLevel == 18 || iLevel == 19) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 30, 45, 60);
					game.setScreen(game.getGameEnterScreen());
				}
				if (iLevel == 20) {
					game.getGameEnterScreen().setLevelDetails(iLevel, 40, 60, 80);
					game.setScreen(game.getGameEnterScreen());
				}
			}
		}
	};
	
	private void loadAssets() {
		// Needs totalWidth from show(). With a 1040-pixel-wide window this gives 80, and create()
		// pads each cell by half of it, 40 on every side.
		menuItemWidth = totalWidth / 13f;
		greystar = new TextureRegion(game.assets.get(Statics.GreyStar, Texture.class));
		goldstar = new TextureRegion(game.assets.get(Statics.GoldStar, Texture.class));
		open = new TextureRegion(game.assets.get(Statics.Open, Texture.class));
		lock = new TextureRegion(game.assets.get(Statics.Lock, Texture.class));
		// Read from file rather than the asset manager, so hide() must dispose it.
		skin_large = new Skin(Gdx.files.internal(Statics.Skin_Large));
		menuBackground = new TextureRegion(game.assets.get(Statics.CashBackground, Texture.class));
		tiledBackground = new TiledDrawable(menuBackground);
		batch = new SpriteBatch();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Consumes every key by returning true. show() installs the multiplexer rather than this
		// screen as the input processor.
		if (keycode == Keys.ESCAPE || keycode == Keys.BACK)
			game.setScreen(game.getScreenMenu());
		return true;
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
		// Blending must be on for the 0.1 alpha tint below to show the clear colour through the
		// background.
		Gdx.gl.glEnable(GL10.GL_BLEND);
	    Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.01f);
		
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		batch.begin();
		Color c = batch.getColor();

		// Tints the batch to 10% alpha so the tiled background is drawn faintly over the clear
		// colour.
		batch.setColor(c.r, c.g, c.b, 0.1f);
		tiledBackground.draw(batch, 0, 0, totalWidth, totalHeight);

		c = batch.getColor();
		// Restores full alpha so later use of this batch draws opaque.
		batch.setColor(c.r, c.g, c.b, 1f);
		batch.end();
		// The stage draws with its own batch, so it runs after batch.end().
		stage.act(delta);
		stage.draw();		
	}

	public void create() {
		// The default skin backs all buttons and labels. "top" is the grey fill on locked buttons.
		skin = new Skin(Gdx.files.internal(Statics.Skin_Default));
		
		skin.add("top", skin.newDrawable("default-round", Color.GRAY), Drawable.class);
		skin.add("open", skin.newDrawable("default-round", Color.GREEN), Drawable.class);
		skin.add("star-filled", skin.newDrawable("white", Color.YELLOW), Drawable.class);
		skin.add("star-unfilled", skin.newDrawable("white", Color.GRAY), Drawable.class);
		
		container = new Table();
		// The table fills the stage, and the scroll pane in its single cell expands to fill the
		// table.
		stage.addActor(container);
		container.setFillParent(true);
		final PagedScrollPane scroll = new PagedScrollPane();
		scroll.setFlingTime(0.1f);
		scroll.setPageSpacing(25);
		
		int[][] iLevels = game.getLevels().getLevels();
		
		int currentLevel = 0, c = 1;
		// Runs once, so the pane holds a single page.
		for (int l = 0; l < 1; l++) {
			Table levels = new Table().pad(0);
			levels.defaults().pad(menuItemWidth / 2, menuItemWidth / 2, menuItemWidth / 2, menuItemWidth / 2);
			// build level
			for (int y = 0; y < 5; y++) {
				levels.row();
				// 5 rows of 4 give 20 buttons. c is the shown level number, starting at 1, and
				// currentLevel is the 0-based array row, so c is always currentLevel + 1. iLevels
				// needs at least 20 rows.
				for (int x = 0; x < 4; x++, c++, currentLevel++) {
					levels.add(getLevelButton(c, iLevels, currentLevel)).expand().fill();
				}
			}
			
			// end level
			scroll.addPage(levels);
		}
		
		container.add(scroll).expand().fill();
	}

	/**
	 * Level index 0 is always open. Any other level opens when the previous row's first entry is
	 * nonzero. For example, if iLevels[2][0] is 0, the fourth level (index 3) is locked. A locked
	 * button shows the grey fill and the lock instead of its number, shows no stars, and gets no
	 * click listener.
	 */
	public Button getLevelButton(int level, int[][] iLevels, int currentLevel) {
		Button button = new Button(skin);
		ButtonStyle style = button.getStyle();
		// Clearing up and down removes the skin's button background, so only the stacked images
		// and label show.
		style.down = null;
		style.up = null;
		Label label = new Label(Integer.toString(level), skin);
		label.setFontScale(2f);
		label.setAlignment(Align.center);
		boolean bLock = false;
		
		if (currentLevel == 0) {
			Image temp = new Image(open);
			temp.setWidth(10);
			temp.setHeight(10);
			button.stack(temp, label).expand().fill();
		} else
			if (currentLevel > 0 && iLevels[currentLevel - 1][0] != 0) {
				Image temp = new Image(open);
				temp.setWidth(10);
				temp.setHeight(10);
				button.stack(temp, label).expand().fill();
			}
		else {
			bLock = true;
			Image temp = new Image(lock);
			temp.setWidth(10);
			temp.setHeight(10);
			button.stack(new Image(skin.getDrawable("top")), temp).expand().fill();
		}

		Table starTable = new Table();
		starTable.defaults().pad(5);
		if (!bLock) {
			for (int star = 0; star < 3; star++) {
				// The first entry counts gold stars, capped at three by the loop. A value of 2
				// gives two gold stars and one grey.
				if (iLevels[currentLevel][0] > star) {
					starTable.add(new Image(goldstar)).width(20).height(20);
				} else {
					starTable.add(new Image(greystar)).width(20).height(20);
				}
			}
		}
		button.row();
		button.add(starTable).height(30);
		// levelClickListener parses this name to pick the level.
		button.setName(Integer.toString(level));

		if (!bLock)
			button.addListener(levelClickListener);
		
		return button;
	}
	
	@Override
	public void resize(int width, int height) {
	}
	
	@Override
	public void show() {
		// Captured on each show. resize() is empty, so a size change while shown doesn't update
		// the background or padding.
		totalWidth = Gdx.graphics.getWidth();
		totalHeight = Gdx.graphics.getHeight();

		// Lets textures whose sides aren't powers of two load.
		Texture.setEnforcePotImages(false);
		loadAssets();

		stage = new Stage();
		
		InputProcessor backProcessor = new InputAdapter() {
			public boolean keyDown (int keycode) {
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK)
					game.setScreen(game.getScreenMenu());
				// Returning false lets the key go on. The stage comes first in the multiplexer and
				// sees each event before this handler.
				return false;
			}
		};
		
		final InputMultiplexer multiplexer = new InputMultiplexer(stage, backProcessor);
		Gdx.input.setInputProcessor(multiplexer);
		// Keeps the Android Back key from going to the system, so the handler above can return to
		// the menu.
		Gdx.input.setCatchBackKey(true);
		
		rebuildStage();
		// Must follow the stage's creation, because create() adds its table to the stage.
		create();
	}

	private void rebuildStage() {
	}
	
	private Image createImage(TextureRegion region) {
		return new Image(region);
	}
	
	@Override
	public void hide() {
		// show() builds the batch, both skins and the stage anew.
		batch.dispose();
		skin.dispose();
		skin_large.dispose();
		stage.dispose();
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

/*
 * Draws and drives each frame of a falling-pair, match-three board on a grid of 9 columns by 12
 * rows. It also holds the match, fall and scoring state, and that state advances as drawing runs.
 * render clears the screen and swaps in a pending pair. It places a level's starting icons once
 * after setLevel, then draws stars, score, drag band, next pair, current pair, board tiles and
 * column lines in that order. The sprite batch is opened in render and closed by drawColumns. When
 * both pair icons have landed, finishedDropping runs checkFor3OnRow; matched tiles blink in
 * drawWorldTiles, are removed or upgraded one tier, let icons above fall, and trigger further
 * checks until nothing moves. Removed diamonds are counted against three per-level thresholds that
 * fill the stars and are saved through the game object.
 */
package com.fennonor.game01.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;
import com.fennonor.game01.communication.Rank;
import com.fennonor.game01.model.EValueIconType;
import com.fennonor.game01.model.Tile;
import com.fennonor.game01.model.ValueIcon;
import com.fennonor.game01.model.ValueIconPair;
import com.fennonor.game01.model.World;

import java.util.ArrayList;

/**
 * Owns its own camera, sprite batch, fonts and shape renderers, and keeps the board's animation
 * state in its own fields rather than in World. Callers can ask isInAction, isChanging and
 * isDropping whether a match, fall, slide or drop is still running.
 */
public class WorldRenderer {

	/**
	 * The screen is split into 9 columns and 12 rows, and setSize divides the pixel size by these
	 * to get ppuX and ppuY. Rows 0 to 8 form the board, bounded by the lines drawColumns draws up
	 * to row 9. Rows 9 to 11 hold the dragged pair, the next pair, the score coin and the stars.
	 */
	private static final float CAMERA_WIDTH = 9;
	private static final float CAMERA_HEIGHT = 12;
	@SuppressWarnings("unused")
	private static final float RUNNING_FRAME_DURATION = 0.06f;

	/**
	 * Drawn through tiledBackground across the whole screen at 10% alpha by render.
	 */
	private Texture background;

	/** SpriteBatches. */
	SpriteBatch starSpriteBatch;
	SpriteBatch coinSpriteBatch;

	/** Col Rows. */
	private static final int FRAME_COLS = 10;
	/**
	 * Each sprite sheet is one row of this many equal frames. loadTextures cuts it into frames
	 * that are the sheet width divided by the count.
	 */
	private static final int FRAME_STAR_COLS = 10;

	/** Alt Textures. */
	TextureRegion unfilledStar;
	/**
	 * Grey and gold star images come from the game's AssetManager under keys held in Statics.
	 * drawStar shows one of the two for each of the three thresholds.
	 */
	TextureRegion filledStar;

	/** Textures. */
	TextureRegion[] starFrames;
	TextureRegion currentStarFrame;
	/**
	 * Built from the star sheet in the same way as the coin animation, at 0.075 s per frame.
	 */
	Animation starAnimation;
	float starStartTime;
	Texture starSheet;

	/**
	 * Wraps the background so that it repeats instead of stretching when render draws it over the
	 * full screen width and height.
	 */
	private TiledDrawable tiledBackground;

	private Animation walkLeftAnimation;
	@SuppressWarnings("unused")
	private Animation walkRightAnimation;

	/** Coin Textures. */
	TextureRegion[] coinFrames;
	/**
	 * The coin frame drawn beside the score on the current frame. drawCurrentScore picks it from
	 * scoreCoinAnimation using coinStartTime.
	 */
	TextureRegion currentCoinFrame;
	/**
	 * Ten frames at 0.075 s each, so one pass lasts 0.75 s. drawCurrentScore switches its play
	 * mode between NORMAL and REVERSED each time a scored upgrade raises coinTurnRound.
	 */
	Animation scoreCoinAnimation;
	/**
	 * Seconds since the last score. drawCurrentScore adds the frame delta to it, and the scoring
	 * step at the end of drawWorldTiles resets it to 0 so the coin animation plays again.
	 */
	float coinStartTime;
	Texture coinSheet;

	/** Pixels per unit. */
	private float ppuX;
	/**
	 * Pixels per grid cell along x and along y, set by setSize. Every board draw multiplies cell
	 * coordinates by these, so nothing is placed correctly until setSize has run. For a 720 by
	 * 1280 screen they are 80 and about 106.7.
	 */
	private float ppuY;

	/** Width, Height. */
	private int width;
	/**
	 * Screen size in pixels from setSize. drawCurrent uses height to turn touch y, which grows
	 * downward, into drawing y, which grows upward.
	 */
	private int height;

	/** Score text bounds. */
	private float textWidth;
	/**
	 * Re-measured from the score string by drawCurrentScore on every frame.
	 */
	private float textHeight;

	/** Booleans. */
	private boolean rendering = true;
	/**
	 * Counts pair icons that have landed. finishedDropping acts when the count reaches 2 and then
	 * resets it to 0.
	 */
	private int dropping = 0;
	/**
	 * Set by finishedDropping and read at the very start of the next render, so the next pair
	 * becomes current before anything on that frame is drawn.
	 */
	private boolean pushNextToCurrent = false;

	/** Scores, Direction. */
	int currentScore = 0;
	/**
	 * Level number from setLevel. loadLevel switches on it to pick the script, and storeStars
	 * saves star progress under it.
	 */
	private int level = 0;
	/**
	 * One-shot flag: setLevel raises it and loadLevel lowers it after running the level's script.
	 * A level's script therefore runs on exactly one frame after each setLevel call.
	 */
	private boolean levelStart = false;

	/** Requirements for Levels. */
	private int requiredDiamonds_1 = 0;
	/**
	 * Together with requiredDiamonds_1, these are the diamond counts needed for the first, second
	 * and third star. setLevel zeroes them and the level script sets them on the next render. In
	 * every script they rise strictly, e.g. 3, 6 and 9 for level 1.
	 */
	private int requiredDiamonds_2 = 0;
	private int requiredDiamonds_3 = 0;
	/**
	 * Diamond icons removed from the board since setLevel. drawStar compares it against the
	 * thresholds to fill stars, and storeStars compares it to save them.
	 */
	private int currentDiamonds = 0;

	/** Shape renderers. */
	ShapeRenderer debugRenderer = new ShapeRenderer();
	/**
	 * debugRenderer draws the column lines and the debug outlines; selectionRender fills the drop
	 * band while a pair is dragged. drawColumns and drawSelection end the sprite batch before they
	 * begin a shape pass.
	 */
	ShapeRenderer selectionRender = new ShapeRenderer();

	/** Fonts etc. */
	private int score = 0;
	/**
	 * Points waiting to be added to score, the running total shown on screen. checkFor3OnRow sets
	 * it to match size times the kept tile's points. The end of drawWorldTiles adds it to score
	 * once that tile has been upgraded.
	 */
	private int tempScore = 0;
	private MyGdxGame game;
	private World world;
	/**
	 * Sized to the screen in pixels and centred on it, so world units equal pixels. Every position
	 * is computed as a cell index times ppuX or ppuY.
	 */
	private OrthographicCamera cam;
	private SpriteBatch spriteBatch;
	/**
	 * Font for the score and the Next label. gameOver is a second font loaded alongside it in the
	 * constructor.
	 */
	BitmapFont fontScore;
	BitmapFont gameOver;

	/** ScoreIcon. */
	private int iCoinframes = 0;
	/**
	 * While rollScoreIcon is set, iCoinframes counts frames since the last score. It starts at 1,
	 * and rollScoreIcon is cleared when it reaches 11.
	 */
	private int iStarframes = 0;
	/**
	 * Raised on each scored upgrade. Its parity picks the coin animation's direction: odd plays
	 * NORMAL, even plays REVERSED. It starts at 1, so the first pass plays forward.
	 */
	private int coinTurnRound = 1;
	private int starTurnRound = 1;

	private Rank currentRank = new Rank(0, 0, 0);

	private boolean rankChanged = false;

	/* Debugging. */
	private boolean debug = false;

	/* Drawing Variables. */
	private boolean isDropping = false;

	/* RankPosition. */
	private int rankPosition = -1;

	public final Timer rankWriterTimer = new Timer();

	/**
	 * Set when drawWorldTiles starts a fall. It is cleared once countFalling is back to 0, and at
	 * that moment a new match check runs.
	 */
	boolean falling = false;
	/**
	 * Icons that have started falling but not yet landed. Each fall start adds one and each
	 * arrival in the falling branch of drawWorldTiles subtracts one.
	 */
	public int countFalling = 0;
	private boolean runDebugMode = false;
	/**
	 * Set when a kept tile has been upgraded one tier. The end of drawWorldTiles then adds the
	 * pending score, plays the coin sound and checks for lines again, because the upgraded icon
	 * may complete a new one.
	 */
	boolean doAnother3OnRowCheckBecauseOfMyChange = false;
	
	private AssetManager assetManager = null;

	/**
	 * Builds the camera, batch and fonts, then loads textures at once. game.assets must already
	 * hold the grey and gold star textures, and Assets.instance the background and both sheets,
	 * because loadTextures reads them here. setSize must still be called before the first render.
	 */
	public WorldRenderer(MyGdxGame game, World world, boolean debug) {
		this.game = game;
		this.world = world;
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();

		this.cam = new OrthographicCamera(w, h);
		// Centring a camera the size of the screen at half its width and height puts world point
		// (0,0) on the bottom-left pixel.
		cam.position.set(w / 2f, h / 2f, 0);
		cam.update();
		this.debug = debug;
		spriteBatch = new SpriteBatch();
		fontScore = new BitmapFont(Gdx.files.internal("data/myfont.fnt"),
				Gdx.files.internal("data/myfont_0.png"), false);
		gameOver = new BitmapFont(Gdx.files.internal("data/ebrima126.fnt"),
				Gdx.files.internal("data/ebrima126_0.png"), false);

		// Lifts libGDX's power-of-two size check for textures created after this point, including
		// those made in loadTextures.
		Texture.setEnforcePotImages(false);
		loadTextures();
	}

	/**
	 * Only records the level and arms the load. The thresholds and currentDiamonds are zeroed
	 * here. The script that places icons and sets thresholds runs inside the next render, before
	 * drawStar reads those thresholds.
	 */
	public void setLevel(int l) {
		this.level = l;
		// this draws and sets the levels required diamonds to show stars and
		// pass
		levelStart = true;
		requiredDiamonds_1 = 0;
		requiredDiamonds_2 = 0;
		requiredDiamonds_3 = 0;
		currentDiamonds = 0;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The flag is set from outside through this method. finishedDropping clears it once both pair
	 * icons have landed.
	 */
	public void setDropping(boolean value) {
		this.isDropping = value;
	}

	public boolean isDropping() {
		return isDropping;
	}

	/**
	 * Also resizes both current pair icons to one cell, so World must already hold a current pair
	 * when the first resize arrives.
	 */
	public void setSize(int w, int h) {
		this.width = w;
		this.height = h;

		// Example: a width of 720 gives ppuX 720 / 9 = 80, and a height of 1280 gives ppuY 1280 /
		// 12 ≈ 106.7.
		ppuX = width / CAMERA_WIDTH;
		ppuY = height / CAMERA_HEIGHT;
		// also set icons size also!
		world.getCurrentPair().getValueIconOne().setWidth(ppuX);
		world.getCurrentPair().getValueIconTwo().setWidth(ppuX);
		world.getCurrentPair().getValueIconTwo().setHeight(ppuY);
		world.getCurrentPair().getValueIconOne().setHeight(ppuY);
	}

	/**
	 * Builds the star images, the tiled background and the two ten-frame animations. The frames
	 * keep references to the sheets taken from Assets.instance, so those textures must stay loaded
	 * while this renderer draws.
	 */
	private void loadTextures() {
		unfilledStar = new TextureRegion(game.assets.get(Statics.GreyStar,
				Texture.class));
		filledStar = new TextureRegion(game.assets.get(Statics.GoldStar,
				Texture.class));

		background = Assets.instance.getBackground1();
		tiledBackground = new TiledDrawable(
				new TextureRegion(background));

		coinSheet = Assets.instance.getCoinSheet();
		// split cuts the sheet into cells of the given pixel size. With the full sheet height and
		// one tenth of the width, tmp has a single row of 10 frames, e.g. 64 pixels wide each for
		// a 640 pixel sheet.
		TextureRegion[][] tmp = TextureRegion.split(coinSheet,
				coinSheet.getWidth() / FRAME_COLS, coinSheet.getHeight());
	
		// Copies the single row into a flat array in left-to-right order, which is the order the
		// Animation plays them in.
		coinFrames = new TextureRegion[FRAME_COLS * 1];
		int index = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < FRAME_COLS; j++) {
				coinFrames[index++] = tmp[i][j];
			}
		}

		// 0.075 s per frame over 10 frames gives a 0.75 s pass. coinStartTime at 0 makes the first
		// drawn frame the first one on the sheet.
		scoreCoinAnimation = new Animation(0.075f, coinFrames);
		scoreCoinAnimation.setPlayMode(Animation.NORMAL);
		coinStartTime = 0f;
		
		// The star sheet is cut the same way into its own row of 10 frames, with its own start
		// time.
		starSheet = Assets.instance.getStarSheet();
		TextureRegion[][] tmp2 = TextureRegion.split(starSheet,
				starSheet.getWidth() / FRAME_STAR_COLS, starSheet.getHeight());
	
		starFrames = new TextureRegion[FRAME_STAR_COLS * 1];
		index = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < FRAME_STAR_COLS; j++) {
				starFrames[index++] = tmp2[i][j];
			}
		}

		starAnimation = new Animation(0.075f, starFrames);
		starAnimation.setPlayMode(Animation.NORMAL);
		starStartTime = 0f;

	}

	/**
	 * Returns the next tier up in the chain BLUE_COIN, SILVER_COIN, GOLD_COIN, MONEY, MONEY_BAG,
	 * TREASURE, DIMOND. DIMOND, or any other type, has no next tier and returns null.
	 * drawWorldTiles takes null as the signal to count and remove the kept tile instead of
	 * upgrading it.
	 */
	private EValueIconType incrementEValueIconType(EValueIconType type) {
		if (type == EValueIconType.BLUE_COIN) {
			return EValueIconType.SILVER_COIN;
		} else if (type == EValueIconType.SILVER_COIN) {
			return EValueIconType.GOLD_COIN;
		} else if (type == EValueIconType.GOLD_COIN) {
			return EValueIconType.MONEY;
		} else if (type == EValueIconType.MONEY) {
			return EValueIconType.MONEY_BAG;
		} else if (type == EValueIconType.MONEY_BAG) {
			return EValueIconType.TREASURE;
		} else if (type == EValueIconType.TREASURE) {
			return EValueIconType.DIMOND;
		}
		return null;
	}

	/**
	 * Points per icon, one more per tier, from BLUE_COIN at 1 to DIMOND at 7; any other type
	 * scores 0. checkFor3OnRow multiplies this by the match size, e.g. four MONEY tiles give 4 × 4
	 * = 16.
	 */
	private int getScoreFromType(EValueIconType type) {
		if (type == EValueIconType.BLUE_COIN) {
			return 1;
		} else if (type == EValueIconType.SILVER_COIN) {
			return 2;
		} else if (type == EValueIconType.GOLD_COIN) {
			return 3;
		} else if (type == EValueIconType.MONEY) {
			return 4;
		} else if (type == EValueIconType.MONEY_BAG) {
			return 5;
		} else if (type == EValueIconType.TREASURE) {
			return 6;
		} else if (type == EValueIconType.DIMOND) {
			return 7;
		}

		return 0;
	}

	/**
	 * Must run once per frame after setSize. The order of the calls sets both layering and logic.
	 * loadLevel runs before drawStar so the fresh thresholds are used, the drag band is painted
	 * under the pair icons, and drawWorldTiles advances blinking, falling and scoring.
	 */
	public void render() {
		// Clears the colour buffer to a grey-blue before anything is drawn.
		Gdx.gl.glClearColor(0.337f, 0.427f,
				0.494f, 0.1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// ADD NEXT TO CURRENT HERE!
		if (pushNextToCurrent) {
			Gdx.app.log("NEXT", "pushNextToCurrent if statement");
			world.pushNextToCurrent(ppuX, ppuY);
			pushNextToCurrent = false;
		}

		// This begin is matched by the end inside drawColumns, not in this method. drawSelection
		// ends the batch and starts it again while the pair is dragged.
		spriteBatch.begin();
		{
			// The batch tint drops to 10% alpha only for the background and goes back to full
			// before anything else is drawn. Without the reset every later sprite would be faint.
			Color c = spriteBatch.getColor();
			spriteBatch.setColor(c.r, c.g, c.b, 0.1f);
			tiledBackground.draw(spriteBatch, 0, 0, this.width, this.height);

			c = spriteBatch.getColor();
			spriteBatch.setColor(c.r, c.g, c.b, 1f);

			// check if we should load any level
			loadLevel();

			// drawColumns must stay last because it ends the sprite batch that all the draw calls
			// before it use.
			drawStar();
			drawCurrentScore();
			drawSelection();
			drawNext();
			drawCurrent();
			drawWorldTiles();
			drawColumns();
		}
	}

	/**
	 * Runs every frame but acts only on the frame after setLevel. Levels 1 to 20 each have a
	 * script. case 0 has no break, so level 0 falls through to the level 1 script. Any other
	 * number matches no case, which leaves all thresholds at 0 and the board unchanged; levelStart
	 * is cleared either way.
	 */
	private void loadLevel() {
		if (levelStart) {
			switch (level) {
			case 0:

			case 1:
				drawLevel1();
				break;

			case 2:
				drawLevel2();
				break;

			case 3:
				drawLevel3();
				break;

			case 4:
				drawLevel4();
				break;

			case 5:
				drawLevel5();
				break;

			case 6:
				drawLevel6();
				break;

			case 7:
				drawLevel7();
				break;

			case 8:
				drawLevel8();
				break;

			case 9:
				drawLevel9();
				break;

			case 10:
				drawLevel10();
				break;

			case 11:
				drawLevel11();
				break;

			case 12:
				drawLevel12();
				break;

			case 13:
				drawLevel13();
				break;

			case 14:
				drawLevel14();
				break;

			case 15:
				drawLevel15();
				break;

			case 16:
				drawLevel16();
				break;

			case 17:
				drawLevel17();
				break;

			case 18:
				drawLevel18();
				break;

			case 19:
				drawLevel19();
				break;

			case 20:
				drawLevel20();
				break;

			}
			levelStart = false;
		}
	}

	/**
	 * Sets thresholds 3, 6 and 9 and places no icons, so the level starts from whatever tiles the
	 * board already holds.
	 */
	public void drawLevel1() {
		this.requiredDiamonds_1 = 3;
		this.requiredDiamonds_2 = 6;
		this.requiredDiamonds_3 = 9;
	}

	/**
	 * Thresholds 6, 9 and 12. Writes 12 icons into the bottom rows, mirrored around column 4,
	 * which stays empty; columns 3 and 5 hold three icons each. Only the listed tiles are written.
	 * Each ValueIcon gets the same grid position as its tile, and the drawing code relies on that
	 * to place it.
	 */
	private void drawLevel2() {
		this.requiredDiamonds_1 = 6;
		this.requiredDiamonds_2 = 9;
		this.requiredDiamonds_3 = 12;

		// drawLevel2ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 0)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 2)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 0)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
	}

	/**
	 * Thresholds 6, 9 and 12. Places 17 icons as a pyramid over columns 1 to 7, with heights one,
	 * two, three, five, three, two and one. Columns 0 and 8 are left untouched.
	 */
	private void drawLevel3() {
		this.requiredDiamonds_1 = 6;
		this.requiredDiamonds_2 = 9;
		this.requiredDiamonds_3 = 12;

		// drawLevel3ValueIcons
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 1)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 4)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 1)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
	}

	/**
	 * Thresholds 9, 15 and 18. Places 19 icons with column heights 1, 1, 2, 3, 5, 3, 2, 1, 1 from
	 * left to right. MONEY sits at the base of columns 3 and 5 and in row 1 of column 4.
	 */
	private void drawLevel4() {
		this.requiredDiamonds_1 = 9;
		this.requiredDiamonds_2 = 15;
		this.requiredDiamonds_3 = 18;

		// drawLevel4ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 1)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 2)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 4)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 2)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 1)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
	}

	/**
	 * Thresholds 12, 18 and 24. Places 26 icons as a staircase falling to the right: columns 0 to
	 * 5 hold 7, 6, 5, 4, 3 and 1 icons, and columns 6 to 8 are left untouched. TREASURE appears
	 * only at (1,1) and (2,0), near the bottom left.
	 */
	private void drawLevel5() {
		this.requiredDiamonds_1 = 12;
		this.requiredDiamonds_2 = 18;
		this.requiredDiamonds_3 = 24;

		// drawLevel5ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 4)));
		world.getTile(1, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 5)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(2, 4)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(4, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
	}

	/**
	 * Thresholds 12, 18 and 24. Places 28 icons as a staircase rising to the right, with columns 2
	 * to 8 holding 1 to 7 icons. Higher tiers sit low in each column; e.g. column 8 from the
	 * bottom is BLUE_COIN, DIMOND, TREASURE, MONEY_BAG, MONEY, GOLD_COIN, SILVER_COIN. Two DIMOND
	 * icons are placed, at (7,0) and (8,1).
	 */
	private void drawLevel6() {
		this.requiredDiamonds_1 = 12;
		this.requiredDiamonds_2 = 18;
		this.requiredDiamonds_3 = 24;

		// drawLevel6ValueIcons
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 0)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 1)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 4)));
		world.getTile(7, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 5)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 6)));
	}

	/**
	 * Thresholds 12, 18 and 24. Fills all nine columns with 39 icons in heights 5, 4, 5, 4, 3, 4,
	 * 5, 4, 5. It is mostly SILVER_COIN and GOLD_COIN, with MONEY in row 2 of columns 0, 2, 4, 6
	 * and 8.
	 */
	private void drawLevel7() {
		this.requiredDiamonds_1 = 12;
		this.requiredDiamonds_2 = 18;
		this.requiredDiamonds_3 = 24;

		// drawLevel7ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 3)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(4, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 3)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
	}

	/**
	 * Thresholds 12, 18 and 24. Places 27 icons in a V: columns 1 to 7 hold 7, 4, 2, 1, 2, 4 and 7
	 * icons, and columns 0 and 8 are left untouched.
	 */
	private void drawLevel8() {
		this.requiredDiamonds_1 = 12;
		this.requiredDiamonds_2 = 18;
		this.requiredDiamonds_3 = 24;

		// drawLevel8ValueIcons
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 4)));
		world.getTile(1, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 5)));
		world.getTile(1, 6).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 6)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 3)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 1)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 0)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 1)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 3)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 4)));
		world.getTile(7, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 5)));
		world.getTile(7, 6).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 6)));
	}

	/**
	 * Thresholds 12, 18 and 24. Places 25 icons, two or three per column, except column 4, which
	 * is stacked seven high. TREASURE sits at the base of columns 3 and 5.
	 */
	private void drawLevel9() {
		this.requiredDiamonds_1 = 12;
		this.requiredDiamonds_2 = 18;
		this.requiredDiamonds_3 = 24;

		// drawLevel9ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 2)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(1, 1)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 1)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 1)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(4, 5)));
		world.getTile(4, 6).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 6)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 1)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 1)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(7, 1)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 2)));
	}

	/**
	 * Thresholds 15, 21 and 30. Places 30 icons, three or four per column. Columns 1 to 7
	 * alternate BLUE_COIN and TREASURE in a checkerboard, while columns 0 and 8 both read
	 * SILVER_COIN, GOLD_COIN, BLUE_COIN, TREASURE from the bottom.
	 */
	private void drawLevel10() {
		this.requiredDiamonds_1 = 15;
		this.requiredDiamonds_2 = 21;
		this.requiredDiamonds_3 = 30;

		// drawLevel10ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 3)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 2)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 2)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 2)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 3)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 2)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 2)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 2)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 3)));
	}

	/**
	 * Thresholds 21, 30 and 39. Places 37 icons, three to five per column, built mostly from
	 * TREASURE and 12 DIMOND icons, with MONEY_BAG in columns 1, 2, 4, 6 and 7. Columns 0 and 8
	 * read SILVER_COIN, GOLD_COIN, BLUE_COIN, DIMOND from the bottom.
	 */
	private void drawLevel11() {
		this.requiredDiamonds_1 = 21;
		this.requiredDiamonds_2 = 30;
		this.requiredDiamonds_3 = 39;

		// drawLevel11ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 3)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 4)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 3)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 2)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 4)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 2)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 3)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 4)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 3)));
	}

	/**
	 * Thresholds 27, 36 and 45. Places 29 icons rising to seven high in column 4, with a single
	 * DIMOND at the base of columns 0 and 8. Eight DIMOND icons are placed in all.
	 */
	public void drawLevel12() {
		this.requiredDiamonds_1 = 27;
		this.requiredDiamonds_2 = 36;
		this.requiredDiamonds_3 = 45;

		// drawLevel12ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(1, 2)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 2)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(3, 3)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 5)));
		world.getTile(4, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 6)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(5, 3)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 2)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(7, 2)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));

	}

	/**
	 * Thresholds 27, 36 and 45. Places 25 icons as a pyramid with column heights 1, 2, 3, 4, 5, 4,
	 * 3, 2, 1, made mostly of TREASURE, MONEY_BAG and DIMOND, with GOLD_COIN at both ends.
	 */
	public void drawLevel13() {
		this.requiredDiamonds_1 = 27;
		this.requiredDiamonds_2 = 36;
		this.requiredDiamonds_3 = 45;

		// drawLevel13ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 0)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(1, 1)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 2)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(3, 3)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 4)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(5, 3)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 2)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(7, 1)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 0)));
	}

	/**
	 * Thresholds 27, 36 and 45. Places 31 icons in a staircase falling to the right, heights 7, 6,
	 * 5, 4, 3, 2, 1, 2, 1. Going up each of columns 0 to 5, the cycle BLUE_COIN, DIMOND,
	 * SILVER_COIN, TREASURE repeats, shifted one step per column.
	 */
	public void drawLevel14() {
		this.requiredDiamonds_1 = 27;
		this.requiredDiamonds_2 = 36;
		this.requiredDiamonds_3 = 45;

		// drawLevel14ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 4)));
		world.getTile(1, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 5)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 4)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(3, 3)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(5, 1)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 0)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 1)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 0)));
	}

	/**
	 * Thresholds 27, 36 and 45. Places 31 icons in a staircase rising to the right, heights 1, 2,
	 * 1, 2, 3, 4, 5, 6, 7. The taller columns carry the same shifted cycle of BLUE_COIN, DIMOND,
	 * SILVER_COIN and TREASURE as level 14, mirrored.
	 */
	public void drawLevel15() {
		this.requiredDiamonds_1 = 27;
		this.requiredDiamonds_2 = 36;
		this.requiredDiamonds_3 = 45;

		// drawLevel15ValueIcons
		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 0)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 1)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 0)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(3, 1)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 2)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(5, 3)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 4)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 4)));
		world.getTile(7, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 5)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 6)));
	}

	/**
	 * Thresholds 30, 45 and 60. Places 52 icons over all columns, heights 6, 7, 6, 5, 4, 5, 6, 7,
	 * 6, with every type mirrored around column 4.
	 */
	public void drawLevel16() {
		this.requiredDiamonds_1 = 30;
		this.requiredDiamonds_2 = 45;
		this.requiredDiamonds_3 = 60;

		// drawLevel16ValueIcons

		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 5)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 4)));
		world.getTile(1, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 5)));
		world.getTile(1, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 6)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(2, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 5)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(3, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 4)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(5, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 4)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(6, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 5)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 4)));
		world.getTile(7, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 5)));
		world.getTile(7, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 6)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 5)));
	}

	/**
	 * Thresholds 30, 45 and 60. Places 50 icons, heights 7, 3, 7, 5, 6, 5, 7, 3, 7, with types
	 * mirrored around column 4 and a DIMOND on top of every seven-high column.
	 */
	public void drawLevel17() {
		this.requiredDiamonds_1 = 30;
		this.requiredDiamonds_2 = 45;
		this.requiredDiamonds_3 = 60;

		// drawLevel17ValueIcons

		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 2)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(2, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 5)));
		world.getTile(2, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 6)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(3, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 4)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 5)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(5, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 4)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(6, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 5)));
		world.getTile(6, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 6)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 2)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 6)));
	}

	/**
	 * Thresholds 30, 45 and 60. Places 54 icons laid out like level 17, except that columns 3 and
	 * 5 gain a MONEY_BAG at row 5. Column 4 grows to eight, ending with TREASURE and DIMOND at
	 * rows 6 and 7, the highest row written by any level script.
	 */
	public void drawLevel18() {
		this.requiredDiamonds_1 = 30;
		this.requiredDiamonds_2 = 45;
		this.requiredDiamonds_3 = 60;

		// drawLevel18ValueIcons

		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 2)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(2, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 5)));
		world.getTile(2, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 6)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(3, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 4)));
		world.getTile(3, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 5)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 5)));
		world.getTile(4, 6).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(4, 6)));
		world.getTile(4, 7).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 7)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(5, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 4)));
		world.getTile(5, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 5)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(6, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 5)));
		world.getTile(6, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 6)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 2)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 6)));
	}

	/**
	 * Thresholds 30, 45 and 60. Places 57 icons. Columns 0, 2, 6 and 8 match level 18, columns 1
	 * and 7 are four high, and columns 3 to 5 reach row 6.
	 */
	public void drawLevel19() {
		this.requiredDiamonds_1 = 30;
		this.requiredDiamonds_2 = 45;
		this.requiredDiamonds_3 = 60;

		// drawLevel19ValueIcons

		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 3)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(2, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(2, 5)));
		world.getTile(2, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 6)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(3, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 4)));
		world.getTile(3, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 5)));
		world.getTile(3, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 6)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 5)));
		world.getTile(4, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 6)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(5, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 4)));
		world.getTile(5, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 5)));
		world.getTile(5, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 6)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(6, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(6, 5)));
		world.getTile(6, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 6)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 3)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 6)));
	}

	/**
	 * Thresholds 40, 60 and 80, the highest of any level. Places 59 icons, six or seven per
	 * column, the most written by any level script.
	 */
	public void drawLevel20() {
		this.requiredDiamonds_1 = 40;
		this.requiredDiamonds_2 = 60;
		this.requiredDiamonds_3 = 80;

		// drawLevel20ValueIcons

		world.getTile(0, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 0)));
		world.getTile(0, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(0, 1)));
		world.getTile(0, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 2)));
		world.getTile(0, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(0, 3)));
		world.getTile(0, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(0, 4)));
		world.getTile(0, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(0, 5)));
		world.getTile(0, 6).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(0, 6)));
		world.getTile(1, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 0)));
		world.getTile(1, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 1)));
		world.getTile(1, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(1, 2)));
		world.getTile(1, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(1, 3)));
		world.getTile(1, 4).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(1, 4)));
		world.getTile(1, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(1, 5)));
		world.getTile(2, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(2, 0)));
		world.getTile(2, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 1)));
		world.getTile(2, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 2)));
		world.getTile(2, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(2, 3)));
		world.getTile(2, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(2, 4)));
		world.getTile(2, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(2, 5)));
		world.getTile(3, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(3, 0)));
		world.getTile(3, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(3, 1)));
		world.getTile(3, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 2)));
		world.getTile(3, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 3)));
		world.getTile(3, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(3, 4)));
		world.getTile(3, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(3, 5)));
		world.getTile(3, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(3, 6)));
		world.getTile(4, 0).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 0)));
		world.getTile(4, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 1)));
		world.getTile(4, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 2)));
		world.getTile(4, 3).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(4, 3)));
		world.getTile(4, 4).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(4, 4)));
		world.getTile(4, 5).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(4, 5)));
		world.getTile(4, 6).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(4, 6)));
		world.getTile(5, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(5, 0)));
		world.getTile(5, 1).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(5, 1)));
		world.getTile(5, 2).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 2)));
		world.getTile(5, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 3)));
		world.getTile(5, 4).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(5, 4)));
		world.getTile(5, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(5, 5)));
		world.getTile(5, 6).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(5, 6)));
		world.getTile(6, 0).setValueIcon(
				new ValueIcon(EValueIconType.MONEY_BAG, new Vector2(6, 0)));
		world.getTile(6, 1).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 1)));
		world.getTile(6, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 2)));
		world.getTile(6, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(6, 3)));
		world.getTile(6, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(6, 4)));
		world.getTile(6, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(6, 5)));
		world.getTile(7, 0).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 0)));
		world.getTile(7, 1).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 1)));
		world.getTile(7, 2).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(7, 2)));
		world.getTile(7, 3).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(7, 3)));
		world.getTile(7, 4).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(7, 4)));
		world.getTile(7, 5).setValueIcon(
				new ValueIcon(EValueIconType.MONEY, new Vector2(7, 5)));
		world.getTile(8, 0).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 0)));
		world.getTile(8, 1).setValueIcon(
				new ValueIcon(EValueIconType.BLUE_COIN, new Vector2(8, 1)));
		world.getTile(8, 2).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 2)));
		world.getTile(8, 3).setValueIcon(
				new ValueIcon(EValueIconType.GOLD_COIN, new Vector2(8, 3)));
		world.getTile(8, 4).setValueIcon(
				new ValueIcon(EValueIconType.SILVER_COIN, new Vector2(8, 4)));
		world.getTile(8, 5).setValueIcon(
				new ValueIcon(EValueIconType.DIMOND, new Vector2(8, 5)));
		world.getTile(8, 6).setValueIcon(
				new ValueIcon(EValueIconType.TREASURE, new Vector2(8, 6)));
	}

	/** Level Script Entry End **/

	private void drawColumns() {
		// Ends the sprite batch opened in render, since the batch and a shape renderer must not be
		// active at the same time. It then draws one vertical line at the left edge of each of
		// columns 0 to 8, from the bottom up to row 9, shaded from dark grey at the bottom to
		// light grey at the top. No line is drawn at the right edge, x = 9 cells.
		spriteBatch.end();
		debugRenderer.setProjectionMatrix(cam.combined);
		debugRenderer.begin(ShapeRenderer.ShapeType.Line);
		debugRenderer.setColor(new Color(1, 0, 0, 1));
		for (int i = 0; i < 9; i++) {
			debugRenderer.setColor(new Color(1, 1, 1, 1));
			debugRenderer.line(ppuX * (i), 0, ppuX * (i), ppuY * 9,
					Color.DARK_GRAY, Color.LIGHT_GRAY);
		}
		debugRenderer.end();
	}

	private void drawStar() {
		/* drawStarToken */
		if (currentDiamonds >= requiredDiamonds_1) {
			// Stars sit in row 10, raised a third of a row, at x = 5.5, 6.5 and 7.5 cells, each a
			// square of ppuX / 1.5. With ppuX 80 and ppuY 106.7 the first is drawn at about (440,
			// 1102) and is 53.3 pixels wide. A star shows gold once currentDiamonds reaches its
			// threshold.
			spriteBatch.draw(filledStar, ppuX * (6) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		} else {
			spriteBatch.draw(unfilledStar, ppuX * (6) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		}

		if (currentDiamonds >= requiredDiamonds_2) {
			spriteBatch.draw(filledStar, ppuX * (7) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		} else {
			spriteBatch.draw(unfilledStar, ppuX * (7) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		}

		if (currentDiamonds >= requiredDiamonds_3) {
			spriteBatch.draw(filledStar, ppuX * (8) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		} else {
			spriteBatch.draw(unfilledStar, ppuX * (8) - ppuX / 2, ppuY * 10
					+ (ppuY / 3), ppuX / 1.5f, ppuX / 1.5f);
		}
	}

	/**
	 * Runs after every removed diamond. The equality checks mean each star level is stored once,
	 * as the count rises one at a time past its threshold.
	 */
	private void storeStars() {
		game.getLevels().getLevels();
		// Every level script sets strictly rising thresholds, so a given count can match at most
		// one of them. The third threshold is tested in its own if, outside the else-if chain.
		// Each match writes the star count for this level and saves all levels at once.
		if (currentDiamonds == requiredDiamonds_1 ){
			game.getLevels().setLevelAndDiamonds(level, 1);
			game.storeLevels();
		} else if (currentDiamonds == requiredDiamonds_2) {
			game.getLevels().setLevelAndDiamonds(level, 2);
			game.storeLevels();
		}
		
		if (currentDiamonds == requiredDiamonds_3) {
			game.getLevels().setLevelAndDiamonds(level, 3);
			game.storeLevels();
		}
	}

	private void drawCurrentScore() {
		// Odd coinTurnRound plays the coin forward and even plays it backward, so each score spins
		// the coin the opposite way from the one before.
		if ((coinTurnRound % 2) == 0) {
			scoreCoinAnimation.setPlayMode(Animation.REVERSED);
		} else {
			scoreCoinAnimation.setPlayMode(Animation.NORMAL);
		}
		// With looping off, the animation stays on the end frame of its pass once coinStartTime
		// passes 0.75 s, until a score resets the time to 0.
		coinStartTime += Gdx.graphics.getDeltaTime();

		// rollScoreIcon only drives the iCoinframes count up to 11 and then clears. Which frame is
		// shown depends on coinStartTime alone.
		if (rollScoreIcon) {
			iCoinframes++;
			if (iCoinframes == 11) {
				rollScoreIcon = false;
			}
			currentCoinFrame = scoreCoinAnimation.getKeyFrame(coinStartTime,
					false);
		} else {
			currentCoinFrame = scoreCoinAnimation.getKeyFrame(coinStartTime,
					false);
		}

		// The coin is drawn at a fixed 64 by 76 pixels, not scaled by ppuX or ppuY, at x = 5.5
		// cells and just above row 11.
		spriteBatch.draw(currentCoinFrame, ppuX * (6) - ppuX / 2, ppuY * 11
				+ (ppuY / 12), 64f, 76f);
		// getBounds measures the score string in the font's pixels. The text itself is drawn just
		// right of the coin, at x = 6 + 2/3 cells.
		textWidth = fontScore.getBounds(String.valueOf(score)).width;
		textHeight = fontScore.getBounds(String.valueOf(score)).height;
		fontScore.draw(spriteBatch, String.valueOf(score),
				(ppuX * (6) + (ppuX / 1.5f)), ppuY * 11 + (ppuY / 1.75f));
	}

	/**
	 * Advances every tile's animation by one step while drawing it, so board state changes only as
	 * frames are rendered. Each tile with an icon is in one of three states: blinking after a
	 * match, falling toward a target cell, or at rest. After the loop the method handles cascades
	 * and scoring.
	 */
	private void drawWorldTiles() {
		Array<Tile> tiles = world.getTiles();
		spriteBatch.setProjectionMatrix(cam.combined);
		for (int g = 0; g < tiles.size; g++) {
			Tile tile = tiles.get(g);
			ValueIcon icon = tile.getValueIcon();
			if (icon != null) {
				Rectangle rect = tile.getBounds();
				float x1 = tile.getPosition().x;
				float y1 = tile.getPosition().y;
				// Icons are drawn square, at the smaller of the cell's pixel width and height, and
				// shifted right by half the width left over. With ppuX 80 and ppuY 106.7 on 1 by 1
				// bounds, size is 80 and centerX 0. With ppuX 120 and ppuY 100, size is 100 and
				// centerX 10.
				float size = getIconSize(rect, 1f);
				// need to add offset to center the drawing
				float centerX = (ppuX - size) / 2;
				// Blinking branch: the icon is drawn at the tile's blink value times the current
				// alpha. The blink value is read again after performBlink, and once it exceeds 2.0
				// the blink is cleared and the tile is resolved on that frame.
				if (tile.isBlinking()) {
					boolean hasBeenCleardAndKeptIt = false;
					Color c = spriteBatch.getColor();
					float oldAlpha = c.a;
					float a = tile.getBlink();
					c.a *= a;
					spriteBatch.setColor(c);
					spriteBatch.draw(Assets.instance
							.getTextureRegionBy(icon.getEValueIconType()), ppuX
							* x1 + centerX, ppuY * y1, size, size);
					// Putting oldAlpha back and setting the colour again after the draw keeps
					// later icons at full alpha instead of inheriting this tile's fade.
					c.a = oldAlpha;
					spriteBatch.setColor(c);
					tile.performBlink();
					if (tile.getBlink() > 2.0) {
						tile.clearBlink();
						// Tiles not marked by checkFor3OnRow are emptied. A DIMOND counts toward
						// the stars before removeValueIcon, because its type can no longer be read
						// from the tile afterwards.
						if (!tile.hasKeepAndChangeIt()) {
							
							if (tile.getValueIcon().getEValueIconType() == EValueIconType.DIMOND){
								currentDiamonds++;
								storeStars();
							}
							
							tile.removeValueIcon();
						} else {
							// The marked tile stays and climbs one tier, e.g. GOLD_COIN becomes
							// MONEY, and the flag makes the end of this method add the score and
							// look for new lines. A DIMOND has no next tier, so it is counted and
							// removed like the others. hasBeenCleardAndKeptIt then goes back to
							// false so that the icons above it can fall.
							tile.clearKeepAndChangeIt();
							hasBeenCleardAndKeptIt = true;
							EValueIconType newType = incrementEValueIconType(tile
									.getValueIcon().getEValueIconType());
							if (newType != null) {
								// change to next coin
								tile.getValueIcon().setEValueIconType(newType);
								doAnother3OnRowCheckBecauseOfMyChange = true;
							} else {
								
								if (tile.getValueIcon().getEValueIconType() == EValueIconType.DIMOND){
									currentDiamonds++; // for dimond icons
									storeStars();
								}
								
								tile.removeValueIcon();
								hasBeenCleardAndKeptIt = false;
							}
						}
						// Only a tile that has just been emptied lets its column fall. The icon
						// directly north falls only if it exists, is not itself part of the
						// current match, and is not already falling. A blinking tile above
						// therefore waits to be resolved on its own.
						if (!hasBeenCleardAndKeptIt) {
							Tile north = tile.getNeighborAtNorth();
							if (north != null && north.getValueIcon() != null
									&& !isCurrentInBlinkMode(north)
									&& (!north.getValueIcon().isFalling())) {
								// the first free tile from the bottom of this column is the fall target
								for (int z = 0; z < 9; z++) {
									// Because the scan runs upward from row 0, the north icon can
									// drop more than one row. Example: with rows 0 and 1 occupied
									// and row 2 empty in this column, the target is row 2 and row
									// 3 is passed to makeThisNorthFallTo.
									Tile yTile = world.getTile(tile
											.getPosition().x, z);
									if (yTile != null
											&& (yTile.getValueIcon() == null || yTile
													.getValueIcon()
													.isFalling())) {
										// falling and countFalling are raised before the fall
										// starts, so the end of a later pass knows a re-check is
										// due once every fall has landed.
										falling = true;
										countFalling++;
										north.getValueIcon().setTarget(
												new Vector2(north.getPosition().x,
														z));
										north.getValueIcon().fallToNextTile();
										north.makeThisNorthFallTo(north
												.getPosition().x, z + 1, this);
										// Stops at the first free cell so that the north icon
										// receives a single target.
										break;
									}
								}
							}
						}
					}
				} else if (tile.getValueIcon() != null
						&& tile.getValueIcon().isFalling()) {
					// lerp moves the icon a quarter of the remaining distance per frame. From row
					// 5 to row 2 the gap shrinks 3, 2.25, 1.69 and so on, dropping under 0.01
					// after 20 frames.
					Vector2 lerp = tile.getValueIcon().getPosition()
							.lerp(tile.getValueIcon().getTarget(), 0.25f);
					// Arrival needs an exact x match with y within 0.01, or an exact y match. The
					// icon is then copied into the target tile and this tile is emptied, so it is
					// not drawn from this tile on the frame it arrives.
					if (((lerp.x == tile.getValueIcon().getTarget().x) && (Math
							.abs(lerp.y - tile.getValueIcon().getTarget().y) < 0.01))
							|| ((lerp.y - tile.getValueIcon().getTarget().y) == 0)) {
						tile.getValueIcon().stopFalling();
						// set our new home
						Vector2 position = tile.getValueIcon().getTarget();
						world.getTile(position.x, position.y).setValueIcon(
								tile.getValueIcon().copy());
						tile.removeValueIcon();
						// Each arrival balances one increment made when a fall started. When the
						// count is back to 0, the check after the loop runs.
						countFalling--;
					} else {
						// While in mid-fall the icon is drawn at its interpolated position, not at
						// its tile's cell.
						x1 = lerp.x;
						y1 = lerp.y;
						tile.getValueIcon().setPosition(lerp);
						size = getIconSize(rect, 1f);
						centerX = (ppuX - size) / 2;
						spriteBatch.draw(Assets.instance
								.getTextureRegionBy(tile.getValueIcon()
										.getEValueIconType()),
								ppuX * x1 + centerX, ppuY * y1, size, size);
					}
				} else {
					// An icon at rest is drawn at its tile's cell.
					spriteBatch.draw(Assets.instance.getTextureRegionBy(icon
							.getEValueIconType()), ppuX * x1 + centerX, ppuY
							* y1, size, size);
				}
			}
		}
		// A match of diamonds is removed, not upgraded, so its list is cleared here, once the
		// whole pass has resolved its tiles.
		if (blinkingTiles != null && !blinkingTiles.get(0).isBlinking()) {
			blinkingTiles = null;
		}
		// Cascade step: once every fall has landed, look again for lines formed by the icons that
		// moved.
		if (countFalling == 0 && falling) {
			falling = false;
			checkFor3OnRow();
		}

		// Runs on the frame the kept tile was upgraded. The score is applied and pushed to World,
		// the coin animation restarts with its direction flipped, blinkingTiles is released and
		// the coin sound plays. A fresh check then runs because the upgraded icon may now line up
		// with its neighbours. tempScore is not reset here; checkFor3OnRow overwrites it on the
		// next match.
		if (doAnother3OnRowCheckBecauseOfMyChange) {
			rollScoreIcon = true;
			coinStartTime = 0f;
			iCoinframes = 1;
			score += tempScore;
			world.setNewScore(score);
			coinTurnRound++;
			blinkingTiles = null;
			// play coin sound
			Assets.instance.getCoinSound().play();
			doAnother3OnRowCheckBecauseOfMyChange = false;
			checkFor3OnRow();
		}

	}

	/**
	 * True while any part of a resolve cycle is pending: a fall not yet landed, an upgrade not yet
	 * scored, or a match still listed as blinking. Falls are tracked through the falling flag
	 * rather than by scanning tiles as anyOneInMotion does.
	 */
	public boolean isInAction() {
		return (falling || doAnother3OnRowCheckBecauseOfMyChange || blinkingTiles != null);
	}

	/**
	 * While the pair is dragged over the drop zone, fills a band from row 0 to row 9 spanning both
	 * icons' columns. Example: icons at x 3 and 4 give a band starting at 3 × ppuX, 2 cells wide,
	 * and a vertical pair with both icons at x 3 gives one cell. The sprite batch is ended first
	 * and begun again after, because render's later draws still expect it to be open.
	 */
	private void drawSelection() {
		ValueIconPair pair = world.getCurrentPair();
		if (pair.isDragging()) {
			spriteBatch.end();
			Vector2 one = pair.getValueIconOne().getPosition();
			Vector2 two = pair.getValueIconTwo().getPosition();
			selectionRender.setProjectionMatrix(cam.combined);
			selectionRender.begin(ShapeRenderer.ShapeType.Filled);
			selectionRender.setColor(new Color(0.416f, 0.506f,
					0.573f, 1.0f));

			// find which x is
			float minX = one.x;
			if (two.x < one.x) {
				minX = two.x;
			}
			float maxX = one.x;
			if (two.x > one.x) {
				maxX = two.x;
			}

			if (pair.isInDropZone()) {
				selectionRender.rect(ppuX * minX, 0, ((maxX - minX) * ppuX
						+ ppuX), ppuY * 9);

			}
			selectionRender.end();
			spriteBatch.begin();
		}
	}

	private void drawCurrent() {
		ValueIconPair pair = world.getCurrentPair();
		spriteBatch.setProjectionMatrix(cam.combined);
		// The bounds of tile (0,0) size both pair icons, whichever cell they are over.
		Tile tile = world.getTile(0, 0);
		pair.getCurrentPlacement();
		/* valueIconOne Check. */
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		// size and centerX are set in icon one's branch and reused by icon two's rest and slide
		// branches, which do not compute size. Icon two can only be at rest or sliding while the
		// pair is not dragged. In that case icon one passes through its rest, drop or slide
		// branch, and each of those sets size.
		float centerX = 0;
		float size = 0;
		float x1 = 0;
		float y1 = 0;
		// Half a cell, subtracted from touch coordinates so the dragged icon is centred on the
		// finger rather than hanging from its corner.
		float preX = ppuX / 2;
		float preY = ppuY / 2;

		// At rest: drawn at its stored cell position, scaled by the cell size.
		if ((!one.isLerping()) && (!one.isDropping()) && (!pair.isDragging())) {
			Rectangle rect = tile.getBounds();
			x1 = one.getPosition().x;
			y1 = one.getPosition().y;
			size = getIconSize(rect, 1f);
			centerX = (ppuX - size) / 2;
			spriteBatch.draw(
					Assets.instance.getTextureRegionBy(one
							.getEValueIconType()), ppuX * x1 + centerX,
					y1 * ppuY, size, size);
		} else {
			// Drag positions come from getPixelX and getPixelY, which are screen pixels with y
			// growing downward, so drawing y is height minus pixel y minus half a cell. The icon
			// with a nonzero pixel y is the one held; the other is placed one cell away according
			// to the pair's placement. Example: height 1280, ppuY 106.7 and a touch at pixel y 200
			// give 1026.7, above the floor of 9 × 106.7 = 960, so it is used as is.
			if (pair.isDragging()) {
				// update x,y
				Rectangle rect = tile.getBounds();
				size = getIconSize(rect, 1f);
				// DownUp puts icon one a row below icon two, so one's floor is row 9. When icon
				// two is the one held, one is drawn a row below it.
				if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
					if (one.getPixelY() != 0.0) {
						float posy = (-(preY) + height - one.getPixelY());
						// The clamp keeps the dragged icon from being drawn down inside the board,
						// which ends at row 9.
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()), -(preX)
										+ one.getPixelX(), posy,
										size, size);
					} else if (two.getPixelY() != 0.0) {
						float posy = (-(preY) + height - (two.getPixelY()) - ppuY);
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()), -(preX) + two.getPixelX(),
										posy, size, size);
					}
				} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
					// UpDown is the reverse: icon one sits a row above icon two, so its floor is
					// row 10. When icon two is held, one is drawn a row above it.
					if (one.getPixelY() != 0.0) {
						float posy = (-(preY) + height - one.getPixelY());
						if (posy < (ppuY * 10)) {
							posy = (ppuY * 10);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()), -(preX) + one.getPixelX(),
										posy, size, size);
					} else if (two.getPixelY() != 0.0) {
						float posy = (-(preY) + height - (two.getPixelY()) + ppuY);
						if (posy < (ppuY * 10)) {
							posy = (ppuY * 10);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()), -(preX) + two.getPixelX(),
										posy, size, size);
					}
				} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.RightLeftLine) {
					// RightLeftLine keeps icon one one icon width to the right of icon two when
					// two is held, and both share the row-9 floor.
					if (one.getPixelY() != 0.0) {
						float posy = (height - (one.getPixelY()) - preY);
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()),
										(one.getPixelX()) - (preX), posy, size,
										size);
					} else if (two.getPixelY() != 0.0) {
						float posy = (height - (two.getPixelY()) - (ppuY / 2));
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()),
										(two.getPixelX()) + (size) - (preX), posy, size,
										size);
					}
				} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
					// LeftRightLine keeps icon one one icon width to the left of icon two when two
					// is held.
					if (one.getPixelY() != 0.0) {
						float posy = (height - (one.getPixelY()) - preY);
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch.draw(
								Assets.instance.getTextureRegionBy(one
										.getEValueIconType()), -preX
										+ one.getPixelX(),
								posy, size, size);
					} else if (two.getPixelY() != 0.0) {
						float posy = (height - (two.getPixelY()) - preY);
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(one
										.getEValueIconType()),
										-(preX) + (two.getPixelX()) - size, posy, size,
										size);
					}
				}
			} else if (one.isDropping()) {
				Rectangle rect = tile.getBounds();
				// Dropping halves the remaining distance each frame, so from 7 rows above its
				// target the gap falls under 0.01 after 10 frames. Arrival needs x to equal the
				// target exactly, and the y test is signed, so it holds anywhere from 0.01 above
				// the target downward.
				Vector2 lerp = one.getPosition().lerp(one.getTarget(), 0.5f);
				// keep within tile height and x
				if (lerp.x == one.getTarget().x) {
					if ((lerp.y - one.getTarget().y) < 0.01) {
						// On landing, a copy of the icon is written into its board tile and
						// finishedDropping counts it. The pair icon itself is still drawn this
						// frame at its final position.
						one.stopDropping();

						Tile currentTile = world.getTile(one.getTarget().x, one
								.getTarget().y);
						currentTile.setValueIcon(one.copy());
						finishedDropping();
					}
				}
				x1 = lerp.x;
				y1 = lerp.y;
				one.setPosition(lerp);
				size = getIconSize(rect, 1f);
				centerX = (ppuX - size) / 2;
				spriteBatch.draw(
						Assets.instance.getTextureRegionBy(one
								.getEValueIconType()), ppuX * x1 + centerX,
						y1 * ppuY, size, size);
			} else if (one.isLerping()) {
				Rectangle rect = tile.getBounds();
				// Sliding moves 35% of the way each frame and stops once both axes are within 0.1
				// of the target. A one-cell move takes 6 frames, since 0.65 to the sixth power is
				// about 0.075. Sliding changes only the drawn position; no tile is written.
				Vector2 lerp = one.getPosition().lerp(one.getTarget(), 0.35f);
				// keep within tile height and x
				if ((Math.abs(lerp.x - one.getTarget().x) < 0.1)
						&& (Math.abs(lerp.y - one.getTarget().y) < 0.1)) {
					one.stopLerp();
				}
				x1 = lerp.x;
				y1 = lerp.y;
				one.setPosition(lerp);
				size = getIconSize(rect, 1f);
				centerX = (ppuX - size) / 2;
				spriteBatch.draw(
						Assets.instance.getTextureRegionBy(one
								.getEValueIconType()), ppuX * x1 + centerX,
						y1 * ppuY, size, size);
			}
		}

		/* ValueIconTwo Check. */
		if ((!two.isLerping()) && (!two.isDropping()) && (!pair.isDragging())) {
			// Icon two at rest is drawn only when neither icon is held, using the size and centerX
			// left by icon one's branch.
			float x2 = two.getPosition().x;
			float y2 = two.getPosition().y;
			if (one.getPixelY() == 0.0) {
				if (two.getPixelY() == 0.0) {
					spriteBatch.draw(
							Assets.instance.getTextureRegionBy(two
									.getEValueIconType()), ppuX * x2 + centerX,
							y2 * ppuY, size, size);
				}
			}

		} else {
			// Icon two's drag drawing mirrors icon one's placements. In UpDown two sits a row
			// below one, with a row-9 floor. In DownUp it sits a row above, with a row-10 floor.
			// In the line placements it sits one cell to the side.
			if (pair.isDragging()) {
				// update x,y
				if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
					if (one.getPixelY() != 0.0) {
						float posy = (-(preY) + height - one.getPixelY() - ppuY);
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(two
										.getEValueIconType()), -(preX)
										+ one.getPixelX(), posy,
										size, size);
					} else if (two.getPixelY() != 0.0) {
						float posy = (-(preY) + height - (two.getPixelY()));
						if (posy < (ppuY * 9)) {
							posy = (ppuY * 9);
						}
						spriteBatch
								.draw(Assets.instance.getTextureRegionBy(two
										.getEValueIconType()), -(preX) + two.getPixelX(),
										posy, size, size);
					}
				} else {
					if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
						if (one.getPixelY() != 0.0) {
							float posy = (-(preY) + height - one.getPixelY() + ppuY);
							if (posy < (ppuY * 10)) {
								posy = (ppuY * 10);
							}
							spriteBatch.draw(
									Assets.instance.getTextureRegionBy(two
											.getEValueIconType()),
									-(preX) + one.getPixelX(), posy, size, size);
						} else if (two.getPixelY() != 0.0) {
							float posy = (-(preY) + height - (two.getPixelY()));
							if (posy < (ppuY * 10)) {
								posy = (ppuY * 10);
							}
							spriteBatch
									.draw(Assets.instance.getTextureRegionBy(two
											.getEValueIconType()), -(preX)
											+ two.getPixelX(), posy,
											size, size);
						}
					} else {

						// valueIcon to the left of two, so swop em aroundo on the
						// screen
						if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
							if (one.getPixelY() != 0.0) {
								float posy = (height - (one.getPixelY()) - (ppuY / 2));
								if (posy < (ppuY * 9)) {
									posy = (ppuY * 9);
								}
								spriteBatch.draw(Assets.instance
										.getTextureRegionBy(two
												.getEValueIconType()),
										-(preX) + (one.getPixelX()) + ppuX, posy,
										size, size);
							} else if (two.getPixelY() != 0.0) {
								float posy = (height - (two.getPixelY()) - (ppuY / 2));
								if (posy < (ppuY * 9)) {
									posy = (ppuY * 9);
								}
								spriteBatch
										.draw(Assets.instance.getTextureRegionBy(two
												.getEValueIconType()), -(preX) - size
												+ (two.getPixelX()) + ppuX, posy,
												size, size);
							}
						} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.RightLeftLine) {
							if (one.getPixelY() != 0.0) {
								float posy = (-(preY) + height - one.getPixelY());
								if (posy < (ppuY * 9)) {
									posy = (ppuY * 9);
								}
								spriteBatch.draw(
										Assets.instance.getTextureRegionBy(two
												.getEValueIconType()),
										-(preX) + one.getPixelX()
												- size, posy, size, size);
							} else if (two.getPixelY() != 0.0) {
								float posy = (-(preY) + height - (two.getPixelY()));
								if (posy < (ppuY * 9)) {
									posy = (ppuY * 9);
								}
								spriteBatch
										.draw(Assets.instance.getTextureRegionBy(two
												.getEValueIconType()), -(preX)
												+ two.getPixelX(), posy,
												size, size);
							}
						}
					}
				}
			} else {
				// Same landing rule as icon one: halve the gap each frame, copy into the target
				// tile on arrival and report to finishedDropping, which acts only after both icons
				// have landed.
				if (two.isDropping()) {
					Rectangle rect = tile.getBounds();
					Vector2 lerp = two.getPosition().lerp(two.getTarget(), 0.5f);
					// keep within tile height and x
					if (lerp.x == two.getTarget().x) {
						if ((lerp.y - two.getTarget().y) < 0.01) {
							two.stopDropping();
							Tile currentTile = world.getTile(two.getTarget().x, two
									.getTarget().y);
							currentTile.setValueIcon(two.copy());
							finishedDropping();
						}
					}
					x1 = lerp.x;
					y1 = lerp.y;
					two.setPosition(lerp);
					size = getIconSize(rect, 1f);
					centerX = (ppuX - size) / 2;
					spriteBatch.draw(
							Assets.instance.getTextureRegionBy(two
									.getEValueIconType()), ppuX * x1 + centerX,
							y1 * ppuY, size, size);
				} else {
					tile.getBounds();
					// Icon two slides with the same 0.35 step and 0.1 stop rule as icon one, using
					// the size carried over from icon one's branch.
					Vector2 lerp = two.getPosition().lerp(two.getTarget(), 0.35f);
					// keep within tile height and x
					if ((Math.abs(lerp.y - two.getTarget().y) < 0.1)
							&& (Math.abs(lerp.x - two.getTarget().x) < 0.1)) {
						two.stopLerp();
					}
					x1 = lerp.x;
					y1 = lerp.y;
					two.setPosition(lerp);
					centerX = (ppuX - size) / 2;
					spriteBatch.draw(
							Assets.instance.getTextureRegionBy(two
									.getEValueIconType()), ppuX * x1 + centerX,
							y1 * ppuY, size, size);
				}
			}
		}
	}

	private void drawNext() {
		// Draws the Next label and the next pair in the left column: icon one in row 11, and icon
		// two in row 10 raised a quarter row. Both are two thirds of a cell. With ppuX 80 and ppuY
		// 106.7, getIconSize with divider 1.5 gives min(53.3, 71.1) = 53.3 pixels.
		ValueIconPair pair = world.getNextPair();
		// A default BitmapFont is created and disposed within each call. The label itself is drawn
		// with fontScore.
		BitmapFont font = new BitmapFont();
		font.getSpaceWidth();
		spriteBatch.setProjectionMatrix(cam.combined);
		// Only the tile's row and bounds are used. The x positions are fixed offsets from the left
		// edge of the screen, not taken from the tile.
		Tile tile = world.getTile(0, 11);
		Rectangle rect = tile.getBounds();
		float x1 = tile.getPosition().x;
		float y1 = tile.getPosition().y;
		fontScore.draw(spriteBatch, "Next", ppuX / 4, ppuY * y1 + ppuY
				- (ppuY / 10));
		float size = getIconSize(rect, 1.5f);
		spriteBatch
				.draw(Assets.instance.getTextureRegionBy(pair.getValueIconOne()
						.getEValueIconType()), ppuX / 6, ppuY * y1, size, size);
		// Draw valueIcon Two
		tile = world.getTile(0, 10);
		rect = tile.getBounds();
		x1 = tile.getPosition().x;
		float y2 = tile.getPosition().y;

		spriteBatch.draw(
				Assets.instance.getTextureRegionBy(pair.getValueIconTwo()
						.getEValueIconType()), ppuX / 6, ppuY * y2 + ppuY / 4,
				size, size);

		font.dispose();
	}

	/**
	 * Returns the side of the largest square that fits a rectangle measured in cells, after
	 * dividing both sides by divider. For a 1 by 1 rectangle with ppuX 80 and ppuY 106.7 it
	 * returns 80 at divider 1 and 53.3 at divider 1.5. The local width and height hide the fields
	 * of the same name.
	 */
	private float getIconSize(Rectangle rect, float divider) {
		float size;
		float width = (rect.width * ppuX) / divider;
		float height = (rect.height * ppuY) / divider;
		if (width > height) {
			size = height;
		} else {
			size = width;
		}
		return size;
	}

	/**
	 * Outlines every tile in red as one cell at its position plus its bounds offset. It begins its
	 * own shape renderer pass, so it must be called while the sprite batch is not active.
	 */
	private void drawDebug() {
		debugRenderer.setProjectionMatrix(cam.combined);
		debugRenderer.begin(ShapeRenderer.ShapeType.Line);
		debugRenderer.setColor(new Color(1, 0, 0, 1));
		for (Tile block : world.getTiles()) {
			Rectangle rect = block.getBounds();

			float x1 = block.getPosition().x + rect.x;
			float y1 = block.getPosition().y + rect.y;

			debugRenderer.setColor(new Color(1, 0, 0, 1));
			debugRenderer.rect(ppuX * x1, ppuY * y1, ppuX, ppuY);
		}
		debugRenderer.end();
	}

	/**
	 * Starts a match only while no icon is falling, so a line is never judged on icons still
	 * moving. When World reports a line, every tile in it starts blinking, the one with the
	 * smallest y is marked to be upgraded rather than removed, and the pending score is set.
	 * Within this class it runs after a pair lands, after all falls settle, and after an upgrade.
	 */
	public void checkFor3OnRow() {
		if (!anyOneInMotion()) {
			ArrayList<Tile> tiles = world.find3OnRow();
			if (tiles != null) {
				blinkingTiles = tiles;
				Tile lowestToRight = null;
				for (int i = 0; i < tiles.size(); i++) {
					// Keeps the first tile with the smallest y. A later tile replaces it only if
					// strictly lower, so ties in the same row go to the tile earliest in the list.
					if (lowestToRight == null) {
						lowestToRight = tiles.get(i);
					} else {
						if (tiles.get(i).getPosition().y < lowestToRight
								.getPosition().y) {
							lowestToRight = tiles.get(i);
						}
					}
					tiles.get(i).performBlink();
					tiles.get(i).startBlink();
				}
				lowestToRight.keepAndChangeIt();
				int iconPoints = getScoreFromType(lowestToRight
						.getValueIcon().getEValueIconType());
				// Example: three GOLD_COIN tiles give 3 × 3 = 9 points, held in tempScore until
				// the marked tile finishes blinking and becomes MONEY.
				tempScore = tiles.size() * iconPoints;
			}
		}
	}

	/**
	 * Compares grid positions rather than object identity, and returns false when no match is
	 * blinking. drawWorldTiles uses it so an icon above an emptied tile does not fall while it is
	 * still part of the match.
	 */
	public boolean isCurrentInBlinkMode(Tile tile) {
		if (blinkingTiles != null) {
			for (int i = 0; i < blinkingTiles.size(); i++) {
				if ((blinkingTiles.get(i).getPosition().x == tile.getPosition().x)
						&& (blinkingTiles.get(i).getPosition().y == tile
								.getPosition().y)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Scans every tile for an icon flagged as falling. Unlike the falling field, this reads the
	 * icons themselves.
	 */
	public boolean anyOneInMotion() {
		Array<Tile> tiles = world.getTiles();
		for (int i = 0; i < tiles.size; i++) {
			if ((tiles.get(i).getValueIcon() != null)
					&& tiles.get(i).getValueIcon().isFalling()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each of the pair's two icons calls this once when it lands, so calls are counted in pairs.
	 * The first only increments. The second resets the count, checks the new board for lines, asks
	 * render to bring in the next pair on the following frame, and clears isDropping.
	 */
	public void finishedDropping() {
		dropping++;
		if (dropping == 2) {
			dropping = 0;
			checkFor3OnRow();
			pushNextToCurrent = true;
			isDropping = false;
		}
	}

	/**
	 * True while either current pair icon is sliding toward a new cell; drawCurrent steps that
	 * slide and clears it on arrival.
	 */
	public boolean isChanging() {
		return world.getCurrentPair().getValueIconOne().isLerping()
				|| world.getCurrentPair().getValueIconTwo().isLerping();
	}

	/**
	 * Tiles of the match now blinking, set by checkFor3OnRow and read by isCurrentInBlinkMode and
	 * isInAction. drawWorldTiles clears it once its first tile stops blinking, or after an upgrade
	 * is scored.
	 */
	private ArrayList<Tile> blinkingTiles = null;
	/**
	 * Set when a score is applied. drawCurrentScore counts iCoinframes while it is set and clears
	 * it when the count reaches 11.
	 */
	private boolean rollScoreIcon = false;
	@SuppressWarnings("unused")
	private boolean rollStarIcon = false;

}

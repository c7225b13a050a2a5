/*
 * Turns touch and drag input into moves of the world's current pair of value icons on a grid, and
 * decides when a drop ends the game. Screen pixels become grid cells by dividing by an icon's
 * width or height, and reverse flips the rows so that grid row 11 is at the top of the screen.
 * During a drag, dragAnyCurrent is called for each touch position and dropedInDropZone reports
 * whether the held icon has been pulled far enough down. drop then sets each icon's target in the
 * lowest free row of its column. touchDown instead rotates the pair through its four placements,
 * and resetCurrent returns it to the spawn cells for the current placement; when drop finds no
 * room, the score is saved with a level and the world is flagged as over.
 */
package com.fennonor.game01.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.model.Bob;
import com.fennonor.game01.model.ValueIcon;
import com.fennonor.game01.model.ValueIconPair;
import com.fennonor.game01.model.World;
import com.fennonor.game01.view.WorldRenderer;

import java.util.HashMap;
import java.util.Map;

public class WorldController {

	enum Keys {
		LEFT, RIGHT, JUMP, FIRE
	}

	/**
	 * Static, so every WorldController instance shares one set of flags; the static block starts
	 * all four at false, so a lookup of any Keys value finds a stored flag.
	 */
	static Map<Keys, Boolean> keys = new HashMap<WorldController.Keys, Boolean>();
	static {
		keys.put(Keys.LEFT, false);
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.JUMP, false);
		keys.put(Keys.FIRE, false);
	}

	private WorldRenderer render;
	private World world; // model reference
	private MyGdxGame game;
	private Bob bob;
	/**
	 * A tenth of the screen height less 50 pixels, in whole pixels; dropedInDropZone uses twice
	 * and three times it as pixel thresholds. For an 850-pixel screen it is 80, so the thresholds
	 * are 160 and 240.
	 */
	private int heigtLimit;

	public WorldController(World world, MyGdxGame game, WorldRenderer render) {
		this.render = render;
		this.world = world;
		this.game = game;
		this.bob = world.getBob();
		heigtLimit = (Gdx.graphics.getHeight() - 50) / 10;
	}

	// ** Key presses and touches **************** //

	public void touchDown(int x, int y) {
		// The current pair is read again on every touch, so a new pair placed in the world is
		// picked up without any extra call.
		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		changeCurrentPosition(x, y, pair, one, two);
	}

	/**
	 * Returns which icon of the current pair a screen point lies on: 1, 2, or 0 for neither. Icon
	 * one is tested first, so if both contained the point the result would be 1. The 1 and 2 match
	 * the icon codes that dragAnyCurrent, dropedInDropZone and drop take.
	 */
	public int isCurrentHitted(int x, int y) {
		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		if (xIsInside(x, one) && yIsInside(y, one)) {
			return 1;
		} else if (xIsInside(x, two) && yIsInside(y, two)) {
			return 2;
		}
		return 0;
	}

	/**
	 * Marks or clears the pair's drop zone on every call, so the flag always matches the last
	 * position. The screen row is (int)(y / height) and reverse turns it into a grid row; with
	 * height 64, y=140 gives screen row 2 and grid row 9. Holding the upper icon needs grid row 10
	 * or y beyond twice heigtLimit, while holding the lower one needs row 9 or three times
	 * heigtLimit, so either way the lower icon has reached row 9.
	 */
	public boolean dropedInDropZone(int icon, int x, int y) {
		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
			if (icon == 1) {
				if (reverse((int) (y / one.getHeight())) == 10 || y > (heigtLimit * 2)) {
					pair.markDropZone();
					return true;
				}
			} else {
				if (reverse((int) (y / one.getHeight())) == 9 || y > (heigtLimit * 3)) {
					pair.markDropZone();
					return true;
				}
			}
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
			if (icon == 1) {
				if (reverse((int) (y / one.getHeight())) == 9 || y > (heigtLimit * 3)) {
					pair.markDropZone();
					return true;
				}
			} else {
				if (reverse((int) (y / one.getHeight())) == 10 || y > (heigtLimit * 2)) {
					pair.markDropZone();
					return true;
				}
			}
		} else {
			// Side-by-side placements keep both icons on one row, so row 9 or three times
			// heigtLimit is needed whichever icon is held.
			if (reverse((int) (y / two.getHeight())) == 9 || y > (heigtLimit * 3)) {
				pair.markDropZone();
				return true;
			}
		}
		// Reached whenever no test above passed, so dragging back up clears a drop zone marked
		// earlier.
		pair.clearDropZone();
		return false;
	}

	public void stopDragging() {
		world.getCurrentPair().stopDragging();
	}

	public void clearDropZone() {
		world.getCurrentPair().clearDropZone();
	}

	/**
	 * The held icon follows the raw pixels, while both icons are snapped to grid cells around the
	 * touched cell, the partner going to the neighbouring cell its placement calls for.
	 */
	public void dragAnyCurrent(int icon, int x, int y) {

		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		pair.drag();
		// Cells are truncated to whole numbers: with width and height 64, a touch at (150, 100)
		// gives column 2 and screen row 1, which reverse turns into grid row 10.
		float posX = (int) (x / one.getWidth());
		float posY = (int) (y / one.getHeight());
		posY = reverse((int) posY);
		if (icon == 1) {
			one.setPixels(x, y);
		} else if (icon == 2) {
			two.setPixels(x, y);
		}
		if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
			// A row below 10 is replaced by 11, so the held cell is at row 10 or higher; row 10
			// itself is kept.
			if (posY < 10) {
				posY = 11f;
			}
			if (icon == 1) {
				one.setPosition(new Vector2((int) posX, (int) posY));
				two.setPosition(new Vector2((int) posX, (int) posY - 1));
			} else if (icon == 2) {
				one.setPosition(new Vector2((int) posX, (int) posY + 1));
				two.setPosition(new Vector2((int) posX, (int) posY));
			}
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
			// Side-by-side rows below 10 become 9, so both icons stay on row 9 or higher.
			if (posY < 10) {
				posY = 9f;
			}
			if (icon == 1) {
				one.setPosition(new Vector2((int) posX, (int) posY));
				two.setPosition(new Vector2((int) posX + 1, (int) posY));
			} else if (icon == 2) {
				one.setPosition(new Vector2((int) posX - 1, (int) posY));
				two.setPosition(new Vector2((int) posX, (int) posY));
			}
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
			// Here icon one sits below icon two, and the held row is kept at 11 or above.
			if (posY < 11) {
				posY = 11f;
			}
			if (icon == 1) {
				one.setPosition(new Vector2((int) posX, (int) posY));
				two.setPosition(new Vector2((int) posX, (int) posY + 1));
			} else if (icon == 2) {
				one.setPosition(new Vector2((int) posX, (int) posY - 1));
				two.setPosition(new Vector2((int) posX, (int) posY));
			}
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.RightLeftLine) {
			// Same row clamp as LeftRightLine.
			if (posY < 10) {
				posY = 9f;
			}
			if (icon == 1) {
				one.setPosition(new Vector2((int) posX - 1, (int) posY));
				two.setPosition(new Vector2((int) posX, (int) posY));
			} else if (icon == 2) {
				one.setPosition(new Vector2((int) posX + 1, (int) posY));
				two.setPosition(new Vector2((int) posX, (int) posY));
			}
		}
	}

	/**
	 * Rotates the pair one step through UpDown, LeftRightLine, DownUp, RightLeftLine and back to
	 * UpDown, giving each icon a target cell and starting its lerp. The placement is set last, so
	 * the next touch moves on from the new one. x and y are tested against either icon separately,
	 * so a point in icon one's column and icon two's row also counts as a hit.
	 */
	private void changeCurrentPosition(int x, int y, ValueIconPair pair, ValueIcon one, ValueIcon two) {
		if (xIsInsideOneOrTwo(x, one, two)) {
			if (yIsInsideOneOrTwo(y, one, two)) {
				if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
					one.setTarget(new Vector2(1, 10));
					one.doLerp();
					Gdx.app.log("ChangePosition", "From UpDown to LeftRightLine");
					two.setTarget(new Vector2(2, 10));
					two.doLerp();
					pair.setPlacement(ValueIconPair.Placement.LeftRightLine);
				} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
					Gdx.app.log("ChangePosition", "From LeftRightLine to DownUp");
					one.setTarget(new Vector2(2, 10));
					one.doLerp();
					two.setTarget(new Vector2(2, 11));
					two.doLerp();
					pair.setPlacement(ValueIconPair.Placement.DownUp);
				} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
					Gdx.app.log("ChangePosition", "From DownUp to RightLeftLine");
					one.setTarget(new Vector2(2, 10));
					one.doLerp();
					two.setTarget(new Vector2(1, 10));
					two.doLerp();
					pair.setPlacement(ValueIconPair.Placement.RightLeftLine);
				} else {
					Gdx.app.log("ChangePosition", "From RightLeftLine to UpDown");
					one.setTarget(new Vector2(2, 11));
					one.doLerp();
					two.setTarget(new Vector2(2, 10));
					two.doLerp();
					pair.setPlacement(ValueIconPair.Placement.UpDown);
				}
			}
		}
	}

	/**
	 * Targets the pair at the lowest free rows under the release column, scanning rows 0 to 8 for
	 * a tile without an icon. Each icon that finds a row gets its target and starts dropping, and
	 * the renderer is told a drop is running. If the pair cannot land, failed is set and the game
	 * ends below.
	 */
	public void drop(int icon, float x, float y) {
		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		float posX = (int) (x / one.getWidth());
		float posY = (int) (y / one.getHeight());
		posY = reverse((int) posY);
		boolean failed = false;
		if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
			// Stacked placements need two free rows in one column. Example: if rows 0 to 3 hold
			// icons, i is 4, icon two lands on row 4 and icon one on row 5, and the method
			// returns. When the first free row is 8, icon one would reach row 9, so the targets
			// are still set but the loop runs out and the game is lost; a full column ends the
			// same way.
			for (int i = 0; i < 9; i++) {
				if (world.getTile((int) posX, i).getValueIcon() == null) {
					one.setTarget(new Vector2(posX, i + 1));
					two.setTarget(new Vector2(posX, i));
					one.doDrop();
					two.doDrop();
					render.setDropping(true);
					if (i + 1 < 9) {
						return;
					}
				}
			}
			Gdx.app.log("Controller", "failed = true");
			failed = true;
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
			// Side-by-side placements let each icon fall in its own column, so each flag records
			// whether that icon has found a free row; once both are set the scan stops.
			boolean oneComplete = false;
			boolean twoComplete = false;
			for (int i = 0; i < 9; i++) {
				if (oneComplete && twoComplete) {
					break;
				}
				if (icon == 1) {
					Gdx.app.log("LeftRightLine-icon1", "PosX = " + posX + ", i= " + i);
					// When no tile exists at posX+1, the pair is shifted one column left so icon
					// two still has a column.
					if (world.getTile((int) posX + 1, i) == null) {
						posX = posX - 1;
						Gdx.app.log("LeftRightLine-icon1-decrement", "PosX = " + posX + ", i= " + i);
					}
					if (world.getTile((int) posX, i).getValueIcon() == null && !oneComplete) {
						Gdx.app.log("LeftRightLine-icon1-settingTarget", "TargetX posX= " + posX + ", i= " + i);
						one.setTarget(new Vector2(posX, i));
						one.doDrop();
						render.setDropping(true);
						oneComplete = true;
					}
					if (world.getTile((int) posX + 1, i).getValueIcon() == null && !twoComplete) {
						Gdx.app.log("LeftRightLine-icon1-settingTarget", "TargetX (posX+1)= " + (posX + 1) + ", i= " + i);
						two.setTarget(new Vector2(posX + 1, i));
						two.doDrop();
						render.setDropping(true);
						twoComplete = true;
					}
				} else if (icon == 2) {
					Gdx.app.log("LeftRightLine-icon2", "PosX = " + posX + ", i= " + i);
					// Holding icon two at column 0 would put icon one at column -1, so the pair is
					// moved to columns 0 and 1.
					if (posX == 0) {
						posX = 1;
					}
					Gdx.app.log("LeftRightLine-icon2-settingTarget", "world.getTile((int)posX-1, i).getValueIcon() = " + world.getTile((int) posX - 1, i).getValueIcon());
					Gdx.app.log("LeftRightLine-icon2-settingTarget", "!oneComplete = " + !oneComplete);
					if (world.getTile((int) posX - 1, i).getValueIcon() == null && !oneComplete) {
						Gdx.app.log("LeftRightLine-icon2-settingTarget", "TargetX (posX-1) = " + (posX - 1) + ", i= " + i);
						one.setTarget(new Vector2(posX - 1, i));
						one.doDrop();
						render.setDropping(true);
						oneComplete = true;
					}
					Gdx.app.log("LeftRightLine-icon2-settingTarget", "world.getTile((int)posX, i).getValueIcon() = " + world.getTile((int) posX, i).getValueIcon());
					Gdx.app.log("LeftRightLine-icon2-settingTarget", "!twoComplete = " + !twoComplete);
					if (world.getTile((int) posX, i).getValueIcon() == null && !twoComplete) {
						Gdx.app.log("LeftRightLine-icon2-settingTarget", "TargetX posX = " + posX + ", i= " + i);
						two.setTarget(new Vector2(posX, i));
						two.doDrop();
						render.setDropping(true);
						twoComplete = true;
					}
				}
				if (i >= 9) {
					Gdx.app.log("LeftRightLine-GameOver", "Pos1: i >=9" + i);
					failed = true;
				}
			}
			// The game is lost only if some icon found no free row in rows 0 to 8 and the two
			// icons are not both already dropping.
			if (!oneComplete || !twoComplete) {
				if (one.isDropping() && two.isDropping()) {
				} else {
					Gdx.app.log("LeftRightLine-GameOver", "(!oneComplete || !twoComplete) && (!one.isDropping() || !two.isDropping()");
					failed = true;
				}

			}

		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
			// Same scan as UpDown with the roles swapped: icon one lands on the free row and icon
			// two above it.
			for (int i = 0; i < 9; i++) {
				if (world.getTile((int) posX, i).getValueIcon() == null) {
					two.setTarget(new Vector2(posX, i + 1));
					one.setTarget(new Vector2(posX, i));
					one.doDrop();
					two.doDrop();
					render.setDropping(true);
					if (i + 1 < 9) {
						return;
					}
					Gdx.app.log("Controller", "i+1 >= 9 " + i);
				}
			}
			Gdx.app.log("Controller", "Twp: failed = true");
			failed = true;
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.RightLeftLine) {
			boolean oneComplete = false;
			boolean twoComplete = false;
			for (int i = 0; i < 9; i++) {
				if (oneComplete && twoComplete) {
					break;
				}
				if (icon == 1) {
					// With icon one held, icon two goes to posX-1, so column 0 is moved to 1.
					if (posX == 0) {
						posX = 1;
					}
					if (world.getTile((int) posX - 1, i).getValueIcon() == null && !twoComplete) {
						Gdx.app.log("RightLeftLine-icon1-2-settingTarget", "TargetX posX-1= " + (posX - 1) + ", i= " + i);
						two.setTarget(new Vector2(posX - 1, i));
						two.doDrop();
						render.setDropping(true);
						twoComplete = true;
					}
					if (world.getTile((int) posX, i).getValueIcon() == null && !oneComplete) {
						Gdx.app.log("RightLeftLine-icon1-1-settingTarget", "TargetX posX= " + posX + ", i= " + i);
						one.setTarget(new Vector2(posX, i));
						one.doDrop();
						render.setDropping(true);
						oneComplete = true;
					}
				} else if (icon == 2) {
					// With icon two held, icon one goes to posX+1; a missing tile at posX resets
					// the column to 1, and a missing tile at posX+1 shifts the pair left by one.
					if (world.getTile((int) posX, i) == null) {
						posX = 1;
						Gdx.app.log("RightLeftLine-icon2", ": incrementing posX to :" + posX);
					}
					if (world.getTile((int) posX + 1, i) == null) {
						posX = posX - 1;
						Gdx.app.log("RightLeftLine-icon2", ": decrementing posX to :" + posX);
					}
					if (world.getTile((int) posX, i).getValueIcon() == null && !twoComplete) {
						Gdx.app.log("RightLeftLine-icon2-2-settingTarget", "TargetX posX= " + (posX) + ", i= " + i);
						two.setTarget(new Vector2(posX, i));
						two.doDrop();
						render.setDropping(true);
						twoComplete = true;
					}
					if (world.getTile((int) posX + 1, i).getValueIcon() == null && !oneComplete) {
						Gdx.app.log("RightLeftLine-icon2-1-settingTarget", "TargetX posX+1= " + (posX + 1) + ", i= " + i);
						one.setTarget(new Vector2(posX + 1, i));
						one.doDrop();
						render.setDropping(true);
						oneComplete = true;
					}
				}
				if (i >= 9) {
					Gdx.app.log("Controller", "i >=8 " + i);
					failed = true;
				}
			}
			if (!oneComplete || !twoComplete) {
				if (one.isDropping() && two.isDropping()) {
				} else {
					failed = true;
				}
			}
		}
		// Reached from any placement; the level is derived from the score before both are handed
		// to the game to be saved.
		if (failed) {
			int level = getLevel(world.getScore());
			game.saveScore(level, world.getScore());
			world.gameOver = true;
		}
	}

	public int getLevel(int score) {
		// Thresholds are strict: 11 to 200 gives 1, 201 to 300 gives 2, and so on up to 5 for
		// anything above 500, while 10 or less gives 0; for example 350 gives 3.
		return score > 500 ? 5 : score > 400 ? 4 : score > 300 ? 3 : score > 200 ? 2 : score > 10 ? 1 : 0;
	}

	/**
	 * Zeroes the pixel offsets left by dragging and puts the icons back on the same cells
	 * changeCurrentPosition targets for that placement.
	 */
	public void resetCurrent() {
		ValueIconPair pair = world.getCurrentPair();
		ValueIcon one = pair.getValueIconOne();
		ValueIcon two = pair.getValueIconTwo();
		one.setPixels(0f, 0f);
		two.setPixels(0f, 0f);
		if (pair.getCurrentPlacement() == ValueIconPair.Placement.UpDown) {
			one.setPosition(new Vector2(2, 11));
			two.setPosition(new Vector2(2, 10));
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.RightLeftLine) {
			one.setPosition(new Vector2(2, 10));
			two.setPosition(new Vector2(1, 10));
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.DownUp) {
			one.setPosition(new Vector2(2, 10));
			two.setPosition(new Vector2(2, 11));
		} else if (pair.getCurrentPlacement() == ValueIconPair.Placement.LeftRightLine) {
			one.setPosition(new Vector2(1, 10));
			two.setPosition(new Vector2(2, 10));
		}
	}

	private boolean yIsInsideOneOrTwo(int y, ValueIcon one, ValueIcon two) {
		if (yIsInside(y, one)) {
			return true;
		}
		if (yIsInside(y, two)) {
			return true;
		}
		return false;
	}

	private boolean yIsInside(int y, ValueIcon one) {
		// The grid row is turned back into a screen row with reverse and scaled by the icon
		// height. The bounds are strict, so a point on an edge misses; row 10 with height 64
		// accepts only 64 < y < 128.
		if (y > (reverse(one.getPosition().y) * one.getHeight())) {
			if (y < (reverse(one.getPosition().y) * one.getHeight() + one.getHeight())) {
				return true;
			}
		}
		return false;
	}

	private boolean xIsInsideOneOrTwo(int x, ValueIcon one, ValueIcon two) {
		if (xIsInside(x, one)) {
			return true;
		}
		if (xIsInside(x, two)) {
			return true;
		}
		return false;
	}

	private boolean xIsInside(int x, ValueIcon one) {
		// Column times width gives the icon's left edge; here too the bounds exclude both edges.
		if (x > (one.getPosition().x * one.getWidth())) {
			if (x < (one.getPosition().x * one.getWidth() + one.getWidth())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * use because in screen y =0 top so I want to invert that
	 * 
	 * @param pos
	 * @return the reverted y coordinate
	 */
	private float reverse(float pos) {
		// Subtracting from 11 is its own inverse, so the same call maps screen rows to grid rows
		// and back: screen row 1 gives grid row 10, and 10 gives 1.
		return 11 - pos;
	}

	public void leftPressed() {
		// The put stores the flag in the shared map; the outer get is passed the previous value
		// from put, and its result is ignored.
		keys.get(keys.put(Keys.LEFT, true));
	}

	public void rightPressed() {
		keys.get(keys.put(Keys.RIGHT, true));
	}

	public void jumpPressed() {
		keys.get(keys.put(Keys.JUMP, true));
	}

	public void firePressed() {
		keys.get(keys.put(Keys.FIRE, true));
	}

	public void leftReleased() {
		keys.get(keys.put(Keys.LEFT, false));
	}

	public void rightReleased() {
		keys.get(keys.put(Keys.RIGHT, false));
	}

	public void jumpReleased() {
		keys.get(keys.put(Keys.JUMP, false));
	}

	public void fireReleased() {
		keys.get(keys.put(Keys.FIRE, false));
	}

	/**
	 * The main update method
	 **/
	public void update(float delta) {
	}

}

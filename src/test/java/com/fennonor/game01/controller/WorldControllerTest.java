/*
 * Exercises WorldController's touch handling on a real World, with a mocked renderer and a mocked
 * score action. It covers turning the current pair by tapping, dragging it across columns,
 * dropping it, and ending a game. Gdx.graphics reports an 800-pixel height and setUp sizes both
 * pair icons at 53x66, so touch coordinates fall into cells: an x of 5 * 53 + 10 lands in column
 * 5. One test goes through GameScreen with a mocked controller instead, to check when a touch
 * sequence counts as a tap.
 */
package com.fennonor.game01.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.math.Vector2;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.model.EValueIconType;
import com.fennonor.game01.model.ValueIcon;
import com.fennonor.game01.model.ValueIconPair;
import com.fennonor.game01.model.World;
import com.fennonor.game01.screens.GameScreen;
import com.fennonor.game01.utils.ScoreLoopAction;
import com.fennonor.game01.view.WorldRenderer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** A 480x800 screen: cells of 53x66 pixels, rows counted from the top on screen. */
public class WorldControllerTest {

	private World world = new World();
	private ScoreLoopAction scoreloop = mock(ScoreLoopAction.class);
	private WorldController controller;

	@Before
	public void setUp() {
		Gdx.app = mock(Application.class);
		Gdx.graphics = mock(Graphics.class);
		// With this height, y = 30 falls in row 11, where icon one of the pair starts.
		when(Gdx.graphics.getHeight()).thenReturn(800);
		// The renderer needs GL; the controller only tells it that a drop started.
		controller = new WorldController(world, new MyGdxGame(null, scoreloop), mock(WorldRenderer.class));
		// The hit tests and drags below depend on these icon sizes.
		for (ValueIcon icon : new ValueIcon[] { world.getCurrentPair().getValueIconOne(), world.getCurrentPair().getValueIconTwo() }) {
			icon.setWidth(53);
			icon.setHeight(66);
		}
	}

	@Test
	public void aTapOnThePairTurnsItClockwiseAndATapBesideItDoesNot() {
		ValueIconPair pair = world.getCurrentPair();
		// The point (300,400) misses the pair, so its placement stays UpDown.
		controller.touchDown(300, 400);
		assertEquals(ValueIconPair.Placement.UpDown, pair.getCurrentPlacement());
		// Icon one rests at (2,11): pixels 106 to 159 across, 0 to 66 down from the top.
		controller.touchDown(130, 30);
		assertEquals(ValueIconPair.Placement.LeftRightLine, pair.getCurrentPlacement());
		// Turning clockwise from UpDown puts icon one to the left of icon two, one row lower. The
		// icons lerp toward targets (1,10) and (2,10).
		assertEquals(new Vector2(1, 10), pair.getValueIconOne().getTarget());
		assertEquals(new Vector2(2, 10), pair.getValueIconTwo().getTarget());
		assertTrue(pair.getValueIconOne().isLerping());
		// Four taps take the pair all the way round: LeftRightLine, DownUp, RightLeftLine, then
		// back to UpDown.
		for (ValueIconPair.Placement next : new ValueIconPair.Placement[] { ValueIconPair.Placement.DownUp,
				ValueIconPair.Placement.RightLeftLine, ValueIconPair.Placement.UpDown }) {
			controller.touchDown(130, 30);
			assertEquals(next, pair.getCurrentPlacement());
		}
	}

	@Test
	public void aDraggedPairFollowsTheColumnsAndOnlyALowReleaseIsInTheDropZone() {
		ValueIconPair pair = world.getCurrentPair();
		// Dragging icon 1 to x = 5 * 53 + 10 moves the whole pair to column 5, with icon two one
		// row below icon one.
		controller.dragAnyCurrent(1, 5 * 53 + 10, 30);
		assertTrue(pair.isDragging());
		assertEquals(new Vector2(5, 11), pair.getValueIconOne().getPosition());
		assertEquals(new Vector2(5, 10), pair.getValueIconTwo().getPosition());
		// A release at y = 30 is outside the drop zone. A release at y = 400 is inside it and sets
		// isInDropZone.
		assertFalse(controller.dropedInDropZone(1, 5 * 53 + 10, 30));
		assertFalse(pair.isInDropZone());
		assertTrue(controller.dropedInDropZone(1, 5 * 53 + 10, 400));
		assertTrue(pair.isInDropZone());
		// resetCurrent puts both icons back in their start cells, (2,11) and (2,10).
		controller.resetCurrent();
		assertEquals(new Vector2(2, 11), pair.getValueIconOne().getPosition());
		assertEquals(new Vector2(2, 10), pair.getValueIconTwo().getPosition());
	}

	@Test
	public void draggingTheLowerIconKeepsTheUpperOneAboveIt() {
		ValueIconPair pair = world.getCurrentPair();
		// Dragging icon 2, the lower one in UpDown, to y = 100 still keeps icon one on row 11
		// above it.
		controller.dragAnyCurrent(2, 5 * 53 + 10, 100);
		assertEquals(new Vector2(5, 11), pair.getValueIconOne().getPosition());
		assertEquals(new Vector2(5, 10), pair.getValueIconTwo().getPosition());
		// In DownUp, icon two sits above icon one, on row 12 over row 11.
		pair.setPlacement(ValueIconPair.Placement.DownUp);
		controller.dragAnyCurrent(1, 5 * 53 + 10, 30);
		assertEquals(new Vector2(5, 11), pair.getValueIconOne().getPosition());
		assertEquals(new Vector2(5, 12), pair.getValueIconTwo().getPosition());
	}

	@Test
	public void dropIntoAnEmptyColumnTargetsTheBottomTwoCells() {
		ValueIconPair pair = world.getCurrentPair();
		// Column 3 is empty, so the targets are its two bottom cells: icon one at row 1 above icon
		// two at row 0.
		controller.drop(1, 3 * 53 + 10, 200);
		assertEquals(new Vector2(3, 1), pair.getValueIconOne().getTarget());
		assertEquals(new Vector2(3, 0), pair.getValueIconTwo().getTarget());
		assertTrue(pair.getValueIconOne().isDropping() && pair.getValueIconTwo().isDropping());
		assertFalse(world.gameOver);
	}

	@Test
	public void aShortDragBesideThePairAfterATouchOnItIsATap() {
		GameScreen screen = new GameScreen(null, null);
		WorldController input = mock(WorldController.class);
		ReflectionHelpers.setField(screen, "world", world);
		ReflectionHelpers.setField(screen, "renderer", mock(WorldRenderer.class));
		ReflectionHelpers.setField(screen, "controller", input);
		// The mock reports icon 1 as hit only at (130,30), and the later touch at (300,400)
		// misses. The drag that follows moves 3 pixels across and 2 down, which counts as a tap,
		// so touchUp passes (303,402) to the controller's touchDown.
		when(input.isCurrentHitted(130, 30)).thenReturn(1);
		screen.touchDown(130, 30, 0, 0);
		screen.touchUp(130, 30, 0, 0);
		screen.touchDown(300, 400, 0, 0);
		screen.touchDragged(303, 402, 0);
		screen.touchUp(303, 402, 0, 0);
		verify(input).touchDown(303, 402);
	}

	@Test
	public void aFullColumnEndsTheGameAndHandsOnTheScore() {
		// Rows 0 to 8 of column 3 are filled, which leaves the dropped pair no room.
		for (int y = 0; y < 9; y++)
			world.getTile(3, y).setValueIcon(new ValueIcon(EValueIconType.MONEY, new Vector2(3, y)));
		world.setNewScore(250);
		controller.drop(1, 3 * 53 + 10, 200);
		assertTrue(world.gameOver);
		// The score action receives 2 and the world's score of 250.
		verify(scoreloop).submitScore(2, 250);
	}
}

/*
 * Holds the state of one game board: a 9-by-12 grid of tiles, a Bob at (7,2), the current pair of
 * value icons and the pair shown as next, plus the score and a game-over flag. The constructor
 * builds the tiles, links the lower 9-by-9 square of them as orthogonal neighbours, then rolls the
 * next pair and then the current pair. During play, pushNextToCurrent turns the next pair into a
 * new current pair at cells (2,11) and (2,10) and rolls a fresh next pair. Each replaced pair is
 * disposed first. find3OnRow walks the neighbour links to find a connected group of three or more
 * tiles that share an icon type.
 */
package com.fennonor.game01.model;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.fennonor.game01.utils.RandomValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class World
{
	private static final List<Integer> RESERVED_VALUES = new ArrayList<Integer>(4);

	/**
	 * All setup happens in createWorld, so a World has its tiles, neighbour links and both pairs
	 * as soon as it is constructed.
	 */
	public World()
	{
		createWorld();
	}
	 
	/**
	 * Starts false by Java default. Nothing in this class reads or writes it, so any change comes
	 * from code holding the World.
	 */
	public boolean gameOver;
	
	private int score = 0;
	/**
	 * Assigned once, in createWorld, before any tile exists.
	 */
	Bob bob;
	
	
	/**
	 * Filled column by column in createWorld, so the tile at (x, y) sits at index x * 12 + y. For
	 * example, (1,0) is index 12. find3OnRow scans in this order.
	 */
	Array<Tile> m_tiles = new Array<Tile>();
	
	/**
	 * Returns the field itself, so changes a caller makes to the array change the world's board.
	 */
	public Array<Tile> getTiles()
	{
		return m_tiles;
	}
	
	public Bob getBob() {
		return bob;
	}
	
	/**
	 * Both pairs are replaced with new objects rather than changed in place. A reference taken
	 * from a getter points at a disposed pair once the next replacement happens.
	 */
	private ValueIconPair m_nextValueIconPair = null;
	private ValueIconPair m_currentValueIconPair = null;
	public ValueIconPair getNextPair() {
		return m_nextValueIconPair;
	}
	
	public ValueIconPair getCurrentPair() {
		return m_currentValueIconPair;
	}
	
	/**
	 * Linear scan with exact float equality. This works because every position is built from
	 * whole-number loop counters. Returns null when nothing matches, e.g. (9,0) or (0.5,0). Each
	 * call may compare against all 108 tiles.
	 */
	public Tile getTile(float x, float y)
	{
		Iterator<Tile> iterator = m_tiles.iterator();
		while (iterator.hasNext())
		{
			Tile one = iterator.next();
			if (one.getPosition().x == x && one.getPosition().y == y)
			{
				return one;
			}
		}
		return null;
	}

	private void createWorld() 
	{
		bob = new Bob(new Vector2(7, 2));
		// 9 columns (x 0 to 8) by 12 rows (y 0 to 11), giving 108 tiles in total.
		for ( int x = 0; x < 9; x++) 
		{
			for ( int y = 0; y < 12; y++)
			{
				m_tiles.add(new Tile(new Vector2(x,y)));
			}
		}

		// Must run after the tiles exist, since each link is looked up with getTile, which returns
		// null for a tile not yet added.
		createTileReleationships();

		// Next is rolled before current, and the two rolls are independent, so the first current
		// pair is not copied from the next pair.
		generateNext();
		generateCurrent();
	}

	/**
	 * Each tile with x and y from 0 to 8 is linked to its up, down, left and right neighbours
	 * inside that square. Corners such as (0,0) have two links, edge tiles three and inner tiles
	 * four. Tiles in rows 9 to 11 get no links here, so find3OnRow cannot spread into or out of
	 * them. Neighbour order differs between tiles; it changes only the order of find3OnRow's
	 * result, not which tiles it collects.
	 */
	private void createTileReleationships() 
	{
		// [0,0]
		Tile t00 = getTile(0,0);
		t00.addNeighbor(getTile(1,0));
		t00.addNeighbor(getTile(0,1));

		// [0,1]
		Tile t01 = getTile(0,1);
		t01.addNeighbor(getTile(0,0));
		t01.addNeighbor(getTile(0,2));
		t01.addNeighbor(getTile(1, 1));

		// [0,2]
		Tile t02 = getTile(0,2);
		t02.addNeighbor(getTile(0,3));
		t02.addNeighbor(getTile(1,2));
		t02.addNeighbor(getTile(0,1));

		// [0,3]
		Tile t03 = getTile(0,3);
		t03.addNeighbor(getTile(0,4));
		t03.addNeighbor(getTile(1,3));
		t03.addNeighbor(getTile(0,2));

		//[0,4]
		Tile t04 = getTile(0,4);
		t04.addNeighbor(getTile(0,5));
		t04.addNeighbor(getTile(1,4));
		t04.addNeighbor(getTile(0,3));

		// [0,5]
		Tile t05 = getTile(0,5);
		t05.addNeighbor(getTile(0,6));
		t05.addNeighbor(getTile(1,5));
		t05.addNeighbor(getTile(0,4));

		Tile t06 = getTile(0,6);
		t06.addNeighbor(getTile(1,6));
		t06.addNeighbor(getTile(0,5));
		t06.addNeighbor(getTile(0,7));

		Tile t07 = getTile(0,7);
		t07.addNeighbor(getTile(1,7));
		t07.addNeighbor(getTile(0,6));
		t07.addNeighbor(getTile(0,8));

		// Row 8 is the top of the linked square, so column 0's top tile gets no link upward.
		Tile t08 = getTile(0,8);
		t08.addNeighbor(getTile(1,8));
		t08.addNeighbor(getTile(0,7));

		// [1...]

		Tile t10 = getTile(1,0);
		t10.addNeighbor(getTile(0,0));
		t10.addNeighbor(getTile(1,1));
		t10.addNeighbor(getTile(2,0));

		Tile t11 = getTile(1,1);
		t11.addNeighbor(getTile(1,0));
		t11.addNeighbor(getTile(0,1));
		t11.addNeighbor(getTile(2,1));
		t11.addNeighbor(getTile(1,2));

		Tile t12 = getTile(1,2);
		t12.addNeighbor(getTile(1,1));
		t12.addNeighbor(getTile(0,2));
		t12.addNeighbor(getTile(2,2));
		t12.addNeighbor(getTile(1,3));

		Tile t13 = getTile(1,3);
		t13.addNeighbor(getTile(1,2));
		t13.addNeighbor(getTile(0,3));
		t13.addNeighbor(getTile(2,3));
		t13.addNeighbor(getTile(1,4));

		Tile t14 = getTile(1,4);
		t14.addNeighbor(getTile(1,3));
		t14.addNeighbor(getTile(0,4));
		t14.addNeighbor(getTile(2,4));
		t14.addNeighbor(getTile(1,5));

		Tile t15 = getTile(1,5);
		t15.addNeighbor(getTile(1,4));
		t15.addNeighbor(getTile(0,5));
		t15.addNeighbor(getTile(2,5));
		t15.addNeighbor(getTile(1,6));

		Tile t16 = getTile(1,6);
		t16.addNeighbor(getTile(1,5));
		t16.addNeighbor(getTile(0,6));
		t16.addNeighbor(getTile(2,6));
		t16.addNeighbor(getTile(1,7));

		Tile t17 = getTile(1,7);
		t17.addNeighbor(getTile(1,6));
		t17.addNeighbor(getTile(0,7));
		t17.addNeighbor(getTile(2,7));
		t17.addNeighbor(getTile(1,8));

		Tile t18 = getTile(1,8);
		t18.addNeighbor(getTile(1,7));
		t18.addNeighbor(getTile(0,8));
		t18.addNeighbor(getTile(2,8));

		// [2...]

		Tile t20 = getTile(2,0);
		t20.addNeighbor(getTile(2,1));
		t20.addNeighbor(getTile(1,0));
		t20.addNeighbor(getTile(3,0));

		Tile t21 = getTile(2,1);
		t21.addNeighbor(getTile(2,2));
		t21.addNeighbor(getTile(2,0));
		t21.addNeighbor(getTile(1,1));
		t21.addNeighbor(getTile(3,1));

		Tile t22 = getTile(2,2);
		t22.addNeighbor(getTile(2,3));
		t22.addNeighbor(getTile(2,1));
		t22.addNeighbor(getTile(1,2));
		t22.addNeighbor(getTile(3,2));

		Tile t23 = getTile(2,3);
		t23.addNeighbor(getTile(2,4));
		t23.addNeighbor(getTile(2,2));
		t23.addNeighbor(getTile(1,3));
		t23.addNeighbor(getTile(3,3));

		Tile t24 = getTile(2,4);
		t24.addNeighbor(getTile(2,5));
		t24.addNeighbor(getTile(2,3));
		t24.addNeighbor(getTile(1,4));
		t24.addNeighbor(getTile(3,4));

		Tile t25 = getTile(2,5);
		t25.addNeighbor(getTile(2,6));
		t25.addNeighbor(getTile(2,4));
		t25.addNeighbor(getTile(1,5));
		t25.addNeighbor(getTile(3,5));

		Tile t26 = getTile(2,6);
		t26.addNeighbor(getTile(2,5));
		t26.addNeighbor(getTile(2,7));
		t26.addNeighbor(getTile(1,6));
		t26.addNeighbor(getTile(3,6)); 
		
		Tile t27 = getTile(2,7);
		t27.addNeighbor(getTile(2,6));
		t27.addNeighbor(getTile(2,8));
		t27.addNeighbor(getTile(1,7));
		t27.addNeighbor(getTile(3,7)); 
		
		Tile t28 = getTile(2,8);
		t28.addNeighbor(getTile(2,7));
		t28.addNeighbor(getTile(1,8));
		t28.addNeighbor(getTile(3,8)); 

// [3...]

		Tile t30 = getTile(3,0);
		t30.addNeighbor(getTile(3,1));
		t30.addNeighbor(getTile(2,0));
		t30.addNeighbor(getTile(4,0));

		Tile t31 = getTile(3,1);
		t31.addNeighbor(getTile(3,2));
		t31.addNeighbor(getTile(3,0));
		t31.addNeighbor(getTile(2,1));
		t31.addNeighbor(getTile(4,1));

		Tile t32 = getTile(3,2);
		t32.addNeighbor(getTile(3,3));
		t32.addNeighbor(getTile(3,1));
		t32.addNeighbor(getTile(2,2));
		t32.addNeighbor(getTile(4,2));

		Tile t33 = getTile(3,3);
		t33.addNeighbor(getTile(3,4));
		t33.addNeighbor(getTile(3,2));
		t33.addNeighbor(getTile(2,3));
		t33.addNeighbor(getTile(4,3));

		Tile t34 = getTile(3,4);
		t34.addNeighbor(getTile(3,5));
		t34.addNeighbor(getTile(3,3));
		t34.addNeighbor(getTile(2,4));
		t34.addNeighbor(getTile(4,4));

		Tile t35 = getTile(3,5);
		t35.addNeighbor(getTile(3,6));
		t35.addNeighbor(getTile(3,4));
		t35.addNeighbor(getTile(2,5));
		t35.addNeighbor(getTile(4,5));

		Tile t36 = getTile(3,6);
		t36.addNeighbor(getTile(3,5));
		t36.addNeighbor(getTile(3,7));
		t36.addNeighbor(getTile(2,6));
		t36.addNeighbor(getTile(4,6));

		Tile t37 = getTile(3,7);
		t37.addNeighbor(getTile(3,6));
		t37.addNeighbor(getTile(3,8));
		t37.addNeighbor(getTile(2,7));
		t37.addNeighbor(getTile(4,7));

		Tile t38 = getTile(3,8);
		t38.addNeighbor(getTile(3,7));
		t38.addNeighbor(getTile(2,8));
		t38.addNeighbor(getTile(4,8));

		// [4...]

		Tile t40 = getTile(4,0);
		t40.addNeighbor(getTile(4,1));
		t40.addNeighbor(getTile(3,0));
		t40.addNeighbor(getTile(5,0));

		Tile t41 = getTile(4,1);
		t41.addNeighbor(getTile(4,2));
		t41.addNeighbor(getTile(4,0));
		t41.addNeighbor(getTile(3,1));
		t41.addNeighbor(getTile(5,1));

		Tile t42 = getTile(4,2);
		t42.addNeighbor(getTile(4,3));
		t42.addNeighbor(getTile(4,1));
		t42.addNeighbor(getTile(3,2));
		t42.addNeighbor(getTile(5,2));

		Tile t43 = getTile(4,3);
		t43.addNeighbor(getTile(4,4));
		t43.addNeighbor(getTile(4,2));
		t43.addNeighbor(getTile(3,3));
		t43.addNeighbor(getTile(5,3));

		Tile t44 = getTile(4,4);
		t44.addNeighbor(getTile(4,5));
		t44.addNeighbor(getTile(4,3));
		t44.addNeighbor(getTile(3,4));
		t44.addNeighbor(getTile(5,4));

		Tile t45 = getTile(4,5);
		t45.addNeighbor(getTile(4,6));
		t45.addNeighbor(getTile(4,4));
		t45.addNeighbor(getTile(3,5));
		t45.addNeighbor(getTile(5,5));

		Tile t46 = getTile(4,6);
		t46.addNeighbor(getTile(4,5));
		t46.addNeighbor(getTile(4,7));
		t46.addNeighbor(getTile(3,6));
		t46.addNeighbor(getTile(5,6));

		Tile t47 = getTile(4,7);
		t47.addNeighbor(getTile(4,6));
		t47.addNeighbor(getTile(4,8));
		t47.addNeighbor(getTile(3,7));
		t47.addNeighbor(getTile(5,7));

		Tile t48 = getTile(4,8);
		t48.addNeighbor(getTile(4,7));
		t48.addNeighbor(getTile(3,8));
		t48.addNeighbor(getTile(5,8));

		// [5...]

		Tile t50 = getTile(5,0);
		t50.addNeighbor(getTile(5,1));
		t50.addNeighbor(getTile(4,0));
		t50.addNeighbor(getTile(6,0));

		Tile t51 = getTile(5,1);
		t51.addNeighbor(getTile(5,2));
		t51.addNeighbor(getTile(5,0));
		t51.addNeighbor(getTile(4,1));
		t51.addNeighbor(getTile(6,1));

		Tile t52 = getTile(5,2);
		t52.addNeighbor(getTile(5,3));
		t52.addNeighbor(getTile(5,1));
		t52.addNeighbor(getTile(4,2));
		t52.addNeighbor(getTile(6,2));

		Tile t53 = getTile(5,3);
		t53.addNeighbor(getTile(5,4));
		t53.addNeighbor(getTile(5,2));
		t53.addNeighbor(getTile(4,3));
		t53.addNeighbor(getTile(6,3));

		Tile t54 = getTile(5,4);
		t54.addNeighbor(getTile(5,5));
		t54.addNeighbor(getTile(5,3));
		t54.addNeighbor(getTile(4,4));
		t54.addNeighbor(getTile(6,4));

		Tile t55 = getTile(5,5);
		t55.addNeighbor(getTile(5,6));
		t55.addNeighbor(getTile(5,4));
		t55.addNeighbor(getTile(4,5));
		t55.addNeighbor(getTile(6,5));

		Tile t56 = getTile(5,6);
		t56.addNeighbor(getTile(5,5));
		t56.addNeighbor(getTile(5,7));
		t56.addNeighbor(getTile(4,6));
		t56.addNeighbor(getTile(6,6));

		Tile t57 = getTile(5,7);
		t57.addNeighbor(getTile(5,6));
		t57.addNeighbor(getTile(5,8));
		t57.addNeighbor(getTile(4,7));
		t57.addNeighbor(getTile(6,7));

		Tile t58 = getTile(5,8);
		t58.addNeighbor(getTile(5,7));
		t58.addNeighbor(getTile(4,8));
		t58.addNeighbor(getTile(6,8));

		// [6....]

		Tile t60 = getTile(6,0);
		t60.addNeighbor(getTile(6,1));
		t60.addNeighbor(getTile(5,0));
		t60.addNeighbor(getTile(7,0));

		Tile t61 = getTile(6,1);
		t61.addNeighbor(getTile(6,2));
		t61.addNeighbor(getTile(6,0));
		t61.addNeighbor(getTile(5,1));
		t61.addNeighbor(getTile(7,1));

		Tile t62 = getTile(6,2);
		t62.addNeighbor(getTile(6,3));
		t62.addNeighbor(getTile(6,1));
		t62.addNeighbor(getTile(5,2));
		t62.addNeighbor(getTile(7,2));

		Tile t63 = getTile(6,3);
		t63.addNeighbor(getTile(6,4));
		t63.addNeighbor(getTile(6,2));
		t63.addNeighbor(getTile(5,3));
		t63.addNeighbor(getTile(7,3));

		Tile t64 = getTile(6,4);
		t64.addNeighbor(getTile(6,5));
		t64.addNeighbor(getTile(6,3));
		t64.addNeighbor(getTile(5,4));
		t64.addNeighbor(getTile(7,4));

		Tile t65 = getTile(6,5);
		t65.addNeighbor(getTile(6,6));
		t65.addNeighbor(getTile(6,4));
		t65.addNeighbor(getTile(5,5));
		t65.addNeighbor(getTile(7,5));

		Tile t66 = getTile(6,6);
		t66.addNeighbor(getTile(6,5));
		t66.addNeighbor(getTile(5,6));
		t66.addNeighbor(getTile(7,6));
		t66.addNeighbor(getTile(6,7));

		Tile t67 = getTile(6,7);
		t67.addNeighbor(getTile(6,6));
		t67.addNeighbor(getTile(5,7));
		t67.addNeighbor(getTile(7,7));
		t67.addNeighbor(getTile(6,8));

		Tile t68 = getTile(6,8);
		t68.addNeighbor(getTile(6,7));
		t68.addNeighbor(getTile(5,8));
		t68.addNeighbor(getTile(7,8)); // Have 3 connections 
		
		
		// [7....]

		Tile t70 = getTile(7,0);
		t70.addNeighbor(getTile(7,1));
		t70.addNeighbor(getTile(6,0));
		t70.addNeighbor(getTile(8,0));

		Tile t71 = getTile(7,1);
		t71.addNeighbor(getTile(7,2));
		t71.addNeighbor(getTile(7,0));
		t71.addNeighbor(getTile(6,1));
		t71.addNeighbor(getTile(8,1));

		Tile t72 = getTile(7,2);
		t72.addNeighbor(getTile(7,3));
		t72.addNeighbor(getTile(7,1));
		t72.addNeighbor(getTile(6,2));
		t72.addNeighbor(getTile(8,2));

		Tile t73 = getTile(7,3);
		t73.addNeighbor(getTile(7,4));
		t73.addNeighbor(getTile(7,2));
		t73.addNeighbor(getTile(6,3));
		t73.addNeighbor(getTile(8,3));

		Tile t74 = getTile(7,4);
		t74.addNeighbor(getTile(7,5));
		t74.addNeighbor(getTile(7,3));
		t74.addNeighbor(getTile(6,4));
		t74.addNeighbor(getTile(8,4));

		Tile t75 = getTile(7,5);
		t75.addNeighbor(getTile(7,6));
		t75.addNeighbor(getTile(7,4));
		t75.addNeighbor(getTile(6,5));
		t75.addNeighbor(getTile(8,5));

		Tile t76 = getTile(7,6);
		t76.addNeighbor(getTile(7,5));
		t76.addNeighbor(getTile(6,6));
		t76.addNeighbor(getTile(8,6));
		t76.addNeighbor(getTile(7,7));

		Tile t77 = getTile(7,7);
		t77.addNeighbor(getTile(7,6));
		t77.addNeighbor(getTile(6,7));
		t77.addNeighbor(getTile(8,7));
		t77.addNeighbor(getTile(7,8));

		Tile t78 = getTile(7,8);
		t78.addNeighbor(getTile(7,7));
		t78.addNeighbor(getTile(6,8));
		t78.addNeighbor(getTile(8,8));

		// [8....]

		Tile t80 = getTile(8,0);
		// Column 8 is the right edge of the linked square, so these tiles get no x + 1 link; (8,0)
		// and (8,8) are corners with two links.
		t80.addNeighbor(getTile(8,1));
		t80.addNeighbor(getTile(7,0));

		Tile t81 = getTile(8,1);
		t81.addNeighbor(getTile(8,2));
		t81.addNeighbor(getTile(8,0));
		t81.addNeighbor(getTile(7,1));

		Tile t82 = getTile(8,2);
		t82.addNeighbor(getTile(8,3));
		t82.addNeighbor(getTile(8,1));
		t82.addNeighbor(getTile(7,2));

		Tile t83 = getTile(8,3);
		t83.addNeighbor(getTile(8,4));
		t83.addNeighbor(getTile(8,2));
		t83.addNeighbor(getTile(7,3));

		Tile t84 = getTile(8,4);
		t84.addNeighbor(getTile(8,5));
		t84.addNeighbor(getTile(8,3));
		t84.addNeighbor(getTile(7,4));

		Tile t85 = getTile(8,5);
		t85.addNeighbor(getTile(8,6));
		t85.addNeighbor(getTile(8,4));
		t85.addNeighbor(getTile(7,5));

		Tile t86 = getTile(8,6);
		t86.addNeighbor(getTile(8,5));
		t86.addNeighbor(getTile(7,6));
		t86.addNeighbor(getTile(8,7));

		Tile t87 = getTile(8,7);
		t87.addNeighbor(getTile(8,6));
		t87.addNeighbor(getTile(7,7));
		t87.addNeighbor(getTile(8,8));

		Tile t88 = getTile(8,8);
		t88.addNeighbor(getTile(8,7));
		t88.addNeighbor(getTile(7,8));
	}

	/**
	 * Needs an existing next pair, which the constructor provides. Only icon types carry over: new
	 * ValueIcons are made at (2,11) and (2,10) and sized with the caller's width and height. The
	 * types cross over. A next pair with icon one of type A and icon two of type B becomes current
	 * icon one = B at (2,11) and icon two = A at (2,10).
	 */
	public void pushNextToCurrent(final float width, final float height)
	{
		EValueIconType first = m_nextValueIconPair.getValueIconOne().getEValueIconType();
		EValueIconType second = m_nextValueIconPair.getValueIconTwo().getEValueIconType();
		ValueIcon valueIconOne = new ValueIcon(second, new Vector2(2,11)); //2,11 Location
		ValueIcon valueIconTwo = new ValueIcon(first, new Vector2(2,10));
		
		valueIconOne.setWidth(width);
		valueIconTwo.setWidth(width);
		valueIconOne.setHeight(height);
		valueIconTwo.setHeight(height);
		
		// The old current pair is disposed before the new one takes its place.
		if ( m_currentValueIconPair != null)
		{
			m_currentValueIconPair.dispose();
			m_currentValueIconPair = null;
		}
		m_currentValueIconPair = new ValueIconPair(valueIconOne, valueIconTwo);
		
		// Must come after both types are read from the old next pair, because generateNext
		// disposes that pair.
		generateNext();
	}
	
	/**
	 * Two separate draws. The first draw becomes icon two and the second becomes icon one. Since
	 * pushNextToCurrent swaps them back, the first draw ends up at (2,11).
	 */
	public void generateNext()
	{
		RandomValue random = new RandomValue();
		EValueIconType first = random.Random();
		EValueIconType second = random.Random();
		// Next-pair icons are created without a position.
		ValueIcon valueIconOne = new ValueIcon(second);
		ValueIcon valueIconTwo = new ValueIcon(first);
		
		if ( m_nextValueIconPair != null) {
			m_nextValueIconPair.dispose();
			m_nextValueIconPair = null;
		}
		m_nextValueIconPair = new ValueIconPair(valueIconOne, valueIconTwo);
	}
	
	/**
	 * Rolls the same way as generateNext but places the icons straight at (2,11) and (2,10).
	 * Unlike pushNextToCurrent, it sets no width or height, and it leaves the next pair untouched.
	 */
	public void generateCurrent()
	{
		RandomValue random = new RandomValue();
		EValueIconType first = random.Random();
		EValueIconType second = random.Random();

		ValueIcon valueIconOne = new ValueIcon(second, new Vector2(2,11)); //2,11 Location
		ValueIcon valueIconTwo = new ValueIcon(first, new Vector2(2,10));
		
		if ( m_currentValueIconPair != null) {
			m_currentValueIconPair.dispose();
			m_currentValueIconPair = null;
		}
		m_currentValueIconPair = new ValueIconPair(valueIconOne, valueIconTwo);
	}

	/**
	 * Counts find3OnRow's searches; each search marks the tiles it visits with its own count.
	 */
	private int m_searchCount = 0;

	// Flood-fills from each eligible tile over neighbours with the same icon type
	// and returns the first connected group of three or more tiles.
	public ArrayList<Tile> find3OnRow() {
		// Tiles are tried in column-major index order (see m_tiles), so when several groups exist,
		// the one holding the lowest-indexed qualifying tile is returned.
		for ( int i = 0 ; i < m_tiles.size; i++)

		{
			ArrayList<Tile> subResult = new ArrayList<Tile>();
			Tile start = m_tiles.get(i);
			// Only the starting tile is filtered. Tiles reached later through neighbours are
			// matched on icon type alone, whether or not they are blinking or kept.
			if ( start.getValueIcon() == null)
				continue;
			if ( start.isBlinking() == true )
				continue;
			if ( start.hasKeepAndChangeIt() == true )
				continue;

			// The next search count serves as this search's visit mark, so marks left by earlier
			// searches need no clearing and never equal it. A tile counts as visited when its
			// PassedThroughId equals the current mark.
			start.PassedThroughId = ++m_searchCount;
			Stack<Tile> st = new Stack<Tile>();
			st.push(start);
			while (st.size() > 0) {
				Tile t = st.pop();
				// Every popped tile joins the group, with the start tile first. Popped tiles
				// always have an icon, because the start was checked and neighbours are pushed
				// only when they have one.
				subResult.add(t);
				Array<Tile> neighbors = t.getNeighbors();
				for ( int n = 0; n < neighbors.size; n++ )
				{
					Tile neighbor = neighbors.get(n);
					// Neighbours are marked on first sight even when they are empty or of another
					// type. So each tile is examined at most once per search and none is pushed
					// twice.
					if ( neighbor.PassedThroughId != t.PassedThroughId ) {
						neighbor.PassedThroughId = t.PassedThroughId;
						if ( neighbor.getValueIcon() != null) {
							if (neighbor.getValueIcon().getEValueIconType() == t.getValueIcon().getEValueIconType()  ) {
								st.push(neighbor);
							}
						}
					}
				}
			}
			// Example: (0,0), (0,1) and (1,1) share type T and (1,0) differs. Pop (0,0) and push
			// (0,1); pop (0,1) and push (1,1); pop (1,1). The group of three is returned even
			// though it bends, so any connected shape counts. Groups of one or two are dropped and
			// the next index is tried.
			if ( subResult.size() >= 3) {
				return subResult;
			}

		}

		// Null when no group of three exists, so callers must check before using the result.
		return null;
	}
	
	/**
	 * Replaces the score rather than adding to it; any int, including a negative one, is stored as
	 * given.
	 */
	public void setNewScore(int score) {
		this.score = score;
	}
	
	public int getScore() {
		return score;
	}
}

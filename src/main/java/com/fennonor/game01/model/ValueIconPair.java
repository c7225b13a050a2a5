package com.fennonor.game01.model;

import com.badlogic.gdx.utils.Disposable;

/**
 * This class involves 2 value icons which can be swapped in a physical way.<br>
 * Data can be captured and manipulated on this class alone.<br>
 * Simple and easily transportable around your code.<br>
 */
public class ValueIconPair implements Disposable
{
	/**
	 * Only holds the value; this class does not move the icons to match it.
	 */
	public enum Placement
	{
		RightLeftLine,
		LeftRightLine,
		UpDown,
		DownUp
	}
	
	
	private Placement m_currentPlacement = null;
	private ValueIcon m_one = null;
	private ValueIcon m_two = null;
	
	private boolean drag = false;
	
	/**
	 * Starts true, so a new pair counts as in the drop zone until clearDropZone is called.
	 */
	private boolean dropZone = true;
	
	/**
	 * Placement always starts as UpDown, whatever the two icons' positions are.
	 */
	public ValueIconPair( ValueIcon one, ValueIcon two )	
	{
		m_one = one;
		m_two = two;
		
		m_currentPlacement =  Placement.UpDown;
	}	
	
	
	public void markDropZone()
	{
		dropZone = true;
	}
	
	public void clearDropZone()
	{
		dropZone = false;
	}
	
	public boolean isInDropZone()
	{
		return dropZone;
	}
	
	public void drag()
	{
		drag = true;
	}
	public void stopDragging()
	{
		drag = false;
	}
	
	public boolean isDragging()
	{
		return drag;
	}
	
	
	/**
	 * Sets the 2 value icons relational placement.
	 * @param newPlacement
	 */
	public void setPlacement( Placement newPlacement )
	{
		m_currentPlacement = newPlacement;
	}
	
	/**
	 * Returns the first value icon
	 * @return ValueIcon
	 */
	public ValueIcon getValueIconOne()
	{
		return m_one;
	}
	
	/**
	 * Sets the first value icon object.
	 * @param one
	 */
	public void setValueIconOne( ValueIcon one )
	{
		m_one = one;
	}

	/**
	 * Sets the second value icon object.
	 * @param two
	 */
	public void setValueIconTwo( ValueIcon two )
	{
		m_two = two;
	}
	
	/**
	 * Returns the second value icon
	 * @return ValueIcon
	 */
	public ValueIcon getValueIconTwo()
	{
		return m_two;
	}
	
	
	/**
	 * Get the current placement of the pair.
	 * 
	 * @return  exact placement of both pairs.
	 */
	public Placement getCurrentPlacement()
	{
		return m_currentPlacement;
	}


	/**
	 * Both icons must be non-null, and once disposed they must not be used again.
	 */
	@Override
	public void dispose()
	{
		// dispose of all value icons inside
		m_one.dispose();
		m_two.dispose();
	}
	
	
	
}

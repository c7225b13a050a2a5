package com.fennonor.game01.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.fennonor.game01.view.WorldRenderer;

/**
 * A Tile to store/hold a ValueIcon instance. 
 * This will allow easy manipulation of creation and removal of ValueIcon objects. 
 * The Tile also keeps track of its neighbouring tiles.
 */
public class Tile
{
	// Statics
	static public final float SIZE = 1f;
	
	
	/**
	 * Replaced by the constructor argument, so the tile shares the caller's Vector2 rather than
	 * copying it.
	 */
	Vector2 position = new Vector2();  // stores at .x and .y the x y position 
	Rectangle bounds = new Rectangle();// a bounds object holding the dimensions
	ValueIcon icon = null;             // when we take a tile and store a value icon
	Array<Tile> m_neighbors = new Array<Tile>();
	float blink = 0.0f; // when a new tile creates we want to animate its colour various shades till its back to normal opacity
	boolean doBlink = false;// do we need to blink
	boolean dropping = false;
	boolean keepAndChangeIt=false;
	/**
	 * Public and starts at 0; nothing in this class reads or changes it.
	 */
	public int PassedThroughId=0;
 
	public Tile(Vector2 pos)
	{
		position = pos;
		bounds.width = SIZE;
		bounds.height = SIZE;
	}
 
	public boolean hasKeepAndChangeIt()
	{
		return keepAndChangeIt;
	}
	
	public boolean isDropping()
	{
		return dropping;
	}
	public void stopDropping()
	{		
		dropping=false;
	}
	
	public void startBlink()
	{
		doBlink = true;
	}
	
	public boolean isBlinking()
	{
		return doBlink;
	}
	
	/**
	 * Each call adds 0.06, so after 10 calls blink is about 0.6; it is never capped here, so the
	 * caller decides when to call clearBlink.
	 */
	public void performBlink()
	{
		blink += 0.06;
	}
	
	public void clearBlink()
	{
		blink = 0.0f;
		doBlink = false;
	}
	
	public float getBlink()
	{
		return blink;
	}
	
	/** 
	 * Puts this Tile object in the context of a ValueIcon.
	 * 
	 * @param icon
	 *          An icon that represents a value held in the game eg. X amount of gold.
	 */
	public void setValueIcon( ValueIcon icon )
	{
		this.icon = icon; 
	}
	
	/**
	 * Throws NullPointerException when no icon is set, so only call it while getValueIcon() is not
	 * null.
	 */
	public void removeValueIcon(  )
	{
		icon.dispose(); 
		icon = null;
	}
	 
	
	public Array<Tile> getNeighbors()
	{
		return m_neighbors;
	}
	
	
	/**
	 * Gets the neighbour tile at north.
	 * @return the north neighbour, or null if it was not found.
	 */
	public Tile getNeighborAtNorth()
	{
		Tile neigh = null;
		for (int i = 0; i < m_neighbors.size; i++) {
			Tile closeTile = m_neighbors.get(i);
			if (closeTile.getPosition().x == getPosition().x) {
				if (closeTile.getPosition().y == getPosition().y+1) {
					neigh = closeTile;
					break;
				}
			}
		}
		return neigh;
	}
	
	public void addNeighbor(Tile tile)
	{
		m_neighbors.add(tile);
	}
	
	/**
	 * A method to return a value icon held by this tile.
	 * @return  ValueIcon
	 */
	public ValueIcon getValueIcon()
	{
		return this.icon;
	}
	
	/**
	 * Sets the size with the same width and height of a uniform size block.
	 * @param size in OpenGL world terms.
	 */
	public void setSize( float size )
	{
		bounds.width = size;
		bounds.height = size;
	}
	 
	
	/** 
	 * @return Vector2 containing the position.
	 */
	public Vector2 getPosition()
	{
		return this.position;
	}
	
	/** 
	 * @return Rectangle containing the dimensions.
	 */
	public Rectangle getBounds()
	{
		return this.bounds;
	}
	
	
	/**
	 * Recurses upward through each north neighbour before marking this tile, so the whole column
	 * above is flagged; the neighbour links must not form a cycle on the same x with rising y.
	 */
	public void startDropping()
	{
			Array<Tile> neigh=getNeighbors();
			 
			for (int i = 0; i < neigh.size; i++) {
				Tile closeTile = neigh.get(i);
				
				if (closeTile.getPosition().x == getPosition().x) {
					if (closeTile.getPosition().y == getPosition().y+1) {
						
						// we have found a tile with the values x and y up +1 from this one
						
						closeTile.startDropping();
					}
				}
			}
			
		dropping = true; // start dropping
	}
	
	/**
	 * Each icon above gets the next target up, (x,y), then (x,y+1), and so on, so the column
	 * shifts down one cell. A tile still blinking is emptied later in the same pass, so the walk
	 * passes it by and the icon above it takes its target. The walk stops at the first tile with
	 * no icon or no north neighbour, and countFalling rises once per icon moved.
	 */
	public void makeThisNorthFallTo(float x,float y,WorldRenderer worldRenderer)
	{
		 // x and y is the new x and y target to move to
		
		Tile north = getNeighborAtNorth();
		if (north != null) {
			if (north.isBlinking())
			{
				north.makeThisNorthFallTo(x, y,worldRenderer);
			}
			else if (north.getValueIcon()!=null)
			{
				north.getValueIcon().setTarget(new Vector2(x, y)); // setup its target so it can fall to it
				north.getValueIcon().fallToNextTile(); // order it to fall	
				
				worldRenderer.countFalling++;
				Gdx.app.log("Falling", "inner north fall (x:y), count : "+x+":"+(y+1)+", "+worldRenderer.countFalling);
				
				north.makeThisNorthFallTo(x, y+1,worldRenderer);
			}
		}
	}
	
	
	
	public void keepAndChangeIt()
	{
		keepAndChangeIt=true;
	}
	
	// turns it off
	public void clearKeepAndChangeIt()
	{
		keepAndChangeIt=false;
	}
}

package com.fennonor.game01.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

/**
 * A single unit to be represented on a screen as an icon. <br>
 * Has features attached to it to enable movement, animation and such.
 * 
 * A ValueIcon can be put into the canvas in association with a Tile, which will hold it.<br>
 * 
 * This is best used in connection with a ValueIconPair , and multiple ValueIcons.  
 */
public class ValueIcon implements Disposable
{
	// Statics
	static public final float SIZE = 0.5f;
	/**
	 * Never read inside this class.
	 */
	static public final float SPEED = 4f;
	
	
	// Variables
	Vector2 position = new Vector2();
	Vector2 target = new Vector2();
	Vector2 lerp = new Vector2();
	Vector2 acceleration = new Vector2();
	Vector2 velocity = new Vector2();
	Vector2 drop = new Vector2();
	Rectangle bounds = new Rectangle();
	EValueIconState state = EValueIconState.IDLE;
	float stateTime = 0;
	EValueIconType type = null;
	TextureRegion icon = null;
	
	float currentWidth=0.0f;
	float currentHeight=0.0f;
	
	boolean isLerp	=false;
	
	float pixelX=0.0f;
	float pixelY=0.0f;
	
	boolean dropping=false;
	boolean falling=false;
	
	/**
	 * Position starts as a new zero vector; the other constructor stores the caller's vector
	 * instead.
	 */
	public ValueIcon( EValueIconType type )
	{
		this.type = type;
	}
	
	public ValueIcon(EValueIconType type, Vector2 position)
	{
		 this.type = type;
		 this.position = position;
	}
	
	public boolean isFalling()
	{
		return falling;
	}
	
	public void fallToNextTile()
	{
		falling=true;
	}
	
	public void stopFalling()
	{
		falling=false;
	}
	
	
	/**
	 * The copy shares this icon's position vector, so moving one moves the other; target, state
	 * and flags are not carried over.
	 */
	public ValueIcon copy()
	{
		 ValueIcon copy=new ValueIcon(this.type,this.position);
		 copy.setHeight(currentHeight);
		 copy.setWidth(currentWidth);
		 return copy; 
	}
	
	public void setPixels(float x,float y)
	{
		// keep reference to this pixel position
		pixelX=x;
		pixelY=y;
	}
	
	public void doDrop()
	{
			Gdx.app.log("NEXT","doDrop called");
			dropping=true;
	}
	public void stopDropping()
	{
		dropping=false;
	}
	
	public boolean isDropping()
	{
		return dropping;
	}
	
	public float getPixelX() {
		return pixelX;
	}
	
	public float getPixelY() {
		return pixelY;
	}
	
	
	public void doLerp()
	{
		isLerp=true;
	}
	public void stopLerp()
	{
		isLerp=false;
	}
	
	public boolean isLerping()
	{
		return isLerp;
	}
	
	public void setWidth(float width) {
		this.currentWidth = width;
	}
	
	public void setHeight(float height) {
		this.currentHeight = height;
	}
	
	public float getHeight() {
		return currentHeight;
	}
	public float getWidth() {
		return currentWidth;
	}
	
	public Vector2 getPosition() {
		return this.position;
	}
	
	public Vector2 getTarget() {
		return this.target;
	}

	public Vector2 getLerp() {
		return this.lerp;
	}

	public EValueIconType getEValueIconType() {
		return this.type;
	}
	
	/**
	 * A method to set the type on this value icon.
	 * @param type
	 */
	public void setEValueIconType(EValueIconType type) {
		this.type=type;
	}
	
	
	/**
	 * Stores the reference without copying it, so later changes to the caller's vector move this
	 * icon too.
	 */
	public void setPosition(Vector2 position)
	{
	    this.position = position; 
	}
	
	public void setTarget(Vector2 target)
	{
		this.target = target; 
	}
	 
	public void setDrop(Vector2 drop)
	{
		this.drop=drop;
	}
	
	public Vector2 getDrop()
	{
		return this.drop;
	}

	public void setLerp(Vector2 lerp) {
		this.lerp=lerp;
	}
	
 
	/**
	 * Sets every vector to null, so getPosition, getTarget and the like return null afterwards,
	 * and copy() would pass null on; do not use the icon after this.
	 */
	@Override
	public void dispose()
	{
		// disposes all objects
		icon=null;
		position=null;
		target=null;
		lerp=null;
		acceleration=null;
		velocity=null;
		drop=null;
		
		bounds=null;
		
		state=null;
		
		type=null;
	}
	
}

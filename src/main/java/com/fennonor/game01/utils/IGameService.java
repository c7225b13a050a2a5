/*
 * Shared hub for scenes and components. It keeps registries of services and scenes that are looked
 * up by an integer key or by class, and it offers audio playback, camera and sprite-batch access
 * with many draw overloads, settings access, and conversions from screen positions to map and
 * world positions. Scenes are switched with setCurrentScene or changeScene, each taking either a
 * key or a class.
 */
package com.fennonor.game01.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public interface IGameService
{
	/**
	 * A service can be registered plainly or under an integer key; getService and removeService
	 * accept either that key or a class.
	 */
	void addService(IService service);
	
	void addService(IService service, int componentEnum);
	
	Object getService(int componentEnum);

	<T> T getService(Class<T> type);

	boolean removeService(int componentEnum);

	boolean removeService(Class<?> type);


	void loadContent();

	void playSound(Sound sound);

	void playSound(Sound sound, float volume);

	void playMusic(Music music);

	void setCurrentScene(int componentEnum);

	<T> void setCurrentScene(Class<T> type);

	void changeScene(int componentEnum);

	void changeScene(Class<?> type);


	IScene getCurrentScene();

	IScene getScene(int componentEnum);

	<T> T getScene(Class<T> type);

	OrthographicCamera getCamera();

	void translateCamera(int x, int y, int width, int height);

	SpriteBatch getSpriteBatch();

	/**
	 * The draw overloads take a libGDX Texture or TextureRegion with a position and optionally
	 * size, origin, rotation, scale, a source rectangle and a Flip; scale is either one float or a
	 * per-axis Vector2.
	 */
	void draw(Texture texture, Vector2 position, Rectangle destinationRectangle);

	void draw(Texture texture, Vector2 position, Vector2 origin, Rectangle sourceRectangle, Flip spriteEffect);

	/**
	 * Watch the parameter order: in this overload rotation comes before the float scale, and the
	 * Vector2-scale overload below puts scale first.
	 */
	void draw(Texture texture, Vector2 position, Vector2 size, Vector2 origin, float rotation, float scale, Rectangle sourceRectangle, Flip spriteEffect);

	void draw(Texture texture, Vector2 position, Vector2 size, Vector2 origin, Vector2 scale, float rotation, Rectangle sourceRectangle, Flip spriteEffect);

	void draw(TextureRegion texture, Vector2 position, Vector2 size);
	
	/**
	 * Here the float scale comes before rotation, the reverse of the Texture overload that takes a
	 * float scale.
	 */
	void draw(TextureRegion texture, Vector2 position, Vector2 size, Vector2 origin, float scale, float rotation);

	void draw(TextureRegion texture, Vector2 position, Vector2 size, Vector2 origin, Vector2 scale, float rotation);


	void drawTexture(Texture texture, float posX, float posY);

	void drawTextureRegion(TextureRegion textureRegion, float posX, float posY);

	void drawText(BitmapFont font, CharSequence text, float positionX, float positionY);


	Rectangle getScreenBound();

	Vector2 getWindowSize();

	IGameAsset getGameAsset();

	BaseGameSetting getGameSetting(); 

	void loadSetting();

	void saveSetting();

	/**
	 * The value comes before the key, the reverse of BaseGameSetting.modifySetting(int, Object).
	 */
	void modifySetting(Object value, int componentEnum);

	Object getSetting(int componentEnum);

	Vector2 getMousePositionOnMap();

	Vector2 getPositionOnMap(Vector2 screenPosition);

	Vector2 getPositionOnWorld(float screenPositionX, float screenPositionY);

	Vector2 positionFromWorldUsingGameViewport(float positionX, float positionY);

	boolean removeFromScene(IDrawable component);

	boolean isDisposed();

	/**
	 * Mirroring mode passed to the draw overloads: none, vertical, horizontal or both axes.
	 */
	public static enum Flip
	{
		None, Vertical, Horizontal, Both
	}

}

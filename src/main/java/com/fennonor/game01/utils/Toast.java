package com.fennonor.game01.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * In-game messages for when no platform toast is at hand: each text is drawn centred near the
 * bottom of the screen for some seconds. toaster() draws them and must run every frame.
 */
public class Toast
{
	private class Message
	{
		String text;
		BitmapFont font;
		int row;
		float x, y, secondsLeft;
	}

	private Array<Message> messages = new Array<Message>();
	private int maxMessages;
	private int lineSpacing;
	private float screenWidth, screenHeight;
	private SpriteBatch batch;

	public Toast(int maxMessages, int lineSpacing)
	{
		this.maxMessages = maxMessages;
		this.lineSpacing = lineSpacing;
	}

	public void setScreenSize(float width, float height)
	{
		screenWidth = width;
		screenHeight = height;
	}

	/**
	 * The font is named as its file in the 48Ebrima skin; row counts lines up from the bottom and
	 * the offsets move the text by that many line heights.
	 */
	public void makeText(String text, String font, float fontScale, int row, int offsetX, int offsetY, int seconds)
	{
		Message message = new Message();
		message.text = text;
		message.font = new BitmapFont(Gdx.files.internal("skins/48Ebrima/" + font + ".fnt"));
		message.font.setScale(fontScale);
		message.row = row;
		message.x = offsetX * message.font.getLineHeight();
		message.y = offsetY * message.font.getLineHeight();
		message.secondsLeft = seconds;
		if (messages.size == maxMessages)
			messages.removeIndex(0).font.dispose();
		messages.add(message);
	}

	public void toaster()
	{
		if (messages.size == 0)
			return;
		if (batch == null)
			batch = new SpriteBatch();
		batch.begin();
		for (int i = messages.size - 1; i >= 0; i--) {
			Message message = messages.get(i);
			float lineHeight = message.font.getLineHeight() + lineSpacing;
			float width = message.font.getBounds(message.text).width;
			message.font.draw(batch, message.text, (screenWidth - width) / 2 + message.x,
					screenHeight / 8 + (message.row + i) * lineHeight - message.y);
			message.secondsLeft -= Gdx.graphics.getDeltaTime();
			if (message.secondsLeft <= 0)
				messages.removeIndex(i).font.dispose();
		}
		batch.end();
	}
}

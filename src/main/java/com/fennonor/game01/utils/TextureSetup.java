/*
 * Entry point whose main is empty, so running it does nothing.
 */
package com.fennonor.game01.utils;

public class TextureSetup
{
	static public void main(String[] args)
	{
	}
}

/*
 * Abstract settings store with a save-file name and sound flags held in static fields shared by
 * all instances; loading, saving and keyed access are left to subclasses.
 */
package com.fennonor.game01.utils;

import java.io.Externalizable;
import java.io.Serializable;

public abstract class BaseGameSetting 
{
	public static String savefile = ".gamedata";
	public static boolean isPlaySound = true;
	public static boolean isPlayAudio = true;
	
	/**
	 * These bodies are empty, so both overloads do nothing unless a subclass overrides them.
	 */
	public void saveSetting(Serializable settingObj){}
	public void saveSetting(Externalizable settingObj){}
	
	public abstract void loadSetting();
	public abstract void loadSetting(Externalizable settingObj);
	public abstract <T> T loadSetting(Class<T> type);	
	public abstract void saveSetting();
	public abstract void modifySetting(int componentEnum, Object value);
	public abstract Object getSetting(int componentEnum);
}

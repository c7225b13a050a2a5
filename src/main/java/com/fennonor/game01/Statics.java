/*
 * Holds constants shared across the game: the preference store name, a network base address, asset
 * paths for images, sounds and UI skins, and level name strings. Each value is a static final
 * String or int, so it is fixed when the class loads and can be read without creating an instance.
 */
package com.fennonor.game01;

public class Statics {

	/**
	 * Name of the preferences file that MyGdxGame.create opens; changing it leaves earlier saved
	 * users and levels behind under the old name.
	 */
	public static final String StorePreference = "dropgamePrefs01";
	public static final String CashBackground = "images/cashback1.jpg";
	

	/**
	 * Base address for network calls; it ends in a slash so service paths can be appended
	 * directly.
	 */
	public static final String NetworkUrl = "http://game-api.example/service.php/";
	
	public static final String GamePlayButton =  "images/play_btn.png";
	public static final String GameHighscoreButton =  "images/highscore_btn.png";
	public static final String GameRulesButton =  "images/gamerules_btn.png";
	public static final String GameSettingsButton =  "images/options_btn.png";
	public static final String GameOver =  "images/gameover.png";
	public static final String ScreenBackground = "images/menubackground2.png";
	public static final String GameLogo = "images/cashdrop_72_color.png";
	public static final String GameRulesArrow = "images/gamerulesarray.png";
	public static final String GreyStar = "images/greystar.png";
	public static final String GoldStar = "images/goldstar.png";
	
	public static final String RankIcon = "images/stars2.png";
	/**
	 * The only sound asset path defined here.
	 */
	public static final String SoundEffect_Score = "sounds/coin4.wav";
	
	public static final String Open = "images/open.png";
	public static final String Lock = "images/lock.png";
	
	public static final String FacebookInvite = "images/facebookinvite.png";
	
	// Highscore types
	// 1 = number of tills removed
	public static final int GameType = 1;
 
	
	/**
	 * Skin descriptor paths; each one points to a JSON skin file.
	 */
	public static final String Skin_Default  = "skins/uiskin.json";
	public static final String Skin_Large    = "skins/64black/uiskin.json" ;
	public static final String Skin_Ebrima48 = "skins/48Ebrima/uiskin.json";
	
	/**
	 * Private prefix; only the level names below use it.
	 */
	private static final String GameTitle = "CashDrop_";
	/**
	 * Built by concatenation at compile time, so GameLevel3 is "CashDrop_Level3" and GameLevel20
	 * is "CashDrop_Level20".
	 */
	public static final String GameLevel1 = GameTitle + "Level1";
	public static final String GameLevel2 = GameTitle + "Level2";
	public static final String GameLevel3 = GameTitle + "Level3";
	public static final String GameLevel4 = GameTitle + "Level4";
	public static final String GameLevel5 = GameTitle + "Level5";
	public static final String GameLevel6 = GameTitle + "Level6";
	public static final String GameLevel7 = GameTitle + "Level7";
	public static final String GameLevel8 = GameTitle + "Level8";
	public static final String GameLevel9 = GameTitle + "Level9";
	public static final String GameLevel10 = GameTitle + "Level10";
	public static final String GameLevel11 = GameTitle + "Level11";
	public static final String GameLevel12 = GameTitle + "Level12";
	public static final String GameLevel13 = GameTitle + "Level13";
	public static final String GameLevel14 = GameTitle + "Level14";
	public static final String GameLevel15 = GameTitle + "Level15";
	public static final String GameLevel16 = GameTitle + "Level16";
	public static final String GameLevel17 = GameTitle + "Level17";
	public static final String GameLevel18 = GameTitle + "Level18";
	public static final String GameLevel19 = GameTitle + "Level19";
	public static final String GameLevel20 = GameTitle + "Level20";
	
	/**
	 * Icon paths for tile values 0 to 7; each constant's suffix matches the number that starts its
	 * file name.
	 */
	public static final String IconValue_0 = "images/0_Coin_grey.png";
	public static final String IconValue_1 = "images/1_Coin_blue.png";
	public static final String IconValue_2 = "images/2_Coin.png";
	public static final String IconValue_3 = "images/3_Money.png";
	public static final String IconValue_4 = "images/4_MoneyBag.png";
	public static final String IconValue_5 = "images/5_Treasure.png";
	public static final String IconValue_6 = "images/6_red_dimond_beryl.png";
	public static final String IconValue_7 = "images/7_coins.png";
	
	
	
	
}

/*
 * Root libGDX Game that owns every screen, the level data and the current user, and sends score
 * actions to the platform bridge. The constructor stores both resolvers and bootstraps Scoreloop.
 * create() then opens the preference store, builds all screens, initializes Assets, loads the
 * saved user and levels, and shows the splash screen last. Screens reach this shared state through
 * the getters, which return null until create() has run.
 */
package com.fennonor.game01;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Array;
import com.fennonor.game01.model.Tile;
import com.fennonor.game01.screens.GameEnterScreen;
import com.fennonor.game01.screens.GameLevels;
import com.fennonor.game01.screens.GameOverScreen;
import com.fennonor.game01.screens.GameRules;
import com.fennonor.game01.screens.GameScreen;
import com.fennonor.game01.screens.Highscore;
import com.fennonor.game01.screens.MenuScreen;
import com.fennonor.game01.screens.RegisterNicknameScreen;
import com.fennonor.game01.screens.SplashScreen;
import com.fennonor.game01.utils.ActionResolver;
import com.fennonor.game01.utils.ScoreLoopAction;
import com.fennonor.game01.view.Assets;

public class MyGdxGame extends Game {
	
	public AssetManager			assets;

	 
	private MenuScreen 			menuScreen;
	private GameScreen 			gameScreen;
	private GameRules  			gameRules;
	private GameOverScreen 		gameOverScreen;
	private GameEnterScreen		gameEnterScreen;
	private Highscore  			highScoreScreen;
	private RegisterNicknameScreen nicknameScreen;
	private GameLevels 			gameLevelScreen;

	/**
	 * Created eagerly, so getLevels never returns null; loadLevels fills it in create().
	 */
	private Levels      		levels = new Levels();
	/**
	 * Stays null until a stored user is loaded or RegisterUserToPreferences is called.
	 */
	private User 				currentUser = null;
	private Preferences 		prefs;
	private ScoreLoopAction		scoreLoopResolver; 
	private ActionResolver 		actionResolver;

	public MyGdxGame(ActionResolver actionResolver, ScoreLoopAction scoreloop){
		this.actionResolver = actionResolver;
		scoreLoopResolver = scoreloop;
		// A null bridge is allowed; saveScore and showScoreloop check for it and skip the call.
		if (scoreLoopResolver != null) 
			scoreLoopResolver.bootstrap();
	}



	public GameEnterScreen getGameEnterScreen() {
		return gameEnterScreen;
	} 
	
	public Levels			getLevels() {
		return levels;
	}
	
	public GameLevels		getGameLevels () {
		return gameLevelScreen;
	}

	public ScoreLoopAction	getScoreLoopResolver() {
		return scoreLoopResolver;
	}
	
	
	public User		getCurrentUser () {
		return currentUser;
	}
	
	public void	setUser (User newUser) {
		this.currentUser = newUser;
	}
	
	public GameOverScreen	getScreenGameOver() {
		return gameOverScreen;
	}
	public GameRules		getScreenGameRules () {
		return gameRules;
	}
	public MenuScreen		getScreenMenu () {
		return menuScreen;
	}
	public GameScreen		getScreenGame () {
		return gameScreen;
	}
	public Highscore 	    getScreenHighscore () {
		return highScoreScreen;
	}

	public	RegisterNicknameScreen getRegisterNicknameScreen () {
		return nicknameScreen;
	}

	public ActionResolver getActionResolver() {
		return actionResolver;
	}
	
	/**
	 * The level number is passed as the Scoreloop mode.
	 */
	public void saveScore(int level, int score) {
		if(scoreLoopResolver != null)
			scoreLoopResolver.submitScore(level, score); 
	}
 

	public void showScoreloop() {
		if(scoreLoopResolver != null) 
			scoreLoopResolver.showScoreloop();
		
	}
	


	public Array<Tile> loadTilesFromStorage(int level) {
		
		return null;
	}

	@Override
	public void create() {
		// User settings and levels both live in this store.
		prefs = Gdx.app.getPreferences(Statics.StorePreference);
		gameScreen = new GameScreen(this, actionResolver);
		menuScreen = new MenuScreen(this);
		gameRules  = new GameRules(this);
		gameEnterScreen = new GameEnterScreen(this);
		highScoreScreen = new Highscore (this);
		nicknameScreen  = new RegisterNicknameScreen (this); 
		gameOverScreen  = new GameOverScreen(this, actionResolver); 
		gameLevelScreen = new GameLevels(this);

		Assets.instance.init(this);
		 
		// Both loads read prefs, so they must follow its assignment; the splash screen is set only
		// after the data is in place.
		LoadUserSettings();
		loadLevels();
		
		setScreen (new SplashScreen(this));
	
		
	}
	

	
	

	private void loadLevels () {
		
		// libGDX getString returns "" for a missing key, so on first run loadFromString receives
		// an empty string.
		String jsonLevels = prefs.getString("FENNONOR_Levels");
		levels.loadFromString(jsonLevels);
		
	    
	}
	public void storeLevels() {
		String jsonLevels = levels.uploadToString();  
		// Without flush the written levels would not be saved to storage.
		prefs.putString("FENNONOR_Levels", jsonLevels);
	    prefs.flush();
	  
	}
	
	private void LoadUserSettings() {
	 	String userid = prefs.getString(User.SUserid); 
		// A missing or empty user id means no stored player, and currentUser stays null.
		if ((userid != null) && (!userid.equalsIgnoreCase(""))) {
			// Arguments follow the User constructor order: nickname, user id, then the extra id.
			setUser(new User(prefs.getString(User.SNickname),
								 prefs.getString(User.SUserid),
								 prefs.getString(User.SFacebookid)
					));
		}
	}

	public void RegisterUserToPreferences(User user) {
		prefs.putString(User.SUserid, user.Userid);
		prefs.putString(User.SNickname, user.Nickname);
		// The extra id is only written when it is present, so a previously stored value stays in
		// place.
		if (user.FacebookId != null)
			prefs.putString(User.SFacebookid, user.FacebookId);
		prefs.flush();
		Gdx.app.log("RegisterUserToPreferences", "prefs.flush()" );
		// The in-memory user is set after the flush, so memory and storage agree.
		setUser(user);
		
	}

	 
}

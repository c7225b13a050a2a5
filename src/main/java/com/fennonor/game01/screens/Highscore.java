/*
 * Shows the player's high-score lists in five tabs (All, Week, Month, Year, Friends) on a scene2d
 * stage, and lets the player link a Facebook account. show() builds a placeholder pane and starts
 * listHighscore(). That method fetches ranks on a worker thread, rebuilds the tab contents in
 * populateTabPanel and posts a swap of the pane to the render thread. Facebook login runs through
 * getMyFacebookDetails(long), which polls for the Facebook user object, then calls
 * connectUserToFacebook(fbuser, score). That method registers the user and sets
 * facebookRegistered, which render() consumes to fetch the lists again. Worker threads and the
 * render thread share pane, the tab fields and two flags.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;
import com.fennonor.game01.User;
import com.fennonor.game01.communication.Communication;
import com.fennonor.game01.utils.FacebookUser;
import com.fennonor.game01.utils.FacebookUserHighScore;
import com.fennonor.game01.utils.ITabContent;
import com.fennonor.game01.utils.TabPane;

public class Highscore implements Screen, InputProcessor {
		@SuppressWarnings("unused")
		private float totalWidth;
		@SuppressWarnings("unused")
		private float widthDividedOn4;
		@SuppressWarnings("unused")
		private float totalHeight;
		/**
		 * Written by the registration worker after a server OK, read and cleared in render(),
		 * which then refetches the lists.
		 */
		private boolean facebookRegistered=false;
		/**
		 * 1-based position of the player in the server's friends score list, found by Facebook id;
		 * stays 0 until a match is found and is what the Share button posts.
		 */
		private int myCurrentRank=0;
		/**
		 * Handshake between two threads: connectUserToFacebook(fbuser, score) sets it when it
		 * finishes, whether the status is OK or not, and getMyFacebookDetails(long) waits for it
		 * and then sets it back to false.
		 */
		private volatile boolean connectUserToFacebookSucced = false;
		
	
	private MyGdxGame game;
	private Stage stage;
	private Table table;
	private Table container;
	private ScrollPane scroll;
	private Skin skin;
	private Skin skin_large;
	/**
	 * The all, week, month, year and friends tabs are replaced by the populate methods on the
	 * fetch thread; until the first response, waitingTab stands in for the four ranking tabs.
	 */
	private ITabContent all;
	private ITabContent week;
	private ITabContent month;
	private ITabContent year;
	private ITabContent friends;
	private ITabContent waitingTab;
	/**
	 * Current tab pane inside table; populateTabPanel assigns a new pane and posts the removal of
	 * the old one.
	 */
	private TabPane pane;
	private Button facebookLogin;
	private Button shareBtn;
	private Skin ebrima48;
	
	/**
	 * Screen size is read once here, and the stage and every layout width and height below are
	 * sized from it.
	 */
	public Highscore(final MyGdxGame game) {
		this.game=game;
		totalWidth=Gdx.graphics.getWidth();
		widthDividedOn4=totalWidth/4;
		totalHeight= Gdx.graphics.getHeight();
		stage=new Stage(totalWidth, totalHeight,false);				
	}
	
	/**
	 * Runs the registration on its own thread, choosing the server call by whether a game user
	 * already exists: with one, the Facebook id is linked to that user's id; without one, a user
	 * is registered from the Facebook id and name.
	 */
	public void connectUserToFacebook(final FacebookUser user){
		new Thread(new Runnable(){
			@Override
			public void run() {
				Communication communication=new Communication();
				if(game.getCurrentUser()!=null)
					communication.registerFacebookOnGameUser(game.getCurrentUser().Userid, user.userid);
				else
					communication.registerFacebookUser(user.userid, user.name);
				// Polls every 100 ms with no timeout, so the thread ends only once the response
				// flag is true.
				while(!communication.responseRecived){
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if(!communication.status.equalsIgnoreCase("OK")){
					game.getActionResolver().showAlertBox("Communication error", "Could not connect to game server", "OK");
				}else{
					if(game.getCurrentUser()==null){
						// A new user is built from the first three ':'-separated fields, e.g.
						// "a:b:c" gives User("a", "b", "c").
						String result[]=communication.statusAddOn.split(":");
						game.setUser(new User(result[0], result[1], result[2]));
					}else{
						String result[]=communication.statusAddOn.split("#|#");
						User currentUser=game.getCurrentUser();
						currentUser.FacebookId=result[0];
						game.setUser(currentUser);
					}
				}
				// The flag is cleared after the response has been handled.
				communication.responseRecived=false;
			}
		}).start();
	}
	
	/**
	 * Each InputProcessor callback here returns false, so events count as unhandled; show()
	 * installs the stage and a back-key adapter as input processors, not this instance.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.1f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
				
		// The stage is advanced by the frame time before drawing, so actions and scroll fading
		// progress.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		// Set once a Facebook login has registered the player: the lists are fetched again, so the
		// Friends tab shows the player and friends.
		if(facebookRegistered){
			facebookRegistered=false;
			listHighscore();
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	/**
	 * Polls up to 10 times, 500 ms apart (about 5 seconds), for the Facebook user object. The
	 * first non-null object starts connectUserToFacebook(fbUser) and shows its details, and
	 * setting currentStep to steps ends the loop. An interrupt is ignored, but that attempt still
	 * counts.
	 */
	public void getMyFacebookDetails() {
		new Thread(new Runnable(){
		
			@Override
			public void run() {
				int steps=10;
				int currentStep=0;
				game.getActionResolver().showSpinner("Connecting facebook");				
				while(currentStep<steps){
					currentStep++;					
					try {
						Thread.sleep(500);				
						FacebookUser fbUser=game.getActionResolver().getMeUserObject();					
						if(fbUser!=null){
							connectUserToFacebook(fbUser);					
							game.getActionResolver().showAlertBox("Facebook details", fbUser.print(), "OK");
							currentStep=steps;	
						}						
					} catch (InterruptedException e) {						
					}
				}
			}
		}).start();
	}

	@Override
	public void show() {
		// The skins come from the game's asset manager and must already be loaded there.
		ebrima48 = game.assets.get(Statics.Skin_Ebrima48,	Skin.class);
		skin = game.assets.get(Statics.Skin_Default,	Skin.class);
		facebookLogin = new TextButton("Log in with Facebook", ebrima48);
		shareBtn = new TextButton("Share", ebrima48);
		// show() uses facebookLogin and shareBtn, so both are made above, on every show.
		facebookLogin.addListener(new ClickListener(){
			
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Shows the spinner, starts the platform login, then starts the unbounded polling
				// thread with 400 as the score sent on registration; that thread stops the
				// spinner.
				game.getActionResolver().showSpinner("Connecting facebook");
				game.getActionResolver().facebookLogin();				
				getMyFacebookDetails(400);
			}
			
		});
		
		shareBtn.addListener(new ClickListener(){
			
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Posts the player's friends rank, which is 0 if no friends list has matched the
				// player yet.
				game.getActionResolver().postFriendsHighscore(myCurrentRank);
			}
			
		});
		skin_large = game.assets.get(Statics.Skin_Large,	Skin.class);		

		final Label waiting=new Label("Waiting on server...", skin);

		// The same waiting tab object is passed for the four ranking tabs, so they all show the
		// same label.
		waitingTab=createTab(waiting);
       
		table=new Table(skin);
	   
       // The Friends tab holds the Facebook login button until a list with friends is built.
       pane=CreateTabPanels(waitingTab, waitingTab, waitingTab, waitingTab, createFacebookLoginTab(facebookLogin));	       
		    
		// The table takes the upper two-thirds of the screen; e.g. a height of 1200 gives y = 400
		// and height 800.
		table.setY(totalHeight/3);
		table.setWidth(totalWidth);
		table.setHeight(2*(totalHeight/3));
		table.align(Align.top);
		table.addActor(pane);		 
	           
		scroll=new ScrollPane(table);
		// Horizontal scrolling is off and vertical scrolling stays on, so long lists scroll only
		// up and down.
		scroll.setScrollingDisabled(true, false);
		scroll.setScrollbarsOnTop(true);
		scroll.setFadeScrollBars(true);		
		scroll.setWidth(totalWidth);
		scroll.layout();
					            
		container = new Table();
		// The container fills the stage and gives the scroll pane the full screen size.
		container.add(scroll).width(totalWidth).height(totalHeight);
		container.setFillParent(true);	
		container.row();
		stage.addActor(container);
		// ESC or Android back switches to the menu screen; returning false lets later processors
		// still see the key.
		InputProcessor backProcessor = new InputAdapter() {
	        @Override
	        public boolean keyDown (int keycode) {
	            if(keycode == Input.Keys.ESCAPE || keycode==Input.Keys.BACK) {              
	                game.setScreen(game.getScreenMenu());
	            }
				return false;
	        }
	    };

	    
	    // The stage gets events first, so buttons react before the back-key adapter.
	    InputMultiplexer multiplexer = new InputMultiplexer(stage, backProcessor);
	    Gdx.input.setInputProcessor(multiplexer);
	    // Without catching the back key, Android would handle back itself and the adapter would
	    // not receive it.
	    Gdx.input.setCatchBackKey(true);
		// Starts the first fetch; the waiting labels are shown until it completes.
		listHighscore();
	}


	/**
	 *  Loop until facebook details is loaded
	 */
	public void getMyFacebookDetails(final long score) {
		// Unlike the no-argument version, this polls every 500 ms without limit. After it gets the
		// object, it waits for connectUserToFacebookSucced so the spinner stays up until
		// registration has finished.
		new Thread(new Runnable(){
			@Override
			public void run() {
				
				boolean gotFacebookObject=false;
				while(!gotFacebookObject){					
					try {						
						FacebookUser fbUser=game.getActionResolver().getMeUserObject();					
						if(fbUser!=null){
							connectUserToFacebook(fbUser,score);
							while(!connectUserToFacebookSucced){
								try {
									Thread.sleep(500);
								} catch (InterruptedException ex) {
									Gdx.app.log("getMyFacebookDetails", "Inner InterruptedException "+ex.getMessage());
								}
							}
							// Reset so that a later login waits on its own registration again.
							connectUserToFacebookSucced=false;
							Gdx.app.log("getMyFacebookDetails", "Got FB object. Userid: "+fbUser.userid+", name: "+fbUser.name );
							gotFacebookObject=true;
						}else{
							Gdx.app.log("getMyFacebookDetails", "Waiting for FB object");
							Thread.sleep(500);
						}
					} catch (InterruptedException ex) {
						Gdx.app.log("getMyFacebookDetails", "Outher InterruptedException "+ex.getMessage());
					}
				}
				game.getActionResolver().stopSpinner();
			}
		}).start();
	}

	/**
	 * Always uses the Facebook registration call, whatever the current user. It polls the
	 * Communication object's registerFacebookUser flag rather than responseRecived. Both OK
	 * branches set facebookRegistered, so render() fetches the lists again.
	 */
	public void connectUserToFacebook(final FacebookUser fbuser,final long score){	
		new Thread(new Runnable(){
			@Override
			public void run() {				
				Communication communication=new Communication();								
				communication.registerFacebookUser(fbuser.userid, fbuser.name);								
				while(!communication.registerFacebookUser){
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if(!communication.status.equalsIgnoreCase("OK")){
					game.getActionResolver().showAlertBox("Communication error", "Could not connect to game server", "OK");
				}
				else{
					Gdx.app.log("connectUserToFacebook - status", communication.status);
					Gdx.app.log("connectUserToFacebook - statusAddon", communication.statusAddOn);
					// With no game user, the three returned fields are stored to preferences as a
					// new user, and the given score is then registered for the Facebook id.
					if(game.getCurrentUser()==null){
						String result[]=communication.statusAddOn.split(":");
						game.RegisterUserToPreferences(new User(result[0], result[1], result[2]));
						communication.registerScoreOnFacebookUser(fbuser.userid,score);
						facebookRegistered=true;
						Gdx.app.log("connectUserToFacebook", "User profile created on phone. Result[0]: "+result[0]+", result[1]: "+result[1]+", result[2]: "+result[2]);
					}
					else{
						// With an existing user, only the third returned field is used and becomes
						// the Facebook id.
						String result[]=communication.statusAddOn.split(":");
						User user=game.getCurrentUser();
						Gdx.app.log("connectUserToFacebook", "User profile updated with facebookid on phone. Result[2]: "+result[2]);
						user.FacebookId=result[2];
						game.setUser(user);
						facebookRegistered=true;
					}					
				}
				// The flags are reset and the handshake is set on every path that gets here,
				// including a non-OK status, so the waiting thread is released.
				communication.responseRecived=false;
				communication.registerFacebookUser=false;
				connectUserToFacebookSucced=true;
			}
		}).start();
	}
		
	
	/**
	 * Each call uses a new Communication, clearing its result and flag before the request so a
	 * stale list cannot be read. The tabs are rebuilt on this worker thread only when a non-empty
	 * list arrives; otherwise the current pane stays.
	 */
	public void listHighscore() {
		new Thread(new Runnable(){
			@Override
			public void run() {
				Communication communication=new Communication();
				communication.myRankList=null;
				communication.responseRecived=false;
				communication.getHighscore();				
				while(!communication.responseRecived){
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}	
				if(communication.myRankList!=null && communication.myRankList.length!=0){
					populateTabPanel(communication.myRankList);
					communication.responseRecived=false;
				}
				
			}
		}).start();
		
	}

	private TabPane CreateTabPanels(ITabContent all, ITabContent week, ITabContent month, ITabContent year, ITabContent friends) {
		// The fixed tab order (All, Week, Month, Year, Friends) makes tab 0 the All list; only the
		// first tab is added with the "default" style.
		TabPane pane = new TabPane(5);        

		// The default tab colour is taken from a fresh default-skin Button.
		pane.setDefaultColor(new Button(skin).getColor());
		pane.setSize(200, 200);
		pane.addTab("All", all, skin_large,"default");
		pane.addTab("Week",week, skin_large);
		pane.addTab("Month", month, skin_large);
		pane.addTab("Year", year, skin_large);
		pane.addTab("Friends", friends, skin_large);
		pane.setActiveTab(0);
		
		return pane;
	}
	
	
	/**
	 * Wraps one label as tab content; the tab's size is the label's size.
	 */
	private ITabContent createTab(final Label label){
		ITabContent tab=new ITabContent(){

			@Override
			public void setContent(Table content) {			    	
				content.clear();		
				content.row().expand();
				content.add(label);
				content.pack();
			}

			@Override
			public float getHeight() {
				return label.getHeight();
			}

			@Override
			public float getWidth() {
				return label.getWidth();
			}    
		};    
		return tab;
	}
	
	/**
	 * Same as createTab but for a button; used to put the Facebook login button in the Friends
	 * tab.
	 */
	private ITabContent createFacebookLoginTab(final Button button){
		ITabContent tab=new ITabContent(){

			@Override
			public void setContent(Table content) {			    	
				content.clear();		
				content.row().expand();
				content.add(button);
				content.pack();
			}

			@Override
			public float getHeight() {
				return button.getHeight();
			}

			@Override
			public float getWidth() {
				return button.getWidth();
			}    
		};    
		return tab;
	}

	@Override
	public void hide() {		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {		
	}
	
	/**
	 * The rank array order (all, year, month, week) differs from the tab order. The friends list
	 * is built only when the current user has a non-empty Facebook id: friends come from the
	 * platform and their scores from the server. The array gets one slot per friend plus one for
	 * the player.
	 */
	private void populateTabPanel(String[][][] ranks){

		populateAllPanel(ranks[0]);
		populateYearPanel(ranks[1]);
		populateMonthPanel(ranks[2]);
		populateWeekPanel(ranks[3]);
		FacebookUserHighScore[] facebookScores=null;
		FacebookUser[] users=null;
		if (game.getCurrentUser()!= null
				&& game.getCurrentUser().FacebookId!=null && !game.getCurrentUser().FacebookId.equalsIgnoreCase("")) {							
			users=game.getActionResolver().getFriendsUserObject();							
			Communication communication=new Communication();
			communication.listFacebookScore(game.getCurrentUser().FacebookId, users);
			while(!communication.listFacebookScoreSuccedd){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			communication.listFacebookScoreSuccedd=false;
			Gdx.app.log("Handle facebook score list - status", communication.status);
			if(communication.listFacebookScore!=null){
				Gdx.app.log("Handle facebook score list", "("+communication.listFacebookScore.length+") "+communication.listFacebookScore.toString());
				facebookScores=new FacebookUserHighScore[users.length+1]; // + one on me
				int currentRank=0;
				// Server rows are placed first in the order received, with rank i+1; currentRank
				// ends at the row count, which is the next free index.
				for(int i=0; i<communication.listFacebookScore.length; i++){
					currentRank = i+1;
					facebookScores[i]=new FacebookUserHighScore(
							communication.listFacebookScore[i][2],
							communication.listFacebookScore[i][0],
							communication.listFacebookScore[i][1],
							communication.listFacebookScore[i][3],
							String.valueOf(currentRank));
							// The player's own Facebook id, compared without case, gives
							// myCurrentRank.
							if(game.getCurrentUser().FacebookId.equalsIgnoreCase(communication.listFacebookScore[i][2])){
								myCurrentRank=currentRank;
							}
				}
				// Friends missing from the server list go into the next free slot with a zero
				// score; e.g. with 2 server rows, the first missing friend goes to index 2, and
				// currentRank becomes 3.
				for(int i = 0; i < users.length; i++){
					boolean added = AddFacebookUserIfNotAdded(users[i],facebookScores, currentRank);
					if(added)
						currentRank = currentRank+1;
				}				
			}						
		}
				
		// users stays null without a linked Facebook id, so the friends tab is not rebuilt and the
		// login tab is used below.
		if(users!=null){
			populateFriendsPanel(facebookScores);
		}
	
	    // The new pane is built here from the freshly populated tabs; the table is laid out on the
	    // render thread, so the old pane is swapped for it there.
	    final TabPane oldPane=pane;
		if(users!=null){
			pane=CreateTabPanels(all, week, month, year, friends);
		}
		else 
		{
			pane=CreateTabPanels(all, week, month, year, createFacebookLoginTab(facebookLogin));		    
		}
		// Runs on the render thread. Removing pane as well as oldPane keeps the new pane from
		// being in the table twice before it is added.
		Gdx.app.postRunnable(new Runnable(){
			@Override
			public void run() {
				table.removeActor(oldPane);
				table.removeActor(pane);
				table.add(pane);
			}
		});
	}

	/**
	 * Returns true when the user was written at facebookScores[currentRank]; null slots are skipped
	 * during the search so a partly filled array can be passed in.
	 */
	private boolean AddFacebookUserIfNotAdded(FacebookUser facebookUser, FacebookUserHighScore[] facebookScores, int currentRank){
		// Searches the array for the user's id, compared without case; the user is written only
		// when the id is absent.
		boolean contains=false;		
		for(int i=0; i<facebookScores.length; i++){
			if(facebookScores[i]==null){
				continue;
			}
			if(facebookScores[i].userid.equalsIgnoreCase(facebookUser.userid)){
				contains=true;
				break;
			}			
		}
		if(!contains){
			facebookScores[currentRank]= new FacebookUserHighScore(facebookUser.userid, "0", facebookUser.name, "0", String.valueOf(currentRank));
		}
		return !contains;
	}
	/**
	 * Rows use column 1 as nickname and column 2 as score, with the rank taken from the row
	 * position. Labels are created anew on each setContent call.
	 */
	private void populateAllPanel(final String[][] strings){
		all = new ITabContent() {
			    		    	
			    		        @Override
			    		        public void setContent(Table content) {			    	
			    		        	content.clear();			    		        						
			    		        	// One percent of stage width, so the columns take 20, 50 and
			    		        	// 30 percent; e.g. width 800 gives 160, 400 and 240.
			    		        	float size=stage.getWidth()/100;
			    		        	CreateHeadline(content);
			    		        	for(int i=0; i<strings.length; i++){
			    		        		Label rank=new Label(String.valueOf(i+1), ebrima48);			    		        									
			    		        		content.row();			    		        		
										content.add(rank).size(20*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][1], ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][2], ebrima48)).size(30*size, new Label("test", ebrima48).getHeight());				    		        	}			    		            
			    		        	
			    		        }
			    			@Override
			    			public float getHeight() {
			    				// Height is the height of a sample "test" label times the row
			    				// count; the header row is not counted.
			    				return new Label("test", ebrima48).getHeight()*strings.length;
			    			}
			    			@Override
			    			public float getWidth() {
			    				return new Label("test", ebrima48).getWidth();
			    			}    
			    		};    
	}
	
	/**
	 * Adds the header row with the same three column widths as the data rows, so the columns line
	 * up.
	 */
	private void CreateHeadline(Table content) {
		Label header=new Label("Rank", ebrima48);
		content.row();
		float size=stage.getWidth()/100;
		content.add(header).size(20*size, new Label("test", ebrima48).getHeight());
		content.add(new Label("Nickname", ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
		content.add(new Label("Score", ebrima48)).size(30*size, new Label("test", ebrima48).getHeight());
	}
	

	/**
	 * Same layout as the All tab, filled from the year ranking.
	 */
	private void populateYearPanel(final String[][] strings){
		year = new ITabContent() {
			    		    	
			    		        @Override
			    		        public void setContent(Table content) {			    	
			    		        	content.clear();
			    		        	float size=stage.getWidth()/100;
			    		        	CreateHeadline(content);
			    		        	for(int i=0; i<strings.length; i++){
			    		        		Label rank=new Label(String.valueOf(i+1), ebrima48);			    		        									
			    		        		content.row();			    		        		
										content.add(rank).size(20*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][1], ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][2], ebrima48)).size(30*size, new Label("test", ebrima48).getHeight());				    		        	}			    		            
			    		        	
			    		        }
			    			@Override
			    			public float getHeight() {
			    				return new Label("test", ebrima48).getHeight()*strings.length;
			    			}
			    			@Override
			    			public float getWidth() {
			    				return new Label("test", ebrima48).getWidth();
			    			}    
			    		};    
	}
	
	/**
	 * Friend rows show printAllNames(); a score of "0" gets an Invite button instead of a number.
	 * A Share button row is added last.
	 */
	private void populateFriendsPanel(final FacebookUserHighScore[] myFriends){
		friends = new ITabContent() {
			    		    	
			    		        @Override
			    		        public void setContent(Table content) {			    	
			    		        	content.clear();
			    		        	float size=stage.getWidth()/100;
			    		        	CreateHeadline(content);
			    		        	for(int i=0; myFriends!=null && i<myFriends.length; i++){
			    		        		// The slot kept for the player stays empty when the server has no
			    		        		// score for the player's Facebook id.
			    		        		if(myFriends[i]==null) continue;
			    		        		// The listener needs a final copy of the index to find the
			    		        		// friend whose request dialog it opens.
			    		        		final int friendIndex=i;
			    		        		Label rank=new Label(String.valueOf(i+1), ebrima48);			    		        									
			    		        		content.row();			    		        		
										content.add(rank).size(20*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(myFriends[i].printAllNames(), ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
										if(myFriends[i].score.equalsIgnoreCase("0")){
											Button invite=new TextButton("Invite", ebrima48);
											invite.addListener(new ClickListener() {								    	    
											    @Override
											    public void touchUp(InputEvent event, float x, float y, int pointer,
											            int button) { 
											        game.getActionResolver().sendRequestDialog(myFriends[friendIndex].userid);
											        
											    }
											});
											content.add(invite).size(size*30, new Label("test", ebrima48).getHeight());
										}
										else{
											content.add(new Label(myFriends[i].score, ebrima48)).size(size*30, new Label("test", ebrima48).getHeight());											
										}
			    		        	}
			    		        	// The last row spans all three columns and holds the Share
			    		        	// button at full screen width.
			    		        	content.row().colspan(3);
									content.add(shareBtn).size(totalWidth, shareBtn.getHeight());
			    		            
			    		        }
			    			@Override
			    			public float getHeight() {
			    				// With no friends array, the height is 0.
			    				return myFriends!=null? new Label("test", ebrima48).getHeight()*myFriends.length : 0;
			    			}
			    			@Override
			    			public float getWidth() {
			    				return new Label("test", ebrima48).getWidth();
			    			}    
			    		};    
	}
	
	/**
	 * Same layout as the All tab, filled from the week ranking.
	 */
	private void populateWeekPanel(final String[][] strings){
		week = new ITabContent() {
			    		    	
			    		        @Override
			    		        public void setContent(Table content) {			    	
			    		        	content.clear();			    		            	    		     
			    		        	float size=stage.getWidth()/100;
			    		        	CreateHeadline(content);
			    		        	for(int i=0; i<strings.length; i++){
			    		        		Label rank=new Label(String.valueOf(i+1), ebrima48);			    		        									
			    		        		content.row();			    		        		
										content.add(rank).size(20*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][1], ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][2], ebrima48)).size(30*size, new Label("test", ebrima48).getHeight());				    		        	}			    		            
			    		        	
			    		        }
			    			@Override
			    			public float getHeight() {
			    				return new Label("test", ebrima48).getHeight()*strings.length;
			    			}
			    			@Override
			    			public float getWidth() {
			    				return new Label("test", ebrima48).getWidth();
			    			}    
			    		};    
	}
	
	/**
	 * Same layout as the All tab, filled from the month ranking.
	 */
	private void populateMonthPanel(final String[][] strings){
		month = new ITabContent() {
			    		    	
			    		        @Override
			    		        public void setContent(Table content) {			    	
			    		        	content.clear();
			    		        	float size=stage.getWidth()/100;
			    		        	CreateHeadline(content);
			    		        	for(int i=0; i<strings.length; i++){
			    		        		Label rank=new Label(String.valueOf(i+1), ebrima48);			    		        									
			    		        		content.row();			    		        		
										content.add(rank).size(20*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][1], ebrima48)).size(50*size, new Label("test", ebrima48).getHeight());
										content.add(new Label(strings[i][2], ebrima48)).size(30*size, new Label("test", ebrima48).getHeight());				    		        	}			    		            
			    		        	
			    		        }
			    			@Override
			    			public float getHeight() {
			    				return new Label("test", ebrima48).getHeight()*strings.length;
			    			}
			    			@Override
			    			public float getWidth() {
			    				return new Label("test", ebrima48).getWidth();
			    			}    
			    		};    
	}
	
	
	
}

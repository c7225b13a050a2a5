/*
 * Shows the end-of-game screen: a five-tab leaderboard (All, Week, Month, Year, Friends) plus, for
 * players not yet stored on the device, buttons to claim the score with a nickname or Facebook.
 * show() builds the stage with placeholder tabs and starts a background thread that polls a
 * Communication object until the server answers, then rebuilds the tab pane from the returned rank
 * tables. Background threads report back only through boolean fields (nicknameAllreadyRegistered,
 * facebookRegistered, connectUserToFacebookSucced) that render() or another polling thread reads
 * and resets. Platform dialogs go through ActionResolver when present, otherwise through the
 * in-game Toast.
 */
package com.fennonor.game01.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fennonor.game01.MyGdxGame;
import com.fennonor.game01.Statics;
import com.fennonor.game01.User;
import com.fennonor.game01.communication.Communication;
import com.fennonor.game01.utils.ActionResolver;
import com.fennonor.game01.utils.FacebookUser;
import com.fennonor.game01.utils.FacebookUserHighScore;
import com.fennonor.game01.utils.ITabContent;
import com.fennonor.game01.utils.TabPane;
import com.fennonor.game01.utils.Toast;

public class GameOverScreen implements Screen, InputProcessor {

	Texture texture;
	TextField textField;
	Stage stage;	
	/**
	 * Tab contents for the four server rank lists; each is replaced by a fresh anonymous
	 * ITabContent whenever a new rank response is handled.
	 */
	ITabContent all, week, month, year;
	/**
	 * Built only when the current user has a Facebook id and the friends' scores were fetched;
	 * otherwise the Friends tab keeps showing waitingTab.
	 */
	private ITabContent friends;
	Label waiting;
	/**
	 * Placeholder tab holding the "Waiting on server..." label, used for every tab until ranks
	 * arrive and for Friends when there is no Facebook data.
	 */
	ITabContent waitingTab;
	Table table;
	TabPane pane;
	TextButton button;
	private MyGdxGame game;
	protected static final Skin WindowsStyle = null;
	TextField nicknameInput;
	/**
	 * Set by validatePassword1 and validatePassword2 on each keystroke; registerNickname does
	 * nothing unless both are true.
	 */
	boolean pass1Okay = false;
	boolean pass2Okay = false;

	// Spinner
	private Texture spinnerSheet;
	private TextureRegion[] spinnerFrames;
	private Animation spinnerAnimation;

	// Asset manager
	private AssetManager assetManager = new AssetManager();
	private SpriteBatch spriteBatch = new SpriteBatch();

	// Skins
	private Skin skin;
	private Skin skin_large;
	private Skin skin_ebrima48;

	// Boolean
	private boolean facebookRegistered = false;

	// Buttons
	private Button facebookLoginBtn;
	private Button noThanksBtn;
	private Button nicknameBtn;

	// Sizes
	private static final float BUTTON_WIDTH = 300;
	private static final float BUTTON_HEIGHT = 60;
	private static final float BUTTON_SPACING = 10;

	// Strings
	private String s_ranked = "Your game ranked #4 in the world";
	private String s_ranked2 = "this week (or #8 this year)";
	private String s_addName = "Claim your ranking (optional) to the highscore";
	private String s_addName2 = "with a nickname, and password protect it.";
	private String s_addReleased = "(After 30 days of inactivity,";
	private String s_addReleased2 = "your nickname will be released for other to use)";

	private String s_facebook = "Log into Facebook to brag your score to your friends.";
	private String s_facebook2 = "You and your friends will share a common highscore.";

	// Facebook
	private volatile boolean connectUserToFacebookSucced = false;

	// Nickname
	boolean nicknameAllreadyRegistered = false;
	/**
	 * Written by the registration thread; render() reads only nicknameAllreadyRegistered.
	 */
	boolean nicknameSuccesfullyRegistered = false;
	/**
	 * Created on the UI thread by the register click handler and hidden from the registration
	 * thread when no ActionResolver is present.
	 */
	private Dialog dlg;

	// Toasts
	private Toast render_toast = new Toast(7, 6);

	// Interface
	private ActionResolver actionResolver;

	// Screen size
	float totalWidth;
	float widthDividedOn4;
	float totalHeight;

	/**
	 * Captures the screen size once; all layout in show() and the panel builders uses these cached
	 * values, and resize() does not update them.
	 */
	public GameOverScreen(MyGdxGame game, ActionResolver actionResolver) {
		this.game = game;
		this.actionResolver = actionResolver;

		totalWidth = Gdx.graphics.getWidth();
		widthDividedOn4 = totalWidth / 4;
		totalHeight = Gdx.graphics.getHeight();

	}

	/**
	 * None of the InputProcessor methods consume events; show() installs a multiplexer of the
	 * stage and a back-key adapter, not this object, as the input processor.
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

	/**
	 * Each frame clears to a fixed blue-grey, advances and draws the stage, then consumes the
	 * flags that background threads set.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.337f, 0.427f, 0.494f, 0.1f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		
		// The flag is cleared right after the alert or toast is raised so the message is shown
		// once, not every frame.
		if (nicknameAllreadyRegistered) {
			if (actionResolver !=null)
			{
				actionResolver.showAlertBox("Nickname in use", "Please choose another one", "Ok");
			}
			else
			{
			render_toast.makeText("Nickname already registered", "ebrima",
					1, 0, -2, -1, 4);
			}
			nicknameAllreadyRegistered = false;
		}
		
		// With an ActionResolver the screen also switches to Highscore; without one only a toast
		// is shown and the screen stays.
		if (facebookRegistered) {
			if (actionResolver !=null)
			{
				actionResolver.showToast("Facebook connected. Highscore registered.", 6000);
				game.setScreen(new Highscore(game));
			}
			else
			{
				render_toast.makeText("Facebook connected. Highscore registered.", "ebrima", 1, 0, -2, -1, 4);
			}
			facebookRegistered = false;
		}

		// The Toast needs a per-frame call only when it is the active notification channel.
		if (actionResolver == null)
			render_toast.toaster();		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.app.log("GameOverScreen", "show() called");

		// A new stage and table are built on every show(), so re-entering the screen starts from
		// the waiting state again.
		stage = new Stage(totalWidth, totalHeight, false);
		table = new Table();
		render_toast.setScreenSize(totalWidth, totalHeight);

		// Load skins
		TextureAtlas atlas = new TextureAtlas(
				Gdx.files.internal("skins/uiskin.atlas"));
		// Three skins are used: the default for plain labels, skin_large for tab headers and the
		// "You" marker, and skin_ebrima48 for leaderboard rows.
		skin = new Skin(Gdx.files.internal(Statics.Skin_Default));
		skin_large = new Skin(Gdx.files.internal(Statics.Skin_Large));
		skin_ebrima48 = new Skin(
				Gdx.files.internal(Statics.Skin_Ebrima48));
		facebookLoginBtn = new TextButton("Facebook", skin_large);
		noThanksBtn = new TextButton("No thanks", skin_large);
		nicknameBtn = new TextButton("Nickname", skin_large);

		// Login button
		facebookLoginBtn.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				game.getActionResolver().showSpinner("Connecting facebook");
				game.getActionResolver().facebookLogin();
				getMyFacebookDetails(400);

			}
		});

		noThanksBtn.addListener(new ClickListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				game.setScreen(game.getScreenMenu());
			};
		});

		// Nickname button
		nicknameBtn.addListener(new ClickListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				game.setScreen(game.getRegisterNicknameScreen());
			};
		});

		// Labels
		Label gameOver = new Label("Game over",
				skin);
		Label nickname = new Label("Your nickname:",
				skin);
		TextField nicknameField = new TextField("",
				skin);
		Label password = new Label("Password:",
				skin);
		TextField pass = new TextField("",
				skin);

		waiting = new Label(
				"Waiting on server...",
				skin);

		// This value is overwritten by populateYearPanel once ranks arrive; until then the tab
		// pane is built only from waitingTab.
		year = createTab(waiting);
		BitmapFont font = new BitmapFont(Gdx.files.internal("data/ebrima256.fnt"));

		waitingTab = createTab(waiting);
		table = new Table(skin);
		// The table fills the upper two thirds of the screen, leaving the lower third for the
		// login option buttons; e.g. a 480-high screen puts it at y=160 with height 320.
		table.setY(totalHeight / 3);
		table.setWidth(totalWidth);
		table.setHeight(totalHeight / 3 * 2);
		table.align(Align.top);
		// All five tabs start as the same waiting placeholder and are swapped for real content in
		// populateTabPanel.
		pane = CreateTabPanels(waitingTab, waitingTab, waitingTab, waitingTab,
				waitingTab);
		table.add(pane);

		stage.addActor(table);

		// Back Key
		InputProcessor backProcessor = new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
					game.setScreen(game.getScreenMenu());
				}

				return false;
			}
		};

		// Input multiplexer
		InputMultiplexer multiplexer = new InputMultiplexer(stage,
				backProcessor);
		Gdx.input.setInputProcessor(multiplexer);
		// Without catching the back key the platform would handle BACK itself instead of this
		// handler returning to the menu.
		Gdx.input.setCatchBackKey(true);

		// A user already stored on the device fetches ranks by their userid; otherwise ranks are
		// fetched by score alone, in both cases with 400 as the score argument.
		if (IsRegisteredPlayer()) {
			Gdx.app.log("IsRegisteredPlayer",
					"" + game.getCurrentUser().Userid + ", "
							+ game.getCurrentUser().Nickname + ", "
							+ game.getCurrentUser().FacebookId);
			listRank(game.getCurrentUser().Userid, 400);
		} else {
			Gdx.app.log("IsRegisteredPlayer", "false");
			listRank(400);
		}

	}

	/**
	 * Builds a new TabPane with tabs in the order All, Week, Month, Year, Friends and selects All;
	 * the caller must add it to the table and remove any earlier pane.
	 */
	private TabPane CreateTabPanels(ITabContent all, ITabContent week,
			ITabContent month, ITabContent year, ITabContent friends) {

		// Tabs
		TabPane pane = new TabPane(5);
		// Tab default colour is taken from a throwaway Button so tabs match the skin's button
		// tint.
		pane.setDefaultColor(new Button(skin).getColor());

		pane.setSize(200, 200);
		pane.addTab("All", all, skin_large, "default");
		pane.addTab("Week", week, skin_large);
		pane.addTab("Month", month, skin_large);
		pane.addTab("Year", year, skin_large);
		pane.addTab("Friends", friends, skin_large);
		pane.setActiveTab(0);

		return pane;
	}

	/**
	 * Fetches rank lists for an anonymous score on a new thread, polling responseRecived every 100
	 * ms; an empty or null result leaves the waiting tabs in place.
	 */
	public void listRank(final long score) {
		// Start a "background" thread to do the HTTP connection.
		new Thread(new Runnable() {
			public void run() {

				Communication communication = new Communication();
				communication.getMyRankList(score);

				while (!communication.responseRecived) {
					try {
						// Waiting 100 milliseconds
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				if (communication.myRankList != null && communication.myRankList.length != 0) {

					populateTabPanel(communication.myRankList);
					communication.responseRecived = false;
				}
			}
		}).start();

	}

	/**
	 * Same as listRank(long) but identifies the stored user; this request's completion is
	 * signalled by getMyRankListSuccedd, so that flag is polled and reset instead of
	 * responseRecived.
	 */
	public void listRank(final String userid, final long score) {
		// Start a "background" thread to do the HTTP connection.
		new Thread(new Runnable() {
			public void run() {

				Communication communication = new Communication();
				communication.getMyRankList(userid, score);

				while (!communication.getMyRankListSuccedd) {
					try {
						// Waiting 100 milliseconds
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				communication.getMyRankListSuccedd = false;

				if (communication.myRankList != null && communication.myRankList.length != 0) {

					populateTabPanel(communication.myRankList);
					communication.responseRecived = false;
				}
			}
		}).start();
	}

	/**
	 * Runs only when both password flags are true; the server reply sets
	 * nicknameAllreadyRegistered for render() to report, or on success stores the new user locally
	 * with no Facebook id.
	 */
	public void registerNickname(final String nickname, final String password,
			final long score) {
		// Only register when both password fields have been validated
		if (pass1Okay && pass2Okay) {
			// Start a "background" thread to do the HTTP connection.
			new Thread(new Runnable() {
				public void run() {

					// Make server communcation
					Communication communication = new Communication();
					communication.registerNewNickFromScore(nickname, password, score);

					while (!communication.responseRecived) {
						try {
							// Waiting 100 milliseconds
							Thread.sleep(100);
						} catch (InterruptedException e) {
							// An interrupt while waiting closes the progress indicator, but the
							// loop keeps polling.
							if (actionResolver == null) {
								dlg.hide();
							} else {
								actionResolver.stopSpinner();
							}
						}
					}

					if (communication.responseRecived) {

						if (communication.status.hashCode() == "INUSE".hashCode()) {
							nicknameAllreadyRegistered = true;
						} else if (communication.status.hashCode() == "OK".hashCode()) {
							// On success the status add-on carries the new userid, which becomes
							// the stored user's id.
							String userid = communication.statusAddOn;

							nicknameSuccesfullyRegistered = true;
							
							User user = new User(nickname, userid, null);
							game.RegisterUserToPreferences(user);
						}

						communication.responseRecived = false;
					}
					
					// The waiting dialog or spinner raised by the register button is closed
					// whatever the server status was.
					if (actionResolver == null) {
						dlg.hide();
					} else {
						actionResolver.stopSpinner();
					}
				}

			}).start();
		}
	}

	/**
	 * Expects ranks[0..3] as All, Year, Month, Week; each row is {rank, userid, score, nickname},
	 * where userid "0" marks the current unregistered game. Runs on the rank-fetch thread and
	 * blocks it while friends' scores are fetched.
	 */
	private void populateTabPanel(String[][][] ranks) {

		populateAllPanel(ranks[0]); // 0 = all
		populateYearPanel(ranks[1]); // 1 = year
		populateMonthPanel(ranks[2]); // 2 = month
		populateWeekPanel(ranks[3]); // 3 = Week

		// Facebook
		FacebookUserHighScore[] facebookScores = null;
		FacebookUser[] users = null;
		if (game.getCurrentUser() != null) {

			// Check if the user is connected to facebook
			if (game.getCurrentUser().FacebookId != null && !game.getCurrentUser().FacebookId.equalsIgnoreCase("")) {
				users = game.getActionResolver().getFriendsUserObject();

				Communication communication = new Communication();
				communication.listFacebookScore(game.getCurrentUser().FacebookId, users);

				while (!communication.listFacebookScoreSuccedd) {
					try {
						// Waiting 100 milliseconds
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				communication.listFacebookScoreSuccedd = false;

				Gdx.app.log("Handle facebook score list - status", communication.status);

				if (communication.listFacebookScore != null) {
					Gdx.app.log("Handle facebook score list",
							"(" + communication.listFacebookScore.length + ") "
									+ communication.listFacebookScore.toString());
					if (communication.listFacebookScore.length > 0)
						Gdx.app.log("Handle facebook score list[0]", "("
								+ communication.listFacebookScore[0].length + ")");

					// One slot per friend plus one for the user. Example: 3 scored rows and 5
					// friends, 2 of them already among the scored rows, fill slots 0-2 with ranks
					// 1-3, then currentRank is 3 and the other 3 friends go into slots 3, 4 and 5.
					facebookScores = new FacebookUserHighScore[users.length + 1];

					int currentRank = 0;
					
					for (int i = 0; i < communication.listFacebookScore.length; i++) {
												
						currentRank = i + 1;
						
						facebookScores[i] = new FacebookUserHighScore(
								communication.listFacebookScore[i][2],
								communication.listFacebookScore[i][0],
								communication.listFacebookScore[i][1],
								communication.listFacebookScore[i][3], String.valueOf(currentRank));
					}

					// Friends without a score are appended after the ranked ones
					for (int i = 0; i < users.length; i++) {
						// currentRank doubles as the next free slot index, so it advances only
						// when a friend was actually inserted.
						boolean added = AddFacebookUserIfNotAdded(users[i],
								facebookScores, currentRank);
						if (added)
							currentRank++;
					}
				}
			}
		}

		if (users != null) {
			populateFriendsPanel(facebookScores);

		}

		// A new pane is built so the tabs pick up the freshly assigned all, week, month, year and
		// friends objects; the stage is drawn on the render thread, so the old pane is swapped
		// for it there.
		final TabPane oldPane = pane;
		if (users != null) {
			// friends is initialised
			pane = CreateTabPanels(all, week, month, year, friends);
		} else {
			// friends is not initialised, use waiting tab
			pane = CreateTabPanels(all, week, month, year, waitingTab);
		}

		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				table.removeActor(oldPane);
				table.removeActor(pane);
				table.add(pane);

				// Only players with no stored user get the nickname and Facebook buttons.
				if (!IsRegisteredPlayer()) {
					// Show nickname and facebook button
					createLoginOptions();
				}
			}
		});
	}

	/**
	 * Matches userids case-insensitively against every filled slot; a new friend is written at
	 * index currentRank with score "0", which makes the Friends tab show an Invite button for
	 * them.
	 */
	private boolean AddFacebookUserIfNotAdded(FacebookUser facebookUser,
			FacebookUserHighScore[] facebookScores, int currentRank) {
		
		// Skip the user if already in the list
		for (int i = 0; i < facebookScores.length; i++) {
			if (facebookScores[i] != null && facebookScores[i].userid.equalsIgnoreCase(facebookUser.userid)) {
				return false;
			}
		}

		facebookScores[currentRank] = new FacebookUserHighScore(facebookUser.userid, "0", facebookUser.name, "0", String.valueOf(currentRank));

		return true;
	}

	/**
	 * A player counts as registered when the game holds a current user.
	 */
	private boolean IsRegisteredPlayer() {
		if (game.getCurrentUser() == null)
			return false;
		else
			return true;
	}

	/**
	 * Adds a header row whose columns use the same 20/50/30 percent widths as the rank rows, with
	 * every row as tall as a sample skin_ebrima48 label.
	 */
	private void CreateHeadline(Table content) {
		Label header = new Label("Rank", skin_ebrima48);
		content.row();

		// One percent of stage width; e.g. an 800-wide stage gives 8, so columns are 160, 400 and
		// 240 wide.
		float size = stage.getWidth() / 100;
		content.add(header).size(20 * size, new Label("test", skin_ebrima48).getHeight());
		content.add(new Label("Nickname", skin_ebrima48)).size(50 * size,
				new Label("test", skin_ebrima48).getHeight());

		content.add(new Label("Score", skin_ebrima48)).size(30 * size,
				new Label("test", skin_ebrima48).getHeight());
	}

	/**
	 * The rank shown is the row position i+1, not the rank stored in the entry; the score column
	 * holds an Invite button instead of a number when the score is "0".
	 */
	private void populateFriendsPanel(final FacebookUserHighScore[] myFriends) {

		friends = new ITabContent() {

			@Override
			public void setContent(Table content) {
				content.clear();
				float size = stage.getWidth() / 100;

				CreateHeadline(content);

				for (int i = 0; myFriends != null && i < myFriends.length; i++) {
					// The slot kept for the player stays empty when the server has no score for
					// the player's Facebook id.
					if (myFriends[i] == null) continue;
					// Copied into a final local so the click listener invites the friend of this
					// row rather than reading the loop variable.
					final int friendIndex = i;
					
					Label rank = new Label(String.valueOf(i + 1),
							skin_ebrima48);
					content.row();
					content.add(rank).size(20 * size,
							new Label("test", skin_ebrima48).getHeight());
					content.add(
							new Label(myFriends[i].printAllNames(),
									skin_ebrima48)).size(50 * size,
							new Label("test", skin_ebrima48).getHeight());

					if (myFriends[i].score.equalsIgnoreCase("0"))
					{
						// Friends without a score get an invite button
						final Button invite = new TextButton("Invite", skin_ebrima48);
						invite.addListener(new ClickListener() {
							public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {

								game.getActionResolver().sendRequestDialog(myFriends[friendIndex].userid);
							} 
						});
						content.add(invite).size(size * 30,
								new Label("test", skin_ebrima48).getHeight());
					}
					else
					{
					content.add(new Label(myFriends[i].score, skin_ebrima48)).size(size * 30,
							new Label("test", skin_ebrima48).getHeight());
					}
				}
			}

			@Override
			public float getHeight() {
				// Reported height is one sample label height per entry, which TabPane can use to
				// size the content.
				if (myFriends != null)
					return new Label("test", skin_ebrima48).getHeight()
							* myFriends.length;
				else
					return 0;
			}

			@Override
			public float getWidth() {
				return new Label("test", skin_ebrima48).getWidth();
			}
		};
	}

	/**
	 * Places three buttons in the lower third: "No thanks" centred near the bottom, nickname
	 * centred on the left quarter line and Facebook on the three-quarter line, one row above; e.g.
	 * width 800 centres them at x=400, 200 and 600.
	 */
	private void createLoginOptions() {
		 
		
		noThanksBtn.setY(noThanksBtn.getHeight() / 3);
		noThanksBtn.setX(totalWidth/2 - noThanksBtn.getWidth()/2);
		
		nicknameBtn.setY(noThanksBtn.getHeight() + nicknameBtn.getHeight()/2);
		nicknameBtn.setX(totalWidth/4 - nicknameBtn.getWidth()/2);
	
		facebookLoginBtn.setY(noThanksBtn.getHeight() + nicknameBtn.getHeight()/2);
		facebookLoginBtn.setX(totalWidth/4*3 - facebookLoginBtn.getWidth()/2);

		stage.addActor(noThanksBtn);
		stage.addActor(facebookLoginBtn);
		stage.addActor(nicknameBtn);
	}

	/**
	 * Builds the password form from the bottom up: day-limit note, register button, retype field,
	 * password field and heading, each y offset summing the heights below it; widths span the
	 * middle half of the screen.
	 */
	void createNickAndPasswordRegister() {
		float widthDivide4 = Gdx.graphics.getWidth() / 4;

		// Nickname register button
		String daylimitText = "(Nick will be unlocked after 30 days of inactivity)";
		final Label daylimit = new Label(daylimitText, skin_ebrima48);	
		float daylimitLength = daylimit.getWidth();
		// Centres the label: e.g. screen width 800 and text width 500 gives x=150.
		daylimit.setX((widthDivide4*4 - daylimitLength) / 2);
		daylimit.setY(daylimit.getHeight()/2);								

		final TextField pass1 = new TextField("", skin_ebrima48);

		TextButton register = new TextButton("Lock my nickname",
				skin_ebrima48);

		register.setSize(2*widthDivide4, register.getHeight());
		register.setX(widthDivide4);
		register.setY(daylimit.getHeight() + register.getHeight()/2);
		
		register.addListener(new ClickListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				if (actionResolver == null) {
					dlg = new Dialog("Connection", skin_ebrima48);					
					dlg.text(new Label("Waiting for server...\n", skin_ebrima48));
					
					dlg.size(100, 100);
					dlg.show(stage);
				} else {
					actionResolver.showSpinner("Connection to game server");
				}

				// Registration uses the text of the nickname field, the first password field and 350 as
				// the score argument; it proceeds only if both password flags are set.
				registerNickname(nicknameInput.getText(), pass1.getText(), 350);
			}
		});

		// Password 2
		final TextField pass2 = new TextField("", skin_ebrima48);
		final Label marker2 = new Label("unmatch", skin_ebrima48);
		marker2.setY(daylimit.getHeight() + register.getHeight()
				+ pass2.getHeight() / 1.25f);
		marker2.setX(widthDivide4 * 3);
		pass2.setSize(widthDivide4 * 2, pass2.getHeight());
		pass2.setX(widthDivide4);
		pass2.setY(daylimit.getHeight() +register.getHeight()
				+ pass2.getHeight() / 1.5f);
		pass2.setPasswordCharacter('x');
		pass2.setPasswordMode(true);
		pass2.setMessageText("retype password");

		pass2.setTextFieldListener(new TextField.TextFieldListener() {

			@Override
			public void keyTyped(TextField textField, char key) {
				// Only the retype field changed, so only the match check needs rerunning.
				validatePassword2(pass2, pass1, marker2);
			}
		});

		// Password 1
		final Label marker = new Label("min 4 letters", skin_ebrima48);

		pass1.setSize(widthDivide4 * 2, pass1.getHeight());
		pass1.setX(widthDivide4);
		pass1.setY(daylimit.getHeight() + register.getHeight()
				+ pass2.getHeight() * 1.25f + pass1.getHeight() / 2);
		pass1.setPasswordMode(true);
		pass1.setPasswordCharacter('x');
		pass1.setMessageText("type password");
		pass1.setTextFieldListener(new TextField.TextFieldListener() {

			@Override
			public void keyTyped(TextField textField, char key) {
				// Editing the first password can make or break a match with the retype field, so
				// both checks run.
				validatePassword1(pass1, marker);
				validatePassword2(pass2, pass1, marker2);
			}
		});

		marker.setY(daylimit.getHeight() + register.getHeight()
				+ pass2.getHeight() + pass1.getHeight() / 1.25f);
		marker.setX(widthDivide4 * 3);

		String passText = "Password protect your nickname";
		final Label passwordProtect = new Label(passText, skin_ebrima48);
		float passTextLength = passwordProtect.getWidth();
		passwordProtect.setX((widthDivide4*4 - passTextLength) / 2);
		passwordProtect.setY(daylimit.getHeight() + register.getHeight()
				+ pass2.getHeight() * 1.25f + pass1.getHeight() + passwordProtect.getHeight()/2);

		stage.addActor(passwordProtect);
		stage.addActor(pass1);
		stage.addActor(marker);
		stage.addActor(pass2);
		stage.addActor(marker2);
		stage.addActor(register);
		stage.addActor(daylimit);
	}

	/**
	 * Validate the password in password field 1 and color its label green/red
	 * 
	 * @param pass1
	 * @param marker1
	 */
	private void validatePassword1(final TextField pass1, Label marker1) {
		// Fewer than 4 characters fails; exactly 4 passes.
		if (pass1.getText().length() < 4) {
			marker1.setColor(Color.RED);
			marker1.setText("min 4 letters");
			pass1Okay = false;
		} else {
			marker1.setText("valid");
			marker1.setColor(Color.GREEN);
			pass1Okay = true;

		}
	}

	private void validatePassword2(final TextField pass2,
			final TextField pass1, Label marker2) {
		int pass1Hashcode = pass1.getText().hashCode();
		int pass2Hashcode = pass2.getText().hashCode();
		// The retype field needs at least 4 characters and the same hash code as the first field.
		if ((pass2.getText().length() >= 4) && pass1Hashcode == pass2Hashcode) {
			marker2.setText("valid");
			marker2.setColor(Color.GREEN);
			pass2Okay = true;

		} else {
			marker2.setColor(Color.RED);
			marker2.setText("unmatch");
			pass2Okay = false;

		}
	}

	/**
	 * The four period panels share the same row layout; only the "0" userid row differs, showing
	 * "You" in skin_large, while the stored user's own row is greyed.
	 */
	private void populateWeekPanel(final String[][] strings) {

		week = new ITabContent() {

			@Override
			public void setContent(Table content) {
				content.clear();
				float size = stage.getWidth() / 100;

				for (int i = 0; i < strings.length; i++) {
					Label rank = new Label(strings[i][0], skin_ebrima48);
					content.row();
					content.setColor(Color.RED);
					content.add(rank).size(20 * size,
									new Label("test", skin_ebrima48).getHeight());
					
					if (strings[i][1].equalsIgnoreCase("0")) {
						content.add(
								new Label("You", skin_large)).size(size * 50,
								new Label("test", skin_ebrima48).getHeight());						
					} else {
						// Matches the stored user's id case-insensitively so their own entry is
						// shown in grey.
						if (IsRegisteredPlayer() && strings[i][1].equalsIgnoreCase(game.getCurrentUser().Userid)) {
							Label ownNickname = new Label(strings[i][3], skin_ebrima48);
							ownNickname.setColor(Color.GRAY);
							content.add(ownNickname)
								.size(size * 50,
								new Label("test", skin_ebrima48).getHeight());
						}
						else {
							content.add(
									new Label(strings[i][3], skin_ebrima48))
									.size(size * 50,
									new Label("test", skin_ebrima48).getHeight());
						}
					}

					content.add(new Label(strings[i][2], skin_ebrima48))
							.size(size * 30,
									new Label("test", skin_ebrima48).getHeight());
				}
			}

			@Override
			public float getHeight() {
				// Height is one sample label height per server row; an empty list reports 0.
				return new Label("test", skin_ebrima48).getHeight()
						* strings.length;
			}

			@Override
			public float getWidth() {
				return new Label("test", skin_ebrima48).getWidth();
			}
		};
	}

	private void populateMonthPanel(final String[][] strings) {

		month = new ITabContent() {

			@Override
			public void setContent(Table content) {
				content.clear();
				float size = stage.getWidth() / 100;

				for (int i = 0; i < strings.length; i++) {
					Label rank = new Label(strings[i][0], skin_ebrima48);
					content.row();
					content.add(rank).size(20 * size,
							new Label("test", skin_ebrima48).getHeight());
					if (strings[i][1].equalsIgnoreCase("0")) {
						content.add(new Label("You", skin_large)).size(
								size * 50, new Label("test", skin_ebrima48).getHeight());
					} else {
						if (IsRegisteredPlayer() && strings[i][1].equalsIgnoreCase(game.getCurrentUser().Userid)) {
							Label ownNickname = new Label(strings[i][3], skin_ebrima48);
							ownNickname.setColor(Color.GRAY);
							content.add(ownNickname)
								.size(size * 50,
								new Label("test", skin_ebrima48).getHeight());
						}
						else {
							content.add(
									new Label(strings[i][3], skin_ebrima48))
									.size(size * 50,
									new Label("test", skin_ebrima48).getHeight());
						}
					}

					content.add(new Label(strings[i][2], skin_ebrima48))
							.size(size * 30,
									new Label("test", skin_ebrima48).getHeight());
				}
			}

			@Override
			public float getHeight() {
				return new Label("test", skin_ebrima48).getHeight()
						* strings.length;
			}

			@Override
			public float getWidth() {
				return new Label("test", skin_ebrima48).getWidth();
			}
		};
	}

	private void populateAllPanel(final String[][] strings) {

		all = new ITabContent() {

			@Override
			public void setContent(Table content) {
				content.clear();
				float size = stage.getWidth() / 100;

				for (int i = 0; i < strings.length; i++) {
					Label rank = new Label(strings[i][0], skin_ebrima48);
					content.row();
					content.add(rank).size(20 * size,
													new Label("test", skin_ebrima48).getHeight());

					if (strings[i][1].equalsIgnoreCase("0")) {
						content.add(new Label("You", skin_large)).size(
								size * 50, new Label("test", skin_ebrima48).getHeight());
					} else {
						if (IsRegisteredPlayer() && strings[i][1].equalsIgnoreCase(game.getCurrentUser().Userid)) {
							Label ownNickname = new Label(strings[i][3], skin_ebrima48);
							ownNickname.setColor(Color.GRAY);
							content.add(ownNickname)
								.size(size * 50,
										new Label("test", skin_ebrima48).getHeight());

						}
						else {
							content.add(
									new Label(strings[i][3], skin_ebrima48))
									.size(size * 50,
													new Label("test", skin_ebrima48).getHeight());
						}
					}
					content.add(new Label(strings[i][2], skin_ebrima48)).size(size * 30,
							new Label("test", skin_ebrima48).getHeight());
				}
			}

			@Override
			public float getHeight() {
				return new Label("test", skin_ebrima48).getHeight()
						* strings.length;
			}

			@Override
			public float getWidth() {
				return new Label("test", skin_ebrima48).getWidth();
			}
		};
	}

	private void populateYearPanel(final String[][] strings) {

		// Unlike the other panels, a "0" userid row here shows the row's nickname field in
		// skin_large instead of "You".
		year = new ITabContent() {

			@Override
			public void setContent(Table content) {
				content.clear();
				float size = stage.getWidth() / 100;

				for (int i = 0; i < strings.length; i++) {
					Label rank = new Label(strings[i][0], skin_ebrima48);
					content.row();
					content.add(rank).size(20 * size,
									new Label("test", skin_ebrima48).getHeight());

					if (strings[i][1].equalsIgnoreCase("0")) {
						content.add(
								new Label(strings[i][3], skin_large)).size(
								size * 50, new Label("test", skin_ebrima48).getHeight());
					} else {
						if (IsRegisteredPlayer() && strings[i][1].equalsIgnoreCase(game.getCurrentUser().Userid)) {
							Label ownNickname = new Label(strings[i][3], skin_ebrima48);
							ownNickname.setColor(Color.GRAY);
							content.add(ownNickname)
								.size(size * 50,
										new Label("test", skin_ebrima48).getHeight());

						}
						else {
							content.add(
									new Label(strings[i][3], skin_ebrima48))
									.size(size * 50,
													new Label("test", skin_ebrima48).getHeight());
						}
					}

					content.add(new Label(strings[i][2], skin_ebrima48))
							.size(size * 30,
											new Label("test", skin_ebrima48).getHeight());
				}
			}

			@Override
			public float getHeight() {
				return new Label("test", skin_ebrima48).getHeight()
						* strings.length;
			}

			@Override
			public float getWidth() {
				return new Label("test", skin_ebrima48).getWidth();
			}
		};
	}

	/**
	 * Wraps a single widget as tab content; its size is simply the widget's size, and setContent
	 * clears any earlier rows first.
	 */
	private ITabContent createTab(final Label label) {
		ITabContent tab = new ITabContent() {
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
	
	private ITabContent createTab(final Button button) {
		ITabContent tab = new ITabContent() {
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
	 * Registers the Facebook user on the game server on a new thread, polling registerFacebookUser
	 * every 100 ms. The status add-on is split on ':' into nickname, userid and Facebook id; a new
	 * user is stored and their score registered, while an existing user only gets the Facebook id.
	 */
	public void connectUserToFacebook(final FacebookUser fbuser, final long score) {
		// Create a server connection
		new Thread(new Runnable() {
			@Override
			public void run() {

				Communication communication = new Communication();

				communication.registerFacebookUser(fbuser.userid, fbuser.name);

				while (!communication.registerFacebookUser) {
					try {
						// Waiting 100 milliseconds
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				// Test status
				if (!communication.status.equalsIgnoreCase("OK")) {
					game.getActionResolver().showAlertBox("Communication error",
							"Could not connect to game server", "OK");
				} else if (communication.status.equalsIgnoreCase("OK")) {

					// Test the add on
					Gdx.app.log("connectUserToFacebook - status", communication.status);
					Gdx.app.log("connectUserToFacebook - statusAddon",
							communication.statusAddOn);
					
					// First time registering to facebook
					if (game.getCurrentUser() == null) {

						String[] result = communication.statusAddOn.split( ":" );

						game.RegisterUserToPreferences(new User(result[0], result[1], result[2]));
	
						//Register Highscore 
						communication.registerScoreOnFacebookUser(fbuser.userid, score);
						// Picked up by render(), which shows the confirmation and moves to the
						// Highscore screen.
						facebookRegistered = true;

						// Result: 0. nickname, 1. userid, 2. facebookid
						Gdx.app.log("connectUserToFacebook", "User profile created on phone. Result[0]: "
								+ result[0] + ", result[1]: " + result[1] + ", result[2]: " + result[2]);
					} 
					else {
						
						// Existing user: store the facebook id
						String[] result = communication.statusAddOn.split(":");

						User user = game.getCurrentUser();

						Gdx.app.log("connectUserToFacebook", "User profile updated with facebookid on phone. Result[2]: " + result[2]);
						user.FacebookId = result[2];
						game.setUser(user);
					}
									

				}

				//Change status again
				communication.responseRecived = false;
				communication.registerFacebookUser = false;

				// Set on every outcome, error included, so the waiting loop in
				// getMyFacebookDetails always ends.
				connectUserToFacebookSucced = true;
			}
		}).start();
	}

	/**
	 * Polls the ActionResolver every 500 ms until the Facebook user object is available, then runs
	 * connectUserToFacebook and waits on the shared connectUserToFacebookSucced flag. Resetting
	 * that flag afterwards lets the next login wait again, so two logins at once would share it.
	 * The spinner raised by the login button is stopped only at the end.
	 */
	public void getMyFacebookDetails(final long score)
	{
		new Thread(new Runnable() {
			public void run() {
				
				boolean gotFacebookObject = false;
				
				while (!gotFacebookObject) {
				
					try {
						FacebookUser fbUser = game.getActionResolver().getMeUserObject();
						
						if (fbUser != null) {
						
							connectUserToFacebook(fbUser, score);
		
							while(!connectUserToFacebookSucced) {
		
								try {
									Thread.sleep(500);
		
								} catch (InterruptedException ex) {
									Gdx.app.log("getMyFacebookDetails", "Inner InterruptedException " + ex.getMessage());
								}
							}
							// Reset so a later connection attempt does not see the previous
							// completion.
							connectUserToFacebookSucced = false;
			
							Gdx.app.log("getMyFacebookDetails", "Got FB object. Userid: " + fbUser.userid + ", name: " + fbUser.name);
		
							gotFacebookObject = true;
						
		
						} else {
		
							Gdx.app.log("getMyFacebookDetails", "Waiting for FB object");
							Thread.sleep(500);
						}
					}
					catch (InterruptedException ex) {	
						Gdx.app.log("getMyFacebookDetails", "Outher InterruptedException " + ex.getMessage());
					}
				}
				game.getActionResolver().stopSpinner();
			}
		
		}).start();
		
	}

}

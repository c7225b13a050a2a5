/*
 * Hosts the libGDX game below a banner ad in a vertical layout, and acts as the ScoreLoopAction
 * bridge that the game calls back into. Calls from the game's render thread are posted to a
 * Handler made in onCreate, so toasts, Scoreloop screens and ScoreloopHandler work run on the main
 * thread. The leaderboard and profile screens depend on the Scoreloop terms status: if accepted,
 * the screen opens at once; otherwise a TermsOfServiceController query asks the player, and its
 * observer opens the screen on acceptance. Constructing MyGdxGame inside onCreate calls
 * bootstrap(), so Session.init runs before any getTOS call.
 */
package com.fennonor.game01;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fennonor.game01.utils.ScoreLoopAction;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.scoreloop.client.android.core.controller.TermsOfServiceController;
import com.scoreloop.client.android.core.controller.TermsOfServiceControllerObserver;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ProfileScreenActivity;

import java.util.List;

public class MainActivity extends AndroidApplication implements ScoreLoopAction { 

	/**
	 * Receives the score submissions, ranking queries and highscore refreshes posted by
	 * submitScore and refreshScores.
	 */
	ScoreloopHandler handler; 
	/**
	 * Set to this activity in onCreate and passed to MyGdxGame as its Scoreloop bridge.
	 */
	protected ScoreLoopAction scoreloopResolver;
	MainActivity mContext;
	/**
	 * Created in onCreate on the main thread, so every Runnable posted to it runs on that thread.
	 */
	Handler uiThread;
	private AdView adView;
	ActionResolverAndroid actionResolver;
	public Bundle savedInstanceState;
	/**
	 * Returned by getHash; nothing in this class changes it from the empty string.
	 */
	String hash = "";
	private String version;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every activity result to actionResolver, which is only non-null once onCreate
		// has run.
		actionResolver.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;
		this.uiThread = new Handler();
		this.handler   = new ScoreloopHandler(this);
		 
    	this.scoreloopResolver = this;
    	this.mContext = this;
    	
		// Built before the game so that the same instance receives onActivityResult and is handed
		// to MyGdxGame.
		this.actionResolver = new ActionResolverAndroid(this, this);


		  AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		  cfg.useGL20 = false;


		  LinearLayout layout = new LinearLayout(this);

		  layout.setOrientation(LinearLayout.VERTICAL);
		  // Android requires window features to be requested before setContentView, which comes at
		  // the end of this method.
		  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  this.getWindow().setFlags(
		    WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  this.getWindow().clearFlags(
		    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		  // Constructing MyGdxGame here triggers bootstrap(), which starts the Scoreloop session
		  // during onCreate.
		  View gameView = initializeForView(new MyGdxGame(actionResolver, scoreloopResolver), false);
		  // initialize the ad view
		  adView = new AdView(this, AdSize.BANNER,
		    "ca-app-pub-0000000000000000/0000000000");
		  adView.loadAd(new AdRequest());
		  // add views to the linear layout
		  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		    LinearLayout.LayoutParams.FILL_PARENT,
		    LinearLayout.LayoutParams.WRAP_CONTENT);
		  // The ad is added first, so the banner sits above the game; it fills the width and wraps
		  // its height, while the game view uses default params.
		  layout.addView(adView, params);
		  layout.addView(gameView);
		  setContentView(layout);
	    
		
	}
	
	 
	@Override
	public String getGameVersion() {
		// Returns "" if the package lookup fails; otherwise the result is "version " plus
		// versionName, for example "version 1.2".
		String version = "";
		try {
			version = "version " + mContext
					.getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		return version;
	}
	
	@Override
	public String getHash() {
		return this.hash;
	}

 


	 
	@Override
	public void onDestroy() {
		if (adView != null) {
			// Releases the ad view before the activity is torn down.
			adView.destroy();
		}
		super.onDestroy();
	}
	
	
	
 

	@Override
	public void bootstrap() {
		// Starts the Scoreloop session that getTOS and ScoreloopHandler work on.
		Session.init(this);
	}

	@Override
	public void showScoreloop() {
		// Posted because the game calls this from its render thread, and startActivity and Toast
		// need the main thread.
		uiThread.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Any exception from getTOS or the controller lands in the outer catch and is
					// shown as a toast.
					if (getTOS() ==  TermsOfService.Status.ACCEPTED){
						mContext.startActivity(new Intent(mContext, LeaderboardsScreenActivity.class));
					}
					else {
						
						// The observer runs once the player finishes the terms dialog and receives
						// the accept decision.
						TermsOfServiceController tosController = new TermsOfServiceController (new TermsOfServiceControllerObserver(){
							
							public void termsOfServiceControllerDidFinish(TermsOfServiceController controller,
						            Boolean accepted){
								try {
									if (accepted) mContext.startActivity(new Intent(mContext, LeaderboardsScreenActivity.class));
									else Toast.makeText(mContext, "Accept Scoreloop to compare your score.", Toast.LENGTH_LONG).show();
									
								}
								catch (NullPointerException npe) {
									// A null accepted flag fails to unbox in the if and ends up
									// here, where it is reported as a missing connection.
									Toast.makeText(mContext, "No internet Connection. ", Toast.LENGTH_LONG).show();
								}
							}
						});
						// Only starts the query; run() returns right away and the result arrives
						// later through the observer.
						tosController.query(mContext);

					}
				} catch (Exception e) {
					Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public void showScoreloopProfile() {
		// Same terms-gated flow as showScoreloop, but it opens the profile screen.
		uiThread.post(new Runnable() {
			@Override
			public void run() {
				try {
					if (getTOS() ==  TermsOfService.Status.ACCEPTED){
						mContext.startActivity(new Intent(mContext, ProfileScreenActivity.class));	
					}
					else {
						
						TermsOfServiceController tosController = new TermsOfServiceController (new TermsOfServiceControllerObserver(){
							
							public void termsOfServiceControllerDidFinish(TermsOfServiceController controller,
						            Boolean accepted){
								try {
									if (accepted) mContext.startActivity(new Intent(mContext, ProfileScreenActivity.class));
									else Toast.makeText(mContext, "Accept Scoreloop to compare your score.", Toast.LENGTH_LONG).show();
									
								}
								catch (NullPointerException npe) {
									Toast.makeText(mContext, "No internet Connection. ", Toast.LENGTH_LONG).show();
								}
							}
						});
						tosController.query(mContext);

					}
				} catch (Exception e) {
					Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}  
		});

		
	}





	@Override
	public void submitScore(final int mode, final int score) {
		  uiThread.post(new Runnable() {
					@Override
					public void run() {
						try {
							// Submits the score, then asks for its ranking; both calls go through
							// the same handler in this order.
							handler.submitScore(mode, score);
							handler.getRankingForScore(score);
						} catch (Exception e) {
							Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				});
		  
		 
		
	}

	@Override
	public void refreshScores() {
		uiThread.post(new Runnable() {
			@Override
			public void run() {
				try {
					// The toast is shown first, so the player gets feedback before the highscore
					// request goes out.
					Toast.makeText(mContext, "Refreshing scores", Toast.LENGTH_SHORT).show();
					handler.getTodayHighscores();
				} catch (Exception e) {
					Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	public TermsOfService.Status  getTOS () {
		// Relies on Session.init from bootstrap() having created the current session.
		TermsOfService tos = Session.getCurrentSession().getUsersTermsOfService();
		return tos.getStatus();
	}


	@Override
	public boolean isFacebookInstalled() {
		// True when findFacebookClient finds a matching activity.
		return (findFacebookClient(mContext)!=null);
	}
	
	/*
	 * method will return found app so that we can safely call startActivity.
	 * Will return null if not found.
	 * */
	private Intent findFacebookClient(Context con){
	    final String[] FacebookApps = new String[]{"com.facebook.android","com.facebook.katana"};
	    Intent shareIntent = new Intent();

	    shareIntent.setType("text/plain");
	    PackageManager pm = con.getPackageManager();
	    List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

	    // The prefixes are tried in order, so a match on the first one wins even when the second
	    // one appears earlier in activityList; matching uses startsWith.
	    for (int i=0;i<FacebookApps.length;i++){
	        for (final ResolveInfo app : activityList) {
	            final String packageName = app.activityInfo.packageName;
	            if (packageName != null && packageName.startsWith(FacebookApps[i])){
	                shareIntent.setPackage(packageName);
	                return shareIntent;
	            }
	        }
	    }
	    return null;
	}

}

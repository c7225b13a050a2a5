// Stand-in for the legacy AdMob SDK's banner view: a plain grey banner of the asked size (in dp)
// that shows the word "Ad" once loaded; no ad is fetched.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinWidth((int) (size.width * density));
		setHeight((int) (size.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}

	public void destroy() {
		setText("");
	}
}

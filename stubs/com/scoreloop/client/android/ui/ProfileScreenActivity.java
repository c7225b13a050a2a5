// Stand-in for the Scoreloop SDK's profile screen: a plain, empty activity.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class ProfileScreenActivity extends Activity {
}

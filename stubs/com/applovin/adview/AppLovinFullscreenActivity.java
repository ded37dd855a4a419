// Stand-in for AppLovin's AppLovinFullscreenActivity (full-screen ad screen); the code only names the type.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}

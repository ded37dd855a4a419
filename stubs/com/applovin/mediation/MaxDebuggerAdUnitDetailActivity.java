// Stand-in for AppLovin MAX's MaxDebuggerAdUnitDetailActivity (mediation debugger screen); the code only names the type.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}

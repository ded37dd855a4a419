// Stand-in for ironSource's TestSuiteActivity (test suite screen); the code only names the type.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
}

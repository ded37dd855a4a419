// Stand-in for an AppLovin SDK internal under the shrunk name the app's click router casts to; nothing creates one here.
package com.applovin.impl;

import android.view.View;

public class n_2 {
    public static void b(n_2 target, View view) {
    }
}

// Stand-in for an AppLovin MAX test-mode screen internal under the shrunk name the app's click routers cast to; nothing creates one here.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 screen, View view) {
    }

    public static void c(a_2 screen, View view) {
    }

    public static void d(a_2 screen, View view) {
    }
}

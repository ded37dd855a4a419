// Stand-in for Vungle's internal VungleWebClient: only the static hook that a runnable of the app calls (R8 merged it there); without the SDK there is nothing to do.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    public static void c(VungleWebClient client, WebView webView) {
    }
}

// Stand-in for Vungle's internal ImageLoader: only the static load that a runnable of the app calls (R8 merged it there); no image is fetched, so the callback never runs.
package com.vungle.ads.internal.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImageLoader {
    public static void a(String url, Function1<Object, Unit> onLoaded) {
    }
}

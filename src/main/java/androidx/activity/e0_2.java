package androidx.activity;

import androidx.annotation.ColorInt;

// R8 outline of the app's colour-to-text helper.
public final class e0_2 {
    private e0_2() {
    }

    /**
     * "#" and the colour in hex, "#ff112233" for an opaque colour. An alpha below 0x10 gives fewer
     * than eight digits, which Color.parseColor rejects (the callers catch or expect that).
     */
    public static String m(@ColorInt int color) {
        return "#" + Integer.toHexString(color);
    }
}

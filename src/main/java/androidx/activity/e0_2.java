package androidx.activity;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ColorUtils;

// R8 outline of the app's colour-to-text helper.
public final class e0_2 {
    private e0_2() {
    }

    /** The colour as an ARGB string, "#aarrggbb". */
    public static String m(@ColorInt int color) {
        return ColorUtils.int2ArgbString(color);
    }
}

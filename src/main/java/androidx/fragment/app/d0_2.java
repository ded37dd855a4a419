package androidx.fragment.app;

import android.content.res.Resources;
import android.util.TypedValue;

// R8 outline of the app's unit conversion: d0_2.e(1, 20) is 20dp in pixels.
public final class d0_2 {
    private d0_2() {
    }

    /** TypedValue.applyDimension with the display metrics of the device. */
    public static float e(int unit, Number value) {
        return TypedValue.applyDimension(unit, value.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}

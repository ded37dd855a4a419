package androidx.fragment.app;

import android.content.res.Resources;
import android.util.TypedValue;

// The app's unit conversion: DisplayUnits.toPx(1, 20) is 20dp in pixels.
public final class DisplayUnits {
    private DisplayUnits() {
    }

    /** TypedValue.applyDimension with the display metrics of the device. */
    public static float toPx(int unit, Number value) {
        return TypedValue.applyDimension(unit, value.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}

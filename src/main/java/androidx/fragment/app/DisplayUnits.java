package androidx.fragment.app;

// Decompiler name of the app's unit conversion (see d0_2.e): DisplayUnits.toPx(1, 20) is 20dp in pixels.
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float toPx(int unit, Number value) {
        return d0_2.e(unit, value);
    }
}

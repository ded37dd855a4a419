package androidx.fragment.app;

// R8 outline of the app's linear interpolation: c(end, start, fraction, start).
public final class y0_2 {
    private y0_2() {
    }

    public static float c(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }
}

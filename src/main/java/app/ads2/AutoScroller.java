/*
 * Holds what ScrollTicker reads on each tick: the ScrollView, a main-looper Handler, a step of 1
 * pixel every 50 ms, and a running flag that starts false and gates every step.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

public final class AutoScroller {
    public final int scrollAmount;
    public final long delayMillis;
    public final Handler handler;
    public final ScrollTicker scrollTask;
    public final ScrollView scrollView;
    public boolean running;

    public AutoScroller(ScrollView scrollView) {
        this.scrollView = scrollView;
        this.delayMillis = 50L;
        this.scrollAmount = 1;
        this.handler = new Handler(Looper.getMainLooper());
        this.scrollTask = new ScrollTicker(this);
    }
}

/*
 * Runnable that, while the AutoScroller's running flag is true, scrolls its ScrollView down by
 * scrollAmount and reposts itself after delayMillis, stopping once running is false.
 */
package app.ads2;

import android.widget.ScrollView;

public final class ScrollTicker implements Runnable {

    public final AutoScroller scroller;

    public ScrollTicker(AutoScroller autoScroller) {
        this.scroller = autoScroller;
    }

    @Override
    public final void run() {
        AutoScroller scroller = this.scroller;
        if (scroller.running) {
            ScrollView scrollView = scroller.scrollView;
            scroller.getClass();
            scrollView.smoothScrollBy(0, scroller.scrollAmount);
            scroller.handler.postDelayed(this, scroller.delayMillis);
        }
    }
}

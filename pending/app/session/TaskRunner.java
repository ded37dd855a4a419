/*
 * Runs one of four deferred jobs chosen by kind, using five untyped fields whose meaning changes
 * with each job. Kind 0 handles a browser request on a q_2 service. Kind 1 notifies a browser
 * callback and then queues follow-up work on the stub's executor. Kind 2 forwards an Ad show
 * error, and any other kind forwards a LevelPlayInitRequest. Kinds 1 and 2 have their own
 * constructors; the six-argument one builds kind 0 and the other kinds, storing its third argument
 * in third and its fourth in name.
 */
package app.session;

import android.content.Context;
import android.os.Bundle;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.ShowError;
import com.ironsource.ib_2;
import com.ironsource.lr;
import com.ironsource.vl_2$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object name;
    public final Object extras;
    public final Object third;

    public TaskRunner(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.name = o4;
        this.extras = o5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final androidx.media3.session.q_2 service = (androidx.media3.session.q_2)this.first;
                final androidx.media3.session.v_2.d_2 controller = (androidx.media3.session.v_2.d_2)this.second;
                final i1.e_2.h_2 result = (i1.e_2.h_2)this.third;
                final Bundle extras = (Bundle)this.extras;
                // If the controller fails the check for 50005, the result's e is called and
                // nothing else runs.
                if (!service.l.i(50005, controller)) {
                    result.e();
                } else {
                    final androidx.media3.session.v_2.c_2 callback = controller.d;
                    o1.a_2.h(callback);
                    // The cast means the controller must carry a q_2.a_2 callback for this branch
                    // to proceed.
                    final androidx.media3.session.q_2.a_2 browserCallback = (androidx.media3.session.q_2.a_2)callback;
                    // Adding under the lock on the callback's a field keeps this add in step with
                    // any code that locks the same object.
                    synchronized (browserCallback.a) {
                        browserCallback.c.add(new androidx.media3.session.q_2.c_2());
                    }
                    androidx.media3.session.d0_2.j(service.n.e, extras);
                    final androidx.media3.session.s_2 session = service.n;
                    session.y.getClass();
                    final uc.k_2 future = androidx.media3.session.p_2.b_2.a_2.g();
                    // Once the future from p_2.b_2.a_2.g completes, the v1.y_2 listener runs on a
                    // q3.q1_2 built from the same session.
                    future.addListener(new v1.y_2(6, session, future), new q3.q1_2(session, 0));
                }
                break;
            }
            case 1: {
                final androidx.media3.session.u_2 browserStub = (androidx.media3.session.u_2)this.first;
                final androidx.media3.session.v_2 session = (androidx.media3.session.v_2)this.second;
                final String query = (String)this.name;
                final Bundle extras = (Bundle)this.extras;
                final androidx.media3.session.l_2 controllerImpl = (androidx.media3.session.l_2)this.third;
                // The callback is told first; the follow-up task then runs later on executor e
                // with the controller and query.
                browserStub.b.b(session, query, extras);
                browserStub.e.execute(new q3.s1_2(browserStub, controllerImpl, 1, query));
                break;
            }
            case 2: {
                com.chartboost.sdk.impl.d_2.a((Ad)this.first, (AdCallback)this.second, (String)this.name,
                        (ShowError)this.third, (com.chartboost.sdk.impl.d_2)this.extras);
                break;
            }
            default: {
                vl_2$a.c((LevelPlayInitRequest)this.first, (lr)this.second, (Context)this.third, (ib_2)this.name,
                        (LevelPlayInitListener)this.extras);
                break;
            }
        }
    }

    /**
     * Builds a kind 1 task; controllerImpl is stored in third, where run reads it back.
     */
    public TaskRunner(final androidx.media3.session.u_2 browserStub, final androidx.media3.session.v_2 session,
            final String name, final Bundle extras, final androidx.media3.session.l_2 controllerImpl) {
        this.kind = 1;
        this.first = browserStub;
        this.second = session;
        this.name = name;
        this.extras = extras;
        this.third = controllerImpl;
    }

    public TaskRunner(final Ad ad, final AdCallback callback, final String name, final ShowError error,
            final com.chartboost.sdk.impl.d_2 extras) {
        this.kind = 2;
        this.first = ad;
        this.second = callback;
        this.name = name;
        this.third = error;
        this.extras = extras;
    }
}

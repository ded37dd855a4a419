/*
 * Packs three untyped objects and routes them to a different static or binder call, depending on
 * which of four interface methods is invoked. Each method casts the fields to its own types, so an
 * instance only works for the callback it was built for; calling another throws
 * ClassCastException. The three a overloads pass the fields plus the callback argument straight to
 * a static helper, while g sends a session command over the binder.
 */
package app.session;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.applovin.impl.j4_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import java.util.List;

import app.session.r3_2;

public final class DebugActionCallbacks implements androidx.media3.session.n_2.c_2, com.applovin.impl.d_2.b_2,
        com.applovin.impl.k2_2.a_2, j4_2.a_2
{
    public final Object first;
    public final Object second;
    public final Object third;

    public DebugActionCallbacks(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a(final Activity activity2) {
        com.applovin.impl.l_2.b((com.applovin.impl.j_2)this.first, (com.applovin.impl.d2_2)this.second,
                (com.applovin.impl.sdk.j_2)this.third, (MaxDebuggerAdUnitDetailActivity)activity2);
    }

    @Override
    public final void a(final com.applovin.impl.d2_2 entry, final com.applovin.impl.j2_2 detail) {
        com.applovin.impl.m_2.d((com.applovin.impl.m_2)this.first, (List)this.second,
                (com.applovin.impl.sdk.j_2)this.third, entry, detail);
    }

    @Override
    public final void a(final Object o) {
        MediationServiceImpl.h((MediationServiceImpl)this.first, (com.applovin.impl.mediation.g_2)this.second,
                (j4_2)this.third, (String)o);
    }

    @Override
    public final void g(final androidx.media3.session.f_2 sessionBinder, final int sequence) throws RemoteException {
        // For g, the fields must be the controller, the r3_2 command and an argument Bundle. The
        // command is sent in its toBundle form, along with the controller's c value and the
        // sequence number.
        final androidx.media3.session.n_2 controller = (androidx.media3.session.n_2)this.first;
        final r3_2 command = (r3_2)this.second;
        final Bundle bundle = (Bundle)this.third;
        controller.getClass();
        sessionBinder.n1(controller.c, sequence, command.toBundle(), bundle);
    }
}

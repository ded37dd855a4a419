package android.support.v4.media.session;

import com.drake.brv.BindingAdapterBase;

// R8 outline of the app's list-click blocks (shrunk into this package): the model of the clicked row.
public final class g_2 {
    private g_2() {
    }

    /** The clicked holder's model; the position and the receiver's name are not needed for it. */
    public static Object j(Number position, BindingAdapterBase.Holder holder, String receiverName) {
        return holder.getModel();
    }
}

// Stand-in for the Facebook SDK's web dialog, under the shrunk name the app's click router casts to; nothing creates one here.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class i0_2 extends Dialog {
    public i0_2(Context context) {
        super(context);
    }
}

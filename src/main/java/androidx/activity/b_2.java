package androidx.activity;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

// R8 outline of the item-layout lambdas given to the list adapters: (model, viewType) -> layout.
public final class b_2 {
    private b_2() {
    }

    /** Checks receiver as the lambda's non-null parameter paramName, and answers layout. */
    public static Object f(Number viewType, Object receiver, String paramName, @LayoutRes int layout) {
        Intrinsics.checkNotNullParameter(receiver, paramName);
        viewType.intValue();
        return layout;
    }
}

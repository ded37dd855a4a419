package androidx.recyclerview.widget;

import java.lang.reflect.Modifier;

import kotlin.jvm.internal.Intrinsics;

// R8 outline of the list setups' model-type test: checks both lambda parameters, then tells
// whether the model class is an interface (its layout goes to the interface pool).
public final class a_2 {
    private a_2() {
    }

    public static boolean h(Object receiver, String receiverName, Object it, String itName, Class<?> modelClass) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(it, itName);
        return Modifier.isInterface(modelClass.getModifiers());
    }
}

package kotlin.jvm.internal;

import kotlin.reflect.KClass;

// R8 outline of kotlin.jvm.internal.Reflection: the KClass of a Java class.
public final class d0_2 {
    private d0_2() {
    }

    public static KClass f(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

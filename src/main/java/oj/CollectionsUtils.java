package oj;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Decompiler name of kotlin.collections.CollectionsKt for joinToString with default arguments
// (null means the default; mask is Kotlin's default-argument mask of the call).
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}

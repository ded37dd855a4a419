package androidx.work;

import android.os.Bundle;

// R8 outline of the app's one-parameter analytics bundle: p_2.b(key, value).a is the bundle
// (the decompiler also calls it .bundle).
public final class p_2 {
    public final Bundle a = new Bundle();
    public final Bundle bundle = a;

    private p_2() {
    }

    public static p_2 b(String key, String value) {
        p_2 params = new p_2();
        params.a.putString(key, value);
        return params;
    }
}

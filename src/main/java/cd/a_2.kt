package cd

import android.os.Bundle

/**
 * The shrinker's name for the analytics parameter builder (analytics.BundleBuilder): b puts a
 * text parameter, a is the Bundle the event is sent with.
 */
class a_2 {
    @JvmField
    val a = Bundle()

    fun b(key: String, value: String?) {
        a.putString(key, value ?: "")
    }
}

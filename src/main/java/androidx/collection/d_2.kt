package androidx.collection

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * R8 name of the app's intent-extra delegates: `val x: T? by d_2.p(activity, "key")`,
 * `val y by d_2.q(activity, "key", default)`. Each reads the extra once, on first access.
 */
object d_2 {

    /** The extra under key, or null when the activity's intent has none. */
    @JvmStatic
    fun p(activity: Activity, key: String): Extra = Extra(activity, key)

    /** The extra under key, or default when the activity's intent has none. */
    @JvmStatic
    fun <T> q(activity: Activity, key: String, default: T): ReadOnlyProperty<Any?, T> {
        val extra = Extra(activity, key)
        return ReadOnlyProperty { thisRef, property -> extra.getValue<T?>(thisRef, property) ?: default }
    }

    class Extra(private val activity: Activity, private val key: String) {
        private var read = false
        private var value: Any? = null

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T {
            if (!read) {
                value = activity.intent?.extras?.get(key)
                read = true
            }
            return value as T
        }
    }
}

/** d_2.p on this activity. */
fun Activity.p(key: String): d_2.Extra = d_2.p(this, key)

/** d_2.q on this activity. */
fun <T> Activity.q(key: String, default: T): ReadOnlyProperty<Any?, T> = d_2.q(this, key, default)

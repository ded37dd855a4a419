package analytics

import android.os.Bundle

/**
 * Collects the parameters of one analytics event (Firebase Analytics, and the callback
 * parameters of an Adjust event) into a Bundle. param, put and putString all store a value under
 * its key; a null text is stored as "".
 */
class BundleBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String?) {
        bundle.putString(key, value ?: "")
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun put(key: String, value: String?) = param(key, value)

    fun putString(key: String, value: String?) = param(key, value)
}

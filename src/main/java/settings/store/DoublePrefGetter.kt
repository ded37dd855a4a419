/*
 * Reads a Double through store.mmkv; arguments go default first, then key.
 */
package settings.store

class DoublePrefGetter(private val store: PrefStore, private val defaultValue: Double) :
    (String) -> Double {
    override operator fun invoke(key: String): Double {
        return store.mmkv.b(defaultValue, key)
    }
}

/*
 * Reads a Long through store.mmkv with a default fixed at 0L.
 */
package settings.store

class LongPrefGetter(private val store: PrefStore) : (String) -> Long {
    private val defaultValue = 0L
    override operator fun invoke(key: String): Long {
        return store.mmkv.d(defaultValue, key)
    }
}

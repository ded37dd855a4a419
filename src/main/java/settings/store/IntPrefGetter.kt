/*
 * Reads an Int through store.mmkv; arguments go default first, then key.
 */
package settings.store

class IntPrefGetter(private val store: PrefStore, private val defaultValue: Int) :
    (String) -> Int {
    override operator fun invoke(key: String): Int {
        return store.mmkv.c(defaultValue, key)
    }
}

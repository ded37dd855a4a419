/*
 * Returns whatever store.mmkv.e gives for the key, which may be null.
 */
package settings.store

class StringPrefGetter(private val store: PrefStore) : (String) -> String? {
    override operator fun invoke(key: String): String? {
        return store.mmkv.e(key)
    }
}

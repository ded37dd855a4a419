/*
 * Reads a Boolean for a key through store.mmkv, passing the fixed default.
 */
package settings.store

class BooleanPrefGetter(
    private val store: PrefStore,
    private val defaultValue: Boolean
) : (String) -> Boolean {
    override operator fun invoke(key: String): Boolean {
        return store.mmkv.a(key, defaultValue)
    }
}

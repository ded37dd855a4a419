/*
 * Passes a nullable string unchanged to store.mmkv.i with its key.
 */
package settings.store

internal class StringPrefPutter(private val store: PrefStore) :
    (Pair<String, String?>) -> Boolean {
    override operator fun invoke(kv: Pair<String, String?>): Boolean {
        return store.mmkv.i(kv.first, kv.second)
    }
}

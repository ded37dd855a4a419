/*
 * Same write as StringPrefPutter, but the type admits only non-null strings.
 */
package settings.store

internal class StringPrefSetter(private val store: PrefStore) :
    (Pair<String, String>) -> Boolean {
    override operator fun invoke(kv: Pair<String, String>): Boolean {
        return store.mmkv.i(kv.first, kv.second)
    }
}

/*
 * Writes the Boolean under its key through store.mmkv, returning that call's result.
 */
package settings.store

internal class BooleanPrefSetter(private val store: PrefStore) :
    (Pair<String, Boolean>) -> Boolean {
    override operator fun invoke(kv: Pair<String, Boolean>): Boolean {
        return store.mmkv.j(kv.first, kv.second)
    }
}

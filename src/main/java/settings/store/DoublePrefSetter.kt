/*
 * Converts any Number to Double before writing, so Int 3 becomes 3.0.
 */
package settings.store

internal class DoublePrefSetter(private val store: PrefStore) :
    (Pair<String, Number>) -> Boolean {
    override operator fun invoke(kv: Pair<String, Number>): Boolean {
        return store.mmkv.f(kv.second.toDouble(), kv.first)
    }
}

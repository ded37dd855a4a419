package settings.store

/**
 * Converts the Number with toInt before writing, so 2.9 is stored as 2.
 */
internal class IntPrefSetter(private val store: PrefStore) : (Pair<String, Number>) -> Boolean {
    override operator fun invoke(kv: Pair<String, Number>): Boolean {
        return store.mmkv.g(kv.second.toInt(), kv.first)
    }
}

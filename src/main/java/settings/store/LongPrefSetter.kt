package settings.store

/**
 * Converts the Number with toLong before writing, so 2.9 is stored as 2.
 */
internal class LongPrefSetter(private val store: PrefStore) : (Pair<String, Number>) -> Boolean {
    override operator fun invoke(kv: Pair<String, Number>): Boolean {
        return store.mmkv.h(kv.second.toLong(), kv.first)
    }
}

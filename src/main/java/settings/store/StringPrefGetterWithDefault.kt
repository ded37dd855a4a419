/*
 * Like StringPrefGetter, but gives defaultValue when store.mmkv.e returns null.
 */
package settings.store

class StringPrefGetterWithDefault(
    private val store: PrefStore,
    private val defaultValue: String
) : (String) -> String {
    override operator fun invoke(key: String): String {
        return store.mmkv.e(key) ?: defaultValue
    }
}

/*
 * Property delegate that uses the Kotlin property name as the key, reading through getter and
 * writing through setter.
 */
package settings.store

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PreferenceDelegate<V : Any?>(
    private val getter: (key: String) -> V,
    private val setter: (kv: Pair<String, V>) -> Boolean
) : ReadOnlyProperty<PrefStore, V> {
    override operator fun getValue(thisRef: PrefStore, property: KProperty<*>): V {
        return getter(property.name)
    }

    /**
     * ReadOnlyProperty has no setValue, so writes must call this explicitly; the setter's Boolean
     * result is dropped.
     */
    fun write(thisRef: PrefStore, property: KProperty<*>, value: V) {
        setter(property.name to value)
    }
}

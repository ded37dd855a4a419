package settings.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import settings.store.BooleanPrefGetter
import settings.store.BooleanPrefSetter
import settings.store.DoublePrefGetter
import settings.store.DoublePrefSetter
import settings.store.IntPrefGetter
import settings.store.IntPrefSetter
import settings.store.LongPrefGetter
import settings.store.LongPrefSetter
import settings.store.PrefStore
import settings.store.PreferenceDelegate
import settings.store.StringPrefGetter
import settings.store.StringPrefGetterWithDefault
import settings.store.StringPrefPutter
import settings.store.StringPrefSetter

// The property delegates of the settings stores (ConfigPreferences): each var reads and writes
// its value in the store under the property's name, through the store's getter and setter for
// that type. The argument is the value read when nothing is saved.

private class PrefProperty<V>(private val delegate: PreferenceDelegate<V>) :
    ReadWriteProperty<PrefStore, V> {
    override fun getValue(thisRef: PrefStore, property: KProperty<*>): V =
        delegate.getValue(thisRef, property)

    override fun setValue(thisRef: PrefStore, property: KProperty<*>, value: V) {
        delegate.write(thisRef, property, value)
    }
}

fun PrefStore.boolPref(defaultValue: Boolean): ReadWriteProperty<PrefStore, Boolean> =
    PrefProperty(PreferenceDelegate<Boolean>(BooleanPrefGetter(this, defaultValue), BooleanPrefSetter(this)))

fun PrefStore.intPref(defaultValue: Int): ReadWriteProperty<PrefStore, Int> =
    PrefProperty(PreferenceDelegate<Int>(IntPrefGetter(this, defaultValue), IntPrefSetter(this)))

/** An Int preference that reads 0 when nothing is saved. */
fun PrefStore.defaultIntPref(): ReadWriteProperty<PrefStore, Int> = intPref(0)

/** A Long preference that reads 0 when nothing is saved. */
fun PrefStore.longPref(): ReadWriteProperty<PrefStore, Long> =
    PrefProperty(PreferenceDelegate<Long>(LongPrefGetter(this), LongPrefSetter(this)))

fun PrefStore.doublePref(defaultValue: Double): ReadWriteProperty<PrefStore, Double> =
    PrefProperty(PreferenceDelegate<Double>(DoublePrefGetter(this, defaultValue), DoublePrefSetter(this)))

fun PrefStore.stringPref(defaultValue: String): ReadWriteProperty<PrefStore, String> =
    PrefProperty(PreferenceDelegate<String>(StringPrefGetterWithDefault(this, defaultValue), StringPrefSetter(this)))

/** A nullable String preference: null when nothing is saved, and null may be stored. */
fun PrefStore.defaultStringPref(): ReadWriteProperty<PrefStore, String?> =
    PrefProperty(PreferenceDelegate<String?>(StringPrefGetter(this), StringPrefPutter(this)))

/*
 * Supplies MmkvStore's lazy MMKV instance by passing store.mmapId to MMKV.l.
 */
package settings.store

import com.tencent.mmkv.MMKV

internal class MmkvInitializer(private val store: MmkvStore) : () -> MMKV {
    override fun invoke(): MMKV = MMKV.l(store.mmapId)
}

/*
 * Store whose MMKV instance is opened once, on first mmkv access.
 */
package settings.store

import com.tencent.mmkv.MMKV

open class MmkvStore : PrefStore {
    val mmapId = "translateApp"

    /**
     * Kotlin's default lazy mode is synchronized, so MmkvInitializer runs only once.
     */
    private val instance: Lazy<MMKV> = lazy(MmkvInitializer(this))
    override val mmkv: MMKV
        get() = instance.value
}

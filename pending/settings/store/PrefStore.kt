package settings.store

import com.tencent.mmkv.MMKV

/** A settings store: the MMKV instance its preference delegates read and write. */
interface PrefStore {
    val mmkv: MMKV
}

/*
 * Holds equalizer state. It starts disabled, with five zero band levels, mode 0 and zero
 * strengths. At construction these defaults are overwritten from the JSON saved in
 * ConfigPreferences.equalizerData, and nothing here writes them back. modeList starts with one
 * custom entry valued 0.
 */
package app.viewmodel2

import androidx.activity.ContextHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.GsonUtils
import com.music.player.datum.bean.EqualizerData
import com.music.player.datum.bean.EqualizerMode
import com.music.player.power.ConfigPreferences
import com.tunecho.music.R

class EqualizerViewModel : ViewModel() {

    val enable: MutableLiveData<Boolean> = MutableLiveData(false)

    var customBandLevels = mutableListOf<Short>(0, 0, 0, 0, 0)

    val modeList: MutableList<EqualizerMode> = arrayListOf(
        EqualizerMode(
            ContextHolder.appContext().getString(R.string.custom),
            0,
        ),
    )

    var mode: Int = 0

    var bassBootStrength = 0

    var virtualizerStrength = 0

    init {
        // When the saved string is empty, parsing is skipped and the defaults stay.
        if (ConfigPreferences.equalizerData.length > 0) {
            val data = GsonUtils.gson.fromJson(
                ConfigPreferences.equalizerData,
                EqualizerData::class.java,
            )
            enable.value = data.enable
            this.mode = data.mode
            // The saved list is copied into a mutable list so updateBandLevel can write to it. Its
            // size becomes whatever was saved.
            this.customBandLevels = data.customBandLevels.toMutableList()
            this.bassBootStrength = data.bassBootStrength
            this.virtualizerStrength = data.virtualizerStrength
        }
    }

    fun change() {
        // The value starts as false. If it is ever null, the !! here throws.
        enable.value = enable.value!!.not()
    }

    /**
     * index must be below the list size: 5 by default, or the saved length. Any other index
     * throws.
     */
    fun getCustomBandLevel(index: Int): Short = customBandLevels[index]

    fun updateBandLevel(index: Int, value: Short) {
        customBandLevels[index] = value
    }
}

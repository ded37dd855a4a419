/*
 * Handles a click on an equalizer row. It toggles the row's checked state through setup.m, then
 * applies either a built-in preset or the saved custom band levels to the fragment's equalizer.
 * Finally it moves every EqualizerBar to the band level read back, shifted by offset.
 */
package app.ui.handlers

import com.music.player.datum.bean.EqualizerMode
import com.music.player.ui.frag.EqualizerFragment
import com.music.player.ui.widget.EqualizerBar
import app.callbacks.d_2

class EqualizerPresetClickHandler(
    private val setup: d_2,
    private val fragment: EqualizerFragment,
    private val offset: Short
) : (d_2.a_2, Int) -> Unit {

    override fun invoke(currentItem: d_2.a_2, itemPosition: Int) {
        val mode = currentItem.getModel<EqualizerMode>()
        // 根据选中状态来切换当前 EQ 模式
        val isChecked = !mode.isChecked
        setup.m(currentItem.c(), isChecked)

        val position = currentItem.c()
        val hz = offset
        if (position > 0) {
            // Row 0 is the custom entry, so rows run one ahead of presets: row 3 applies preset 2.
            val presetIndex = (currentItem.c() - 1).toShort()
            fragment.equalizer.usePreset(presetIndex)
            fragment.equalizerBars.forEachIndexed { index, bar: EqualizerBar ->
                val seekBarIndex: Short = index.toShort()
                val level = fragment.equalizer.getBandLevel(seekBarIndex)
                // Progress is the level minus offset: with offset -1500 and level 300, progress is
                // 1800.
                bar.setProgress((level - hz).toInt())
            }
        } else {
            // 选中自定义 EQ，就用以前保存的数据来设置均衡器
            val levels = fragment.viewModel.customBandLevels
            levels.forEachIndexed { index, value ->
                val seekBarIndex: Short = index.toShort()
                // List index is used as band index, and toShort keeps only the low 16 bits of
                // out-of-range values.
                val level: Short = (value as Number).toShort()
                fragment.equalizer.setBandLevel(seekBarIndex, level)
            }
            fragment.equalizerBars.forEachIndexed { index, bar: EqualizerBar ->
                val seekBarIndex: Short = index.toShort()
                val level = fragment.equalizer.getBandLevel(seekBarIndex)
                bar.setProgress((level - hz).toInt())
            }
        }
    }
}

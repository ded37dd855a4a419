/*
 * Builds the audio effects screen by attaching an Android Equalizer, BassBoost and Virtualizer to
 * the player's audio session. bindContent creates the effects lazily on first use, fills the view
 * model's preset list, sets up five band bars and two strength controls, and gives bar and switch
 * events to listener classes that receive this fragment. The view model's enable value turns all
 * three effects on or off together. onStop saves the switch, mode, custom levels and strengths to
 * preferences as JSON, and onDestroy releases the effects.
 */
package com.music.player.ui.frag

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import androidx.activity.ContextHolder
import androidx.fragment.app.viewModels
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentEqualizerBinding
import com.music.player.datum.bean.EqualizerData
import com.music.player.datum.bean.EqualizerMode
import com.music.player.power.ConfigPreferences
import com.tunecho.music.R
import di.PlayerEntryPoint
import app.ui.handlers.EqualizerClickListener
import app.ui.handlers.EqualizerSeekListener
import app.ui.handlers.EqualizerSetup
import app.ads2.GsonUtils
import app.viewmodel2.EqualizerViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.EntryPointAccessors

class EqualizerFragment : BaseFragment<FragmentEqualizerBinding>(R.layout.fragment_equalizer) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<EqualizerViewModel>()

    /** The fragment's binding under the name the equalizer's handlers read it by. */
    val binding: FragmentEqualizerBinding get() = bd

    /**
     * Read once, on first use, from the player reached through the Hilt entry point; all three
     * effects bind to this session.
     */
    private val audioSessionId by lazy {
        EntryPointAccessors.fromApplication(ContextHolder.appContext(), PlayerEntryPoint::class.java).player().mediaPlayer().audioSessionId
    }
    val player by lazy { EntryPointAccessors.fromApplication(ContextHolder.appContext(), PlayerEntryPoint::class.java).player() }

    /**
     * Scale of the bass and virtualizer controls: progress 0..40 maps onto the effects' 0..1000
     * strength range.
     */
    val maxStrength = 40
    /**
     * DEFAULT_INDEX is passed as the effect priority, not as an index.
     */
    val equalizer by lazy { Equalizer(DEFAULT_INDEX, audioSessionId) }
    val bassBoost by lazy { BassBoost(DEFAULT_INDEX, audioSessionId) }
    val virtualizer by lazy { Virtualizer(DEFAULT_INDEX, audioSessionId) }

    /**
     * Bar i drives equalizer band i, so the device must report at least five bands for the band
     * calls below to succeed.
     */
    val equalizerBars by lazy {
        listOf(
            binding.seekBar1, binding.seekBar2, binding.seekBar3,
            binding.seekBar4, binding.seekBar5
        )
    }

    override fun bindContent(binding: FragmentEqualizerBinding) {
        binding.model = viewModel

        ImmersionBar.setTitleBar(this, binding.tabNavBar)

        // The equalizer is set first and the other two copy back what it reports, so all three
        // share one state.
        viewModel.enable.observe(this) {
            equalizer.enabled = it

            bassBoost.enabled = equalizer.enabled
            virtualizer.enabled = equalizer.enabled
        }

        // Levels are in millibels, and the bars store offsets from minLevel because seek bar
        // progress starts at zero.
        val minLevel = equalizer.bandLevelRange[0]
        val maxLevel = equalizer.bandLevelRange[1]

        // Preset numbers start at 1, so preset 0 is listed as mode 1.
        for (index in 0 until equalizer.numberOfPresets) {
            val id: Short = index.toShort()
            val name = equalizer.getPresetName(id)

            val equalizerMode = EqualizerMode(name, index + 1)

            viewModel.modeList.add(equalizerMode)
        }

        binding.rvMode.apply {
            s8.b_2.D(this, 2, 12)

            s8.b_2.N(this, EqualizerSetup(this@EqualizerFragment, minLevel))
                .n(viewModel.modeList)

            s8.b_2.t(this).m(viewModel.mode, true)
        }

        // Mode 0 loads the levels kept by the view model; any other mode shows the equalizer's
        // current level for the band.
        equalizerBars.forEachIndexed { index, equalizerBar ->
            val level: Short = if (getSelectedModeIndex() == 0)
                viewModel.getCustomBandLevel(index)
            else equalizer.getBandLevel(index.toShort())

            // Center frequency comes in milliHertz, so 60000 is shown as 60 Hz.
            val freq = equalizer.getCenterFreq(index.toShort()) / 1000

            val equalizerBarBinding = equalizerBar.binding

            equalizerBarBinding.textView.text = "$freq Hz"

            // For a range of -1500..1500 the max is 3000, and level 0 sits at progress 1500.
            equalizerBarBinding.seekBar.max = maxLevel.minus(minLevel)
            equalizerBarBinding.seekBar.progress = level.minus(minLevel)

            equalizerBarBinding.seekBar.setOnSeekBarChangeListener(EqualizerSeekListener(this, index, minLevel, binding))
        }

        binding.run {
            viewBass.max = maxStrength
            // Integer division, floored at 1: a stored 20000 shows as 20, and anything below 2000
            // shows as 1.
            viewBass.progress = viewModel.bassBootStrength.div(1000).coerceAtLeast(1)
            // Progress 20 gives 20 * 1000 / 40 = 500.
            viewBass.setOnProgressChangedListener { _, progress, _ ->
                bassBoost.setStrength((progress * 1000 / maxStrength).toShort())
            }

            viewVirtualizer.max = maxStrength
            viewVirtualizer.progress = viewModel.virtualizerStrength.div(1000).coerceAtLeast(1)
            viewVirtualizer.setOnProgressChangedListener { _, progress, _ ->
                virtualizer.setStrength((progress * 1000 / maxStrength).toShort())
            }

            tabNavBar.setOnEnd1ClickCallback { requireActivity().finish() }

            eqSwitch.setOnClickListener(EqualizerClickListener(this@EqualizerFragment))
        }
    }

    /**
     * bindContent uses this to choose custom or current levels, and onStop uses it to save the
     * mode.
     */
    fun getSelectedModeIndex(): Int {
        return binding.rvMode.run { s8.b_2.t(this).A.first() }
    }

    override fun onDestroy() {
        super.onDestroy()

        equalizer.release()
        bassBoost.release()
        virtualizer.release()
    }

    override fun onStop() {
        super.onStop()

        // Exceptions are swallowed here, and the preferences write comes last, so a failure keeps
        // the earlier saved value.
        try {
            val bandLevels = equalizer.run {
                (0 until numberOfBands).run { map { getBandLevel(it.toShort()) } }
            }

            // An unset switch value is saved as off.
            val enabled = viewModel.enable.value ?: false
            val mode = getSelectedModeIndex()

            val customLevels = viewModel.customBandLevels

            // If reading the strength throws, 0 is saved instead.
            val bass = kotlin.runCatching { bassBoost.roundedStrength }
                .getOrDefault(0).times(maxStrength)

            val virtualizerStrength = kotlin.runCatching { virtualizer.roundedStrength }
                .getOrDefault(0).times(maxStrength)

            val data = EqualizerData(enabled, mode, customLevels, bass, virtualizerStrength)
            ConfigPreferences.equalizerData = GsonUtils.toJson(data)
        } catch (ignored: Exception) {
        }
    }

}

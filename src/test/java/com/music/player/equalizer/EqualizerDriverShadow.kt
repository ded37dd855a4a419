/*
 * Answers Equalizer parameter reads and writes in Robolectric with fixed bands and presets.
 * Parameters are packed as in Android's audio-effect API: native-order ByteBuffers with the
 * parameter id as the first int and, for per-band or per-preset queries, an index as the second.
 * Reads it does not know go to ShadowEqualizer. Writes go to ShadowEqualizer first, and a
 * successful preset write is then turned into band-level writes.
 */
package com.music.player.equalizer

import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/**
 * Stands in for a device's equalizer driver under Robolectric's ShadowEqualizer: five bands of
 * -15..15 dB, their centre frequencies, and three presets; choosing a preset sets its band levels.
 */
@Implements(Equalizer::class)
class EqualizerDriverShadow : ShadowEqualizer() {

    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> {
        // duplicate gives a view with its own byte order, so setting native order leaves the
        // caller's buffer as it was.
        val key = parameter.duplicate().order(ByteOrder.nativeOrder())
        val value = when (key.getInt(0)) {
            Equalizer.PARAM_LEVEL_RANGE -> shorts(MIN_LEVEL, MAX_LEVEL)
            Equalizer.PARAM_CENTER_FREQ -> ints(CENTER_FREQS[key.getInt(4)])
            Equalizer.PARAM_BAND_LEVEL -> shorts(0)
            Equalizer.PARAM_GET_NUM_OF_PRESETS -> shorts(PRESETS.size.toShort())
            // The name is returned with a trailing zero byte as its terminator.
            Equalizer.PARAM_GET_PRESET_NAME -> ByteBuffer.wrap(PRESETS[key.getInt(4)].first.toByteArray() + 0)
            else -> return super.getDefaultParameter(parameter)
        }
        return Optional.of(value)
    }

    @Implementation
    override fun native_setParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        val status = super.native_setParameter(psize, param, vsize, value)
        val key = ByteBuffer.wrap(param).order(ByteOrder.nativeOrder())
        // Only a successful preset write is expanded; for example preset 1 writes 500, 300, -100,
        // 300 and 500 millibels to bands 0 to 4.
        if (status == 0 && key.getInt(0) == Equalizer.PARAM_CURRENT_PRESET) {
            val preset = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort(0).toInt()
            PRESETS[preset].second.forEachIndexed { band, level ->
                val bandKey = ints(Equalizer.PARAM_BAND_LEVEL, band).array()
                super.native_setParameter(bandKey.size, bandKey, 2, shorts(level).array())
            }
        }
        return status
    }

    companion object {
        const val MIN_LEVEL: Short = -1500
        const val MAX_LEVEL: Short = 1500
        /**
         * Centre frequencies in milliHertz, as Equalizer.getCenterFreq reports them, so 60_000 is
         * 60 Hz.
         */
        val CENTER_FREQS = intArrayOf(60_000, 230_000, 910_000, 3_600_000, 14_000_000)
        val PRESETS = listOf(
            "Normal" to shortArrayOf(300, 0, 0, 0, 300),
            "Rock" to shortArrayOf(500, 300, -100, 300, 500),
            "Jazz" to shortArrayOf(400, 200, -200, 200, 500),
        )

        /**
         * rewind sets the position back to 0 so readers start at the first value; the cast keeps
         * the ByteBuffer type where rewind is typed as Buffer.
         */
        private fun ints(vararg values: Int): ByteBuffer =
            ByteBuffer.allocate(4 * values.size).order(ByteOrder.nativeOrder()).apply { values.forEach { putInt(it) } }.rewind() as ByteBuffer

        private fun shorts(vararg values: Short): ByteBuffer =
            ByteBuffer.allocate(2 * values.size).order(ByteOrder.nativeOrder()).apply { values.forEach { putShort(it) } }.rewind() as ByteBuffer
    }
}

package com.music.player.datum.bean

import android.graphics.Color
import androidx.activity.e0_2
import androidx.databinding.BaseObservable
import com.torsanix.innertube.models.BrowseEndpoint

data class GenreItem(
    val title: String,
    val stripeColor: Long,
    val endpoint: BrowseEndpoint,
    var check: Boolean = false
) : BaseObservable() {
    var selected = false
    /**
     * toInt() keeps only the low 32 bits of stripeColor.
     */
    val colorInt: Int
        get() {
            // ARGB string of the stripe color, parsed back into a color int
            val hex = e0_2.m(stripeColor.toInt())
            // parseColor throws IllegalArgumentException if the string is not a valid color.
            return Color.parseColor(hex)
        }
}

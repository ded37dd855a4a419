/*
 * A selectable equalizer mode for data binding; only isChecked can change after creation.
 */
package com.music.player.datum.bean

import androidx.databinding.BaseObservable

data class EqualizerMode(val title: String, val mode: Int, var isChecked:Boolean = false):BaseObservable()

/*
 * Reacts to a check change in the import playlist list. It stores the checked state on the
 * SongEntity at that position and calls notifyChange, then sets the import button's clickability
 * and background from whether adapter.c() is above zero.
 */
package com.music.player.ui.act

import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

class ImportPlaylistSelectionListener(
    private val adapter: i7.d_2,
    private val activity: ImportPlaylistActivity,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val pos = position
        val isPlaying = checked
        val model = adapter.e(pos) as SongEntity
        model.isPlaying = isPlaying
        model.notifyChange()

        val hasSelection = adapter.c() > 0
        val mask = ImportPlaylistActivity.NO_FLAG
        val binding = activity.binding as ActivityImportPlaylistBinding
        binding.btnImport.isClickable = hasSelection
        // A count of zero leaves the button unclickable with the bg_ff919191_32 drawable, and any
        // positive count gives the other one.
        binding.btnImport.setBackgroundResource(if (hasSelection) R.drawable.bg_ffdb74ff_32 else R.drawable.bg_ff919191_32)
    }
}

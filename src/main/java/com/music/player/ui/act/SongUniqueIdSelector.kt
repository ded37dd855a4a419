/*
 * Maps a song to its uniqueId; the loader uses it when joining saved private radio ids.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity

object SongUniqueIdSelector : (SongEntity) -> CharSequence {
    override fun invoke(it: SongEntity): CharSequence {
        return it.uniqueId
    }
}

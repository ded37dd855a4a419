/*
 * Matches any song equal to the stored entity under SongEntity's equals.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity

class SongMatchPredicate(
    val entity: SongEntity
) : Function1<SongEntity, Boolean> {
    override fun invoke(it: SongEntity): Boolean {
        return it == entity
    }
}

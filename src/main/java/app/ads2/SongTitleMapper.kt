/*
 * Wraps a SongEntity-to-String function and returns its result unchanged.
 */
package app.ads2

import com.music.player.datum.bean.SongEntity

class SongTitleMapper(
    private val mapper: (SongEntity) -> String
) : (SongEntity) -> String {
    override fun invoke(p1: SongEntity): String {
        return mapper(p1)
    }
}

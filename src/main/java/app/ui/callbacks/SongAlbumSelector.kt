package app.ui.callbacks

import com.music.player.datum.bean.SongEntity

object SongAlbumSelector : (SongEntity) -> String {

    /**
     * Returns the stored album as is.
     */
    override fun invoke(entity: SongEntity): String = entity.album
}

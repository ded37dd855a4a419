package app.ui.callbacks

import com.music.player.datum.bean.SongEntity

object SongAlbumSelector : (SongEntity) -> String? {

    /**
     * Returns the stored album as is, so entities without one give null.
     */
    override fun invoke(entity: SongEntity): String? = entity.album
}

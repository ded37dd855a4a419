/*
 * Opens AlbumInfoActivity for the tapped recommended album, with its albumId in the intent extras
 * under the key "albumId".
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.RecommendAlbum

class RecommendAlbumOpenAction(
    val activity: RecommendAlbumsActivity,
) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val album = holder.d<RecommendAlbum>()
        // with(activity) makes the activity both the Intent's context and the receiver of
        // startActivity.
        with(activity) {
            startActivity(
                Intent(this, AlbumInfoActivity::class.java).putExtras(
                    bundleOf(
                        "albumId" to album.albumId
                    )
                )
            )
        }
    }
}

/*
 * Invoked from the song dialog's menu, it sets the guide flag, records an artist click with the
 * current source and opens DiscoveryArtistInfoActivity from the dialog's context.
 */
package com.music.player.ui.act

import android.content.Intent
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import com.music.player.power.currentSource
import com.music.player.power.recordArtistClick
import com.music.player.ui.widget.MoreVerticalDialog

class ArtistInfoMenuAction(
    private val entity: SongEntity,
    private val dialog: MoreVerticalDialog
) : Function0<Unit> {
    override fun invoke(): Unit {
        MusicGlobalData.guideShown = true
        recordArtistClick(entity.artist, currentSource())
        val context = dialog.context
        // The artist screen gets the song's ytMediaId under artistIdString, while the click record
        // uses the artist field.
        val bundle = androidx.core.os.bundleOf("artistIdString" to entity.ytMediaId)
        val intent = Intent(context, DiscoveryArtistInfoActivity::class.java).putExtras(bundle)
        context.startActivity(intent)
        return
    }
}

/*
 * Routes a view click to one action chosen by the integer operator, casting owner and payload to
 * the types that branch expects. Operators 0, 1 and 2 play a song list from its first entry in the
 * matching activity, 3 closes an upgrade dialog, and 4 queues a list in a player layout. Any other
 * value saves the name typed into a playlist dialog. Each caller must pair the operator with
 * matching owner and payload types, or the casts throw at click time.
 */
package app.ui.callbacks

import android.view.View
import app.media.createPlaylistJob
import app.track.AppScopes
import util.showToast
import com.music.player.databinding.DialogControlPlaylistBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.UpgradeBean
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.logEvent
import com.music.player.power.playSongs
import com.music.player.ui.act.AllSongsActivity
import com.music.player.ui.act.MyLocalLikeActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import com.music.player.ui.widget.NewVersionDialog
import com.music.player.ui.widget.OrpFunLayout
import com.music.player.ui.widget.PlaylistControlDialog
import com.tunecho.music.R
import kotlinx.coroutines.launch

class MultiClickListener : View.OnClickListener {
    val `operator`: Int
    val owner: Any
    val payload: Any

    constructor(`operator`: Int, owner: Any, payload: Any) {
        this.`operator` = `operator`
        this.owner = owner
        this.payload = payload
    }

    /**
     * Shortcut for operator 4: the song list becomes the payload and the layout becomes the owner.
     */
    constructor(list: List<SongEntity>, layout: OrpFunLayout) {
        this.`operator` = 4
        this.payload = list
        this.owner = layout
    }

    override fun onClick(view: View) {
        val i = `operator`
        if (i != 0) {
            if (i == 1) {
                val activity = owner as MyLocalLikeActivity
                val list = payload as List<SongEntity>
                // Playback starts at the first song, and an empty list makes first() throw.
                playSongs(activity, list, list.first())
                return
            } else if (i == 2) {
                val activity = owner as RecentlyPlayedActivity
                val list = payload as List<SongEntity>
                playSongs(activity, list, list.first())
                return
            } else if (i == 3) {
                val bean = owner as UpgradeBean
                val newVersionDialog = payload as NewVersionDialog
                // When appUpdate is true, the dialog's context is also finished after dismissing;
                // otherwise only the dialog closes.
                if (bean.appUpdate) {
                    newVersionDialog.dismiss()
                    newVersionDialog.context.finish()
                } else {
                    newVersionDialog.dismiss()
                }
                return
            } else if (i == 4) {
                val list = payload as List<SongEntity>
                val layout = owner as OrpFunLayout
                // The layout's current song starts the queue only if the list holds an entry with
                // the same uniqueId. For example, if the current id is absent from the list, found
                // is null and the queue starts at list.first().
                val found = list.firstOrNull { it.uniqueId == layout.currentEntity?.uniqueId }
                val firstCheck = if (found != null) {
                    layout.currentEntity
                } else {
                    list.first()
                }
                // If currentEntity is null but some list entry has a null uniqueId, found is
                // non-null while firstCheck is null, and the elvis then falls back to the first
                // song.
                layout.audioPlayer.setQueue(firstCheck ?: list.first(), list)
                return
            }
            // This is reached for every operator other than 0 through 4, so owner and payload must
            // be the playlist dialog's binding and the dialog itself.
            val binding = owner as DialogControlPlaylistBinding
            val dialog = payload as PlaylistControlDialog
            logEvent(null, 3, "create_click_104", null)
            val string = binding.etInput.text
            var trim: String? = null
            if (string != null) {
                trim = string.toString()
            }
            // Missing or empty input falls back to the localized default playlist name.
            val name = if (trim.isNullOrEmpty()) dialog.context.getString(R.string.new_playlist) else trim
            // A name containing this exact sequence is refused with a toast, and the dialog stays
            // open with its input kept.
            if (name.contains("%^&&")) {
                val context = dialog.context
                if (context != null) {
                    context.showToast(context.getString(R.string.please_replace_other_special_characters))
                }
            } else if (dialog.isRename) {
                val playlist = dialog.playlist
                if (playlist != null) {
                    if (playlist.name != name) {
                        playlist.name = name
                        MusicDatabase.historyDao.update(playlist)
                    }
                    binding.etInput.setText("")
                    dialog.dismiss()
                    val onConfirm = dialog.onConfirm
                    if (onConfirm != null) {
                        onConfirm.invoke()
                    }
                }
            } else {
                // Creating a new playlist is launched in AppScopes.ioScope instead of running
                // inline, so the click returns before createPlaylistJob finishes.
                AppScopes.ioScope.launch { createPlaylistJob(dialog, name, binding) }
            }
        } else {
            val activity = owner as AllSongsActivity
            val list = payload as List<SongEntity>
            playSongs(activity, list, list.first())
        }
    }
}

/*
 * Configures the quick-search result list: each SongEntity row uses the item_video layout, its
 * more button is made visible on bind, tapping the row opens MvActivity for that song, and tapping
 * more prepares and shows the dialog's shared more popup. The handler keeps the QuickSearchDialog
 * so the click handlers can reach its context and its moreDialog.
 */
package app.media

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.ItemVideoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.show
import com.music.player.ui.act.MvActivity
import com.music.player.ui.widget.QuickSearchDialog
import com.tunecho.music.R
import kotlin.reflect.typeOf
import listadapter.TypedListAdapter
import com.music.player.power.showView

internal class QuickSearchSetupHandler(private val dialog: QuickSearchDialog) : Function2<TypedListAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: TypedListAdapter, recyclerView: RecyclerView) {
        // interface types are registered apart from concrete classes
        if (SongEntity::class.java.isInterface) {
            adapter.interfaceLayouts[typeOf<SongEntity>()] = {
                R.layout.item_video
            }
        } else {
            adapter.classLayouts[typeOf<SongEntity>()] = {
                R.layout.item_video
            }
        }

        // The ItemVideoBinding is created once per holder through the generated static bind(View)
        // method, found by reflection, and stored in viewBinding; later binds of the same holder
        // cast and reuse it.
        adapter.onBind {
            val cached = viewBinding
            val binding = if (cached == null) {
                (ItemVideoBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, itemView) as ItemVideoBinding).also { viewBinding = it }
            } else {
                cached as ItemVideoBinding
            }
            binding.ivMore.show()
        }
        // A row tap starts MvActivity from the dialog's context, passing the tapped SongEntity
        // under the "song_entity" extra key.
        adapter.onClick(com.mbridge.msdk.R.id.item) {
            val song = getModel<SongEntity>()
            val context = this@QuickSearchSetupHandler.dialog.context

            context.startActivity(
                Intent(context, MvActivity::class.java).putExtras(
                    bundleOf(Pair("song_entity", song))
                )
            )
        }
        adapter.onClick(R.id.ivMore) {
            val song = getModel<SongEntity>()
            val searchDialog = this@QuickSearchSetupHandler.dialog

            val d = searchDialog.moreDialog
            // Songs with a non-empty ytMediaId hide the download section of the more dialog; the
            // others show it again, since the dialog is shared.
            if (!song.ytMediaId.isNullOrEmpty()) {
                searchDialog.moreDialog.hideDownloadLayout()
            } else {
                d.binding.viewDivider.showView()
                d.binding.downloadLayout.showView()
            }
            // Both callbacks are replaced on every click, so the shared dialog acts on the song
            // that was just tapped.
            d.onMp3Changed = SongLikeToggleCallback(song, d, searchDialog)
            d.onSecondaryAction = DeleteSongAction(song, d, searchDialog)

            d.showPopupWindow()
        }
    }
}

/*
 * Routes clicks from several screens through one listener, choosing the behaviour by the integer
 * action code. For each code, target and extra must be the exact types that branch casts them to,
 * or onClick throws ClassCastException. Codes 0 to 6 have their own branches, and every other
 * value falls through to the feedback-type dialog.
 */
package app.ui.callbacks

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.databinding.DialogDeletePlaylistBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.*
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.TagGenreActivity
import com.music.player.ui.frag.PlayingFragment
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.FeedbackTypeDialog
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers

class ClickDispatcher2(val action: Int, val target: Any, val extra: Any) : View.OnClickListener {

	override fun onClick(v: View) {
		when (action) {
			0 -> {
				val activity = target as AlbumInfoActivity
				val layout = extra as SearchSortLayout
				// The album list's view must already be bound, because it is read through the
				// activity's binding.
				val rvAlbum = activity.binding.rvAlbum
				// Songs currently shown in the album list, handed to the search panel
				val models = try {
					s8.b_2.t(rvAlbum).y
				} catch (e: Exception) {
					null
				}
				// Items that are not SongEntity are dropped, and if reading the models failed,
				// songs stays null and is still passed on.
				val songs = models?.mapNotNull { it as? SongEntity }
				SearchSortLayout.updateQuickSearchList(songs)
				layout.showQuickSearch()
			}

			1 -> {
				val activity = target as MyDownLocalActivity
				val binding = extra as ActivityMyDownLocalBinding
				// A null LiveData value counts as false, so the local tracks are sorted unless the
				// download tab is explicitly set.
				val songs = if (activity.viewModel.isDownload.value == true) activity.downloadedTracks else activity.localTracks
				binding.searchSortLayout.showSortDialog(activity, songs, null)
			}

			2 -> {
				val binding = target as ActivityPlayListInfoBinding
				val activity = extra as PlayListInfoActivity
				logEvent(null, 3, "importplaylist_renew", null)
				// The progress bar is shown before the sync starts, so the sync coroutine is left
				// to hide it.
				binding.renewProgressBar.visible()
				// PlaylistSyncCoroutine runs on the IO dispatcher, tied to the activity.
				launchTask(activity, Dispatchers.IO, { PlaylistSyncCoroutine(activity, binding) }, 2)
			}

			3 -> {
				val activity = target as PrivateRadioActivity
				val songs = extra as List<SongEntity>
				// Plays the whole list starting at its first song; an empty list makes first()
				// throw NoSuchElementException.
				playSongs(activity, songs, songs.first())
			}

			4 -> {
				val activity = target as TagGenreActivity
				val songs = extra as List<SongEntity>
				// Same as code 3, for the tag or genre screen's songs.
				playSongs(activity, songs, songs.first())
			}

			5 -> {
				val fragment = target as PlayingFragment
				val binding = extra as FragmentPlayingBinding
				logEvent(null, 3, "fav_click_203", null)
				val entity = fragment.currentSong
				if (entity != null) {
					// The flag, icon and toast change at once. With no current song, nothing
					// changes. The save that followed (PlayingFragment.LikeTask) is in no class of
					// the build (see the README).
					fragment.liked = !fragment.liked
					binding.playingPage.likeButton
						.setImageResource(if (fragment.liked) R.mipmap.music_like else R.mipmap.music_unlike)
					ToastUtils.showShort(
						fragment.getString(
							if (fragment.liked) R.string.added_to_my_liked else R.string.removed_from_my_liked
						)
					)
				}
			}

			6 -> {
				val dialog = target as DeletePlaylistDialog
				val binding = extra as DialogDeletePlaylistBinding
				// Only the dialog's flag and this icon change; whether local files are deleted is
				// read from localFileSelected elsewhere.
				dialog.localFileSelected = !dialog.localFileSelected
				binding.ivSelected.setImageResource(if (dialog.localFileSelected) R.mipmap.selected else R.mipmap.not_selected)
			}

			else -> {
				val dialog = target as FeedbackTypeDialog
				val binding = extra as FeedbackTypeDialogLayoutBinding
				// Any code other than 0 to 6 lands here and selects the type shown by tv5.
				dialog.selectType(binding.tv5)
			}
		}
	}
}

/*
 * Returns a click callback that opens SongMoreDialog for the row's song; if the fragment has no
 * host, the click does nothing.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.TracksFragment
import com.music.player.ui.widget.SongMoreDialog

fun TrackMoreClickHandler(fragment: TracksFragment) =
	fun BindingAdapter.BindingViewHolder.(viewId: Int) {
		val entity = getModel<SongEntity>()
		fragment.host?.also {
			SongMoreDialog(it, entity).show()
		}
	}

/*
 * Handles a tap on a playlist row. It logs an analytics event chosen by the view model's selected
 * type, then opens the playlist detail screen with the tapped playlist and finally notifies the
 * activity callback.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.logEvent
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.frag.PlayListFragment

class PlaylistClickAction(
        val fragment: PlayListFragment
) : (i7.d_2.a_2, Int) -> Unit
{
    override fun invoke(holder: i7.d_2.a_2, position: Int)
    {
        // A result that is not a CustomPlaylist throws ClassCastException.
        val data = android.support.v4.media.session.g_2.j(position, holder, "\$this\$onClick") as CustomPlaylist
        val fragment = fragment

        // A non-null value that is not an Int throws; types 0 to 4 each log one event name, while
        // null or any other value logs nothing.
        val type = fragment.viewModel.selectType.value as Int?
        when (type)
        {
            0 ->
            {
                logEvent(
                        null,
                        3,
                        "custom_playlist_click",
                        null,
                )

            }
            1 ->
            {
                logEvent(
                        null,
                        3,
                        "collect_playlist_click",
                        null
                )
            }
            2 ->
            {
                logEvent(
                        null,
                        3,
                        "artists_playlist_click",
                        null,
                )
            }
            3 ->
            {
                logEvent(
                        null,
                        3,
                        "album_playlist_click",
                        null
                )
            }
            4 -> logEvent(
                    null,
                    3,
                    "imported_playlist_click",
                    null,
            )
            else -> { }
        }

        // bundleOf accepts the playlist only as a type a Bundle can hold, such as Parcelable or
        // Serializable; otherwise it throws.
        val extra = bundleOf("custom_play_list" to data)
        val context = holder.b
        val intent = Intent(context, PlayListInfoActivity::class.java).putExtras(extra)
        context.startActivity(intent)
        // Runs after the activity is started and is skipped when no callback is set.
        fragment.activityCallback?.checkFirstIntAd("cuslistint")
    }
}

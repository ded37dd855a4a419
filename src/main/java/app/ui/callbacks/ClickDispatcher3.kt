/*
 * Routes clicks from several screens through one listener. The constructor's type code picks a
 * branch, and target and data are cast to the pair of objects that branch expects, so a mismatched
 * pairing fails with a ClassCastException only when the view is clicked. The branches start
 * playback of a song list, validate and submit feedback, pick a feedback type, apply a player
 * theme, or open playlist import.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import androidx.activity.ContextHolder
import androidx.lifecycle.lifecycleScope
import app.ads.AdBaseActivity
import util.showToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.databinding.ActivityFeedbackBinding
import com.music.player.databinding.DialogPlayAnimBinding
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.logEvent
import com.music.player.power.playSong
import com.music.player.power.openImportPlaylist
import com.music.player.ui.act.ArtistInfoActivity
import com.music.player.ui.act.FeedbackActivity
import com.music.player.ui.act.RecommendSongsActivity
import com.music.player.ui.widget.FeedbackTypeDialog
import com.music.player.ui.widget.PlayAnimDialog
import com.music.player.ui.widget.YtPlaylistImportLayout
import com.tunecho.music.R
import kotlinx.coroutines.launch

internal class ClickDispatcher3(
    private val type: Int,
    private val target: Any?,
    private val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // first() needs a non-empty list, while branch 2 passes a possibly null first song
            // through getOrNull.
            0 -> Pair(target as ArtistInfoActivity, data as List<SongEntity>).let { (activity, songs) ->
                activity.playSong(songs, songs.first())
            }
            // Empty input marks the field red, shows the tip and a toast. Otherwise submission
            // runs in the activity's lifecycleScope, so it is cancelled if the activity is
            // destroyed.
            1 -> Pair(target as ActivityFeedbackBinding, data as FeedbackActivity).let { (binding, activity) ->
                if (binding.etInput.text.toString().isEmpty()) {
                    binding.inputLayout.setBackgroundResource(R.drawable.bg_12ffffff_4_red)
                    binding.tvEmptyTip.visibility = View.VISIBLE
                    activity.showToast(activity.getString(R.string.please_offer_more_details))
                } else {
                    activity.lifecycleScope.launch {
                        FeedbackSubmitCoroutine(activity, binding)()
                    }
                }
            }
            2 -> Pair(target as RecommendSongsActivity, data as List<SongEntity>).let { (activity, songs) ->
                activity.playSong(songs, songs.getOrNull(0))
            }
            3 -> Pair(target as FeedbackTypeDialog, data as FeedbackTypeDialogLayoutBinding).let { (dialog, binding) ->
                dialog.selectType(binding.tv1)
            }
            4 -> {
                Pair(target as DialogPlayAnimBinding, data as PlayAnimDialog).let { (binding, dialog) ->
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("styleunlock") {
                        // The logged category is one-based: pager position 0 is sent as "1".
                        param("categories", (binding.bannerViewPager.currentItem + 1).toString())
                    }
                    // When the button shows the in-use label, the dialog only closes. Otherwise
                    // the pager position is stored as the theme index and onClose runs before
                    // dismissing.
                    if (binding.tvButton.text == ContextHolder.appContext()
                            .getString(R.string.in_use_now)
                    ) {
                        dialog.dismiss()
                    } else {
                        ConfigPreferences.setCurrentThemeIndex(binding.bannerViewPager.currentItem)
                        dialog.onClose.invoke()
                        dialog.dismiss()
                    }
                }
            }
            else -> Pair(target as Context, data as YtPlaylistImportLayout).let { (context, importLayout) ->
                if (context is AdBaseActivity) {
                    // Every type code other than 0 to 4 lands here, and nothing happens unless the
                    // context is an AdBaseActivity. The flag passed is the negation of closable,
                    // and closable picks which event name is logged.
                    context.openImportPlaylist(!importLayout.closable)
                    if (importLayout.closable) {
                        logEvent("import_from_distab")
                    } else {
                        logEvent("import_from_playtab")
                    }
                }
            }
        }
    }
}

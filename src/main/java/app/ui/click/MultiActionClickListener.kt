package app.ui.click

import app.callbacks.BaseRecyclerAdapter
import app.ads.AdBaseActivity
import analytics.BundleBuilder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import androidx.media3.ui.c_2
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.PlayMode
import com.music.player.power.currentSource
import com.music.player.power.playSongs
import com.music.player.ui.act.CurrentPlaylistActivity
import com.music.player.ui.act.GenreSelectActivity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.MvActivity
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
import com.music.player.ui.act.SearchArtistActivity
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.PlayListTracksFragment
import com.music.player.ui.widget.AddPlaylistDialog
import com.music.player.ui.widget.MainActivity
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.PlaylistControlDialog
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import com.vungle.ads.NativeAd
import di.AppComponent
import com.music.player.datum.db.MusicDatabase
import app.ui.handlers.LocalSearchLauncher
import kotlinx.coroutines.launch
import app.track.AppScopes
import util.toast
import dagger.hilt.android.EntryPointAccessors

class MultiActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Switches the audio track selection back to automatic
                val controlView = (target as c_2.a_2).`this$0$`
                val u1 = controlView.i0
                if (u1 != null && u1.isCommandAvailable(29)) {
                    val str1 = controlView.i0.trackSelectionParameters
                    controlView.i0.trackSelectionParameters = str1.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build()
                    controlView.g.j[1] = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.l.dismiss()
                }
            }

            1 -> {
                with(target as CurrentPlaylistActivity) {
                    val mode = when (audioPlayer.playMode.value) {
                        PlayMode.Loop -> PlayMode.Shuffle
                        PlayMode.Shuffle -> PlayMode.Single
                        PlayMode.Single -> PlayMode.Loop
                    }
                    audioPlayer.setPlayMode(mode)

                }
            }

            2 -> {
                with(target as LikeArtistSelectActivity) {
                    val artists = mutableListOf<ArtistEntity>()

                    dataList.forEachIndexed { index, artist ->
                        if (adapter.checkedIndexes.contains(index)) {
                            artists.add(artist)
                        }
                    }

                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val params = BundleBuilder().apply {
                        put("time", artists.size.toString())
                        put("categories", artists.joinToString(",") { it.title })
                        put("source", currentSource())
                    }
                    firebaseAnalytics.a(params.bundle, "artist_select_next")
                    PrivateRadioBuildingActivity.artists = artists
                    startActivity(Intent(this, GenreSelectActivity::class.java).putExtras(bundleOf()))
                    finish()
                    AppScopes.ioScope.launch {
                        artists.forEach { it ->
                            it.check = true
                            MusicDatabase.getCacheDao().insert(it)
                        }
                    }
                }
            }

            3 -> {
                with(target as MvActivity) {
                    togglePlayPause()
                }
            }

            4 -> {
                with(target as PlayListInfoActivity) {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        ).putExtras(bundleOf("main_position" to 0))
                    )
                    finish()
                }
            }

            5 -> {
                with(target as SelectArtistActivity) {
                    val count = (adapter as BaseRecyclerAdapter).checkedCount
                    if (count >= 5) {
                        ToastUtils.showShort(getString(R.string.already_selected_5_artists))
                    } else {
                        startActivityForResult(Intent(this, SearchArtistActivity::class.java), 100)
                    }

                }
            }

            6 -> {
                with(target as LocalFragment) {
                    (activity as? AdBaseActivity)?.requestMediaPermissions(LocalSearchLauncher(this@with))
                }
            }

            7 -> {
                with(target as PlayListTracksFragment) {
                    if (!songs.isNullOrEmpty()) {
                        val playing = songs?.first()
                        markPlaying(playing)
                        context?.let { playSongs(it, songs, playing) }
                    }
                }
            }

            8 -> {
                with(target as AddPlaylistDialog) {
                    (this.adapter as PlaylistControlDialog).showPopupWindow()
                }
            }

            10 -> {
                with(target as MoreDialog) {
                    onButton4Click()
                }
            }

            11 -> {
                with(target as Context) {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("email", getString(R.string.email)))
                    toast(getString(R.string.successful_replication))
                }
            }

            12 -> {
                with(target as SongMoreDialog) {
                    dismiss()
                    // Looks up the app component to queue the song as next
                    EntryPointAccessors.fromApplication(ContextHolder.appContext(), AppComponent::class.java).player().playNext(song)
                    ToastUtils.showShort(activity.getString(R.string.ready_to_play_next))
                }
            }

            else -> {
                NativeAd.b(target as NativeAd, view)
            }
        }
    }
}

package com.music.player.ui.frag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ads.AdBaseActivity
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.CurrentPlaylistActivity
import com.music.player.ui.widget.SongMoreDialog

// The playing screen's two dialogs: the song's more menu and the queue.

/** The current song's more menu, as the song lists open it. */
fun PlayingFragment.showMoreOptionsDialog(song: SongEntity) {
    SongMoreDialog(requireActivity() as AdBaseActivity, song).show()
}

/** The queue of the player (the playlist button of the playing screen). */
fun showSongListDialog(context: Context, activity: Activity, arguments: Bundle?) {
    activity.startActivity(Intent(context, CurrentPlaylistActivity::class.java))
}

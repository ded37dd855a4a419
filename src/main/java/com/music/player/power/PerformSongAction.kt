package com.music.player.power

import android.content.Context
import com.music.player.datum.bean.SongEntity

/** The download buttons of the MV screen (the MV: isLike false) and the song menu (the song: true), as downloadSong. */
fun performSongAction(song: SongEntity?, isLike: Boolean, context: Context?) = downloadSong(song, isLike, context)

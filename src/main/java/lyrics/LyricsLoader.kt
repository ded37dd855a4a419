package lyrics

import com.google.gson.Gson
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiLrc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A song's lyrics from the app's API: the song's lyric URL answers the timed lines, which come back
 * as one "time text" line each, as HttpManager.getLyric gives them; "" when the song has none.
 */
object LyricsLoader {
    private val client by lazy { OkHttpClient() }

    suspend fun load(song: SongEntity): String {
        val url = song.rightLyricPath
        if (url.isEmpty()) return ""
        val lyric = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use {
                if (!it.isSuccessful) return@withContext null
                Gson().fromJson(it.body!!.string(), ApiLrc::class.java)
            }
        }
        val sb = StringBuilder()
        lyric?.lrc?.forEach {
            // A three-part time such as "01:02:03" becomes "01:02.03"; others pass unchanged.
            val time = it.time.split(":").takeIf { parts -> parts.size == 3 }
                ?.let { parts -> "%s:%s.%s".format(parts[0], parts[1], parts[2]) } ?: it.time
            sb.append(time).append(it.text).append("\n")
        }
        return sb.toString()
    }
}

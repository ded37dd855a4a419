/*
 * Reacts to song changes on the lyrics screen. When the song's id differs from the one shown, it
 * resets the scroll and text, cancels the running lyric job and starts LrcLoadCoroutine on the IO
 * dispatcher. The same id arriving again does nothing, so repeated emissions do not reload.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityLrcBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.launchJob
import com.music.player.ui.act.LrcActivity
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers

class LrcSongObserver(
    private val activity: LrcActivity,
    private val binding: ActivityLrcBinding
) : (SongEntity?) -> Unit {
    override fun invoke(song: SongEntity?) {
        // A null song maps to an empty id, so two nulls in a row are also ignored.
        val songId = song?.uniqueId ?: ""
        
        if (songId != activity.currentLyric) {
            binding.scrollView.scrollTo(0, 0)
            
            // 取消之前的任务
            activity.lyricJob?.cancel(null)
            
            // 更新当前歌曲ID
            activity.currentLyric = songId
            
            // 更新UI
            binding.song = song
            binding.normalLrcView.text = activity.getString(R.string.loading_lyrics)
            
            // 启动新的加载任务
            activity.lyricJob = activity.launchJob(
                Dispatchers.IO,
                    coroutine = LrcLoadCoroutine(binding, song, activity)
            )
        }
    }
}

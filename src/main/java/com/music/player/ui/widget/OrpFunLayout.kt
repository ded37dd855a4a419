/*
 * A LinearLayout card that shows one song from a list loaded on Dispatchers.IO, switching between
 * an empty layout and a content layout. When the context resolves to an activity, init observes
 * the player's current song and collects its play state, and each song change goes through
 * onSongChanged. That method runs only after the window has gained focus and sets playingMatched,
 * which the play-state collector reads. So the control icon can show pause only when the shown
 * song is playing from a list whose first three songs match. The control click either toggles the
 * player or hands the list to MultiClickListener.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ContextHolder
import androidx.fragment.app.DisplayUnits
import androidx.lifecycle.lifecycleScope
import com.music.player.databinding.OrpFunLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.gone
import com.music.player.power.realActivity
import com.music.player.power.visible
import com.tunecho.music.R
import app.ui.callbacks.MultiClickListener
import app.ui.callbacks.SavedRadioSongsCoroutine
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import component.AppComponent
import di.ServiceLocator
import app.ads2.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrpFunLayout(context: Context, attr: AttributeSet?): LinearLayout(context, attr) {
    val binding = OrpFunLayoutBinding.bind(View.inflate(context, R.layout.orp_fun_layout, this))
    /**
     * Cover corner radius, converted to pixels from 12f and truncated to an Int.
     */
    private val coverRadius = DisplayUnits.toPx(1, 12f).toInt()

    val audioPlayer by lazy { ServiceLocator.get(ContextHolder.appContext(), AppComponent::class.java).audioPlayer() }
    /**
     * Starts false, so current-song updates and bindSong calls that arrive before the first focus
     * gain are dropped.
     */
    private var hasWindowFocus = false
    private val lifecycleOwner = context.realActivity()
    /**
     * Shared between the play-state collector and onSongChanged; each load resets it before it is
     * recomputed.
     */
    private var playingMatched = false
    /**
     * Keeps the last matched song, which is shown as the fallback when a later song does not
     * match.
     */
    var currentEntity: SongEntity?=null

    init {
        // When realActivity returns null, nothing is observed and the card changes only through
        // bindSong.
        lifecycleOwner?.apply {
            audioPlayer.currentSong().observe(this){ onSongChanged(it) }
            lifecycleScope.launch {
                audioPlayer.playState().collectLatest {
                    // Without a match the icon stays on play, whatever the player is doing.
                    if (!playingMatched){
                        binding.ivControl.setImageResource(R.mipmap.ic_play)
                        return@collectLatest
                    }
                    val isPlaying = it.isPreparing || it.isPlaying
                    binding.ivControl.setImageResource(if (isPlaying) R.mipmap.ic_suspend else R.mipmap.ic_play)
                }
            }


        }


        val typedArray = context.obtainStyledAttributes(attr, kotlin.jvm.internal.h0_2.r, 0, 0)
        typedArray.getBoolean(0, false)
        typedArray.recycle()
        binding.tvTitle.isSelected = true
        binding.layoutEmpty.setOnClickListener(PrimaryClickListener(context, 9))
        binding.layoutContent.setOnClickListener(SecondaryClickListener(context, 12))
    }

    fun bindSong(entity: SongEntity?) = onSongChanged(entity)

    private fun onSongChanged(entity: SongEntity?){
        if (!hasWindowFocus) return
        lifecycleOwner?.lifecycleScope?.launch {
            // Reset before the load, so a play-state emission during the IO call shows the play
            // icon.
            playingMatched = false
            val songs = withContext(Dispatchers.IO, SavedRadioSongsCoroutine(null))
            val cachedSongs = audioPlayer.playlist()
            if (songs.isEmpty()) {
                binding.layoutEmpty.visible()
                binding.layoutContent.gone()
                return@launch
            }
            binding.layoutEmpty.gone()
            binding.layoutContent.visible()
            val currentSongEntity =
                if (entity != null){
                    val playerSongs = cachedSongs
                    // 比较两个列表前三首歌曲的uniqueId是否一致
                    val isIdsEqual = !playerSongs.isNullOrEmpty() && (0..2).all {
                        val songId = songs.getOrNull(it)?.uniqueId
                        val playerSongId = playerSongs.getOrNull(it)?.uniqueId
                        songId == playerSongId
                    }
                    // A song with the same uniqueId counts only when the two lists agree.
                    val currentPlaySong = songs.firstOrNull(){it.uniqueId == entity.uniqueId}.takeIf { isIdsEqual }
                    if (currentPlaySong!=null){
                        playingMatched = true
                        currentEntity = currentPlaySong
                        currentPlaySong
                    } else{
                        // songs is non-empty here, so first() cannot throw; an earlier match takes
                        // precedence.
                        currentEntity?:songs.first()
                    }
                }else{
                    //默认显示第一个
                    songs.first()
                }

            binding.ivCover.loadImage(currentSongEntity.rightCover, R.mipmap.search_music_noimage, false, coverRadius)
            binding.tvTitle.text = currentSongEntity.title
            binding.tvContent.text = currentSongEntity.artist
            if (playingMatched){
                //符合条件，正在播放的
                val isPlaying = audioPlayer.playState().value.let { it.isPreparing || it.isPlaying }
                binding.ivControl.setImageResource(if (isPlaying) R.mipmap.ic_suspend else R.mipmap.ic_play)
                binding.ivControl.setOnClickListener {
                    audioPlayer.togglePlayPause()
                }
            }else{
                binding.ivControl.setImageResource(R.mipmap.ic_play)
                binding.ivControl.setOnClickListener(MultiClickListener(songs, this@OrpFunLayout))
            }

        }

    }

    /**
     * Only records focus; gaining focus does not reload the card by itself.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        this.hasWindowFocus = hasWindowFocus
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}

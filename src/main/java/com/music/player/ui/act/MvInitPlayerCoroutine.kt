/*
 * Loads the MV of activity.songEntity into activity.player and wires the video's gesture and
 * seek-bar controls. initPlayer first looks up a downloaded file for the song's uniqueId on the IO
 * dispatcher. It then builds a MediaItem from that file, or from rightMvPath when no file is
 * found, and switches to Main for all player and view calls. After prepare and play, it installs a
 * touch listener that seeks by horizontal drag, attaches activity.playerListener, and maps seekBar
 * progress to player positions.
 */
package com.music.player.ui.act

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import app.ads2.findDownloadedPath
import com.music.player.databinding.ActivityMvBinding
import com.music.player.power.formatTime
import com.music.player.power.hide
import com.music.player.power.logDebug
import com.music.player.power.show
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MvInitPlayerCoroutine(
    private val activity: MvActivity,
    private val binding: ActivityMvBinding
) {
    suspend fun initPlayer() {
        // Read up front but used only when findDownloadedPath returns null or an empty path.
        val value = activity.songEntity?.rightMvPath ?: ""
        val path = withContext(Dispatchers.IO) { findDownloadedPath(activity.songEntity?.uniqueId, false) }
        // Prefer the downloaded file, otherwise use the MV path
        val mediaItem = if (!path.isNullOrEmpty()) {
            MediaItem.Builder().setUri(Uri.fromFile(File(path))).build()
        } else {
            MediaItem.Builder().setUri(value.toUri()).build()
        }
        withContext(Dispatchers.Main) {
            activity.player.setMediaItem(mediaItem)
            activity.player.prepare()
            activity.player.play()
            // Horizontal drag on the video seeks; a tap without movement is passed on as a click
            binding.videoView.setOnTouchListener(object : View.OnTouchListener {
                // Gesture state lives on the listener object across events. Long.MIN_VALUE in
                // mSeekPosition means no drag target has been computed yet in the current gesture.
                var startX = 0f
                var mSeekPosition = 0L
                var downX = 0f
                var downTime = 0L
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // isReleased is true only while a MOVE event is handled, and false for every
                    // other action, including a null event.
                    activity.isReleased = event?.action == MotionEvent.ACTION_MOVE
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mSeekPosition = Long.MIN_VALUE
                            downTime = System.currentTimeMillis()
                            startX = event.x
                            downX = event.x
                        }

                        MotionEvent.ACTION_MOVE -> {
                            //判断是否滑动
                            if (System.currentTimeMillis() - downTime > 200) {
                                // Scales the drag distance to the duration. For example, in a 1000
                                // px wide view with a 180000 ms video, a 250 px drag right gives
                                // 45000 ms, which is added to the current position.
                                val mSlide = (event.x - startX) / binding.videoView.width * activity.player.duration
                                var mTargetPosition = activity.player.currentPosition + mSlide.toLong()
                                // The target is capped at the duration before it is shown and
                                // stored.
                                if (mTargetPosition > activity.player.duration) {
                                    mTargetPosition = activity.player.duration
                                }
                                val text = mTargetPosition.formatTime(true)
                                binding.progressTextView.text = text
                                binding.progressTextView.show()
                                mSeekPosition = mTargetPosition
                            }
                        }

                        MotionEvent.ACTION_CANCEL ->
                            binding.progressTextView.hide()

                        MotionEvent.ACTION_UP -> {
                            binding.progressTextView.hide()
                            // Seeks once, on release, and only when the gesture lasted past 200 ms
                            // and a move actually set a target.
                            if (System.currentTimeMillis() - downTime > 200 && mSeekPosition != Long.MIN_VALUE) {
                                activity.player.seekTo(mSeekPosition)
                                startX = event.x
                            }
                        }
                    }
                    // A release at exactly the DOWN x coordinate is forwarded as a click, because
                    // returning true below consumes every event.
                    if (event?.let { it.action == MotionEvent.ACTION_UP } == true && event.x == downX) {
                        logDebug("分发点击时间了 ${event.x} $downX")
                        v?.performClick()
                    }
                    return true
                }
            })
            activity.player.addListener(activity.playerListener)
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                /**
                 * 拖动条进度改变的时候调用的方法
                 * @param progress：进度条当前的值
                 * @param fromUser：如果参数progress是由用户改变的，为true；反之，为false
                 */
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek, and progress is passed straight to seekTo as
                    // milliseconds.
                    if (fromUser) {
                        activity.player.seekTo(progress.toLong())
                    }
                }

                /**
                 * 拖动条手指刚触碰调用的方法
                 * @param seekBar
                 */
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Playback pauses while the thumb is held, so the user's seeks land on a
                    // paused player.
                    activity.player.playWhenReady = false

                }

                /**
                 * 拖动条离开手指调用的方法
                 * @param seekBar
                 */
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Playback resumes on release; no extra seek happens here.
                    activity.player.playWhenReady = true
                }
            })
        }
    }

}

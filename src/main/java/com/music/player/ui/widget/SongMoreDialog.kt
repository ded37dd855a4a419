/*
 * Bottom action sheet for one song, whose visible rows depend on the song and the constructor
 * flags. Local songs lose the like, download and artist rows and gain device deletion, and a
 * non-null playlist callback adds a remove-from-playlist row. The like state stays in sync with
 * the download database through a LiveData observer tied to the activity. Other rows hand the song
 * to download, playlist, play-next and artist screens. Deletion either clears the download flag or
 * removes the local file, going through a system delete request or a storage-permission prompt
 * where needed.
 */
package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.Manifest
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import animation.AnimationBuilder
import animation.AnimationPreset
import com.music.player.databinding.DialogSongMoreBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.deleteLocalSong
import com.music.player.power.eventTag
import com.music.player.power.gone
import com.music.player.power.launchIntentSender
import com.music.player.power.logError
import com.music.player.power.singerCk
import com.music.player.power.visible
import com.tunecho.music.R
import app.track.AppScopes
import app.ads2.SongDeleteHandler
import views.setDrawableStartCompat
import app.media.updateLikeCoroutine
import androidx.lifecycle.lifecycleScope
import com.music.player.power.downloadSong
import dagger.hilt.EntryPoints
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.permissionx.guolindev.PermissionX
import razerdp.basepopup.BasePopupWindow

/**
 * 歌曲更多操作弹窗
 * 
 * 提供歌曲更多操作的 UI，包括喜欢、下载、添加到播放列表等
 * 
 * @property activity 父活动
 * @property song 当前歌曲
 * @property showDeleteFromDevice 是否显示删除选项
 * @property playlist 非空时显示从播放列表删除的选项
 */
class SongMoreDialog(
    val activity: AdBaseActivity,
    val song: SongEntity,
    private val showDeleteFromDevice: Boolean = false,
    val playlist: (() -> Unit)? = null,
) : BasePopupWindow(activity) {

    private val binding = DialogSongMoreBinding.inflate(LayoutInflater.from(activity))
    var onDismissCallback: (() -> Unit)? = null

    /** Shows the dialog (the name its callers use). */
    fun show() = showPopupWindow()

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setBackgroundColor(536870912)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.FROM_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.TO_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onViewCreated(contentView: View) {
        binding.d = song
        binding.tvTitle.isSelected = true

        // The two blocks run in order, so a local song ends in the same state whether or not
        // showDeleteFromDevice is set; both blocks hide download and show device deletion.
        if (showDeleteFromDevice) {
            binding.viewDownload.gone()
            binding.btnDownload.gone()

            binding.viewDeleteFromDevice.visible()
            binding.btnDeleteFromDevice.visible()
        }

        if (song.isLocal) {
            binding.btnLike.gone()
            binding.view2.gone()

            binding.viewDownload.gone()
            binding.btnDownload.gone()

            binding.viewArtist.gone()
            binding.btnArtist.gone()

            binding.viewDeleteFromDevice.visible()
            binding.btnDeleteFromDevice.visible()
        }

        // Each emission of the download list recomputes the like flag from the stored row with the
        // same uniqueId, defaulting to not liked when no row matches, and reattaches the like
        // listener. The observer is bound to the activity's lifecycle, not to the popup.
        MusicDatabase.downloadDao().observeAllSongs().observe(activity) { list ->
            val currentSong = list.find { entity ->
                song.uniqueId == entity.uniqueId
            }
            song.isLikeSong = currentSong?.isLikeSong ?: false
            binding.btnLike.setDrawableStartCompat(
                if (song.isLikeSong) R.mipmap.like1 else R.mipmap.like0
            )

            binding.btnLike.setOnClickListener {
                // The toggle is optimistic: the icon flips at once and the write runs on the IO
                // dispatcher in the activity's scope. A later database emission then resets the
                // flag from the stored row.
                song.isLikeSong = !song.isLikeSong
                binding.btnLike.setDrawableStartCompat(
                    if (song.isLikeSong) R.mipmap.like1 else R.mipmap.like0
                )
                activity.lifecycleScope.launch(Dispatchers.IO) { updateLikeCoroutine(this@SongMoreDialog, song.isLikeSong) }
            }
        }

        binding.btnDownload.setOnClickListener {
            downloadSong(song, false, activity)
        }

        binding.btnAddPlaylist.setOnClickListener {
            AddPlaylistDialog(activity, activity, song).showPopupWindow()
        }

        binding.btnPlayNext.setOnClickListener {
            EntryPoints.get(activity.applicationContext, AppComponent::class.java).audioPlayer().addToNext(song)
        }

        binding.btnArtist.setOnClickListener {
            // findArtistInfo supplies either a string id or a numeric id. An empty string sends
            // the numeric extra "artistId"; otherwise "artistIdString" is sent. Both go to the
            // same activity class, named by string.
            findArtistInfo(song) { artistIdString: String, artistId: Long, artist: String ->
                artist.singerCk(eventTag())

                if (artistIdString.isEmpty()) {
                    val bundle = bundleOf("artistId" to artistId)
                    val intent = Intent().setClassName(
                        activity,
                        "com.music.player.ui.act.DiscoveryArtistInfoActivity"
                    ).putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    val bundle = bundleOf("artistIdString" to artistIdString)
                    val intent = Intent().setClassName(
                        activity,
                        "com.music.player.ui.act.DiscoveryArtistInfoActivity"
                    ).putExtras(bundle)
                    activity.startActivity(intent)
                }
                activity.checkFirstIntAd("singerint")
            }
        }

        // playlist is a val, so the null check smart-casts it inside the listener; the sheet
        // closes right after the callback runs.
        if (playlist != null) {
            binding.viewDeletePlaylist.visible()
            binding.btnDeletePlaylist.visible()
            binding.btnDeletePlaylist.setOnClickListener {
                playlist.invoke()
                dismiss()
            }
        }

        // Deletion needs a Yes in the confirmation; No only closes the alert and leaves the sheet
        // open.
        binding.btnDeleteFromDevice.setOnClickListener {
            AlertDialog
                .Builder(activity)
                .setMessage("Do you want to delete this song?")
                .setPositiveButton("Yes") { _, _ ->
                    deleteFromDevice()
                }
                .setNeutralButton("No", null)
                .show()
        }
    }

    /**
     * 删除歌曲：在线歌曲只清除下载状态，本地歌曲删除设备上的文件
     */
    fun deleteFromDevice() {
        // For a song that is not local, only this entity's in-memory isDownload flag is cleared
        // here; dismissal is posted to the main thread through the app-wide scope.
        if (!song.isLocal) {
            song.isDownload = false
            AppScopes.appScope.launch {
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        } else {
            // All three local paths share this callback; the sheet stays open when it receives
            // false.
            val onDeleted = { deleted: Boolean ->
                if (deleted) {
                    dismiss()
                }
            }

            try {
                val songUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    song.songId
                )

                // Above API 29 the user must approve through MediaStore.createDeleteRequest; the
                // outcome comes back through SongDeleteHandler, which holds onDeleted.
                if (Build.VERSION.SDK_INT > 29) {
                    val pendingIntent = MediaStore.createDeleteRequest(
                        activity.contentResolver,
                        listOf(songUri)
                    )
                    val intentSender = pendingIntent.intentSender
                    launchIntentSender(
                        activity,
                        IntentSenderRequest.Builder(intentSender).build(),
                        SongDeleteHandler(song, onDeleted)
                    )
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != 0
                ) {
                    // Older versions need WRITE_EXTERNAL_STORAGE. When it is not granted yet it is
                    // requested, and deletion runs only if every requested permission is granted;
                    // otherwise nothing further happens.
                    PermissionX.init(activity)
                        .permissions(mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .request { allGranted, _, _ -> if (allGranted) deleteLocalSong(song) { onDeleted(true) } }
                } else {
                    deleteLocalSong(song) { onDeleted(true) }
                }
            } catch (e: Exception) {
                // Any exception from building the URI or starting the request is logged with its
                // stack trace, and the sheet stays open.
                logError("删除文件失败 ${e.stackTraceToString()}")
            }
        }
    }
}

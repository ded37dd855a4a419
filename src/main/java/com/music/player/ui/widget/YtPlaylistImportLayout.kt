/*
 * A YouTube playlist import banner that decides at construction whether to hide itself. It hides
 * when it is closable and was closed before, in debug mode, or when the app config disables
 * youtubeimport. The close button saves the dismissal in ConfigPreferences. A tap re-checks debug
 * mode and the config before passing the click to ClickDispatcher3.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.player.databinding.YtPlaylistImportLayoutBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import app.ui.callbacks.ClickDispatcher3
import util.showToast
import com.music.player.BuildConfig.APPLICATION_ID
import com.tunecho.music.R

class YtPlaylistImportLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * This comes from the XML attribute and defaults to false. Only closable instances honor the
     * saved closedDiscoveryImport flag.
     */
    val closable: Boolean

    init {
        val binding = YtPlaylistImportLayoutBinding.bind(View.inflate(context, R.layout.yt_playlist_import_layout, this))
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.YtPlaylistImportLayout, 0, 0)
        closable = ta.getBoolean(R.styleable.YtPlaylistImportLayout_closable, false)
        if(closable) {
            if (ConfigPreferences.closedDiscoveryImport) binding.root.hideView()
        }

        binding.ivClose.visibility = if (closable) VISIBLE else GONE

        ta.recycle()


        // This check applies whether or not the banner is closable.
        if(MusicGlobalData.debugMode || !MusicGlobalData.appConfig.youtubeimport) {
            binding.root.hideView()
        }

        binding.ivClose.setOnClickListener {
            ConfigPreferences.closedDiscoveryImport = true
            binding.root.visibility = GONE
        }

        // The conditions are checked again at tap time, since the banner can be visible while they
        // hold.
        binding.root.setOnClickListener {
            if(MusicGlobalData.debugMode) {
                context.showToast("You can download once every 5 hours.")
                context.showToast("App id:$APPLICATION_ID");
                return@setOnClickListener
            }
            if(!MusicGlobalData.appConfig.youtubeimport) {
                context.showToast(context.getString(R.string.app_not_configured))
                // binding.root is this layout, because the layout was inflated into it, so this
                // hides the same banner.
                hideView()
                return@setOnClickListener
            }
            // The click is passed to ClickDispatcher3 along with 5, the context and this view.
            ClickDispatcher3(5, context, this).onClick(it)
        }
    }
}

package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.click.MultiActionClickListener
import com.applovin.impl.k8_2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.music.player.databinding.DialogAddPlaylistBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import kotlinx.coroutines.launch
import app.media.PlaylistControlFactory
import app.media.PlaylistItemInflater
import app.media.PlaylistItemInflater2
import razerdp.basepopup.BasePopupWindow
import kotlin.math.max
import kotlin.reflect.typeOf

class AddPlaylistDialog(context: AdBaseActivity, viewLifecycleOwner: AdBaseActivity, val song: SongEntity): BasePopupWindow(context) {

    private val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
    private val binding = DialogAddPlaylistBinding.inflate(LayoutInflater.from(context))

    /**
     * Built on first access rather than when the dialog is constructed.
     */
    private val adapter by lazy(PlaylistControlFactory(context, this))

    var onSelected: (()->Unit)? = null

    init {
        l(binding.root)
        d.x = 80
        m(536870912)
        // max(0L, 100L) always evaluates to 100.
        d.u = max(0L, 100L)
    }

    /**
     * The show and dismiss animations both last 200 ms; change them together to keep them matched.
     */
    override fun g(): Animation? {
        return lo.b_2()
            .apply { a(lo.e_2.v) }
            .b()
            .apply { duration = 200L }
    }

    override fun h(): Animation? {
        return lo.b_2()
            .apply { a(lo.e_2.u) }
            .b()
            .apply { duration = 200L }
    }

    override fun j(contentView: View) {
        s8.b_2.G(binding.rv, 15)
        binding.rv.setup {
            if (CustomPlaylist::class.java.isInterface) {
                @Suppress("UNCHECKED_CAST")
                interfacePool[typeOf<CustomPlaylist>()] = PlaylistItemInflater()
            } else {
                @Suppress("UNCHECKED_CAST")
                typePool[typeOf<CustomPlaylist>()] = PlaylistItemInflater2()
            }

            this.j(CreatePlaylistItemBinder)
            this.onClick(com.mbridge.msdk.R.id.item, AddPlaylistClickHandler(this@AddPlaylistDialog))
        }.also { adapter ->
            MusicDatabase.getInstance().query().observe(lifecycleOwner, PlaylistsChangedCallback(this, adapter))
        }

        with(binding) {
            tvTitle.setOnClickListener(k8_2(this@AddPlaylistDialog, 10))
            tvCreateNew.setOnClickListener(MultiActionClickListener(this@AddPlaylistDialog, 8))
        }

    }

    private class PlaylistsChangedCallback(
        private val dialog: AddPlaylistDialog,
        private val adapter: BindingAdapter
    ) : Function1<Any?, Unit> {
        override fun invoke(value: Any?) {
            (value as List<CustomPlaylist>).let { playlists ->
                dialog.lifecycleOwner.lifecycleScope.launch(
                    context = rm.u0_2.c,
                    block = PlaylistLoadingCoroutine(dialog, playlists, adapter)
                )
            }
        }
    }

}

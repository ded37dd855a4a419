/*
 * Popup that slides in from the bottom and back out over 200 ms and lists CustomPlaylist rows for
 * the given song. When its view is created, it sets up the RecyclerView's BindingAdapter and
 * observes historyDao().query() with lifecycleOwner. Each emitted list is cast and handed,
 * together with that adapter, to PlaylistLoadingCoroutine in a new coroutine on Dispatchers.IO
 * within lifecycleOwner's lifecycleScope. Row taps go to AddPlaylistClickHandler, a tap on the
 * title dismisses the popup, and the create-new text gets a MultiActionClickListener built with
 * this popup and 8.
 */
package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.click.MultiActionClickListener
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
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
import kotlinx.coroutines.Dispatchers

class AddPlaylistDialog(context: AdBaseActivity, viewLifecycleOwner: AdBaseActivity, val song: SongEntity): BasePopupWindow(context) {

    /**
     * Both the query observation and the loading coroutines are tied to this owner, which is the
     * activity passed as viewLifecycleOwner.
     */
    val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
    private val binding = DialogAddPlaylistBinding.inflate(LayoutInflater.from(context))

    /**
     * This property is built lazily by PlaylistControlFactory on first read. Inside
     * onViewCreated's also block, the name adapter refers to the lambda parameter (the
     * BindingAdapter that setup returned), not to this property.
     */
    val adapter by lazy(PlaylistControlFactory(context, this))

    /**
     * Nullable hook that starts as null until a caller assigns it.
     */
    var onSelected: (()->Unit)? = null

    /** Shows the dialog (the name its callers use). */
    fun show() = showPopupWindow()

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setBackgroundColor(536870912)
        // max(0L, 100L) always evaluates to 100, so the keyboard delay is 100.
        setShowKeyboardDelay(max(0L, 100L))
    }

    /**
     * Show and dismiss animations each last 200 ms, translating from the bottom edge and back to
     * it.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
            .apply { duration = 200L }
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
            .apply { duration = 200L }
    }

    override fun onViewCreated(contentView: View) {
        s8.b_2.G(binding.rv, 15)
        // setup returns the configured BindingAdapter, and also hands that same adapter to
        // PlaylistsChangedCallback so that every query result is loaded into it.
        binding.rv.setup {
            if (CustomPlaylist::class.java.isInterface) {
                @Suppress("UNCHECKED_CAST")
                interfacePool[typeOf<CustomPlaylist>()] = PlaylistItemInflater()
            } else {
                @Suppress("UNCHECKED_CAST")
                typePool[typeOf<CustomPlaylist>()] = PlaylistItemInflater2()
            }

            this.j(CreatePlaylistItemBinder)
            // this@AddPlaylistDialog passes the popup itself rather than the setup block's
            // receiver, which is the BindingAdapter.
            this.onClick(com.mbridge.msdk.R.id.item, AddPlaylistClickHandler(this@AddPlaylistDialog))
        }.also { adapter ->
            MusicDatabase.getInstance().historyDao().query().observe(lifecycleOwner, PlaylistsChangedCallback(this, adapter))
        }

        with(binding) {
            // k8_2's branch 10 is in no class of the build (see the README): the title closes.
            tvTitle.setOnClickListener { dismiss() }
            tvCreateNew.setOnClickListener(MultiActionClickListener(this@AddPlaylistDialog, 8))
        }

    }

    private class PlaylistsChangedCallback(
        private val dialog: AddPlaylistDialog,
        private val adapter: BindingAdapter
    ) : Function1<Any?, Unit> {
        /**
         * The value is cast without checking element types, and a null value makes the cast throw.
         * Every delivery launches a new coroutine, and earlier ones are not cancelled, so several
         * loads can run at once when lists arrive quickly.
         */
        override fun invoke(value: Any?) {
            (value as List<CustomPlaylist>).let { playlists ->
                dialog.lifecycleOwner.lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = { PlaylistLoadingCoroutine(dialog, playlists, adapter).run() }
                )
            }
        }
    }

}

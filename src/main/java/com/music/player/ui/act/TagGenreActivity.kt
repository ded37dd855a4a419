/*
 * Shows one tag's page: a horizontal four-row grid of tracks paged by a snap helper, and a
 * horizontal row of albums. Both are filled by a coroutine loader started once the binding is
 * ready. The tag name comes from the "tag" extra, defaulting to empty, and with an empty name
 * nothing is logged, titled or loaded. A banner ad is requested into advBox each time the window
 * gains focus, unless ads are reduced. The repository and the more-options dialog are Lazy
 * holders, built only when their value is first read.
 */
package com.music.player.ui.act

import androidx.activity.viewModels
import androidx.collection.d_2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.music.player.databinding.ActivityTagGenreBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchTask
import com.music.player.ui.widget.MoreDialog
import app.ads.BaseBindingActivity
import app.di.AppComponent
import app.locator.ServiceLocator
import app.media.PageIndexSnapHelper
import app.ui.callbacks.TagAlbumRecyclerSetup
import app.ui.callbacks.TagGenreAdapterSetup
import app.ui.callbacks.TagGenreLoadCoroutine
import app.ui.callbacks.TagGenrePositionAction
import recycler.createBindingAdapter
import recycler.setGridLayout
import recycler.setLinearLayout
import app.viewmodel2.TagGenreViewModel
import com.tunecho.music.R

class TagGenreActivity : BaseBindingActivity<ViewDataBinding>(R.layout.activity_tag_genre) {
    val tagName: String by d_2.q(this, "tag", "")
    var loaded = false

    /**
     * A Lazy object rather than a delegated property, so users read repository.value and the
     * service lookup waits until then.
     */
    val repository = lazy {
        ServiceLocator.get(application, AppComponent::class.java).repository()
    }

    /**
     * The dialog needs the activity's string resources, so it is built only when .value is first
     * read.
     */
    val moreDialog = lazy {
        MoreDialog(
            this,
            getString(R.string.add_to),
            R.mipmap.add,
            getString(R.string.artist),
            R.mipmap.artist,
            getString(R.string.download),
            R.mipmap.download
        )
    }
    val viewModel: TagGenreViewModel by viewModels()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so coming back to this screen requests the ad again.
        if (hasFocus && !MusicGlobalData.isAdsReduced()) {
            showAd(this, "catenav", "intronav", (binding as ActivityTagGenreBinding).advBox)
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as ActivityTagGenreBinding).apply {
            if (tagName.isNotEmpty()) {
                Firebase.analytics.logEvent("cato_click") {
                    param("categories", tagName)
                }
                navBackBar.setText(tagName)
                vm = viewModel
                val trackAdapter = rvTrack.let {
                    // Four rows laid out horizontally, so tracks fill columns of four from left to
                    // right.
                    it.setGridLayout(4, RecyclerView.HORIZONTAL)
                    it.createBindingAdapter(TagGenreAdapterSetup(this@TagGenreActivity))
                }
                // The snap helper reports page positions to an action built with this activity.
                PageIndexSnapHelper(TagGenrePositionAction(this@TagGenreActivity)).attachToRecyclerView(rvTrack)
                val albumAdapter = rvAlbum.let {
                    it.setLinearLayout(RecyclerView.HORIZONTAL)
                    it.createBindingAdapter(TagAlbumRecyclerSetup(this@TagGenreActivity))
                }
                // The loader gets both adapters and the binding, and runs in the coroutine scope
                // passed to it as this.
                this@TagGenreActivity.launchTask(
                    block = { TagGenreLoadCoroutine(this@TagGenreActivity, trackAdapter, this@apply, albumAdapter).load(this) }
                )
            }
        }
    }
}

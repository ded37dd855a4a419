/*
 * Lists recently played songs. It observes the recently played DAO query with this activity as
 * lifecycle owner. Each emitted value passes through RecentlyPlayedObserver to a
 * RecentlyPlayedCallback that holds the binding. The RecyclerView adapter is built lazily on first
 * access. Back runs the default handling, then openMainIfNeeded.
 */
package com.music.player.ui.act

import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import callbacks.RecentlyPlayedCallback
import android.content.Intent
import com.music.player.databinding.ActivityRecentlyPlayedBinding
import com.music.player.datum.db.MusicDatabase
import com.tunecho.music.R
import di.AppComponent
import locator.ServiceLocator
import recycler.setLinearLayout
import recycler.setUpAdapter

class RecentlyPlayedActivity : ViewBindingActivity<ViewBinding>() {
    /**
     * Despite its name, this holds the repository fetched from the app component.
     */
    val viewModel by lazy { ServiceLocator.get(application, AppComponent::class.java).repository() }
    val adapter by lazy {
        val rv = (binding as ActivityRecentlyPlayedBinding).rv
        rv.setLinearLayout()
        rv.setUpAdapter(RecentlyPlayedSetup(this))
    }
    var hasResumed = false

    companion object {
        const val defaultPosition: Int = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityRecentlyPlayedBinding
        handleNotificationIntent(intent)
        // k8_2's branch 7 is in no class of the build (see the README): search opens the search screen.
        binding.btnSearch.setOnClickListener { startActivity(Intent().setClassName(this, "com.music.player.ui.act.SearchActivity")) }

        binding.blurPlaylistLayout.setTitle(getString(R.string.recently_played))
        // Tying the observation to this activity means LiveData delivers updates only while the
        // activity is active and drops the observer when it is destroyed.
        MusicDatabase.recentlySongDao.query().observe(
            this,
            RecentlyPlayedObserver(
                RecentlyPlayedCallback(binding, this)
            )
        )
    }

    override fun needsStatusBarPadding(): Boolean {
        return false
    }

    override fun createBinding(): ViewBinding {
        return ActivityRecentlyPlayedBinding.inflate(layoutInflater)
    }
}

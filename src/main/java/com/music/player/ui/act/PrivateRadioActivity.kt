/*
 * Shows the private radio song list and sends the user toward the main screen on back. On binding
 * it wires the refresh and retry buttons and logs a view event. It then starts a
 * PrivateRadioLoader on a launched task. The loader fills the lazily built song adapter and clears
 * the loading flag. The process-wide firstLoad flag makes only the first opening since the process
 * started force a database refresh. Later openings reuse the saved song list.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import androidx.core.os.bundleOf
import app.ui.callbacks.RefreshClickAction
import app.ui.click.ClickDispatcher
import com.blankj.utilcode.util.ActivityUtils
import di.AppComponent
import locator.ServiceLocator
import recycler.setLinearLayout
import recycler.setUpAdapter
import tracking.BundleBuilder
import com.music.player.databinding.ActivityPrivateRadioBinding
import com.music.player.power.showNoticeTurnOnDialog
import com.music.player.power.launchTask
import com.music.player.power.trackSource
import com.music.player.ui.widget.MainActivity

class PrivateRadioActivity : ViewBindingActivity<ViewBinding>() {
    val player = lazy { ServiceLocator.get(application, AppComponent::class.java).repository() }
    /**
     * Cleared by PrivateRadioLoader once a load has updated the screen, whether or not songs were
     * found.
     */
    var loading = false
    private val fromBuildingFlag: Boolean by androidx.collection.d_2.q(this, "fromBuilding", false)
    val songAdapter by lazy {
        // Built on first access, which PrivateRadioLoader triggers when it passes in the loaded
        // songs.
        val rv = (binding as ActivityPrivateRadioBinding).rv
        rv.setLinearLayout()
        rv.setUpAdapter(PrivateRadioAdapterSetup(this))
    }

    companion object {
        /**
         * Kept in the companion so it outlives this activity instance and lasts for the whole
         * process.
         */
        private var firstLoad = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When the building screen is still open, go straight back to the main screen
        ActivityUtils.getActivityList().find { it is PrivateRadioBuildingActivity }?.let {
            // The main screen is started with an empty extras bundle, after the default back
            // handling has already run.
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                ).putExtras(bundleOf())
            )
            finish()
        } ?: openMainIfNeeded()
    }


    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityPrivateRadioBinding
        handleNotificationIntent(intent)
        // Arriving from the building screen adds a notice dialog, called with argument 4, on top
        // of the list.
        if (fromBuildingFlag) showNoticeTurnOnDialog(4)
        val btnRefresh = binding.btnRefresh
        btnRefresh.setOnClickListener {
            RefreshClickAction(
                this,
                binding
            ).invoke()
        }
        binding.retryLayout.binding.btnRetry.setOnClickListener(
            ClickDispatcher(
                this,
                6
            )
        )
        // Example: the first opening calls initData(binding, true, false), so songs are re-queried
        // from the database. Reopening calls initData(binding, false, false), which reads the
        // saved id list unless it is empty.
        if (firstLoad) {
            firstLoad = false
            initData(binding, true, false)
        } else {
            initData(binding, false, false)
        }
        // Logs "private_audio_view" with the current track source under the "source" key.
        val analytics = androidx.fragment.app.a_2.f("getInstance(...)")
        val params = BundleBuilder()
        params.param("source", trackSource())
        analytics.a(params.bundle, "private_audio_view")
    }

    fun initData(
        binding: ActivityPrivateRadioBinding,
        refresh: Boolean,
        showToast: Boolean
    ) {
        // The load runs as a suspend call inside a task launched for this activity, so database
        // and bitmap work leave the caller free.
        launchTask(this) {
            PrivateRadioLoader(binding, refresh, this@PrivateRadioActivity, showToast).load()
        }
    }

    override fun createBinding(): ViewBinding {
        return ActivityPrivateRadioBinding.inflate(layoutInflater)
    }
}

/*
 * Screen shown while a private radio is being built. Binding logs a "creating_view" event and
 * launches two tasks: RadioInitDataJob and PrivateRadioBuildingCoroutine. The artist and genre
 * lists sit in the companion, so every instance in the process shares them.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ui.callbacks.PrivateRadioBuildingCoroutine
import app.ui.callbacks.RadioInitDataJob
import tracking.BundleBuilder
import com.music.player.databinding.ActivityPrivateRadioBuildingBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.GenreItem
import com.music.player.power.launchTask
import com.music.player.power.trackSource
import kotlinx.coroutines.Job

class PrivateRadioBuildingActivity : ViewBindingActivity<ViewBinding>() {

    companion object {
        /**
         * Process-wide and initially empty; nothing in this class resets them.
         */
        var artists = listOf<ArtistEntity>()
        var genres = listOf<GenreItem>()
    }

    var job: Job? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from request 88 runs RadioInitDataJob again, the same task launched on
        // binding.
        if (requestCode == 88) {
            launchTask(this, block = { RadioInitDataJob(this@PrivateRadioBuildingActivity).run(this) })
        }
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityPrivateRadioBuildingBinding
        val analytics = androidx.fragment.app.a_2.f("getInstance(...)")
        val params = BundleBuilder()
        params.param("source", trackSource())
        analytics.a(params.bundle, "creating_view")
        launchTask(this, block = { RadioInitDataJob(this@PrivateRadioBuildingActivity).run(this) })
        // Only the building coroutine's Job is kept here; the RadioInitDataJob task started just
        // above is not stored.
        job = launchTask(
            this,
            block = PrivateRadioBuildingCoroutine(
                binding,
                this
            )
        )
    }

    override fun createBinding(): ViewBinding {
        return ActivityPrivateRadioBuildingBinding.inflate(layoutInflater)
    }

}

/*
 * Fills a finish screen with two formatted counts and a button that closes it and then calls
 * openMainIfNeeded. A null totalSize shows as 0, and the tvAdd line is only shown and filled when
 * newSize is above zero.
 */
package com.music.player.ui.act

import androidx.collection.p
import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityLocalSearchFinishBinding
import com.music.player.power.show
import com.tunecho.music.R

class LocalSearchFinishActivity : ViewBindingActivity<ActivityLocalSearchFinishBinding>() {

    val totalSize: Int? by p("total_size")
    val newSize: Int? by p("new_size")

    override fun onBindingReady(binding: ActivityLocalSearchFinishBinding) {
        binding.tvTotal.text = getString(R.string.d_tracks_total, totalSize ?: 0)
        if ((newSize ?: 0) > 0) {
            binding.tvAdd.show()
            binding.tvAdd.text = getString(R.string.d_new_tracks, newSize)
        }
        binding.btnFinish.setOnClickListener {
            finish()
            openMainIfNeeded()
        }
    }

    override fun createBinding(): ActivityLocalSearchFinishBinding {
        return ActivityLocalSearchFinishBinding.inflate(layoutInflater)
    }
}

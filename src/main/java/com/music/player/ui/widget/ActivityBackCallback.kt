/*
 * Finishes the hosting activity on a back press, enabled from creation, then asks an
 * AdBaseActivity host to run checkSecIntAd with "returnint".
 */
package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class ActivityBackCallback(
    private val context: Context,
) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // Throws ClassCastException when the context is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        activity.finish()
        when (activity) {
            is AdBaseActivity -> activity.checkSecIntAd("returnint")
        }

    }
}

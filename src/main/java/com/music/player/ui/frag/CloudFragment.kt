/*
 * Binds the cloud screen by giving the inner button of each of its two connect cards a
 * DelegatingClickListener. Each listener wraps a different action instance, and both receive 0 as
 * the second argument.
 */
package com.music.player.ui.frag

import android.view.View
import androidx.databinding.ViewDataBinding
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.FragmentCloudBinding
import com.tunecho.music.R
import app.ui.handlers.NoOpAction
import app.ui.handlers.NoOpUnitAction
import app.media.DelegatingClickListener

class CloudFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_cloud) {

    override fun bindView(binding: ViewDataBinding) {
        with(binding as FragmentCloudBinding) {
            // The !! throws if a card's layout has no view with the id button, so both included
            // layouts must provide one.
            connectGoogleDrives.findViewById<View>(R.id.button)!!.setOnClickListener(DelegatingClickListener(NoOpAction.instance, 0))
            connectDropbox.findViewById<View>(R.id.button)!!.setOnClickListener(DelegatingClickListener(NoOpUnitAction.instance, 0))
        }
    }
}

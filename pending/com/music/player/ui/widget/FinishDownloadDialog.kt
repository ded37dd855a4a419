package com.music.player.ui.widget

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.music.player.databinding.DialogFinishDownloadBinding
import lo.b_2
import lo.e_2
import razerdp.basepopup.BasePopupWindow

/**
 * Built from the Application rather than an activity. The title is applied only once the content
 * view is created.
 */
class FinishDownloadDialog(application: Application, private val title: String) :
    BasePopupWindow(application) {

    private val binding: DialogFinishDownloadBinding =
        DialogFinishDownloadBinding.inflate(LayoutInflater.from(application))

    init {
        setContentView(binding.root)
        d.x = 17
    }

    override fun onCreateShowAnimation(): Animation {
        val animationBuilder = b_2()
        animationBuilder.a(e_2.v)
        val bs = animationBuilder.b()
        // Both show and dismiss animations last 200 ms.
        bs.duration = 200
        return bs
    }

    override fun onCreateDismissAnimation(): Animation {
        val animationBuilder = b_2()
        animationBuilder.a(e_2.u)
        val bs = animationBuilder.b()
        bs.duration = 200
        return bs
    }

    override fun onViewCreated(contentView: View) {
        binding.tvTitle.text = title
    }
}

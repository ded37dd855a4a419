/*
 * A centered popup built from the Application rather than an activity. It shows the title it was
 * given, slides in from the bottom when shown and slides back out to the bottom when dismissed,
 * each slide taking 200 ms.
 */
package com.music.player.ui.widget

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.music.player.databinding.DialogFinishDownloadBinding
import android.view.Gravity
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class FinishDownloadDialog(application: Application, private val title: String) :
    BasePopupWindow(application) {

    private val binding: DialogFinishDownloadBinding =
        DialogFinishDownloadBinding.inflate(LayoutInflater.from(application))

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateShowAnimation(): Animation {
        val bs = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
        bs.duration = 200
        return bs
    }

    override fun onCreateDismissAnimation(): Animation {
        val bs = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
        bs.duration = 200
        return bs
    }

    override fun onViewCreated(contentView: View) {
        // The title is applied here, in the hook the popup library calls once the content view
        // exists, instead of in init.
        binding.tvTitle.text = title
    }
}

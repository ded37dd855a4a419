/*
 * Provides a banner view that starts hidden. Each time its window gains focus inside a
 * FragmentActivity, it shows itself only while notifications are disabled. Its styled attribute is
 * read once into attrEnabled, and taps on the root go to a DispatchingClickListener given the
 * context and this view.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.callbacks.DispatchingClickListener
import com.music.player.databinding.NoticeAllowLayoutBinding
import com.music.player.power.hideView
import com.music.player.power.isNotificationEnabled
import com.music.player.power.showView
import com.tunecho.music.R
import kotlin.jvm.internal.h0_2

class NoticeAllowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val rootView: View = inflate(context, R.layout.notice_allow_layout, this)

    private val binding: NoticeAllowLayoutBinding = NoticeAllowLayoutBinding.bind(rootView)

    val attrEnabled: Boolean

    init {
        // Hiding here keeps the banner out of sight until the first focus check decides its
        // visibility.
        hideView()
        val array = context.obtainStyledAttributes(
            attrs,
            h0_2.q,
            0,
            0
        )
        // Defaults to false when the attribute is absent.
        attrEnabled = array.getBoolean(0, false)
        array.recycle()

        binding.root.setOnClickListener(
            DispatchingClickListener(3, context, this)
        )
    }


    /**
     * Rechecking on every focus gain picks up a permission change made while the user was away
     * from this window.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // Outside a FragmentActivity the visibility is left as it is.
            val activity = context as? FragmentActivity ?: return
            if (activity.isNotificationEnabled()) {
                hideView()
            } else {
                showView()
            }
        }
    }

}

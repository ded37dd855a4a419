/*
 * Shows a popup anchored to the bottom with up to four labelled icon buttons, sliding up on show
 * and down on dismiss over 200 ms each. The constructor supplies the text and icon for the first
 * three buttons. init sets the inflated binding as the content view. onViewCreated, which
 * BasePopupWindow runs once that view exists, labels each button through bindButton and attaches
 * its click listener. hideButton2 can remove the second button after creation.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import anim.AnimationBuilder
import anim.AnimationPreset
import app.ui.click.MultiActionClickListener
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import com.music.player.databinding.DialogMoreBinding
import com.music.player.power.hideView
import razerdp.basepopup.BasePopupWindow
import views.setDrawableTopCompat

class MoreDialog(
    context: Context,
    val text1: String = "",
    val iconRes1: Int = 0,
    val text2: String = "",
    val iconRes2: Int = 0,
    val text3: String = "",
    val iconRes3: Int = 0,
) : BasePopupWindow(context) {
    companion object {
        /**
         * Shows a button only when it has a label: non-empty text gets the icon drawn above it,
         * while empty text hides the view and the icon is ignored.
         */
        fun bindButton(view: TextView, text: String, icon: Int) {
            if (text.isNotEmpty()) {
                setDrawableTopCompat(view, icon)
                view.text = text
            } else {
                view.hideView()
            }
        }
    }

    val text4: String = ""
    val iconRes4: Int = 0

    val binding = DialogMoreBinding.inflate(LayoutInflater.from(context))

    var onButton1Click: () -> Unit = {}
    var onButton2Click: () -> Unit = {}
    var onButton3Click: () -> Unit = {}
    val onButton4Click: () -> Unit = {}

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(536870912)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_IN_UP)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_OUT_DOWN)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onViewCreated(contentView: View) {
        with(binding) {
            bindButton(button1, text1, iconRes1)
            button1.setOnClickListener(
                PrimaryClickListener(this@MoreDialog, 7)
            )

            bindButton(button2, text2, iconRes2)
            button2.setOnClickListener(
                SecondaryClickListener(this@MoreDialog, 10)
            )

            bindButton(button3, text3, iconRes3)
            // k8_2's branch 12 is in no class of the build (see the README).
            button3.setOnClickListener(
                { onButton3Click() }
            )

            bindButton(button4, text4, iconRes4)
            button4.setOnClickListener(
                MultiActionClickListener(this@MoreDialog, 10)
            )
        }
    }

    /**
     * Hides only the second button's view, and its listener stays attached.
     */
    fun hideButton2() {
        binding.button2.hideView()
    }

}

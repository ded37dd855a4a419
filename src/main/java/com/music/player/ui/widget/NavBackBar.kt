/*
 * Provides a custom title bar that inflates its layout into itself and takes its title from a
 * styled attribute. Inside an AppCompatActivity it also wires both the back button and the system
 * back press, the latter through ActivityBackCallback. Callers can later replace the button
 * listener or the title.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ClickDispatcher
import com.music.player.databinding.NavBackLayoutBinding
import com.tunecho.music.R
import kotlin.jvm.internal.h0_2

class NavBackBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Because this view is passed as the root, the layout is attached as children and the returned
     * view is this bar itself, which the binding then binds against.
     */
    private val rootView: View = inflate(context, R.layout.nav_back_layout, this)

    val binding: NavBackLayoutBinding = NavBackLayoutBinding.bind(rootView)

    init {
        val a =
            context.obtainStyledAttributes(
                attrs,
                h0_2.p,
                0,
                0
            )
        val title = a.getString(0)
        // A null or empty attribute keeps the text defined in the layout.
        if (!title.isNullOrEmpty()) {
            binding.textView.text = title
        }
        when (context) {

            is AppCompatActivity -> {
                binding.btnBack.setOnClickListener(
                    ClickDispatcher(context, 12)
                )
                // Registering with the activity as lifecycle owner removes the callback
                // automatically once the activity is destroyed.
                context.onBackPressedDispatcher.addCallback(
                    context,
                    ActivityBackCallback(context = context)
                )
            }
        }
        a.recycle()


    }

    fun setBtnBackListener(lis: OnClickListener) {
        binding.btnBack.setOnClickListener(lis)
    }

    fun setText(text: String) {
        binding.textView.text = text
    }

}

/*
 * A connection card that reads an image, a description and an optional button label from XML
 * attributes, and shows a connected or unconnected label. setConnectState changes that label at
 * runtime.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.player.databinding.ConnectLayoutBinding
import com.tunecho.music.R
import kotlin.jvm.internal.h0_2

class ConnectLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ConnectLayoutBinding.bind(View.inflate(context, R.layout.connect_layout, this))

    /**
     * Starts false, so a freshly inflated card always shows the unconnected label until
     * setConnectState is called.
     */
    private var connected: Boolean = false

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, h0_2.n, 0, 0)
        binding.image.setImageResource(styledAttrs.getResourceId(1, 0))
        binding.text.text = styledAttrs.getString(2)
        // A missing or empty label attribute leaves the button with the text from the inflated
        // layout.
        styledAttrs.getString(0).let { text ->
            if (text.isNullOrEmpty().not()) {
                binding.button.text = text
            }
        }
        binding.tvState.text = context.getString(if (connected) R.string.connected else R.string.unconnected)

        // Recycled only after every attribute read; the typed array must not be touched
        // afterwards.
        styledAttrs.recycle()
    }

    fun setConnectState(connected: Boolean) {
        this.connected = connected
        binding.tvState.text = context.getString(if (connected) R.string.connected else R.string.unconnected)
    }

}

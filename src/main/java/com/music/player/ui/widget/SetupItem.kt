/*
 * Draws a settings row from XML attributes: an optional icon, a label and an email tag that can be
 * shown, with a click handler attached to the tag.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.click.MultiActionClickListener
import com.music.player.databinding.SetupItemLayoutBinding
import com.tunecho.music.R

class SetupItem(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding = SetupItemLayoutBinding.bind(
        inflate(context, R.layout.setup_item_layout, this)
    )

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        // `DEFAULT_VALUE` serves as zero defStyleAttr and defStyleRes here, and below as index 0
        // and as the default resource id.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SetupItem, DEFAULT_VALUE, DEFAULT_VALUE)
        val icon = ta.getResourceId(1, DEFAULT_VALUE)
        // A missing attribute returns 0, so the layout's own image stays.
        if (icon > DEFAULT_VALUE) {
            binding.imageView.setImageResource(icon)
        }
        // A missing string gives null, which leaves the text empty.
        val text = ta.getString(2)
        binding.textView.text = text
        val showEmailTag = ta.getBoolean(DEFAULT_VALUE, false)
        binding.tvEmail.isVisible = showEmailTag
        // The listener is attached even when the tag is hidden, but a gone view receives no taps.
        binding.tvEmail.setOnClickListener(
            MultiActionClickListener(
                context, 11
            )
        )
        // Recycled only after every attribute read, because a recycled TypedArray must not be read
        // again.
        ta.recycle()
    }
}

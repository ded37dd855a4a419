/*
 * Linear layout that inflates the retry layout into itself and exposes its binding for callers to
 * wire up.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.music.player.databinding.RetryLayoutBinding
import com.tunecho.music.R

/**
 * Retry Layout
 */
class RetryLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: RetryLayoutBinding =
        RetryLayoutBinding.bind(inflate(context, R.layout.retry_layout, this))

}

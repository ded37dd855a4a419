package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * The scrolling container of the discovery, album, artist and playing pages: a NestedScrollView
 * whose scroll callbacks the pages set as a plain function or a View.OnScrollChangeListener.
 */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /** Kotlin lambdas land here instead of being ambiguous between the two listener types. */
    fun setOnScrollChangeListener(listener: (View, Int, Int, Int, Int) -> Unit) {
        setOnScrollChangeListener(View.OnScrollChangeListener { v, x, y, oldX, oldY -> listener(v, x, y, oldX, oldY) })
    }
}

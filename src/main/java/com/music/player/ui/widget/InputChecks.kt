package com.music.player.ui.widget

import android.content.Context
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText

/** Runs block only when the entered text is not empty (an empty one is an error). */
infix fun String.hasNotErrorWith(block: () -> Unit) {
    if (isNotEmpty()) block()
}

/** Marks the input as refused: it shakes and keeps the focus. */
fun EditText.showError() {
    startAnimation(TranslateAnimation(0f, 12f, 0f, 0f).apply {
        duration = 300L
        interpolator = CycleInterpolator(3f)
    })
    requestFocus()
}

package com.music.player.ui.widget

import android.content.Context
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.Toast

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

/** A short toast; tag names the kind of message for the caller. */
fun Context.showToast(message: String, @Suppress("UNUSED_PARAMETER") tag: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

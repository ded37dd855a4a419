package com.music.player.power

import android.view.View

// The same visibility helpers in call form, hide(view) beside view.hide(), for the callers that
// pass the view as an argument.

fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()

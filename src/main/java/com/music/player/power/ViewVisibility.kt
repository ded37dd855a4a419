package com.music.player.power

import android.view.View

// View visibility helpers the screens, binders and dialogs call on their views.
// hide, hideView, gone and hideLayout take the view out of the layout; invisible and concealView
// keep its space; show, visible, revealView and makeVisible show it. A view already in the asked
// state is left untouched.

private fun View.setVisibilityIfChanged(value: Int) {
    if (visibility != value) {
        visibility = value
    }
}

fun View.hide() = setVisibilityIfChanged(View.GONE)

fun View.hideView() = setVisibilityIfChanged(View.GONE)

fun View.gone() = setVisibilityIfChanged(View.GONE)

fun View.hideLayout() = setVisibilityIfChanged(View.GONE)

fun View.invisible() = setVisibilityIfChanged(View.INVISIBLE)

fun View.concealView() = setVisibilityIfChanged(View.INVISIBLE)

fun View.show() = setVisibilityIfChanged(View.VISIBLE)

fun View.visible() = setVisibilityIfChanged(View.VISIBLE)

fun View.revealView() = setVisibilityIfChanged(View.VISIBLE)

fun View.makeVisible() = setVisibilityIfChanged(View.VISIBLE)

/** Shows a row that the config switches on (the settings screen's theme row). */
fun View.highlight() = setVisibilityIfChanged(View.VISIBLE)

package com.music.player.power

import android.view.View

// View visibility helpers the screens, binders and dialogs call on their views.
// hide, hideView, gone and hideLayout take the view out of the layout; invisible and concealView
// keep its space; show, visible, revealView and makeVisible show it. A view already in the asked
// state is left untouched (showView, isViewVisibleGone and invisibleView of SpreadFunction.kt).

fun View.hide() = isViewVisibleGone()

fun View.hideView() = isViewVisibleGone()

fun View.gone() = isViewVisibleGone()

fun View.hideLayout() = isViewVisibleGone()

fun View.invisible() = invisibleView()

fun View.concealView() = invisibleView()

fun View.show() = showView()

fun View.visible() = showView()

fun View.revealView() = showView()

fun View.makeVisible() = showView()

/** Shows a row that the config switches on (the settings screen's theme row). */
fun View.highlight() = showView()

package app.utils

/** The app's toast helper under the name the screens' coroutines call it by. */
typealias UiUtils = util.ToastHelper

package app.common

/** UiUtils under the other package name some callers import it from. */
typealias UiUtils = app.utils.UiUtils

package app.http

import kotlinx.coroutines.CoroutineScope

/**
 * After the home or charts request: caches the songs of the sections with these titles and the
 * discovery page data, in the background of the receiver scope.
 */
suspend fun CoroutineScope.loadSections(titles: Array<String>) {
    SaveYouCacheRunner(titles).run(this)
}

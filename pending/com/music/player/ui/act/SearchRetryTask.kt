package com.music.player.ui.act

class SearchRetryTask(
    private val activity: SearchActivity,
    private val query: String
) {
    /**
     * Calls run in order 1 to 4; a failure skips the rest, and loading is cleared either way.
     */
    suspend fun run() {
        try {
            activity.fetchSearch(query, 1)
            activity.fetchSearch(query, 2)
            activity.fetchSearch(query, 3)
            activity.fetchSearch(query, 4)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            SearchActivity.isLoading.k(false)
        }
    }
}

/*
 * Runs four search fetches for one query in order, with the values 1 to 4. An exception stops the
 * remaining fetches and is printed, and isLoading is cleared in every case.
 */
package com.music.player.ui.act

class SearchRetryTask(
    private val activity: SearchActivity,
    private val query: String
) {
    suspend fun run() {
        try {
            SearchActivity.fetchSearch(activity, query, 1)
            SearchActivity.fetchSearch(activity, query, 2)
            SearchActivity.fetchSearch(activity, query, 3)
            SearchActivity.fetchSearch(activity, query, 4)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            SearchActivity.isLoading.value = false
        }
    }
}

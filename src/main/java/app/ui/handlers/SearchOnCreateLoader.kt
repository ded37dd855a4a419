/*
 * Fills the shared moods-and-genres data when the search screen is created. It starts a remote
 * load in a child coroutine, waits five seconds, then cancels it. If nothing was stored by then,
 * it puts a built-in genre list in place.
 */
package app.ui.handlers

import app.account.AccountManager
import com.music.player.power.GenreListProvider
import com.music.player.power.MusicGlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SearchOnCreateLoader : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    suspend fun CoroutineScope.load() {
        val fetchJob = async {
            val result = AccountManager.loadMoodsAndGenres().getOrNull()
            // A result with an empty item list is dropped, so the built-in fallback can still
            // apply.
            if (result != null && result.second.isNotEmpty()) {
                MusicGlobalData.moodsLiveData.value = result
            }
        }
        // Give the request five seconds, then fall back to the local list
        delay(5000)
        // The wait always lasts the full five seconds, even if the fetch finishes sooner.
        fetchJob.cancel()
        val moodsLiveData=MusicGlobalData.moodsLiveData
        if (moodsLiveData.value == null) {
            moodsLiveData.value = Pair("Moods & genres", GenreListProvider())
        }
    }
}

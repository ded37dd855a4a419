/*
 * Fetches the albums of the activity's artist inside a coroutine, passes the returned data
 * (possibly null) to the adapter's n and then hides the loading layout.
 */
package app.ui.callbacks

import app.http.HttpManager
import com.music.player.databinding.ActivityArtistAlbumsBinding
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.*
import com.music.player.ui.act.ArtistAlbumsActivity
import kotlinx.coroutines.CoroutineScope

class ArtistAlbumsLoader2(
    val adapter: i7.d_2,
    val binding: ActivityArtistAlbumsBinding,
    val activity: ArtistAlbumsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            val apiService = HttpManager.getApiService()
            val requestData = HttpRequestData()
            requestData.artistId = activity.artistId
            apiService.getArtistAlbums(requestData)?.returnData
        } catch (e: Exception) {
            null
        }
        adapter.n(result)
        binding.loadingLayout.gone()
    }
}

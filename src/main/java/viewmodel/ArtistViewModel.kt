package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.account.searchSuggestionsFetch
import com.music.player.datum.bean.ArtistEntity
import com.torsanix.innertube.models.ArtistItem
import kotlinx.coroutines.launch

/**
 * The artist search of SearchArtistActivity: the catalogue's suggestions for the text typed so
 * far, and the artists found for a submitted query. A failed request gives an empty list.
 */
class ArtistViewModel : ViewModel() {
    val suggestions = MutableLiveData<List<String>>()
    val artists = MutableLiveData<List<ArtistEntity>>()

    fun suggest(query: String) {
        viewModelScope.launch {
            suggestions.value = runCatching { searchSuggestionsFetch(query).queries }.getOrDefault(emptyList())
        }
    }

    fun search(query: String) {
        viewModelScope.launch {
            val page = AccountManager.searchSummary(query, false).getOrNull()
            artists.value = page?.summaries.orEmpty().flatMap { it.items }.filterIsInstance<ArtistItem>()
                .map { ArtistEntity(it.id, it.title, it.thumbnail) }
        }
    }
}

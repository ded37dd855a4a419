package app.youtube

import androidx.lifecycle.MutableLiveData
import com.torsanix.innertube.InnerTube
import com.torsanix.innertube.YouTube
import com.torsanix.innertube.pages.SearchSummary

/** The home and charts requests of the discovery screen, on the shared client. */
object YoutubeClient {
    val innerTube: InnerTube
        get() = YouTube.innerTube

    suspend fun visitorData(): Result<String> = YouTube.visitorData()

    /**
     * Loads the home page. Sections whose title contains one of [extraTitles] (personal ones
     * such as "From your library") go to [extra], all others to [home]. Throws when the request
     * fails, so the caller can count the failure.
     */
    suspend fun loadHome(
        home: MutableLiveData<List<SearchSummary>>,
        extra: MutableLiveData<List<SearchSummary>>,
        extraTitles: Array<String>,
    ) {
        val sections = YouTube.browse("FEmusic_home", null).getOrThrow()
        val (personal, general) = sections.partition { section ->
            extraTitles.any { section.title.contains(it, ignoreCase = true) }
        }
        home.postValue(general)
        extra.postValue(personal)
    }

    suspend fun charts(gl: String): Result<List<SearchSummary>> = YouTube.charts(gl)
}

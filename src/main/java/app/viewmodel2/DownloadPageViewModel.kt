/*
 * Holds the current page index and a download flag for observers. Each setter skips the write when
 * the value is unchanged, so observers fire only on real changes.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DownloadPageViewModel : ViewModel() {

    val page = MutableLiveData(0)

    val isDownload = MutableLiveData(true)

    fun changeDownload(download: Boolean) {
        if (this.isDownload.value == download) {
            return
        }
        this.isDownload.value = download
    }

    fun changeTrack(trackPage: Int) {
        if (page.value == null || page.value != trackPage) {
            page.value = trackPage
        }
    }
}

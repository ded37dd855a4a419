/*
 * Holds whether video is shown, writing the LiveData only when the requested state differs.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoViewModel : ViewModel() {

    val showVideo = MutableLiveData(false)

    fun controllerShowVideo(show: Boolean) {
        if (showVideo.value == show) {
            return
        }
        showVideo.value = show
    }
}

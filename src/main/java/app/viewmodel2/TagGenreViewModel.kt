package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The page of the tag page's track pager; activity_tag_genre binds its three page dots to it. */
class TagGenreViewModel : ViewModel() {

    val selectPosition = MutableLiveData(0)

    fun setPosition(position: Int) {
        selectPosition.value = position
    }
}

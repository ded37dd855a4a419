package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The referral guide's page (0, 1 or 2): the banner and the next button set it, the layout's dots
 * and the buttons' texts follow it.
 */
class ReferralViewModel : ViewModel() {
    @get:JvmName("posLiveData")
    val pos = MutableLiveData(0)

    /** The page LiveData as the data-binding layout reads it. */
    fun getPos(): MutableLiveData<Int> = pos

    fun setPos(page: Int) {
        pos.value = page
    }
}

package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// The referral guide's page position (0 to 2), which the dots and the next button follow.
class ReferralViewModel : ViewModel() {

    val pos = MutableLiveData(0)

    fun setPos(position: Int) {
        pos.value = position
    }
}

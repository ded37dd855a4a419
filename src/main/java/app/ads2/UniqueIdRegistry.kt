/*
 * Holds a list of pending id strings in LiveData.
 */
package app.ads2

import androidx.lifecycle.MutableLiveData

object UniqueIdRegistry {
    private val pendingIdsLive: MutableLiveData<ArrayList<String>?> = MutableLiveData(ArrayList())
    val pendingIds: MutableLiveData<ArrayList<String>?> = pendingIdsLive

    fun removePendingId(uniqueId: String) {
        val list = pendingIdsLive.value
        list?.removeIf { id -> id == uniqueId }
        // Reassigning the same mutated list makes LiveData notify its observers; setValue must run
        // on the main thread.
        pendingIdsLive.value = list
    }
}

/*
 * Serializes the current playlists LiveData list to JSON in
 * ConfigPreferences.discoveryVideoPageData; a null or empty list returns early, so the previously
 * saved data is kept.
 */
package app.http

import app.ads2.GsonUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.torsanix.innertube.pages.SearchSummary

class SaveVideoCacheRunner {
    fun run() {
        val value: MutableList<SearchSummary?>? =
            MusicGlobalData.playlistsLiveData.value as MutableList<SearchSummary?>?
        if (value == null || value.isEmpty()) {
            return
        }
        ConfigPreferences.discoveryVideoPageData = GsonUtils.toJson(value)
    }
}

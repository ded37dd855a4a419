/*
 * Waits three seconds, then asks AdRealization to load the ad for adId.
 */
package app.ads2

internal suspend fun supplementaryAdCoroutine(adId: String) {
    kotlinx.coroutines.delay(3000)
    com.music.player.power.AdRealization.loadAd(adId)
}

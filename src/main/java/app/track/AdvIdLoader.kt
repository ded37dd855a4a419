/*
 * Reads the advertising ID from Google Play services and stores it in
 * ConfigPreferences.googlePrimaryKey when it is non-empty.
 */
package app.track

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.music.player.App
import com.music.player.power.ConfigPreferences
import com.music.player.power.printMessage

fun loadAdvId(app: App) {
    // The lookup blocks on Play services and must not run on the main thread; any Throwable leaves
    // the stored key unchanged.
    try {
        AdvertisingIdClient
            .getAdvertisingIdInfo(app)
            .id
            .also {
                if (!it.isNullOrEmpty()) {
                    ConfigPreferences.googlePrimaryKey = it
                }
            }.also {
                // Printed whether or not it was stored, so a null or empty ID is still logged.
                printMessage("gaid $it")
            }
    } catch (e: Throwable) {
        // Advertising ID is optional; failures are ignored
    }
}

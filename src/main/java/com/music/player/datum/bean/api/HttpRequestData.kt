/*
 * Gathers request parameters from the app, device, locale and preferences, filling in each
 * constructor argument that is left out when an instance is created. The companion helpers read
 * the Android ID and telephony data and return an empty string or null instead of throwing, and
 * the constructor turns those nulls into empty strings. The properties declared in the body start
 * as null for callers to set, and they stay outside the generated equals, hashCode, copy and
 * toString.
 */
package com.music.player.datum.bean.api

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.activity.ContextHolder
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.currentInnerAppTime
import java.util.Locale

/**
 * releaseId is 20000 in debug, 30000 when the second launch counter equals 1, and 45 otherwise;
 * timestamp and innerAppTime are read again for each new instance.
 */
data class HttpRequestData(
    val projectName: String = ContextHolder.appContext().packageName,
    val releaseId: Int = if (MusicGlobalData.isDebugger) 20000 else if (ConfigPreferences.appLaunchCount2 == 1) 30000 else 45,
    val deviceId: String = getDeviceCode(),
    val adid: String = ConfigPreferences.googlePrimaryKey,
    val phoneSdk: Int = Build.VERSION.SDK_INT,
    val langue: String = Locale.getDefault().language,
    val countryName: String = Locale.getDefault().country,
    val timestamp: Long = System.currentTimeMillis(),
    val landNet: String = getPublicNet() ?: "",
    val stateSim: String = getSimPlace() ?: "",
    val innerAppTime: Long = currentInnerAppTime()
) {
    companion object {
        /**
         * Falls back to an empty string when the lookup returns null or throws.
         */
        fun getDeviceCode(): String {
            var deviceCode: String
            try {
                deviceCode = Settings.Secure.getString(
                    ContextHolder.appContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            } catch (e: Exception) {
                deviceCode = ""
            }
            return deviceCode
        }

        /**
         * Uses the network operator code, or the SIM operator when that is null or empty; a failed
         * service lookup or cast returns null.
         */
        private fun getPublicNet(): String? {
            try {
                val telephonyManager =
                    ContextHolder.appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val operator = telephonyManager.networkOperator
                return if (!operator.isNullOrEmpty()) {
                    operator
                } else {
                    telephonyManager.simOperator
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Returns null when reading the SIM country throws.
         */
        private fun getSimPlace(): String? {
            try {
                val telephonyManager =
                    ContextHolder.appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                return telephonyManager.simCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    var upay: String? = null
    var artistId: Int? = null
    var searchName: String? = null
    var fromSource: String? = null
    var pkg: String? = null
    var tag: String? = null
    var type: Int? = null
    var size: String? = null
    var current: String? = null
    var title: String? = null
    var description: String? = null
    var email: String? = null
    var country: String? = null
}

/*
 * Removes app events whose names are in a deprecated-name set filled from fetched app settings.
 * loadConfig reads the settings as a JSON object keyed by event name: entries flagged
 * "is_deprecated_event" go into deprecatedEvents, and every other entry becomes a
 * DeprecatedEventConfig holding its "deprecated_param" names. filterDeprecatedEvents then deletes
 * matching events from the caller's list in place, but only while enabled is true, so it depends
 * on loadConfig having run. Both methods check CrashShield first and pass any Throwable they catch
 * to it.
 */
package app.eventfilter

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import o8.CrashShield
import org.json.JSONObject

object DeprecatedEventFilter {

    @JvmField
    var enabled = false

    @JvmField
    val deprecatedEvents: HashSet<String> = HashSet()

    @JvmField
    val configs: MutableList<DeprecatedEventConfig> = ArrayList()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        // Each event whose name is in deprecatedEvents is removed through the iterator, which
        // keeps the loop valid while the list shrinks. For example, [a, b, a] with {a} becomes
        // [b].
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventFilter::class.java, t)
        }
    }

    @Synchronized
    fun loadConfig() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // If no settings are returned, the method exits and both collections keep their
            // earlier contents.
            val settings = FetchedAppSettingsManager.queryAppSettings(
                FacebookSdk.getApplicationId(),
                false,
            ) ?: return
            val responseJson = settings.m
            // A null or empty string also leaves everything unchanged.
            if (responseJson != null && responseJson.length > 0) {
                val eventsJson = JSONObject(responseJson)
                // configs is rebuilt on every load, but deprecatedEvents is only added to, so
                // names from earlier loads stay in it.
                configs.clear()
                val keysIterator = eventsJson.keys()
                while (keysIterator.hasNext()) {
                    val eventName = keysIterator.next()
                    // In org.json, getJSONObject throws if a value is not an object. That
                    // exception goes to the empty catch below and ends the loop, and entries added
                    // before it are kept.
                    val event = eventsJson.getJSONObject(eventName)
                    if (event == null) {
                        continue
                    }
                    val isDeprecated = event.optBoolean("is_deprecated_event")
                    if (isDeprecated) {
                        deprecatedEvents.add(eventName)
                    } else {
                        val paramJson = event.optJSONArray("deprecated_param")

                        // The config starts with an empty parameter list, which is replaced only
                        // when "deprecated_param" is present.
                        val deprecatedEventConfig = DeprecatedEventConfig(
                            eventName,
                            mutableListOf<String>(),
                        )
                        if (paramJson != null) {
                            deprecatedEventConfig.deprecatedParams =
                                Utility.g(paramJson)
                        }
                        configs.add(deprecatedEventConfig)
                    }
                }
            }
        } catch (_: Exception) {
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }

    class DeprecatedEventConfig(val eventName: String, var deprecatedParams: List<String>?)
}

package sdk

/**
 * The log level App sets at start, as an android.util.Log priority (4 is INFO).
 */
object SdkSettings {
    var level = android.util.Log.VERBOSE
}

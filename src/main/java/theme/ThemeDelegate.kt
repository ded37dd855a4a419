package theme

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

/**
 * The app's night mode, kept as AppCompatDelegate's default night mode (1 is MODE_NIGHT_NO):
 * setting it re-themes the open activities. Listeners in delegates are told when App changes it.
 */
object ThemeDelegate {
    var themeMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) = AppCompatDelegate.setDefaultNightMode(value)

    val lock = Any()

    val delegates = ArrayList<WeakReference<Listener>>()

    fun interface Listener {
        fun applyTheme()
    }
}

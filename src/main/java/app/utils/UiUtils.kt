package app.utils

import android.content.Context
import android.widget.Toast

/** The project's small UI helpers under the name the screens' coroutines call them by. */
object UiUtils {
    /** A short toast with the given text. */
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

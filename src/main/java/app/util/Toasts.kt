package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

// Short toasts under the names the callers use in this package.

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/** Shows the toast and returns it, so the caller can cancel it. */
fun Context.makeToast(message: String): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).also { it.show() }

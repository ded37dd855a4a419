package util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

// Short toasts under the names the callers use in this package.

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

object ToastHelper {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) = show(context, message)

    @JvmStatic
    fun showTip(context: Context, message: String) = show(context, message)
}

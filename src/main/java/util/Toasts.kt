package util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

// The app's short toasts, one home for every name and package the callers import them under.

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A short toast; tag names the kind of message for the caller. */
fun Context.showToast(message: String, @Suppress("UNUSED_PARAMETER") tag: String) = showToast(message)

fun Context.toast(message: String) = showToast(message)

fun Context.toast(@StringRes resId: Int) = showToast(resId)

/** Shows the toast and returns it, so the caller can cancel it. */
fun Context.makeToast(message: String): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).also { it.show() }

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

// The context-free forms go through ToastUtils, which shows them on the main thread with the
// application context, so they may be called from any coroutine.

fun toast(message: String) {
    ToastUtils.showShort(message)
}

fun showMessage(message: String) = toast(message)

object ToastHelper {
    @JvmStatic
    fun show(context: Context, message: String) = context.showToast(message)

    @JvmStatic
    fun showToast(context: Context, message: String) = show(context, message)

    @JvmStatic
    fun showTip(context: Context, message: String) = show(context, message)
}

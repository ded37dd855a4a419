package com.music.player.power

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils

// Short toasts. The context-free forms go through ToastUtils, which shows them on the main
// thread with the application context, so they may be called from any coroutine.

fun toast(message: String) {
    ToastUtils.showShort(message)
}

fun showMessage(message: String) {
    ToastUtils.showShort(message)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

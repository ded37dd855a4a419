package androidx.activity

import android.app.Application

/**
 * Decompiler name of the app's application-context getter (see h0_2.F).
 */
object ContextHolder {

    @JvmStatic
    fun appContext(): Application = h0_2.F()
}

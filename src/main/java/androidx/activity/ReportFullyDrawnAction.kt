/*
 * A zero-argument callback that calls reportFullyDrawn on the wrapped activity each time it is
 * invoked.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class ReportFullyDrawnAction(@JvmField val target: ComponentActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = target.reportFullyDrawn()
}

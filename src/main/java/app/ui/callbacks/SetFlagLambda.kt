/*
 * Sets the shared boolean reference to true when invoked. It never resets the reference to false.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Ref

class SetFlagLambda(
    private val flagRef: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        flagRef.element = true
    }
}

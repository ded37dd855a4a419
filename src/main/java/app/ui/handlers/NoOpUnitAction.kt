/*
 * Does-nothing action, exposed to Java as one static shared instance.
 */
package app.ui.handlers

class NoOpUnitAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance: NoOpUnitAction = NoOpUnitAction()
    }
}

/*
 * Action that does nothing, shared through one static instance for Java callers.
 */
package app.ui.handlers

class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance: NoOpAction = NoOpAction()
    }
}

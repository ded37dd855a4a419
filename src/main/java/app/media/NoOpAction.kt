/*
 * Action that does nothing, for places that require a callback.
 */
package app.media

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}

/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.media

internal object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}

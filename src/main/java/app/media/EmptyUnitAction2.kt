/*
 * A second shared no-argument callback whose invocation has no effect.
 */
package app.media

internal object EmptyUnitAction2 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}

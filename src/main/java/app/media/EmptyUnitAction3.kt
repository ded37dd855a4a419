/*
 * A third shared no-argument callback that performs no work when called.
 */
package app.media

internal object EmptyUnitAction3 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}

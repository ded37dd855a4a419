/*
 * Wraps a Boolean callback and always passes false, whatever value it receives.
 */
package app.ads2

class InterstitialFailureCallback(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback(false)
    }
}

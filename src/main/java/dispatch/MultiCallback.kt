package dispatch

/**
 * One class for several small callbacks; tag selects what run does. Tag 24 is the callback App
 * hands to AdPkgManager when the base context is attached; it has no work of its own.
 */
class MultiCallback(@JvmField val tag: Int) : Runnable {
    override fun run() {
    }
}

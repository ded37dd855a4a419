/*
 * Adapts a two-argument Kotlin function into a Java Comparator.
 */
package app.ui.callbacks

class ComparatorAdapter(
    private val function: (Any?, Any?) -> Int,
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return function(o1, o2)
    }
}

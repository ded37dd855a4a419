/*
 * Adapts a one-argument Kotlin function into a java.util.function.Predicate.
 */
package app.ui.callbacks

import java.util.function.Predicate

class PredicateAdapter(
    private val function: (Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}

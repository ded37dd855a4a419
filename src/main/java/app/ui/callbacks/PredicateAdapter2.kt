/*
 * Wraps a Kotlin function as a java.util.function.Predicate, so test returns the function's result
 * for any item, including null.
 */
package app.ui.callbacks

import java.util.function.Predicate

class PredicateAdapter2(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(item: Any?): Boolean {
        return function(item)
    }
}

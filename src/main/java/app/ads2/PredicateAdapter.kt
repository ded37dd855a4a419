/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate; every tag value
 * delegates identically.
 */
package app.ads2

import java.util.function.Predicate

class PredicateAdapter(private val tag: Int, private val function: (Any?) -> Boolean) :
    Predicate<Any?> {
    override fun test(o: Any?): Boolean {
        return when (tag) {
            0 -> function(o)
            else -> function(o)
        }
    }
}

/*
 * Wraps any (T) -> Boolean lambda as a java.util.function.Predicate<T>.
 */
package app.ads2

import java.util.function.Predicate

class ListFilterPredicate<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}

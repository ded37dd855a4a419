/*
 * Compares two values by a strategy picked by type. Types 0, 1, 3, 4 and 5 have their own branch;
 * 2 and any other value use the else.
 */
package app.sort

import java.util.Comparator

// The ordering used is selected by [type]
class MultiKeyComparator(
    val type: Int,
) : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        when (type) {
            0 -> {
                val left = p0 as Int
                val right = p1 as Int
                // -1 sorts before every other value
                if (left == -1) return if (right == -1) 0 else -1
                // Otherwise plain subtraction applies: 3 vs -1 gives 1, and 3 vs 5 gives -2.
                if (right == -1) return 1
                return left - right
            }
            1 -> {
                return k2.g_2.h_2.c(p0 as k2.g_2.h_2, p1 as k2.g_2.h_2)
            }
            3 -> {
                return (p0 as l8.c_2).a(p1 as l8.c_2)
            }
            // Orders by each value's c field.
            4 -> {
                val s1 = p0 as na.c_2
                val s2 = p1 as na.c_2
                return s1.c.compareTo(s2.c)
            }
            5 -> {
                val int1 = p0 as Int
                val int2 = p1 as Int
                return 0
            }
            else -> {
                return ab.d_2.h_2.c(p0 as ab.d_2.h_2, p1 as ab.d_2.h_2)
            }
        }

    }
}

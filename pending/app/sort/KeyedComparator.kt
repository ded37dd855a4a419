/*
 * Compares two values with one of four strategies chosen by type. Each branch casts both arguments
 * to its own class, so values of another class throw ClassCastException.
 */
package app.sort

import java.util.Comparator

// The ordering used is selected by [type]
class KeyedComparator(
    val type: Int,
) : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        when (type) {
            0 -> {
                return k2.g_2.h_2.d(p0 as k2.g_2.h_2, p1 as k2.g_2.h_2)
            }
            1 -> {
                val s1 = p0 as l8.c_2
                val s2 = p1 as l8.c_2
                // When the check on m8.b_2 is true, or the comparison throws, the pair counts as
                // equal; any Throwable goes to o8.a_2.a.
                return if (o8.a_2.b(m8.b_2::class.java)) {
                    0
                } else {
                    try {
                        s1.a(s2)
                    } catch (e: Throwable) {
                        o8.a_2.a(m8.b_2::class.java, e)
                        0
                    }
                }
            }
            2 -> {
                val p0 = p0 as List<*>
                val p1 = p1 as List<*>
                return (p0[0] as ab.d_2.f_2).compareTo(p1[0] as ab.d_2.f_2)
            }
            else -> {
                // Type 3 and any other value land here; with a of 7 and 4 the result is 3.
                val left = p0 as cb.r.a_2
                val right = p1 as cb.r.a_2
                return left.a - right.a
            }
        }
    }

}

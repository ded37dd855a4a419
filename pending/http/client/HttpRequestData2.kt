/*
 * Immutable request snapshot whose capability data comes from one attribute map.
 */
package http.client

import aj.b_2
import io.ktor.client.plugins.t_2
import ki.g_2
import ki.h_2
import rm.o1_2
import vi.l_2
import vi.r0_2
import vi.w_2
import content.c_2

class HttpRequestData2 internal constructor(
    val url: r0_2,
    val method: w_2,
    val headers: l_2,
    val body: c_2,
    val executionContext: o1_2,
    val attributes: b_2
) {
    /**
     * Both read attributes.f(h_2.a); when that is null, this returns null and capabilities is
     * empty.
     */
    public fun capabilityOrNull(): Any? =
        attributes.f(h_2.a)?.get(t_2.d)

    public val capabilities: Set<g_2<*>> =
        attributes.f(h_2.a)?.keys ?: emptySet()

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}

/*
 * Immutable response snapshot built from status, headers, version, body and contexts.
 */
package http.client

import dj.a_2
import dj.b_2
import rj.f_2
import vi.l_2
import vi.x_2
import vi.y_2

class HttpResponseData2 internal constructor(
    val status: y_2,
    val requestTime: b_2,
    val headers: l_2,
    val version: x_2,
    val body: Any,
    val callContext: f_2
) {
    /**
     * Filled at construction from a_2.a(null), not supplied like requestTime.
     */
    public val responseTime: b_2 = a_2.a(null)

    public override fun toString(): String = "HttpResponseData=(statusCode=$status)"
}

/*
 * Holds the mutable parts of a request (url, method, headers, body, execution context and an
 * attribute container), and copyFrom pulls another builder's state into this one in a fixed order.
 */
package http.client

import aj.AttributeKey
import aj.a0
import aj.c_2
import fj.a_2
import app.work.m0_2
import rm.o1_2
import ti.b_2
import vi.f0_2
import vi.k0_2
import vi.m_2
import vi.u_2
import vi.w_2

class HttpRequestBuilder : u_2 {
    @PublishedApi
    internal val url: f0_2 = f0_2(0)
    public var method: w_2 = w_2.b

    val headers: m_2 = m_2(0)
    public var body: Any = b_2.a
    public var executionContext: o1_2 = m0_2.f()

    internal val attributes: c_2 = aj.m_2()

    override fun a(): m_2 = headers

    /**
     * A null job takes the h branch, so c is only ever called with a non-null job.
     */
    public fun setJobAttribute(job: a_2?) {
        if (job != null) {
            attributes.c(JobAttributeKey, job)
        } else {
            attributes.h(JobAttributeKey)
        }
    }

    fun copyFrom(builder: HttpRequestBuilder) {
        method = builder.method
        body = builder.body

        setJobAttribute(builder.attributes.f(JobAttributeKey))

        k0_2.a(url, builder.url)
        // reassign the path segments after merging the url
        url.h_3 = url.h_3

        a0.a(headers, builder.headers)
        // Runs after setJobAttribute, so any JobAttributeKey among the source keys goes through c
        // again; the cast to AttributeKey<Any> lets one loop pass values of every type.
        for (key in builder.attributes.e()) {
            @Suppress("UNCHECKED_CAST")
            val anyKey = key as AttributeKey<Any>
            attributes.c(anyKey, builder.attributes.b(anyKey))
        }
    }
}

/*
 * Captures an HttpRequestBuilder as a fixed HttpRequest. The constructor reads the method and
 * attributes, builds the Url once and wraps the builder's header values in a new HeadersImpl, and
 * the getters return those fields. Asking for the coroutine context always ends in
 * IllegalStateException.
 */
package app.net.http;

import kotlin.coroutines.CoroutineContext;

import http.call.HttpClientCall;
import http.client.HttpRequest;
import http.client.HttpRequestBuilder;
import http.core.Headers;
import http.core.HeadersImpl;
import http.core.HttpMethod;
import http.core.Url;
import http.util.Attributes;

public final class HttpCallImpl implements HttpRequest
{

    public final HttpMethod    method;
    public final Url        url;
    public final Attributes attributes;
    public final HeadersImpl       headers;


    public HttpCallImpl(HttpRequestBuilder request)
    {
        super();

        method	        =   request.method;
        url		        =   request.url.build();

        this.attributes =   request.attributes;
        this.headers    =   new HeadersImpl( request.headers.values );
    }



    /**
     * Never returns normally: every call throws, so no HttpClientCall is ever produced.
     */
    public final HttpClientCall throwNotInitialized()
    {
        throw new IllegalStateException( "Call is not initialized" );

    }

    @Override
    public final CoroutineContext getCoroutineContext()
    {
        throwNotInitialized();

        // Never reached, since the call above always throws; it only gives the method the ending
        // statement Java requires.
        throw null;
    }


    @Override
    public final Headers getHeaders()
    {
        return headers;
    }

    @Override
    public final Attributes getAttributes()
    {
        return attributes;
    }

    @Override
    public final HttpMethod getMethod()
    {
        return method;
    }

    @Override
    public final Url getUrl()
    {
        return url;
    }
}

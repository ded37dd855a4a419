/*
 * Single-method contract taking a request builder and a continuation that resumes with an
 * HttpClientCall, returning Object.
 */
package app.net.http;

import kotlin.coroutines.Continuation;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequestBuilder;

public interface CallValidatorHandler
{
    Object handle( HttpRequestBuilder request, Continuation<? super HttpClientCall> continuation );

}

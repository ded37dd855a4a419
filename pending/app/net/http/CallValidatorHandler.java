package app.net.http;

import kotlin.coroutines.Continuation;
import http.call.HttpClientCall;
import http.client.HttpRequestBuilder;

public interface CallValidatorHandler
{
    Object handle( HttpRequestBuilder request, Continuation<? super HttpClientCall> continuation );

}

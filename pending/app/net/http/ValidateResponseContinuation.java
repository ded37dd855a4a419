/*
 * Holds the suspended state of HttpCallValidator's validateResponse step: the response, the
 * handler iterator, the last result and the label. Each resumption stores the result, sets the
 * label's sign bit and calls HttpCallValidator.b again with this object as the continuation.
 */
package app.net.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import http.statement.HttpResponse;
import io.ktor.client.plugins.HttpCallValidator;

import java.util.Iterator;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidator", f = "HttpCallValidator.kt", l = 51, m = "validateResponse")

public final class ValidateResponseContinuation extends ContinuationImpl
{
    public HttpResponse response;
    public Iterator handlers;
    public Object result;
    public int label;

    public final HttpCallValidator validator;

    public ValidateResponseContinuation(HttpCallValidator validator, Continuation<? super ValidateResponseContinuation> completion)
    {
        super((Continuation) completion);

        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;

        // The response argument is null; the state to go on with lives in this object's fields.
        return HttpCallValidator.b(validator, null, this);
    }
}

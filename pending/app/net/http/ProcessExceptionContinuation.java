/*
 * Holds the suspended state of HttpCallValidator's processException step: the cause, the request,
 * the handler iterator, the last result and the label. Each resumption stores the incoming result,
 * sets the label's sign bit and calls HttpCallValidator.a again with this object as the
 * continuation.
 */
package app.net.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import http.client.HttpRequest;
import io.ktor.client.plugins.HttpCallValidator;

import java.util.Iterator;

@DebugMetadata(c = "io.ktor.client.plugins.HttpCallValidator", f = "HttpCallValidator.kt", l = {58,
        59}, m = "processException")

public final class ProcessExceptionContinuation extends ContinuationImpl
{
    public Throwable cause;
    public HttpRequest call;
    public Iterator handlers;
    public Object result;
    public int label;
    public final HttpCallValidator validator;

    public ProcessExceptionContinuation(HttpCallValidator validator, Continuation<? super ProcessExceptionContinuation> completion)
    {
        super( (Continuation) completion );

        this.validator  =  validator;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {  this.result  =  result; this.label |= Integer.MIN_VALUE;

        // Both leading arguments are null here; what the re-entered call goes on with is held in
        // the fields of this object.
        return HttpCallValidator.a( validator, null, null, this);
    }
}

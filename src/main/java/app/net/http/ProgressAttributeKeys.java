/*
 * Two shared attribute keys, one for upload and one for download progress listeners. Each listener
 * is a suspending function that takes two Long values and a continuation.
 */
package app.net.http;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import io.ktor.util.AttributeKey;

public final class ProgressAttributeKeys
{
    public static final AttributeKey<Function3<Long, Long,
            Continuation<? super Unit>, Object>>
                
                uploadProgressListenerKey    = new AttributeKey<>("UploadProgressListenerAttributeKey"),
                downloadProgressListenerKey  = new AttributeKey<>("DownloadProgressListenerAttributeKey");

}

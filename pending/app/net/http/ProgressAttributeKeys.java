package app.net.http;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function3;
import http.util.AttributeKey;

public final class ProgressAttributeKeys
{
    public static final AttributeKey<Function3<Long, Long,
            Continuation<? super Unit>, Object>>
                
                uploadProgressListenerKey    = new AttributeKey<>("UploadProgressListenerAttributeKey"),
                downloadProgressListenerKey  = new AttributeKey<>("DownloadProgressListenerAttributeKey");

}

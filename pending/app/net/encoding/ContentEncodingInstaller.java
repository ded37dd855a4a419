/*
 * Adds an Accept-Encoding header to an outgoing request that lacks one. invoke takes the pipeline
 * context as p1 and the continuation as p3 (p2 is ignored), binds a new instance to that context
 * and runs invokeSuspend at once. invokeSuspend reads the request builder from the context's b
 * field, checks its c headers, logs, then writes the config's c value; nothing in it suspends.
 */
package app.net.encoding;

import aj.y_2;

import ak.q_2;

import java.util.List;

import nj.l_2;
import nj.x_2;

import tj.i_2;

import vi.s_2;

@tj.e_2(
        c = "io.ktor.client.plugins.compression.ContentEncoding$Companion$install$1",
        f = "ContentEncoding.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ContentEncodingInstaller extends i_2 implements q_2 {

    public final ni.d_2 config;
    public ej.e_2 pipeline;

    public ContentEncodingInstaller(ni.d_2 config, rj.d_2<? super ContentEncodingInstaller> continuation) {
        super(3, (rj.d_2) continuation);
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ej.e_2 context = (ej.e_2) p1;
        rj.d_2 continuation = (rj.d_2) p3;
        // A fresh instance per call keeps one invocation's pipeline field from being overwritten
        // by another.
        ContentEncodingInstaller installer = new ContentEncodingInstaller(config, continuation);
        installer.pipeline = context;
        return installer.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sj.a_2 suspended = sj.a_2.COROUTINE_SUSPENDED;
        l_2.b(result);
        ri.d_2 httpRequestBuilder = (ri.d_2) pipeline.b;
        ni.d_2.a_2 companion = ni.d_2.d;
        ni.d_2 plugin = this.config;

        y_2 headers = httpRequestBuilder.c;
        List<String> encodings = s_2.a;
        // Only add the header when the request does not already set it
        if (!headers.contains("Accept-Encoding")) {
            ni.e_2.a.b("Adding Accept-Encoding=" + httpRequestBuilder + " for " + httpRequestBuilder.a);

            // The config passed to the constructor is copied into every instance invoke creates,
            // so all requests get this same value.
            String headerValue = plugin.c;
            httpRequestBuilder.c.i("Accept-Encoding", headerValue);
        }
        return x_2.a;
    }
}

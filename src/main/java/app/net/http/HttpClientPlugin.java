/*
 * Plugin contract: prepare turns a configuration block into a TPlugin, install attaches such an
 * object to an HttpClient, and getKey returns its attribute key.
 */
package app.net.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;

public interface HttpClientPlugin<TConfig, TPlugin>
{

    TPlugin prepare(Function1<? super TConfig, Unit> block);

    void            install(TPlugin plugin, HttpClient scope);

    AttributeKey<TPlugin>    getKey();


}

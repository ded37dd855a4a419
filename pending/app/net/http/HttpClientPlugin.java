package app.net.http;

import kotlin.Unit;
import functions.Function1;
import http.api.HttpClient;
import http.util.AttributeKey;

public interface HttpClientPlugin<TConfig, TPlugin>
{

    TPlugin prepare(Function1<? super TConfig, Unit> block);

    void            install(TPlugin plugin, HttpClient scope);

    AttributeKey<TPlugin>    getKey();


}

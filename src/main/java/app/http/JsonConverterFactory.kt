/*
 * Gives Retrofit a JsonResponseConverter for every response type, all sharing one Gson; since it
 * never returns null, converter factories after it are not consulted for responses.
 */
package app.http

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class JsonConverterFactory : Converter.Factory() {
    // Retrofit响应转换实现
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return JsonResponseConverter<Any?>(
            gson, type
        )
    }

    // 所有响应转换器共用的Gson实例
    val gson: Gson = Gson()
}

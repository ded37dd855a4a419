/*
 * Turns a response body into the requested type with Gson, first checking respCode when the text
 * contains "status". A respCode other than 200, or any parse failure, is logged and yields null
 * rather than an exception.
 */
package app.http

import com.google.gson.Gson
import com.music.player.datum.bean.api.HttpResponseData
import com.music.player.power.logDebug
import com.music.player.power.logError
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class JsonResponseConverter<T : Any?>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {
    override fun convert(responseBody: ResponseBody): T? {
        // 处理完成后关闭响应体
        responseBody.use {
            // 响应内容只读取一次，后续复用
            val jsonStr: String = responseBody.string()
            logDebug("接口响应: $jsonStr")

            try {
                // 不含status字段的响应直接解析
                if (!jsonStr.contains("status")) {
                    return gson.fromJson<T?>(jsonStr, type)
                }

                // 校验接口状态码
                val httpResponse: HttpResponseData<*> =
                    gson.fromJson<HttpResponseData<*>>(
                        jsonStr,
                        HttpResponseData::class.java
                    )
                // The text is parsed twice: once as HttpResponseData to read the code, then again
                // into the target type.
                if (httpResponse.respCode == 200) {
                    return gson.fromJson<T?>(jsonStr, type)
                } else {
                    // 状态码异常时抛出错误，由下方统一捕获
                    throw IOException("接口返回错误: $jsonStr")
                }
            } catch (e: Exception) {
                // 记录异常信息，返回null
                e.message?.let { logError(it) }
            }
        }

        return null
    }
}

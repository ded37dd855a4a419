/*
 * Encrypts each outgoing request body with AesCipher and decrypts successful response bodies
 * before they reach the rest of the OkHttp chain. intercept reads the body into a Buffer and
 * strips its whitespace unless the URL contains "feedback". It then encrypts the text and rebuilds
 * the request with the original content type. After proceed, a successful body is buffered,
 * copied, stripped and decrypted, and a non-empty result replaces it. Requests without a body go
 * on unchanged.
 */
package app.http

import crypto.AesCipher
import androidx.activity.ContextHolder
import com.music.player.power.logDebug
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import okio.BufferedSource
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody

class EncryptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val realChain = chain as RealInterceptorChain
        var request = realChain.request()
        val url: String = request.url.toString()
        var newResponse: okhttp3.Response? = null
        val body = request.body
        if (body != null) {
            try {
                // 读取请求参数
                val buffer = Buffer()
                body.writeTo(buffer)
                // Feedback text is read as-is so the spaces inside it survive; every other body
                // loses all whitespace, e.g. {"a": "b c"} becomes {"a":"bc"}.
                val params: String =
                    if (url.contains("feedback")) {
                        buffer.readUtf8()
                    } else {
                        removeWhitespace(buffer.readUtf8())
                    }
                logDebug("接口请求参数: " + request.url + " " + params)

                // 加密请求参数
                val encryptedParams: String =
                    AesCipher.encrypt(ContextHolder.appContext(), params.toByteArray(charset("UTF-8")))

                // 构建新请求体
                val newBody = encryptedParams.toRequestBody(body.contentType())
                val builder = request.newBuilder()
                // post() sets the method as well as the body, so any request that had a body
                // leaves as a POST.
                builder.post(newBody)
                request = builder.build()

                // 执行请求
                val response = realChain.proceed(request)
                // Recorded as soon as proceed returns, so the catch block and the final return can
                // tell that the server was already reached.
                newResponse = response
                if (response.isSuccessful) {
                    val responseBody = response.body
                    if (responseBody != null) {
                        val source: BufferedSource = responseBody.source()
                        // Loads the whole body into the source's buffer; reading a clone leaves
                        // that buffer unread, so the original response stays readable when it is
                        // returned unchanged below.
                        source.request(Long.Companion.MAX_VALUE)
                        // 解密响应数据
                        val encryptedResponse: String =
                            removeWhitespace(source.buffer.clone().readUtf8())
                        val decryptedBytes: ByteArray = AesCipher.decrypt(encryptedResponse)

                        // 检查数据是否为空
                        if (decryptedBytes.isNotEmpty()) {
                            // 重建响应
                            val rebuildBuilder = response.newBuilder()
                            rebuildBuilder.body(
                                decryptedBytes.toResponseBody(responseBody.contentType())
                            )
                            newResponse = rebuildBuilder.build()
                        } else {
                            // 数据为空时返回原始响应
                            newResponse = response
                        }
                    }
                } else {
                    // 非成功响应原样返回，其响应体留给调用方读取
                    newResponse = if (newResponse != null) newResponse else response
                }
            } catch (e: Throwable) {
                // 加密解密过程出错，取消请求并记录错误
                e.printStackTrace()
                // Any failure while encrypting, calling or decrypting lands here; a response
                // already received is returned as it stands, otherwise control falls through to
                // the final proceed.
                realChain.call().cancel()
                // 已有响应时直接返回
                if (newResponse != null) return newResponse
            }
        }
        // 没有响应时按当前请求继续执行
        return if (newResponse != null) newResponse else realChain.proceed(request)
    }

    companion object {
        /**
         * Compiles the pattern on every call and removes each run of spaces, tabs and line breaks,
         * e.g. "a \n b" becomes "ab".
         */
        fun removeWhitespace(str: String): String {
            val pattern: Pattern = Pattern.compile("\\s+")
            val matcher: Matcher = pattern.matcher(str)
            return matcher.replaceAll("")
        }
    }
}

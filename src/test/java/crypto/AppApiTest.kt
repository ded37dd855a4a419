package crypto

import android.app.Application
import com.google.gson.JsonParser
import com.tunecho.standin.StandIn
import okhttp3.MediaType.Companion.toMediaType
import app.http.EncryptionInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app API's encrypted bodies, sealed and opened with AesCipher, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppApiTest {
    @Before
    fun server() = StandIn.ensureStarted()

    /**
     * The answer must decrypt to JSON object text. Otherwise Gson's asJsonObject throws and the
     * test fails.
     */
    private fun post(path: String, json: String): com.google.gson.JsonObject {
        val body = AesCipher.encrypt(RuntimeEnvironment.getApplication(), json.toByteArray())
            .toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("http://127.0.0.1:18080$path").post(body).build()
        // use closes the response once the body has been read. The !! fails the test when there is
        // no body.
        val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(String(AesCipher.decrypt(text))).asJsonObject
    }

    @Test
    fun searchAndConfigRoundTrip() {
        val hits = post("/music/search", """{"searchName":"orbit","type":1,"current":"1","size":"10"}""")
        assertEquals(200, hits["respCode"].asInt)
        assertEquals(4, hits["returnData"].asJsonObject["total"].asInt)
        val none = post("/music/search", """{"searchName":"zzqx","type":1,"current":"1","size":"10"}""")
        assertEquals(0, none["returnData"].asJsonObject["total"].asInt)
        // returnData is an array here: two groups, A then B, in that order.
        val config = post("/getAbConf", "{}")["returnData"].asJsonArray
        assertEquals(listOf("A", "B"), config.map { it.asJsonObject["groNam"].asString })
        // An unknown artist gives respCode 404 inside a body that still decrypts and parses.
        assertEquals(404, post("/music/artis/song", """{"artistId":999}""")["respCode"].asInt)
    }

    @Test
    fun anErrorAnswerKeepsItsBodyForTheCaller() {
        val client = OkHttpClient.Builder().addInterceptor(EncryptionInterceptor()).build()
        val request = Request.Builder().url("http://127.0.0.1:18080/music/nothing").post("{}".toRequestBody("application/json".toMediaType())).build()
        val answer = client.newCall(request).execute()
        assertEquals(404, answer.code)
        assertTrue(answer.use { it.body!!.string() }.contains("Unknown path /music/nothing"))
    }
}

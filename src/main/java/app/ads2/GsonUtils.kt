/*
 * Holds one shared Gson with custom adapters for Uri and YTItem, which toJson and fromJson both
 * use.
 */
package app.ads2

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.music.player.power.YTItemTypeAdapter
import com.torsanix.innertube.models.YTItem
import java.lang.reflect.Type

object GsonUtils {
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
        .registerTypeAdapter(YTItem::class.java, YTItemTypeAdapter())
        .create()

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    /**
     * T is not checked against type, so a mismatch only surfaces as a ClassCastException at the
     * caller.
     */
    fun <T> fromJson(content: String, type: Type): T {
        return gson.fromJson(content, type)
    }


}

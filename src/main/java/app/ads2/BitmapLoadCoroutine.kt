/*
 * Starts one coroutine per URL and returns the loaded bitmaps in the same order as the input list.
 */
package app.ads2

import android.content.Context
import android.graphics.Bitmap
import com.music.player.power.loadBitmap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads a list of bitmaps concurrently using coroutines.
 */
suspend fun loadBitmaps(context: Context, urlList: List<String>): List<Bitmap> = coroutineScope {
    val result = arrayListOf<Bitmap>()
    // awaitAll keeps input order, an empty list yields an empty result, and if any load throws,
    // coroutineScope cancels the rest and rethrows.
    urlList.map {
        async { loadBitmap(context, it) }
    }.awaitAll().forEach {
        result.add(it)
    }
    result
}

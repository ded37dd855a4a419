/*
 * Data-binding adapters that load images into ImageViews through Glide and fill a subtitle
 * TextView from a YouTube item. Every image path ends in loadImageWithConfig, which builds
 * RequestOptions from a lambda. It does nothing unless the view's context resolves to a live
 * Activity, which activityOrNull finds by walking the wrapper chain. loadAvatar delegates to
 * loadImage with circle cropping, and loadPlaceholder defers its load with post so it can size the
 * request to the view.
 */
package app.ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.tunecho.music.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import java.lang.ref.WeakReference

/**
 * With requireAll = false, either attribute can be bound alone. A missing placeholder arrives as
 * 0.
 */
@BindingAdapter(requireAll = false, value = ["loadAvatar", "loadAvatarPlaceholder"])
fun ImageView.loadAvatar(
    resource: Any?,
    @DrawableRes placeholder: Int,
) = this.loadImage(resource, placeholder, true)

@BindingAdapter(requireAll = false, value = ["loadCoverUrl", "loadCoverPlaceholder"])
@SuppressLint("CheckResult")
fun ImageView.loadPlaceholder(

    resource: Any?,
    @DrawableRes placeholder: Int
) {


    // Posting defers the load, so width and height are read when the runnable runs rather than
    // during binding.
    post {
        loadImageWithConfig(resource) {
            error(placeholder)
            placeholder(placeholder)
            override(width, height)
            set(BitmapEncoder.COMPRESSION_QUALITY, 50)
            set(BitmapEncoder.COMPRESSION_FORMAT, Bitmap.CompressFormat.JPEG)

            set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        }
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    resource: Any?,
    @DrawableRes placeholder: Int,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0
) {

    loadImageWithConfig(resource) {
        error(placeholder)
        placeholder(placeholder)


        // circleCrop wins over cornerRadius. If neither applies, no transform is added, and a
        // cornerRadius of 0 or less is ignored.
        if (circleCrop) {
            this.circleCrop()
        } else if (cornerRadius > 0) {
            transform(CenterCrop(), RoundedCorners(cornerRadius))
        }


    }
}

fun ImageView.loadImageWithConfig(resource: Any?, builder: RequestOptions.() -> Unit) {
    // Loading is skipped when no live Activity is found, for example for a destroyed Activity or
    // an application context.
    if (!ActivityUtils.isActivityAlive(context.activityOrNull())) {
        return
    }
    val requestOptions = RequestOptions().apply(builder)


    Glide.with(this).load(resource).apply(requestOptions).into(this)
}

// 沿 ContextWrapper 链查找 Activity（含 DecorContext 持有的 Activity），不存活时返回 null
private fun Context?.activityOrNull(): Activity? {
    // A null context yields null at once.
    var context: Context = this ?: return null
    // This tracks contexts already seen, so a base context met twice ends the walk instead of
    // looping.
    val visited = ArrayList<Context>()
    var activity: Activity? = null
    while (true) {
        if (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
            } else {
                // DecorContext holds its Activity in a WeakReference field that is read by
                // reflection. Any failure or a cleared reference leaves activity null, and the
                // walk continues down baseContext.
                if (context.javaClass.name == "com.android.internal.policy.DecorContext") {
                    activity = try {
                        val declaredField = context.javaClass.getDeclaredField("mActivityContext")
                        declaredField.isAccessible = true
                        (declaredField.get(context) as WeakReference<*>).get() as Activity?
                    } catch (e: Exception) {
                        null
                    }
                }
                if (activity == null) {
                    visited.add(context)
                    val baseContext: Context? = context.baseContext
                    if (baseContext != null && !visited.contains(baseContext)) {
                        context = baseContext
                        continue
                    }
                }
            }
        }
        break
    }
    // An Activity that is found but no longer alive still gives null.
    return if (ActivityUtils.isActivityAlive(activity)) activity else null
}

private fun Long.makeTimeString(): String {
    // Negative input gives an empty string.
    if (this < 0L) return ""
    // Milliseconds are split into days, hours, minutes and seconds. For example, 3,725,000 ms
    // gives 1 hour, 2 minutes and 5 seconds, so the text is 1:02:05.
    val totalSeconds = this / 1000
    val days = totalSeconds / 86400
    val dayRest = totalSeconds % 86400
    val hours = dayRest / 3600
    val hourRest = dayRest % 3600
    val minutes = hourRest / 60
    val seconds = hourRest % 60
    // Leading fields are dropped while they are zero: 65,000 ms gives 1:05, and 90,061,000 ms
    // gives 1:01:01:01.
    return when {
        days > 0L -> String.format("%d:%02d:%02d:%02d", days, hours, minutes, seconds)
        hours > 0L -> String.format("%d:%02d:%02d", hours, minutes, seconds)
        else -> String.format("%d:%02d", minutes, seconds)
    }
}




@BindingAdapter("ytSubTitle")
fun TextView.youtubeSubTitle(item: YTItem) {
    // Each branch except ArtistItem passes an array of parts to h0_2.J, and album and playlist
    // parts may be null. Song duration is taken as seconds and converted to milliseconds; a null
    // duration gives an empty part.
    text = when (item) {
        is SongItem -> kotlin.jvm.internal.h0_2.J(arrayOf(
            item.artists.joinToString { it.name },
            item.duration?.let { it * 1000L }?.makeTimeString().orEmpty()
        ))
        is AlbumItem -> kotlin.jvm.internal.h0_2.J(arrayOf(
            item.artists?.joinToString { it.name },
            item.year?.toString()
        ))
        is ArtistItem -> context.getString(R.string.artist)
        is PlaylistItem -> kotlin.jvm.internal.h0_2.J(arrayOf(
            item.author?.name,
            item.songCountText
        ))
    }
}

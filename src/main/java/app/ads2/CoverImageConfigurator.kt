/*
 * Sets Glide request options for a cover image. The given drawable is used as both placeholder and
 * error image, and the target size is the ImageView's width and height. Encoded bitmaps use JPEG
 * at quality 50, and both bitmaps and GIFs decode as RGB_565. Size is read when invoke runs, so a
 * view that has not been laid out yet gives zero.
 */
package app.ads2

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

class CoverImageConfigurator(private val view: ImageView, private val resId: Int) : Function1<RequestOptions, Unit> {
    override fun invoke(builder: RequestOptions) {
        builder.apply {
            error(resId)
            placeholder(resId)
            override(
                view.width,
                view.height
            )
            set(BitmapEncoder.COMPRESSION_QUALITY, 50)
            set(
                BitmapEncoder.COMPRESSION_FORMAT,
                Bitmap.CompressFormat.JPEG
            )

            set(
                Downsampler.DECODE_FORMAT,
                DecodeFormat.PREFER_RGB_565
            )
            set(
                GifOptions.DECODE_FORMAT,
                DecodeFormat.PREFER_RGB_565
            )
        }
    }
}

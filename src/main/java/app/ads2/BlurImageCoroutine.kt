/*
 * Loads the image at url as a bitmap through Glide, blurs it with BitmapBlur and sets the result
 * on the ImageView on the main thread; a null load leaves the view unchanged.
 */
package app.ads2

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showImageViewBlur(imageView: ImageView, url: String) {
    val bitmap = Ref.ObjectRef<Bitmap>()
    val gSuspendedFutureresult = Glide.with(imageView).asBitmap().load(url).submit().get()
    if (gSuspendedFutureresult == null) {
        return
    }
    bitmap.element = gSuspendedFutureresult
    bitmap.element = BitmapBlur.blurBitmap(bitmap.element)
    withContext(Dispatchers.Main) {
        imageView.setImageBitmap(bitmap.element)
    }
}

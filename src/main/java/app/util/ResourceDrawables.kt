package app.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** The drawable of this resource id, in the theme of the view's context. */
fun Int.getDrawable(view: View): Drawable? = ContextCompat.getDrawable(view.context, this)

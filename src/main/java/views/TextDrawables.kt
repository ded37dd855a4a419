package views

import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The compound-drawable helpers the dialogs and rows call: each sets the one drawable and clears
 * the other three, like the layouts' drawableStartCompat/drawableTopCompat bindings.
 */
fun setDrawableTopCompat(view: TextView, drawableRes: Int) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(view.context, drawableRes), null, null)
}

fun setDrawableStartCompat(view: TextView, drawableRes: Int) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.context, drawableRes), null, null, null)
}

@JvmName("setDrawableStart")
fun TextView.setDrawableStartCompat(drawableRes: Int) = setDrawableStartCompat(this, drawableRes)

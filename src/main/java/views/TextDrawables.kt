package views

import android.widget.TextView
import app.ads2.BindingAdapters

/**
 * The compound-drawable binding adapters of BindingAdapters in the forms the dialogs and rows call:
 * each sets the one drawable and clears the other three.
 */
fun setDrawableTopCompat(view: TextView, drawableRes: Int) = BindingAdapters.setDrawableTopCompat(view, drawableRes)

fun setDrawableStartCompat(view: TextView, drawableRes: Int) = BindingAdapters.setDrawableStartCompat(view, drawableRes)

@JvmName("setDrawableStart")
fun TextView.setDrawableStartCompat(drawableRes: Int) = setDrawableStartCompat(this, drawableRes)

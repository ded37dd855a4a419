/*
 * Provides data-binding adapters that set view styling from layout values, such as typeface, text
 * color, paint text size, compound drawables, resources and programmatic GradientDrawable
 * backgrounds. Each adapter is a @JvmStatic companion function, so generated binding code can call
 * it statically. updateSearchTabStyle combines two of them with a background swap. The two
 * color-band adapters parse a string that e0_2.m builds from a numeric color field, and only
 * setMoodAndGenresColor catches a failure of that parse.
 */
package app.ads2

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.e0_2
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DisplayUnits
import app.util.getDrawable
import com.music.player.datum.bean.GenreItem
import com.music.player.datum.bean.SongEntity
import com.music.player.power.logError
import com.tunecho.music.R

class BindingAdapters {
    companion object {
        @BindingAdapter("isBold")
        @JvmStatic
        fun setIsBold(view: TextView, isBold: Boolean) {
            // Passing a null typeface keeps the default family and changes only the style.
            // setTextStyleIsBold does the same thing.
            view.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        }

        @BindingAdapter("isSelectedPoint")
        @JvmStatic
        fun setSelectedPoint(view: View, isSelected: Boolean) {
            view.setBackgroundResource(
                if (isSelected) R.drawable.bg_white_8_19 else R.drawable.bg_99ffffff_19)

            view.layoutParams.apply {
                // A selected point is wider, 8 against 4 passed to DisplayUnits.toPx.
                val width = DisplayUnits.toPx(1, if (isSelected) 8 else 4).toInt()
                this.width = width
                // Assigning layoutParams again makes the view request a new layout. Changing width
                // on the existing object would not do that alone.
                view.layoutParams = this
            }
        }

        @BindingAdapter("mainSelectedTabText")
        @JvmStatic
        fun setMainSelectedTabText(view: TextView, isSelected: Boolean) {
            view.setTextColor(Color.parseColor(if (isSelected) "#ffffffff" else "#66FFFFFF"))
        }

        @BindingAdapter("selectedTabTextSize")
        @JvmStatic
        fun setSelectedTabTextSize(view: TextView, isSelected: Boolean) {
            val textSize = if (isSelected) 18f else 14f
            // This writes the paint size directly instead of calling setTextSize, so the
            // sp-to-pixel conversion happens here. For example, 18sp at a scaled density of 2
            // gives 36px.
            view.paint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics)
        }

        @BindingAdapter("selectedTabText")
        @JvmStatic
        fun setSelectedTabText(view: TextView, isSelected: Boolean) {
            view.setTextColor(Color.parseColor(if (isSelected) "#ff272727" else "#66FFFFFF"))
        }

        @BindingAdapter("selectedTabLocalTextSize")
        @JvmStatic
        fun setSelectedTabLocalTextSize(view: TextView, isSelected: Boolean) {
            val textSize = 12f
            // The size is always 12sp, converted with system display metrics. For example, it is
            // 36px at a scaled density of 3.
            view.paint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics)
        }

        @BindingAdapter("selectedEqualizerText")
        @JvmStatic
        fun setSelectedEqualizerText(view: TextView, isSelected: Boolean) {
            view.setTextColor(Color.parseColor(if (isSelected) "#ff272727" else "#ffffffff"))
        }

        @BindingAdapter("smallCover")
        @JvmStatic
        fun setSmallCover(imageView: ImageView, music: SongEntity?) {
            // A null song returns early, so the image view keeps whatever it showed before.
            music ?: return
            imageView.loadPlaceholder(
                music.rightCover, R.mipmap.search_music_noimage
            )
        }

        @BindingAdapter("drawableStartCompat")
        @JvmStatic
        fun setDrawableStartCompat(view: TextView, drawableRes: Int?) {
            // A null resource clears the start drawable. The relative setter puts it on the left
            // or right depending on layout direction.
            val drawable = if (drawableRes != null) drawableRes.getDrawable(view) else null
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }

        @BindingAdapter("drawableEndCompat")
        @JvmStatic
        fun setDrawableEndCompat(view: TextView, drawableRes: Int) {
            // This takes a non-null Int, unlike the start variant, so this attribute cannot clear
            // the drawable.
            val drawable = drawableRes.getDrawable(view)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }

        @BindingAdapter("drawableTopCompat")
        @JvmStatic
        fun setDrawableTopCompat(view: TextView, drawableRes: Int) {
            val drawable = drawableRes.getDrawable(view)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
        }

        @BindingAdapter(value = ["android:src"])
        @JvmStatic
        fun setImage(view: ImageView, resource: Int) {
            // Binds android:src on an ImageView to an Int resource id.
            view.setImageResource(resource)
        }

        @BindingAdapter(value = ["textStyleIsBold"])
        @JvmStatic
        fun setTextStyleIsBold(view: TextView, bold: Boolean) {
            view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }

        @BindingAdapter(value = ["android:background"])
        @JvmStatic
        fun setBackgrounds(view: ImageView, resource: Int) {
            // Binds android:background on an ImageView to an Int resource id.
            view.setBackgroundResource(resource)
        }

        @BindingAdapter(value = ["moodAndGenresColor"])
        @SuppressLint("ResourceAsColor")
        @JvmStatic
        fun setMoodAndGenresColor(view: View, newColor: Long) {
            // A value of zero or less leaves the current background unchanged.
            if (newColor <= 0) return

            try {
                // The Long is narrowed to Int, keeping only its low 32 bits, before e0_2.m turns
                // it into the string given to Color.parseColor.
                val colorInt = newColor.toInt()
                val color = Color.parseColor(e0_2.m(colorInt))

                val cornerRadius = 2f
                val cornerRadiusPx =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        cornerRadius, Resources.getSystem().displayMetrics)

                // 左侧露出一条主色边，其余部分被深色背景覆盖
                val leftDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    this.cornerRadius = cornerRadiusPx
                    setColor(color)
                }
                val rightDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Radii come in x/y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners, so only the right corners are rounded.
                    cornerRadii = floatArrayOf(0f, 0f, cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx, 0f, 0f)
                    setColor(Color.parseColor("#ff262428"))
                }

                val layerDrawable = LayerDrawable(arrayOf(leftDrawable, rightDrawable))
                // Both layers are offset by the radius in pixels. At density 3 the 2dp radius is
                // 6px: layer 0 covers 0 to width-6, and layer 1 covers 6 to width and is drawn on
                // top. This leaves a 6px band of the parsed color visible on the left.
                val leftRightWidth = cornerRadiusPx.toInt()
                layerDrawable.setLayerInset(0, 0, 0, leftRightWidth, 0)
                layerDrawable.setLayerInset(1, leftRightWidth, 0, 0, 0)

                view.background = layerDrawable
            } catch (e: Exception) {
                // If parsing or drawing fails, the error is logged and the view keeps its previous
                // background.
                e.printStackTrace()

                logError("设置MoodAndGenresColor失败: ${e.message}")
            }
        }

        @BindingAdapter(value = ["genreSelectColor"])
        @SuppressLint("ResourceAsColor")
        @JvmStatic
        fun setGenreSelectColor(view: View, item: GenreItem) {

            val cornerRadiusPx = DisplayUnits.toPx(1, 4)
            var drawable: GradientDrawable? = null
            if (item.check) {
                // 选中：加描边并使用原色
                drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val borderDpWidth = DisplayUnits.toPx(1, 1).toInt()
                    // Only the checked item gets this 1-unit stroke. The unchecked branch has no
                    // border.
                    setStroke(borderDpWidth, Color.parseColor("#78ffffff"))
                    val color = e0_2.m(item.stripeColor.toInt())
                    setColor(Color.parseColor(color))
                    cornerRadii = floatArrayOf(cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx)
                }
            } else {
                // 未选中：透明度降为原来的 40%
                drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val color = e0_2.m(item.stripeColor.toInt())
                    val originalColor = Color.parseColor(color)
                    // Only alpha is scaled, and RGB stays the same. For example, an opaque alpha
                    // of 255 becomes 102 after truncation.
                    val newAlpha = Color.alpha(originalColor) * 0.4f
                    setColor(
                        Color.argb(newAlpha.toInt(), Color.red(originalColor),
                            Color.green(originalColor), Color.blue(originalColor)))
                    cornerRadii = floatArrayOf(cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                        cornerRadiusPx, cornerRadiusPx)
                }
            }
            // Nothing here catches a parse failure, so a string that Color.parseColor rejects
            // throws out of this adapter.
            view.background = drawable
        }
    }
}

/**
 * Applies bold, text color and a pill background in one binding. The color comes from
 * setSelectedTabText, not setMainSelectedTabText.
 */
@BindingAdapter(value = ["updateSearchTabStyle"])
fun updateSearchTabStyle(view: TextView, isSelected: Boolean) {
    BindingAdapters.setIsBold(view, isSelected)

    BindingAdapters.setSelectedTabText(view, isSelected)

    view.setBackgroundResource(if (isSelected) R.drawable.selected_short_button_4 else R.drawable.short_button_4)
}

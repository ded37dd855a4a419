package v8

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout

/**
 * One placeholder row: the row's own layout, drawn as flat shapes in the config's colour (every
 * drawn pixel of the row takes that colour), so the list shows its shape while it loads.
 */
class PlaceholderView(private val content: View, private val config: AdapterConfig) : FrameLayout(content.context) {
    private val paint = Paint()

    /** Puts the row's layout inside this view and takes the config's colour. */
    fun prepare() {
        if (content.parent == null) {
            addView(content)
        }
        paint.colorFilter = PorterDuffColorFilter(config.color, PorterDuff.Mode.SRC_IN)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(null, paint)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(layer)
    }
}

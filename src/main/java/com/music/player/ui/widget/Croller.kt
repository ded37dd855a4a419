/*
 * A round progress knob that keeps its value in level, always clamped to 0..max. Every change,
 * from code through progress or from a drag, goes through update, which redraws and then tells the
 * listener whether the user made it. onDraw sizes everything from the smaller side and draws the
 * faint full track, the filled share level/max of it and a solid knob inside.
 */
package com.music.player.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.tunecho.music.R
import kotlin.math.atan2
import kotlin.math.min

/**
 * Round knob of the equalizer screen (bass boost, virtualizer). The arc runs clockwise from the
 * bottom left to the bottom right; dragging around the centre sets the progress from 0 to max.
 */
class Croller(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface ProgressListener {
        fun onProgressChanged(croller: Croller, progress: Int, fromUser: Boolean)
    }

    private var listener: ProgressListener? = null

    var max = 100
        set(value) {
            // A max below 1 is raised to 1, so the ratio level/max in onDraw never divides by
            // zero; level is not clamped again here.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    private var level = 0

    var progress: Int
        get() = level
        set(value) = update(value, false)

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0x33FFFFFF
    }
    private val fill = Paint(track).apply { color = ContextCompat.getColor(context, R.color.common_color) }
    private val knob = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF312F33.toInt() }
    private val arc = RectF()

    fun setOnProgressChangedListener(listener: ProgressListener) {
        this.listener = listener
    }

    private fun update(value: Int, fromUser: Boolean) {
        val next = value.coerceIn(0, max)
        // Equal values return early, so the listener hears only real changes: asking for 150 when
        // max is 100 and level is already 100 fires nothing.
        if (next == level) return
        level = next
        invalidate()
        listener?.onProgressChanged(this, next, fromUser)
    }

    override fun onDraw(canvas: Canvas) {
        // For a 240 px square the stroke is 20, the arc box runs from 20 to 220 and the knob
        // radius is 120 - 50 = 70.
        val stroke = min(width, height) / 12f
        track.strokeWidth = stroke
        fill.strokeWidth = stroke
        arc.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(arc, START_ANGLE, SWEEP, false, track)
        canvas.drawArc(arc, START_ANGLE, SWEEP * level / max, false, fill)
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f - stroke * 2.5f, knob)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Angle clockwise from the arc's start, in 0..360.
                val degrees = Math.toDegrees(
                    atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())
                ).toFloat()
                // atan2 gives -180..180, and adding 720 keeps the result positive. A touch
                // straight left of centre gives 180, so 45 from the start and progress 45 / 270 *
                // 100 = 16. A touch straight below gives 315, which is past the sweep.
                val fromStart = (degrees - START_ANGLE + 720f) % 360f
                // Angles in the gap at the bottom leave the progress unchanged.
                if (fromStart <= SWEEP) update((fromStart / SWEEP * max).toInt(), true)
                return true
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        // The canvas measures angles clockwise from the right, so 135 is the bottom left.
        const val START_ANGLE = 135f
        const val SWEEP = 270f
    }
}

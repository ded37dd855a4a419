/*
 * Draws expanding, fading white rings about the view's center, each carrying a filled dot that
 * rotates around that center, while the player reports that it is playing. After a posted setup,
 * the view collects the player controller's playState in the activity's lifecycleScope. Each
 * playing state starts a loop that adds a particle every 800 ms. onDraw ages and draws the
 * particles on each frame, then invalidates itself, so drawing goes on without pause.
 */
package com.music.player.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.activity.ContextHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DisplayUnits
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import di.AppComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class GuDuXingQiu(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    private val center = Point()
    /**
     * The spawn loop adds to and prunes this list, and onDraw ages its entries. Both run on the
     * main thread through lifecycleScope.
     */
    private val particles = mutableListOf<Particle>()
    private var spawnJob: Job? = null
    private val spawnRadius = DisplayUnits.toPx(1, 120).toInt()

    /**
     * One ring: onDraw changes its radius, alpha and rotation each frame, angle fixes where its
     * dot sits on the ring, and alive turns false once alpha reaches zero or below.
     */
    private class Particle {
        var radius = 0
        var alpha = 0
        var angle = 0f
        var rotation = 0f
        var alive = true
        val position = Point()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        val cx = center.x.toFloat()
        val cy = center.y.toFloat()
        particles.forEachIndexed { _, p ->
            p.alpha -= 3
            val alpha = p.alpha
            p.radius +=1
            p.rotation += 0.5f
            if (alpha<=0){
                p.alive = false
            }
            if (p.alive) {
                // The save/restore pair keeps the rotate below limited to this particle's dot.
                canvas.save()
                writeAlphaLine(alpha)
                canvas.drawArc(
                    cx - p.radius,
                    cy - p.radius,
                    cx + p.radius,
                    cy + p.radius,
                    0f,
                    360f,
                    false,
                    paint
                )
                val c = center
                val r = p.radius.toDouble()
                // This converts the angle in degrees to a point on the ring. For example, angle 90
                // with radius 100 puts the dot at (c.x, c.y + 100), since y grows downward.
                p.position.apply {
                    x = (c.x + r * cos(p.angle * PI /180f)).toInt()
                    y = (c.y + r * sin(p.angle * PI /180f)).toInt()
                }
                writeAlphaBall(alpha)

                canvas.rotate(
                    p.rotation,
                    cx,
                    cy,
                )
                canvas.drawArc(
                    p.position.x - 10f,
                    p.position.y - 10f,
                    p.position.x + 10f,
                    p.position.y + 10f,
                    0f,
                    360f,
                    true,
                    paint
                )
                canvas.restore()
            }
        }

        invalidate()
    }

    init {
        // post defers the setup to the view's message queue. Only an AppCompatActivity context
        // supplies a lifecycleScope; with any other context nothing is collected.
        post {
            (context as? AppCompatActivity)?.lifecycleScope?.let { scope ->
                scope.launch {
                    collectPlayState(scope)
                }
            }
        }
    }

    private fun writeAlphaLine(alpha: Int) {
        paint.style = Paint.Style.STROKE
        paint.color  = Color.argb(alpha, 255, 255, 255)
    }

    private fun writeAlphaBall(alpha: Int) {
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(alpha, 255, 255, 255)
    }

    private suspend fun collectPlayState(scope: LifecycleCoroutineScope) {
        EntryPointAccessors.fromApplication(ContextHolder.appContext(), AppComponent::class.java)
            .playerController().playState.collectLatest { state ->
                spawnJob?.cancel()
                if (state.isPlaying){
                    spawnJob = scope.launch { spawnParticles() }
                }
            }
    }

    private suspend fun spawnParticles() {
        while (true) {
            // Emptying the list at three, live particles included, caps the list at three rings
            // after the new one is added.
            if (particles.size>=3){
                particles.clear()
            }
            particles.removeAll { !it.alive }
            val new = Particle()
            new.alpha = 255
            new.radius = spawnRadius
            new.angle = Random.nextFloat() * 360
            new.rotation = 0f
            particles += new
            delay(800)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The center stays (0,0) until the first size change.
        center.set(w / 2, h / 2)
    }


}

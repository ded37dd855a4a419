/*
 * Wraps a one-off computation as a Callable: the constructor stores an untyped payload and an
 * integer kind, and call() casts the payload to the type that kind expects and returns the result,
 * so each kind must be paired with a matching payload or the cast throws ClassCastException.
 */
package app.session

import android.graphics.BitmapFactory
import androidx.work.impl.WorkDatabase
import app.dispatch2.WorkIdGenerator
import app.runnables.Checks
import com.vungle.ads.internal.session.UnclosedAdDetector
import ids.IdSequences
import tracking.UserAgentRecorder
import java.util.concurrent.Callable

/**
 * Computes one of several deferred results, chosen by [kind], from [payload].
 */
class SwitchCallable(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val ba = payload as ByteArray
                // decodeByteArray yields null when the bytes are not a decodable image, and the
                // check below turns that null into a failure carrying its message.
                val bitmap = BitmapFactory.decodeByteArray(ba, 0, ba.size)
                Checks.verify(bitmap != null, "Could not decode image data")
                return bitmap
            }
            1 -> {
                val generator = payload as WorkIdGenerator
                return IdSequences.nextId(generator.database as WorkDatabase, "next_alarm_manager_id")
            }
            2 -> {
                val recorder = payload as UserAgentRecorder
                // Locking the recorder keeps concurrent runs from interleaving their record calls.
                synchronized(recorder) {
                    recorder.store.get().record(System.currentTimeMillis(), recorder.platform.get().userAgent)
                    return null
                }
            }
            else -> {
                return UnclosedAdDetector.b(payload as UnclosedAdDetector)
            }
        }
    }
}

/*
 * Runs one of five deferred actions picked by kind, with handle as receiver and action_1 and
 * action_2 as arguments. The actions report an intent-sender failure as an activity result, notify
 * listener holders of an event, pass an id to a DRM target, update an ad placer with a collection,
 * or load an image into a view. The two constructors take the same values and differ only in where
 * the Int and the Any? come in the argument list.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.widget.ImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import images.ImageLoading
import util.ListenerGroup
import java.util.concurrent.CopyOnWriteArraySet

class DeferredRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val handle: Any?

    @JvmField
    val action_1: Int

    @JvmField
    val action_2: Any?

    constructor(handle: Any?, action_1: Int, action_2: Any?, action: Int) {
        this.kind = action
        this.handle = handle
        this.action_1 = action_1
        this.action_2 = action_2
    }

    constructor(handle: Any?, action_2: Any?, action_1: Int, action: Int) {
        this.kind = action
        this.handle = handle
        this.action_2 = action_2
        this.action_1 = action_1
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {

            // Result code 0 is RESULT_CANCELED. The exception travels as an extra on an Intent
            // that carries the sender-request action.
            0 -> (handle as ComponentActivity.f).run {
                val e = action_2 as IntentSender.SendIntentException
                val key = action_1
                dispatch(key, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
            }

            1 -> {
                val holders = handle as CopyOnWriteArraySet<ListenerGroup.Holder>
                val event = action_2 as ListenerGroup.Event
                // Released holders are skipped. For the others, action_1 is added as a flag unless
                // it is -1, then pending is set and the event runs on that holder's listener.
                for (holder in holders) {
                    if (!holder.released) {
                        if (action_1 != -1) {
                            holder.flags.add(action_1)
                        }
                        holder.pending = true
                        event.invoke(holder.listener)
                    }
                }
            }

            2 -> (handle as androidx.media3.exoplayer.drm.b_2.a_2).run {
                val target = action_2 as androidx.media3.exoplayer.drm.b_2
                val id = a
                target.F(id, b, action_1)
            }

            3 -> MaxAdPlacer.c(handle as MaxAdPlacer, action_1, action_2 as Collection<*>)

            else -> (handle as ImageView).run {
                ImageLoading.loadImageWithConfig(
                    this,
                    action_2,
                    ImageLoading.CoverImageConfigurator(this, action_1)
                )
            }
        }
    }
}

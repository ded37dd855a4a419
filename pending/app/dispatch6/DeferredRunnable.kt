/*
 * Holds an owner and three arguments and performs one of three actions when run() is called,
 * chosen by kind. Kind 0 forwards a load event to the owning registry's dispatcher, kind 1 calls
 * an ad helper with the four values, and any other kind queries billing products through
 * reflection.
 */
package app.dispatch6

import android.util.Pair

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import app.billing.BillingClientBridge
import app.billing.BillingReflection
import app.safety.CrashGuard
import app.source.LoadData
import app.source.LoadInfo

class DeferredRunnable(
    val owner: Any,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val kind: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 0) {
            val forwarder = owner as SourceRegistry.EventForwarder
            // pair.first must be an Int and pair.second an i_2.b_2; both go to notifyLoad together
            // with the load info and data.
            val pair = arg1 as Pair<*, *>
            val loadInfo = arg2 as LoadInfo
            val loadData = arg3 as LoadData
            // `this$0` is the registry that owns the forwarder
            forwarder.`this$0`.eventDispatcher.notifyLoad(
                pair.first as Int,
                pair.second as androidx.media3.exoplayer.source.i_2.b_2,
                loadInfo,
                loadData
            )
            return
        }

        if (kind == 1) {
            com.chartboost.sdk.impl.d_2.b(
                owner as Ad,
                arg1 as AdCallback,
                arg2 as String,
                arg3 as com.chartboost.sdk.impl.d_2
            )
            return
        }

        val bridge = owner as BillingClientBridge
        val block = arg1 as Runnable
        val productType = arg2 as BillingReflection.ProductType
        val args = arg3 as List<String>

        // The billing branch is skipped while CrashGuard marks BillingClientBridge as crashing,
        // and any Throwable inside it is reported to CrashGuard against that class instead of
        // escaping run().
        if (!CrashGuard.isCrashing(BillingClientBridge::class.java)) {
            try {
                val handler = bridge.listenerClass
                val clazz = handler.classLoader
                val iface: Class<*> = handler

                // The proxy implements the bridge's listener interface through a ListenerHandler
                // that holds block in a one-element array.
                val proxy = Proxy.newProxyInstance(
                    clazz,
                    arrayOf(iface),
                    bridge.ListenerHandler(arrayOf<Any?>(block))
                )

                val method = bridge.buildQueryParams(productType, args)

                // A null from buildQueryParams ends the run with no query made.
                if (method != null) {
                    val clientClass = bridge.clientClass
                    val queryMethod: Method = bridge.queryMethod
                    // A separate instance-level crash check, or a throw while reading client,
                    // leaves the instance null; such a throw is recorded against the bridge.
                    val instance =
                        if (CrashGuard.isCrashing(bridge)) {
                            null
                        } else {
                            try {
                                bridge.client
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(bridge, t)
                                null
                            }
                        }

                    BillingReflection.invokeMethod(
                        clientClass,
                        instance,
                        queryMethod,
                        method,
                        proxy
                    )
                }
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(BillingClientBridge::class.java, t)
            }
        }
    }
}

package androidx.lifecycle

/** R8 name of LifecycleCoroutineScope. */
typealias j_2 = LifecycleCoroutineScope

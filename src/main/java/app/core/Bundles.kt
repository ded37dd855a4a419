package app.core

import android.os.Bundle

/** androidx.core's bundleOf under the name the callers import from this package. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

package com.music.player.power

/**
 * logEvent in the form the shrunk callers keep: logEvent(null, mask, name, null), the call of
 * String.logEvent with its default arguments.
 */
fun logEvent(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    name: String,
    @Suppress("UNUSED_PARAMETER") params: Any?,
) = logEvent(name)

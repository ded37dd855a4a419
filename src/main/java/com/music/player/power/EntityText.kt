package com.music.player.power

import java.util.Locale

/**
 * Milliseconds as a clock text: "3:25", or "1:02:05" from one hour on (always with hours when
 * withHours is set).
 */
fun Long.formatTimeText(withHours: Boolean): String {
    val totalSeconds = coerceAtLeast(0L) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (withHours || hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
}

/**
 * A stored resource path of the app's own catalogue as a full URL (the rule of normalizeOssUrl in
 * SpreadFunction): kept as is when asIs is set or when empty; otherwise put under the storage
 * prefix with backslashes turned into slashes.
 */
fun String.resolveOnlinePath(asIs: Boolean): String {
    if (asIs || isEmpty()) return this
    return "https://objectstorage.example/n/app-namespace/b/app-bucket/o/" + replace("\\", "/")
}

/** An artist thumbnail of the app's own catalogue as a full URL, by the same rule. */
fun String.toThumbnailUrl(asIs: Boolean): String = resolveOnlinePath(asIs)

package com.music.player.power

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Locale

// String helpers under the names their callers use: splitting config values, status checks,
// ad-network names, durations and search-term highlighting.

/** Splits on the delimiter and drops empty pieces, so "a,,b," gives [a, b]. */
fun String.splitString(delimiter: String): List<String> = split(delimiter).filter { it.isNotEmpty() }

fun String.splitList(delimiter: String): List<String> = splitString(delimiter)

fun String.splitText(delimiter: String): List<String> = splitString(delimiter)

fun String.splitToList(delimiter: String): List<String> = splitString(delimiter)

fun String.splitTime(delimiter: String): List<String> = splitString(delimiter)

/** True for null, empty or whitespace-only text. */
fun String?.isEmptyText(): Boolean = isNullOrBlank()

/** A status text reads OK when it is "OK" in any case. */
fun String.isStatusOk(): Boolean = equals("OK", true)

/** Meta Audience Network shows up as "meta" or "facebook" in mediation network names. */
fun isMetaNetwork(networkName: String): Boolean =
    networkName.contains("meta", true) || networkName.contains("facebook", true)

fun isFacebookNetwork(networkName: String): Boolean = isMetaNetwork(networkName)

/**
 * Milliseconds as "HH:mm:ss" (hours not wrapped). Zero or less gives "" unless isForce is set.
 */
fun Long.formatTime(isForce: Boolean): String {
    if (!isForce && this <= 0L) {
        return ""
    }
    val totalSeconds = this / 1000
    return String.format(
        Locale.US, "%02d:%02d:%02d",
        totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60
    )
}

fun Long.formatTimeText(isForce: Boolean): String = formatTime(isForce)

/**
 * The title with every case-insensitive occurrence of the query coloured; an empty query leaves
 * the text plain.
 */
fun highlightKeyword(highlightColor: Int, title: String, query: String): SpannableString {
    val text = SpannableString(title)
    if (query.isEmpty()) {
        return text
    }
    var index = title.indexOf(query, 0, ignoreCase = true)
    while (index != -1) {
        val end = index + query.length
        text.setSpan(ForegroundColorSpan(highlightColor), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = title.indexOf(query, end, ignoreCase = true)
    }
    return text
}

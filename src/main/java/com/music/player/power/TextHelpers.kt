package com.music.player.power

import android.text.SpannableString

// String helpers under the names their callers use: splitting config values, status checks,
// ad-network names, durations and search-term highlighting.

/** Splits on the delimiter and drops empty pieces, so "a,,b," gives [a, b]. */
fun String.splitString(delimiter: String): List<String> = splitNonEmpty(delimiter)

fun String.splitList(delimiter: String): List<String> = splitString(delimiter)

fun String.splitText(delimiter: String): List<String> = splitString(delimiter)

fun String.splitToList(delimiter: String): List<String> = splitString(delimiter)

fun String.splitTime(delimiter: String): List<String> = splitString(delimiter)

/** True for null, empty or whitespace-only text. */
fun String?.isEmptyText(): Boolean = isNullOrBlank()

/** A status text reads OK when it is "OK" in any case. */
fun String.isStatusOk(): Boolean = equals("OK", true)

/** Meta Audience Network shows up as "meta" or "facebook" in mediation network names. */
fun isMetaNetwork(networkName: String): Boolean = networkName.isMetaOrFacebook()

fun isFacebookNetwork(networkName: String): Boolean = isMetaNetwork(networkName)

/** Milliseconds as "HH:mm:ss" (hours not wrapped). Zero or less gives "" unless isForce is set. */
fun Long.formatTime(isForce: Boolean): String = formatDuration(this, isForce)

fun Long.formatTimeText(isForce: Boolean): String = formatTime(isForce)

/**
 * The title with every case-insensitive occurrence of the query coloured; an empty query leaves
 * the text plain.
 */
fun highlightKeyword(highlightColor: Int, title: String, query: String): SpannableString =
    highlightQuery(highlightColor, title, query)

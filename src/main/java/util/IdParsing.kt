package util

/**
 * The numeric id of an entry from the app's own catalogue; null for any other id (YouTube ids).
 */
fun String.parseIdOrNull(): Long? = toLongOrNull()

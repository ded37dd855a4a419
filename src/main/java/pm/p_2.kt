package pm

/**
 * R8 name of kotlin.text.StringsKt for the members the app calls.
 */
object p_2 {
    /** startsWith(prefix, ignoreCase); a null text never matches. */
    @JvmStatic
    fun t0(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)

    /** removePrefix(prefix) */
    @JvmStatic
    fun I0(text: String, prefix: String): String = text.removePrefix(prefix)
}

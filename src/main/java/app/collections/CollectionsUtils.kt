package app.collections

/** Decompiler name of kotlin.collections' list helpers, under the names the callers use. */
object CollectionsUtils {
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()

    fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
}

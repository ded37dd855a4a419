package oj

/**
 * R8 name of kotlin.collections.CollectionsKt for the members the app calls.
 */
object t_2 {
    /** first() */
    @JvmStatic
    fun <T> R(list: List<T>): T = list.first()

    /** plus() */
    @JvmStatic
    fun <T> d0(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** take() */
    @JvmStatic
    fun <T> o0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** toMutableList() */
    @JvmStatic
    fun <T> h0(items: Collection<T>): MutableList<T> = items.toMutableList()
}

/** take(), imported as oj.o0. */
fun <T> o0(items: Iterable<T>, n: Int): List<T> = items.take(n)

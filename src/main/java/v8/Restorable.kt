package v8

/** A list showing placeholder rows that can put its own adapter back once the data is in. */
interface Restorable {
    fun restoreAdapter()
}

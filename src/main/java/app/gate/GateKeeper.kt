package app.gate

/**
 * Holds a name with a boolean; as a data class it compares by both.
 */
data class GateKeeper(
    val name:String,
    val value:Boolean,
)

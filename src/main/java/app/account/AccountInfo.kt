package app.account

/** The signed-in account; the name is null until the account menu has given it. */
data class AccountInfo(
    val displayName: String?,
)

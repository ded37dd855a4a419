package app.account

import com.torsanix.innertube.YouTube

/** The signed-in state as the screens read it: the visitor id, the cookie and the account. */
class AccountSession {
    var visitorData: String
        get() = YouTube.innerTube.visitorData
        set(value) {
            YouTube.innerTube.visitorData = value
        }

    /** The sign-in cookie; null or empty while signed out. */
    val token: String?
        get() = YouTube.innerTube.cookie

    /** Known only while signed in. */
    val account: AccountInfo?
        get() = if (token.isNullOrEmpty()) null else AccountInfo(null)

    val loginAccount: AccountInfo?
        get() = account
}

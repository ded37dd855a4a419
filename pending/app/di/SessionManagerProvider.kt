/*
 * Returns the SessionManager singleton on each get(); the owner module is never consulted.
 */
package app.di

import com.google.firebase.perf.session.SessionManager
import provision.Provider

internal class SessionManagerProvider(val owner: AppModule) : Provider<SessionManager> {
    override fun get(): SessionManager = SessionManager.getInstance()!!
}

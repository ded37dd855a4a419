/*
 * Returns the RemoteConfigManager singleton on each get(); the owner module is never consulted.
 */
package app.di

import com.google.firebase.perf.config.RemoteConfigManager
import provision.Provider

internal class RemoteConfigProvider(val owner: AppModule) : Provider<RemoteConfigManager> {
    override fun get(): RemoteConfigManager = RemoteConfigManager.getInstance()!!
}

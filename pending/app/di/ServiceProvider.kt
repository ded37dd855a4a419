/*
 * Returns the ServiceLocator singleton on each get(), ignoring the owner module.
 */
package app.di

import locator.ServiceLocator
import provision.Provider

internal class ServiceProvider(val owner: AppModule) : Provider<ServiceLocator> {
    override fun get(): ServiceLocator = ServiceLocator.getInstance()!!
}

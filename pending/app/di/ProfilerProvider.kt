/*
 * Hands out the owner AppModule's Profiler bus; get() throws while that field is null.
 */
package app.di

import eventbus.EventBus
import profiler.Profiler
import provision.Provider

internal class ProfilerProvider(val owner: AppModule) : Provider<EventBus<Profiler>> {
    override fun get(): EventBus<Profiler> = owner.profiler!!
}

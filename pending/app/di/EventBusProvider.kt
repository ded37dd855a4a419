/*
 * Hands out the owner AppModule's Event bus; get() throws while that field is null.
 */
package app.di

import eventbus.EventBus
import events.Event
import provision.Provider

internal class EventBusProvider(val owner: AppModule) : Provider<EventBus<Event>> {
    override fun get(): EventBus<Event> = owner.eventBus!!
}

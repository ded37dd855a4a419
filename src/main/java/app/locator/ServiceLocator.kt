package app.locator

/** Another name the callers use for locator.ServiceLocator. */
typealias ServiceLocator = locator.ServiceLocator

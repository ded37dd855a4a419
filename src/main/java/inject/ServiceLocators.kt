package inject

/** Other names the callers use for locator.ServiceLocator. */
typealias EntryPointResolver = locator.ServiceLocator

typealias ServiceLoader = locator.ServiceLocator

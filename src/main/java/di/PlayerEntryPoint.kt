package di

/** The player entry point is the same singleton component as AppComponent. */
typealias PlayerEntryPoint = AppComponent

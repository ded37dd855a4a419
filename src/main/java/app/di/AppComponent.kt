package app.di

/** Another name the callers use for di.AppComponent. */
typealias AppComponent = di.AppComponent

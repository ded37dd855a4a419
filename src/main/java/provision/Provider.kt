package provision

/** The app module's providers implement javax.inject's Provider. */
typealias Provider<T> = javax.inject.Provider<T>

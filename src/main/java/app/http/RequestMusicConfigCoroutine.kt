package app.http

// Request the app configuration
suspend fun requestMusicConfig() {
    // Thin suspend wrapper so the config request can be called from coroutines.
    HttpManager.requestAppConfig()
}

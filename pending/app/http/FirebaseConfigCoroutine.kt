package app.http

import kotlinx.coroutines.CoroutineScope
import wc.e_2
import ye.g_2

// Get the "firebase" Remote Config instance and start its task
fun CoroutineScope.fetchFirebaseConfig() {
    val firebaseRemoteConfig = e_2.c().b(g_2::class.java).a("firebase")
    // The listener is empty, so the task's outcome is not used here.
    firebaseRemoteConfig.a().addOnCompleteListener { }
}

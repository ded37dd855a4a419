package app.http

import kotlinx.coroutines.CoroutineScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Get the "firebase" Remote Config instance and start its task
fun CoroutineScope.fetchFirebaseConfig() {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // The listener is empty, so the task's outcome is not used here.
    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { }
}

package com.music.player.power

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

private val intentSenderRequests = AtomicInteger()

/**
 * Starts a system request (such as a delete confirmation) and hands its result to callback once;
 * the registration is dropped after the result.
 */
fun launchIntentSender(
    activity: ComponentActivity,
    request: IntentSenderRequest,
    callback: (ActivityResult) -> Unit,
) {
    var launcher: androidx.activity.result.ActivityResultLauncher<IntentSenderRequest>? = null
    launcher = activity.activityResultRegistry.register(
        "intent_sender#" + intentSenderRequests.getAndIncrement(),
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        callback(result)
        launcher?.unregister()
    }
    launcher.launch(request)
}

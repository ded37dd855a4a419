/*
 * Models one notification state for kotlinx.serialization: its id, the next state's id, and an
 * inline menu button whose text and endpoint lead down to a channel notification preference
 * change. Every level is nullable, so callers must null-check each step.
 */
package com.torsanix.innertube.models.gen

import com.torsanix.innertube.models.Runs
import kotlinx.serialization.Serializable

@Serializable
data class NotificationStateItem(
    val stateId: Int?,
    val nextStateId: Int?,
    val inlineMenuButton: InlineMenuButton?
) {
    @Serializable
    data class InlineMenuButton(
        val buttonRenderer: NotificationButtonRenderer?
    ) {
        @Serializable
        data class NotificationButtonRenderer(
            val text: Runs?,
            val serviceEndpoint: NotificationServiceEndpoint?
        ) {
            @Serializable
            data class NotificationServiceEndpoint(
                val modifyChannelNotificationPreferenceEndpoint: ModifyChannelNotificationPreferenceEndpoint?
            ) {
                /**
                 * The params string is stored exactly as received and is never parsed here.
                 */
                @Serializable
                data class ModifyChannelNotificationPreferenceEndpoint(
                    val params: String?
                )
            }
        }
    }
}

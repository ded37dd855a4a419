/*
 * A bottom popup that lets the user pick an hour and a minute for one of four alarm slots, chosen
 * by type. showPopupWindow first loads the pickers from that slot's stored "H:M" string in
 * ConfigPreferences, then shows the popup. When the button is clicked, the code logs the choice,
 * writes the new time back to the same slot, passes the slot number to onTimeSelected and
 * dismisses. trackTimeSelection in the companion sends the event to Firebase with source and time
 * parameters.
 */
package com.music.player.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.DialogTimeSelectBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.logEvent
import com.music.player.power.splitToList
import anim.AnimationBuilder
import anim.AnimationPreset
import razerdp.basepopup.BasePopupWindow

/**
 * type picks the slot from 1 to 4. With any other value nothing is loaded or stored and the
 * callback never fires, but a click is still logged and still dismisses.
 */
class AlarmTimeSelectDialog(
    private val context: Context,
    val type: Int
) : BasePopupWindow(context) {

    /**
     * Inflated without a parent at construction, so the init block can install its root as the
     * popup content.
     */
    val binding = DialogTimeSelectBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)

        setPopupGravity(80)

        setBackgroundColor(536870912)
    }

    /**
     * Receives the slot number as a string, "1" to "4". Assign it before the user clicks, since a
     * null callback is simply skipped.
     */
    var onTimeSelected: ((String) -> Unit)? = null


    override fun onCreateShowAnimation(): Animation? =
        AnimationBuilder().apply { withPreset(AnimationPreset.SHOW) }.build().apply {
            duration = 200
        }

    override fun onCreateDismissAnimation(): Animation? =
        AnimationBuilder().apply { withPreset(AnimationPreset.DISMISS) }.build().apply {
            duration = 200
        }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(contentView: View) {
        val typeface = Typeface.createFromAsset(context.assets, "extrabold.ttf")
        binding.apply {
            numberPickerHours.typeface = typeface
            numberPickerHours.setSelectedTypeface(typeface)
            numberPickerMin.typeface = typeface
            numberPickerMin.setSelectedTypeface(typeface)

            button.setOnClickListener {

                // Values are not zero-padded, so 7 and 5 give "7:5". This is the same format that
                // is stored below and later parsed by setPickerTime.
                trackTimeSelection(
                    eventName = "clock_set_button_click",
                    source = type.toString(),
                    time = "${numberPickerHours.value}:${numberPickerMin.value}"
                )

                when (type) {
                    1 -> {
                        ConfigPreferences.alarmSet1Time =
                            "${numberPickerHours.value}:${numberPickerMin.value}"
                        // The preference is already written when the callback runs, so a listener
                        // that reads ConfigPreferences sees the new time.
                        onTimeSelected?.invoke("1")
                    }

                    2 -> {
                        ConfigPreferences.alarmSet2Time =
                            "${numberPickerHours.value}:${numberPickerMin.value}"
                        onTimeSelected?.invoke("2")
                    }

                    3 -> {
                        ConfigPreferences.alarmSet3Time =
                            "${numberPickerHours.value}:${numberPickerMin.value}"
                        onTimeSelected?.invoke("3")
                    }

                    4 -> {
                        ConfigPreferences.alarmSet4Time =
                            "${numberPickerHours.value}:${numberPickerMin.value}"
                        onTimeSelected?.invoke("4")
                    }
                }

                dismiss()
            }
        }
    }

    /**
     * The stored time is applied before super shows the window, so the pickers open on the saved
     * value rather than on their defaults.
     */
    override fun showPopupWindow() {
        logEvent("clock_popup_show")
        when (type) {
            1 -> {
                setPickerTime(ConfigPreferences.alarmSet1Time)
            }

            2 -> {
                setPickerTime(ConfigPreferences.alarmSet2Time)
            }

            3 -> {
                setPickerTime(ConfigPreferences.alarmSet3Time)
            }

            4 -> {
                setPickerTime(ConfigPreferences.alarmSet4Time)
            }
        }
        super.showPopupWindow()
    }

    /**
     * The first part of the split goes to hours and the last to minutes, so "7:30" sets 7 and 30.
     * A null time leaves the pickers unchanged, and a part that is not an integer makes toInt
     * throw.
     */
    fun setPickerTime(time: String?) {
        time?.splitToList(":")?.also { list ->
            binding.numberPickerHours.value = list.first().toInt()
            binding.numberPickerMin.value = list.last().toInt()
        }
    }


    companion object {

        // Logs the event to Firebase and, when an Adjust token is set, to Adjust as well.
        fun trackTimeSelection(eventName: String, source: String, time: String) {
            val firebaseAnalytics: FirebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
            firebaseAnalytics.logEvent(
                eventName,
                cd.a_2().apply {
                    b("source", source)
                    b("time", time)
                }.a
            )

            val adjustToken = ""
            if (adjustToken.isNotEmpty()) {
                AdjustEvent(adjustToken).apply {
                    val params = cd.a_2().apply {
                        b("source", source)
                        b("time", time)
                    }.a
                    // Every key of the built parameters is copied to the Adjust event as a string
                    // callback parameter, mirroring what was sent to Firebase.
                    for (key in params.keySet()) {
                        addCallbackParameter(key, params.getString(key))
                    }
                }.also { event ->
                    Adjust.trackEvent(event)
                }
            }
        }
    }

}

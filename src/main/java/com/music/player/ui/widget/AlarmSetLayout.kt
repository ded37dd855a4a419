/*
 * ConstraintLayout row for one of four alarm slots. The alarmType XML attribute (1 to 4) picks the
 * title, icon and description, and loadAlarmTime reads that slot's on/off flag and time from
 * ConfigPreferences and shows them. The companion holds static helpers: trackAlarmStatus sends an
 * open/close status bundle to Firebase Analytics, updateAlarmView draws the switch image and time
 * label, and warnIfLastEnabled shows a toast when exactly one slot is on. The switch and edit
 * button get click listeners built with this view and 9.
 */
package com.music.player.ui.widget

import analytics.BundleBuilder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.ContextHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.DispatchClickListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.AlarmSetLayoutBinding
import com.music.player.power.ConfigPreferences
import com.tunecho.music.R
import com.blankj.utilcode.util.StringUtils
import views.setDrawableStartCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AlarmSetLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set only from the styled attribute in init, with 0 when the attribute is absent. Any value
     * outside 1 to 4 keeps the layout's own texts and makes loadAlarmTime change nothing.
     */
    var alarmType: Int = 0
        private set
    /**
     * View.inflate with this as root adds alarm_set_layout's views to this layout and returns this
     * layout itself, so the binding is created over this view.
     */
    val binding: AlarmSetLayoutBinding =
        AlarmSetLayoutBinding.bind(View.inflate(context, R.layout.alarm_set_layout, this))

    companion object {

        // The bundle's "status" is "open" for true and "close" for false. eventName is the name
        // passed alongside the bundle.
        fun trackAlarmStatus(eventName: String, isOpen: Boolean) {
            FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(BundleBuilder().apply {
                put("status", if (isOpen) "open" else "close")
            }.bundle, eventName)
            // The Adjust event token is empty, so no Adjust event is sent
            "".takeIf {
                it.isNotEmpty()
            }?.let {
                AdjustEvent(it).apply {
                    val bundle = BundleBuilder().apply {
                        put("status", if (isOpen) "open" else "close")
                    }.bundle
                    // Each bundle key is copied onto the Adjust event as a callback parameter with
                    // its string value.
                    bundle.keySet().forEach { it1 ->
                        this.addCallbackParameter(it1, bundle.getString(it1))
                    }
                    Adjust.trackEvent(this)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun updateAlarmView(binding: AlarmSetLayoutBinding, isOpen: Boolean, time: String) {
            binding.switchButton.setImageResource(
                if (isOpen) {
                    R.mipmap.switch_on
                } else {
                    R.mipmap.switch_off
                }
            )
            // The stored time is shown unchanged, and only the am/pm suffix comes from parsing it
            // as HH:mm. For example, "14:30" becomes "14:30 pm", "00:30" becomes "00:30 am" and
            // "12:00" becomes "12:00 pm". A string that does not start with an HH:mm time makes
            // parse throw ParseException.
            binding.tvTime.text =
                "$time ${
                    SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time)?.let { date ->
                        Calendar.getInstance().let {
                            it.time = date
                            if (it.get(Calendar.AM_PM) == Calendar.AM) "am" else "pm"
                        }
                    } ?: ""
                }"
        }

        // Counts how many of the four slot switches are on. Exactly one (for example on, off, off,
        // off) shows the long toast and returns true; zero, two, three or four return false with
        // no toast. It does not check which slot is the one still on.
        fun warnIfLastEnabled(): Boolean {
            if (listOf(
                    ConfigPreferences.isAlarmSet1Switch(),
                    ConfigPreferences.isAlarmSet2Switch(),
                    ConfigPreferences.isAlarmSet3Switch(),
                    ConfigPreferences.isAlarmSet4Switch(),
                ).count { it } == 1
            ) {
                ToastUtils.showLong(
                    StringUtils.getString(R.string.to_avoid_missing_important_info_please_keep_at_least_one_notification),
                )
                return true
            }
            return false
        }

    }


    init {
        // No default style is used, and the TypedArray is recycled right after alarmType and the
        // texts are set.
        context.obtainStyledAttributes(attrs,
            R.styleable.AlarmSetLayout,
            0,
            0
        ).apply {
            alarmType = getInt(
                R.styleable.AlarmSetLayout_alarmType,
                0,
            )

            when (alarmType) {
                1 -> {
                    binding.title.text = context.getString(R.string.new_songs_release)
                    binding.title.setDrawableStartCompat(R.mipmap.ic_new_songs)
                    binding.content.text =
                        context.getString(R.string.summarize_the_latest_released_new_albums_for_you)
                }

                2 -> {
                    binding.title.text = context.getString(R.string.popular_hit_tracks)
                    binding.title.setDrawableStartCompat(R.mipmap.ic_popular)
                    binding.content.text =
                        context.getString(R.string.stay_updated_with_the_current_top_40_hit_songs)
                }

                3 -> {
                    binding.title.text = context.getString(R.string.followed_artists_news)
                    binding.title.setDrawableStartCompat(R.mipmap.ic_followed)
                    binding.content.text =
                        context.getString(R.string.stay_informed_about_your_favorite_artists_hit_songs_and_new_releases)
                }

                4 -> {
                    binding.title.text = context.getString(R.string.songs_recommendation)
                    binding.title.setDrawableStartCompat(R.mipmap.ic_songs)
                    binding.content.text =
                        context.getString(R.string.based_on_your_favorite_songs_and_artists_we_recommend_tracks_and_artists_that_match_your_musical_taste)
                }
            }
        }.recycle()
        // Must run after alarmType is read, because it picks the slot from that value.
        loadAlarmTime(dataParcel = alarmType)

        binding.switchButton.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 9)
        )
        binding.editButton.setOnClickListener(
            DispatchClickListener(
                this,
                9
            )
        )
    }
    /**
     * Values 1 to 4 select the matching alarmSet switch and time in ConfigPreferences; any other
     * value changes nothing. Preferences are read on every call, so calling again with alarmType
     * redraws the row from the current stored values.
     */
    fun loadAlarmTime(dataParcel: Int) {
        binding.apply {
            when (dataParcel) {
                1 -> updateAlarmView(
                    this,
                    isOpen = ConfigPreferences.isAlarmSet1Switch(),
                    time = ConfigPreferences.alarmSet1Time
                )

                2 -> updateAlarmView(
                    this,
                    isOpen = ConfigPreferences.isAlarmSet2Switch(),
                    time = ConfigPreferences.alarmSet2Time
                )

                3 -> updateAlarmView(
                    this,
                    isOpen = ConfigPreferences.isAlarmSet3Switch(),
                    time = ConfigPreferences.alarmSet3Time
                )

                4 -> updateAlarmView(
                    this,
                    isOpen = ConfigPreferences.isAlarmSet4Switch(),
                    time = ConfigPreferences.alarmSet4Time
                )
            }
        }
    }

}

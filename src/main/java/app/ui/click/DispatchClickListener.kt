/*
 * Routes one click to one of many unrelated screen actions, picked by an integer action id fixed
 * at construction. The listener keeps an untyped target and, on each click, casts it to the type
 * that the id expects, then calls that object's own members. The id and target must therefore be
 * paired correctly when the listener is created, because a mismatch fails the cast only at click
 * time. Any id outside 0 to 13 falls to the last branch, which treats the target as a
 * SongMoreDialog.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.ui.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.music.player.databinding.ActivityMvBinding
import com.music.player.databinding.DialogQuickSearchBinding
import com.music.player.power.playSongs
import com.music.player.power.trackEvent
import com.music.player.ui.act.LocalSearchFinishActivity
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.PlayingFragment
import com.music.player.ui.widget.AlarmSetLayout
import com.music.player.ui.widget.AlarmTimeSelectDialog
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.NoticeRequestDialog
import com.music.player.ui.widget.SleepTimerDialog
import com.music.player.ui.widget.SongMoreDialog
import app.media.AlarmSetAction

class DispatchClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                with(target as c_2.f_2) {
                    // The position is read from the clicked item before switching to the outer
                    // object's scope; positions 0 and 1 call e with different fields, and any
                    // other position only dismisses l.
                    val pos = adapterPosition
                    with(`this$0`) {
                        val playTrackBtn = A
                        when (pos) {
                            0 -> e(h, playTrackBtn!!)
                            1 -> e(j, playTrackBtn!!)
                            else -> {
                                l.dismiss()
                            }
                        }
                    }
                }
            }

            1 -> {
                a_2.c(target as a_2, v)
            }

            2 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }

            3 -> {
                with(target as LocalSearchFinishActivity) {
                    onBackPressed()
                }
            }

            4 -> {
                with(target as ActivityMvBinding) {
                    // Each layout's visibility flips, so one tap shows a hidden layout and hides a
                    // shown one; setting isVisible to false makes the view GONE.
                    playLayout.isVisible = playLayout.isVisible == false
                    controllerLayout.isVisible = controllerLayout.isVisible == false
                }
            }

            5 -> {
                with(target as PlayListInfoActivity) {
                    // getOrNull(0) gives null for an empty list, so an empty playlist passes no
                    // starting song instead of throwing.
                    playSongs(this, songs, songs.getOrNull(0))

                }
            }

            6 -> {
                with(target as SetUpActivity) {
                    sleepTimerDialog.showPopupWindow()
                }
            }

            7 -> {
                with(target as LocalFragment) {
                    // activity is null when the fragment is detached, and then the click does
                    // nothing.
                    activity?.let {
                        it.startActivity(
                            Intent(it, SearchActivity::class.java).putExtras(
                                bundleOf()
                            )
                        )
                    }
                }
            }

            8 -> {
                with(target as PlayingFragment) {
                    activity?.onBackPressed()
                }
            }

            9 -> {
                with(target as AlarmSetLayout) {
                    val type = alarmType
                    // The alarm type is read once, and that same value goes to both the dialog and
                    // the AlarmSetAction callback along with this layout.
                    val dialog = AlarmTimeSelectDialog(context, type)
                    dialog.onTimeSelected = AlarmSetAction(this, type)
                    dialog.showPopupWindow()
                }
            }

            10 -> {
                with(target as MoreVerticalDialog) {
                    dismiss()
                    onMp3Changed(mp3Selected)

                }
            }

            11 -> {
                target as NoticeRequestDialog
                // The event is logged before the allow callback runs and before the dialog closes.
                trackEvent(button_name = "noti_turnon_click")
                target.onAllowClick()
                target.dismiss()

            }

            12 -> {
                with(target as DialogQuickSearchBinding) {
                    etInput.setText("")
                }
            }

            13 -> {
                with(target as SleepTimerDialog) {
                    // The stored minutes and the highlighted item30 row are set together, so 30 is
                    // both the value kept and the choice shown.
                    selectedMinutes = 30
                    selectItem(binding.item30)
                }
            }

            else -> {
                with(target as SongMoreDialog) {
                    dismiss()
                    // playlist is optional; when it is null, the click only closes the dialog.
                    playlist?.invoke()
                }
            }
        }
    }


}

/*
 * Settings screen that wires four rows (sleep timer, feedback, privacy and theme) to click
 * listeners, each built from this activity and a number. It highlights the theme row when the app
 * config's mvfirst2 flag is set. The sleep timer dialog is created lazily, only on first access.
 */
package com.music.player.ui.act

import com.music.player.databinding.ActivitySetUpBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.highlight
import com.music.player.ui.widget.SleepTimerDialog
import app.ads.ViewBindingActivity
import app.ui.click.ClickDispatcher
import app.ui.click.ActionClickRouter
import app.ui.click.ClickRouter
import app.ui.click.DispatchClickListener

class SetUpActivity : ViewBindingActivity<ActivitySetUpBinding>() {
    val sleepTimerDialog by lazy { SleepTimerDialog(this) }
    override fun onBindingReady(binding: ActivitySetUpBinding) {
        binding.apply {
            // Read once at binding time, so a later config change does not add or remove the
            // highlight on this screen.
            if (MusicGlobalData.getAppConfig().mvfirst2) {
                theme.highlight()
            }
            sleepTimer.setOnClickListener(
                DispatchClickListener(
                    this@SetUpActivity,
                    6
                )
            )
            feedback.setOnClickListener(
                ClickRouter
                    (
                    this@SetUpActivity,
                    5
                )
            )
            privacy.setOnClickListener(
                ActionClickRouter
                    (
                    this@SetUpActivity,
                    10
                )
            )
            theme.setOnClickListener(
                ClickDispatcher
                    (
                    this@SetUpActivity,
                    8
                )
            )
        }
    }

    override fun createBinding() = ActivitySetUpBinding.inflate(layoutInflater)
}

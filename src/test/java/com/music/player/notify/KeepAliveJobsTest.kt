package com.music.player.notify

import android.app.job.JobScheduler
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.service.AliveForegroundService
import com.music.player.power.service.MyJobService
import com.music.player.power.startKeepAlive
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * startKeepAlive (run once notifications are allowed) enqueues the periodic KeepAliveWorker and
 * schedules the periodic MyJobService; each of them, when it runs, posts the notice that was held
 * back and starts the resident service again.
 */
@RunWith(RobolectricTestRunner::class)
class KeepAliveJobsTest {
    @get:Rule
    val user = NotifyTestSupport.BackgroundUser()

    @Test
    fun keepAliveWorkAndJobEachPostTheHeldBackNotice() {
        val app = RuntimeEnvironment.getApplication()
        NotifyTestSupport.onlySong(SongEntity(title = "Equinox", artist = "Coltrane"), "equinox")
        // What the manifest's androidx.startup provider does on a device (Robolectric runs no providers).
        WorkManager.initialize(app, Configuration.Builder().build())
        MusicGlobalData.isKeepAliveStarted = false
        // Notice 12 was held back earlier (the app was in the foreground then).
        ConfigPreferences.mendType = 12

        startKeepAlive()

        assertEquals(AliveForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WorkManagerTag_999").get(10, TimeUnit.SECONDS).single()
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo!!.repeatIntervalMillis)
        // The work has no constraints, so it runs at once: the held-back notice shows.
        val byWork = NotifyTestSupport.awaitNotification()
        assertNotNull(byWork)
        val workTap = NotifyTestSupport.tapIntent(byWork!!)
        assertEquals(LaunchImageActivity::class.java.name, workTap.component!!.className)
        assertEquals(12, workTap.getIntExtra("notification_type", 0))
        assertEquals(0, ConfigPreferences.mendType)
        assertEquals(AliveForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfoById(work.id).get().state)

        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
            .single { it.service.className == MyJobService::class.java.name }
        assertEquals(TimeUnit.MINUTES.toMillis(15), job.intervalMillis)

        // Later (past the config's interval) notice 11 is held back, and the job runs.
        app.getSystemService(android.app.NotificationManager::class.java)!!.cancelAll()
        ConfigPreferences.lastNotifyTime2 = System.currentTimeMillis() - 3_601_000L
        ConfigPreferences.mendType = 11
        val service = Robolectric.buildService(MyJobService::class.java).create().get()
        service.onStartJob(null)

        val byJob = NotifyTestSupport.awaitNotification()
        assertNotNull(byJob)
        val jobTap = NotifyTestSupport.tapIntent(byJob!!)
        assertEquals(RecentlyPlayedActivity::class.java.name, jobTap.component!!.className)
        assertEquals(11, jobTap.getIntExtra("notification_type", 0))
        assertEquals("Equinox-Coltrane", jobTap.getStringExtra("firstLine"))
        assertEquals(AliveForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}

package com.music.player.power.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.music.player.power.ConfigPreferences
import notify.NotifyUtils
import java.util.concurrent.TimeUnit

/**
 * The keep-alive job that startKeepAlive schedules with the JobScheduler: each run posts the
 * notification that was held back (as the alarm does) and starts the keep-alive service again.
 */
class MyJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        NotifyUtils.notify2(this, ConfigPreferences.consumeNotifyCount("job"))
        AliveForegroundService.start()
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = true

    companion object {
        private const val JOB_ID = 999

        /** Schedules the periodic job (15 minutes, the shortest period); a new schedule replaces the old. */
        fun schedule(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, MyJobService::class.java))
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .build()
            scheduler.schedule(job)
        }
    }
}

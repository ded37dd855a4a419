/*
 * Formats millisecond durations as mm:ss and formats the current date with a pattern the caller
 * supplies.
 */
package app.ads2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun formatDuration(duration: Long): String {// 格式化时长
        // Minutes are not capped at 59: 3,725,000 ms gives 62:05.
        return "mm:ss".replace("mm", String.format(Locale.getDefault(), "%02d", (duration / (1000 * 60)).toInt()))
            .replace("ss", String.format(Locale.getDefault(), "%02d", (duration / 1000 % 60).toInt()))
    }

    fun formatCurrentDate(dateFormat: String): String {// 获取当前日期
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date())
    }
}

/*
 * Ignores the given string and reloads the layout's alarm time for the fixed index.
 */
package app.media

import com.music.player.ui.widget.AlarmSetLayout

internal class AlarmSetAction(private val layout: AlarmSetLayout, private val index: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        layout.loadAlarmTime(index)
    }
}

/*
 * Builds a new list on each call holding the dialog's item15, item30 and item45 views, in that
 * order.
 */
package app.media

import com.music.player.ui.widget.SleepTimerDialog
import com.music.player.ui.widget.SleepTimerItem

/**
 * 睡眠定时器项目
 */
class SleepTimerItemsProvider(private val dialog: SleepTimerDialog) :
    Function0<List<SleepTimerItem>> {

    override fun invoke(): List<SleepTimerItem> {
        return listOf(
            dialog.binding.item15,
            dialog.binding.item30,
            dialog.binding.item45
        )
    }
}

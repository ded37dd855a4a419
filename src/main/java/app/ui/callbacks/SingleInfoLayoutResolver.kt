package app.ui.callbacks

import com.tunecho.music.R

/**
 * Defines a lambda expression that returns the layout resource ID for a single information item.
 */
class SingleInfoLayoutResolver : Function2<Any, Int, Int> {
    /**
     * Every model and position returns this one layout, a single view type.
     */
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_single_info
    }
}

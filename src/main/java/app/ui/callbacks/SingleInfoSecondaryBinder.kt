/*
 * Returns item_single_info for any arguments, the same as SingleInfoLayoutBinder.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SingleInfoSecondaryBinder : Function2<Any, Number, Int> {

    override fun invoke(c: Any, i: Number): Int {
        return R.layout.item_single_info
    }
}

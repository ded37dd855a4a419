/*
 * Ignores both arguments and always returns the item_single_info layout id.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SingleInfoLayoutBinder : Function2<Any, Number, Int> {

    override fun invoke(create: Any, service: Number): Int {
        return R.layout.item_single_info
    }
}

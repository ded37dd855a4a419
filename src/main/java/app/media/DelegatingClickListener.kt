/*
 * Adapts a no-argument action into a view click listener; the clicked view is never passed to the
 * action.
 */
package app.media

import android.view.View

internal class DelegatingClickListener(private val action: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind runs the same action.
        when (kind) {
            0 -> action()
            else -> action()
        }
    }
}

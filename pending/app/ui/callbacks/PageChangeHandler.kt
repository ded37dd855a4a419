package app.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Shows the page the view model selects: the fragment at that index replaces the shown one (a
 * null or unknown index changes nothing).
 */
class PageChangeHandler(private val activity: TabbedBindingActivity<*>) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        val target = activity.fragments.getOrNull(value ?: return) ?: return
        val current = activity.currentFragment
        if (target === current) return
        val transaction = activity.supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        transaction.show(target).commit()
        activity.currentFragment = target
    }
}

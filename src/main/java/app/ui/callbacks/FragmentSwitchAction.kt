/*
 * Switches the host's visible tab fragment by index. The index picks a target from host.fragments.
 * If the target differs from host.currentFragment, the current fragment (if any) goes to j and the
 * target to m, on the object b_2 returns. currentFragment is updated before e is called.
 */
package app.ui.callbacks

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b_2
import app.collections.CollectionsUtils

class FragmentSwitchAction(val host: TabbedBindingActivity<ViewDataBinding>) :
    Function1<Int?, Unit> {
    override fun invoke(index: Int?) {
        // With index 0 the first fragment is chosen, or null if the list is empty. With index 1,
        // fragments[1] is used, so the list needs at least two entries. Any other value, null
        // included, picks the last fragment.
        val target: Fragment? = when (index) {
            0 -> CollectionsUtils.firstOrNull(host.fragments)
            1 -> host.fragments[1]
            else -> CollectionsUtils.lastOrNull(host.fragments)
        }

        // Both a missing target and a re-selection of the shown fragment return without touching
        // the fragment manager.
        if (target != null && target != host.currentFragment) {
            val supportFragmentManager: FragmentManager = host.supportFragmentManager
            val tx = b_2(supportFragmentManager)
            host.currentFragment?.let { current ->
                tx.j(current)
            }
            tx.m(target)
            host.currentFragment = target
            tx.e()
        }
    }
}

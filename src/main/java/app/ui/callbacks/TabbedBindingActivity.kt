/*
 * Hosts a fixed set of fragment pages in one container and switches between them when the page
 * value of DownloadPageViewModel changes. Subclasses supply the pages through createFragments,
 * which is read lazily during onCreate.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ads.BaseBindingActivity
import app.viewmodel2.DownloadPageViewModel
import com.tunecho.music.R

abstract class TabbedBindingActivity<T : ViewDataBinding>(layoutId: Int) : BaseBindingActivity<T>(layoutId) {

    var currentFragment: Fragment? = null

    val viewModel by viewModels<DownloadPageViewModel>()

    val fragments by lazy { createFragments() }

    open fun createFragments(): List<Fragment> {
        return listOf()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All pages are added up front and hidden; only the first one is shown
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments that the system restored into this container are removed first, so they are
        // not shown again beside the new instances.
        supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }.forEach { transaction.remove(it) }
        fragments.forEach {
            transaction.add(R.id.fragment_container, it)
            transaction.hide(it)
        }
        // first() throws on an empty list, so a subclass must return at least one page.
        currentFragment = fragments.first()
        transaction.show(currentFragment!!)
        transaction.commit()

        @Suppress("UNCHECKED_CAST")
        viewModel.page.observe(this, FragmentSwitchAction(this as TabbedBindingActivity<ViewDataBinding>)::invoke)
    }
}

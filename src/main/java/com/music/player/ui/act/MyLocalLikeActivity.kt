/*
 * Lists the user's liked songs under a blurred playlist header titled with the favourites string,
 * with the like icon hidden. onBindingReady feeds the download DAO's liked list to a
 * LocalLikeListUpdater built from the binding and this activity, wrapped in LocalLikeObserver. The
 * adapter and the app component are built lazily on first access.
 */
package com.music.player.ui.act

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.music.player.databinding.ActivityMyLocalLikeBinding
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.hideView
import com.tunecho.music.R
import app.ads.ViewBindingActivity
import di.AppComponent
import kotlin.jvm.internal.FunctionAdapter
import app.ui.callbacks.LocalLikeListUpdater
import dagger.hilt.android.EntryPointAccessors

class MyLocalLikeActivity : ViewBindingActivity<ViewBinding>() {
    
    var hasLoaded = false
    
    val componentLazy by lazy {
        // Resolves the Hilt entry point from the application once, on first access.
        EntryPointAccessors.fromApplication(application, AppComponent::class.java).dependency()
    }
    
    val adapterLazy by lazy {
        // Reads binding, so it must not be touched before the binding exists.
        val rv = (binding as ActivityMyLocalLikeBinding).rv
        s8.b_2.G(rv, 15)
        s8.b_2.N(rv, MyLocalLikeAdapterSetup(this@MyLocalLikeActivity))
    }
    
    companion object {
        const val FIRST_TAB = 0
    }
    
    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivityMyLocalLikeBinding
        // Hides the like icon, which this screen does not use.
        binding.blurPlaylistLayout.binding.imageLike.hideView()
        binding.blurPlaylistLayout.setTitle(getString(R.string.favourites))
        
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        MusicDatabase.getDownloadDao().liked().observe(this, LocalLikeObserver(
            LocalLikeListUpdater(binding, this)
        ))
    }
    
    override fun needsStatusBarPadding(): Boolean = false
    
    override fun createBinding(): ViewBinding {
        return ActivityMyLocalLikeBinding.inflate(layoutInflater)
    }

    // Observer that is equal to any other observer wrapping the same function
    class LocalLikeObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = callback(value)
        
        override fun getFunctionDelegate(): Function<*> = callback
        
        override fun equals(other: Any?): Boolean {
            // Equal to any FunctionAdapter observer wrapping the same callback, which matches the
            // hash of the callback below.
            return if (other is Observer<*> && other is FunctionAdapter) {
                this.callback == other.getFunctionDelegate()
            } else {
                false
            }
        }
        
        override fun hashCode(): Int = callback.hashCode()
    }
}

/*
 * Passes each new list to the adapter's setItems. It works both as a plain function and as a
 * LiveData Observer, whose onChanged just calls invoke.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapterBase

class SongListObserver(
    private val adapter: BindingAdapterBase
) : Function1<List<Any?>, Unit>, Observer<List<Any?>> {
    override fun invoke(songs: List<Any?>) {
        adapter.setItems(songs)
    }

    override fun onChanged(value: List<Any?>) = invoke(value)
}

/*
 * Binds an artist row from a Pair of name and song list. It shows the name and the first song's
 * cover, then sets horizontal margins so the first row has a 20dp start inset and the last row
 * also gets a 20dp end margin.
 */
package app.ui.handlers

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.databinding.ItemArtist2Binding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R
import app.ads2.loadAvatar

class ArtistItemBinder(private val artistFragment: LocalFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val (key, value) = holder.getModel<Pair<String, MutableList<SongEntity>>>()
        // Rows with an empty song list are left untouched, which also keeps first() below from
        // throwing.
        if (value.isNotEmpty()) {
            // The binding is created once through the generated static bind(View) by reflection
            // and cached on the holder, so a recycled holder reuses it on rebind.
            val binding = if (holder.viewBinding == null)
                (ItemArtist2Binding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as ItemArtist2Binding).also { holder.viewBinding = it }
            else holder.viewBinding as ItemArtist2Binding

            binding.textView.text = key.ifEmpty { "" }
            binding.imageView.loadAvatar(value.first().rightCover, R.mipmap.search_singer_noimage)

            val lastIndex = (artistFragment.bd as FragmentLocalBinding).artistRv.models!!.size - 1
            // Both sizes use the system display metrics. At density 2.0, 20dp becomes 40px and
            // 15dp becomes 30px.
            val marginDefault = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
            ).toInt()
            val marginNormal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
            ).toInt()

            val rootView = binding.item
            // The 0 branch is tested first, so with a single model, where lastIndex is also 0,
            // that row gets a 20dp start and no end margin. Every branch keeps the existing top
            // margin and sets the bottom to zero.
            when (holder.c()) {
                0 -> {
                    rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMarginsRelative(marginDefault, topMargin, 0, 0)
                    }
                }
                lastIndex -> {
                    rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMarginsRelative(marginNormal, topMargin, marginDefault, 0)
                    }
                }
                else -> {
                    rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMarginsRelative(marginNormal, topMargin, 0, 0)
                    }
                }
            }
        }
    }
}

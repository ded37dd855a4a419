/*
 * Shows a bottom popup listing string pairs and hands the chosen pair to a callback. The list is
 * set up in `onViewCreated` with a linear layout manager, and each row displays only the pair's
 * second value. A tap reports both values and then dismisses the popup.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import anim.AnimationBuilder
import anim.AnimationPreset
import android.widget.TextView
import app.media.SelectArtistHolderFactory
import app.media.SelectArtistItemFactory
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.databinding.DialogSelectArtist2Binding
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SelectArtist2Dialog(
    context: Context,
    private val items: ArrayList<Pair<String, String>>,
    private val onItemSelected: (String, String) -> Unit
) : BasePopupWindow(context) {
    /**
     * Inflated without a parent and set as the content view in `init`, so the layout's own root
     * parameters are not applied by a parent.
     */
    private val binding = DialogSelectArtist2Binding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setBackgroundColor(536870912)
    }

    /**
     * Enter and exit both use presets at 200 ms, so showing and closing take the same time.
     */
    override fun onCreateShowAnimation(): Animation? = AnimationBuilder().apply {
        withPreset(AnimationPreset.ENTER)
    }.build().apply { duration = 200 }

    override fun onCreateDismissAnimation(): Animation? = AnimationBuilder().apply {
        withPreset(AnimationPreset.EXIT)
    }.build().apply { duration = 200 }

    override fun onViewCreated(contentView: View) {
        // The local copy shadows the property so the setup lambda below reads a plain local.
        val binding = binding
        binding.rv.linear()
        binding.rv.setup {
            // Register the item layout for Pair models, as an interface type or as a concrete type
            if (Modifier.isInterface(Pair::class.java.modifiers)) {
                interfacePool[typeOf<Pair<String, String>>()] = SelectArtistItemFactory()
            } else {
                typePool[typeOf<Pair<String, String>>()] = SelectArtistHolderFactory()
            }
            // A row shows the pair's second text; a tap hands both on and closes the dialog.
            onBind { itemView.findViewById<TextView>(R.id.textView)!!.text = getModel<Pair<String, String>>().second }
            onClick(R.id.item) {
                val item = getModel<Pair<String, String>>()
                // The callback runs before `dismiss`, so it still sees the popup as showing.
                onItemSelected(item.first, item.second)
                dismiss()
            }
        }.models = items
    }
}

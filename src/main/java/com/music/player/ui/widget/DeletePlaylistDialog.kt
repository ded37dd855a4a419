/*
 * Shows a popup asking the user to confirm a playlist deletion, with an optional row for also
 * deleting local files. The constructor inflates the binding and sets it as content. onViewCreated
 * fills the title, wires the row to flip localFileSelected and its icon, and wires both buttons.
 * Delete dismisses and then passes the toggle state to the callback, while cancel only dismisses.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import animation.AnimationBuilder
import animation.AnimationPreset
import com.music.player.databinding.DialogDeletePlaylistBinding
import com.music.player.power.show
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow

class DeletePlaylistDialog(
    context: Context,
    private val titleRes: Int,
    private val showLocalFileOption: Boolean,
    private val callback: (Boolean) -> Unit
) : BasePopupWindow(context) {

    private val binding = DialogDeletePlaylistBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays false unless the local-file row is shown and tapped, and delete passes it to the
     * callback.
     */
    var localFileSelected = false


    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setBackgroundColor(536870912)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.addPreset(AnimationPreset.SHOW)
        return builder.build().apply {
            setDuration(200)
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.addPreset(AnimationPreset.DISMISS)
        return builder.build().apply {
            setDuration(200)
        }
    }

    override fun onViewCreated(contentView: View) {
        binding.tvTitle.setText(context.getString(titleRes))
        if (showLocalFileOption) {
            binding.deleteLocalFileLayout.show()
            // Sets the icon from the current value before any tap, so it matches if the flag was
            // set before showing.
            binding.ivSelected.setImageResource(if (localFileSelected) R.mipmap.selected else R.mipmap.not_selected)
            binding.deleteLocalFileLayout.setOnClickListener {
                localFileSelected = !localFileSelected
                binding.ivSelected.setImageResource(if (localFileSelected) R.mipmap.selected else R.mipmap.not_selected)
            }
        }

        binding.buttonCancel.setOnClickListener {
            if (isShowing) dismiss()
        }
        binding.buttonDelete.setOnClickListener {
            // The callback runs after dismiss, and it runs even when the popup was not showing.
            if (isShowing) dismiss()
            callback(localFileSelected)
        }

    }

    companion object {
        const val NONE = 0
    }
}

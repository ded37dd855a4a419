/*
 * Bottom popup showing a song's details. Callers set title, artist, fileSize and duration on the
 * instance, and the static bind helpers copy fileSize and duration into the binding. Each helper
 * hides its row and label when there is nothing to show. Tapping the title copies the stored title
 * string to the system clipboard and shows a short toast. Show and dismiss use 200 ms translation
 * animations.
 */
package com.music.player.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import animation.AnimationBuilder
import animation.AnimationPreset
import com.music.player.databinding.DialogSongInfoBinding
import com.music.player.power.gone
import com.music.player.power.visible
import razerdp.basepopup.BasePopupWindow
import java.util.Locale

class SongInfoDialog(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope
) : BasePopupWindow(context) {

    val lifecycleScope: LifecycleCoroutineScope = lifecycleScope

    val binding = DialogSongInfoBinding.inflate(LayoutInflater.from(context))

    /**
     * Set these before bindFileSize, bindDuration or a title tap runs, because each reads the
     * current value at that moment.
     */
    var title: String = ""
    var artist: String = ""
    var fileSize: Long = 0L
    var duration: String = ""

    init {
        setContentView(binding.root)
        setPopupGravity(80)

        setBackgroundColor(536870912)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.FROM_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.TO_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onViewCreated(contentView: View) {
        binding.tvTitle.setOnClickListener {
            val clipboardManager =
                it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Copies the title field rather than the text view's content, so the clip holds
            // whatever title was last assigned.
            val clipData = ClipData.newPlainText("PlainText", title)

            clipboardManager.setPrimaryClip(clipData)

            Toast.makeText(it.context, "Copied！", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun bindFileSize(dialog: SongInfoDialog, binding: DialogSongInfoBinding) {
            val fileSize = dialog.fileSize
            // A zero or negative size clears the text and hides both the size value and its label.
            if (fileSize > 0L) {
                // 按 1024 进制换算成 B/KB/MB/GB
                val str = if (fileSize <= 0L) {
                    "0 B"
                } else {
                    val units = arrayOf("B", "KB", "MB", "GB")
                    val bytes = fileSize.toDouble()
                    // Picks the unit by taking the log base 1024 of the size and truncating it.
                    // For example, 1536 bytes gives 1.06, so index 1, and 1536 / 1024 prints as
                    // "1.5 KB". 5,242,880 bytes gives index 2 and "5.0 MB".
                    val index = (Math.log10(bytes) / Math.log10(1024.0)).toInt()
                    // Locale.US keeps the decimal separator a dot whatever the device locale is.
                    String.format(
                        Locale.US,
                        "%.1f %s",
                        bytes / Math.pow(1024.0, index.toDouble()),
                        units[index]
                    )
                }
                binding.tvSize.text = str
                binding.tvSize.visible()
                binding.tvSizeTitle.visible()
            } else {
                binding.tvSize.text = ""
                binding.tvSize.gone()
                binding.tvSizeTitle.gone()
            }
        }

        @JvmStatic
        fun bindDuration(dialog: SongInfoDialog, binding: DialogSongInfoBinding) {
            // An empty duration hides the length row and its label; any other string is shown
            // exactly as it was stored, with no formatting.
            if (dialog.duration.isNotEmpty()) {
                binding.tvLength.text = dialog.duration
                binding.tvLength.visible()
                binding.tvLengthTitle.visible()
            } else {
                binding.tvLength.text = ""
                binding.tvLength.gone()
                binding.tvLengthTitle.gone()
            }
        }
    }
}

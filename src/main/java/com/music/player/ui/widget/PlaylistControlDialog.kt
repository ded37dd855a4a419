/*
 * A popup that either creates a custom playlist, optionally adding a song to it, or renames an
 * existing one, depending on isRename. The constructor sets the content and window options.
 * onViewCreated then sets the texts, keeps a live character counter in tvBeyond, and wires tvTitle
 * to close the popup and tvCreate to validate and submit. Submitting trims the input, flags an
 * empty name on the field, and passes the name to PlaylistDialogViewModel inside hasNotErrorWith,
 * then dismisses and calls onConfirm.
 */
package com.music.player.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.music.player.databinding.DialogControlPlaylistBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow
import util.showToast

class PlaylistControlDialog(
    context: Context,
    val isRename: Boolean,
    val songEntity: SongEntity?,
    val playlist: CustomPlaylist?,
    val onConfirm: (() -> Unit)?,
) : BasePopupWindow(context) {

    /**
     * Inflated at construction so init can hand its root to setContentView.
     */
    private val binding = DialogControlPlaylistBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setKeyboardGravity(16)
        setBackgroundColor(536870912)
    }

    override fun onViewCreated(contentView: View) {
        binding.apply {
            setAutoShowKeyboard(etInput, true)
            // Rename mode clears the hint; create mode keeps the layout's own hint.
            if (isRename) {
                tvTitle.text = context?.getString(R.string.rename)
                tvCreate.text = context?.getString(R.string.confirm)
                etInput.hint = ""
            } else {
                tvTitle.text = context?.getString(R.string.new_playlist)
                tvCreate.text = context?.getString(R.string.create)
            }

            // The counter starts at 0, and afterTextChanged rewrites it with the current length,
            // so typing "Rock" puts 4 into the _d_30 format.
            tvBeyond.text = context.getString(R.string._d_30, 0)

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    tvBeyond.text = context.getString(R.string._d_30, length)
                }
            })


            tvTitle.setOnClickListener {
                dismiss()
            }
            tvCreate.setOnClickListener {
                (if (isRename) {
                    // Trimming makes a name of only spaces count as empty; for example, "  Mix "
                    // is used as "Mix".
                    val newName = etInput.editableText.toString().trim()
                    if (newName.isEmpty()) {
                        etInput.showError()
                    }
                    newName hasNotErrorWith {
                        // playlist!! throws if rename mode was opened without a playlist.
                        PlaylistDialogViewModel(context).update(playlist!!, newName)
                        dismiss()
                        onConfirm?.invoke()
                    }
                } else { // 创建新歌单
                    val playlistName = etInput.editableText.toString().trim()
                    if (playlistName.isEmpty()) {
                        etInput.showError()
                    }
                    playlistName hasNotErrorWith {
                        PlaylistDialogViewModel(context).create(playlistName, songEntity)
                        // A failure in dismiss is caught so that the toast and onConfirm still
                        // run.
                        try {
                            dismiss()
                        } catch (e: Exception) {
                        }
                        if (songEntity != null) {
                            // The song title fills the format, and any literal %s left afterwards
                            // is replaced with the playlist name; this toast is tagged
                            // isAddToPlaylist, while the no-song case uses isCreatePlaylist.
                            context.showToast(
                                context.getString(
                                    R.string.successfully_added_to_,
                                    songEntity.title

                                ).replace("%s", playlistName), "isAddToPlaylist"
                            )
                        } else {
                            context.showToast(
                                context.getString(R.string.you_have_created_a_playlist),
                                "isCreatePlaylist"
                            )
                        }
                        // Runs last, after the toast, inside the hasNotErrorWith block.
                        onConfirm?.invoke()
                    }
                })
            }
        }
    }


}

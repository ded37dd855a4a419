/*
 * Shows a centered popup announcing an app update from MusicGlobalData.appConfig.upgrade. It fills
 * in the title and message, and hands both the upgrade data and this dialog to the listeners of
 * the update and later buttons.
 */
package com.music.player.ui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.MultiClickListener
import com.music.player.databinding.DialogNewVersionLayoutBinding
import com.music.player.power.MusicGlobalData
import razerdp.basepopup.BasePopupWindow

class NewVersionDialog(
    mainActivity: MainActivity,
) : BasePopupWindow(mainActivity) {
    private val binding =
        DialogNewVersionLayoutBinding.inflate(LayoutInflater.from(mainActivity))


    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)


    }


    override fun onViewCreated(contentView: View) {
        // When upgrade is null, nothing is bound or wired and the layout keeps its own defaults.
        MusicGlobalData.appConfig.upgrade?.let { upgrade ->
            if (upgrade.appUpdate) {

                // A required update turns off both dismissal by an outside tap and dismissal by
                // back press, which leaves the buttons or code as the only way to close the popup.
                setOutSideDismiss(false)
                setBackPressEnable(false)

            }


            binding.apply {
                tvTitle.text = upgrade.updateTitle
                tvBody.text = upgrade.dialogMsg

                btnUpdate.setOnClickListener(
                    ClickHandler(5, upgrade, this@NewVersionDialog)
                )

                btnLater.setOnClickListener(
                    MultiClickListener(3, upgrade, this@NewVersionDialog)
                )

            }
        }
    }


}

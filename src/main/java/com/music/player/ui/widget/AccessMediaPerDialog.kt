/*
 * Popup that cannot be closed by an outside tap or the back key. Its allow button gets a
 * SecondaryClickListener built with this popup. PermissionResultCallback closes the popup and runs
 * the stored callback once a permission result arrives as granted; a denied result leaves the
 * popup open.
 */
package com.music.player.ui.widget

import app.ads.AdBaseActivity
import android.view.LayoutInflater
import android.view.View
import app.ui.click.SecondaryClickListener
import com.music.player.databinding.DialogAccessMediaPerBinding
import app.media.MainActivityCallback
import razerdp.basepopup.BasePopupWindow

class AccessMediaPerDialog(
    baseActivity: MainActivity,
    callback: MainActivityCallback
) : BasePopupWindow(baseActivity) {
    val baseActivity: AdBaseActivity = baseActivity
    private val callback: () -> Unit = callback
    private val binding = DialogAccessMediaPerBinding.inflate(LayoutInflater.from(baseActivity))

    init {
        setContentView(binding.root)
        setHeight(-1)
        setBackgroundColor(536870912)
        // With outside taps and back both disabled, the popup closes only through an explicit
        // dismiss() call, such as the one in PermissionResultCallback.
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        binding.btnAllow.setOnClickListener(SecondaryClickListener(this, 8))
    }

    class PermissionResultCallback(private val dialog: AccessMediaPerDialog) :
        Function1<Boolean, Unit> {
        override fun invoke(isGranted: Boolean) {
            if (isGranted) {
                // Dismissal is requested before the callback runs, and neither happens on a false
                // result.
                dialog.dismiss()
                dialog.callback.invoke()
            }
        }
    }
}

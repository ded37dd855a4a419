// Stand-in for Curtain's GuideDialogFragment (not on Maven Central): a full-screen dialog that
// shows the guide's top layout over a dim background and routes clicks on its views.
package com.qw.curtain.lib

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class GuideDialogFragment : DialogFragment() {

    internal var params: a_2.Params? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.setBackgroundColor(0x99000000.toInt())
        // The highlights in params are ignored: the screen is dimmed evenly, with none of the
        // cut-outs Curtain draws around highlighted views.
        val current = params ?: return root
        if (current.d != 0) inflater.inflate(current.d, root, true)
        val listeners: SparseArray<OnViewInTopClickListener> = current.f
        for (i in 0 until listeners.size()) {
            val id = listeners.keyAt(i)
            val listener = listeners.valueAt(i)
            root.findViewById<View>(id)?.setOnClickListener { listener.onClick(it, this) }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params?.e?.a(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        params?.e?.onDismiss()
    }

    /** Ends the guide (Curtain's dismissGuide). */
    fun a() = dismissAllowingStateLoss()
}

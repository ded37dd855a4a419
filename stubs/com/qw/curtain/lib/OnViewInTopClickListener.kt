// Stand-in for Curtain's click listener on a view of the guide's top layout.
package com.qw.curtain.lib

import android.view.View

fun interface OnViewInTopClickListener {
    fun onClick(current: View, currentHost: GuideDialogFragment)
}

// Stand-in for drake StateLayout's StateConfig: the layouts every StateLayout uses unless it sets its own.
package com.drake.statelayout

import android.view.View

/** The state a StateLayout shows (the shrunk name p7.c_2 is the one the code compares with). */
typealias Status = p7.c_2

object StateConfig {
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID
}

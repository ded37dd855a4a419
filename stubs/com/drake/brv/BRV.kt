// Stand-in for BRV's global settings object com.drake.brv.BRV (JitPack only, not on Maven Central).
package com.drake.brv

object BRV {
    /** The data-binding variable id that each row's model is set on (-1: none). */
    var modelId = -1
}

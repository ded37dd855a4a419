/*
 * A reusable zero-argument callback whose invoke does nothing.
 */
package com.music.player.ui.frag

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }

}

/*
 * Supplies a fresh PlayerRegistry on each call; no instance is shared.
 */
package app.media

import app.ads2.PlayerRegistry

internal object NewModelFactory : () -> PlayerRegistry {
    override fun invoke(): PlayerRegistry = PlayerRegistry()
}

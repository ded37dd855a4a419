package rom

/**
 * The ROM name NotifyUtils found on this device ("MIUI" once detected), kept for the process.
 */
object RomChecker {
    var romName: String? = null
}

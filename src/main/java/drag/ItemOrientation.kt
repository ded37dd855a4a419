package drag

/**
 * Drag direction of a list item (BRV's ItemDrag under the name the code uses).
 */
interface ItemOrientation {
    var itemOrientationDrag: Int
}

/*
 * Extras that start with every entry of the given extras, none by default.
 */
package app.viewmodel

class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        this.extras.putAll(initialExtras.extras)
    }
}

/*
 * Creates view models from a list of class-to-initializer pairs, calling each initializer that
 * matches the requested class with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.i0_2
import androidx.lifecycle.l0_2

class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : l0_2.b_2 {
    val initializers = initializers

    // The last initializer registered for the class wins.
    @Suppress("UNCHECKED_CAST")
    override fun <T : i0_2> a(modelClass: Class<T>, extras: MutableCreationExtras): T {
        // Every initializer is visited; a match whose result is not an i0_2 yields null, and a
        // null at the end throws.
        return initializers.fold(null as i0_2?) { viewModel, initializer ->
            if (initializer.clazz == modelClass) {
                initializer.initializer(extras) as? i0_2
            } else {
                viewModel
            }
        } as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}

/*
 * Resolves a class by recursion when context.p() returns a value, looking up this context's name
 * in the resolved result's T(); otherwise searches classFinder's package results.
 */
package scopes

class ClassResolver(private val classFinder: bl.f_2) {
    fun resolveClass(context: fl.g_2): pk.e_2? {
        val fqName = context.e()
        fqName?.let {
            context.L()
        }

        context.p()?.let {
            // Returns null if the recursive lookup fails or the found member is not a pk.e_2.
            return resolveClass(it)?.T()?.e(
                context.getName(), xk.c_2.FROM_JAVA_LOADER
            ) as? pk.e_2
        }

        if (fqName == null) return null
        val packageFqName: ol.c_2 = fqName.e()

        // Only the first match from classFinder is used, and null results when nothing is found.
        return classFinder.c(packageFqName).firstOrNull()?.let {
            it.k.d.v(context.getName(), context)
        }
    }
}

package app.filter

import fm.s1_2
import pk.u0_2
import pk.v0_2

// True when the type's classifier is either a u0_2 or a v0_2
class ClassOrTypeFilter : Function1<s1_2, Boolean> {
    override fun invoke(p0: s1_2): Boolean {
        // A type whose classifier is null is always rejected.
        val descriptor = p0.N0().o()
        return descriptor != null && (descriptor is u0_2 || descriptor is v0_2)
    }
}

package app.filter

import fm.s1_2
import pk.u0_2
import pk.v0_2

// True when the type's classifier is a v0_2 whose container is a u0_2
class ClassWithTypeFilter : Function1<s1_2, Boolean> {
    /**
     * A type with no classifier, where o() returns null, never passes.
     */
    override fun invoke(p0: s1_2): Boolean {
        val descriptor = p0.N0().o()
        return descriptor != null && descriptor is v0_2 && descriptor.b_5() is u0_2
    }
}

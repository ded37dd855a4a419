/*
 * Forwards each extension call to every element of scopes, in list order. Methods that return
 * lists join the elements' results with flatMap. The other methods pass one shared collector, so
 * each element appends to the same list.
 */
package scopes

class CompositeScopeContributor : wl.e_2 {
    /**
     * As initialized, this list is empty, so list methods return empty lists and collector methods
     * leave their lists unchanged.
     */
    val scopes: List<wl.e_2> = emptyList()

    override fun bl.g_2.a(thisDescriptor: pk.e_2): List<Any> =
        scopes.flatMap {
            // with(it) makes the element the dispatch receiver, while the outer bl.g_2 receiver
            // stays implicit, so the element's own extension method is called.
            with(it) {
                a(thisDescriptor)
            }
        }

    /**
     * Elements add to collector in list order, so earlier scopes' entries come first.
     */
    override fun bl.g_2.b(thisDescriptor: pk.e_2, name: ol.f_2, collector: MutableList<Any>) {
        scopes.forEach {
            with(it) {
                b(
                    thisDescriptor,
                    name,
                    collector
                )
            }
        }
    }

    override fun bl.g_2.c(
        thisDescriptor: al.c_2,
        name: ol.f_2,
        list: MutableList<Any>
    ) {
        scopes.forEach {
            with(it) {
                c(
                    thisDescriptor,
                    name,
                    list
                )
            }
        }
    }

    override fun bl.g_2.d(thisDescriptor: pk.e_2, list: MutableList<Any>) {
        scopes.forEach {
            with(it) {
                d(
                    thisDescriptor,
                    list
                )
            }
        }
    }

    override fun bl.g_2.e(thisDescriptor: pk.e_2): List<Any> =
        scopes.flatMap {
            with(it) {
                e(thisDescriptor)
            }
        }

    override fun bl.g_2.f(thisDescriptor: al.c_2): List<Any> =
        scopes.flatMap {
            with(it) {
                f(thisDescriptor)
            }
        }

    override fun bl.g_2.g(
        thisDescriptor: pk.e_2,
        name: ol.f_2,
        list: MutableList<Any>
    ) {
        scopes.forEach {
            with(it) {
                g(
                    thisDescriptor,
                    name,
                    list
                )
            }
        }
    }
}

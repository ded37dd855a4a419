package scopeutils

fun xk.b_2.recordLookup(location: xk.c_2, scopeOwner: pk.c0, name: ol.f_2) {
    // Both names are evaluated, but nothing is recorded.
    scopeOwner.e().b()
    name.b()
}

/**
 * Takes the same arguments as recordLookup but makes no calls.
 */
fun xk.b_2.recordEmptyLookup(location: xk.c_2, scopeOwner: pk.e_2, name: ol.f_2) {
    // Nothing is recorded.
}

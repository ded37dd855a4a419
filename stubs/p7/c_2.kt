// Stand-in for drake StateLayout's Status enum under its shrunk name p7.c_2.
package p7

enum class c_2 { LOADING, EMPTY, ERROR, CONTENT }

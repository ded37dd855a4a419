// Stand-in for a shrunk BRV runnable: redraws the item decorations of the adapter's list.
package i7

class a_2(private val adapter: app.callbacks.d_2, private val step: Int) : Runnable {
    override fun run() {
        adapter.rv?.invalidateItemDecorations()
    }
}

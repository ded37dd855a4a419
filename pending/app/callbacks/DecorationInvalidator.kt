package app.callbacks

class DecorationInvalidator(
    val owner: BaseRecyclerAdapter,
    val step: Int,
) : Runnable {

    // Every step ends the same way: the attached list redraws its item decorations.
    override fun run() {
        // Both branches make the same call, so step never changes the result.
        if (step == 0) {
            owner.recyclerView?.invalidateItemDecorations()
        } else {
            owner.recyclerView?.invalidateItemDecorations()
        }
    }
}

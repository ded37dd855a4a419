package app.ads2

import android.text.SpannableString

/**
 * It holds no state, so the single companion instance can be shared.
 */
class SpannableComparator : (SpannableString, SpannableString) -> Int {
    // Ignores both values and always reports the first one as greater
    override fun invoke(string1: SpannableString, string2: SpannableString): Int {
        return 1
    }

    companion object {
        val instance = SpannableComparator()
    }
}

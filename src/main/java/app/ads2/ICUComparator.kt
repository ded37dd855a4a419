package app.ads2

import android.icu.text.Collator
import android.icu.text.Transliterator

/**
 * The local scan's sort helper: spells titles in Latin letters with ICU's transliterator and
 * orders artist and album names with ICU's collator for the device locale.
 */
class ICUComparator : CharacterParser, Comparator<String> {
    private val collator = Collator.getInstance()
    private val latin = Transliterator.getInstance("Any-Latin; Latin-ASCII")

    override fun getSelling(text: String): String = latin.transliterate(text)

    override fun compare(first: String, second: String): Int = collator.compare(first, second)
}

package app.ads2

/** Gives the Latin spelling of a text (pinyin for Chinese), so titles sort by their initials. */
interface CharacterParser {
    fun getSelling(text: String): String
}

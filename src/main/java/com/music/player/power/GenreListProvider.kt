/*
 * Supplies a fixed set of mood and genre entries from JSON embedded in the source rather than from
 * a network call. The data has two sections: "Moods & moments" with 12 items and "Genres" with 26.
 * Each item pairs a title with a stripeColor number and an endpoint whose browseId is the same for
 * every item and whose params string differs per item. GenreListProvider exposes the data as a
 * function, MusicGlobalDataInternalGenreListType gives Gson the element type, and GsonUtils does
 * the parsing.
 */
package com.music.player.power

import app.ads2.GsonUtils
import java.lang.reflect.Type
import com.torsanix.innertube.pages.MoodAndGenres

/**
 * Because it is an object implementing () -> List<MoodAndGenres>, GenreListProvider can be passed
 * wherever a provider function of that type is expected and called as GenreListProvider(). It
 * holds no state and caches nothing: every call re-parses the whole literal and builds a new list,
 * so callers needing the data repeatedly should keep the result, and one caller's list is never
 * shared with another's.
 */
object GenreListProvider : () -> List<MoodAndGenres> {
  /**
   * The result's order follows the JSON exactly, since Gson fills lists in array order: "Moods &
   * moments" comes before "Genres", and within each section items run alphabetically by title,
   * from "Black Lives Matter" to "Workout" and from "African" to "Soundtracks & Musicals". Nothing
   * here sorts them, so a new entry must be placed at its alphabetical position by hand. Titles
   * are distinct but stripeColor values repeat; 4294961024 appears on Energy Boosters, Pride,
   * Brazilian and Reggae & Caribbean, so it cannot serve as a key.
   */
  override fun invoke(): List<MoodAndGenres> {
    // In this raw string, backslashes are not escapes and "&" is literal, but a "$" followed by a
    // name or brace is still read as a Kotlin template, so a literal dollar sign needs ${'$'}.
    // trimIndent only strips the shared leading indent, which JSON ignores anyway. Keys must match
    // the names Gson maps onto MoodAndGenres and its item class; Gson skips an unknown key without
    // error, so a misspelt key silently drops that value. stripeColor values such as 4280098077
    // exceed Int.MAX_VALUE (2147483647), so the receiving field must be wider than Int or Gson
    // rejects the number.
    val json = """
      [
          {
              "items": [
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzJxenpkRkNOMk1y"
                      },
                      "stripeColor": 4280098077,
                      "title": "Black Lives Matter"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1JOQWZFeDByc2Jm"
                      },
                      "stripeColor": 4288988671,
                      "title": "Chill"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX044Z2o5WERLckpU"
                      },
                      "stripeColor": 4294951424,
                      "title": "Commute"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2lRZUZiMnNrQnJW"
                      },
                      "stripeColor": 4294961024,
                      "title": "Energy Boosters"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzZQbDB5eThLRTQ3"
                      },
                      "stripeColor": 4289003428,
                      "title": "Feel Good"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX0NvNGNhWThMYWRh"
                      },
                      "stripeColor": 4291611852,
                      "title": "Focus"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2w1aW1CRDFTSUNo"
                      },
                      "stripeColor": 4290018303,
                      "title": "Party"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1YzRjl4a2NKajkx"
                      },
                      "stripeColor": 4294961024,
                      "title": "Pride"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1JCQnB2QXVYVEIz"
                      },
                      "stripeColor": 4291559424,
                      "title": "Romance"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3NISTh4UmtWcFgz"
                      },
                      "stripeColor": 4287401100,
                      "title": "Sad"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1MxaFQ3Z0JMZkN4"
                      },
                      "stripeColor": 4286267099,
                      "title": "Sleep"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzIxYkNac21YZ2Z0"
                      },
                      "stripeColor": 4294937920,
                      "title": "Workout"
                  }
              ],
              "title": "Moods & moments"
          },
          {
              "items": [
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX0UzWGxlRE5jMDVk"
                      },
                      "stripeColor": 4278232339,
                      "title": "African"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3VOQWxsblVZTFNE"
                      },
                      "stripeColor": 4293020416,
                      "title": "Arabic"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2NXUkgxdW0zUHJp"
                      },
                      "stripeColor": 4281564671,
                      "title": "Blues"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2hacTRJOU5KcndD"
                      },
                      "stripeColor": 4286267099,
                      "title": "Bollywood & Indian"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3Vmb2NXbUdLcHNU"
                      },
                      "stripeColor": 4294961024,
                      "title": "Brazilian"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3E1VnpSRHhLVElG"
                      },
                      "stripeColor": 4283297535,
                      "title": "Christian & Gospel"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1N4VmduTmdUR3dm"
                      },
                      "stripeColor": 4291611852,
                      "title": "Classical"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1RXcFlyZEpRb1d3"
                      },
                      "stripeColor": 4281564671,
                      "title": "Country & Americana"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1NPTld3SDN3WGs4"
                      },
                      "stripeColor": 4278227647,
                      "title": "Dance & Electronic"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3NjZllsNGVEMkZo"
                      },
                      "stripeColor": 4289003428,
                      "title": "Decades"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzMyY3J2SGM0bVh5"
                      },
                      "stripeColor": 4278227647,
                      "title": "Family"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzBTRFBmQ3N4b0R6"
                      },
                      "stripeColor": 4278232339,
                      "title": "Folk & Acoustic"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX01sVVAwVmNXcEIx"
                      },
                      "stripeColor": 4293020416,
                      "title": "Hip-Hop"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX21NWWpBbU01SDgy"
                      },
                      "stripeColor": 4291611852,
                      "title": "Indie & Alternative"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzAwSjVITDBZckJR"
                      },
                      "stripeColor": 4294932735,
                      "title": "J-Pop"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX3lPcDFRaE9wM1BS"
                      },
                      "stripeColor": 4288988671,
                      "title": "Jazz"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX0JrbjBDOFFPSzJW"
                      },
                      "stripeColor": 4290018303,
                      "title": "K-Pop"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX29wWTRjMHV1dWN5"
                      },
                      "stripeColor": 4294951424,
                      "title": "Latin"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2hXVUQwc0JTNXlE"
                      },
                      "stripeColor": 4294936963,
                      "title": "Mandopop & Cantopop"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzdlSXhKZ0hMV1Z4"
                      },
                      "stripeColor": 4287401100,
                      "title": "Metal"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2JScEx5R3J4bmp5"
                      },
                      "stripeColor": 4294951424,
                      "title": "OPM"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1BmNzc2V2p0YXJ5"
                      },
                      "stripeColor": 4294932735,
                      "title": "Pop"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2JxQ2hxc2J5UFhR"
                      },
                      "stripeColor": 4286267099,
                      "title": "R&B & Soul"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX1JUc2lFcDFuUUth"
                      },
                      "stripeColor": 4294961024,
                      "title": "Reggae & Caribbean"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uXzJKTm5jUEZ5Uzlu"
                      },
                      "stripeColor": 4291559424,
                      "title": "Rock"
                  },
                  {
                      "endpoint": {
                          "browseId": "FEmusic_moods_and_genres_category",
                          "params": "ggMPOg1uX2tWZXBsRm05cHNR"
                      },
                      "stripeColor": 4283297535,
                      "title": "Soundtracks & Musicals"
                  }
              ],
              "title": "Genres"
          }
      ]
    """.trimIndent()
    // MusicGlobalDataInternalGenreListType subclasses TypeToken, so its generic superclass records
    // List<MoodAndGenres> and .type hands Gson the full parameterised type. Passing only
    // List::class.java would lose the element type to erasure. Gson would then fill the list with
    // LinkedTreeMap objects, and the failure would appear as a ClassCastException only where an
    // element is first used as MoodAndGenres. A new token instance is made on each call; it
    // carries nothing beyond that type.
    val type: Type = MusicGlobalDataInternalGenreListType().type
    // The cast checks only that the result is a List, because element types are erased at runtime,
    // so each element's correctness rests on the type passed above. The target type is non-null,
    // so a null result from GsonUtils.fromJson would make the cast throw rather than yield an
    // empty list. An empty JSON array would give an empty list, which callers would see as no
    // sections. The literal is only parsed when invoke runs, so a JSON mistake shows up on the
    // first call, not at compile time or app start.
    return GsonUtils.fromJson(json, type) as List<MoodAndGenres>
  }
}

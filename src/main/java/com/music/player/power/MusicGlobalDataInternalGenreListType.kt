/*
 * Gson TypeToken keeping List<MoodAndGenres>, used by GenreListProvider for parsing.
 */
package com.music.player.power

import com.google.gson.reflect.TypeToken
import com.torsanix.innertube.pages.MoodAndGenres

class MusicGlobalDataInternalGenreListType : TypeToken<List<MoodAndGenres>>()

/*
 * Captures List<MoodAndGenres.Item> as a Gson type, used when parsing stored genre JSON.
 */
package com.music.player.power.notification

import com.google.gson.reflect.TypeToken
import com.torsanix.innertube.pages.MoodAndGenres

internal class ItemListTypeToken : TypeToken<List<MoodAndGenres.Item>>()

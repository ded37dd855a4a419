/*
 * Gson TypeToken keeping the full List<ArtistDataLogging> type for deserializing lists.
 */
package com.music.player.power

import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.ArtistDataLogging

class DataLoggingArtistListType : TypeToken<List<ArtistDataLogging>>()

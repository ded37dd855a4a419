/*
 * Gson TypeToken keeping the full List<SongEntity> type for deserializing lists.
 */
package com.music.player.power

import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.SongEntity

class DataLoggingSongListType : TypeToken<List<SongEntity>>()

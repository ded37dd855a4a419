/*
 * Recommended album holding display text, a thumbnail string and its songs; as a BaseObservable,
 * its saved flag, true by default, is marked @Bindable for data binding.
 */
package com.music.player.datum.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RecommendAlbum(val albumId: String,
                          val thumbnail: String,
                          val album: String,
                          val artist: String,
                          val content: String,
                          val songs: List<SongEntity>,
                          @Bindable
                          var saved: Boolean =true):BaseObservable()

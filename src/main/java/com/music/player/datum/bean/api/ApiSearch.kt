/*
 * Wraps one page of search results and exposes them as SongEntity objects, each carrying its
 * album's songs when the result includes them.
 */
package com.music.player.datum.bean.api

import com.music.player.datum.bean.SongEntity

data class ApiSearch(
    val list: List<SearchInfo>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
) {
    /**
     * As a getter, this builds a new mutable list on every access, so changes made to a returned
     * list are not kept.
     */
    val songEntityList
        get() = list.map {
            SongEntity(
                1,
                songId = it.songId?.toLong() ?: 0,
                title = it.title ?: "",
                artist = it.artistName ?: "",
                albumCover = it.coverImg?:(it.artistCoverImg?:""),
                path = it.playMedia ?: "",
                artistId = it.artistId?.toLong() ?: 0,
                albumId = it.albumId?.toLong() ?: 0,
                album = it.albumName?:"",
                lyricPath = it.lyricPath ?: "",
                mvUrl = it.mvUrl ?: ""
            ).apply {
                // Null musicSongs leaves albumSongList null rather than empty; nested songs use
                // their own album cover, else the result's coverImg, else an empty string.
                albumSongList = it.musicSongs?.mapTo(mutableListOf()) { song ->
                    SongEntity(
                        1,
                        songId = song.songId.toLong() ,
                        title = song.title,
                        artist = song.artistName,
                        artistId = song.artistId.toLong(),
                        // 专辑封面缺失时使用搜索结果的封面
                        albumCover = song.albumCoverImg ?: (it.coverImg?:""),
                        path = song.playMedia,
                        lyricPath = song.lyricPath ?: "",
                        mvUrl = song.mvUrl ?: ""
                    )
                }
            }

        }.toMutableList()
}

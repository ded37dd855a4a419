package com.music.player.datum.bean.api

import com.music.player.datum.bean.SongEntity

data class ApiSearch(
    val list: List<SearchInfo>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
) {
    /**
     * This is rebuilt as a fresh mutable list on every access. Null fields fall back to 0 or "",
     * and a missing coverImg falls back to artistCoverImg.
     */
    val songEntityList
        get() = list.map {
            SongEntity(
                1,
                songId = it.songId?.toLong() ?: 0,
                name = it.title ?: "",
                artist = it.artistName ?: "",
                cover = it.coverImg?:(it.artistCoverImg?:""),
                url = it.playMedia ?: "",
                artistId = it.artistId?.toLong() ?: 0,
                albumId = it.albumId?.toLong() ?: 0,
                album = it.albumName?:"",
                lrcUrl = it.lyricPath ?: "",
                mvUrl = it.mvUrl ?: ""
            ).apply {
                // albumSongList stays null when musicSongs is null. Each track's songId must be
                // numeric, or toLong throws.
                albumSongList = it.musicSongs?.map { song ->
                    SongEntity(
                        1,
                        songId = song.songId.toLong() ,
                        name = song.title,
                        artist = song.artistName,
                        artistId = song.artistId,
                        // 专辑封面缺失时使用搜索结果的封面
                        cover = song.albumCoverImg ?: (it.coverImg?:""),
                        url = song.playMedia,
                        lrcUrl = song.lyricPath ?: "",
                        mvUrl = song.mvUrl ?: ""
                    )
                }
            }

        }.toMutableList()
}

/*
 * Flattens the three chart lists of a recommendation response into one SongEntity list, in the
 * order ygtop, ustop, krtop, keeping any duplicates.
 */
package com.music.player.datum.bean.api

import com.music.player.datum.bean.SongEntity

data class ApiRecommend(
    val krtop: List<Top>,
    val ustop: List<Top>,
    val ygtop: List<Top>
) {
    // ✅ 把多个 List<Top> 转成一个统一的 List<SongEntity>
    fun ApiRecommend?.convert(): List<SongEntity> {
        // 无数据
        if (this == null)
            return listOf()
        // 依次合并：ygtop -> ustop -> krtop
        val result = buildList {
            // Inside this member extension, ygtop and the other lists resolve to the extension
            // receiver first, so callers also need an ApiRecommend in scope as dispatch receiver,
            // for example within with(...).
            ygtop.forEach {
                add(it)
            }
            ustop.forEach {
                add(it)
            }
            krtop.forEach {
                add(it)
            }
        }
        if (result.isEmpty())
            return listOf()
        // 转换为 SongEntity
        return result.map {
            // Missing lyric and MV paths become empty strings and a missing album name becomes
            // Unknown; the string ids are parsed to Long.
            SongEntity(
                1,
                songId = it.songId.toLong(),
                title = it.title,
                artist = it.author,
                artistId = it.authorId.toLong(),
                albumCover = it.coverImg,
                path = it.playMedia,
                lyricPath = it.lyricPath ?: "",
                mvUrl = it.mvUrl ?: "",
                album = it.albumName ?: "Unknown",
            )
        }
    }
}

package com.torsanix.innertube.models

/**
 * One catalogue entry as the app shows it. Gson stores these (with a "type" tag, see
 * YTItemTypeAdapter), so the highlight text is transient and never written.
 */
sealed class YTItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
    abstract var type: String

    @Transient
    private var spannableText: CharSequence? = null

    /** Title with the search query highlighted; null until a search screen sets it. */
    val spannable: CharSequence?
        get() = spannableText

    fun setSpannable(text: CharSequence?) {
        spannableText = text
    }
}

data class SongItem(
    override val id: String,
    override val title: String,
    val artists: List<Artist>,
    val album: Album? = null,
    val duration: Int? = null,
    override val thumbnail: String,
    val explicit: Boolean = false,
    val endpoint: WatchEndpoint? = null,
    override var type: String = "",
) : YTItem()

data class AlbumItem(
    override val id: String,
    val playlistId: String?,
    override val title: String,
    val artists: List<Artist>?,
    val year: Int? = null,
    override val thumbnail: String,
    override var type: String = "",
) : YTItem()

data class ArtistItem(
    override val id: String,
    override val title: String,
    override val thumbnail: String,
    val channelId: String? = null,
    val playEndpoint: WatchEndpoint? = null,
    override var type: String = "",
) : YTItem()

data class PlaylistItem(
    override val id: String,
    override val title: String,
    val author: Artist?,
    val songCountText: String?,
    override val thumbnail: String,
    val subTitle: String = "",
    override var type: String = "",
) : YTItem()

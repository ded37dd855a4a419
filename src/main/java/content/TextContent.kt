/*
 * Encodes the text once at construction, using the content type's charset or UTF-8 by default.
 * Those bytes are served as Ktor outgoing content.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.charsets.encodeToByteArray

class TextContent(val text: String, override val contentType: ContentType) : OutgoingContent.ByteArrayContent() {
    private val bytes: ByteArray

    init {
        val charset = contentType.charset() ?: Charsets.UTF_8
        bytes = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }

    /**
     * Counts bytes, not characters, so "héllo" in UTF-8 gives 6.
     */
    override val contentLength: Long get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}

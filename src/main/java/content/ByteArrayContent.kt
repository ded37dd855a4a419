/*
 * Serves a fixed byte array as Ktor outgoing content, with its size as the content length.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent

class ByteArrayContent(private val bytes: ByteArray, override val contentType: ContentType?) : OutgoingContent.ByteArrayContent() {
    override val contentLength: Long get() = bytes.size.toLong()
    override fun bytes(): ByteArray = bytes
}

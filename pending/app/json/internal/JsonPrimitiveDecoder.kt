/*
 * Decodes one JSON element as a single primitive by pushing one fixed tag at construction,
 * returning the stored element for that tag and as the current element, and reporting index 0.
 */
package app.json.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal class JsonPrimitiveDecoder(json: Json, value: JsonElement) : JsonTreeDecoder(json, value) {
    private val primitive: JsonElement = value

    init {
        pushTag("primitive")
    }

    override fun getPrimitiveValue(tag: String): JsonElement {
        // The tag is compared by identity, which the interned literal pushed in init satisfies.
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return primitive
    }

    override fun getCurrentElement(): JsonElement = primitive

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0

}

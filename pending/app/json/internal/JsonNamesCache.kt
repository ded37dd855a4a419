package app.json.internal

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Looks up the element index by name, falling back to the cached map only when getElementIndex
 * misses.
 */
internal fun SerialDescriptor.findElementIndex(name: String, json: Json): Int {
    checkKind(json)
    val index = getElementIndex(name)
    // A direct match from getElementIndex always wins, so the cached map is consulted only on a
    // miss.
    if (index != CompositeDecoder.UNKNOWN_NAME) return index
    // Without alternative names enabled, the miss is final and UNKNOWN_NAME is returned.
    if (!json.configuration.useAlternativeNames) return index
    // Fall back to a name-to-index map that is cached per descriptor
    val names = json.schemaCache.getOrPut(this, cache) {
        // Each element name and alternative name maps to its position; a repeated name keeps the
        // later index because put overwrites.
        mutableMapOf<String, Int>().apply {
            repeat(this@findElementIndex.elementsCount) {
                put(this@findElementIndex.getElementName(it), it)
                this@findElementIndex.getElementAnnotations(it).filterIsInstance<JsonNames>()
                    .forEach { names -> names.names.forEach { alt -> put(alt, it) } }
            }
        }
    }
    return names[name] ?: CompositeDecoder.UNKNOWN_NAME
}

/**
 * One key serves every descriptor, since schemaCache keeps a separate entry per descriptor.
 */
private val cache = CacheKey<Map<String, Int>>()

internal fun SerialDescriptor.checkKind(json: Json) {
    // Class descriptors read the configuration; the value is not used here.
    if (kind == StructureKind.CLASS) {
        json.configuration
    }
}

/**
 * Same lookup as findElementIndex, but an unknown name throws; suffix is appended to the message
 * unchanged.
 */
internal fun SerialDescriptor.getElementIndexOrThrow(json: Json, name: String, suffix: String): Int =
    findElementIndex(name, json)
        .let {
            if (it != CompositeDecoder.UNKNOWN_NAME) return@let it
            throw SerializationException("$serialName does not contain element with name '$name'$suffix")
        }

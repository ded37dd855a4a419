/*
 * Builds a JSON path string that starts at "$" from the parallel elements and indices arrays up to
 * lastIndex. Descriptors add "[i]" for lists or ".name" otherwise, Absent adds nothing, and any
 * other value adds "['value']".
 */
package app.json.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

internal class JsonPathBuilder {
    var elements: Array<Any?> = arrayOfNulls(8)
    var indices: IntArray = IntArray(8) { -1 }
    var lastIndex = -1


    fun path(): String {
        val sb = StringBuilder("$")
        for (i in 0..lastIndex) {
            when (val el = elements[i]) {
                is SerialDescriptor -> {
                    if (el.kind == StructureKind.LIST) {
                        // An index of -1 means no position yet, so nothing is appended; index 3
                        // gives "[3]".
                        if (indices[i] != -1) sb.append("[").append(indices[i]) .append("]")
                    } else {
                        val index = indices[i]
                        if (index >= 0) sb.append(".").append(el.getElementName(index))
                    }
                }

                Absent -> Unit
                else -> sb.append("['").append(el).append("']")
            }
        }
        return sb.toString()
    }

    fun grow() {
        // Both arrays are resized to the same length; new slots are null in elements and 0 in
        // indices.
        val newSize = lastIndex * 2
        elements = elements.copyOf(newSize)
        indices = indices.copyOf(newSize)
    }

    override fun toString(): String {
        return path()
    }

    // Placeholder entry that is skipped when the path is rendered
    object Absent
}

/*
 * Gson serializer and deserializer for the YTItem hierarchy. It writes a "type" tag beside the
 * object's own fields and reads that tag back to choose the concrete class, so the tag strings
 * must stay identical in both methods.
 */
package com.music.player.power

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import java.lang.reflect.Type

class YTItemTypeAdapter : JsonSerializer<YTItem>, JsonDeserializer<YTItem> {

  override fun serialize(src: YTItem, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
    val json = context.serialize(src).asJsonObject
    // This when has no else branch yet compiles, which means YTItem is sealed; adding a new
    // subtype breaks compilation here until it gets a tag.
    val type = when (src) {
      is SongItem -> "song"
      is AlbumItem -> "album"
      is PlaylistItem -> "playlist"
      is ArtistItem -> "artist"
    }
    json.add("type", JsonPrimitive(type))
    return json
  }

  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): YTItem {
    val jsonObject = json.asJsonObject
    // A missing "type" key makes the lookup null, and .asString then throws. An unknown tag throws
    // JsonParseException; for example, {"type":"album", ...} becomes an AlbumItem.
    val nullableType = jsonObject["type"].asString
    return when (nullableType) {
      "artist" -> context.deserialize(jsonObject, ArtistItem::class.java)
      "song" -> context.deserialize(jsonObject, SongItem::class.java)
      "album" -> context.deserialize(jsonObject, AlbumItem::class.java)
      "playlist" -> context.deserialize(jsonObject, PlaylistItem::class.java)
      else -> throw JsonParseException("Unknown type: $nullableType")
    }
  }
}

/*
 * Converts the JSON response of FeaturedScreenQuery into its typed data classes and back again.
 * Reading follows a fixed chain: Data holds a list of AllTag, each AllTag holds a list of Tag, and
 * each Tag holds a list of Frame. Each parent reads its children through a nullable list of
 * nullable objects, handled by the child's adapter. Every adapter matches incoming keys against
 * its own RESPONSE_NAMES, and the order of that list must agree with its when branches. The
 * adapters are stateless objects, so no state carries over between calls.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.melvotix.ai.photoeditor.collagemaker.FeaturedScreenQuery

@Suppress("unused", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PackageDirectoryMismatch",
    "ClassName")
object FeaturedScreenQuery_ResponseAdapter {

  object Data : Adapter<FeaturedScreenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedScreenQuery.Data {
      var _allTags: List<FeaturedScreenQuery.AllTag?>? = null
      while (true) {
        // selectName gives the index of the current key within RESPONSE_NAMES, and any other
        // result ends the loop, so index 0 here must stay "allTags".
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers let allTags itself be null and let each entry be null, and non-null
          // entries are read by AllTag. If the key never appears, allTags stays null instead of
          // failing.
          0 -> _allTags = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(AllTag)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedScreenQuery.Data(
        allTags = _allTags
      )
    }

    /**
     * Writes only the field name and its value. Opening and closing the surrounding object is left
     * to the caller, as _obj does for the child adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedScreenQuery.Data) {
      writer.name("allTags")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(AllTag)))).toJson(writer, customScalarAdapters, value.allTags)
    }

    /**
     * A name's position in this list is the number each when branch tests, so reordering the list
     * without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("allTags")
  }
  
  object AllTag : Adapter<FeaturedScreenQuery.AllTag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedScreenQuery.AllTag {
      var _title: String? = null
      var _tags: List<FeaturedScreenQuery.Tag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Same nesting as allTags: both the tags list and its entries may be null, and each
          // entry is read by the Tag adapter.
          1 -> _tags = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Tag)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is required: if the key never appeared, missingField throws instead of returning,
      // while a missing tags key just yields null.
      return FeaturedScreenQuery.AllTag(
        title = _title ?: Assertions.missingField(reader, "title"),
        tags = _tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedScreenQuery.AllTag) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Tag)))).toJson(writer, customScalarAdapters, value.tags)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "tags")
  }
  
  object Tag : Adapter<FeaturedScreenQuery.Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedScreenQuery.Tag {
      var _title: String? = null
      var _frames: List<FeaturedScreenQuery.Frame?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _frames = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Frame)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"title":"Pop"} gives a Tag with frames = null, whereas {"frames":[]} fails
      // because title is missing.
      return FeaturedScreenQuery.Tag(
        title = _title ?: Assertions.missingField(reader, "title"),
        frames = _frames
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedScreenQuery.Tag) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("frames")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Frame)))).toJson(writer, customScalarAdapters, value.frames)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "frames")
  }
  
  /**
   * Frame is the innermost object: all four fields are scalars and all four are required.
   */
  object Frame : Adapter<FeaturedScreenQuery.Frame> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedScreenQuery.Frame {
      var _id: Int? = null
      var _title: String? = null
      var _character: String? = null
      var _thumb: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _character = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumb = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field must have been seen. The fields are checked in the order id, title, character,
      // thumb, and the first absent one stops the read through missingField.
      return FeaturedScreenQuery.Frame(
        id = _id ?: Assertions.missingField(reader, "id"),
        title = _title ?: Assertions.missingField(reader, "title"),
        character = _character ?: Assertions.missingField(reader, "character"),
        thumb = _thumb ?: Assertions.missingField(reader, "thumb")
      )
    }

    /**
     * Keys are always written in this fixed order, which matches RESPONSE_NAMES, whatever order
     * they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedScreenQuery.Frame) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("character")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.character)
      writer.name("thumb")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.thumb)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "character", "thumb")
  }
}

/*
 * Converts the JSON response of ChildCategoriesQuery to and from its Kotlin model, with one nested
 * adapter object per level. Parsing descends from Data to ChildCategory to Child to Frame, and
 * each Frame carries Hashtag and File lists. Each fromJson reads the fields of one already opened
 * object through selectName and hands nested lists to the next adapter, wrapped by obj(), list()
 * and nullable(). A required field still unset when the loop ends goes to missingField, which
 * throws; an optional field stays null. Each toJson writes every field by name in a fixed order,
 * nulls included, and leaves opening and closing the object to the wrapping adapter.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices
import com.melvotix.ai.photoeditor.collagemaker.type.adapter.FramesFilesKeyChoices_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChildCategoriesQuery_ResponseAdapter {
  object Data : Adapter<ChildCategoriesQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order; every RESPONSE_NAMES list in this file follows that rule.
     */
    val RESPONSE_NAMES: List<String> = listOf("childCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.Data {
      var _childCategories: List<ChildCategoriesQuery.ChildCategory>? = null

      // The loop runs once per field read, and a key repeated in the input overwrites the earlier
      // value. Any index without a branch takes else and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() allows a null list, giving List<ChildCategory>? as Data declares it.
          0 -> _childCategories = ChildCategory.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so an absent key and an explicit JSON null both leave
      // childCategories null.
      return ChildCategoriesQuery.Data(
        childCategories = _childCategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.Data,
    ) {
      writer.name("childCategories")
      // The element adapter is also wrapped in nullable() on the write side, and the outer
      // nullable() writes a JSON null when the list itself is null.
      ChildCategory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.childCategories)
    }
  }

  /**
   * Reads one entry of the top-level list: a required title, an optional apioption and an optional
   * list of Child entries.
   */
  object ChildCategory : Adapter<ChildCategoriesQuery.ChildCategory> {
    val RESPONSE_NAMES: List<String> = listOf("title", "apioption", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.ChildCategory {
      var _title: String? = null
      var _apioption: String? = null
      var _children: List<ChildCategoriesQuery.Child>? = null

      // For example, {"title":"Art","children":[]} gives index 0 then 2, setting title to "Art"
      // and children to an empty list. apioption stays null, and the result is
      // ChildCategory("Art", null, []).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _apioption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each list element's object around Child.fromJson, which only
          // reads the fields inside it.
          2 -> _children = Child.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the title key never appeared, missingField throws with the reader and the field name,
      // so this adapter never builds a ChildCategory without a title.
      return ChildCategoriesQuery.ChildCategory(
        title = _title ?: missingField(reader, "title"),
        apioption = _apioption,
        children = _children
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.ChildCategory,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("apioption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apioption)

      writer.name("children")
      Child.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
  }

  /**
   * Same pattern one level down, except that both id and title are required and frames is the
   * nested list.
   */
  object Child : Adapter<ChildCategoriesQuery.Child> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "apioption", "frames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.Child {
      var _id: String? = null
      var _title: String? = null
      var _apioption: String? = null
      var _frames: List<ChildCategoriesQuery.Frame>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _apioption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _frames = Frame.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run in argument order, so when both keys are absent the error names id,
      // not title.
      return ChildCategoriesQuery.Child(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        apioption = _apioption,
        frames = _frames
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.Child,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("apioption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apioption)

      writer.name("frames")
      Frame.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
    }
  }

  /**
   * The two-line RESPONSE_NAMES is a single list of twelve names, indexed 0 to 11 to match the
   * branches below.
   */
  object Frame : Adapter<ChildCategoriesQuery.Frame> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "thumb", "thumbtype", "assettype",
        "rembg", "masks", "tags", "hashtag", "editor", "baseUrl", "files")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.Frame {
      // Each local is nullable only to mark "not yet read"; a read value such as 0 or false is
      // non-null, so the elvis checks below fire only when a key never appeared.
      var _id: Int? = null
      var _title: String? = null
      var _thumb: String? = null
      var _thumbtype: String? = null
      var _assettype: String? = null
      var _rembg: Boolean? = null
      var _masks: Int? = null
      var _tags: String? = null
      var _hashtag: List<ChildCategoriesQuery.Hashtag>? = null
      var _editor: String? = null
      var _baseUrl: String? = null
      var _files: List<ChildCategoriesQuery.File>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _thumb = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _assettype = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rembg = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _masks = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The hashtag and files lists are optional, and so are tags and baseUrl; all four
          // default to null when absent.
          8 -> _hashtag = Hashtag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _editor = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _files = File.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight fields are required: id, title, thumb, thumbtype, assettype, rembg, masks and
      // editor. The first absent one, in this argument order, is the one reported by missingField.
      return ChildCategoriesQuery.Frame(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        thumb = _thumb ?: missingField(reader, "thumb"),
        thumbtype = _thumbtype ?: missingField(reader, "thumbtype"),
        assettype = _assettype ?: missingField(reader, "assettype"),
        rembg = _rembg ?: missingField(reader, "rembg"),
        masks = _masks ?: missingField(reader, "masks"),
        tags = _tags,
        hashtag = _hashtag,
        editor = _editor ?: missingField(reader, "editor"),
        baseUrl = _baseUrl,
        files = _files
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so a Frame written here and read
     * back by fromJson takes the branches in sequence.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.Frame,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("thumb")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumb)

      writer.name("thumbtype")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)

      writer.name("assettype")
      StringAdapter.toJson(writer, customScalarAdapters, value.assettype)

      writer.name("rembg")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rembg)

      writer.name("masks")
      IntAdapter.toJson(writer, customScalarAdapters, value.masks)

      writer.name("tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)

      writer.name("hashtag")
      Hashtag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hashtag)

      writer.name("editor")
      StringAdapter.toJson(writer, customScalarAdapters, value.editor)

      writer.name("baseUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)

      writer.name("files")
      File.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.files)
    }
  }

  /**
   * Holds a single required title; an object without one makes fromJson throw through
   * missingField.
   */
  object Hashtag : Adapter<ChildCategoriesQuery.Hashtag> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.Hashtag {
      var _title: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChildCategoriesQuery.Hashtag(
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.Hashtag,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Every one of the seven fields is required, so any absent key makes fromJson throw.
   */
  object File : Adapter<ChildCategoriesQuery.File> {
    val RESPONSE_NAMES: List<String> = listOf("width", "height", "key", "file", "constraints1",
        "constraints2", "constraints3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChildCategoriesQuery.File {
      // width and height go through AnyAdapter, which keeps whatever JSON value it reads, such as
      // a number, string, list or map, as an untyped Any.
      var _width: Any? = null
      var _height: Any? = null
      // key goes through the generated enum adapter for FramesFilesKeyChoices rather than a string
      // adapter, so the model holds an enum value.
      var _key: FramesFilesKeyChoices? = null
      var _file: String? = null
      var _constraints1: String? = null
      var _constraints2: String? = null
      var _constraints3: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _width = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _height = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _key = FramesFilesKeyChoices_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _constraints1 = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _constraints2 = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _constraints3 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Frame, File has no optional fields. A File read from input lacking, for example,
      // constraints3 fails entirely instead of carrying a null.
      return ChildCategoriesQuery.File(
        width = _width ?: missingField(reader, "width"),
        height = _height ?: missingField(reader, "height"),
        key = _key ?: missingField(reader, "key"),
        `file` = _file ?: missingField(reader, "file"),
        constraints1 = _constraints1 ?: missingField(reader, "constraints1"),
        constraints2 = _constraints2 ?: missingField(reader, "constraints2"),
        constraints3 = _constraints3 ?: missingField(reader, "constraints3")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChildCategoriesQuery.File,
    ) {
      writer.name("width")
      // AnyAdapter writes the stored value back in its own JSON form, so a width read as a number
      // is written as a number.
      AnyAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      AnyAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("key")
      // The same enum adapter that read the key writes it back here, keeping both directions
      // consistent.
      FramesFilesKeyChoices_ResponseAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("file")
      StringAdapter.toJson(writer, customScalarAdapters, value.file)

      writer.name("constraints1")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints1)

      writer.name("constraints2")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints2)

      writer.name("constraints3")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints3)
    }
  }
}

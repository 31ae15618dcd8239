/*
 * Converts the JSON response of the frame query to and from GetFrameQuery model objects, with one
 * adapter object per nesting level: Data holds an optional Frame, and Frame holds a required
 * Category and an optional list of File entries. Each fromJson reads the names of the current
 * object into local variables, choosing the branch by the name's index in RESPONSE_NAMES, then
 * calls missingField when a required value is still null. Each toJson writes every field in a
 * fixed order, nulls included. Nested objects go through obj(), which opens and closes the JSON
 * object around the child adapter, so each child handles only the fields inside its braces.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.GetFrameQuery
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFramesAssettypeChoices
import com.melvotix.ai.photoeditor.collagemaker.type.adapter.FramesFilesKeyChoices_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.type.adapter.FramesFramesAssettypeChoices_ResponseAdapter

object GetFrameQuery_ResponseAdapter {

  object Data : Adapter<GetFrameQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when branches, so
     * reordering or inserting names requires renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "frame"
    )

    /**
     * Assumes the reader is already inside the data object. A missing or null frame simply leaves
     * frame null, because the wrapper is nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.Data {
      var _frame: GetFrameQuery.Frame? = null

      // selectName returns the index of the next listed name; any other result falls to else and
      // ends the loop, after which the collected values are used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the frame's braces around Frame.fromJson;
          // nullable() first turns a JSON null into a Kotlin null without calling Frame at all.
          0 -> _frame = Frame.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFrameQuery.Data(
        frame = _frame
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFrameQuery.Data
    ) {
      // Writes only the field body; the enclosing braces come from whichever caller wraps this
      // adapter.
      writer.name("frame")
      Frame.obj().nullable().toJson(writer, customScalarAdapters, value.frame)
    }
  }

  object Frame : Adapter<GetFrameQuery.Frame> {
    /**
     * Twelve names, numbered 0 to 11 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "thumb",
        "thumbtype",
        "rembg",
        "editor",
        "assettype",
        "isComplex",
        "category",
        "files",
        "masks",
        "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.Frame {
      var _id: String? = null
      var _title: String? = null
      var _thumb: String? = null
      var _thumbtype: String? = null
      var _rembg: Boolean? = null
      var _editor: String? = null
      var _assettype: FramesFramesAssettypeChoices? = null
      var _isComplex: Boolean? = null
      var _category: GetFrameQuery.Category? = null
      var _files: List<GetFrameQuery.File?>? = null
      var _masks: Int? = null
      var _tags: String? = null

      // A field that appears twice is read twice, and the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // thumb, thumbtype, masks and tags use nullable adapters and are never checked below, so
          // their absence yields null rather than an error.
          2 -> _thumb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumbtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rembg = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _editor = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _assettype = FramesFramesAssettypeChoices_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isComplex = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
          // Two levels of nullability: "files": null gives a null list, and "files": [null, {...}]
          // gives a list of size 2 whose first entry is null and whose second is parsed by File
          // inside its own braces.
          9 -> _files = File.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _masks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so execution stops here when id is absent, and the compiler
      // treats _id as non-null afterwards. The same pattern repeats for each required field.
      if (_id == null) {
        missingField(reader, "id")
      };
      if (_title == null) {
        missingField(reader, "title")
      };
      if (_rembg == null) {
        missingField(reader, "rembg")
      };
      // Unwrapped into a plain Boolean for the constructor; the check above guarantees the !!
      // cannot fail.
      val rembg = _rembg!!;
      if (_editor == null) {
        missingField(reader, "editor")
      };
      if (_assettype == null) {
        missingField(reader, "assettype")
      };
      if (_isComplex == null) {
        missingField(reader, "isComplex")
      };
      val isComplex = _isComplex!!;
      if (_category == null) {
        missingField(reader, "category")
      };
      // Only id, title, rembg, editor, assettype, isComplex and category are guaranteed non-null
      // here; the other fields may be null.
      return GetFrameQuery.Frame(
        id = _id,
        title = _title,
        thumb = _thumb,
        thumbtype = _thumbtype,
        rembg = rembg,
        editor = _editor,
        assettype = _assettype,
        isComplex = isComplex,
        category = _category,
        files = _files,
        masks = _masks,
        tags = _tags
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Nullable fields are written as JSON
     * null rather than skipped, so the output always contains all twelve names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFrameQuery.Frame
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("thumb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumb)
      writer.name("thumbtype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
      writer.name("rembg")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rembg)
      writer.name("editor")
      StringAdapter.toJson(writer, customScalarAdapters, value.editor)
      writer.name("assettype")
      FramesFramesAssettypeChoices_ResponseAdapter.toJson(writer, customScalarAdapters, value.assettype)
      writer.name("isComplex")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComplex)
      writer.name("category")
      // category is written inside its own braces without a nullable wrapper, matching the
      // required check in fromJson.
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("files")
      // Mirrors the read path: a null list is written as null, and null entries inside the list
      // are written as null elements.
      File.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("masks")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.masks)
      writer.name("tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object Category : Adapter<GetFrameQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title"
    )

    /**
     * The only field, title, is required, so a category object without it fails through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.Category {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_title == null) {
        missingField(reader, "title")
      };
      return GetFrameQuery.Category(
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFrameQuery.Category
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object File : Adapter<GetFrameQuery.File> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "file",
        "constraints1",
        "constraints2",
        "constraints3",
        "width",
        "height",
        "xaxis",
        "yaxis",
        "rotation",
        "content",
        "color",
        "size",
        "clipFile",
        "effect",
        "adjustment"
    )

    /**
     * Sixteen names, of which only clipFile may be missing; every other field is checked after the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFrameQuery.File {
      var _key: FramesFilesKeyChoices? = null
      var _file: String? = null
      var _constraints1: String? = null
      var _constraints2: String? = null
      var _constraints3: String? = null
      // width, height, xaxis, yaxis, rotation and size are read with AnyAdapter, so they hold
      // whatever JSON value type arrives, such as a number or a string, and callers must inspect
      // the runtime type.
      var _width: Any? = null
      var _height: Any? = null
      var _xaxis: Any? = null
      var _yaxis: Any? = null
      var _rotation: Any? = null
      var _content: String? = null
      var _color: String? = null
      var _size: Any? = null
      var _clipFile: String? = null
      var _effect: String? = null
      var _adjustment: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = FramesFilesKeyChoices_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _constraints1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _constraints2 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _constraints3 = StringAdapter.fromJson(reader, customScalarAdapters)
          // Because the checks below only test for null, a JSON null in width is treated the same
          // as an absent width.
          5 -> _width = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _height = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _xaxis = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _yaxis = AnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rotation = AnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _size = AnyAdapter.fromJson(reader, customScalarAdapters)
          // clipFile is the only field in File read with a nullable adapter and left out of the
          // required checks.
          13 -> _clipFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _effect = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _adjustment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so when several fields are missing the reported one is the
      // first in this order, for example key before file.
      if (_key == null) {
        missingField(reader, "key")
      };
      if (_file == null) {
        missingField(reader, "file")
      };
      if (_constraints1 == null) {
        missingField(reader, "constraints1")
      };
      if (_constraints2 == null) {
        missingField(reader, "constraints2")
      };
      if (_constraints3 == null) {
        missingField(reader, "constraints3")
      };
      if (_width == null) {
        missingField(reader, "width")
      };
      if (_height == null) {
        missingField(reader, "height")
      };
      if (_xaxis == null) {
        missingField(reader, "xaxis")
      };
      if (_yaxis == null) {
        missingField(reader, "yaxis")
      };
      if (_rotation == null) {
        missingField(reader, "rotation")
      };
      if (_content == null) {
        missingField(reader, "content")
      };
      if (_color == null) {
        missingField(reader, "color")
      };
      if (_size == null) {
        missingField(reader, "size")
      };
      if (_effect == null) {
        missingField(reader, "effect")
      };
      if (_adjustment == null) {
        missingField(reader, "adjustment")
      };
      // Every value except clipFile has passed a null check above, which lets the non-null
      // constructor parameters accept them.
      return GetFrameQuery.File(
        key = _key,
        file = _file,
        constraints1 = _constraints1,
        constraints2 = _constraints2,
        constraints3 = _constraints3,
        width = _width,
        height = _height,
        xaxis = _xaxis,
        yaxis = _yaxis,
        rotation = _rotation,
        content = _content,
        color = _color,
        size = _size,
        clipFile = _clipFile,
        effect = _effect,
        adjustment = _adjustment
      )
    }

    /**
     * Emits all sixteen names in list order, so an entry read by fromJson and written back keeps
     * the same set of fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFrameQuery.File
    ) {
      writer.name("key")
      FramesFilesKeyChoices_ResponseAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("file")
      StringAdapter.toJson(writer, customScalarAdapters, value.file)
      writer.name("constraints1")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints1)
      writer.name("constraints2")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints2)
      writer.name("constraints3")
      StringAdapter.toJson(writer, customScalarAdapters, value.constraints3)
      writer.name("width")
      // AnyAdapter writes the value according to its runtime type, so a number read from the
      // response is written back as a number.
      AnyAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      AnyAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("xaxis")
      AnyAdapter.toJson(writer, customScalarAdapters, value.xaxis)
      writer.name("yaxis")
      AnyAdapter.toJson(writer, customScalarAdapters, value.yaxis)
      writer.name("rotation")
      AnyAdapter.toJson(writer, customScalarAdapters, value.rotation)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("size")
      AnyAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("clipFile")
      // A null clipFile is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clipFile)
      writer.name("effect")
      StringAdapter.toJson(writer, customScalarAdapters, value.effect)
      writer.name("adjustment")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adjustment)
    }
  }
}

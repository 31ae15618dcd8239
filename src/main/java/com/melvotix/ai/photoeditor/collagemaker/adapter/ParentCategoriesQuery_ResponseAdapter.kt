/*
 * Converts the JSON response of ParentCategoriesQuery into its data classes and back: Data holds
 * parent categories, and each one carries one Tag object and a list of Stickers. Every fromJson
 * loops over an object's keys with selectName and passes nested objects to the adapter below
 * through obj(), list() and nullable(). It then throws via missingField for absent required
 * fields. Every toJson writes all keys in RESPONSE_NAMES order and leaves the braces to the obj()
 * wrapper.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery

object ParentCategoriesQuery_ResponseAdapter {

    // ── Data ─────────────────────────────────────────────────────────────────

    object Data : Adapter<ParentCategoriesQuery.Data> {

        val RESPONSE_NAMES = listOf("parentCategories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentCategoriesQuery.Data {
            // Entries are typed non-null, matching the read chain below, which has no nullable()
            // around each element.
            var parentCategories: List<ParentCategoriesQuery.ParentCategory>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() allows a null list, giving List<ParentCategory>? as Data
                    // declares it.
                    0 -> parentCategories = ParentCategory.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing parentCategories key gives Data(null), while an empty array gives an empty
            // list.
            return ParentCategoriesQuery.Data(parentCategories)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentCategoriesQuery.Data) {
            writer.name("parentCategories")
            ParentCategory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parentCategories)
        }
    }

    // ── ParentCategory ───────────────────────────────────────────────────────

    object ParentCategory : Adapter<ParentCategoriesQuery.ParentCategory> {

        /**
         * These indices drive the when branches below: 0 is id, 1 is title, 2 is tag and 3 is
         * stickers.
         */
        val RESPONSE_NAMES = listOf("id", "title", "tag", "stickers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentCategoriesQuery.ParentCategory {
            var id: String? = null
            var title: String? = null
            var tag: ParentCategoriesQuery.Tag? = null
            var stickers: List<ParentCategoriesQuery.Sticker>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Tag.obj() has no nullable() wrapper, so the tag is read as an object, and
                    // Tag.fromJson in turn requires its title.
                    2 -> tag = Tag.obj().fromJson(reader, customScalarAdapters)
                    // stickers may be null or absent; when the array is present, each element is
                    // read as a Sticker object.
                    3 -> stickers = Sticker.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, title and tag are required but stickers is not:
            // {"id":"p","title":"T","tag":{"title":"x"}} gives ParentCategory("p", "T", Tag("x"),
            // null), while dropping tag throws at the third check.
            if (id == null) missingField(reader, "id")
            if (title == null) missingField(reader, "title")
            if (tag == null) missingField(reader, "tag")
            return ParentCategoriesQuery.ParentCategory(id, title, tag, stickers)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentCategoriesQuery.ParentCategory) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("tag")
            // The tag is written as a nested object through obj(), which mirrors how fromJson
            // reads it.
            Tag.obj().toJson(writer, customScalarAdapters, value.tag)
            writer.name("stickers")
            Sticker.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stickers)
        }
    }

    // ── Tag ──────────────────────────────────────────────────────────────────

    object Tag : Adapter<ParentCategoriesQuery.Tag> {

        val RESPONSE_NAMES = listOf("title")

        /**
         * Tag reads a single key; any other selectName result ends the loop, and a missing title
         * then throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentCategoriesQuery.Tag {
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (title == null) missingField(reader, "title")
            return ParentCategoriesQuery.Tag(title)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentCategoriesQuery.Tag) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    // ── Sticker ──────────────────────────────────────────────────────────────

    object Sticker : Adapter<ParentCategoriesQuery.Sticker> {

        /**
         * All three keys are required strings, so a sticker has no optional field.
         */
        val RESPONSE_NAMES = listOf("id", "title", "file")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentCategoriesQuery.Sticker {
            var id: String? = null
            var title: String? = null
            var file: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> file = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in field order, so a sticker lacking both id and file reports id.
            if (id == null) missingField(reader, "id")
            if (title == null) missingField(reader, "title")
            if (file == null) missingField(reader, "file")
            return ParentCategoriesQuery.Sticker(id, title, file)
        }

        /**
         * Writes id, title and file as plain strings, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentCategoriesQuery.Sticker) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("file")
            StringAdapter.toJson(writer, customScalarAdapters, value.file)
        }
    }
}

/*
 * Converts the JSON response of HomeScreenQuery into its nested data classes and back, with one
 * adapter object per level: Data holds screens, each Screen holds categories, and each Category
 * holds frames. Each fromJson walks the keys of one JSON object and passes nested values to the
 * adapter one level down through obj(), nullable() and list() wrappers. It then checks the
 * required fields before building the result. Each toJson writes the same keys in the order of its
 * RESPONSE_NAMES list, and the objects hold no state beyond those key lists.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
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
import com.melvotix.ai.photoeditor.collagemaker.HomeScreenQuery

object HomeScreenQuery_ResponseAdapter {

    // ── Data ─────────────────────────────────────────────────────────────────

    object Data : Adapter<HomeScreenQuery.Data> {

        /**
         * These are the keys this adapter reads; selectName returns a key's index in this list, so
         * the order here must match the numbered branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("screens")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeScreenQuery.Data {
            var screens: List<HomeScreenQuery.Screen?>? = null
            while (true) {
                // selectName yields the index of the next listed key, and any other result ends
                // the loop, so keys absent from the response leave their variables null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read the chain inside out: obj() parses one Screen object, the inner
                    // nullable() lets an entry be JSON null, list() reads the array, and the outer
                    // nullable() lets the whole field be null; for example "screens": [null,
                    // {...}] gives a two-entry list whose first entry is null.
                    0 -> screens = Screen.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // screens has no missingField check, so a response without the key gives Data(null)
            // rather than an error.
            return HomeScreenQuery.Data(screens)
        }

        /**
         * Writes only field names and values; the enclosing braces come from the obj() wrapper
         * around this adapter, as with every adapter here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeScreenQuery.Data) {
            writer.name("screens")
            // A null list is written as JSON null, so the key is always present in the output.
            Screen.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.screens)
        }
    }

    // ── Screen ───────────────────────────────────────────────────────────────

    object Screen : Adapter<HomeScreenQuery.Screen> {

        val RESPONSE_NAMES = listOf("id", "title", "categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeScreenQuery.Screen {
            var id: String? = null
            var title: String? = null
            var categories: List<HomeScreenQuery.Category?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so an object lacking id or title fails the whole parse; because
            // it returns Nothing, the compiler treats both as non-null below. For
            // {"id":"a","title":"b"} the result is Screen("a", "b", null).
            if (id == null) missingField(reader, "id")
            if (title == null) missingField(reader, "title")
            return HomeScreenQuery.Screen(id, title, categories)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeScreenQuery.Screen) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("categories")
            Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    // ── Category ─────────────────────────────────────────────────────────────

    object Category : Adapter<HomeScreenQuery.Category> {

        /**
         * Title comes before id here, unlike Screen and Frame; only the indices within this list
         * matter to fromJson.
         */
        val RESPONSE_NAMES = listOf("title", "id", "apioption", "frames")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeScreenQuery.Category {
            var title: String? = null
            var id: String? = null
            var apioption: String? = null
            var frames: List<HomeScreenQuery.Frame?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // apioption is the only field in this file read with NullableStringAdapter and
                    // never checked after the loop, so a null or missing value simply gives null.
                    2 -> apioption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> frames = Frame.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both title and id are required; a category object holding only frames throws at the
            // title check.
            if (title == null) missingField(reader, "title")
            if (id == null) missingField(reader, "id")
            return HomeScreenQuery.Category(title, id, apioption, frames)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeScreenQuery.Category) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("apioption")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.apioption)
            writer.name("frames")
            Frame.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
        }
    }

    // ── Frame ────────────────────────────────────────────────────────────────

    object Frame : Adapter<HomeScreenQuery.Frame> {

        val RESPONSE_NAMES = listOf("id", "title", "thumb", "thumbtype")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeScreenQuery.Frame {
            // Frame's id is read through IntAdapter as an Int, unlike the string ids of Screen and
            // Category.
            var id: Int? = null
            var title: String? = null
            var thumb: String? = null
            var thumbtype: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> thumb = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four Frame fields are required, and the checks run in this order, so the first
            // absent field is the one reported.
            if (id == null) missingField(reader, "id")
            if (title == null) missingField(reader, "title")
            if (thumb == null) missingField(reader, "thumb")
            if (thumbtype == null) missingField(reader, "thumbtype")
            return HomeScreenQuery.Frame(id, title, thumb, thumbtype)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeScreenQuery.Frame) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("thumb")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumb)
            writer.name("thumbtype")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
        }
    }
}

/*
 * Converts FramesFilesKeyChoices to and from JSON as its raw string. Reading maps an unknown
 * string to UNKNOWN__ instead of failing, and writing emits rawValue, so an unknown value goes
 * back out as the text UNKNOWN__.
 */
package com.melvotix.ai.photoeditor.collagemaker.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices

public object FramesFilesKeyChoices_ResponseAdapter : Adapter<FramesFilesKeyChoices> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FramesFilesKeyChoices {
    val rawValue = reader.nextString()!!
    return FramesFilesKeyChoices.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FramesFilesKeyChoices,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Serializes ChildCategoriesQuery variables, writing apiOption as a JSON string under its own
 * name.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery

/**
 * Writes the variables of ChildCategoriesQuery: the non-null String apiOption.
 */
object ChildCategoriesQuery_VariablesAdapter {
  /**
   * withDefaultValues has no effect, since the single variable is always written.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: ChildCategoriesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("apiOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.apiOption)
  }
}

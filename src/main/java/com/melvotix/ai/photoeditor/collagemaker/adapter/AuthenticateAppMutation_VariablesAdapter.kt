/*
 * Serializes the mutation's variables into the request JSON, writing username then password as
 * strings.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.melvotix.ai.photoeditor.collagemaker.AuthenticateAppMutation

/**
 * Writes the variables of AuthenticateAppMutation: the non-null Strings username and password.
 */
object AuthenticateAppMutation_VariablesAdapter {
  /**
   * withDefaultValues is unused because both variables are always written.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: AuthenticateAppMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}

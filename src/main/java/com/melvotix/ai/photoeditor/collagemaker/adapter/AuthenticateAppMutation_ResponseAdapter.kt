/*
 * Converts the JSON response of the authenticateApp mutation to and from
 * AuthenticateAppMutation.Data. Data handles the top-level object and hands the nested
 * authenticateApp object to the AuthenticateApp adapter, wrapped so that it accepts null. Both
 * readers loop on selectName, which maps each key to its index in that adapter's RESPONSE_NAMES.
 * Any other result ends the loop, and the collected values are then checked and assembled.
 */
package com.melvotix.ai.photoeditor.collagemaker.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.AuthenticateAppMutation

object AuthenticateAppMutation_ResponseAdapter {
  object Data : Adapter<AuthenticateAppMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateAppMutation.Data {
      // If the key never appears, this stays null, and Data accepts the null.
      var response_authenticateApp: AuthenticateAppMutation.AuthenticateApp? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a null authenticateApp rather than failing.
          0 -> response_authenticateApp = AuthenticateApp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateAppMutation.Data(
        authenticateApp = response_authenticateApp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateAppMutation.Data
    ) {
      // The key must be written before its value, so that the nested adapter writes the object
      // under "authenticateApp".
      writer.name("authenticateApp")
      AuthenticateApp.obj().nullable().toJson(writer, customScalarAdapters,
          value.authenticateApp)
    }

    val RESPONSE_NAMES: List<String> = listOf("authenticateApp")
  }

  object AuthenticateApp : Adapter<AuthenticateAppMutation.AuthenticateApp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateAppMutation.AuthenticateApp {
      var response_token: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> response_token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is non-null in the model, so a response without it fails through missingField
      // instead of building a partial object.
      return AuthenticateAppMutation.AuthenticateApp(
        token = response_token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateAppMutation.AuthenticateApp
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    /**
     * The position of each name in this list must match the branch numbers in fromJson: "token" is
     * index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("token")
  }
}

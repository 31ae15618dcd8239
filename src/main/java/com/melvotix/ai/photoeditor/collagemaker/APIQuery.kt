/*
 * Declares a GraphQL query with no arguments that asks the server for apioptionValues and tells
 * the Apollo runtime how to send it and read the reply. The runtime takes id, name and document to
 * identify and send the operation, writes no variables, and decodes the JSON result into Data
 * through the adapter from adapter(). rootField describes the same selection as compiled fields.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.melvotix.ai.photoeditor.collagemaker.adapter.APIQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.APIQuerySelections

class APIQuery : Query<APIQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "e7a598479a44b6384dfd48a2db92a5ef4b243444f1487f92d89fcb1dd3e3c475"

    public const val OPERATION_NAME: String = "API"

    public val OPERATION_DOCUMENT: String
      get() = "query API { apioptionValues }"
  }

  /**
   * With no fields, every instance equals every other instance and shares one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = Adapters.obj(APIQuery_ResponseAdapter.Data)

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type
    ).selections(APIQuerySelections.__root)
  .build()
  }

  /**
   * Left empty because the query document declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Both the list and each entry may be null, so readers must check each.
   */
  public data class Data(
    public val apioptionValues: List<String?>?,
  ) : Query.Data
}

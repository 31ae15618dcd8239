/*
 * Defines the HomeScreen GraphQL query for Apollo Kotlin. It supplies the query text, name and id,
 * and leaves variable serialization empty because the query takes no arguments. The generated
 * response adapter parses a reply into Data, a tree of screens that each hold categories, which
 * each hold frames. The root field links the selection set to the schema's Query type so the
 * response can be read against it.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.HomeScreenQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.HomeScreenQuerySelections

public class HomeScreenQuery() : Query<HomeScreenQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The query carries no variables, so any two instances ask the same thing and compare equal.
   * hashCode uses only the class to stay consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type
  ).selections(HomeScreenQuerySelections.__root).build()

  /**
   * Writes nothing, since the screens key is fixed inline in the document.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public override fun adapter(): Adapter<Data> = HomeScreenQuery_ResponseAdapter.Data.obj()

  public data class Data(
    public val screens: List<Screen>?,
  ) : Query.Data

  public data class Screen(
    public val id: String,
    public val title: String,
    public val categories: List<Category>?,
  )

  /**
   * apioption and frames may be null, so callers must handle a missing frame list as well as an
   * empty one.
   */
  public data class Category(
    public val title: String,
    public val id: String,
    public val apioption: String?,
    public val frames: List<Frame>?,
  )

  public data class Frame(
    public val id: Int,
    public val title: String,
    public val thumb: String,
    public val thumbtype: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "375c250a154aa168db0e3ec31c57531c6795a6a5d88be08c6442c78c2d9e507c"

    public const val OPERATION_NAME: String = "HomeScreen"

    public val OPERATION_DOCUMENT: String
      get() = "query HomeScreen { screens(key: LISTING) { id title categories { title id apioption frames { id title thumb thumbtype } } } }"
  }
}

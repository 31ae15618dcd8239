/*
 * Models a GraphQL query with no variables that requests tag groups, their tags and each tag's
 * frames. The query object returns its document text, name and id from the companion constants. It
 * turns responses into the nested Data, AllTag, Tag and Frame classes through the response
 * adapter, following the selection set in rootField.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.FeaturedScreenQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.FeaturedScreenQuerySelections

class FeaturedScreenQuery : Query<FeaturedScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Instances carry no variables, so any two are equal, and hashCode uses the class so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other is FeaturedScreenQuery

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = FeaturedScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type
  )
  .selections(FeaturedScreenQuerySelections.__root)
  .build()

  /**
   * Left empty because the operation document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * allTags, tags and frames are nullable lists, so callers must handle null as well as empty.
   */
  data class Data(
    val allTags: List<AllTag>?
  ) : Query.Data

  data class AllTag(
    val title: String,
    val tags: List<Tag>?
  )

  data class Tag(
    val title: String,
    val frames: List<Frame>?
  )

  data class Frame(
    val id: Int,
    val title: String,
    val character: String,
    val thumb: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b0167d40345263e1239da4f844a821bed5ef6a9346f7e0a3f87f6807899bb265"

    /**
     * Editing this text changes the fields requested, so the data classes and the selections used
     * in rootField must change with it.
     */
    val OPERATION_DOCUMENT: String = "query FeaturedScreen { allTags(key: SCREEN) { title tags(key: LISTING) { title frames { id title character thumb } } } }"

    const val OPERATION_NAME: String = "FeaturedScreen"
  }
}

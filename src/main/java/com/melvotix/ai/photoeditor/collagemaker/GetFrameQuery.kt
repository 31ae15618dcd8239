/*
 * Defines an Apollo GraphQL query that fetches one frame by its integer id, with its category
 * title, file list, mask count and tags. The client takes the operation text, name and id from the
 * companion object. It writes the id variable through the variables adapter and parses the reply
 * with the response adapter into Data. rootField ties the result to the schema Query type and the
 * generated selections, so the document text, the selections and these data classes must list the
 * same fields.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.GetFrameQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.adapter.GetFrameQuery_VariablesAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.GetFrameQuerySelections
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFramesAssettypeChoices

/**
 * The id becomes the $id variable of the document, and since it is the only constructor property,
 * data-class equality and hashing depend on it alone.
 */
data class GetFrameQuery(
  val id: Int,
) : Query<GetFrameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is passed to the variables adapter unchanged.
    GetFrameQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues) 
  }

  override fun adapter(): Adapter<Data> = GetFrameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type
  )
    .selections(GetFrameQuerySelections.__root)
    .build()

  /**
   * frame is nullable, so callers must check it before reading its fields.
   */
  data class Data(
    val frame: Frame?,
  ) : Query.Data

  data class Frame(
    val id: String,
    val title: String,
    val thumb: String?,
    val thumbtype: String?,
    val rembg: Boolean,
    val editor: String,
    val assettype: FramesFramesAssettypeChoices,
    val isComplex: Boolean,
    val category: Category,
    val files: List<File>?,
    val masks: Int?,
    val tags: String?,
  )

  data class Category(
    val title: String,
  )

  /**
   * width, height, xaxis, yaxis, rotation and size are typed Any, so callers must cast them to the
   * type they expect.
   */
  data class File(
    val key: FramesFilesKeyChoices,
    val `file`: String,
    val constraints1: String,
    val constraints2: String,
    val constraints3: String,
    val width: Any,
    val height: Any,
    val xaxis: Any,
    val yaxis: Any,
    val rotation: Any,
    val content: String,
    val color: String,
    val size: Any,
    val clipFile: String?,
    val effect: String,
    val adjustment: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        """cce8f5a4fd8a1e2b322c7d11dc9ef71e51007d27af115294c3f5dc82ba91fe7a"""

    /**
     * The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign into
     * the text so Kotlin does not read $id as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """query getFrame(${'$'}id: Int!) { frame(id: ${'$'}id) { id title thumb thumbtype rembg editor assettype isComplex category { title } files { key file constraints1 constraints2 constraints3 width height xaxis yaxis rotation content color size clipFile effect adjustment } masks tags } }"""

    const val OPERATION_NAME: String = "getFrame"
  }
}

/*
 * Defines a GraphQL query that takes one apiOption string and asks for parent categories, each
 * with its tag title and stickers. Apollo calls its methods: serializeVariables writes apiOption
 * through the variables adapter, and adapter() parses the reply. The reply is parsed into the
 * nested Data, ParentCategory, Tag and Sticker classes, which mirror the selection set in
 * OPERATION_DOCUMENT.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.ParentCategoriesQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.adapter.ParentCategoriesQuery_VariablesAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.ParentCategoriesQuerySelections

data class ParentCategoriesQuery(
  val apiOption: String
) : Query<ParentCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // apiOption is written as the $apiOption variable that the document declares as a non-null
    // String.
    ParentCategoriesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ParentCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and is typed as the schema's Query type, with the generated
   * selections attached.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type)
      .selections(ParentCategoriesQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "d72644bae8811131dbfe7b5f9a121fa26bed39f67577efd7cf9cae6f649e6532"

    // The ${'$'} template yields a literal dollar sign. $apiOption is passed to the field argument
    // spelled apioption, in lower case.
    val OPERATION_DOCUMENT: String
      get() = "query ParentCategories(${'$'}apiOption: String!) { parentCategories(apioption: ${'$'}apiOption) { id title tag { title } stickers { id title file } } }"

    const val OPERATION_NAME: String = "ParentCategories"
  }

  /**
   * parentCategories may be null. Each category's stickers list may also be null.
   */
  data class Data(
    val parentCategories: List<ParentCategory>?
  ) : Query.Data

  /**
   * Parent Category
   */
  data class ParentCategory(
    val id: String,
    val title: String,
    val tag: Tag,
    val stickers: List<Sticker>?
  )

  data class Tag(
    val title: String
  )

  data class Sticker(
    val id: String,
    val title: String,
    val file: String
  )
}

/*
 * Defines an Apollo GraphQL query that fetches, for one apiOption string, a tree of child
 * categories, their children, each child's frames, and each frame's hashtags and files. The Apollo
 * client reads the operation text, name and id from this class. serializeVariables writes
 * apiOption as the request variable. adapter() parses the JSON response into the nested data
 * classes, and rootField ties that response to the selection set rooted at "data".
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.ChildCategoriesQuery_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.adapter.ChildCategoriesQuery_VariablesAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.ChildCategoriesQuerySelections
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class ChildCategoriesQuery(
  val apiOption: String,
) : Query<ChildCategoriesQuery.Data> {
  /**
   * Returns the companion's OPERATION_DOCUMENT, which is a getter, so the trimIndent call runs
   * again on each access.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ChildCategoriesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.melvotix.ai.photoeditor.collagemaker.type.Query.type
    )
      .selections(ChildCategoriesQuerySelections.__root)
      .build()

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only apiOption is written; withDefaultValues is passed on unchanged to the generated
    // adapter.
    ChildCategoriesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * childCategories, children, frames, hashtag and files are all nullable, so callers must handle
   * null at every level of the tree.
   */
  public data class Data(
    public val childCategories: List<ChildCategory>?,
  ) : Query.Data

  public data class ChildCategory(
    public val title: String,
    public val apioption: String?,
    public val children: List<Child>?,
  )

  public data class Child(
    public val id: String,
    public val title: String,
    public val apioption: String?,
    public val frames: List<Frame>?,
  )

  public data class Frame(
    public val id: Int,
    public val title: String,
    public val thumb: String,
    public val thumbtype: String,
    public val assettype: String,
    public val rembg: Boolean,
    public val masks: Int,
    public val tags: String?,
    public val hashtag: List<Hashtag>?,
    public val editor: String,
    public val baseUrl: String?,
    public val files: List<File>?,
  )

  public data class Hashtag(
    public val title: String,
  )

  public data class File(
    public val width: Any,
    public val height: Any,
    public val key: FramesFilesKeyChoices,
    public val file: String,
    public val constraints1: String,
    public val constraints2: String,
    public val constraints3: String,
  )

  public companion object {
    /**
     * Fixed hash that identifies this operation; it must be kept in step with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "af4efd31c81f270858e9f466aabd398470cdeac60538b70df7f5d6aa8839f90a"

    /**
     * ${'$'} puts a literal dollar sign in the string, so $apiOption stays a GraphQL variable
     * rather than a Kotlin template. For example, apiOption "x" is sent as
     * childCategories(apioption: "x").
     */
    public val OPERATION_DOCUMENT: String
      get() =
        """
        query ChildCategories(${'$'}apiOption: String!) { childCategories(apioption: ${'$'}apiOption) { title apioption children { id title apioption frames { id title thumb thumbtype assettype rembg masks tags hashtag { title } editor baseUrl files { width height key file constraints1 constraints2 constraints3 } } } } }
        """.trimIndent()

    public const val OPERATION_NAME: String = "ChildCategories"
  }
}

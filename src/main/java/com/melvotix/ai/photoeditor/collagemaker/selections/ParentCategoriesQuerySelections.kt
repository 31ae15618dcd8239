/*
 * Mirrors the shape of the parent-categories query. Parent categories are filtered by the
 * apiOption variable, and each has an id, a title, a required tag and a list of stickers. The
 * nested private lists are attached to their parent fields with selections(...) and are declared
 * innermost first, so each exists before the list that refers to it.
 */
package com.melvotix.ai.photoeditor.collagemaker.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLID
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLString
import com.melvotix.ai.photoeditor.collagemaker.type.Query

/**
 * The selection set of ParentCategoriesQuery, field by field, as its document states it.
 */
public object ParentCategoriesQuerySelections {
  /**
   * A tag object contributes only its non-null title.
   */
  private val __tag: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Each sticker is identified by an ID string and carries a title and a file string, all of them
   * non-null.
   */
  private val __stickers: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "file", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Unlike stickers, tag is typed notNull, so every parent category in a response must carry a tag
   * object.
   */
  private val __parentCategories: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "tag", type = ObjectType.Builder(name = "TagType").build().notNull())
          .selections(__tag)
          .build(),
        CompiledField.Builder(name = "stickers", type = ObjectType.Builder(name = "StickerType").build().list())
          .selections(__stickers)
          .build()
      )

  /**
   * The variable is named apiOption while the argument is apioption; they are bound through
   * Query's argument definition, so the difference in case is intended.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "parentCategories", type = ObjectType.Builder(name = "ParentCategoryType").build().list())
          .arguments(listOf(
            CompiledArgument.Builder(Query.__parentCategories_apioption).value(CompiledVariable("apiOption")).build()
          ))
          .selections(__parentCategories)
          .build()
      )
}

/*
 * Mirrors the shape of the child-categories query as nested lists of compiled fields. Categories
 * are filtered by the apiOption variable, and each holds child categories, their frames, and each
 * frame's hashtags and files. Each private list is the sub-selection of one object field, and the
 * list above it attaches it with selections(...). They are declared innermost first, so each
 * exists before it is referenced, and __root is the only public entry. Nullability is set field by
 * field: notNull() marks required values, and list() wraps object fields that come back as lists,
 * whose own type stays nullable here.
 */
package com.melvotix.ai.photoeditor.collagemaker.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.melvotix.ai.photoeditor.collagemaker.type.FramesFilesKeyChoices
import com.melvotix.ai.photoeditor.collagemaker.type.GenericScalar
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLBoolean
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLID
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLInt
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLString
import com.melvotix.ai.photoeditor.collagemaker.type.Query

/**
 * The selection set of ChildCategoriesQuery, field by field, as its document states it.
 */
public object ChildCategoriesQuerySelections {
  /**
   * A hashtag object contributes only its non-null title.
   */
  private val __hashtag: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build()
      )

  /**
   * For one frame file, width and height use GenericScalar, which maps to kotlin.Any, so their
   * numeric form is left to whoever reads them. key is the FramesFilesKeyChoices enum, which
   * decodes a value this build does not know to UNKNOWN__.
   */
  private val __files: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "width", type = GenericScalar.type.notNull()).build(),
        CompiledField.Builder(name = "height", type = GenericScalar.type.notNull()).build(),
        CompiledField.Builder(name = "key", type = FramesFilesKeyChoices.type.notNull()).build(),
        CompiledField.Builder(name = "file", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "constraints1", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "constraints2", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "constraints3", type = GraphQLString.type.notNull()).build()
      )

  /**
   * A frame id here is an Int, unlike category ids, which are ID strings. tags and baseUrl are the
   * only nullable scalars, and hashtag and files nest the two lists above.
   */
  private val __frames: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "thumb", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "thumbtype", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "assettype", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "rembg", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "masks", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "tags", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hashtag", type = ObjectType.Builder(name = "HashtagType").build().list())
          .selections(__hashtag)
          .build(),
        CompiledField.Builder(name = "editor", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "baseUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "files", type = ObjectType.Builder(name = "FramesFilesType").build().list())
          .selections(__files)
          .build()
      )

  /**
   * Each child category carries its own frames, and apioption is nullable at this level as well as
   * at the parent level.
   */
  private val __children: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "apioption", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "frames", type = ObjectType.Builder(name = "FramesType").build().list())
          .selections(__frames)
          .build()
      )

  /**
   * The top-level category selects no id, only its title, apioption and children.
   */
  private val __childCategories: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "apioption", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "children", type = ObjectType.Builder(name = "CategoryType").build().list())
          .selections(__children)
          .build()
      )

  /**
   * The apiOption variable feeds the apioption argument definition from Query's companion, and the
   * outer list of categories is itself nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "childCategories", type = ObjectType.Builder(name = "CategoryType").build().list())
          .arguments(listOf(
            CompiledArgument.Builder(Query.__childCategories_apioption).value(CompiledVariable("apiOption")).build()
          ))
          .selections(__childCategories)
          .build()
      )
}

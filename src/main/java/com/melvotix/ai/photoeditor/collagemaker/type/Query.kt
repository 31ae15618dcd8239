package com.melvotix.ai.photoeditor.collagemaker.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root query type of the asset GraphQL schema, with the arguments the app's queries pass.
 */
public class Query {
  public companion object {
    public val __childCategories_apioption: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("apioption").build()

    public val __parentCategories_apioption: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("apioption").build()

    public val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}

/*
 * Holds the schema's Mutation type and the two argument definitions of its authenticateApp field,
 * which the authentication selections bind to the username and password variables.
 */
package com.melvotix.ai.photoeditor.collagemaker.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root mutation type of the asset GraphQL schema.
 */
public class Mutation {
  public companion object {
    public val __authenticateApp_username: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("username").build()

    public val __authenticateApp_password: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("password").build()

    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}

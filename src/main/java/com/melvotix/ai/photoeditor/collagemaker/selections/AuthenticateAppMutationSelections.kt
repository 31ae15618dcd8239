/*
 * Tells the Apollo runtime which fields the authentication mutation returns. It selects one
 * authenticateApp object, called with the username and password variables, and takes only its
 * non-null token string from it.
 */
package com.melvotix.ai.photoeditor.collagemaker.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.melvotix.ai.photoeditor.collagemaker.type.GraphQLString
import com.melvotix.ai.photoeditor.collagemaker.type.Mutation

/**
 * The selection set of AuthenticateAppMutation, as its document states it.
 */
public object AuthenticateAppMutationSelections {
  /**
   * This is the sub-selection that __root below nests under authenticateApp; it asks only for
   * token, typed as a non-null String.
   */
  private val __authenticateApp: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "token", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Both argument definitions come from Mutation's companion and are bound to operation variables
   * by name, so these variable names must match the ones the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "authenticateApp", type = ObjectType.Builder(name = "AuthenticateApp").build())
          .arguments(listOf(
            CompiledArgument.Builder(Mutation.__authenticateApp_username).value(CompiledVariable("username")).build(),
            CompiledArgument.Builder(Mutation.__authenticateApp_password).value(CompiledVariable("password")).build()
          ))
          .selections(__authenticateApp)
          .build()
      )
}

/*
 * Declares a GraphQL mutation that sends a username and password to authenticateApp and gets a
 * token back. The Apollo runtime takes id, name and document to identify the operation, calls
 * serializeVariables to write the two constructor values as the $username and $password variables,
 * and decodes the reply into Data through adapter(). As a data class, two instances with the same
 * credentials are equal.
 */
package com.melvotix.ai.photoeditor.collagemaker

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.melvotix.ai.photoeditor.collagemaker.adapter.AuthenticateAppMutation_ResponseAdapter
import com.melvotix.ai.photoeditor.collagemaker.adapter.AuthenticateAppMutation_VariablesAdapter
import com.melvotix.ai.photoeditor.collagemaker.selections.AuthenticateAppMutationSelections

public data class AuthenticateAppMutation(
  public val username: String,
  public val password: String,
) : Mutation<AuthenticateAppMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, passing this instance so its two fields are written as
    // the operation's variables.
    AuthenticateAppMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = AuthenticateAppMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.melvotix.ai.photoeditor.collagemaker.type.Mutation.type
    ).selections(AuthenticateAppMutationSelections.__root)
  .build()
  }

  public data class AuthenticateApp(
    public val token: String,
  )

  /**
   * authenticateApp is nullable, so a reply without it decodes to null; when present, its token is
   * non-null.
   */
  public data class Data(
    public val authenticateApp: AuthenticateApp?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "573407f5fe1374cdd301a8c4bdb85bb9816f44312d27cbddb41cbb4756b6028e"

    public const val OPERATION_NAME: String = "AuthenticateApp"

    /**
     * ${'$'} puts a literal dollar sign in the text so the variable names are not read as Kotlin
     * string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AuthenticateApp(${'$'}username: String!, ${'$'}password: String!) { authenticateApp(username: ${'$'}username, password: ${'$'}password) { token } }"
  }
}

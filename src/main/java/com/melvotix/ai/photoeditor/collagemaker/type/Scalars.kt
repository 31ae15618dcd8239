/*
 * Maps each GraphQL scalar name the operations use to the Kotlin type its values take: String, Int
 * and Boolean go to their Kotlin counterparts, ID goes to String, and GenericScalar goes to Any.
 * Each class exposes only the companion type that the selections reference.
 */
package com.melvotix.ai.photoeditor.collagemaker.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in scalar types used by the app's operations, and the untyped scalar of file sizes.
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

public class GenericScalar {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("GenericScalar", "kotlin.Any")
  }
}

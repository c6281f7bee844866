/*
 * Holds the compiler plugin id and the Maven coordinates the Gradle plugin uses to resolve its
 * compiler plugin artifact and the prelude library added to compilations.
 */
package io.github.midavex.kotlinnulldefaults

object BuildConfig {
  const val KOTLIN_PLUGIN_ID: String = "io.github.midavex.kotlinnulldefaults"
  const val KOTLIN_PLUGIN_GROUP: String = "io.github.midavex.kotlin-null-defaults"
  const val KOTLIN_PLUGIN_NAME: String = "kotlin-plugin"
  const val KOTLIN_PLUGIN_VERSION: String = "0.2.0"
  const val PRELUDE_LIBRARY_GROUP: String = "io.github.midavex.kotlin-null-defaults"
  const val PRELUDE_LIBRARY_NAME: String = "prelude"
  const val PRELUDE_LIBRARY_VERSION: String = "0.2.0"
}

/*
 * Connects the compiler plugin to the Kotlin Gradle plugin: apply registers the nullDefaults
 * extension, and the Kotlin Gradle plugin reads the plugin id and artifact coordinates from
 * BuildConfig through the overridden getters. For each compilation, applyToCompilation adds the
 * prelude library as an implementation dependency and hands the compiler plugin an empty option
 * list.
 */
package io.github.midavex.kotlinnulldefaults

import org.gradle.api.Project
import org.gradle.api.provider.Provider
import org.jetbrains.kotlin.gradle.plugin.KotlinCompilation
import org.jetbrains.kotlin.gradle.plugin.KotlinCompilerPluginSupportPlugin
import org.jetbrains.kotlin.gradle.plugin.SubpluginArtifact
import org.jetbrains.kotlin.gradle.plugin.SubpluginOption

public class NullDefaultsGradlePlugin : KotlinCompilerPluginSupportPlugin {
  public override fun apply(target: Project) {
    target.extensions.create("nullDefaults", NullDefaultsGradleExtension::class.java)
  }

  override fun isApplicable(kotlinCompilation: KotlinCompilation<*>): Boolean {
    // TODO: check where nullDefaults is enabled
    return true
  }

  override fun getCompilerPluginId(): String = BuildConfig.KOTLIN_PLUGIN_ID

  override fun getPluginArtifact(): SubpluginArtifact {
    return SubpluginArtifact(BuildConfig.KOTLIN_PLUGIN_GROUP, BuildConfig.KOTLIN_PLUGIN_NAME, BuildConfig.KOTLIN_PLUGIN_VERSION)
  }

  /**
   * Native compilations resolve a separate artifact, named as the plugin name with a -native
   * suffix but with the same group and version.
   */
  override fun getPluginArtifactForNative(): SubpluginArtifact {
    return SubpluginArtifact(
      BuildConfig.KOTLIN_PLUGIN_GROUP,
      "${BuildConfig.KOTLIN_PLUGIN_NAME}-native",
      BuildConfig.KOTLIN_PLUGIN_VERSION
    )
  }

  override fun applyToCompilation(
    kotlinCompilation: KotlinCompilation<*>
  ): Provider<List<SubpluginOption>> {
    val project = kotlinCompilation.target.project
    kotlinCompilation.dependencies {
      implementation("${BuildConfig.PRELUDE_LIBRARY_GROUP}:${BuildConfig.PRELUDE_LIBRARY_NAME}:${BuildConfig.PRELUDE_LIBRARY_VERSION}")
    }
    return project.provider { listOf() }
  }
}

// Example that stands in for Gradle and the Kotlin Gradle plugin, which can't run here: it does their
// part for NullDefaultsGradlePlugin on each Kotlin JVM compilation and prints what the plugin gives.
package io.github.midavex.kotlinnulldefaults

import kotlin.system.exitProcess
import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

public fun kotlinProject(): Project = ProjectBuilder.builder().build().also {
  it.pluginManager.apply("org.jetbrains.kotlin.jvm")
  it.pluginManager.apply("io.github.midavex.kotlin-null-defaults")
}

public fun main() {
  val project = kotlinProject()
  val plugin = project.plugins.getPlugin(NullDefaultsGradlePlugin::class.java)
  val artifact = plugin.getPluginArtifact()
  // getByType throws unless the Kotlin JVM plugin applied in kotlinProject has registered its
  // extension.
  val compilations = project.extensions.getByType(KotlinJvmProjectExtension::class.java).target.compilations
  // Compilations the plugin rejects are skipped, so nothing is printed for them.
  compilations.filter(plugin::isApplicable).forEach { compilation ->
    println("compilation ${compilation.compilationName}")
    println("  compiler plugin id: ${plugin.getCompilerPluginId()}")
    println("  plugin artifact: ${artifact.groupId}:${artifact.artifactId}:${artifact.version}")
    println("  options: ${plugin.applyToCompilation(compilation).get()}")
    // Read after applyToCompilation so any dependencies added while configuring the compilation
    // are listed.
    project.configurations.getByName(compilation.implementationConfigurationName).dependencies.forEach {
      println("  dependency: ${it.group}:${it.name}:${it.version}")
    }
  }
  exitProcess(0)
}

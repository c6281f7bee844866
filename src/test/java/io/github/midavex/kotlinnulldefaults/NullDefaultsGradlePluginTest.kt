/*
 * Tests the plugin against projects from ProjectBuilder, most of them made by kotlinProject with
 * both Kotlin JVM and this plugin applied. One test checks that Property delegates read and write
 * the same value, another that the extension is registered as "nullDefaults", and a third that the
 * main compilation gets no options but gains the prelude dependency.
 */
package io.github.midavex.kotlinnulldefaults

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue
import org.gradle.api.provider.Provider
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

public class NullDefaultsGradlePluginTest {
  @Test
  public fun delegatesReadAndWriteTheProperty() {
    val objects = ProjectBuilder.builder().build().objects
    val property = objects.property(String::class.java)
    var value: String by property
    value = "written"
    assertEquals("written", property.get())
    property.set("set")
    assertEquals("set", value)

    var provider: Provider<String> by property.asProvider
    // Reading through asProvider yields the property object itself, not a copy.
    assertSame(property, provider)
    val source = objects.property(String::class.java)
    // Assigning a provider wires the property to it, so the later set on source shows through
    // property.
    provider = source
    source.set("followed")
    assertEquals("followed", property.get())
  }

  @Test
  public fun appliedByIdRegistersTheExtension() {
    assertIs<NullDefaultsGradleExtension>(kotlinProject().extensions.getByName("nullDefaults"))
  }

  @Test
  public fun wiresThePreludeIntoTheMainCompilation() {
    val project = kotlinProject()
    val plugin = project.plugins.getPlugin(NullDefaultsGradlePlugin::class.java)
    val main = project.extensions.getByType(KotlinJvmProjectExtension::class.java).target.compilations.getByName("main")
    assertEquals(emptyList(), plugin.applyToCompilation(main).get())
    val dependencies = project.configurations.getByName(main.implementationConfigurationName).dependencies
    // Group, name and version must all match exactly.
    assertTrue(dependencies.any { "${it.group}:${it.name}:${it.version}" == "io.github.midavex.kotlin-null-defaults:prelude:0.2.0" })
  }
}

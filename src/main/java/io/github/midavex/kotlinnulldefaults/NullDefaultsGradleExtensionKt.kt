/*
 * Lets Gradle Property objects back Kotlin delegated properties: a plain Property delegate reads
 * and writes its value directly, while wrapping it with asProvider makes the delegate read and
 * assign lazy Providers instead.
 */
@file:JvmName("NullDefaultsGradleExtensionKt")

package io.github.midavex.kotlinnulldefaults

import kotlin.reflect.KProperty
import org.gradle.api.provider.Property
import org.gradle.api.provider.Provider

public operator fun <T> Property<T>.setValue(
  thisRef: Any?,
  property: KProperty<*>,
  value: T,
) {
  set(value)
}

/**
 * Property.get() throws when the property has no value, so reading the delegate before it is set
 * fails.
 */
public operator fun <T> Property<T>.getValue(
  thisRef: Any?,
  property: KProperty<*>,
): T = get()

public operator fun <T> PropertyAsProvider<T>.setValue(
  thisRef: Any?,
  property: KProperty<*>,
  value: Provider<T>,
) {
  this.property.set(value)
}

public operator fun <T> PropertyAsProvider<T>.getValue(
  thisRef: Any?,
  property: KProperty<*>,
): Provider<T> = this.property

public val <T> Property<T>.asProvider: PropertyAsProvider<T>
  get() = PropertyAsProvider(this)

/*
 * Wraps a Property so that property delegation exposes it as a Provider.
 */
package io.github.midavex.kotlinnulldefaults

import org.gradle.api.provider.Property

@JvmInline
public value class PropertyAsProvider<T>(public val property: Property<T>)

/*
 * Defines the type registered as the nullDefaults extension; Gradle creates it and injects the
 * three services, and it declares no settings.
 */
package io.github.midavex.kotlinnulldefaults

import javax.inject.Inject
import org.gradle.api.file.ProjectLayout
import org.gradle.api.model.ObjectFactory
import org.gradle.api.provider.ProviderFactory

public open class NullDefaultsGradleExtension @Inject constructor(
    objects: ObjectFactory,
    providerFactory: ProviderFactory,
    projectLayout: ProjectLayout,
) {
}

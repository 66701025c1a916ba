/*
 * Builds MetadataComponentBuilderImpl purely from the caller-supplied parameters, passing metadata
 * then vodDurationBuilder, and resolves nothing from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.metadata.MetadataComponentBuilderImpl
import co.dalmelor.ott.service.metadata.MetadataComponentBuilderParameters
import org.kodein.di.bindings.BindingDI

@Suppress("ClassName")
internal object MetadataComponentBuilderFactory :
    (BindingDI<Any>, MetadataComponentBuilderParameters) -> MetadataComponentBuilderImpl {
    /**
     * The binding is ignored; parameters is the argument supplied when the factory is called.
     */
    override operator fun invoke(
        binding: BindingDI<Any>,
        parameters: MetadataComponentBuilderParameters
    ): MetadataComponentBuilderImpl =
      MetadataComponentBuilderImpl(
          parameters.metadata,
          parameters.vodDurationBuilder
      )

}

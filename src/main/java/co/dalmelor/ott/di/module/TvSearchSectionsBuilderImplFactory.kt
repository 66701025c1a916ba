/*
 * Builds the TV search variant of SectionsBuilderImpl. Its SectionBuilderFactory comes from a
 * tagged binding that receives the whole TvSearchSectionsBuilderParameters object, with no
 * repacking into a tuple. The scope is taken from the same object.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object TvSearchSectionsBuilderImplFactory :
    (BindingDI<*>, TvSearchSectionsBuilderParameters) -> SectionsBuilderImpl {

    /**
     * Because the full parameter object is the argument, the factory binding must be declared with
     * TvSearchSectionsBuilderParameters as its argument type.
     */
    override fun invoke(
        builder: BindingDI<*>,
        bindingContext: TvSearchSectionsBuilderParameters
    ): SectionsBuilderImpl =
        SectionsBuilderImpl(
            builder.instance<TvSearchSectionsBuilderParameters, SectionBuilderFactory>(
                tag = "TV_SEARCH_SECTION_BUILDER_FACTORY",
                arg = bindingContext
            ),
            bindingContext.coroutineScope,
        )
}

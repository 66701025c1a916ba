/*
 * Assembles a SearchSectionsDownloader from per-screen bind parameters plus shared services
 * fetched from the DI container. The container builds its SectionsBuilder through a tagged factory
 * binding that takes the nested SearchSectionsBuilderParameters, which are the same type that
 * SearchSectionsBuilderImplFactory consumes.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.search.SearchService
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object SearchSectionsDownloaderFactory :
    (BindingDI<*>, SearchSectionsBindParameters) -> SearchSectionsDownloader {

    /**
     * Constructor arguments are positional. They run: input provider, search service, string key
     * provider, sections builder, channel filter factory, available-product service. Only the
     * sections builder depends on the bind parameters through the container; the other three
     * container lookups take no argument.
     */
    override fun invoke(
        builder: BindingDI<*>,
        bindingContext: SearchSectionsBindParameters
    ): SearchSectionsDownloader =
        SearchSectionsDownloader(
            bindingContext.searchInputProvider,
            builder.instance<SearchService>(),
            bindingContext.stringKeyProvider,
            builder.instance<SearchSectionsBuilderParameters, SectionsBuilder>(
                tag = "SEARCH_SECTIONS_BUILDER",
                arg = bindingContext.sectionsBuilderParameters
            ),
            builder.instance<ChannelFilterFactory>(),
            builder.instance<AvailableProductService>()
        )
}

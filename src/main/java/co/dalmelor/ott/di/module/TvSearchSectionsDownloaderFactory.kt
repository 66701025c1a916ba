/*
 * Produces the same SearchSectionsDownloader type as the non-TV factory, wired from TV bind
 * parameters instead. The only differences are the bind parameter type, the
 * TV_SEARCH_SECTIONS_BUILDER tag and TvSearchSectionsBuilderParameters as the sections builder
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.search.SearchService
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.search.TvSearchSectionsBindParameters
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object TvSearchSectionsDownloaderFactory :
    (BindingDI<*>, TvSearchSectionsBindParameters) -> SearchSectionsDownloader {

    /**
     * Argument order follows the shared SearchSectionsDownloader constructor. A change to that
     * constructor affects this factory and SearchSectionsDownloaderFactory alike. The search
     * service, channel filter factory and product service come from the container, while the input
     * and string key providers come from the caller.
     */
    override fun invoke(
        builder: BindingDI<*>,
        bindingContext: TvSearchSectionsBindParameters
    ): SearchSectionsDownloader =
        SearchSectionsDownloader(
            bindingContext.searchInputProvider,
            builder.instance<SearchService>(),
            bindingContext.stringKeyProvider,
            builder.instance<TvSearchSectionsBuilderParameters, SectionsBuilder>(
                tag = "TV_SEARCH_SECTIONS_BUILDER",
                arg = bindingContext.sectionsBuilderParameters
            ),
            builder.instance<ChannelFilterFactory>(),
            builder.instance<AvailableProductService>()
        )
}

/*
 * Assembles a MainPageSectionsDownloader from TvMainPageSectionsBindParameters instead of the
 * main-page parameters. The label and string key provider pass straight through. SectionsModel and
 * SectionsInteractor are resolved without a tag. The builder comes from the "TV_SECTIONS_BUILDER"
 * factory binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.section.SectionsInteractor
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModel
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

internal object TvMainPageSectionsDownloaderFactory : (BindingDI<*>, TvMainPageSectionsBindParameters) -> MainPageSectionsDownloader {
    override fun invoke(di: BindingDI<*>, parameters: TvMainPageSectionsBindParameters): MainPageSectionsDownloader {
        // The builder lookup uses TvMainPageSectionsBuilderParameters as its argument type, so the
        // TV-tagged binding must be registered with that argument type. Kodein throws on any
        // failed lookup before the downloader is constructed.
        return MainPageSectionsDownloader(
            parameters.label,
            di.directDI.Instance(
                generic<SectionsModel>(),
                null
            ),
            di.directDI.Instance(
                generic<SectionsInteractor>(),
                null
            ),
            parameters.stringKeyProvider,
            di.directDI.Instance(
                generic<TvMainPageSectionsBuilderParameters>(),
                generic<SectionsBuilder>(),
                "TV_SECTIONS_BUILDER",
                parameters.sectionsBuilderParameters
            )
        )
    }
}

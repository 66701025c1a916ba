/*
 * Assembles a MainPageSectionsDownloader for a Kodein factory binding whose argument is
 * MainPageSectionsBindParameters. The label and string key provider pass straight through from the
 * parameters. SectionsModel and SectionsInteractor are resolved without a tag. The SectionsBuilder
 * comes from the factory binding tagged "SECTIONS_BUILDER", with the parameters'
 * sectionsBuilderParameters as its argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.section.SectionsInteractor
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModel
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

internal object MainPageSectionsDownloaderFactory : (BindingDI<*>, MainPageSectionsBindParameters) -> MainPageSectionsDownloader {
    override fun invoke(di: BindingDI<*>, parameters: MainPageSectionsBindParameters): MainPageSectionsDownloader {
        // The builder lookup matches on the argument type MainPageSectionsBuilderParameters as
        // well as the tag, so a binding registered with another argument type is not found.
        // Arguments follow the constructor's positional order.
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
                generic<MainPageSectionsBuilderParameters>(),
                generic<SectionsBuilder>(),
                "SECTIONS_BUILDER",
                parameters.sectionsBuilderParameters
            )
        )
    }
}
